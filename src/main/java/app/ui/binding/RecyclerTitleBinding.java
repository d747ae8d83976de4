/*
 * Base binding for a layout with a RecyclerView and a title TextView; it stores neither view and
 * only forwards root and field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
    public RecyclerTitleBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView2, TextView titleView2) {
        super(bindingComponent, root, localFieldCount);
    }
}
