package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DialogVideoFormatBinding extends ViewDataBinding {
    public RecyclerView rvFormat;
    public TextView tvTitle, tvConfirm, tvCancel;

    public DialogVideoFormatBinding(View root) {
        super(root);
    }
}
