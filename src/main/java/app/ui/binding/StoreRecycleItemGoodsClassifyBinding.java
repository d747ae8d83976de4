/*
 * Abstract base binding for one goods category item, holding an icon, a LinearLayout container and
 * a name text view, with setClassify left to the concrete class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.GoodsClassify;

/**
 * Base for the classify item binding. StoreRecycleItemGoodsClassifyBindingImpl reads icon and typeName from
 * classify into these views.
 */
public abstract class StoreRecycleItemGoodsClassifyBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout container;

  public final TextView nameText;

  /**
   * Protected so the concrete binding can assign it and read it during executeBindings;
   * getClassify exposes it to callers.
   */
  protected GoodsClassify classify;

  public GoodsClassify getClassify() { return classify; }

  public StoreRecycleItemGoodsClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setClassify(GoodsClassify classify);
}
