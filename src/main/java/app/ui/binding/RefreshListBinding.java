/*
 * Abstract holder for a list inside a pull-to-refresh container; it accepts both views but stores
 * neither, so it exposes no view fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerList, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
