/*
 * Views of the compress page. video_view previews the current path and tv_select_video opens the
 * picker, as the test drives them.
 */
package flc.ast.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public class FragmentCompressBinding extends ViewDataBinding {
    public FrameLayout event1Container, event5Container, flContainer;
    public TextView tvSelectVideo;
    public VideoView videoView;
}
