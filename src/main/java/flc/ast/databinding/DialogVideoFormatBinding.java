/*
 * Views of the option dialog: the rv_format choice list, tv_title, and the tv_confirm and
 * tv_cancel buttons.
 */
package flc.ast.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DialogVideoFormatBinding extends ViewDataBinding {
    public RecyclerView rvFormat;
    public TextView tvTitle, tvConfirm, tvCancel;
}
