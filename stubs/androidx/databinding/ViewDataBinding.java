package androidx.databinding;

import android.view.View;

import java.lang.reflect.Field;

/** Stand-in for the data-binding runtime (not served here): the base of the bindings. */
public abstract class ViewDataBinding {
    private final View mRoot;

    /** Each public field gets the view whose id is the field's name in snake case, as the generated code would. */
    protected ViewDataBinding(View root) {
        mRoot = root;
        root.setTag(this);
        try {
            for (Field field : getClass().getFields()) {
                String id = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
                field.set(this, root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName())));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public View getRoot() {
        return mRoot;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public void executePendingBindings() {
    }
}
