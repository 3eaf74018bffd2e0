/*
 * Hosts a HomeCompressFragment child in flContainer and a button that opens the video picker. The
 * picker result goes to a CompressCallback bound to this fragment, and a second CompressCallback
 * is registered as the child's path-change listener. The static accessors let that callback read
 * the child and read or write the stored path. start shows the video preview and plays the given
 * file.
 */
package flc.ast.fragment;

import callback.CompressCallback;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.R;
import flc.ast.albumSelection.SelectConfig;
import flc.ast.albumSelection.SelectContract;
import flc.ast.databinding.FragmentCompressBinding;
import flc.ast.fragment.videoEdit.HomeCompressFragment;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class CompressFragment extends BaseNoModelFragment<FragmentCompressBinding> {

    private HomeCompressFragment mCompressFragment;

    private String mPath;

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created, as
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(),
            new CompressCallback(this));

    /**
     * These static accessors take the fragment as an argument, so code outside the class can reach
     * its private child and path.
     */
    public static HomeCompressFragment getCompressFragment(CompressFragment fragment) {
        return fragment.mCompressFragment;
    }

    public static String getPath(CompressFragment fragment) {
        return fragment.mPath;
    }

    public static void setPath(CompressFragment fragment, String path) {
        fragment.mPath = path;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_compress;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        // The child is created here and is null until initView runs, so getCompressFragment
        // returns null before then.
        mCompressFragment = new HomeCompressFragment();
        FragmentUtils.add(getChildFragmentManager(), mCompressFragment, mDataBinding.flContainer.getId());
        mCompressFragment.setIPathChange(new CompressCallback(this));
        // The click is delivered through the base class to onClickCallback, which checks for the
        // tv_select_video id.
        mDataBinding.tvSelectVideo.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        if (view.getId() == R.id.tv_select_video) {
            SelectConfig videoSelConfig = SelectConfig.getVideoSelConfig();
            mLauncher.launch(videoSelConfig);
        }
    }


    @Override
    public void initData() {
    }

    @Override
    public int getPageType() {
        // Page type 3 identifies this page to the base class.
        return 3;
    }

    /**
     * Shows the preview, loads path, positions it at 1 ms and starts playback.
     */
    public void start(String path) {
        mDataBinding.videoView.setVisibility(View.VISIBLE);
        mDataBinding.videoView.setVideoPath(path);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.start();
    }
}
