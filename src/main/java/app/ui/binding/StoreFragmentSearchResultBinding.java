package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.landarix.hnxy.box.widget.PriceIntervalTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.landarix.hnxy.box.R;

/**
 * Binding of store_fragment_search_result: maps the views of its layout.
 */
public class StoreFragmentSearchResultBinding extends PriceIntervalBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout2, 1);
        sViewsWithIds.put(R.id.recyclerView2, 2);
        sViewsWithIds.put(R.id.priceIntervalTextView2, 3);
        sViewsWithIds.put(R.id.refreshLayout2, 4);
        sViewsWithIds.put(R.id.retryBtn2, 5);
        sViewsWithIds.put(R.id.emptyView2, 6);
        sViewsWithIds.put(R.id.tnGet2, 7);
    }

    public long mDirtyFlags = -1L;

    public StoreFragmentSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StoreFragmentSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (RecyclerView) bindings[2], (PriceIntervalTextView) bindings[3], (SmartRefreshLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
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
