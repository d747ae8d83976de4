/*
 * Abstract base binding that keeps a ConstraintLayout container, an ImageView and a TextView given
 * by a subclass as public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;

    /**
     * Order is container, icon, title; IconTextBinding passes slots 0, 1 and 2 in that order.
     */
    public IconTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
