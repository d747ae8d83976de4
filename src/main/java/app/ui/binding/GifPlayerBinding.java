/*
 * Abstract base binding that keeps the layout's GifImageView in the public gifView field for
 * callers and subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifPlayerBinding extends ViewDataBinding {
  public final GifImageView gifView;

  public GifPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView gifView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifView = gifView;
  }
}
