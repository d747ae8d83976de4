/*
 * Binds the user_goods_sale views to the thirteen view positions of ImageTextGridBinding and has
 * no variables, so a rebind pass only clears mDirtyFlags. The public constructor maps a
 * fourteen-slot array from the root. The private one casts slots 1 through 13 into the base in
 * order, tags the root and calls invalidateAll, which sets the flag and schedules a pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.hnxy.box.R;

/**
 * Binding of user_goods_sale: maps the views of its layout.
 */
public class UserGoodsSaleBinding extends ImageTextGridBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots. This table covers 1, 3 to 8 and 11, which leaves 2, 9, 10,
        // 12 and 13 without an id entry.
        sViewsWithIds.put(R.id.ivAdd, 1);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.tvTotal, 4);
        sViewsWithIds.put(R.id.tvNum, 5);
        sViewsWithIds.put(R.id.ivSub, 6);
        sViewsWithIds.put(R.id.tvNumSale, 7);
        sViewsWithIds.put(R.id.tvConfirm, 8);
        sViewsWithIds.put(R.id.tvSalePrice, 11);
    }

    public long mDirtyFlags = -1L;

    public UserGoodsSaleBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 for the root and 1 through 13 for the base constructor's view
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private UserGoodsSaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting a slot that holds null succeeds in Java, so any slot with no mapped view reaches
        // the base as null rather than failing here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (View) bindings[13]);
        setRootTag(root);
        invalidateAll();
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
    }
}
