/*
 * Concrete binding for the banner layout, with no bound variables. The constructor maps the view
 * tree into a two-slot array, takes the root layout from slot 0 and the banner pager from slot 1,
 * then marks itself dirty. Rebinding only clears the dirty flag, because no expressions are
 * evaluated and setVariable refuses every id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;
import com.landarix.hnxy.box.R;

public class BannerBindingImpl extends BannerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the topBanner view id to slot 1, so mapBindings puts that view at index 1 of the
        // array it builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBanner, 1);
    }
    public final LinearLayout rootLayout;

    /**
     * Any nonzero value means a rebind is pending. The -1 start value is replaced by invalidateAll
     * in the constructor.
     */
    public long dirtyFlags = -1L;

    public BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BannerViewPager) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
