/*
 * Views of the edit page: fl_function holds the function grid, fl_record the saved-records list,
 * and iv_file_delete_all clears that list.
 */
package flc.ast.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class FragmentVideoEditBinding extends ViewDataBinding {
    public FrameLayout event1Container, event5Container, flFunction, flRecord;
    public TextView ivFileDeleteAll;
}
