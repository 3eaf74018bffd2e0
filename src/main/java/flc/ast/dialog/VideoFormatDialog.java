/*
 * Lets the user choose one value for a TextView from a bottom dialog. show(title, textView) reads
 * the TextView's String tag, splits it on single spaces into a one-column list, and pre-selects
 * the entry equal to the TextView's current text. Tapping a row selects it and records it as the
 * pending choice. Confirm writes that choice back into the TextView, and cancel leaves the
 * TextView unchanged. The adapter, the target view and the pending text are shared between
 * initView, the click handlers and show.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.databinding.DialogVideoFormatBinding;
import flc.ast.stkFragment.StkBaseAdapter;

import java.util.Arrays;
import java.util.Collections;

import stark.common.basic.base.BaseSmartDialog;

import itemclick.OnItemClickCallback;

public class VideoFormatDialog extends BaseSmartDialog<DialogVideoFormatBinding> implements OnItemClickCallback {

    private StkBaseAdapter<String> mFormatAdapter;
    private TextView mTextView;
    /**
     * Pending choice, seeded from the TextView's text in show and replaced on each row tap.
     */
    private String mText;

    public VideoFormatDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public WindowManager.LayoutParams configWindowAttribute() {
        getWindow().getAttributes().y = SizeUtils.dp2px(28.0F);
        return super.configWindowAttribute();
    }

    @Override
    public void initView(View view) {
        RecyclerView formatList = mDataBinding.rvFormat;
        StkBaseAdapter<String> formatAdapter = new StkBaseAdapter<>(1, R.layout.adapter_select_format_item);
        formatList.setLayoutManager(new GridLayoutManager(Utils.getApp(), 1));
        formatList.setAdapter(formatAdapter);
        mFormatAdapter = formatAdapter;
        formatAdapter.setOnItemClickListener(this);

        mDataBinding.tvConfirm.setOnClickListener(v -> {
            // An empty choice or a missing target view leaves the TextView as it was, but the
            // dialog still closes.
            if (!TextUtils.isEmpty(mText) && mTextView != null) {
                mTextView.setText(mText);
            }
            dismiss();
        });
        mDataBinding.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int pos) {
        // Marks the tapped row in the adapter and keeps its string, so confirm can write it back.
        mFormatAdapter.selectPosition(pos);
        mText = mFormatAdapter.getItem(pos);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_format;
    }

    public void show(String title, TextView textView) {
        // show() runs first, before mDataBinding and mFormatAdapter are used below.
        show();
        mDataBinding.tvTitle.setText(title);
        mTextView = textView;
        mText = mTextView.getText().toString();
        Object tag = mTextView.getTag();
        // A tag that is absent or not a String leaves the list and the selection untouched.
        if (tag instanceof String) {
            // For example, a tag of "mp4 avi mov" gives the rows mp4, avi and mov in that order.
            String[] split = ((String) tag).split(" ");
            mFormatAdapter.setList(split != null && split.length != 0 ? Arrays.asList(split) : Collections.emptyList());
            String text = mTextView.getText().toString();
            // With empty text there is nothing to pre-select, so any selection left from an
            // earlier show is cleared from the adapter's "select_key" map.
            if (TextUtils.isEmpty(text)) {
                SparseArray<Boolean> sparseArray = (SparseArray) mFormatAdapter.extraMap.get("select_key");
                if (sparseArray != null) {
                    // Above 100 entries, one full refresh is used instead of one row refresh per
                    // entry.
                    if (sparseArray.size() > 100) {
                        sparseArray.clear();
                        mFormatAdapter.notifyDataSetChanged();
                    } else {
                        // Walks from the last index down, so removing the current key never shifts
                        // the indices still to be visited.
                        for (int size = sparseArray.size() - 1; size >= 0; size--) {
                            int keyAt = sparseArray.keyAt(size);
                            sparseArray.remove(keyAt);
                            mFormatAdapter.notifyItemChanged(keyAt);
                        }
                    }
                }
                return;
            }
            // Selects the first row equal to the current text. For example, text "avi" with the
            // rows above selects position 1; if no row matches, nothing is selected here.
            for (int i = 0; i < split.length; i++) {
                if (split[i].equals(text)) {
                    mFormatAdapter.selectPosition(i);
                    return;
                }
            }
        }
    }
}
