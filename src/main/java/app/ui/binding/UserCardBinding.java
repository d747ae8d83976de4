/*
 * Abstract base binding for a user card with a photo and name, company and position text; only the
 * ConstraintLayout root and the name text view are stored as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class UserCardBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final TextView nameText;

  public UserCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView photoImage, TextView nameText, TextView companyText,
      TextView positionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.nameText = nameText;
  }
}
