/*
 * Routes a picked video by mode. Mode 2 opens VideoEditActivity for the edit page's chosen
 * function, and any other mode converts the video for the format page. Each branch casts the
 * Fragment it was given, so it must be a VideoEditListFragment for mode 2 and a
 * VideoFormatFragment otherwise.
 */
package dispatch;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

import engine.VideoEngine;
import flc.ast.R;
import flc.ast.VideoEditActivity;
import flc.ast.fragment.VideoEditListFragment;
import flc.ast.fragment.VideoFormatFragment;

public class DispatchCallback implements ActivityResultCallback<List<SelectMediaEntity>> {
    private final Fragment mFragment;
    private final int mMode;

    public DispatchCallback(Fragment fragment, int mode) {
        mFragment = fragment;
        mMode = mode;
    }

    @Override
    public void onActivityResult(List<SelectMediaEntity> result) {
        // A null result (the picker did not return RESULT_OK) ends here. Otherwise only the first
        // picked entry counts.
        if (result == null) {
            return;
        }
        String path = result.get(0).path;
        // The context is taken now, while the fragment is attached, and the asynchronous
        // conversion callback reuses it.
        Context context = mFragment.requireContext().getApplicationContext();
        if (mMode == 2) {
            // The class extra names the Fragment that VideoEditActivity instantiates. All extras,
            // path included, become that fragment's arguments.
            mFragment.startActivity(new Intent(context, VideoEditActivity.class).putExtra("path", path)
                    .putExtra("class", VideoEditListFragment.getFragmentClass((VideoEditListFragment) mFragment).getName()));
            return;
        }
        VideoFormatFragment page = (VideoFormatFragment) mFragment;
        String name = FileUtils.getFileNameNoExtension(path);
        // Example: path /x/clip.mp4 gives name clip, so the output is the app files path plus
        // /video_format/clip, followed by the selected format's suffix.
        VideoEngine.run(path, PathUtils.getInternalAppFilesPath() + "/video_format/" + name + VideoFormatFragment.getVideoFormat(page).getSuffix(), success -> {
            Toast.makeText(context, success ? R.string.saved : R.string.failed, Toast.LENGTH_SHORT).show();
            // Once the conversion ends, this re-runs the page's hidden-state handler with its
            // current state.
            page.onHiddenChanged(page.isHidden());
        });
    }
}
