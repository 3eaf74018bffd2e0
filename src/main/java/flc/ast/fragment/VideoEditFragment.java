/*
 * Builds the video-edit page from two child fragments: the function list in flFunction and a
 * record list of the "video_record" folder in flRecord. The delete-all icon opens an EmptyDialog,
 * and confirming in that dialog calls delAll on that record list.
 */
package flc.ast.fragment;

import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.R;
import flc.ast.databinding.FragmentVideoEditBinding;
import flc.ast.dialog.EmptyDialog;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class VideoEditFragment extends BaseNoModelFragment<FragmentVideoEditBinding> {

    private EmptyDialog mEmptyDialog;

    @Override
    public int onCreate() {
        return R.layout.fragment_video_edit;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        VideoEditListFragment videoEditListFragment = new VideoEditListFragment();
        FragmentUtils.add(getChildFragmentManager(), videoEditListFragment, mDataBinding.flFunction.getId());
        mDataBinding.ivFileDeleteAll.setOnClickListener(this);

        // The record list shows the "video_record" folder under the app files path.
        FileRecordFragment fileRecordFragment = FileRecordFragment.getInstance(PathUtils.getInternalAppFilesPath() + "/video_record");
        FragmentUtils.add(getChildFragmentManager(), fileRecordFragment, mDataBinding.flRecord.getId());
        // The method reference is bound to this specific record fragment, so confirming empties
        // the same list that was added above.
        mEmptyDialog = new EmptyDialog(mContext, fileRecordFragment::delAll);
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        if (view.getId() == R.id.iv_file_delete_all) {
            // The dialog is created once in initView and reused for every tap.
            mEmptyDialog.show();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public int getPageType() {
        // Page type 1 identifies this page to the base class.
        return 1;
    }
}
