/*
 * Stores the twelve views of a regret-order row and also gives nine of them a second field name.
 * The same view object can then be reached either by its layout name or by the adapter's name. The
 * bound RegretOrder sits in mOrder, and setOrder is left to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.RegretOrder;

/**
 * Base for a regret-order row. mOrder is the bound value, which subclasses set through setOrder.
 */
public abstract class RegretOrderBindingBase extends ViewDataBinding {
    /**
     * Public and mutable, and null until something assigns it; this base class never reads it.
     */
    public RegretOrder mOrder;
    public final ImageView ivOpenGoodsBg;
    public final ImageView ivOpenGoods;
    public final ImageView ivBoxCover;
    public final ImageView viewLine;
    public final View viewBottom;
    public final TextView tvOpenCount;
    public final TextView tvBoxName;
    public final TextView tvCount;
    public final TextView tvPayAmountStr;
    public final TextView tvLastOpen;
    public final TextView tvPayAmount;
    public final TextView tvByBox;
    /** The names the list adapter uses for the same views. */
    public final TextView orderNoText, packageText, countText, timeText, statusText, actionText;
    public final ImageView statusIcon;
    public final View detailView, cancelView;

    public RegretOrderBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivOpenGoodsBg, ImageView ivOpenGoods, ImageView ivBoxCover, ImageView viewLine
        , View viewBottom, TextView tvOpenCount, TextView tvBoxName, TextView tvCount
        , TextView tvPayAmountStr, TextView tvLastOpen, TextView tvPayAmount, TextView tvByBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOpenGoodsBg = ivOpenGoodsBg;
        this.ivOpenGoods = ivOpenGoods;
        this.ivBoxCover = ivBoxCover;
        this.viewLine = viewLine;
        this.viewBottom = viewBottom;
        this.tvOpenCount = tvOpenCount;
        this.tvBoxName = tvBoxName;
        this.tvCount = tvCount;
        this.tvPayAmountStr = tvPayAmountStr;
        this.tvLastOpen = tvLastOpen;
        this.tvPayAmount = tvPayAmount;
        this.tvByBox = tvByBox;
        // Each alias is the same object as its source, not a copy: setting text through
        // orderNoText changes tvBoxName, and a null argument leaves both names null.
        // ivOpenGoodsBg, ivOpenGoods and tvPayAmountStr get no alias.
        this.orderNoText = tvBoxName;
        this.packageText = tvPayAmount;
        this.countText = tvCount;
        this.timeText = tvOpenCount;
        this.statusText = tvByBox;
        this.actionText = tvLastOpen;
        this.statusIcon = viewLine;
        this.detailView = ivBoxCover;
        this.cancelView = viewBottom;
    }

    public abstract void setOrder(RegretOrder order);
}
