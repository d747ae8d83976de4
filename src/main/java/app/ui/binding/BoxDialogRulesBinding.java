/*
 * Keeps direct references to two views of a dialog layout, a TextView and a plain View, and binds
 * no data. The public constructor maps a 3-slot array: the root at 0, titleText at 1 and container
 * at 2. The private one copies slots 1 and 2 into the final fields, then tags the root and marks
 * the binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import com.landarix.hnxy.box.R;

/**
 * Binding of box_dialog_rules: maps the views of its layout.
 */
public class BoxDialogRulesBinding extends ViewDataBinding {
    public final TextView titleText;
    public final View container;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public long mDirtyFlags = -1L;

    public BoxDialogRulesBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the root slot plus the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BoxDialogRulesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[1];
        // container is typed View, so any view class may carry that id; titleText must be a
        // TextView or its cast throws ClassCastException.
        this.container = (View) bindings[2];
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
