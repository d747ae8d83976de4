/*
 * Binds one address row's views into StatsBindingBase and declares no variables, so its own rebind
 * pass writes nothing to the views. The private constructor casts slots 1 to 6 of a seven-slot map
 * into the base and passes null for the four positions between the footer container and the text
 * views. It then tags the root and marks the binding dirty. mDirtyFlags, guarded by the object
 * lock, links invalidateAll, hasPendingBindings and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.hnxy.box.R;

/**
 * Binding of user_recycle_item_address: one address row with its default, edit and delete actions.
 */
public class UserRecycleItemAddressBinding extends StatsBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSetDefault, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.containerFooter, 3);
        sViewsWithIds.put(R.id.tvAddressText, 4);
        sViewsWithIds.put(R.id.tvLabel, 5);
        sViewsWithIds.put(R.id.tvNamePhone, 6);
    }

    public long mDirtyFlags = -1L;

    public UserRecycleItemAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UserRecycleItemAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four null arguments leave those base views absent for this layout, so code reaching
        // this binding through the base type sees null in those positions.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[2], (LinearLayout) bindings[3], null, null, null, null, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor's call replaces the initial -1 with 1, so hasPendingBindings stays
            // true until the first executeBindings clears it.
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
