package stark.common.basic.utils;

import android.app.Activity;
import android.view.View;

/** Stand-in for the maker's base library. */
public class StatusBarUtils {

    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }
}
