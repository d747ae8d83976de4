package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.landarix.hnxy.box.R;
import pl.droidsonroids.gif.GifImageView;

/**
 * No variables. Only the GIF view is located by id, so binding passes just clear the flag.
 */
public class GifPlayerBindingImpl extends GifPlayerBinding {
  public static final ViewDataBinding.e_2 includes = null;

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.gif_view, 1);
  }

  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public GifPlayerBindingImpl(j.m.f bindingComponent, View root) {
    // Two slots: root at 0, gif_view at 1.
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private GifPlayerBindingImpl(j.m.f bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (GifImageView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R$id.dataBinding, this);
    this.e();
  }

  @Override
  public void a() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void e() {
    synchronized(this) {
        // 0x1 is the only flag. d() reports it until a() clears it.
        dirtyFlags = 0x1L;
    }
    f();
  }

  @Override
  public boolean d() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
