/*
 * Abstract base binding that receives an icon, a RelativeLayout and two TextViews and stores the
 * layout as container and the first TextView as titleText.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeTextBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.RelativeLayout container;
    public final android.widget.TextView titleText;

    /**
     * The two TextViews share a type, so swapping them compiles but puts the count view in
     * titleText.
     */
    public RelativeTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.RelativeLayout relativeLayout
        , android.widget.TextView titleTextView
        , android.widget.TextView countTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.container = relativeLayout;
        this.titleText = titleTextView;
    }
}
