/*
 * Maps a search screen with a text box, a frame container, a back button and a search button into
 * its base class, with no data variables. The four ids fill slots 1 to 4 of a 5-slot array, and
 * the private constructor casts them in that order. invalidateAll then schedules a pass that only
 * clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.hnxy.box.R;

/**
 * Binding of store_activity_search_control: the search box and the container of the recommend/result pages.
 */
public class StoreActivitySearchControlBinding extends SearchBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.flContainer, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        // The slot numbers follow the base constructor's parameter order: EditText, FrameLayout,
        // ImageView, TextView.
        sViewsWithIds.put(R.id.tvSearch, 4);
    }

    public long mDirtyFlags = -1L;

    public StoreActivitySearchControlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StoreActivitySearchControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (FrameLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // the first pass runs.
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
        // No variable ids are accepted, and returning false tells the caller that the value was
        // not set.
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
