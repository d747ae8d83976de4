/*
 * Abstract base binding for a goods list item: it keeps the icon, container and name text views,
 * and leaves binding a MyGoods to subclasses through setMyGoods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.MyGoods;

public abstract class MyGoodsItemBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ImageView icon;

  public final TextView nameText;

  /**
   * Public and non-final; nothing in this class assigns it.
   */
  public MyGoods goods;

  public MyGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout container, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setMyGoods(MyGoods goods);
}
