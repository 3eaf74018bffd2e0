/*
 * Loads media for the selection screen in two steps. doBackground asks the loader for items of the
 * activity's media type and emits the result. accept then hides the loading dialog and gives the
 * list to the selection adapter.
 */
package select;

import flc.ast.albumSelection.SelectActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import loader.MediaLoader;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class MediaListCallback implements RxUtil.Callback {
    public final SelectActivity activity;

    public MediaListCallback(SelectActivity selectActivity) {
        this.activity = selectActivity;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        activity.dismissDialog();
        SelectActivity.getSelectAdapter(activity).setList(list);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The media type is read from the activity when loading runs.
        observableEmitter.onNext(MediaLoader.loadMedia(activity.mContext, SelectActivity.getMediaType(activity)));
    }
}
