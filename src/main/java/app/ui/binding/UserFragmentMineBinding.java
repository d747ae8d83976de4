/*
 * Binds a UserInfo's nick name and phone number into the "mine" fragment's text views. Only three
 * views are mapped: the R.id.ivHeader image and the name and phone text views. The superclass
 * receives null for every other view argument. setUserInfo stores the item, raises the dirty flag
 * and schedules a rebind. executeBindings then reads and clears the flag under the lock and writes
 * both texts from the stored item.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.R;
import com.landarix.hnxy.box.data.model.UserInfo;
import com.landarix.hnxy.box.widget.YouSheTextView;

/**
 * Binding of user_fragment_mine: the user's avatar, nick name and phone; the views it does not
 * bind are left null.
 */
public class UserFragmentMineBinding extends UserInfoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Three ids in slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeader, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tvPhone, 3);
    }

    public long mDirtyFlags = -1L;

    public UserFragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserFragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the R.id.ivHeader image, and slots 2 and 3 are the name and phone text views.
        // Their positions in this argument list decide which superclass fields receive them; every
        // other argument is null.
        super(bindingComponent, root, 0, (ConstraintLayout) null, (ConstraintLayout) null, (ConstraintLayout) null, (ConstraintLayout) null, (ImageView) null, (ImageView) null, (ImageView) null, (ImageView) bindings[1], (ImageView) null, (ImageView) null, (TextView) null, (TextView) null, (TextView) bindings[2], (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) bindings[3], (YouSheTextView) null, (YouSheTextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (YouSheTextView) null, (YouSheTextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (TextView) null, (View) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        // Stored before the flag is raised, so the scheduled pass reads this value.
        this.mUserInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setNickname(String nickname) {
        this.mNickname = nickname;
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
        // Returns false for every id, so a UserInfo passed by variable id is not applied here.
        // Only the typed setter updates it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setUserInfo that arrives during the
            // pass raises the flag again and gets its own pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Any raised bit rewrites both texts, because only one bit is used.
        if (flags != 0L) {
            UserInfo userInfo = mUserInfo;
            // A null UserInfo passes null for both texts, so both views are emptied rather than
            // left showing the previous user's values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, userInfo == null ? null : userInfo.getNickname());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(phoneText, userInfo == null ? null : userInfo.getTel());
        }
    }
}
