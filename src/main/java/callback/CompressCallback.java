package callback;

import androidx.activity.result.ActivityResultCallback;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

import flc.ast.fragment.CompressFragment;
import flc.ast.fragment.videoEdit.HomeCompressFragment;

/** The picked video, and each compressed one HomeCompressFragment reports, become the page's path and play. */
public class CompressCallback implements ActivityResultCallback<List<SelectMediaEntity>>, HomeCompressFragment.IPathChange {
    private final CompressFragment mFragment;

    public CompressCallback(CompressFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onActivityResult(List<SelectMediaEntity> result) {
        if (result != null) {
            CompressFragment.getCompressFragment(mFragment).setPath(result.get(0).path);
            onPathChange(result.get(0).path);
        }
    }

    @Override
    public void onPathChange(String path) {
        CompressFragment.setPath(mFragment, path);
        mFragment.start(CompressFragment.getPath(mFragment));
    }
}
