/*
 * Hands the RecyclerView in slot 1 and the SmartRefreshLayout in slot 2 to RecyclerRefreshBinding.
 * No variable is bound, so every id is rejected and each pass just clears mDirtyFlags under the
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.landarix.hnxy.box.R;

/**
 * Binding of common_activity_notice_list: maps the views of its layout.
 */
public class CommonActivityNoticeListBinding extends RecyclerRefreshBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView id takes slot 1 and the refresh layout takes slot 2, matching the casts
        // in the private constructor. Three slots in all, counting the root.
        sViewsWithIds.put(R.id.rcvNotice, 1);
        sViewsWithIds.put(R.id.srlNotice, 2);
    }

    public long mDirtyFlags = -1L;

    public CommonActivityNoticeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommonActivityNoticeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If either view in the layout has another type, the cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[2]);
        setRootTag(root);
        // Sets flag 1 and requests a rebind, so hasPendingBindings reports true until that pass
        // clears it.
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
        // Returns false for every id, since this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to write, so the pass only resets the flags.
            mDirtyFlags = 0L;
        }
    }
}
