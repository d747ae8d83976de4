/*
 * Binds a screen root that includes a shared top title layout as a nested binding. The static
 * tables put the root in slot 0, the included title binding in slot 1 and three id-mapped views in
 * slots 2 to 4. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * reach the included binding as well as handling this binding's own single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;

public class TitleIncludeBinding extends TitleLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayoutBindingBase baseTitle;
    public final ConstraintLayout content;
    public long mDirtyFlags = -1L;

    static {
        // Five slots in total; the view in slot 0 includes base_top_title, and that layout's
        // binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"base_top_title"}, new int[]{1}, new int[]{R.layout.base_top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContent, 2);
        sViewsWithIds.put(R.id.cl_service_root, 3);
        sViewsWithIds.put(R.id.tvService, 4);
    }

    public TitleIncludeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once from the root layout.
    private TitleIncludeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots map to the base constructor as root layout = cl_service_root (3), content layout =
        // flContent (2) and save text = tvService (4).
        super(bindingComponent, root, 0, (ConstraintLayout) views[3],
                (FrameLayout) views[2], (TextView) views[4]);

        this.baseTitle = (RelativeLayoutBindingBase) views[1];
        ViewDataBinding includedBinding = this.baseTitle;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        this.content = (ConstraintLayout) views[0];
        this.content.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must run after baseTitle is assigned, since invalidateAll calls into it.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.baseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no changes of its own, this binding counts as pending while the included title
        // has work queued.
        return baseTitle.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        baseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

        // This binding has no variables of its own, so a pass only needs to run the included
        // binding's pending work.
        executeBindingsOn(baseTitle);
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
