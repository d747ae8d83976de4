/*
 * Base binding for a layout with four TextViews for count, title, price and subtitle; the
 * constructor takes them in count, title, price, subtitle order, which differs from the field
 * order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
    public final TextView priceView;
    public final TextView subtitleView;
    public final TextView countView;
    public final TextView titleView;

    public FourTextBinding(Object bindingComponent, View root, int localFieldCount, TextView countView, TextView titleView, TextView priceView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.countView = countView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
    }
}
