/*
 * Turns buttons tagged with a VideoFormat into conversions: a tap stores the format and opens the
 * video picker. The picker result goes to a DispatchCallback built with this fragment and the code
 * 3, which can read the format through getVideoFormat. Below the buttons, a FileRecordFragment
 * lists the "video_format" folder. The delete-all icon opens an EmptyDialog, and this fragment, as
 * its listener, empties that list on confirm.
 */
package flc.ast.fragment;

import listener.OnEmptyListener;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.R;
import flc.ast.albumSelection.SelectConfig;
import flc.ast.albumSelection.SelectContract;
import flc.ast.databinding.FragmentVideoFormatBinding;
import flc.ast.dialog.EmptyDialog;

import dispatch.DispatchCallback;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.StatusBarUtils;

public class VideoFormatFragment extends BaseNoModelFragment<FragmentVideoFormatBinding> implements OnEmptyListener {

    private EmptyDialog mEmptyDialog;
    private FileRecordFragment mFragment;
    private VideoFormat mVideoFormat;

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created, as
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(),
            new DispatchCallback(this, 3));

    public static VideoFormat getVideoFormat(VideoFormatFragment fragment) {
        return fragment.mVideoFormat;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video_format;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        // The fragment is passed to the layout binding as its click listener, so the format
        // buttons and the delete-all icon all arrive in onClickCallback.
        mDataBinding.setOnClickListener(this);

        mFragment = FileRecordFragment.getInstance(PathUtils.getInternalAppFilesPath() + "/video_format");
        FragmentUtils.add(getChildFragmentManager(), mFragment, mDataBinding.flRecord.getId());
        mEmptyDialog = new EmptyDialog(mContext, this);
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        // The delete-all icon returns early, so its tag is never checked as a format.
        if (view.getId() == R.id.iv_format_delete_all) {
            mEmptyDialog.show();
            return;
        }

        Object tag = view.getTag();
        // Views whose tag is not a VideoFormat are ignored, and the previously stored format is
        // kept.
        if (tag instanceof VideoFormat) {
            mVideoFormat = (VideoFormat) tag;
            SelectConfig videoSelConfig = SelectConfig.getVideoSelConfig();
            mLauncher.launch(videoSelConfig);
        }
    }

    @Override
    public void onConfirmEmpty() {
        // Called by the EmptyDialog after it has closed.
        mFragment.delAll();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A child fragment receives no onHiddenChanged of its own when its parent is hidden or
        // shown, so the event is forwarded to the record list.
        mFragment.onHiddenChanged(hidden);
        // Passes true when the page becomes visible and false when it is hidden.
        StatusBarUtils.setSystemStatusTextColor(!hidden, mActivity);
    }

    @Override
    public int getPageType() {
        // Page type 2 identifies this page to the base class.
        return 2;
    }

    @Override
    public void initData() {
    }
}
