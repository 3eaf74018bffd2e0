package androidx.databinding;

import android.view.View;

import java.lang.reflect.Field;

/** Stand-in for the data-binding runtime. */
public abstract class ViewDataBinding {
    private View mRoot;

    /** Public fields get the views of their ids. */
    void bind(View root) throws IllegalAccessException {
        mRoot = root;
        root.setTag(this);
        for (Field field : getClass().getFields()) {
            String id = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
            field.set(this, root.findViewById(root.getResources().getIdentifier(id, "id", root.getContext().getPackageName())));
        }
    }

    public View getRoot() {
        return mRoot;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Does nothing here, whereas the library's version evaluates pending binding expressions
     * immediately.
     */
    public void executePendingBindings() {
    }
}
