/*
 * Abstract binding base for a backpack row. A subclass hands the row's container and seven text
 * views to the constructor once and implements setItem, while getItem returns whatever mItem
 * holds: null until a subclass assigns it.
 */
package app.core.base.common.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.PackInfo;

/**
 * Base for a backpack content row: item is the bound PackInfo, the texts are its actions and status.
 */
public abstract class BackPackBinding extends ViewDataBinding {
    protected PackInfo mItem;
    public final LinearLayout llUser;
    public final TextView tvGet;
    public final TextView tvGiveTime;
    public final TextView tvOpen;
    public final TextView tvPresent;
    public final TextView tvSale;
    public final TextView tvStatus;
    public final TextView tvWithdraw;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, which sizes its table of observed fields
     * from it; the views are stored as given, including any null a subclass passes.
     */
    public BackPackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llUser, TextView tvGet, TextView tvGiveTime, TextView tvOpen
        , TextView tvPresent, TextView tvSale, TextView tvStatus, TextView tvWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llUser = llUser;
        this.tvGet = tvGet;
        this.tvGiveTime = tvGiveTime;
        this.tvOpen = tvOpen;
        this.tvPresent = tvPresent;
        this.tvSale = tvSale;
        this.tvStatus = tvStatus;
        this.tvWithdraw = tvWithdraw;
    }

    public PackInfo getItem() {
        return mItem;
    }

    public abstract void setItem(PackInfo item);
}
