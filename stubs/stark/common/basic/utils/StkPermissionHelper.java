package stark.common.basic.utils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

/** Stand-in for the maker's base library. */
public class StkPermissionHelper {

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    public static void request(ComponentActivity activity, ACallback callback, String... permissions) {
        activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            if (!result.isEmpty() && !result.containsValue(false)) {
                callback.onGranted();
            }
        }).launch(permissions);
    }
}
