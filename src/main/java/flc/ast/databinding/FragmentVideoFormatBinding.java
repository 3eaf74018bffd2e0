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

    /** Tags each format view with its VideoFormat. */
    @Override
    public void executePendingBindings() {
        for (int i = 0; i < llFormat.getChildCount(); i++) {
            View format = llFormat.getChildAt(i);
            format.setTag(VideoFormat.valueOf((String) format.getTag()));
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        for (int i = 0; i < llFormat.getChildCount(); i++) {
            llFormat.getChildAt(i).setOnClickListener(listener);
        }
        ivFormatDeleteAll.setOnClickListener(listener);
    }
}
