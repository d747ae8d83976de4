/*
 * Maps the eight id views of the update-version layout into ProgressTitleBinding and binds no
 * data. The dirty flag only tracks whether a rebind pass is pending, and each pass clears it
 * without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.landarix.hnxy.box.R;

/**
 * Binding of activity_update_version: maps the views of its layout.
 */
public class ActivityUpdateVersionBinding extends ProgressTitleBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is the root, so
        // eight ids need nine slots, the count passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeImg, 1);
        sViewsWithIds.put(R.id.lineUse, 2);
        sViewsWithIds.put(R.id.pbVersion, 3);
        sViewsWithIds.put(R.id.progressHintText, 4);
        sViewsWithIds.put(R.id.tvVersionName, 5);
        sViewsWithIds.put(R.id.tvContent, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
        sViewsWithIds.put(R.id.tvUpdate, 8);
    }

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1; any nonzero value means a pass
     * is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityUpdateVersionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityUpdateVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in the id map, so the map and the parent's parameter
        // order must change together.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[2], (ProgressBar) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
