/*
 * Abstract base binding that stores a LinearLayout, two TextViews and, as clickArea, the root view
 * itself, so a click listener set on clickArea covers the whole inflated layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.LinearLayout container;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNameClick;
    public final View clickArea;

    /**
     * The title view becomes tvName and the subtitle view becomes tvNameClick.
     */
    public LinearTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , android.widget.TextView titleTextView
        , android.widget.TextView subtitleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.container = linearLayout;
        this.tvName = titleTextView;
        this.tvNameClick = subtitleTextView;
        this.clickArea = _root;
    }
}
