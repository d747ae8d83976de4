/*
 * Binds one Redraw into a row with a cover image, a name and an open count, and keeps three more
 * text views from the layout for the RedrawItemBinding superclass. setRedraw stores the item and
 * marks the flag dirty. The later executeBindings pass then copies the cover, name and count into
 * the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.landarix.hnxy.box.R;
import com.landarix.hnxy.box.data.model.Redraw;

/**
 * Binding of box_recycle_item_redraw: maps the views of its layout.
 */
public class BoxRecycleItemRedrawBinding extends RedrawItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Six ids fill slots 1 to 6, with slot 0 for the root, so the array holds seven entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvCount, 3);
        sViewsWithIds.put(R.id.tvRedraw, 4);
        sViewsWithIds.put(R.id.tvDetail, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
    }

    public long mDirtyFlags = -1L;

    public BoxRecycleItemRedrawBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BoxRecycleItemRedrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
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
    public void setRedraw(Redraw redraw) {
        mRedraw = redraw;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // The redraw is stored before the bit is set, so the scheduled pass reads the new item.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // All variable ids are rejected, so the item can be set only by calling setRedraw
        // directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, so each pass rebinds whenever a redraw is
            // present.
            mDirtyFlags = 0L;
        }
        Redraw redraw = mRedraw;
        // With a null redraw the views are left with their earlier content.
        if (redraw != null) {
            app.image.ImageLoader.loadCachedImage(coverImage, redraw.getBoxCover(), null);
            nameText.setText(redraw.getBoxName());
            // The open count is the format argument of the box_regret_open_count_f string.
            countText.setText(countText.getResources().getString(R.string.box_regret_open_count_f, redraw.getOpenCount()));
        }
    }
}
