/*
 * Abstract base binding for a title bar that keeps its RelativeLayout, title text and divider
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
  public final View viewLine;

  public final RelativeLayout itemLayout;

  public final TextView titleText;

  /**
   * Parameters map to differently named fields: root goes to itemLayout and divider goes to
   * viewLine.
   */
  public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = root;
    this.titleText = titleText;
    this.viewLine = divider;
  }
}
