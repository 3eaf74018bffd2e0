/*
 * Fills a quarter-size box at a one-eighth offset. On 160x120 the box is 40x30 at 20,15.
 */
package flc.ast.fragment.videoEdit;

public class StickFragment extends EditFunctionFragment {

    public StickFragment() {
        super("red green blue yellow", "-vf drawbox=x=iw/8:y=ih/8:w=iw/4:h=ih/4:t=fill:color=%s");
    }
}
