package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public final TextView priceView;
    public final TextView tv1;
    public final TextView tv2;

    /**
     * Keeps tv1, tv2 and priceView. subtitleView2 and textView32 are dropped.
     */
    public ThreeTextBinding(Object bindingComponent, View root, int localFieldCount, TextView tv1, TextView tv2, TextView priceView, TextView subtitleView2, TextView textView32) {
        super(bindingComponent, root, localFieldCount);
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.priceView = priceView;
    }
}
