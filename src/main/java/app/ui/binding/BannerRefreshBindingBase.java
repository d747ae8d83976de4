/*
 * Abstract data-binding base for a layout with a banner, a login frame, a price row, a list and a
 * pull-to-refresh container. It hands the component, root view and local field count to
 * ViewDataBinding and keeps no view references of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landarix.hnxy.box.widget.BannerView;

public abstract class BannerRefreshBindingBase extends ViewDataBinding {

    /**
     * @param component The binding component used by this binding.
     * @param view The root view.
     */
    public BannerRefreshBindingBase(Object component, View view,
                                    int localFieldCount, BannerView bannerView,
                                    FrameLayout loginFrame, LinearLayout llPrice,
                                    RecyclerView rvList, SmartRefreshLayout refreshLayout) {
        // The superclass keeps the component and root view and sizes its observed-field tracking
        // from localFieldCount, where zero means no observable fields.
        super(component, view, localFieldCount);
    }
}
