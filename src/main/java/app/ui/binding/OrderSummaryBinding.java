/*
 * Abstract base binding for an order summary layout with address, name and phone inputs, dividers
 * and price text. Only the top and bottom containers and the title, subtitle, price and count text
 * views are kept as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderSummaryBinding extends ViewDataBinding {
  public final ConstraintLayout topLayout;

  public final ConstraintLayout bottomLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView countText;

  /**
   * Many TextView and View parameters sit side by side, so argument order is the only thing tying
   * each view to its field.
   */
  public OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout, EditText addressEdit,
      EditText nameEdit, EditText phoneEdit, TextView invoiceText, View divider0, View divider1,
      View divider2, View divider3, TextView titleText, TextView subtitleText, TextView priceText,
      TextView countText, TextView receiverText, TextView payText, TextView totalPriceText,
      TextView commitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
  }
}
