/*
 * Binding for a home screen layout that has no bound variables. The constructor maps twelve view
 * slots, passes eleven of them to MainBinding and keeps the root ConstraintLayout itself. Because
 * nothing is bound, the dirty flag only records whether a first pass is still pending:
 * invalidateAll sets bit 1, executeBindings clears it without touching any view, and
 * hasPendingBindings reports it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landarix.hnxy.box.widget.BannerView;
import com.landarix.hnxy.box.widget.MyTabLayout;

import pl.droidsonroids.gif.GifImageView;

public class HomeFragmentBinding extends MainBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 are found by id; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.srlRecommend, 1);
        sViewsWithIds.put(R.id.alRecommend, 2);
        sViewsWithIds.put(R.id.bvRecommend, 3);
        sViewsWithIds.put(R.id.ivRedPack, 4);
        sViewsWithIds.put(R.id.ivContinuously, 5);
        sViewsWithIds.put(R.id.bvRecommend2, 6);
        sViewsWithIds.put(R.id.clFilter, 7);
        sViewsWithIds.put(R.id.tbClassify, 8);
        sViewsWithIds.put(R.id.tvFilter, 9);
        sViewsWithIds.put(R.id.rcvRecommend, 10);
        sViewsWithIds.put(R.id.gfInvitation, 11);
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // 12 is the root plus the eleven id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order follows MainBinding's constructor parameters, not slot order; for
        // example, slot 2 (AppBarLayout) comes first and slot 1 (SmartRefreshLayout) ninth.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[2], (BannerView) bindings[3], (BannerView) bindings[6],
                (ConstraintLayout) bindings[7], (GifImageView) bindings[11], (ImageView) bindings[5],
                (ImageView) bindings[4], (RecyclerView) bindings[10], (SmartRefreshLayout) bindings[1],
                (MyTabLayout) bindings[8], (TextView) bindings[9]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Lets the data binding library find this binding from the root view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // There is nothing to write into views; clearing the flag is what makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
