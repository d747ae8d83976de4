/*
 * Wires the promotion_activity_get_heart_coin layout into PlainItemBinding. mapBindings gathers
 * eleven views by ID into a twelve-slot array, and the private constructor hands them to the base
 * in slot order as three images, six texts and two plain views. Nothing is bound from data.
 * mDirtyFlags only records whether a rebind is pending, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.hnxy.box.R;

/**
 * Binding of promotion_activity_get_heart_coin: maps the views of its layout.
 */
public class PromotionActivityGetHeartCoinBinding extends PlainItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the order of the base constructor's parameters: 1 to 3 are the
        // ImageViews, 4 to 9 the TextViews, and 10 and 11 the plain Views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ivGet, 2);
        sViewsWithIds.put(R.id.imageView3, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.tvSearch, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.fourthText, 7);
        sViewsWithIds.put(R.id.fifthText, 8);
        sViewsWithIds.put(R.id.sixthText, 9);
        sViewsWithIds.put(R.id.firstView, 10);
        sViewsWithIds.put(R.id.secondView, 11);
    }

    public long mDirtyFlags = -1L;

    public PromotionActivityGetHeartCoinBinding(DataBindingComponent bindingComponent, View root) {
        // The size must be at least one more than the highest slot in the map, 11, so that slot 0
        // and every mapped view fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PromotionActivityGetHeartCoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type does not match its cast, such as a TextView under the ivGet ID, throws
        // ClassCastException here while the binding is being built.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (View) bindings[10], (View) bindings[11]);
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
