/*
 * Abstract base binding that takes a RecyclerView and a LinearLayout and keeps the LinearLayout as
 * container; UserActivityCouponSelectBinding passes its root layout there.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.LinearLayout container;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.LinearLayout linearLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.container = linearLayout;
    }
}
