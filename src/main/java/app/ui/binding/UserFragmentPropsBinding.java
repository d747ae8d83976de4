/*
 * Abstract base binding for a layout with a RecyclerView and a SmartRefreshLayout; its constructor
 * forwards just the root view and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserFragmentPropsBinding extends ViewDataBinding {
  public UserFragmentPropsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
