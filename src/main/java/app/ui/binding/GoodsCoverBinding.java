/*
 * Binds one Goods to a cover image inside a constraint layout. setGoods, or setVariable with id 8,
 * stores the item in mGoods, sets dirty bit 0x1 and asks for a rebind. executeBindings then takes
 * the flags under the lock, reads the cover URL and loads it into coverView with a default
 * drawable. invalidateAll sets bit 0x2, so the first pass runs even before any item is set.
 */
package app.ui.binding;

import com.landarix.hnxy.box.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Goods;

import androidx.databinding.DataBindingComponent;

public class GoodsCoverBinding extends GoodsItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The value is null because neither view needs an id lookup: the root and the cover both come
     * from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags = -1L;

    /**
     * @param component The BindingComponent used by this binding.
     * @param root The root view.
     */
    public GoodsCoverBinding(DataBindingComponent component, View root) {
        // Two slots are used: 0 for the root layout and 1 for the cover image.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private GoodsCoverBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1]);
        this.coverView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means full invalidation, and the 0x3 mask in executeBindings covers both it
            // and the goods bit 0x1.
            mDirtyFlags = 2;
        }
            requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter call made during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodsGetGoodsCoverImg = null;
        // The field is read once into a local, so the whole pass uses one item even if setGoods
        // runs again.
        Goods goodsRead = this.mGoods;

        if ((dirtyFlags & 0x3) != 0) {
                // With no goods the URL stays null, and the loader is given null together with the
                // default drawable.
                if (goodsRead != null) {
                    goodsGetGoodsCoverImg = goodsRead.getGoodsCoverImg();
                }
        }
        if ((dirtyFlags & 0x3) != 0) {
            app.image.ImageLoader.loadImageOrDefault(this.coverView, goodsGetGoodsCoverImg, 10, ViewDataBinding.getDrawableFromResource(this.coverView, R.drawable.ic_image_default));
        }
    }

    @Override
    public void setGoods(Goods goods) {
        this.mGoods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
            // 8 is the variable id that setVariable matches for goods, so observers of that
            // property are told it changed.
            notifyPropertyChanged(8);
            // This schedules executeBindings rather than running it now, so several setter calls
            // fold into one pass.
            super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (8 == variableId) {
            setGoods((Goods) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
