/*
 * Wraps the store search result layout for data binding with no variables. mapBindings fills four
 * slots from the root. The constructor passes the goods list, the price range view and the refresh
 * layout to PriceIntervalBinding by position. The binding pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.landarix.hnxy.box.widget.PriceIntervalTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.landarix.hnxy.box.R;

/**
 * Binding of store_fragment_search_result: the sort row, the price range and the result list.
 */
public class StoreFragmentSearchResultBinding extends PriceIntervalBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 line up with the casts in the private constructor. Slot 0 is not read.
        sViewsWithIds.put(R.id.rcvGoods, 1);
        sViewsWithIds.put(R.id.rtInterval, 2);
        sViewsWithIds.put(R.id.srlGoods, 3);
    }

    public long mDirtyFlags = -1L;

    public StoreFragmentSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StoreFragmentSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument and the last three are null, so those PriceIntervalBinding
        // fields stay null with this layout.
        super(bindingComponent, root, 0, null, (androidx.recyclerview.widget.RecyclerView) bindings[1], (com.landarix.hnxy.box.widget.PriceIntervalTextView) bindings[2], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3], null, null, null);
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
        // No variables exist here, so any id returns false.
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
