/*
 * Abstract holder for a RecyclerView and a pull-to-refresh container inside a RelativeLayout. Only
 * the RelativeLayout is kept, as contentLayout; the list and refresh views passed in are not
 * stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RelativeRefreshBinding extends ViewDataBinding {
    public final RelativeLayout contentLayout;

    public RelativeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerList, RelativeLayout contentLayout, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }
}
