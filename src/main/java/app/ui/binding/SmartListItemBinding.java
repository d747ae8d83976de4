/*
 * Base binding with the same view set and constructor shape as SmartListBinding: a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout and two title texts, of which only titleView is kept as a
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SmartListItemBinding extends ViewDataBinding {
    public final TextView titleView;

    public SmartListItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout back2, RecyclerView recyclerView2, SmartRefreshLayout refreshLayout2, TextView titleView, TextView titleView22) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
