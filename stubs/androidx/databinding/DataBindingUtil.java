package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the data-binding runtime: layout a_b binds through the app's databinding.ABBinding. */
public class DataBindingUtil {

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(layoutId, parent, attach);
        return bind(root, root.getResources().getResourceEntryName(layoutId));
    }

    /** A root tagged "layout/a_b_0" gets its binding, a bound root keeps its own, any other gives null. */
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root.getTag();
        return tag instanceof String ? bind(root, ((String) tag).replaceAll("^layout/|_0$", "")) : (T) tag;
    }

    private static <T extends ViewDataBinding> T bind(View root, String layout) {
        String name = root.getContext().getPackageName() + ".databinding.";
        for (String word : layout.split("_")) {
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
}
