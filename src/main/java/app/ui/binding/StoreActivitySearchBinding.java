/*
 * Connects the search layout's views to its base class, which keeps the price interval view as a
 * field, and binds no data variables. The id table decides which of ten slots each view lands in.
 * The private constructor passes the slots on in the base's parameter order, with null for three
 * parameters that have no view here. The flag methods report a pending pass until executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.landarix.hnxy.box.widget.MyTabLayout;
import com.landarix.hnxy.box.widget.PriceIntervalTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.landarix.hnxy.box.R;

/**
 * Binding of store_activity_search: the search box, category tabs, sort row, price range and goods list.
 */
public class StoreActivitySearchBinding extends StoreActivitySearchBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index is the slot the private constructor reads for that view, so changing one here
        // means changing the matching cast, or the cast throws ClassCastException.
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.rcvGoods, 2);
        sViewsWithIds.put(R.id.rtInterval, 3);
        sViewsWithIds.put(R.id.srlGoods, 4);
        sViewsWithIds.put(R.id.tbClassify, 5);
        sViewsWithIds.put(R.id.tvPlatformMoney, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.tvSales, 8);
        sViewsWithIds.put(R.id.tvDefault, 9);
    }

    public long mDirtyFlags = -1L;

    public StoreActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 10 leaves room for the highest index in the table, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private StoreActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nulls fill the priceLayout, privacyCheck and quickLayout parameters, and slot 3
        // reaches the base as priceInterval.
        super(bindingComponent, root, 0, null, (EditText) bindings[1], null, (androidx.recyclerview.widget.RecyclerView) bindings[2], null, (com.landarix.hnxy.box.widget.PriceIntervalTextView) bindings[3], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4], (com.landarix.hnxy.box.widget.MyTabLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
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
        // Nothing is written to any view, so clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
