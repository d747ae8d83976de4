/*
 * Abstract base binding for an order detail layout: the constructor receives forty-four views in a
 * fixed order and keeps twenty-five as public final fields, four ConstraintLayout sections, a
 * status ImageView and twenty TextViews. An Order model sits in the public field mOrder; getOrder
 * returns it and setOrder is left abstract for a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBaseBinding extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout addressLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final android.widget.TextView orderNoText;
    public final android.widget.ImageView statusIcon;
    public final android.widget.TextView statusText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView payText;
    public final android.widget.TextView amountText;
    public final android.widget.TextView discountText;
    public final android.widget.TextView couponText;
    public final android.widget.TextView shippingText;
    public final android.widget.TextView receiverText;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView addressText;
    public final android.widget.TextView remarkText;
    public final android.widget.TextView invoiceText;
    public final android.widget.TextView sellerText;
    public final android.widget.TextView goodsText;
    public final android.widget.TextView quantityText;
    public final android.widget.TextView totalText;
    public final android.widget.TextView createTimeText;
    public final android.widget.TextView payTimeText;
    public final android.widget.TextView finishTimeText;
    // variables
    public com.landarix.hnxy.box.data.model.Order mOrder;

    /**
     * Thirty-eight of the parameters are TextViews, so the compiler cannot catch a misordered
     * argument; a caller must follow this exact order, label parameters included. For example,
     * passing the statusText view where label1 belongs and vice versa compiles, but statusText
     * then holds the label view.
     */
    public OrderDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout priceLayout
        , androidx.constraintlayout.widget.ConstraintLayout addressLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.TextView orderNoText
        , android.widget.ImageView locationIcon
        , android.widget.ImageView statusIcon
        , android.widget.TextView label1
        , android.widget.TextView statusText
        , android.widget.TextView label2
        , android.widget.TextView label3
        , android.widget.TextView timeText
        , android.widget.TextView payText
        , android.widget.TextView label4
        , android.widget.TextView amountText
        , android.widget.TextView discountText
        , android.widget.TextView label5
        , android.widget.TextView label6
        , android.widget.TextView label7
        , android.widget.TextView couponText
        , android.widget.TextView label8
        , android.widget.TextView label9
        , android.widget.TextView shippingText
        , android.widget.TextView receiverText
        , android.widget.TextView phoneText
        , android.widget.TextView addressText
        , android.widget.TextView remarkText
        , android.widget.TextView label10
        , android.widget.TextView invoiceText
        , android.widget.TextView sellerText
        , android.widget.TextView label11
        , android.widget.TextView goodsText
        , android.widget.TextView label12
        , android.widget.TextView quantityText
        , android.widget.TextView totalText
        , android.widget.TextView label13
        , android.widget.TextView createTimeText
        , android.widget.TextView label14
        , android.widget.TextView label15
        , android.widget.TextView payTimeText
        , android.widget.TextView label16
        , android.widget.TextView finishTimeText
        , android.widget.TextView label17
        , android.widget.TextView label18
        ) {
        // _localFieldCount sizes ViewDataBinding's table of observed local fields.
        super(_bindingComponent, _root, _localFieldCount
            );
        // Each field takes the parameter of the same name, so renaming a parameter without its
        // field silently breaks the assignment.
        this.headerLayout = headerLayout;
        this.priceLayout = priceLayout;
        this.addressLayout = addressLayout;
        this.footerLayout = footerLayout;
        this.orderNoText = orderNoText;
        // statusIcon is the second of two ImageView parameters; locationIcon comes first, so the
        // two must not be swapped.
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.timeText = timeText;
        this.payText = payText;
        this.amountText = amountText;
        this.discountText = discountText;
        this.couponText = couponText;
        this.shippingText = shippingText;
        this.receiverText = receiverText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.remarkText = remarkText;
        this.invoiceText = invoiceText;
        this.sellerText = sellerText;
        this.goodsText = goodsText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.createTimeText = createTimeText;
        this.payTimeText = payTimeText;
        this.finishTimeText = finishTimeText;
    }
    /**
     * Returns mOrder as last assigned, null until then; reading it binds nothing.
     */
    public com.landarix.hnxy.box.data.model.Order getOrder() {
        return mOrder;
    }

    /**
     * Left for a subclass, which decides how a new Order is stored and reaches the text fields.
     */
    public abstract void setOrder(com.landarix.hnxy.box.data.model.Order order);
}
