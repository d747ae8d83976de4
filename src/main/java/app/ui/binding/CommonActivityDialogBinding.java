/*
 * Hands the ten-slot view array of its layout to SystemActivityBaseBinding and writes three fields
 * of a SystemAcitity model into text views: goods name into leftText, goods price into rightText
 * and action message into centerText. setSystemActivity stores the model, sets bit 1 of
 * mDirtyFlags under the lock and requests a rebind. executeBindings clears the flags and then
 * writes the texts whenever a model is present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.R;

/**
 * Binding of common_activity_dialog: maps the views of its layout; the variables are kept for the views.
 */
public class CommonActivityDialogBinding extends SystemActivityBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow these puts. The private constructor casts them in the same order, so
        // the two must change together.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.arrowView, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.tvBackPack, 5);
        sViewsWithIds.put(R.id.leftText, 6);
        sViewsWithIds.put(R.id.rightText, 7);
        sViewsWithIds.put(R.id.tvOpen, 8);
        sViewsWithIds.put(R.id.text1, 9);
    }

    /**
     * All bits are set at first, and invalidateAll in the constructor replaces this with 1.
     */
    public long mDirtyFlags = -1L;

    public CommonActivityDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CommonActivityDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 9 are cast in order. A layout view of another type at any slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[6], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[7], (android.widget.TextView) bindings[8], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[9]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSystemActivity(com.landarix.hnxy.box.data.model.SystemAcitity systemActivity) {
        this.systemActivity = systemActivity;
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, and it is ORed in under the lock.
            mDirtyFlags |= 1L;
        }
        requestRebind();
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
        // No id is accepted, so the model is set only through setSystemActivity.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the model is read, so a setSystemActivity that arrives
        // during the pass still leaves a flag for the next one.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The dirty bits are not consulted. Any pass with a model present rewrites all three
        // texts, and a null model leaves them as they were.
        if (systemActivity != null) {
            leftText.setText(systemActivity.getGoodsName());
            rightText.setText(systemActivity.getGoodsPrice());
            centerText.setText(systemActivity.getActionMsg());
        }
    }
}
