package flc.ast;

import android.os.Bundle;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.l_2;

public class VideoEditActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_edit);
        VideoView preview = findViewById(R.id.video_view);
        preview.setVideoPath(getIntent().getStringExtra("path"));
        preview.start();
        Fragment function = Fragment.instantiate(this, getIntent().getStringExtra("class"), getIntent().getExtras());
        l_2.a(getSupportFragmentManager(), function, R.id.fl_container);
    }
}
