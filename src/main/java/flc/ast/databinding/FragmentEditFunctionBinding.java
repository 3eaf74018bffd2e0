/*
 * Views of an edit screen: tv_option holds the choice or typed text, and tv_save applies it.
 */
package flc.ast.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class FragmentEditFunctionBinding extends ViewDataBinding {
    public TextView tvOption, tvSave;
}
