/*
 * Maps the password-setting layout's five id views into slots for the superclass and binds no
 * data. mDirtyFlags is the only state: invalidateAll raises it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, each under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.hnxy.box.R;

/**
 * Binding of user_activity_set_pwd: maps the views of its layout.
 */
public class UserActivitySetPwdBinding extends EditTextItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 5, in the same order as the casts in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etPwd, 1);
        sViewsWithIds.put(R.id.ivVisibility, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.tvComplete, 4);
        sViewsWithIds.put(R.id.valueText, 5);
    }

    public long mDirtyFlags = -1L;

    public UserActivitySetPwdBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five ids. Giving an id a slot number above 5 requires raising
        // this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserActivitySetPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (ImageView) bindings[2], (View) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // Tags the root view with this binding so that the binding can be found again from the
        // view.
        setRootTag(root);
        // Marks the binding as pending from construction, so hasPendingBindings returns true until
        // the first executeBindings.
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
        // The layout declares no variables, so every id is rejected with false.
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
