/*
 * Abstract binding base for a box list row that holds the row's views and two model fields, mBoxs
 * and mReceives, with abstract setters for a subclass. The constructor takes an icon, an inner
 * view, four LinearLayouts, a RelativeLayout and thirteen TextViews. It stores all of them except
 * the RelativeLayout, in fields whose names often differ from the parameter names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.MyBoxs;
import com.landarix.hnxy.box.data.model.Receives;

public abstract class UserRecycleItemMyBoxBinding extends ViewDataBinding {
    public final ImageView icon;

    public final LinearLayout llGetGoods;
    public final LinearLayout llGoods;
    public final LinearLayout llStatus;
    public final LinearLayout llUser;
    public final View tvWithdraw;

    /**
     * Public and written by a subclass's setBoxs; getBoxs returns it as it is.
     */
    public MyBoxs mBoxs;

    /**
     * Written by a subclass's setReceives; unlike mBoxs, it has no getter here.
     */
    public Receives mReceives;

    public final TextView tvPriceRefund;
    public final TextView priceText;
    public final TextView countText;
    public final TextView timeText;
    public final TextView tvOpen;
    public final TextView tvCancel;
    public final TextView tvPresent;
    public final TextView tvPresentTime;
    public final TextView tagText;
    public final TextView valueText;
    public final TextView tvSale;
    public final TextView label;
    public final TextView tvPay;

    public UserRecycleItemMyBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView icon, View innerView, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
                             LinearLayout layoutFourth, RelativeLayout layoutConfirm, TextView titleText,
                             TextView priceText, TextView countText, TextView timeText, TextView statusText, TextView tvCancel, TextView tvPresent,
                             TextView nameText, TextView tagText, TextView valueText, TextView labelText, TextView noteText,
                             TextView supplyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;

        // The field name is what subclasses use, while the parameter position is what a subclass's
        // slot order must match; for example, layoutThird becomes llStatus.
        this.llGetGoods = layoutFirst;
        this.llGoods = layoutSecond;
        this.llStatus = layoutThird;
        this.llUser = layoutFourth;
        this.tvWithdraw = innerView;

        // For example, titleText is stored as tvPriceRefund, statusText as tvOpen, and nameText as
        // tvPresentTime.
        this.tvPriceRefund = titleText;
        this.priceText = priceText;
        this.countText = countText;
        this.timeText = timeText;
        this.tvOpen = statusText;
        this.tvCancel = tvCancel;
        this.tvPresent = tvPresent;
        this.tvPresentTime = nameText;
        this.tagText = tagText;
        this.valueText = valueText;
        this.tvSale = labelText;
        this.label = noteText;
        this.tvPay = supplyText;
    }

    public MyBoxs getBoxs() {
        return mBoxs;
    }

    public abstract void setBoxs(MyBoxs boxs);

    public abstract void setReceives(Receives receives);
}
