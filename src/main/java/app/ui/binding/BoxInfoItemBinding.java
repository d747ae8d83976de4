/*
 * Binds one BoxInfo to a single title TextView, using bit flags to track pending work. setBoxInfo
 * or invalidateAll sets a dirty bit and asks for a rebind. executeBindings later takes and clears
 * the flags under the object lock, then writes the box name into the title, or null when no
 * BoxInfo is set. Variable id 15 is the only one this binding accepts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.landarix.hnxy.box.data.model.BoxInfo;

public class BoxInfoItemBinding extends BoxInfoTextBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the BoxInfo changed and bit 2 means a full refresh; the constructor's
     * invalidateAll replaces the starting -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public BoxInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps exactly one view from the root, and element 0 is the TextView handed to the base
        // class as the title.
        super(bindingComponent, root, 0,
                (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setBoxInfo(BoxInfo boxInfo) {
        this.boxInfo = boxInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long bits;
        synchronized (this) {
            bits = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BoxInfo boxInfo = this.boxInfo;
        String boxName = null;
        // Either bit triggers the write: right after construction bits is 2, and 2 & 3 = 2, so the
        // title is set even before any BoxInfo arrives.
        long flags = bits & 3L;
        if (flags != 0L && boxInfo != null) {
            boxName = boxInfo.getBoxName();
        }
        if (flags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, boxName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setBoxInfo((BoxInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
