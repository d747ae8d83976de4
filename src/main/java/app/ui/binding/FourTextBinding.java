package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
    public final TextView priceView;
    public final TextView subtitleView;
    public final TextView tv1;
    public final TextView tvGetFine;

    /**
     * Parameter order is tv1, tvGetFine, priceView, subtitleView. Callers must follow it, not the
     * field order.
     */
    public FourTextBinding(Object bindingComponent, View root, int localFieldCount, TextView tv1, TextView tvGetFine2, TextView priceView2, TextView subtitleView2) {
        super(bindingComponent, root, localFieldCount);
        this.tv1 = tv1;
        this.tvGetFine = tvGetFine2;
        this.priceView = priceView2;
        this.subtitleView = subtitleView2;
    }
}
