/*
 * Binds one BoxInfo to an exchange row. setBoxInfo, or setVariable with the matching id, stores it
 * and marks the binding dirty, and the next pass copies its name, price and cover into the views.
 * Construction maps a 5-slot array, hands slots 1 to 4 to BoxExchangeItemBinding and calls
 * invalidateAll, so the first pass runs with no BoxInfo and leaves the views untouched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.R;

/**
 * Binding of box_recycle_item_box_exchange: maps the views of its layout and shows the bound boxInfo.
 */
public class BoxRecycleItemBoxExchangeBinding extends BoxExchangeItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.exchange_button, 4);
    }

    public long mDirtyFlags = -1L;

    public BoxRecycleItemBoxExchangeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BoxRecycleItemBoxExchangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBoxInfo(com.landarix.hnxy.box.data.model.BoxInfo boxInfo) {
        this.mBoxInfo = boxInfo;
        synchronized (this) {
            // OR-ing keeps any other pending bits; with only bit 1 in use it has the same effect
            // as setting the flag to 1.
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
        // Only variable id 15 is accepted. A value that is not a BoxInfo fails the cast with
        // ClassCastException, while null is accepted and makes the next pass return early.
        if (15 == variableId) {
            setBoxInfo((com.landarix.hnxy.box.data.model.BoxInfo) variable);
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
        com.landarix.hnxy.box.data.model.BoxInfo value = mBoxInfo;
        // With no BoxInfo the views keep whatever they last showed.
        if (value == null) return;
        nameText.setText(value.getBoxName());
        // The int cast drops any fractional part, so a price of 19.9 shows as "19".
        priceText.setText(String.valueOf((int) value.getPrice()));
        app.image2.ImageHelper.INSTANCE.loadImage(coverImage, value.getBoxCoverImg(), null);
    }
}
