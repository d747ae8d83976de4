/*
 * Binds the banner-list layout, which has no data variables. The public constructor maps the view
 * tree into a seven-slot array, and the private one casts those slots into the base class's views.
 * The other methods only track one dirty bit, which the data-binding runtime checks before calling
 * executeBindings. Since there is no variable, setVariable rejects every id and executeBindings
 * just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.landarix.hnxy.box.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landarix.hnxy.box.widget.BannerView;

public class BannerListBindingImpl extends BannerListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array so mapBindings can find views that carry no
     * binding tag; for example the view with id bvContent lands in slot 6 and is cast to
     * BannerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStatus, 1);
        sViewsWithIds.put(R.id.srlGoods, 2);
        sViewsWithIds.put(R.id.rcvGoods, 3);
        sViewsWithIds.put(R.id.flLoad, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.bvContent, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs; 0x1 is the only bit this class sets.
     */
    public long dirtyFlags = -1;

    @SuppressWarnings("unchecked")
    public BannerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root and slots 1 to 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views by index
    private BannerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BannerView) bindings[6], (FrameLayout) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[3], (RelativeLayout) bindings[0], (SmartRefreshLayout) bindings[2], (TextView) bindings[1]);

        // Clears the tag that marked the root for lookup, now that mapping is done.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so the data-binding runtime can fetch it back
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
