/*
 * Abstract holder for a layout with a header, a content area, arrows, a list and two divider
 * views. The constructor takes twelve views but keeps five as public fields: both layouts, the
 * title and the two dividers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualDividerBinding extends ViewDataBinding {
    public final View dividerBottom;
    public final View dividerTop;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final TextView titleText;

    /**
     * The three arrows, the list and the three extra text views are accepted here but not stored.
     */
    public DualDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout, ConstraintLayout headerLayout, ImageView leftArrow
        , ImageView middleArrow, ImageView rightArrow, RecyclerView recyclerList
        , TextView titleText, TextView rightText, TextView rightSubTitle, TextView leftBodyOne
        , View dividerTop, View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
