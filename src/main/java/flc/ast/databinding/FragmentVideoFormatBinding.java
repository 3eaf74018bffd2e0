/*
 * Views of the format page, plus a helper that wires one listener to every format button and to
 * the delete-all icon.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.media.video.VideoFormat;

public class FragmentVideoFormatBinding extends ViewDataBinding {
    public FrameLayout event1Container, event5Container, flRecord;
    public LinearLayout llFormat;
    public TextView ivFormatDeleteAll;

    /** Also tags the format views. */
    public void setOnClickListener(View.OnClickListener listener) {
        for (int i = 0; i < llFormat.getChildCount(); i++) {
            // Child i gets VideoFormat.values()[i] as its tag. ll_format's children must therefore
            // follow the enum order and be no more than its constants. The test finds the MKV
            // button by this tag.
            llFormat.getChildAt(i).setTag(VideoFormat.values()[i]);
            llFormat.getChildAt(i).setOnClickListener(listener);
        }
        ivFormatDeleteAll.setOnClickListener(listener);
    }
}
