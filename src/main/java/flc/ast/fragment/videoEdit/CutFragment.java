/*
 * Limits the output to the chosen duration. Example: 3s becomes the arguments -t 3s.
 */
package flc.ast.fragment.videoEdit;

public class CutFragment extends EditFunctionFragment {

    public CutFragment() {
        super("1s 3s 5s 10s", "-t %s");
    }
}
