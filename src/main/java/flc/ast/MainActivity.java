/*
 * Hosts three pages in one container and switches between them with the tabs in ll_tab, whose
 * first three children map to pages 0 to 2. Every page is added at creation and afterwards is only
 * shown or hidden, so each one keeps its state.
 */
package flc.ast;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.fragment.CompressFragment;
import flc.ast.fragment.VideoEditFragment;
import flc.ast.fragment.VideoFormatFragment;

public class MainActivity extends FragmentActivity {
    private final Fragment[] mPages = {new VideoEditFragment(), new VideoFormatFragment(), new CompressFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewGroup tabs = findViewById(R.id.ll_tab);
        // ll_tab needs at least three children, or getChildAt gives null here.
        for (int i = 0; i < 3; i++) {
            FragmentUtils.add(getSupportFragmentManager(), mPages[i], R.id.fl_page);
            // This copy of i exists for the lambda, because the loop variable is not effectively
            // final.
            int page = i;
            tabs.getChildAt(i).setOnClickListener(view -> show(page));
        }
    }

    /** Pages are hidden only once their views exist. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        show(0);
    }

    private void show(int page) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < 3; i++) {
            transaction = i == page ? transaction.show(mPages[i]) : transaction.hide(mPages[i]);
        }
        // commitNow applies the change before returning, so isHidden reflects the new tab
        // immediately.
        transaction.commitNow();
    }
}
