/*
 * Shows the files of the folder passed as the "path" argument in a 3-column grid. Tapping an
 * item's delete icon removes that file through delFile. Tapping anywhere else on the item opens
 * the file as a document.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.stkFragment.FileFragment;
import flc.ast.stkFragment.FileItem;
import flc.ast.stkFragment.GridSpacingItemDecoration;
import flc.ast.stkFragment.StkBaseAdapter;

import stark.common.basic.utils.IntentUtil;

public class FileRecordFragment extends FileFragment {

    public static FileRecordFragment getInstance(String path) {
        FileRecordFragment fileRecordFragment = new FileRecordFragment();
        Bundle bundle = new Bundle();
        // The key "path" must match the one read back in getPath.
        bundle.putString("path", path);
        fileRecordFragment.setArguments(bundle);
        return fileRecordFragment;
    }

    @Override
    public GridSpacingItemDecoration getDecoration() {
        return new GridSpacingItemDecoration(3, 12);
    }

    @Override
    public String getPath() {
        // Besides returning the folder, this configures mFileAdapter: it sets the empty-state
        // layout and enables child clicks on the delete icon, so onItem can tell a delete tap from
        // an open tap.
        mFileAdapter.setEmptyView(R.layout.rv_record_empty);
        mFileAdapter.addChildClickViewIds(R.id.iv_item_file_delete);
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getString("path");
        }
        // Without arguments the folder path is null.
        return null;
    }

    @Override
    public void onItem(@NonNull StkBaseAdapter<FileItem> adapter, @NonNull View view, int position) {
        // The path is read before the branch, but only the open branch uses it.
        String absolutePath = adapter.getItem(position).path;
        if (view.getId() == R.id.iv_item_file_delete) {
            delFile(position);
            return;
        }
        IntentUtil.openDoc(mContext, absolutePath);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.rv_record_item;
    }
}
