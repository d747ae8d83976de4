/*
 * Abstract binding base that keeps just one view, the goodsTitle text view, exposed as titleView.
 * The recycler, the search bar and the other text view are passed in but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerRelativeBindingBase extends ViewDataBinding {

    public final TextView titleView;

    /**
     * @param component The binding component used by this binding.
     * @param view The root view.
     */
    public RecyclerRelativeBindingBase(Object component, View view,
                                       int localFieldCount, RecyclerView recyclerView,
                                       RelativeLayout rlSearch, TextView textView,
                                       TextView goodsTitle) {
        super(component, view, localFieldCount);
        // titleView is filled from the goodsTitle parameter, not from textView.
        this.titleView = goodsTitle;
    }
}
