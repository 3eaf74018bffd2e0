/*
 * List page for the files in one folder, named by getPath. It supports single-file delete and
 * delete-all, and reloads whenever the page is shown again.
 */
package flc.ast.stkFragment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

public abstract class FileFragment extends BaseListFragment<FileItem> {
    protected final StkBaseAdapter<FileItem> mFileAdapter = mAdapter;

    public abstract String getPath();

    @Override
    public void getData(IRetCallback<List<FileItem>> callback, int page) {
        List<FileItem> items = new ArrayList<>();
        // Each file becomes a row. The callback runs synchronously, so load fills the adapter
        // before returning.
        for (File file : FileUtils.listFilesInDir(getPath())) {
            items.add(new FileItem(file.getPath()));
        }
        callback.onResult(items);
    }

    public void delFile(int position) {
        // Deletes the file first, then removes only that row without a reload.
        new File(mFileAdapter.getItem(position).path).delete();
        mFileAdapter.removeAt(position);
    }

    public void delAll() {
        FileUtils.deleteAllInDir(getPath());
        load();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            load();
        }
    }
}
