/*
 * Grid adapter for the picker whose rows are SelectMediaEntity objects, drawn through three
 * registered item providers. getItemType sends videos to view type 10002 and everything else to
 * 10001. bindMedia is the shared binder that sets a row's thumbnail and its selected state.
 */
package flc.ast.albumSelection;

import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import flc.ast.R;
import select.ImageVideoItemProvider;
import select.MediaItemProvider;

public class SelectAdapter extends BaseProviderMultiAdapter<Object> {
    final ArrayList<SelectMediaEntity> mPicked = new ArrayList<>();

    public SelectAdapter() {
        addItemProvider(new ImageVideoItemProvider(this, 0));
        addItemProvider(new ImageVideoItemProvider(this, 1));
        addItemProvider(new MediaItemProvider());
    }

    @Override
    protected int getItemType(List<? extends Object> data, int position) {
        // Example: an entity with type 2 (SelectConfig.TYPE_VIDEO) maps to 10002, and any other
        // type maps to 10001.
        return ((SelectMediaEntity) data.get(position)).type == SelectConfig.TYPE_VIDEO ? 10002 : 10001;
    }

    public static void bindMedia(SelectAdapter adapter, BaseViewHolder holder, SelectMediaEntity entity) {
        // createVideoThumbnail decodes a frame from the file path. It returns null when the file
        // cannot be decoded, which leaves the image empty.
        holder.setImageBitmap(R.id.iv_thumb, ThumbnailUtils.createVideoThumbnail(entity.path, MediaStore.Images.Thumbnails.MINI_KIND));
        holder.itemView.setSelected(adapter.mPicked.contains(entity));
    }
}
