/*
 * Abstract binding base for a layout that holds a banner pager. The constructor accepts that pager
 * but keeps no field for it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

public abstract class BannerBinding extends ViewDataBinding {

    public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
