/*
 * Applies one of three colour looks. Each choice has its own argument, in the same order.
 */
package flc.ast.fragment.videoEdit;

public class FilterFragment extends EditFunctionFragment {

    public FilterFragment() {
        super("gray warm negative", "-vf hue=s=0", "-vf colorbalance=rs=.3:bs=-.3", "-vf negate");
    }
}
