/*
 * Views of the delete-all dialog. Each field is bound by its id, here tv_delete_all and
 * tv_delete_confirm.
 */
package flc.ast.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class DialogDeleteAllRecordBinding extends ViewDataBinding {
    public TextView tvDeleteAll, tvDeleteConfirm;
}
