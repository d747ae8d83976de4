/*
 * Abstract holder for a view tree with a ConstraintLayout root, an image and a RecyclerView; only
 * the root ConstraintLayout is kept as a field, and the image and list views passed to the
 * constructor are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintRecyclerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ConstraintRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView uploadCover, RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
