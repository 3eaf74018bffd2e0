/*
 * Shows one Fragment, named by the class extra, over the whole content area. The intent's extras
 * become that fragment's arguments, which is how EditFunctionFragment receives path.
 */
package flc.ast;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.FragmentUtils;

public class VideoEditActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentUtils.add(getSupportFragmentManager(), Fragment.instantiate(this, getIntent().getStringExtra("class"), getIntent().getExtras()),
                android.R.id.content);
    }
}
