package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;
import androidx.viewpager.widget.ViewPager;

import com.landarix.hnxy.box.R;
import com.landarix.hnxy.box.widget.MyBackPackTablayout;

/**
 * Has no variables of its own, but forwards rebinds, dirty checks and the lifecycle owner to the
 * included title binding.
 */
public class BackpackTabsBindingImpl extends BackpackTabsBinding {
  public static final ViewDataBinding.e_2 includes;

  public static final SparseIntArray viewsWithIds;

  static {
    // Four slots. The included title layout sits in slot 1 under the root at slot 0, with mTabs
    // and vpBackPackPager at 2 and 3.
    includes = new ViewDataBinding.e_2(4);
    includes.a(0,
        new String[] { "base_top_title_yellow" },
        new int[] { 1 },
            new int[] { R.layout.base_top_title_yellow });
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.mTabs, 2);
    viewsWithIds.put(R.id.vpBackPackPager, 3);
  }

  public long dirtyFlags = -1L;

  public final BaseRelativeLayoutBinding baseTopTitle;

  public final LinearLayout rootLayout;

  public BackpackTabsBindingImpl(j.m.f bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private BackpackTabsBindingImpl(j.m.f bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MyBackPackTablayout) bindings[2]
        , (ViewPager) bindings[3]
        );
    this.baseTopTitle = (BaseRelativeLayoutBinding) bindings[1];
    // link the included title binding back to this binding
    ViewDataBinding containedBinding = this.baseTopTitle;
    if (containedBinding != null) {
      containedBinding.k = this;
    }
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
    // This layout binds nothing itself. Its own flag is cleared before the included title takes
    // its turn.
    baseTopTitle.b();
  }

  @Override
  public void e() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // The included binding is reset too, so a full rebind also covers the title.
    baseTopTitle.e();
    f();
  }

  @Override
  public boolean d() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title counts even when this binding's own flag is clear.
    if (baseTopTitle.d()) {
        return true;
    }
    return false;
  }

  @Override
  public void a(j.q.p_2 lifecycleOwner) {
    super.a(lifecycleOwner);
        this.baseTopTitle.a(lifecycleOwner);

  }

}
