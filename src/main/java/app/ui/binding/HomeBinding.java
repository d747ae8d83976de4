/*
 * Concrete binding for a layout rooted at a ConstraintLayout that holds a RecyclerView and an
 * ImageView, with no bound variables. mapBindings fills three slots and the views go to
 * ConstraintRecyclerBinding. The binding then registers itself on the root view and asks for a
 * first rebind, after which executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;
import androidx.recyclerview.widget.RecyclerView;

public class HomeBinding extends ConstraintRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The root takes slot 0, so rcvGift and ivClose use slots 1 and 2, matching the count of 3
        // passed to mapBindings.
        sparseIntArray.put(R.id.rcvGift, 1);
        sparseIntArray.put(R.id.ivClose, 2);
    }

    public long dirtyFlags;

    public HomeBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, INCLUDES, VIEW_IDS));
    }

    private HomeBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the ConstraintRecyclerBinding order: root, then the image in slot 2,
        // then the list in slot 1.
        super(component, view, 0, (ConstraintLayout) bindings[0],
        (ImageView) bindings[2],
        (RecyclerView) bindings[1]);
        this.dirtyFlags = 0xffffffffffffffffL;
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough since there are no variables. It only makes
            // hasPendingBindings report true until executeBindings clears it.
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
