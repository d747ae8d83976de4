/*
 * Base binding for a list screen with an empty-state ConstraintLayout, a RecyclerView, a
 * SmartRefreshLayout, retry and hint texts and a PriceIntervalTextView; of these views, only the
 * PriceIntervalTextView is stored as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landarix.hnxy.box.widget.PriceIntervalTextView;

public abstract class PriceIntervalBinding extends ViewDataBinding {
    public final PriceIntervalTextView priceIntervalTextView;

    public PriceIntervalBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout emptyLayout2, RecyclerView recyclerView2, PriceIntervalTextView priceIntervalTextView, SmartRefreshLayout refreshLayout2, TextView retryBtn2, TextView emptyView2, TextView tnGet2) {
        super(bindingComponent, root, localFieldCount);
        this.priceIntervalTextView = priceIntervalTextView;
    }
}
