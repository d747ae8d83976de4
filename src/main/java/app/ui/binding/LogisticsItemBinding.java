/*
 * Abstract binding for a logistics step item. It holds the bound LogisticsProcess and declares
 * setLogisticsProcess for subclasses, and it keeps the dot view and two texts from the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.LogisticsProcess;

public abstract class LogisticsItemBinding extends ViewDataBinding {

    public final View dotView;

    public final TextView timeText;

    public final TextView titleText;

    public LogisticsProcess mLogisticsProcess;

    public LogisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View dotBg
            , TextView status, TextView stepTitle, TextView nexStrategyName
            , View extraIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotView = dotBg;
        // status becomes timeText and nexStrategyName becomes titleText; stepTitle and extraIcon
        // are not stored.
        this.timeText = status;
        this.titleText = nexStrategyName;
    }

    public LogisticsProcess getLogisticsProcess() {
        return mLogisticsProcess;
    }

    public abstract void setLogisticsProcess(LogisticsProcess logisticsProcess);
}
