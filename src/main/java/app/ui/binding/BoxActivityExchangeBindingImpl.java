/*
 * Binds an exchange screen layout made of an included top-title layout, a SmartRefreshLayout and a
 * RecyclerView, with no binding variables of its own. mapBindings fills a four-slot array: slot 0
 * is the root ConstraintLayout, slot 1 the included title binding, and slots 2 and 3 the refresh
 * and list views found by id. One dirty bit is kept, and lifecycle, invalidation and execution are
 * passed on to the title binding so both rebind together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landarix.hnxy.box.R;

public class BoxActivityExchangeBindingImpl extends BoxActivityExchangeBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayoutBindingBase topTitleBinding;
    public long dirtyFlags = -1L;

    static {
        // Sized to 4, the same count given to mapBindings; the include at root index 0 puts the
        // base_top_title binding into slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"base_top_title"}, new int[]{1}, new int[]{R.layout.base_top_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.srlExchange, 2);
        viewsWithIds.put(R.id.rcvExchange, 3);
    }

    public BoxActivityExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private BoxActivityExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: the list comes from slot 3 and the refresh layout from
        // slot 2.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        this.rootLayout.setTag(null);
        this.topTitleBinding = (RelativeLayoutBindingBase) bindings[1];
        if (topTitleBinding != null) {
            setContainedBinding(topTitleBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending here.
        if (this.topTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        topTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The layout has no expressions of its own, so binding means clearing the flag and running
        // the title binding.
        executeBindingsOn(topTitleBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
