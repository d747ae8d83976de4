/*
 * Maps a password-change layout into the base binding: three sections, five input fields, three
 * visibility icons, six dividers and a set of text views, with no variables or bound expressions.
 * The constructor hands slots 1 to 29 to the base in slot order, tags the root and marks the
 * binding dirty. The first executeBindings pass only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landarix.hnxy.box.R;

/**
 * Binding of user_activity_change_pwd: maps the views of its layout.
 */
public class UserActivityChangePwdBinding extends FormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The 29 ids take slots 1 to 29, with slot 0 being the root, so mapBindings is called with
        // 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clChange, 1);
        sViewsWithIds.put(R.id.clPhone, 2);
        sViewsWithIds.put(R.id.clSet, 3);
        sViewsWithIds.put(R.id.etOldPwd, 4);
        sViewsWithIds.put(R.id.etNewPwd, 5);
        sViewsWithIds.put(R.id.etCode, 6);
        sViewsWithIds.put(R.id.etPwd, 7);
        sViewsWithIds.put(R.id.etConfirmPwd, 8);
        sViewsWithIds.put(R.id.ivVisibility, 9);
        sViewsWithIds.put(R.id.ivPwdVisibility, 10);
        sViewsWithIds.put(R.id.ivConfirmVisibility, 11);
        // The six dividers are cast to plain View in the constructor, so their concrete type in
        // the layout does not matter.
        sViewsWithIds.put(R.id.divider01, 12);
        sViewsWithIds.put(R.id.divider02, 13);
        sViewsWithIds.put(R.id.divider03, 14);
        sViewsWithIds.put(R.id.divider04, 15);
        sViewsWithIds.put(R.id.divider05, 16);
        sViewsWithIds.put(R.id.divider06, 17);
        sViewsWithIds.put(R.id.tvComplete, 18);
        sViewsWithIds.put(R.id.tvForgetPwd, 19);
        sViewsWithIds.put(R.id.tvGetCode, 20);
        sViewsWithIds.put(R.id.tvNext, 21);
        sViewsWithIds.put(R.id.tvPhone, 22);
        sViewsWithIds.put(R.id.tvConfirmComplete, 23);
        // An id missing from the inflated layout leaves its slot null, and the constructor passes
        // that null on without a check.
        sViewsWithIds.put(R.id.tvTitle, 24);
        sViewsWithIds.put(R.id.contractTypeText, 25);
        sViewsWithIds.put(R.id.tagRelText, 26);
        sViewsWithIds.put(R.id.spaceDateTvs, 27);
        sViewsWithIds.put(R.id.spaceDistanceText, 28);
        sViewsWithIds.put(R.id.confirm, 29);
    }

    /**
     * All bits are set at first, so the binding is pending from creation; the constructor's
     * invalidateAll then sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public UserActivityChangePwdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private UserActivityChangePwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot number: three ConstraintLayouts, five EditTexts, three ImageViews,
        // six Views, then twelve TextViews. A layout view of another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[7], (EditText) bindings[8], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (View) bindings[12], (View) bindings[13], (View) bindings[14], (View) bindings[15], (View) bindings[16], (View) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[29]);
        // Stores this binding in the root view's tag so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a pass; since there are no variables, that pass only brings the flag back to
        // 0.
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
