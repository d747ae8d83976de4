package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.zhpan.bannerview.BannerViewPager;
import com.landarix.hnxy.box.R;

/**
 * Binding for a banner layout. a() here only clears the flags; no view is updated from data.
 */
public class BannerBindingImpl extends BannerBinding {

    public static final ViewDataBinding.e_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // topBanner takes slot 1 and is handed to the base as bannerView; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.topBanner, 1);
    }
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public BannerBindingImpl(j.m.f bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerBindingImpl(j.m.f bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BannerViewPager) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R$id.dataBinding, this);
        e();
    }
    @Override
    public void e() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
