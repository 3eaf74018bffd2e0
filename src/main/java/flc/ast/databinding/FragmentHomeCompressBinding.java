package flc.ast.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class FragmentHomeCompressBinding extends ViewDataBinding {
    public TextView tvResolution, tvQuality, tvCompress;
}
