/*
 * Binds a coupon-selection view tree: a root LinearLayout holding the included yellow title bar
 * layout and a RecyclerView found by rcvCoupon. mapBindings fills three slots; the base
 * constructor gets the RecyclerView and the root, while this class keeps the included binding,
 * links it as contained, tags the root and marks everything dirty. Invalidation, pending checks,
 * lifecycle owner and execution all reach the included binding as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;

public class UserActivityCouponSelectBinding extends RecyclerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the include sits in the view at slot 0 and binds into slot 1, and rcvCoupon
        // maps to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0
            , new String[] {"base_top_title_yellow"}
            , new int[] {1}
            , new int[] {R.layout.base_top_title_yellow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcvCoupon, 2);
    }
    // views
    public final BaseRelativeLayoutBinding baseTopTitle;

    public UserActivityCouponSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserActivityCouponSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.baseTopTitle = (BaseRelativeLayoutBinding) bindings[1];
        if (this.baseTopTitle != null) {
            // Linking the included binding as contained lets this binding drive its rebinds.
            setContainedBinding(this.baseTopTitle);
        }
        // container was set by the base constructor from slot 0; its layout tag is cleared once
        // mapping is done.
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers ran after super, so this replaces the all-ones default with 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so one full rebind refreshes the title bar as
        // well.
        baseTopTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending here, so this returns true
        // until both are flushed.
        if (baseTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observation follows the same lifecycle.
        baseTopTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in this same pass.
        executeBindingsOn(this.baseTopTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
