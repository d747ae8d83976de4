/*
 * Binds one Props item's cover image, name, scope and expiry into the detail layout. setProps, or
 * setVariable with the matching id, stores the item, sets dirty bit 1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and writes the views from the
 * stored item. The flags are the only state shared between the setter and the binding pass, which
 * is why both touch them inside synchronized blocks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.ImageLoader;
import com.landarix.hnxy.box.data.model.Props;

import com.landarix.hnxy.box.R;

/**
 * Binding of user_activity_props_detail: maps the views of its layout; the variables are kept for the views.
 */
public class UserActivityPropsDetailBinding extends PropsItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.openText, 4);
        sViewsWithIds.put(R.id.priceText, 5);
        sViewsWithIds.put(R.id.countText, 6);
    }

    public long mDirtyFlags = -1L;

    public UserActivityPropsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UserActivityPropsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProps(Props props) {
        // Stored before the flag is raised, so the rebind scheduled below reads this value.
        this.mProps = props;
        synchronized (this) {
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
        // Only this variable id is handled. Any other id returns false, telling the caller that
        // the variable was not applied.
        if (26 == variableId) {
            setProps((Props) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means that a setProps arriving
            // during the pass raises the bit again and schedules another rebind, rather than being
            // lost.
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Props props = mProps;
        // With a null item nothing is written, so the views keep whatever they showed before.
        // openText is not written in either case.
        if ((dirty & 1L) != 0L && props != null) {
            ImageLoader.loadImageOrDefault(icon, props.getCoverImg(), 0, null);
            TextViewBindingAdapter.setText(nameText, props.getName());
            TextViewBindingAdapter.setText(priceText, props.getScope());
            TextViewBindingAdapter.setText(countText, props.getExpiredTime());
        }
    }
}
