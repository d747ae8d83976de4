/*
 * Base binding for a list screen with a banner, a refresh container and a recycler list; of the
 * views handed to its constructor it keeps only the root layout as a public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landarix.hnxy.box.widget.BannerView;

public abstract class BannerListBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the rootLayout argument and final afterwards.
     */
    public final RelativeLayout rootLayout;

    public BannerListBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerView bannerView, FrameLayout ivBack, LinearLayout llTop, RecyclerView recyclerView, RelativeLayout rootLayout, SmartRefreshLayout smartRefreshLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
