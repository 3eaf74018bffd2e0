/*
 * After the requested permission is granted, this shows a loading dialog and starts the activity's
 * media load.
 */
package select;

import flc.ast.R;
import flc.ast.albumSelection.SelectActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PermissionGrantCallback extends StkPermissionHelper.ACallback {
    public final SelectActivity activity;

    public PermissionGrantCallback(SelectActivity selectActivity) {
        this.activity = selectActivity;
    }

    @Override
    public final void onGranted() {
        // The dialog is shown before the load starts.
        activity.showDialog(activity.getString(R.string.loading));
        SelectActivity.loadMediaData(activity);
    }
}
