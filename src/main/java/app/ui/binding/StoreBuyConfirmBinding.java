/*
 * Wraps the store buy-confirm layout for data binding. mapBindings fills a 13-slot array from the
 * root using the id map below, and the constructor hands slots 1 to 12 to the base class by
 * position. A Goods set through setGoods or setVariable marks the binding dirty and asks for a
 * rebind. executeBindings then clears the flag and copies the goods name, platform price text and
 * user balance text into three text views. The dirty flag is shared by these methods and guarded
 * by the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.landarix.hnxy.box.data.model.Goods;

import com.landarix.hnxy.box.R;

/**
 * Binding of store_buy_confirm: maps the views of its layout; the variables are kept for the views.
 */
public class StoreBuyConfirmBinding extends GoodsDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the cast at the same index in the private constructor.
        // Slots 5 and 12 have no entry in this map.
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
        sViewsWithIds.put(R.id.ivSub, 4);
        sViewsWithIds.put(R.id.rcvSpe, 6);
        sViewsWithIds.put(R.id.tvGoodsName, 7);
        sViewsWithIds.put(R.id.tvPlatformPrice, 8);
        sViewsWithIds.put(R.id.tvBalance, 9);
        sViewsWithIds.put(R.id.tvCount, 10);
        sViewsWithIds.put(R.id.tvConfirm, 11);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 1.
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public StoreBuyConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private StoreBuyConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (View) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (View) bindings[12]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setGoods(Goods goods) {
        // The field is assigned before the bit is set, so the pass that the bit triggers reads
        // this goods.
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is accepted. For any other id the call returns false and nothing is
        // stored.
        if (8 == variableId) {
            setGoods((Goods) variable);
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
        // With a null goods nothing is written, so the text views keep whatever they last showed.
        if (mGoods != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, mGoods.getGoodsName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, mGoods.getPlatformPriceStr());
            // The user balance string goes into the view that the base class names
            // originalPriceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(originalPriceText, mGoods.getUserBalanceStr());
        }
    }
}
