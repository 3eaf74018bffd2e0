package flc.ast;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.fragment.CompressFragment;
import flc.ast.fragment.VideoEditFragment;
import flc.ast.fragment.VideoFormatFragment;
import stark.common.basic.base.BaseNoModelFragment;

public class MainActivity extends FragmentActivity {
    private final BaseNoModelFragment<?>[] mPages = {new VideoEditFragment(), new VideoFormatFragment(), new CompressFragment()};
    private ViewGroup mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mTabs = findViewById(R.id.ll_tab);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            transaction.add(R.id.fl_page, mPages[i]);
            int type = mPages[i].getPageType();
            mTabs.getChildAt(i).setOnClickListener(view -> showPage(type));
        }
        transaction.commitNow();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        showPage(1);
    }

    private void showPage(int type) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            boolean shown = mPages[i].getPageType() == type;
            mTabs.getChildAt(i).setSelected(shown);
            transaction = shown ? transaction.show(mPages[i]) : transaction.hide(mPages[i]);
        }
        transaction.commitNow();
    }
}
