/*
 * Binds a GoodsClassify to an icon image and a name text. setClassify stores the item, sets dirty
 * bit 0x1 and requests a rebind. Later, executeBindings copies and clears the flags under the
 * lock; if either bit is set, it loads the icon with a default drawable and sets the name. With a
 * null item both strings stay null, so the icon gets only its default and the name text is set to
 * null.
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

public class GoodsClassifyItemBindingImpl extends GoodsClassifyItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;

    // 0x1: classify changed, 0x2: full rebind requested
    public long dirtyFlags = -1L;

    public GoodsClassifyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the icon at 1 and the name at 2. With no id map, the
        // views are found through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GoodsClassifyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clearing these tags removes the markers that mapBindings used to locate each view.
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClassify(GoodsClassify Classify) {
        this.mClassify = Classify;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setClassify that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.landarix.hnxy.box.data.model.GoodsClassify classify = mClassify;
        java.lang.String typeIcon = null;
        java.lang.String typeName = null;

        // The mask 0x3 covers both the item-changed bit and the full-rebind bit, so the initial
        // invalidateAll (0x2) also fills the views.
        if ((dirtyFlags & 0x3L) != 0) {

            if (classify != null) {
                typeName = classify.getTypeName();
                typeIcon = classify.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImageOrDefault(this.iconImage, typeIcon, 10, ViewDataBinding.getDrawableFromResource(this.iconImage, R.drawable.ic_image_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, typeName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the id that setClassify passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller that this binding does not use the variable.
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
