/*
 * Item decoration that gives every item a bottom gap, and gives items at even adapter positions a
 * left gap of the same size, converted once from dp to pixels.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import android.util.TypedValue;

import me.hgj.jetpackmvvm.base.Ktx;

/**
 * @function recyclerView网格布局时的列偏移
 */
public class ColumnSpacingDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    /**
     * 网格布局，给偶数位置的item设置左偏移
     *
     * @param spacing 偏移量
     */
    public ColumnSpacingDecoration(float spacing) {
        // Converted with the app's display metrics and truncated, e.g. 8 dp at density 2.75 gives
        // 22 px.
        this.spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, Ktx.Companion.getApp().getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = spacing;
        // This uses the adapter layout position, so positions 0, 2 and 4 get the left gap whatever
        // the span count is.
        int column = parent.getChildLayoutPosition(view);
        if (column % 2 == 0) {
            outRect.left = spacing;
        } else {
            outRect.left = 0;
        }

    }
}
