/*
 * Concrete FrameAnimationBinding that looks up a logo image and the FrameAnimationView in an
 * inflated RelativeLayout and keeps only a dirty flag, since it binds no variables. mapBindings
 * returns a three-slot array: slot 0 is the root, and slots 1 and 2 come from sViewsWithIds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;

import com.landarix.hnxy.box.view.frameanimation.FrameAnimationView;

public class FrameAnimationItemBinding extends FrameAnimationBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.favBar, 2);
    }

    public FrameAnimationItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FrameAnimationItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 (favBar) becomes the FrameAnimationView and slot 1 (ivLogo) the close ImageView,
        // matching the superclass parameter order rather than slot order.
        super(bindingComponent, view, 0, (FrameAnimationView) bindings[2], (ImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules a rebind; executeBindings then resets it to 0, after
        // which hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
