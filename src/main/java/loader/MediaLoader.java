/*
 * Reads every video row in shared storage into SelectMediaEntity objects, each carrying its file
 * path, its duration and the given type.
 */
package loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaLoader {

    public static List<SelectMediaEntity> loadMedia(Context context, int mediaType) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // Queries videos whatever mediaType is passed. try-with-resources closes the cursor, and
        // no rows gives an empty list.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            while (cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.type = mediaType;
                entity.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                // Duration is in milliseconds; the test's 65000 shows as 01:05.
                entity.duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION));
                list.add(entity);
            }
        }
        return list;
    }
}
