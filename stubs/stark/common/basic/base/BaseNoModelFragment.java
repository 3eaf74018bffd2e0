package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/** Stand-in for the maker's base library. */
public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    protected DB mDataBinding;
    protected Activity mActivity;
    protected Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        mContext = mActivity;
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        initView();
        initData();
        return mDataBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    public void onClickCallback(View view) {
    }

    public int getPageType() {
        return 0;
    }

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();
}
