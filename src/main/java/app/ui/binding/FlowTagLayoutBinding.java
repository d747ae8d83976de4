/*
 * Base binding for a layout holding a FlowTagLayout, a LinearLayout and a title TextView; the
 * constructor stores all three in public final fields so subclasses and callers can reach them
 * without lookups by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.widget.tagflow.FlowTagLayout;

public abstract class FlowTagLayoutBinding extends ViewDataBinding {
    public final FlowTagLayout flowTagLayout;
    public final LinearLayout lineColor;
    public final TextView titleView;

    public FlowTagLayoutBinding(Object bindingComponent, View root, int localFieldCount, FlowTagLayout flowTagLayout, LinearLayout lineColor, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.flowTagLayout = flowTagLayout;
        this.lineColor = lineColor;
        this.titleView = titleView;
    }
}
