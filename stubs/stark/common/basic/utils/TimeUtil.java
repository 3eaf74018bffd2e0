package stark.common.basic.utils;

import android.text.format.DateUtils;

/** Stand-in for the maker's base library. */
public class TimeUtil {

    public static String getMmss(long millis) {
        return DateUtils.formatElapsedTime(millis / 1000);
    }
}
