/*
 * Crops centrally to the chosen ratio, rounding each side down to an even number. Example: 16:9 on
 * 160x120 gives 160x90.
 */
package flc.ast.fragment.videoEdit;

public class CroppingFragment extends EditFunctionFragment {

    public CroppingFragment() {
        super("1:1 4:3 3:4 16:9 9:16",
                "-vf crop='trunc(min(iw,ih*%1$s/%2$s)/2)*2':'trunc(min(ih,iw*%2$s/%1$s)/2)*2'");
    }
}
