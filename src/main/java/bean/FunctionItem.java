/*
 * Immutable menu entry that pairs a drawable resource id and a label with a Fragment class.
 * StkBaseAdapter shows the label, through toString, with the icon drawn above it.
 */
package bean;

import androidx.fragment.app.Fragment;

public class FunctionItem {
    public final int icon;
    public final String name;
    public final Class<? extends Fragment> fragmentClass;

    public FunctionItem(int icon, String name, Class<? extends Fragment> fragmentClass) {
        this.icon = icon;
        this.name = name;
        this.fragmentClass = fragmentClass;
    }

    @Override
    public String toString() {
        return name;
    }
}
