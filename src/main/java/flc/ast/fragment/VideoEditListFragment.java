/*
 * Lists eight video-edit functions in a 4-column grid, each pairing an icon and a label with the
 * fragment class that performs the edit. Tapping an item stores that class and opens the video
 * picker. The picker result goes to a DispatchCallback built with this fragment and the code 2,
 * and getFragmentClass exposes the stored class. The tap must therefore come before the result,
 * which reads whatever class the last tap left.
 */
package flc.ast.fragment;

import bean.FunctionItem;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import flc.ast.R;
import flc.ast.albumSelection.SelectConfig;
import flc.ast.albumSelection.SelectContract;
import flc.ast.fragment.videoEdit.AddTextFragment;
import flc.ast.fragment.videoEdit.BackgroundFragment;
import flc.ast.fragment.videoEdit.CroppingFragment;
import flc.ast.fragment.videoEdit.CutFragment;
import flc.ast.fragment.videoEdit.FilterFragment;
import flc.ast.fragment.videoEdit.RotateFragment;
import flc.ast.fragment.videoEdit.SpeedFragment;
import flc.ast.fragment.videoEdit.StickFragment;
import flc.ast.stkFragment.BaseListFragment;
import flc.ast.stkFragment.GridSpacingItemDecoration;
import flc.ast.stkFragment.StkBaseAdapter;

import dispatch.DispatchCallback;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

public class VideoEditListFragment extends BaseListFragment<FunctionItem> {

    private Class<? extends Fragment> mFragmentClass;

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created, as
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(),
            new DispatchCallback(this, 2));

    /**
     * Returns a raw Class, which is null until an item has been tapped.
     */
    public static Class getFragmentClass(VideoEditListFragment fragment) {
        return fragment.mFragmentClass;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_function_item;
    }

    @Override
    public GridSpacingItemDecoration getDecoration() {
        // Four columns with zero spacing, so the eight items fill two rows.
        return new GridSpacingItemDecoration(4, 0);
    }

    /**
     * The page number is ignored: every call builds the same eight items in the same order and
     * returns them at once.
     */
    @Override
    public void getData(IRetCallback<List<FunctionItem>> callback, int page) {
        List<FunctionItem> list = new ArrayList<>();
        list.add(new FunctionItem(R.drawable.ic_function_1, getString(R.string.video_edit_item_sticker), StickFragment.class));
        list.add(new FunctionItem(R.drawable.ic_function_2, getString(R.string.video_edit_item_rotate), RotateFragment.class));
        list.add(new FunctionItem(R.drawable.ic_function_3, getString(R.string.video_edit_item_filter), FilterFragment.class));
        list.add(new FunctionItem(R.drawable.ic_function_6, getString(R.string.video_edit_item_text), AddTextFragment.class));
        list.add(new FunctionItem(R.drawable.ic_function_7, getString(R.string.video_edit_item_cropping), CroppingFragment.class));
        list.add(new FunctionItem(R.drawable.ic_function_8, getString(R.string.video_edit_item_background), BackgroundFragment.class));
        list.add(new FunctionItem(R.drawable.ic_function_9, getString(R.string.video_edit_item_speed), SpeedFragment.class));
        list.add(new FunctionItem(R.drawable.ic_function_10, getString(R.string.video_edit_item_cut), CutFragment.class));
        callback.onResult(list);
    }

    @Override
    public void onItem(@NonNull StkBaseAdapter<FunctionItem> adapter, @NonNull View view, int position) {
        Class<? extends Fragment> fragmentClass = adapter.getItem(position).fragmentClass;
        // The class is stored before the null check, so an item with no class clears any earlier
        // choice and opens no picker.
        mFragmentClass = fragmentClass;
        if (fragmentClass == null) {
            return;
        }
        // The picker is launched with the video selection config only after a class has been
        // stored.
        SelectConfig videoSelConfig = SelectConfig.getVideoSelConfig();
        mLauncher.launch(videoSelConfig);
    }
}
