/*
 * Maps the views of the login layout into numbered slots and hands them to the superclass, which
 * holds them as fields. The layout has no variables or observed fields, so the dirty flag only
 * records whether a scheduled rebind is still pending. invalidateAll raises it, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.hnxy.box.R;

/**
 * Binding of user_activity_login: maps the views of its layout.
 */
public class UserActivityLoginBinding extends SummaryBinding {
    /**
     * Null: the layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is the root, so
     * ids start at 1, and the constructor's casts must use these same numbers.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etPhone, 1);
        sViewsWithIds.put(R.id.etPwd, 2);
        sViewsWithIds.put(R.id.ivAgree, 3);
        sViewsWithIds.put(R.id.fourthDivider, 4);
        sViewsWithIds.put(R.id.thirdRedDivider, 5);
        sViewsWithIds.put(R.id.llWxLogin, 6);
        sViewsWithIds.put(R.id.tvChange, 7);
        sViewsWithIds.put(R.id.tvGetCode, 8);
        sViewsWithIds.put(R.id.tvLogin, 9);
        sViewsWithIds.put(R.id.tvPrivacy, 10);
        sViewsWithIds.put(R.id.tvPwd, 11);
        sViewsWithIds.put(R.id.thirdInput, 12);
        sViewsWithIds.put(R.id.fourthInput, 13);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 1 until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public UserActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root plus the thirteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private UserActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view in that slot. A mismatch fails here with
        // ClassCastException as soon as the layout is bound.
        super(bindingComponent, root, 0, (EditText) bindings[1], (EditText) bindings[2], (ImageView) bindings[3], (View) bindings[4], (View) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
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
