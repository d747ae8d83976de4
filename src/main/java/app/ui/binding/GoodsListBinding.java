/*
 * Abstract binding for a goods list screen with an app bar, category and goods lists, refresh
 * layouts, tabs and a price interval view. The constructor takes every view but keeps only four:
 * the recycler container as rootLayout, the price interval text, the title text and the divider.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landarix.hnxy.box.widget.BannerView;
import com.landarix.hnxy.box.widget.MyTabLayout;
import com.landarix.hnxy.box.widget.PriceIntervalTextView;

public abstract class GoodsListBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final PriceIntervalTextView priceText;

    public final TextView titleText;

    public final View divider;

    public GoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, BannerView locCity, ConstraintLayout titleLayout
            , ConstraintLayout locCityLayout, FrameLayout emptyLayout, ImageView searchImg
            , RecyclerView recycler, RecyclerView cateRecycler, RelativeLayout recyclerLayout
            , RelativeLayout mainContainer, RelativeLayout loadLayout, PriceIntervalTextView priceText
            , SmartRefreshLayout refreshLayout, SmartRefreshLayout lastRefreshLayout, MyTabLayout tab
            , TextView time2Text, TextView time1Text, TextView time3Text, TextView titleText
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout is the recyclerLayout argument, not mainContainer or the layout's root view.
        // Code using this field therefore reaches the list container.
        this.rootLayout = recyclerLayout;
        this.priceText = priceText;
        this.titleText = titleText;
        this.divider = divider;
    }
}
