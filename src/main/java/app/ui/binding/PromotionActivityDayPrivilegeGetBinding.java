/*
 * Builds the binding for promotion_activity_day_privilege_get and passes nothing but the root to
 * ActivityDayPrivilegeGetBinding. No data reaches the views: a rebind only resets mDirtyFlags,
 * which the constructor sets through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of promotion_activity_day_privilege_get: maps the views of its layout.
 */
public class PromotionActivityDayPrivilegeGetBinding extends ActivityDayPrivilegeGetBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public PromotionActivityDayPrivilegeGetBinding(DataBindingComponent bindingComponent, View root) {
        // A null ID map with size 1 means no child view is looked up by ID, so the array only has
        // room for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PromotionActivityDayPrivilegeGetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
        // Returns false for every id. The layout declares no variables, so a caller setting one
        // through the generic API learns that it was not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observable field is registered and no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
