/*
 * Abstract binding base for a main layout. Its constructor forwards only the component, root view
 * and field count to ViewDataBinding and keeps no references to the app bar, banners, GIF view,
 * list, refresh layout, tab layout or text it receives, so subclasses must hold any views they
 * need.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landarix.hnxy.box.widget.BannerView;
import com.landarix.hnxy.box.widget.MyTabLayout;

import pl.droidsonroids.gif.GifImageView;

public abstract class MainBinding extends ViewDataBinding {

    public MainBinding(Object component, View view, int field, AppBarLayout appBarLayout, BannerView bannerView, BannerView bannerView2, ConstraintLayout constraintLayout, GifImageView gifImageView, ImageView imageView, ImageView imageView2, RecyclerView recyclerView2, SmartRefreshLayout smartRefreshLayout, MyTabLayout myTabLayout, TextView textView) {
        super(component, view, field);
    }
}
