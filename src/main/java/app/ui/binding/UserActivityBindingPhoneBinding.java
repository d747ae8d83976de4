/*
 * Wraps a layout with old-phone and new-phone sections, code fields, dividers and order text views
 * into the base binding's fields, with no variables and no bound expressions. Construction maps 18
 * ids into slots 1 to 18, passes them to the base in slot order, tags the root and marks the
 * binding dirty. executeBindings then only clears the flag, so hasPendingBindings stays true just
 * until that first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.hnxy.box.R;

/**
 * Binding of user_activity_binding_phone: maps the views of its layout.
 */
public class UserActivityBindingPhoneBinding extends OrderSummaryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is the array slot that mapBindings fills for that id; changing one means
        // changing the matching index in the constructor's super call too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clOld, 1);
        sViewsWithIds.put(R.id.clBind, 2);
        sViewsWithIds.put(R.id.etCodeOld, 3);
        sViewsWithIds.put(R.id.etPhoneNew, 4);
        sViewsWithIds.put(R.id.etCodeNew, 5);
        sViewsWithIds.put(R.id.etPhoneOld, 6);
        sViewsWithIds.put(R.id.divider0, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.divider3, 10);
        sViewsWithIds.put(R.id.tvGetCodeOld, 11);
        sViewsWithIds.put(R.id.tvNet, 12);
        sViewsWithIds.put(R.id.tvGetCodeNew, 13);
        sViewsWithIds.put(R.id.tvBinding, 14);
        sViewsWithIds.put(R.id.receiverText, 15);
        sViewsWithIds.put(R.id.payText, 16);
        sViewsWithIds.put(R.id.totalPriceText, 17);
        sViewsWithIds.put(R.id.commitText, 18);
    }

    public long mDirtyFlags = -1L;

    public UserActivityBindingPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root at 0 plus the 18 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private UserActivityBindingPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The dividers are cast only to View, so any view type works there; the other slots throw
        // ClassCastException if the layout's view type differs.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (TextView) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18]);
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
        // No variable id is accepted, so this always returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the flag is cleared under the lock, a concurrent invalidateAll either lands
        // before and is cleared, or lands after and leaves the binding pending again.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
