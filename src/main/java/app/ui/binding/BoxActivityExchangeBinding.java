package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BoxActivityExchangeBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Receives the root, list and refresh views in that order from BoxActivityExchangeBindingImpl. Only
     * the root layout is kept as a field.
     */
    public BoxActivityExchangeBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerList, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
