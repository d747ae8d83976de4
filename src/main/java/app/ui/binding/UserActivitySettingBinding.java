/*
 * Maps the settings layout, including a nested base_top_title binding, into slots and passes them
 * to the superclass. The included layout occupies slot 5 and is registered as a contained binding
 * of this one. No variables exist, so the dirty flag only tracks whether a scheduled pass has run:
 * invalidateAll raises it, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import com.landarix.hnxy.box.R;

/**
 * Binding of user_activity_setting: maps the views of its layout.
 */
public class UserActivitySettingBinding extends MenuBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 18 matches the slot count given to mapBindings, so both describe the same
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits under the root view at index 0, and its binding object goes into slot
        // 5. That is why sViewsWithIds skips slot 5.
        sIncludes.setIncludes(0, new String[]{"base_top_title"}, new int[]{5}, new int[]{R.layout.base_top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.recordImg, 2);
        sViewsWithIds.put(R.id.noteImg, 3);
        sViewsWithIds.put(R.id.menuLayout, 4);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.rlWx, 7);
        sViewsWithIds.put(R.id.rlPwd, 8);
        sViewsWithIds.put(R.id.rlPhone, 9);
        sViewsWithIds.put(R.id.rlAddress, 10);
        sViewsWithIds.put(R.id.rlNotification, 11);
        sViewsWithIds.put(R.id.rlCancelAccount, 12);
        sViewsWithIds.put(R.id.tvBindWx, 13);
        sViewsWithIds.put(R.id.tvNickName, 14);
        sViewsWithIds.put(R.id.tvPhone, 15);
        sViewsWithIds.put(R.id.tvNotificationStatus, 16);
        sViewsWithIds.put(R.id.tvLogout, 17);
    }

    public long mDirtyFlags = -1L;

    public UserActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root, slot 5 for the include, and sixteen id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private UserActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 holds the included layout's binding object rather than a view, hence the cast to
        // RelativeLayoutBindingBase, unlike the view casts around it.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4], (RelativeLayoutBindingBase) bindings[5], (NestedScrollView) bindings[6], (RelativeLayout) bindings[7], (RelativeLayout) bindings[8], (RelativeLayout) bindings[9], (RelativeLayout) bindings[10], (RelativeLayout) bindings[11], (RelativeLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17]);
        // Registers the included binding as contained in this one, so the data binding library
        // ties its pending bindings and lifecycle to this binding's.
        setContainedBinding((ViewDataBinding) bindings[5]);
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
