/*
 * Maps twenty-seven id views plus the root into the constructor of HomeBannerBinding and binds no
 * data, so the dirty flag is its only state and a pass only clears it. The public constructor lets
 * mapBindings fill a 28-slot array: slot 0 is the root and slots 1 to 27 come from the id table.
 * The private constructor casts each slot to the type the superclass parameter expects, tags the
 * root with this binding and calls invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.R;

/**
 * Binding of box_fragment_index: maps the views of its layout.
 */
public class BoxFragmentIndexBinding extends HomeBannerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is an array index the private constructor reads; adding an id means raising
        // the count of 28 passed to mapBindings, because slot 27 is the last one that fits.
        sViewsWithIds.put(R.id.bvIndex, 1);
        sViewsWithIds.put(R.id.gvGiveCoin, 2);
        sViewsWithIds.put(R.id.gvOpen, 3);
        sViewsWithIds.put(R.id.ivLabel, 4);
        sViewsWithIds.put(R.id.ivShare, 5);
        sViewsWithIds.put(R.id.ivGet, 6);
        sViewsWithIds.put(R.id.ivLeft, 7);
        sViewsWithIds.put(R.id.ivRight, 8);
        sViewsWithIds.put(R.id.ivMusic, 9);
        sViewsWithIds.put(R.id.ivNotice, 10);
        sViewsWithIds.put(R.id.ivService, 11);
        sViewsWithIds.put(R.id.ivIndexLogo, 12);
        sViewsWithIds.put(R.id.tvRules, 13);
        sViewsWithIds.put(R.id.vIndexBg, 14);
        sViewsWithIds.put(R.id.llMax, 15);
        sViewsWithIds.put(R.id.llError, 16);
        sViewsWithIds.put(R.id.rcvFunction, 17);
        sViewsWithIds.put(R.id.rcvBox, 18);
        sViewsWithIds.put(R.id.rcvBoxName, 19);
        sViewsWithIds.put(R.id.tvNewUserPrice, 20);
        sViewsWithIds.put(R.id.tvNewUserLabel, 21);
        sViewsWithIds.put(R.id.tvPrice, 22);
        // tvOriginal is the one price label cast to LineTextView; the labels around it are cast to
        // YouSheTextView.
        sViewsWithIds.put(R.id.tvOriginal, 23);
        sViewsWithIds.put(R.id.tvNum, 24);
        sViewsWithIds.put(R.id.tvRedrawNum, 25);
        sViewsWithIds.put(R.id.tvReferential, 26);
        // The constructor casts slot 27 to TextView, so the view carrying ivVideo must be a
        // TextView or one of its subclasses.
        sViewsWithIds.put(R.id.ivVideo, 27);
    }

    public long mDirtyFlags = -1L;

    public BoxFragmentIndexBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private BoxFragmentIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root slot 0 is passed as the SmartRefreshLayout argument, between slots 19 and 20, so
        // the argument order follows the superclass parameters rather than the slot numbers, and
        // the layout's root must be a SmartRefreshLayout.
        super(bindingComponent, root, 0, (com.landarix.hnxy.box.widget.BannerView) bindings[1], (pl.droidsonroids.gif.GifImageView) bindings[2], (pl.droidsonroids.gif.GifImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[12], (android.widget.TextView) bindings[13], (android.view.View) bindings[14], (com.landarix.hnxy.box.widget.BoxOpenMaxLayout) bindings[15], (android.widget.LinearLayout) bindings[16], (androidx.recyclerview.widget.RecyclerView) bindings[17], (androidx.recyclerview.widget.RecyclerView) bindings[18], (androidx.recyclerview.widget.RecyclerView) bindings[19], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[20], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[21], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[22], (com.landarix.hnxy.box.widget.LineTextView) bindings[23], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[24], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[25], (com.landarix.hnxy.box.widget.YouSheTextView) bindings[26], (android.widget.TextView) bindings[27]);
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
            // Only this flag counts, since there is no included binding whose state would also
            // need checking.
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
