package flc.ast.fragment.videoEdit;

public class FilterFragment extends EditFunctionFragment {

    public FilterFragment() {
        super("gray sepia negative", "-vf hue=s=0",
                "-vf colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131", "-vf negate");
    }
}
