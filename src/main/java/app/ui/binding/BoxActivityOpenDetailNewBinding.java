/*
 * Maps ten views by id into the fields of ShopItemBinding and binds no data. The public
 * constructor fills an 11-slot array through mapBindings. The private one casts slots 1 to 10 in
 * id-table order, tags the root and marks the binding dirty, so the library runs one pass that
 * only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.landarix.hnxy.box.widget.StrokeTextView;
import com.landarix.hnxy.box.widget.YouSheTextView;
import pl.droidsonroids.gif.GifImageView;

import com.landarix.hnxy.box.R;

/**
 * Binding of box_activity_open_detail_new: maps the views of its layout.
 */
public class BoxActivityOpenDetailNewBinding extends ShopItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // clRoot gets slot 1, not 0; slot 0 is left for the root view, which the constructor never
        // reads.
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.gfIvClick, 2);
        sViewsWithIds.put(R.id.gfIvOpen, 3);
        sViewsWithIds.put(R.id.ivStatus, 4);
        sViewsWithIds.put(R.id.coverImage, 5);
        sViewsWithIds.put(R.id.adTagImage, 6);
        sViewsWithIds.put(R.id.rcvGoods, 7);
        sViewsWithIds.put(R.id.rcvOpenGoods, 8);
        sViewsWithIds.put(R.id.tvGet, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
    }

    public long mDirtyFlags = -1L;

    public BoxActivityOpenDetailNewBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is one more than the highest id slot; a smaller count would make the array too short
        // for slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BoxActivityOpenDetailNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two RecyclerViews arrive as rcvGoods then rcvOpenGoods, tvGet as YouSheTextView and
        // tvTime as StrokeTextView. Swapping numbers in the id table changes which view each
        // superclass parameter receives.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (GifImageView) bindings[2], (GifImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (RecyclerView) bindings[7], (RecyclerView) bindings[8], (YouSheTextView) bindings[9], (StrokeTextView) bindings[10]);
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
