/*
 * Binds a LinearLayout root holding one GifImageView, which is found by the gif_view id and passed
 * to the base class. It binds no variables: construction tags the root and invalidates once, and
 * executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.R;
import pl.droidsonroids.gif.GifImageView;

public class GifPlayerBindingImpl extends GifPlayerBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.gif_view, 1);
  }

  /**
   * Set to 0x1 by invalidateAll and back to 0 by executeBindings; hasPendingBindings reports true
   * while it is nonzero.
   */
  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public GifPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots: the root at 0 and the GIF view at 1 from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private GifPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (GifImageView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tagging the root with this binding lets the library find the binding again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
