/*
 * Abstract base binding for a result layout with an avatar image and several text views; it stores
 * only the ConstraintLayout root and the name text as public fields, and hands the root view and
 * field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StoreActivityBuyResultBindingBase extends ViewDataBinding {
  public final ConstraintLayout root;

  public final TextView nameText;

  public StoreActivityBuyResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView avatarImage, TextView nameText, TextView levelText,
      TextView actionsText, TextView exchangeText, TextView starText, TextView gasText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.nameText = nameText;
  }
}
