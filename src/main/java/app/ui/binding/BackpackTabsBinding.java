/*
 * Abstract base for a binding over a tab layout and a ViewPager; its constructor forwards only the
 * binding component, root view and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.landarix.hnxy.box.widget.MyBackPackTablayout;

public abstract class BackpackTabsBinding extends ViewDataBinding {
  public BackpackTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBackPackTablayout mTabs, ViewPager vpBackPackPager) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
