package flc.ast.stkFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

public abstract class FileFragment extends BaseListFragment<FileItem> {
    protected final StkBaseAdapter<FileItem> mFileAdapter = mAdapter;

    public abstract String getPath();

    private File[] listFiles() {
        File[] files = new File(getPath()).listFiles();
        return files == null ? new File[0] : files;
    }

    @Override
    public void getData(IRetCallback<List<FileItem>> callback, int page) {
        List<FileItem> items = new ArrayList<>();
        for (File file : listFiles()) {
            items.add(new FileItem(file.getPath()));
        }
        callback.onResult(items);
    }

    public void delFile(int position) {
        new File(mFileAdapter.getItem(position).path).delete();
        mFileAdapter.removeAt(position);
    }

    public void delAll() {
        for (File file : listFiles()) {
            file.delete();
        }
        load();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            load();
        }
    }
}
