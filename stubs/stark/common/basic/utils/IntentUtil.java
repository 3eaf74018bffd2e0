package stark.common.basic.utils;

import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/** Stand-in for the maker's base library. */
public class IntentUtil {

    public static void openDoc(Context context, String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(path.lastIndexOf('.') + 1));
        context.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)), type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
