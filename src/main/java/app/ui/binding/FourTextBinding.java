package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
    public final TextView priceView;
    public final TextView subtitleView;
    public final TextView countView;
    public final TextView titleView;

    /**
     * Parameter order is tv1, tvGetFine, priceView, subtitleView. Callers must follow it, not the
     * field order.
     */
    public FourTextBinding(Object bindingComponent, View root, int localFieldCount, TextView tv1, TextView tvGetFine2, TextView priceView2, TextView subtitleView2) {
        super(bindingComponent, root, localFieldCount);
        this.countView = tv1;
        this.titleView = tvGetFine2;
        this.priceView = priceView2;
        this.subtitleView = subtitleView2;
    }
}
