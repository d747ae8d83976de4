package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

    public final TextView titleView;

    /**
     * @param component The binding component used by this binding.
     * @param view The root view.
     */
    public TextBindingBase(Object component, View view,
                           int localFieldCount, ImageView accountExitX,
                           TextView accountExitY, TextView historyTitle,
                           TextView noHistoryTips, TextView noHistoryTitle) {
        // Only historyTitle is kept, as titleView. The exit views and the empty-history views are
        // not stored.
        super(component, view, localFieldCount);
        this.titleView = historyTitle;
    }
}
