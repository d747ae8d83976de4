/*
 * Abstract base binding for a props list item. It keeps the frame root, the icon and three text
 * views, and holds the bound Props for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Props;

public abstract class PropsItemBinding extends ViewDataBinding {
  public final TextView countText;

  public final ImageView icon;

  public final TextView nameText;

  public final TextView priceText;

  public final FrameLayout root;

  /**
   * Returned by getProps. Nothing in this class assigns it, so getProps returns null unless a
   * subclass sets it.
   */
  protected Props mProps;

  public PropsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, ImageView icon, TextView nameText, TextView openText, TextView priceText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
  }

  public Props getProps() {
    return mProps;
  }

  public abstract void setProps(Props props);
}
