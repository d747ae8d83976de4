/*
 * Maps fourteen views by id into the fields of HomeHeaderBinding and binds no data, so the dirty
 * flag is the only state and a pass only clears it. The public constructor has mapBindings fill a
 * 15-slot array: slot 0 is left for the root and slots 1 to 14 come from the id table. The private
 * constructor casts each slot to its view type, then tags the root and marks the binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import pl.droidsonroids.gif.GifImageView;

import com.landarix.hnxy.box.R;

/**
 * Binding of box_activity_open_detail: maps the views of its layout.
 */
public class BoxActivityOpenDetailBinding extends HomeHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are the array indexes the private constructor reads; a new id needs a free
        // number below the slot count of 15 passed to mapBindings.
        sViewsWithIds.put(R.id.anim, 1);
        sViewsWithIds.put(R.id.anim2, 2);
        sViewsWithIds.put(R.id.bannerImg, 3);
        sViewsWithIds.put(R.id.btContact, 4);
        sViewsWithIds.put(R.id.btNotice, 5);
        sViewsWithIds.put(R.id.btOrder, 6);
        sViewsWithIds.put(R.id.btService, 7);
        sViewsWithIds.put(R.id.gifAttention, 8);
        sViewsWithIds.put(R.id.ivBottom, 9);
        sViewsWithIds.put(R.id.notice, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.topLine, 12);
        sViewsWithIds.put(R.id.tvAttention, 13);
        sViewsWithIds.put(R.id.tvFans, 14);
    }

    public long mDirtyFlags = -1L;

    public BoxActivityOpenDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BoxActivityOpenDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // anim and anim2 are cast as ConstraintLayout, gifAttention as GifImageView and notice as
        // RecyclerView, so the layout must use those types for those ids or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (GifImageView) bindings[8], (ImageView) bindings[9], (RecyclerView) bindings[10], (TextView) bindings[11], (ImageView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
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
