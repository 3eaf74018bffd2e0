package flc.ast;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.l_2;

import flc.ast.fragment.CompressFragment;
import flc.ast.fragment.VideoEditFragment;
import flc.ast.fragment.VideoFormatFragment;

public class MainActivity extends FragmentActivity {
    private final Fragment[] mPages = {new VideoEditFragment(), new VideoFormatFragment(), new CompressFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (Fragment page : mPages) {
            l_2.a(getSupportFragmentManager(), page, R.id.fl_page);
        }
    }

    /** Pages are hidden and shown once their views exist. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ViewGroup tabs = findViewById(R.id.ll_tab);
        for (int i = 0; i < 3; i++) {
            Fragment page = mPages[i];
            tabs.getChildAt(i).setOnClickListener(view -> show(page));
        }
        show(mPages[0]);
    }

    private void show(Fragment shown) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : mPages) {
            transaction = page == shown ? transaction.show(page) : transaction.hide(page);
        }
        transaction.commitNow();
    }
}
