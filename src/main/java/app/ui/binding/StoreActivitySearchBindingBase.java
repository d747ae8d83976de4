/*
 * Gives several list-screen bindings one constructor shape: subclasses pass the root, a field
 * count and a fixed sequence of views, and the super call hands the first three to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.landarix.hnxy.box.widget.MyTabLayout;
import com.landarix.hnxy.box.widget.PriceIntervalTextView;

/**
 * Base for a list screen with price filtering and refresh. Of its many views, only priceInterval
 * is kept as a field.
 */
public abstract class StoreActivitySearchBindingBase extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it stays the same view for the binding's whole
     * life, or null if the subclass passes null.
     */
    public final PriceIntervalTextView priceInterval;

    public StoreActivitySearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout priceLayout, EditText priceMaxEdit, ImageView privacyCheck
        , RecyclerView recyclerList, ConstraintLayout quickLayout, PriceIntervalTextView priceInterval
        , SmartRefreshLayout refreshLayout, MyTabLayout tabLayout, TextView toFundAmountText
        , TextView toFundLabel, TextView toFundRatioText, TextView toFundRecipientText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceInterval = priceInterval;
    }
}
