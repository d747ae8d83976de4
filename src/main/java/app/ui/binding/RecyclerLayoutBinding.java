/*
 * Binding for a linear layout that wraps one RecyclerView and binds no variables. The public
 * constructor maps two slots, passes the list in slot 1 to RecyclerListBinding and keeps the root
 * in slot 0. invalidateAll sets the one dirty bit, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.hnxy.box.R;

import androidx.databinding.DataBindingComponent;

public class RecyclerLayoutBinding extends RecyclerListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout mRootLayout;
    public long mDirtyFlags = -1L;

    static {
        // Only the list is found by id; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.rv_list, 1);
    }

    /**
     * @param component The BindingComponent used by this binding.
     * @param root The root view.
     */
    public RecyclerLayoutBinding(DataBindingComponent component, View root) {
        // Two slots are used: the root at 0 and rv_list at 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RecyclerView) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        // The root's mapping tag is no longer needed after mapBindings, so it is cleared.
        this.mRootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Everything is flagged so that executeBindings runs once for the first frame.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so the bind consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
