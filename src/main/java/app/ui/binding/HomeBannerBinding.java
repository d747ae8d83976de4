/*
 * Abstract holder for a home screen layout with a banner, animated GIF views, many images and
 * titles, three lists and a pull-to-refresh container. Of the twenty-eight views the constructor
 * accepts, it keeps only three as fields: the second image view, the refresh layout and the main
 * title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landarix.hnxy.box.widget.BannerView;
import com.landarix.hnxy.box.widget.BoxOpenMaxLayout;
import com.landarix.hnxy.box.widget.LineTextView;
import com.landarix.hnxy.box.widget.YouSheTextView;

import pl.droidsonroids.gif.GifImageView;

public abstract class HomeBannerBinding extends ViewDataBinding {
    public final ImageView imageView2;

    /**
     * The only handle this class exposes to the pull-to-refresh container from the
     * SmartRefreshLayout library.
     */
    public final SmartRefreshLayout refreshLayout;

    public final YouSheTextView titleText;

    /**
     * Parameters are positional, so callers must pass the views in exactly this order: many of
     * them share a type, and a swap would compile but bind the wrong view.
     */
    public HomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerView banner, GifImageView boxGif1, GifImageView boxGif2, ImageView imageView
        , ImageView imageView10, ImageView imageView2, ImageView imageView3, ImageView imageView4
        , ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8
        , TextView lookMoreText, View overlayView, BoxOpenMaxLayout openLayout, LinearLayout orderStatus
        , RecyclerView recyclerBand, RecyclerView recyclerInfoAll, RecyclerView recyclerInfoSingle
        , SmartRefreshLayout refreshLayout, YouSheTextView titleChanYou, YouSheTextView titleDo
        , YouSheTextView titleHuBing, LineTextView titleNoop, YouSheTextView titleNoopOne
        , YouSheTextView titleText, YouSheTextView titleYellow, TextView txtGroundPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }
}
