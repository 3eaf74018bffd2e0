/*
 * Takes the picker's result for the compress page and feeds the chosen path into CompressFragment,
 * which then starts on it. HomeCompressFragment.onSaved also calls onPathChange with its output,
 * so a finished compression becomes the new path.
 */
package callback;

import androidx.activity.result.ActivityResultCallback;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

import flc.ast.fragment.CompressFragment;

public class CompressCallback implements ActivityResultCallback<List<SelectMediaEntity>> {
    private final CompressFragment mFragment;

    public CompressCallback(CompressFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onActivityResult(List<SelectMediaEntity> result) {
        // A null result means the picker did not return RESULT_OK (see SelectContract.parseResult)
        // and is ignored. Only the first entry is used.
        if (result != null) {
            CompressFragment.getCompressFragment(mFragment).setPath(result.get(0).path);
            onPathChange(result.get(0).path);
        }
    }

    public void onPathChange(String path) {
        CompressFragment.setPath(mFragment, path);
        mFragment.start(CompressFragment.getPath(mFragment));
    }
}
