package flc.ast.fragment.videoEdit;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.s_2;

import callback.CompressCallback;
import engine.VideoEngine;
import flc.ast.R;
import flc.ast.databinding.FragmentHomeCompressBinding;
import flc.ast.dialog.VideoFormatDialog;
import stark.common.basic.base.BaseNoModelFragment;

public class HomeCompressFragment extends BaseNoModelFragment<FragmentHomeCompressBinding> {
    private CompressCallback mIPathChange;
    private String mPath;

    public void setIPathChange(CompressCallback pathChange) {
        mIPathChange = pathChange;
    }

    public void setPath(String path) {
        mPath = path;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home_compress;
    }

    @Override
    public void initView() {
        mDataBinding.tvResolution.setOnClickListener(this);
        mDataBinding.tvQuality.setOnClickListener(this);
        mDataBinding.tvCompress.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view != mDataBinding.tvCompress) {
            new VideoFormatDialog(mContext).show(view.getContentDescription().toString(), (TextView) view);
        } else if (mPath == null) {
            Toast.makeText(mContext, R.string.pick_video_first, Toast.LENGTH_SHORT).show();
        } else {
            String quality = mDataBinding.tvQuality.getText().toString();
            String crf = quality.equals("high") ? "23" : quality.equals("medium") ? "28" : "35";
            String out = s_2.b() + "/compress_" + System.currentTimeMillis() + ".mp4";
            VideoEngine.run(mPath, out, success -> {
                Toast.makeText(mContext, success ? R.string.saved : R.string.failed, Toast.LENGTH_SHORT).show();
                if (success) {
                    mIPathChange.onPathChange(out);
                }
            }, "-vf", "scale=-2:'min(ih," + mDataBinding.tvResolution.getText() + ")'", "-c:v", "libx264", "-crf", crf);
        }
    }

    @Override
    public void initData() {
    }
}
