package stark.common.basic.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.Arrays;

/** Stand-in for the maker's base library: onGranted once the user grants all. */
public class StkPermissionHelper {
    private static ACallback sCallback;

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    public static void request(Activity activity, ACallback callback, String... permissions) {
        sCallback = callback;
        activity.requestPermissions(permissions, 1);
    }

    public static void onRequestPermissionsResult(int[] grantResults) {
        if (grantResults.length > 0 && Arrays.stream(grantResults).allMatch(result -> result == PackageManager.PERMISSION_GRANTED)) {
            sCallback.onGranted();
        }
    }
}
