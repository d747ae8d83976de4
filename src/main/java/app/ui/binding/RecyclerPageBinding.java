/*
 * Abstract binding for a page with a constraint root and two RecyclerViews; only the root layout
 * is stored, and the bottom and mRecyclerView lists are not exposed.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPageBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout
            , RecyclerView bottom, RecyclerView mRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
