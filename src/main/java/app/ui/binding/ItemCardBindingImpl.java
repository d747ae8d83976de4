/*
 * Concrete card binding with no bound variables. The constructor maps five slots, passes the icon,
 * name, description and drop views to the base, keeps the root layout and marks itself dirty.
 * executeBindings evaluates nothing and only clears the flag, so view content is set by callers
 * through the exposed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.R;
import com.landarix.hnxy.box.widget.YouSheTextView;

public class ItemCardBindingImpl extends ItemCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot order is pageTxt 1, ivIcon 2, name 3, channelBargain 4. The constructor relies on
        // this order, so the view bound as dropView is pageTxt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageTxt, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.channelBargain, 4);
    }
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 and is set to 0x1 by invalidateAll in the constructor; any nonzero value means
     * a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (YouSheTextView) bindings[4]
                , (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
