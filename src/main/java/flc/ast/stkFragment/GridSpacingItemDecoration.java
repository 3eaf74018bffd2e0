/*
 * Puts equal spacing around grid cells.
 */
package flc.ast.stkFragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    private final int mSpacing;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        // Giving each item half the spacing on every side makes the gap between neighbours the
        // full spacing and the edges half. Example: 20 gives 10 per side, while an odd 15 gives 7
        // per side and a 14 gap.
        mSpacing = spacing / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(mSpacing, mSpacing, mSpacing, mSpacing);
    }
}
