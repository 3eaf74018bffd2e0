/*
 * Binds one selection media entity into a data-binding row, and always reports view type 1 with
 * the media item layout.
 */
package select;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import itemprovider.BaseMediaProvider;

public final class MediaItemProvider extends BaseMediaProvider {

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        SelectMediaEntity selectMediaEntity = (SelectMediaEntity) obj;
        // If the row view yields no binding, the item is left unbound instead of failing.
        ViewDataBinding bind = DataBindingUtil.bind(baseViewHolder.itemView);
        if (bind != null) {
            bind.setVariable(6, selectMediaEntity);
            // This applies the variable at once rather than on the next frame, so a reused row
            // never briefly shows the previous entity.
            bind.executePendingBindings();
        }
    }

    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_select_media;
    }
}
