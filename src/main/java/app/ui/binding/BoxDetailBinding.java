/*
 * Abstract data-binding base for a box-detail layout. Its constructor hands the component, root
 * view and field count to ViewDataBinding and keeps eleven of the views it is passed in public
 * final fields: the status bar, two ConstraintLayouts, the title, price, stock, rate, sell and buy
 * texts, the description LineTextView and a tip text. It also declares a mutable BoxInfo field and
 * an abstract setter, so a concrete subclass supplies the logic that pushes a BoxInfo into these
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landarix.hnxy.box.data.model.BoxInfo;
import com.landarix.hnxy.box.widget.BoxOpenMaxLayout;
import com.landarix.hnxy.box.widget.LineTextView;
import com.landarix.hnxy.box.widget.MyProgressBar;
import com.landarix.hnxy.box.widget.YouSheTextView;
import com.landarix.hnxy.box.widget.barrageView.BarrageView;

public abstract class BoxDetailBinding extends ViewDataBinding {

    public final View statusBar;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final YouSheTextView titleView;
    public final YouSheTextView priceView;
    public final YouSheTextView stockView;
    public final YouSheTextView rateView;
    public final YouSheTextView sellView;
    public final YouSheTextView buyView;
    public final LineTextView descView;
    public final TextView tipView;
    /**
     * Holds the bound BoxInfo. Nothing in this class writes it, so its value depends on the
     * subclass's setBoxInfo.
     */
    public BoxInfo boxInfo;

    /**
     * Subclasses must pass views in exactly this parameter order, because fields are picked by
     * position. For example, headerLayout is the first ConstraintLayout argument and descView is
     * the LineTextView argument.
     */
    public BoxDetailBinding(Object component, View view, int field, AppBarLayout appBarLayout, BarrageView barrageView, View statusBar, ConstraintLayout constraintLayout, ConstraintLayout contentLayout, ConstraintLayout constraintLayout3, CollapsingToolbarLayout collapsingToolbarLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, BoxOpenMaxLayout boxOpenMaxLayout, LinearLayout linearLayout, MyProgressBar myProgressBar, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5, CoordinatorLayout coordinatorLayout, RelativeLayout relativeLayout, SmartRefreshLayout smartRefreshLayout, Toolbar toolbar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, YouSheTextView youSheTextView, YouSheTextView titleView, YouSheTextView priceView, TextView textView8, YouSheTextView stockView, YouSheTextView rateView, YouSheTextView sellView, LineTextView lineTextView, YouSheTextView buyView, YouSheTextView youSheTextView8, YouSheTextView youSheTextView9, TextView textView9, TextView tipView, ImageView imageView14) {
        super(component, view, field);
        this.statusBar = statusBar;
        this.headerLayout = constraintLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.priceView = priceView;
        this.stockView = stockView;
        this.rateView = rateView;
        this.sellView = sellView;
        this.buyView = buyView;
        this.descView = lineTextView;
        this.tipView = tipView;
    }

    /**
     * Left to the concrete subclass, which decides how a new BoxInfo is stored and when the views
     * are refreshed.
     */
    public abstract void setBoxInfo(BoxInfo boxInfo);
}
