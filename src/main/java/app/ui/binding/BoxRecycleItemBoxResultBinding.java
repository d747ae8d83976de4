/*
 * Base binding for a result list item with a cover image, an icon, title and name text views, five
 * divider views and a star view. It also holds a nullable Goods variable whose setter the subclass
 * supplies, and getGoods returns the last value stored, possibly null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Goods;
import com.landarix.hnxy.box.widget.YStarView;
import com.landarix.hnxy.box.widget.YouSheTextView;

public abstract class BoxRecycleItemBoxResultBinding extends ViewDataBinding {

    public final ImageView cover;

    public final ImageView icon;

    /**
     * The five divider fields are plain View references, passed to the constructor in order first
     * to fifth after nameText.
     */
    public final View firstDivider;

    public final View fourthDivider;

    /**
     * Null until setGoods stores a value.
     */
    @Nullable
    protected Goods mGoods;

    public final View secondDivider;

    public final TextView titleText;

    public final View thirdDivider;

    public final View fifthDivider;

    public final YouSheTextView nameText;

    public final YStarView starView;

    public BoxRecycleItemBoxResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cover, ImageView icon, TextView titleText, YouSheTextView nameText, View firstDivider, View secondDivider, View thirdDivider, View fourthDivider, View fifthDivider, YStarView starView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.icon = icon;
        this.titleText = titleText;
        this.nameText = nameText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.starView = starView;
    }

    public Goods getGoods() {
        return mGoods;
    }

    public abstract void setGoods(@Nullable Goods goods);
}
