package flc.ast.albumSelection;

import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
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
        int type = ((SelectMediaEntity) data.get(position)).type;
        return type == SelectConfig.TYPE_IMAGE ? 10001 : type == SelectConfig.TYPE_VIDEO ? 10002 : 1;
    }

    public static void bindMedia(SelectAdapter adapter, BaseViewHolder holder, SelectMediaEntity entity) {
        ImageView thumb = holder.getView(R.id.iv_thumb);
        if (entity.type == SelectConfig.TYPE_VIDEO) {
            thumb.setImageBitmap(ThumbnailUtils.createVideoThumbnail(entity.path, MediaStore.Images.Thumbnails.MINI_KIND));
        } else {
            thumb.setImageURI(Uri.fromFile(new File(entity.path)));
        }
        holder.itemView.setSelected(adapter.mPicked.contains(entity));
    }
}
