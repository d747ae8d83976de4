/*
 * Binds a view tree made of a root LinearLayout, an included yellow title bar layout, a tab layout
 * found by mtbType and a ViewPager found by vpContent. The public constructor has mapBindings walk
 * the root and fill a four-slot array. The private one hands slots 2 and 3 to the superclass,
 * keeps slots 0 and 1, tags the root with this binding and marks it dirty. No variables or
 * observed fields exist, so each rebind clears the dirty flag and flushes the included title
 * binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;

public class BackPackBinding extends BackPackTabBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots match the size passed to mapBindings; the include entry says that inside the
        // view in slot 0 the base_top_title_yellow layout is bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0
            , new String[] {"base_top_title_yellow"}
            , new int[] {1}
            , new int[] {R.layout.base_top_title_yellow});
        // Views found by id rather than by binding tag: mtbType goes to slot 2 and vpContent to
        // slot 3, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mtbType, 2);
        sViewsWithIds.put(R.id.vpContent, 3);
    }
    // views
    public final BaseRelativeLayoutBinding baseTopTitle;
    public final android.widget.LinearLayout container;

    public BackPackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BackPackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.landarix.hnxy.box.widget.MyBackPackTablayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.baseTopTitle = (BaseRelativeLayoutBinding) bindings[1];
        // Linking the included binding as contained lets it be driven from this binding's
        // invalidate, pending and execute calls below.
        if (this.baseTopTitle != null) {
            setContainedBinding(this.baseTopTitle);
        }
        this.container = (android.widget.LinearLayout) bindings[0];
        // mapBindings locates bound views through their layout tags; clearing the tag once mapping
        // is done leaves it free for other use.
        this.container.setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have already run after super, so this replaces the all-ones default
        // of mDirtyFlags with 0x1 and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included title binding is invalidated as well, so one call refreshes both.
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
        // Pending work in the included binding counts, so this stays true until both are flushed.
        if (baseTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included binding tied to the same lifecycle as this one.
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
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
