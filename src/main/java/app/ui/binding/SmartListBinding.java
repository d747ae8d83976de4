/*
 * Base binding for a list page with a LinearLayout, a RecyclerView, a SmartRefreshLayout and two
 * title texts; the constructor keeps only the first title, titleView, as a public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SmartListBinding extends ViewDataBinding {
    public final TextView titleView;

    public SmartListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout banner2, RecyclerView recyclerView2, SmartRefreshLayout refreshLayout2, TextView titleView, TextView titleView22) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
