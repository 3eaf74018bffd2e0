/*
 * 90 and 270 transpose the frame, swapping its sides (160x120 becomes 120x160), while 180 flips
 * both axes.
 */
package flc.ast.fragment.videoEdit;

public class RotateFragment extends EditFunctionFragment {

    public RotateFragment() {
        super("90 180 270", "-vf transpose=1", "-vf hflip,vflip", "-vf transpose=2");
    }
}
