/*
 * Maps the address list layout's recycler and add-button views into the base binding. It has no
 * variables, so a rebind pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.hnxy.box.R;

/**
 * Binding of user_activity_address: the address list and the add button.
 */
public class UserActivityAddressBinding extends SingleLabelBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ids take slots 1 and 2 because slot 0 holds the root; that is why mapBindings is
        // given a three-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcvAddress, 1);
        sViewsWithIds.put(R.id.tvAddressAdd, 2);
    }

    public long mDirtyFlags = -1L;

    public UserActivityAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserActivityAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout view that is not of the cast type fails here with ClassCastException.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending; requestRebind then schedules
            // executeBindings, which resets the flag to 0.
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
