package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

/** Stand-in for the maker's base library. */
public class IntentUtil {

    public static void openDoc(Context context, String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(path.lastIndexOf('.') + 1));
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
