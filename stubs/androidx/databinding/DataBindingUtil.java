package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the data-binding runtime: layout a_b has databinding.ABBinding. */
public class DataBindingUtil {

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(layoutId, parent, attach);
        String name = root.getContext().getPackageName() + ".databinding.";
        for (String word : root.getResources().getResourceEntryName(layoutId).split("_")) {
            name += Character.toUpperCase(word.charAt(0)) + word.substring(1);
        }
        try {
            T binding = (T) Class.forName(name + "Binding").newInstance();
            binding.bind(root);
            return binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        // Returns only a binding already stored as the view's tag, else null. The data-binding
        // library's bind would create one for a layout root.
        return root.getTag() instanceof ViewDataBinding ? (T) root.getTag() : null;
    }
}
