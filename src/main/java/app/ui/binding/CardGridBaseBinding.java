/*
 * Abstract base binding for a card grid layout whose constructor receives its container, three
 * icon areas, five texts and a divider in a fixed order, keeping the container and divider as
 * public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardGridBaseBinding extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final View divider;

    /**
     * Several parameters share the RelativeLayout or TextView type, so argument order, not type
     * checking, keeps each view in its place.
     */
    public CardGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView icon1
        , android.widget.RelativeLayout icon1BottomLayout
        , android.widget.RelativeLayout icon2
        , android.widget.RelativeLayout icon2BottomLayout
        , android.widget.RelativeLayout icon3
        , android.widget.TextView text1
        , android.widget.TextView text2
        , android.widget.TextView text3
        , android.widget.TextView text4
        , android.widget.TextView text5
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.container = container;
        this.divider = divider;
    }
}
