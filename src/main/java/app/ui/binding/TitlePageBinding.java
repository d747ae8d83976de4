/*
 * Binding for a page whose layout includes base_top_title as a nested binding; it has no variables
 * of its own and mainly keeps that nested binding in step with itself. The constructor registers
 * the included binding as contained. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each also act on topTitle, so refreshing this page refreshes the title bar
 * too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;
import androidx.lifecycle.LifecycleOwner;

public class TitlePageBinding extends StatBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final RelativeLayoutBindingBase topTitle;

    public final ConstraintLayout rootLayout;

    static {
        // Sized 6, the same slot count mapBindings is given below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // Under root slot 0, the include tagged base_top_title fills slot 1 with a binding for the
        // base_top_title layout rather than a plain View.
        includedLayouts.setIncludes(0, new String[]{"base_top_title"}, new int[]{1}, new int[]{R.layout.base_top_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 to 5 are found by id.
        sparseIntArray.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvAppName, 3);
        sViewsWithIds.put(R.id.tvAgreement, 4);
        sViewsWithIds.put(R.id.tvPrivacy, 5);
    }

    public TitlePageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private TitlePageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows StatBinding's constructor, so slot 4 (tvAgreement) is passed before
        // slot 3 (tvAppName).
        super(bindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[5]);
        // Slot 1 holds the included layout's binding object, not a view.
        this.topTitle = (RelativeLayoutBindingBase) bindings[1];
        ViewDataBinding containedBinding = this.topTitle;
        if (containedBinding != null) {
            // Registers this binding as the child's container, so the child's rebind requests go
            // through this binding.
            setContainedBinding(containedBinding);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so the same owner is passed on to it
        // explicitly.
        this.topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Invalidates the child too, so a full refresh of the page reaches the title bar.
        this.topTitle.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(this.topTitle);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; the result is true if either this binding or the title has
        // pending work.
        if (this.topTitle.hasPendingBindings()) {
            return true;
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
}
