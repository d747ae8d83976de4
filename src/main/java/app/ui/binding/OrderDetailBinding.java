/*
 * Abstract base binding for an order detail screen with a status area, a logo, a goods
 * RecyclerView and many text views. The constructor passes the root to ViewDataBinding and copies
 * a subset of its view arguments into public final fields, which callers reach directly. Binding
 * an Order is left to subclasses through setOrder, and this class does not assign the public order
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.hnxy.box.data.model.Order;

public abstract class OrderDetailBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout statusLayout;

  public final RecyclerView goodsList;

  public final ImageView logoImage;

  public final TextView orderNoText;

  public final TextView statusText;

  public final TextView timeText;

  public final TextView payText;

  public final TextView shipText;

  public final TextView couponText;

  public final TextView discountText;

  public final TextView addressText;

  public final TextView nameText;

  public final TextView submitText;

  public final TextView noteText;

  public final TextView bottomText;

  /**
   * Mutable and public, so callers and subclasses can read it.
   */
  public Order order;

  /**
   * Callers must pass the views in this exact parameter order. Many arguments share the TextView
   * type, so a swap still compiles but wires the wrong view to a field.
   */
  public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout statusLayout, ImageView logoImage,
      RecyclerView goodsList, TextView orderNoText, TextView statusText, TextView timeText,
      TextView amountText, TextView payText, TextView shipText, TextView couponText,
      TextView totalText, TextView discountText, TextView addressText, TextView nameText,
      TextView phoneText, TextView submitText, TextView remarkText, TextView infoText,
      TextView noteText, TextView tipText, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.statusLayout = statusLayout;
    this.logoImage = logoImage;
    this.goodsList = goodsList;
    this.orderNoText = orderNoText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.payText = payText;
    this.shipText = shipText;
    this.couponText = couponText;
    this.discountText = discountText;
    this.addressText = addressText;
    this.nameText = nameText;
    this.submitText = submitText;
    this.noteText = noteText;
    this.bottomText = bottomText;
  }

  public abstract void setOrder(Order order);
}
