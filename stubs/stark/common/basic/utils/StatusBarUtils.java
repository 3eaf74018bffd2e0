package stark.common.basic.utils;

import android.app.Activity;

/** Stand-in for the maker's base library: the device's status bar is not drawn here. */
public class StatusBarUtils {

    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
    }
}
