/*
 * Abstract holder for a pay order screen with a container, a list, a title and four more text
 * views. Only the list and the title are stored as fields; the LinearLayout container and the
 * other texts are passed in but dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StoreActivityPayOrderBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerList;
    public final TextView titleText;

    public StoreActivityPayOrderBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, RecyclerView recyclerList, TextView titleText, TextView refreshText
        , TextView strategyStyle, TextView strategyText, TextView refreshStyle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }
}
