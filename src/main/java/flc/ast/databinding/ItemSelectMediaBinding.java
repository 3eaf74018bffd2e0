package flc.ast.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;

public class ItemSelectMediaBinding extends ViewDataBinding {

    /** Variable 6 is the row's SelectMediaEntity, shown by its file name. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 6) {
            ((TextView) getRoot()).setText(new File(((SelectMediaEntity) value).path).getName());
        }
        return variableId == 6;
    }
}
