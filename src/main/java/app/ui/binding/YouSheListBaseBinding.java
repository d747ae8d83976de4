/*
 * Abstract base binding taking a container, two ImageViews, a RecyclerView and two
 * YouSheTextViews, keeping the container as a public final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class YouSheListBaseBinding extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * The two ImageViews and the two YouSheTextViews share types, so their order is held only by
     * the caller.
     */
    public YouSheListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView iconView
        , android.widget.ImageView arrowView
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.landarix.hnxy.box.widget.YouSheTextView text2
        , com.landarix.hnxy.box.widget.YouSheTextView text3
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.container = container;
    }
}
