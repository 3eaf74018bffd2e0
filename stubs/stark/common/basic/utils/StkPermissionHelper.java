package stark.common.basic.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

/** Stand-in for the maker's base library: asks for permissions; onGranted once all are granted. */
public class StkPermissionHelper {
    private static ACallback sCallback;

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    public static void request(Activity activity, ACallback callback, String... permissions) {
        sCallback = callback;
        if (granted(activity, permissions)) {
            callback.onGranted();
        } else {
            activity.requestPermissions(permissions, 1);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, String[] permissions) {
        if (granted(activity, permissions)) {
            sCallback.onGranted();
        }
    }

    private static boolean granted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
