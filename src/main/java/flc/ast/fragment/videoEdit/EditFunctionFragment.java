/*
 * Base screen for one video edit. The user picks one of the space-separated choices, or types text
 * when there are none, and save builds the matching argument list and runs VideoEngine on the path
 * argument. Output goes to a timestamped .mp4 under the app files path plus mFolder, and on
 * success onSaved receives it; by default that finishes the activity.
 */
package flc.ast.fragment.videoEdit;

import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.PathUtils;

import java.util.Arrays;

import engine.VideoEngine;
import flc.ast.R;
import flc.ast.databinding.FragmentEditFunctionBinding;
import flc.ast.dialog.VideoFormatDialog;
import stark.common.basic.base.BaseNoModelFragment;

public abstract class EditFunctionFragment extends BaseNoModelFragment<FragmentEditFunctionBinding> {
    protected String mPath;
    /**
     * Subclasses may replace this folder before saving; HomeCompressFragment uses /compress/.
     */
    protected String mFolder = "/video_record/";
    private final String mChoices;
    private final String[] mArgs;

    /** args: each choice's, or one for all; %s: the option's parts between ':', or the typed text. */
    protected EditFunctionFragment(String choices, String... args) {
        mChoices = choices;
        mArgs = args;
    }

    protected void onSaved(String out) {
        mActivity.finish();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_function;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            mPath = getArguments().getString("path");
        }
        if (mChoices != null) {
            mDataBinding.tvOption.setFocusable(false);
            mDataBinding.tvOption.setTag(mChoices);
            // The first choice is preselected, so save works without opening the dialog.
            mDataBinding.tvOption.setText(mChoices.split(" ")[0]);
            mDataBinding.tvOption.setOnClickListener(this);
        }
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        String option = mDataBinding.tvOption.getText().toString().trim();
        if (view == mDataBinding.tvOption) {
            new VideoFormatDialog(mContext).show(getString(R.string.option), mDataBinding.tvOption);
            return;
        } else if (mPath == null || option.isEmpty()) {
            Toast.makeText(mContext, R.string.nothing_to_apply, Toast.LENGTH_SHORT).show();
            return;
        }
        // Typed text is escaped twice with backslashes: first backslash, quote and colon, then
        // backslash, quote, brackets, comma and semicolon. Example: Hi: it's 100% becomes Hi\\:
        // it\\\'s 100%. Choice text is split on ':' instead, so 16:9 gives 16 and 9.
        Object[] parts = mChoices == null ? new Object[]{option.replaceAll("[\\\\':]", "\\\\$0").replaceAll("[\\\\'\\[\\],;]", "\\\\$0")}
                : option.split(":");
        // With several args, the option's position among the choices picks one, so the option must
        // match a choice exactly; for example, warm in FilterFragment picks index 1. Splitting on
        // spaces happens before formatting, so spaces in typed text stay inside one argument. The
        // text also goes in as a format argument, so a % in it is never read as a format code.
        String[] args = mArgs[mArgs.length == 1 ? 0 : Arrays.asList(mChoices.split(" ")).indexOf(option)].split(" ");
        for (int i = 0; i < args.length; i++) {
            args[i] = String.format(args[i], parts);
        }
        String out = PathUtils.getInternalAppFilesPath() + mFolder + System.currentTimeMillis() + ".mp4";
        VideoEngine.run(mPath, out, success -> {
            Toast.makeText(mContext, success ? R.string.saved : R.string.failed, Toast.LENGTH_SHORT).show();
            if (success) {
                onSaved(out);
            }
        }, args);
    }

    @Override
    public void initData() {
    }
}
