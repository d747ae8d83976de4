/*
 * Maps three image views of a constraint-layout screen by id and hands them to
 * BoxActivityHiddenBinding, whose constructor keeps none of them, so the dirty flag is the only
 * state. Construction runs mapBindings into four slots, keeps slot 0 as rootLayout, stores this
 * binding on the root view and marks it dirty. Every later pass just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.R;

/**
 * Three id-mapped images and no variables, so binding passes only clear the flag.
 */
public class BoxActivityHiddenBindingImpl extends BoxActivityHiddenBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.ivPic, 1);
    viewsWithIds.put(R.id.ivClose, 2);
    viewsWithIds.put(R.id.ivOpen, 3);
  }

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public BoxActivityHiddenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: root at 0, lefBg at 1, leftAvatar at 2, rightAvatar at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  /**
   * By the id table above, ivPic (slot 1) is passed as centerImage, ivOpen (slot 3) as leftImage
   * and ivClose (slot 2) as rightImage.
   */
  private BoxActivityHiddenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 comes before slot 2 to match the superclass parameters. Reordering them swaps the two
    // avatar views.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores the binding under the library's dataBinding tag id, as setRootTag does in the other
    // bindings, so a lookup from the root view finds this object.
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
