package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;

/** Variable 6 is the row's SelectMediaEntity, shown by its file name. */
public class ItemSelectMediaBinding extends ViewDataBinding {
    private SelectMediaEntity mEntity;

    public ItemSelectMediaBinding(View root) {
        super(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        mEntity = variableId == 6 ? (SelectMediaEntity) value : mEntity;
        return variableId == 6;
    }

    @Override
    public void executePendingBindings() {
        ((TextView) getRoot()).setText(new File(mEntity.path).getName());
    }
}
