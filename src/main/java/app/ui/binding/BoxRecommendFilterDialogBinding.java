/*
 * Maps nine views of a filter dialog (two EditTexts, two FlowTagLayouts and five TextViews) into
 * the fields of SearchTagBinding and binds no data. The public constructor asks mapBindings for a
 * 10-slot array with the root at 0. The private one casts slots 1 to 9 in id-table order, then
 * tags the root and marks the binding dirty; each later pass only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.TextView;
import com.landarix.hnxy.box.widget.tagflow.FlowTagLayout;

import com.landarix.hnxy.box.R;

/**
 * Binding of box_recommend_filter_dialog: maps the views of its layout.
 */
public class BoxRecommendFilterDialogBinding extends SearchTagBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are grouped by view type, so the constructor's casts run EditText, EditText,
        // FlowTagLayout, FlowTagLayout, then five TextViews; moving an id to a slot of another
        // type throws ClassCastException at construction.
        sViewsWithIds.put(R.id.firstEdit, 1);
        sViewsWithIds.put(R.id.secondEdit, 2);
        sViewsWithIds.put(R.id.firstTagLayout, 3);
        sViewsWithIds.put(R.id.secondTagLayout, 4);
        sViewsWithIds.put(R.id.firstText, 5);
        sViewsWithIds.put(R.id.secondText, 6);
        sViewsWithIds.put(R.id.thirdText, 7);
        sViewsWithIds.put(R.id.fourthText, 8);
        sViewsWithIds.put(R.id.fifthText, 9);
    }

    public long mDirtyFlags = -1L;

    public BoxRecommendFilterDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BoxRecommendFilterDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (EditText) bindings[2], (FlowTagLayout) bindings[3], (FlowTagLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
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
        // Returns false for every id because this binding has no variables; a caller that sets one
        // learns it was not handled.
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
