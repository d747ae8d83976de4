/*
 * Concrete binding for a list layout with a RelativeLayout root holding a SmartRefreshLayout and a
 * RecyclerView, with no bound variables. mapBindings fills three slots that go to
 * RelativeRefreshBinding. The root's tag is then cleared, this binding is registered on the root
 * view, and a first rebind is requested; executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecordListBinding extends RelativeRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slot 0 is the root, and the refresh layout and the list take slots 1 and 2 by id.
        sparseIntArray.put(R.id.sflCoupon, 1);
        sparseIntArray.put(R.id.rcvCoupon, 2);
    }

    public long dirtyFlags;

    public RecordListBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, INCLUDES, VIEW_IDS));
    }

    private RecordListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the RelativeRefreshBinding order rather than slot order: the list
        // first, then the root, then the refresh layout.
        super(component, view, 0, (RecyclerView) bindings[2],
        (RelativeLayout) bindings[0],
        (SmartRefreshLayout) bindings[1]);
        this.dirtyFlags = 0xffffffffffffffffL;
        // contentLayout is the root from slot 0, and its tag is cleared once mapping is done.
        this.contentLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
