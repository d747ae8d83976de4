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
 * Binding of user_activity_address_add: maps the views of its layout.
 */
public class UserActivityAddressAddBinding extends FormEditBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstInput, 1);
        sViewsWithIds.put(R.id.secondInput, 2);
        sViewsWithIds.put(R.id.thirdInput, 3);
        sViewsWithIds.put(R.id.saveUserInfo, 4);
        sViewsWithIds.put(R.id.firstLabel, 5);
        sViewsWithIds.put(R.id.firstError, 6);
        sViewsWithIds.put(R.id.secondLabel, 7);
        sViewsWithIds.put(R.id.secondError, 8);
        sViewsWithIds.put(R.id.thirdLabel, 9);
        sViewsWithIds.put(R.id.thirdError, 10);
        sViewsWithIds.put(R.id.thirdDesc, 11);
        sViewsWithIds.put(R.id.saveUserInfoError, 12);
    }

    public long mDirtyFlags = -1L;

    public UserActivityAddressAddBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private UserActivityAddressAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (SwitchCompat) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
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
