/*
 * Binds a tabbed pager layout that embeds a title layout through an include and has no data
 * variables of its own. The included layout gets its own binding, registered as a child, and each
 * lifecycle step is forwarded to it: setting the lifecycle owner, invalidating, checking for
 * pending work and running bindings. The tab strip, warning text and pager are located by id and
 * receive no data here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.landarix.hnxy.box.widget.SlidingScaleTabLayout;

public class TabPagerBindingImpl extends TabPagerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final BaseRelativeLayoutBinding baseTitleBinding;
    public long dirtyFlags = -1;

    static {
        // Five slots in total; the include inside the root (slot 0) is base_top_title_yellow, and
        // its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"base_top_title_yellow"}, new int[] {1}, new int[] {R.layout.base_top_title_yellow});
        sViewsWithIds = new SparseIntArray();
        // Untagged views are mapped by id to slots 2 to 4.
        sViewsWithIds.put(R.id.tvWarn, 2);
        sViewsWithIds.put(R.id.sslGoods, 3);
        sViewsWithIds.put(R.id.vpGoods, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;

    @SuppressWarnings("unchecked")
    public TabPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views and the included title binding by index
    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SlidingScaleTabLayout) bindings[3], (TextView) bindings[2], (ViewPager) bindings[4]);
        this.baseTitleBinding = (BaseRelativeLayoutBinding) bindings[1];
        // Registering the child makes its rebind requests go through this parent binding.
        setContainedBinding(this.baseTitleBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding observes the same lifecycle owner as this one.
        this.baseTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts as pending here.
        if (baseTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full refresh here also refreshes the title.
        baseTitleBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // the included title layout runs its own bindings
        executeBindingsOn(baseTitleBinding);
    }
}
