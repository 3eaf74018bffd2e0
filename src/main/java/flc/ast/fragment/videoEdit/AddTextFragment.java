/*
 * Burns the typed text into the top-left corner in white. expansion=none keeps any % in that text
 * literal.
 */
package flc.ast.fragment.videoEdit;

public class AddTextFragment extends EditFunctionFragment {

    public AddTextFragment() {
        super(null, "-vf drawtext=expansion=none:fontsize=h/6:fontcolor=white:x=8:y=8:text=%s");
    }
}
