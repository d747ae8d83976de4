/*
 * Maps the swap layout's recycler, goods container and two text views into slots for the
 * superclass and binds no data. invalidateAll sets the dirty flag, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.hnxy.box.R;

/**
 * Binding of user_activity_swap: maps the views of its layout.
 */
public class UserActivitySwapBinding extends RecyclerRelativeBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 4, in the order of the constructor's casts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcvGoods, 1);
        sViewsWithIds.put(R.id.rlGoods, 2);
        sViewsWithIds.put(R.id.tvSwapTip, 3);
        sViewsWithIds.put(R.id.tvCheckPrice, 4);
    }

    public long mDirtyFlags = -1L;

    public UserActivitySwapBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UserActivitySwapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RelativeLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
        // Raises the flag and schedules a first pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind is called outside the lock, so scheduling the pass does not hold this
        // object's monitor.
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
        // No variables exist, so every id returns false.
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
