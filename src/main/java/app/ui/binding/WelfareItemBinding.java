/*
 * Concrete WelfareBindingBase that shows a Welfare item's image in an ImageView. Setting the model
 * through setWelfare or setVariable sets bit 1 of dirtyFlags and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings then takes and clears the flags under the lock. If
 * either bit is set, it loads the welfare's image string into welfareImage, with a default
 * drawable as fallback.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;

import app.image.ImageLoader;
import com.landarix.hnxy.box.data.model.Welfare;

public class WelfareItemBinding extends WelfareBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ImageView welfareImage;

    static {
        // With no includes and no id map, mapBindings finds the two views through their binding
        // tags alone.
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = null;
        sViewsWithIds = sparseIntArray;
    }

    public WelfareItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1;
        // Slot 0 is the root and slot 1 the image; both tags are cleared once the views are found.
        Object[] objArr = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.welfareImage = (ImageView) objArr[1];
        this.welfareImage.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setWelfare(Welfare welfare) {
        this.mWelfare = welfare;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 10 is the same id setVariable accepts for the welfare.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        String str;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Welfare currentWelfare = this.mWelfare;
        // Example: after invalidateAll flags is 2 and 2 & 3 is 2, so the image loads; with a null
        // welfare, str stays null and is passed along with the default drawable.
        if ((flags & 3) == 0 || currentWelfare == null) {
            str = null;
        } else {
            str = currentWelfare.getImg();
        }
        if ((flags & 3) != 0) {
            ImageLoader.loadImageOrDefault(this.welfareImage, str, 10, getDrawableFromResource(this.welfareImage, R.drawable.ic_welfare_default));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            setWelfare((Welfare) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
