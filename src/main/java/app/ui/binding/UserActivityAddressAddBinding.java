/*
 * Maps the address form layout's views into the base binding and keeps only a dirty flag. No
 * variable is accepted and executeBindings writes nothing, so the binding never changes view
 * content itself. mapBindings fills a seven-slot array and the constructor hands slots 1 to 6 to
 * the base. invalidateAll then marks the binding pending until the first pass clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import com.landarix.hnxy.box.R;

/**
 * Binding of user_activity_address_add: the address form (name, phone, area, detail, default switch).
 */
public class UserActivityAddressAddBinding extends FormEditBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root view, so the six ids take slots 1 to 6; that is why mapBindings is
        // told 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etUserName, 1);
        sViewsWithIds.put(R.id.etPhone, 2);
        sViewsWithIds.put(R.id.etDetail, 3);
        sViewsWithIds.put(R.id.scDefault, 4);
        sViewsWithIds.put(R.id.tvArea, 5);
        sViewsWithIds.put(R.id.tvDetailNum, 6);
    }

    /**
     * Starts with all bits set, so the binding counts as pending; the constructor's invalidateAll
     * then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public UserActivityAddressAddBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UserActivityAddressAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in id order. The six null arguments fill base parameters that no view
        // from this layout supplies. A layout view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (androidx.appcompat.widget.SwitchCompat) bindings[4], (TextView) bindings[5], null, (TextView) bindings[6], null, null, null, null, null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
