/*
 * Skeleton for a grid list page. Subclasses supply the row layout, the spacing and columns, the
 * data loader and a click handler, while the base builds the RecyclerView and reloads page 1 on
 * every resume. load replaces the whole list with whatever getData returns.
 */
package flc.ast.stkFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

public abstract class BaseListFragment<T> extends Fragment {
    protected Context mContext;
    /**
     * This runs during construction, so getItemLayoutId is called before subclass fields are set
     * and must not depend on them.
     */
    protected final StkBaseAdapter<T> mAdapter = new StkBaseAdapter<>(0, getItemLayoutId());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mContext is null until the view is first created.
        mContext = getContext();
        GridSpacingItemDecoration decoration = getDecoration();
        RecyclerView list = new RecyclerView(mContext);
        // The column count comes from the decoration, which keeps the spacing and the grid in
        // step.
        list.setLayoutManager(new GridLayoutManager(mContext, decoration.spanCount));
        list.addItemDecoration(decoration);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItem(mAdapter, view, position));
        // Row taps and child-view taps reach the same onItem, which must tell them apart by the
        // view it receives.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItem(mAdapter, view, position));
        list.setAdapter(mAdapter);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    protected void load() {
        getData(mAdapter::setList, 1);
    }

    public abstract int getItemLayoutId();

    public abstract GridSpacingItemDecoration getDecoration();

    public abstract void getData(IRetCallback<List<T>> callback, int page);

    public abstract void onItem(StkBaseAdapter<T> adapter, View view, int position);
}
