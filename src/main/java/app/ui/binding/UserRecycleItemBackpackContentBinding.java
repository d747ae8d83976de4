/*
 * Binds a backpack row's eight views into BackPackBinding and accepts one PackInfo item. The item
 * arrives through setItem, either directly or via setVariable with id 13. setItem stores it in the
 * inherited mItem, sets dirty bit 0 and schedules a rebind. executeBindings then clears the flags
 * without reading mItem, so the stored item is not copied onto any view by this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import app.core.base.common.binding.BackPackBinding;
import com.landarix.hnxy.box.data.model.PackInfo;

import com.landarix.hnxy.box.R;

/**
 * Binding of user_recycle_item_backpack_content: maps the views of its layout.
 */
public class UserRecycleItemBackpackContentBinding extends BackPackBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llUser, 1);
        sViewsWithIds.put(R.id.tvGet, 2);
        sViewsWithIds.put(R.id.tvGiveTime, 3);
        sViewsWithIds.put(R.id.tvOpen, 4);
        sViewsWithIds.put(R.id.tvPresent, 5);
        sViewsWithIds.put(R.id.tvSale, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.tvWithdraw, 8);
    }

    public long mDirtyFlags = -1L;

    public UserRecycleItemBackpackContentBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight ids above at 1 through 8, in the same order as
        // the base constructor's view arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UserRecycleItemBackpackContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
            (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(PackInfo item) {
        this.mItem = item;
        synchronized (this) {
            // OR keeps any bits already set. Only bit 0 is used here, so after this line the flags
            // are always 1.
            mDirtyFlags |= 1L;
        }
        requestRebind();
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
        // Any other id returns false. A value sent with id 13 that is neither null nor a PackInfo
        // throws a ClassCastException.
        if (13 == variableId) {
            setItem((PackInfo) variable);
            return true;
        }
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
