package stark.common.basic.utils;

import android.app.Activity;

/** Stand-in for the maker's base library: the host has no status bar. */
public class StatusBarUtils {

    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
    }
}
