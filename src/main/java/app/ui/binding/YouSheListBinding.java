/*
 * Binds a six-view tree: a ConstraintLayout root, ImageViews ivBg and ivClose, RecyclerView
 * rcvRedraw and YouSheTextViews tvEmpty and tvShare. mapBindings fills six slots, which the
 * private constructor hands to the base class in that class's own parameter order. The binding
 * then tags the root, marks itself dirty, and on rebind only clears the flag because it has
 * nothing to bind from data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;

public class YouSheListBinding extends YouSheListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow this table, not the base constructor: ivClose is slot 4 but goes in
        // as the third argument, right after ivBg.
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.rcvRedraw, 2);
        sViewsWithIds.put(R.id.tvEmpty, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.tvShare, 5);
    }

    public YouSheListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots are the root at slot 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private YouSheListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads its own index; for example the base parameter text2 receives
        // bindings[3], tvEmpty, and text3 receives bindings[5], tvShare.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.landarix.hnxy.box.widget.YouSheTextView) bindings[3]
            , (com.landarix.hnxy.box.widget.YouSheTextView) bindings[5]
            );
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones field default with 0x1 and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so executing only resets the flag that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
