package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landarix.hnxy.box.R;

/**
 * No variables. The refresh layout and list are located by id only.
 */
public class RefreshListBindingImpl2 extends RefreshListBinding5 {
  public static final ViewDataBinding.e_2 includes = null;

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.titleBar, 1);
    viewsWithIds.put(R.id.list, 2);
  }

  public long dirtyFlags = -1L;

  public final RelativeLayout rootLayout;

  public RefreshListBindingImpl2(j.m.f bindingComponent, View root) {
    // Three slots: root at 0, titleBar at 1, list at 2.
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private RefreshListBindingImpl2(j.m.f bindingComponent, View root,
      Object[] bindings) {
    // The refresh layout comes from the titleBar slot. That view must be a SmartRefreshLayout, or
    // the cast fails at construction.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R$id.dataBinding, this);
    this.e();
  }

  /**
   * Nothing is bound, so clearing the flag is the whole pass.
   */
  @Override
  public void a() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void e() {
    synchronized(this) {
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
