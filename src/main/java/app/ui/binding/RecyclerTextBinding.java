/*
 * Base binding for a layout holding a LinearLayout, a RecyclerView and six text views; the
 * constructor passes the root and field count up and stores only titleView, the third view
 * argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public final TextView titleView;

    public RecyclerTextBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout2, RecyclerView recyclerView2, TextView titleView, TextView tvEightFinish2, TextView tvSevenFinish2, TextView tvSixFinish2, TextView tvFiveFinish2, TextView tvFourFinish2) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
