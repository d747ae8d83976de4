/*
 * Holds the eleven views of an order row and the current Order, leaving the binding itself to the
 * abstract setOrder. The constructor only stores the views in the order given, so a subclass's
 * argument order decides which layout view each field names. mOrder is public, so code can also
 * write it directly, bypassing whatever setOrder does in a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Order;

/**
 * Binding base of one order row (store_recycle_item_order): the goods block, the status texts and
 * the action buttons OrderAdapter shows per status.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
    public final LinearLayout llRoot;
    /**
     * The two buttons are typed as plain Views, so only view-level operations such as visibility
     * or clicks are available through these fields.
     */
    public final View btnPrimary;
    public final View btnSecondary;
    public final TextView tvStatus;
    public final TextView tvPayTime;
    public final TextView tvOperate;
    public final TextView tvPay;
    public final TextView tvDelete;
    public final TextView tvConfirm;
    public final TextView tvLogistics;
    public final TextView tvRefund;

    /**
     * getOrder returns this value, which is null until something assigns it.
     */
    public Order mOrder;

    /**
     * Passes the binding component, root and local field count straight to ViewDataBinding before
     * storing the views.
     */
    public ItemOrderBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llRoot,
                            View btnPrimary, View btnSecondary, TextView tvStatus, TextView tvPayTime,
                            TextView tvOperate, TextView tvPay, TextView tvDelete, TextView tvConfirm,
                            TextView tvLogistics, TextView tvRefund) {
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.tvStatus = tvStatus;
        this.tvPayTime = tvPayTime;
        this.tvOperate = tvOperate;
        this.tvPay = tvPay;
        this.tvDelete = tvDelete;
        this.tvConfirm = tvConfirm;
        this.tvLogistics = tvLogistics;
        this.tvRefund = tvRefund;
    }

    public Order getOrder() {
        return mOrder;
    }

    /**
     * Each subclass defines how an order is stored and when the row's views are refreshed.
     */
    public abstract void setOrder(Order order);
}
