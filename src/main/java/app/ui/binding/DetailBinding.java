/*
 * Concrete binding for a layout with a NestedScrollView root and eight text views, with no bound
 * variables. The constructor resolves nine slots with mapBindings, hands slots 1 to 8 to
 * DetailBindingBase, keeps the root, and requests a first rebind. executeBindings then only clears
 * the dirty flags, so the views keep whatever the layout gives them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;

public class DetailBinding extends DetailBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slot 0 is left to the root view, and each listed id gets its own slot from 1 to 8,
        // matching the count of 9 passed to mapBindings.
        sparseIntArray.put(R.id.tvAll, 1);
        sparseIntArray.put(R.id.tv_price_2, 2);
        sparseIntArray.put(R.id.tv_price_3, 3);
        sparseIntArray.put(R.id.tv_price_4, 4);
        sparseIntArray.put(R.id.tv_price_5, 5);
        sparseIntArray.put(R.id.tv_price_6, 6);
        sparseIntArray.put(R.id.tv_price_7, 7);
        sparseIntArray.put(R.id.tv_price_8, 8);
    }

    public long dirtyFlags;
    public final NestedScrollView scrollView;

    public DetailBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, INCLUDES, VIEW_IDS));
    }

    private DetailBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The text views are passed in the order the DetailBindingBase constructor expects, not in
        // slot order: slot 4 goes first and slot 7 second.
        super(component, view, 0, (TextView) bindings[4],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[3],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[1],
        (TextView) bindings[2]);
        this.dirtyFlags = 0xffffffffffffffffL;
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough with no variables. It only makes hasPendingBindings report
            // true until the next executeBindings.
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
        // Every id is rejected, so a variable set through the generic ViewDataBinding API is
        // reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
