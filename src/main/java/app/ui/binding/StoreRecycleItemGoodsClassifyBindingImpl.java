/*
 * Shows a GoodsClassify as an icon image and a type name. setClassify or setVariable stores the
 * item and sets bit 0x1, invalidateAll sets 0x2, and each calls requestRebind. executeBindings
 * then takes and clears the flags under the lock, reads icon and typeName, and applies them when
 * either bit is set. The LinearLayout container is the root itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;

import app.image.ImageLoader;
import com.landarix.hnxy.box.data.model.GoodsClassify;

public class StoreRecycleItemGoodsClassifyBindingImpl extends StoreRecycleItemGoodsClassifyBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds = null;

  public long dirtyFlags = -1L;

  public StoreRecycleItemGoodsClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots with no id table: the container is the root at 0, the icon is at 1 and the name
    // text is at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  private StoreRecycleItemGoodsClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        );
    this.icon.setTag(null);
    this.container.setTag(null);
    this.nameText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These start as null, so a null classify clears the text and sends a null source to the image
    // loader.
    String classifyIcon = null;
    String classifyTypeName = null;
    GoodsClassify classify = this.classify;

    if ((dirtyFlags & 0x3L) != 0) {
      if (classify != null) {
        // read classify.icon
        classifyIcon = classify.getIcon();
        // read classify.typeName
        classifyTypeName = classify.getTypeName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The ic_image_default drawable is passed along with the icon source, whatever the classify
      // holds.
      ImageLoader.loadCachedImage(this.icon, classifyIcon, ViewDataBinding.getDrawableFromResource(this.icon, R.drawable.ic_image_default));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, classifyTypeName);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so a full refresh replaces any pending bits; both values
        // still fall inside the 0x3 mask.
        dirtyFlags = 0x2L;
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
  public void setClassify(GoodsClassify classify) {
    this.classify = classify;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Uses id 2, the same id that setVariable routes here; any other id is refused.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (2 == variableId) {
      setClassify((GoodsClassify) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
