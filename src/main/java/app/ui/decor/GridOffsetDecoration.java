/*
 * Item decoration for a GridLayoutManager list that adds a bottom gap to every item and a left gap
 * only to items in odd span columns, sized in pixels converted from dp.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.util.TypedValue;

import me.hgj.jetpackmvvm.base.Ktx;

/**
 * @function recyclerView网格布局时的上下左右偏移
 */
public class GridOffsetDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    /**
     * 网格布局的偏移
     *
     * @param spacing 偏移值
     */
    public GridOffsetDecoration(float spacing) {
        this.spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, Ktx.Companion.getApp().getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Requires GridLayoutManager layout params; views from another layout manager fail this
        // cast.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int column = layoutParams.getSpanIndex();

        outRect.bottom = spacing;
        // In a two-column grid, span 0 stays flush and span 1 gets the gap between the columns.
        if (column % 2 == 0) {
            outRect.left = 0;
            outRect.right = 0;
        } else {
            outRect.left = spacing;
            outRect.right = 0;
        }
    }
}
