/*
 * Connects store_activity_goods_detail_content to ConstraintBindingBase. It passes slot 0, the
 * root view, as the base's ConstraintLayout, then flWeb, ivClose and tvContentTitle from slots 1
 * to 3. No data is bound, so executeBindings only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.hnxy.box.R;

/**
 * Binding of store_activity_goods_detail_content: the goods description page (clRoot, flWeb, ivClose).
 */
public class StoreActivityGoodsDetailContentBinding extends ConstraintBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flWeb, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvContentTitle, 3);
    }

    public long mDirtyFlags = -1L;

    public StoreActivityGoodsDetailContentBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three views found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StoreActivityGoodsDetailContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting slot 0 to ConstraintLayout requires the layout's root to be one; any other root
        // type throws ClassCastException during construction.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 1 makes hasPendingBindings report true until the scheduled
            // rebind clears them.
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
