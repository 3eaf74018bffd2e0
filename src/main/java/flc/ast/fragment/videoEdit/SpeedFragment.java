/*
 * One factor speeds video and audio together: 2 halves the timestamps and doubles the tempo.
 */
package flc.ast.fragment.videoEdit;

public class SpeedFragment extends EditFunctionFragment {

    public SpeedFragment() {
        super("0.5 1.5 2", "-vf setpts=PTS/%1$s -af atempo=%1$s");
    }
}
