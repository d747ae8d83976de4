/*
 * Binds a swap row into SwapItemBinding and shows the goods set through setGoods, or through
 * setVariable with id 8. setGoods stores mGoods, sets dirty bit 0 and schedules a rebind.
 * executeBindings clears the flags, writes the goods name and loads the cover image through
 * ImageHelper. Six views are cast from slots 1 to 6 of a seven-slot map, in the order of the id
 * table.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.R;

/**
 * Binding of user_recycle_item_swap: maps the views of its layout and shows the bound goods.
 */
public class UserRecycleItemSwapBinding extends SwapItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbCheck, 1);
        sViewsWithIds.put(R.id.ivCover, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvNum, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvLabel, 6);
    }

    public long mDirtyFlags = -1L;

    public UserRecycleItemSwapBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UserRecycleItemSwapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setGoods(com.landarix.hnxy.box.data.model.SwapGoods goods) {
        this.mGoods = goods;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false. A non-null value of another type sent with id 8 throws a
        // ClassCastException.
        if (8 == variableId) {
            setGoods((com.landarix.hnxy.box.data.model.SwapGoods) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        com.landarix.hnxy.box.data.model.SwapGoods value = mGoods;
        // With no goods the pass ends after clearing the flags, so the name and cover keep what
        // the last bind set.
        if (value == null) return;
        // Only the name and cover are written here. The check box, count, price and label views
        // are not touched by this pass.
        nameText.setText(value.getGoodsName());
        app.image2.ImageHelper.INSTANCE.loadImage(coverImage, value.getGoodsCover(), null);
    }
}
