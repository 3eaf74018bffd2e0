package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class DialogDeleteAllRecordBinding extends ViewDataBinding {
    public TextView tvDeleteAll, tvDeleteConfirm;

    public DialogDeleteAllRecordBinding(View root) {
        super(root);
    }
}
