/*
 * Abstract base binding over several image views, a text row and a ConstraintLayout; only that
 * ConstraintLayout is stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageStripBinding extends ViewDataBinding {
  /**
   * Holds the ConstraintLayout passed as the last constructor argument, kept separately from the
   * _root view given to the superclass.
   */
  public final ConstraintLayout root;

  public ImageStripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCover, ImageView imgGreedy, ImageView imgIcon, ImageView imgNew,
      ImageView imgTags, LinearLayout lineText, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
