/*
 * Compression screen that caps the height at the chosen number of lines, keeps an even width and
 * re-encodes at CRF 30. Example: 1920x1080 at 720 becomes 1280x720. The output is handed to the
 * callback, so setIPathChange must be called before saving.
 */
package flc.ast.fragment.videoEdit;

import callback.CompressCallback;

public class HomeCompressFragment extends EditFunctionFragment {
    private CompressCallback mIPathChange;

    public HomeCompressFragment() {
        super("1080 720 480 360", "-vf scale=-2:'min(ih,%s)' -crf 30");
        mFolder = "/compress/";
    }

    public void setIPathChange(CompressCallback pathChange) {
        mIPathChange = pathChange;
    }

    public void setPath(String path) {
        mPath = path;
    }

    @Override
    protected void onSaved(String out) {
        mIPathChange.onPathChange(out);
    }
}
