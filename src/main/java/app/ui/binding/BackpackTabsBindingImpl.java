/*
 * Binds a LinearLayout root that includes a title layout next to a tab widget and a ViewPager. The
 * constructor maps the views, links the included title binding as a child, then invalidates.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each pass through to
 * that child, so the title refreshes in step with this binding. No variables are bound here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.landarix.hnxy.box.R;
import com.landarix.hnxy.box.widget.MyBackPackTablayout;

public class BackpackTabsBindingImpl extends BackpackTabsBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  static {
    // Four slots in total: the include table puts the base_top_title_yellow layout at slot 1 under
    // the root at slot 0, and the id table puts mtbType at 2 and vpContent at 3.
    includes = new ViewDataBinding.IncludedLayouts(4);
    includes.setIncludes(0,
        new String[] { "base_top_title_yellow" },
        new int[] { 1 },
            new int[] { R.layout.base_top_title_yellow });
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.mtbType, 2);
    viewsWithIds.put(R.id.vpContent, 3);
  }

  public long dirtyFlags = -1L;

  public final BaseRelativeLayoutBinding baseTopTitle;

  public final LinearLayout rootLayout;

  public BackpackTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private BackpackTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MyBackPackTablayout) bindings[2]
        , (ViewPager) bindings[3]
        );
    this.baseTopTitle = (BaseRelativeLayoutBinding) bindings[1];
    // link the included title binding back to this binding
    ViewDataBinding containedBinding = this.baseTopTitle;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs any pending bindings of the included title after this binding's own flag is cleared.
    executeBindingsOn(baseTopTitle);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Invalidates the child as well, so a full refresh also redraws the title.
    baseTopTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title counts as pending for this binding.
    if (baseTopTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        this.baseTopTitle.setLifecycleOwner(lifecycleOwner);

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
