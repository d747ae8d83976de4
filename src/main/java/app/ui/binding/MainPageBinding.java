/*
 * Concrete BannerRefreshBindingBase for a page rooted in a RelativeLayout with a
 * SmartRefreshLayout, a RecyclerView, a FrameLayout, a LinearLayout and a BannerView. The
 * constructor has mapBindings collect six views, casts slots 1 to 5 into the superclass
 * parameters, keeps slot 0 as rootLayout, and tags the root with this binding. It then calls
 * invalidateAll so a first rebind is scheduled. executeBindings only resets the dirty flag because
 * no variables are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landarix.hnxy.box.widget.BannerView;

public class MainPageBinding extends BannerRefreshBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.srlOrder, 1);
        sViewsWithIds.put(R.id.rcvOrder, 2);
        sViewsWithIds.put(R.id.flLoad, 3);
        sViewsWithIds.put(R.id.llRecommend, 4);
        sViewsWithIds.put(R.id.bvOrder, 5);
    }

    public MainPageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private MainPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Superclass order is banner (slot 5), load frame (3), LinearLayout (4), list (2), refresh
        // layout (1), unlike the slot order in sViewsWithIds.
        super(bindingComponent, view, 0, (BannerView) bindings[5], (FrameLayout) bindings[3], (LinearLayout) bindings[4], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
