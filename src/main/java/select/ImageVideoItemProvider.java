/*
 * Supplies the layout, view type and binding for image or video rows in a media selection list,
 * chosen by the mode given at construction. Mode 0 gives image rows and any other mode gives video
 * rows. Both row kinds delegate common binding to the shared selection adapter, and video rows
 * also fill in a duration label.
 */
package select;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.albumSelection.SelectAdapter;

import itemprovider.BaseMediaProvider;

import stark.common.basic.utils.TimeUtil;

public final class ImageVideoItemProvider extends BaseMediaProvider {
    /**
     * Zero means image. Every other value falls to the default branch in all three overrides and
     * means video.
     */
    public final int mode;
    public final SelectAdapter adapter;

    public ImageVideoItemProvider(SelectAdapter selectAdapter, int mode) {
        this.mode = mode;
        this.adapter = selectAdapter;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.mode) {
            case 0:
                SelectAdapter.bindMedia(this.adapter, baseViewHolder, (SelectMediaEntity) obj);
                return;
            default:
                SelectMediaEntity entity = (SelectMediaEntity) obj;
                SelectAdapter.bindMedia(this.adapter, baseViewHolder, entity);
                // The entity's duration is formatted by the time utility before it is written to
                // the video row's duration label.
                baseViewHolder.setText(R.id.tv_duration, TimeUtil.getMmss(entity.getDuration()));
                return;
        }
    }

    @Override
    public final int getItemViewType() {
        switch (this.mode) {
            case 0:
                return 10001;
            default:
                // This differs from 10001 so the two row kinds get separate view types.
                return 10002;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.mode) {
            case 0:
                return R.layout.item_select_image;
            default:
                return R.layout.item_select_video;
        }
    }
}
