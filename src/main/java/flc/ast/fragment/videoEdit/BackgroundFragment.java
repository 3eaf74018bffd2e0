/*
 * Pads the frame to a centred square of its longer side. Example: 160x120 gets 20-pixel bands
 * above and below, making 160x160.
 */
package flc.ast.fragment.videoEdit;

public class BackgroundFragment extends EditFunctionFragment {

    public BackgroundFragment() {
        super("black white red blue", "-vf pad='max(iw,ih)':'max(iw,ih)':(ow-iw)/2:(oh-ih)/2:%s");
    }
}
