/*
 * Shows a bottom-anchored confirmation dialog with two buttons. The tv_delete_all button only
 * dismisses it, while tv_delete_confirm dismisses it and then notifies the OnEmptyListener given
 * at construction.
 */
package flc.ast.dialog;

import listener.OnEmptyListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;

import flc.ast.R;
import flc.ast.databinding.DialogDeleteAllRecordBinding;

import stark.common.basic.base.BaseSmartDialog;

public class EmptyDialog extends BaseSmartDialog<DialogDeleteAllRecordBinding> implements View.OnClickListener {

    private final OnEmptyListener mListening;

    public EmptyDialog(@NonNull Context context, OnEmptyListener listening) {
        super(context);
        mListening = listening;
    }

    @Override
    public WindowManager.LayoutParams configWindowAttribute() {
        // Raises the window's y offset by 28dp on the current attributes before the base class
        // builds its layout params, so the bottom-gravity dialog sits above the screen edge.
        getWindow().getAttributes().y = SizeUtils.dp2px(28.0F);
        return super.configWindowAttribute();
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvDeleteAll.setOnClickListener(this);
        mDataBinding.tvDeleteConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_delete_all) {
            dismiss();
        } else if (id == R.id.tv_delete_confirm) {
            // The dialog is dismissed before the listener runs, so the listener's work happens
            // after it has closed.
            dismiss();
            // A null listener is accepted; confirming then just closes the dialog.
            if (mListening != null) {
                mListening.onConfirmEmpty();
            }
        }
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_all_record;
    }
}
