/*
 * Attaches the views of a goods list screen with a search bar, category tabs and a refreshable
 * list to its base class, and holds no data variables. mapBindings fills a 12-slot array from the
 * id table, and the private constructor casts all eleven slots in parameter order. The flag
 * methods only track whether the clearing pass in executeBindings is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.landarix.hnxy.box.widget.MyTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.landarix.hnxy.box.R;

/**
 * Binding of store_activity_swap_goods: maps the views of its layout.
 */
public class StoreActivitySwapGoodsBinding extends SearchListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSearch, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.rcvGoods, 4);
        // Slot 5 is skipped here, as are slots 8, 9 and 10, yet the constructor still casts those
        // slots, to ConstraintLayout and TextView.
        sViewsWithIds.put(R.id.srlGoods, 6);
        sViewsWithIds.put(R.id.tbClassify, 7);
        sViewsWithIds.put(R.id.tvSearch, 11);
    }

    /**
     * Begins at -1, so a pass counts as pending until the first executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public StoreActivitySwapGoodsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private StoreActivitySwapGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if a layout id lands in a slot of a different type, so
        // the table and the casts must change together.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (EditText) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[4], (ConstraintLayout) bindings[5], (SmartRefreshLayout) bindings[6], (MyTabLayout) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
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
