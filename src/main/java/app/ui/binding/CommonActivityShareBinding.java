/*
 * Binds a layout that includes a base_top_title layout and exposes six views found by id. The
 * binding holds no variables of its own; its pending check, invalidation, binding pass and
 * lifecycle owner are all forwarded to the included title binding so both stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;
import androidx.lifecycle.LifecycleOwner;

public class CommonActivityShareBinding extends ImageStripBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayoutBindingBase baseTopTitle;
    public long mDirtyFlags = -1L;

    static {
        // Eight binding slots in all: the root, the included title and six views by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title layout is included under the root, slot 0, and stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"base_top_title"}, new int[]{1}, new int[]{R.layout.base_top_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 hold the views with these ids, and the constructor casts them by these
        // indexes.
        sViewsWithIds.put(R.id.clickShortcut, 2);
        sViewsWithIds.put(R.id.fullscreenShortcut, 3);
        sViewsWithIds.put(R.id.btnDrawerMenuIv, 4);
        sViewsWithIds.put(R.id.btnShowOfficialSvgIv, 5);
        sViewsWithIds.put(R.id.btnCollectIv, 6);
        sViewsWithIds.put(R.id.btnFullscreenIv, 7);
    }

    public CommonActivityShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CommonActivityShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the slot numbers: slot 2, then 6, 7, 4 and
        // 5, the LinearLayout at slot 3 and the root at slot 0.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[7],
                (ImageView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[3], (ConstraintLayout) bindings[0]);
        this.baseTopTitle = (RelativeLayoutBindingBase) bindings[1];
        // Registers the title as a child so this binding drives its rebinding.
        setContainedBinding(this.baseTopTitle);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here too; it is checked outside the lock.
        if (baseTopTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidates the title as well, so a full rebind refreshes both layouts.
        baseTopTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // There are no expressions of its own to evaluate; the pass only runs the title's pending
        // bindings.
        executeBindingsOn(baseTopTitle);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same owner so anything it observes follows this binding's lifecycle.
        baseTopTitle.setLifecycleOwner(lifecycleOwner);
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
