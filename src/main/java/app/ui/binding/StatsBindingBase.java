/*
 * Abstract base for a stats card binding that stores an icon and five text views as public fields.
 * The divider, the footer container and the sub view are passed in but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBindingBase extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView labelView;
    public final TextView subtitleView;
    public final TextView footerView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * @param component The binding component used by this binding.
     * @param view The root view.
     */
    public StatsBindingBase(Object component, View view,
                            int localFieldCount, ImageView icon,
                            View divider, LinearLayout containerFooter,
                            RelativeLayout subView, TextView title,
                            TextView titleTodayEarnings, TextView todayEarnings,
                            TextView tvTotalNum, TextView tvTotal,
                            TextView valueView) {
        super(component, view, localFieldCount);
        this.iconView = icon;
        // The fields are filled from differently named parameters, so subclasses must pass views
        // by position. tvTotal becomes labelView, title becomes subtitleView, valueView becomes
        // footerView, tvTotalNum becomes titleView and todayEarnings becomes valueView;
        // titleTodayEarnings is not stored.
        this.labelView = tvTotal;
        this.subtitleView = title;
        this.footerView = valueView;
        this.titleView = tvTotalNum;
        this.valueView = todayEarnings;
    }
}
