/*
 * Generic quick adapter that shows each item's toString in tv_name, draws a FunctionItem's icon
 * above it, and highlights at most one marked position. The marks live in a SparseArray that is
 * also exposed through extraMap under select_key.
 */
package flc.ast.stkFragment;

import android.util.SparseArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import bean.FunctionItem;
import flc.ast.R;

public class StkBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public final Map<String, Object> extraMap = new HashMap<>();
    private final SparseArray<Boolean> mMarks = new SparseArray<>();

    public StkBaseAdapter(int selectMode, int layoutId) {
        super(layoutId);
        extraMap.put("select_key", mMarks);
    }

    /**
     * Clears the old mark before setting the new one, then refreshes every row because the
     * previously marked row is not tracked.
     */
    public void selectPosition(int position) {
        mMarks.clear();
        mMarks.put(position, true);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        TextView name = holder.getView(R.id.tv_name);
        name.setText(item.toString());
        if (item instanceof FunctionItem) {
            name.setCompoundDrawablesWithIntrinsicBounds(0, ((FunctionItem) item).icon, 0, 0);
        }
        // Positions that were never marked read as false.
        holder.itemView.setSelected(mMarks.get(holder.getAdapterPosition(), false));
    }
}
