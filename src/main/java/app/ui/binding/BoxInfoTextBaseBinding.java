/*
 * Abstract base binding holding one title TextView and a public BoxInfo model field, with
 * setBoxInfo left for a subclass to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BoxInfoTextBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView titleText;
    // variables
    public com.landarix.hnxy.box.data.model.BoxInfo boxInfo;

    public BoxInfoTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.titleText = titleText;
    }
    public abstract void setBoxInfo(com.landarix.hnxy.box.data.model.BoxInfo boxInfo);
}
