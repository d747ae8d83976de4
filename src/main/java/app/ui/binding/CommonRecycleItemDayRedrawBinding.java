/*
 * Binds one Props list item to an image, a title and a description. setProps, reached directly or
 * through setVariable with id 26, stores the item, raises bit 1 and requests a rebind.
 * executeBindings then loads the cover image and writes the name and scope. The icon view in slot
 * 2 is handed to the PropsBinding base but is not written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import com.landarix.hnxy.box.data.model.Props;
import com.landarix.hnxy.box.widget.YouSheTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.image.ImageLoader;
import com.landarix.hnxy.box.R;

/**
 * Binding of common_recycle_item_day_redraw: maps the views of its layout.
 */
public class CommonRecycleItemDayRedrawBinding extends PropsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the four mapped views take slots 1 to 4 of the five-slot
        // array.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.desc, 4);
    }

    public long mDirtyFlags = -1L;

    public CommonRecycleItemDayRedrawBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommonRecycleItemDayRedrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its expected type. The desc view must be a YouSheTextView in the
        // layout, or this cast throws.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (YouSheTextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProps(com.landarix.hnxy.box.data.model.Props props) {
        // Stores the item before raising the flag, so the pass that the flag triggers always sees
        // the new item.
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
        // Only id 26 is handled. Any other id returns false, meaning nothing was set.
        if (26 == variableId) {
            setProps((com.landarix.hnxy.box.data.model.Props) variable);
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
        // Snapshots and clears the flags in one locked step, so a setProps call made during the
        // update raises the bit again rather than being lost.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Props props = mProps;
        // Binds only when bit 1 was pending and an item is present. With a null item, the three
        // views keep their previous content.
        if ((dirty & 1L) != 0L && props != null) {
            ImageLoader.loadImageOrDefault(image, props.getCoverImg(), 0, null);
            TextViewBindingAdapter.setText(title, props.getName());
            TextViewBindingAdapter.setText(desc, props.getScope());
        }
    }
}
