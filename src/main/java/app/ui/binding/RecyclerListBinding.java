/*
 * Abstract binding that exposes one RecyclerView as recyclerView, unlike RecyclerBinding, which
 * takes the same argument without storing it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
