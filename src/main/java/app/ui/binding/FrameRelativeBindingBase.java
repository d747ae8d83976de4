package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps none of the title views it is given. FrameListBinding holds its own reference to the root
 * instead.
 */
public abstract class FrameRelativeBindingBase extends ViewDataBinding {

    /**
     * @param component The binding component used by this binding.
     * @param view The root view.
     */
    public FrameRelativeBindingBase(Object component, View view,
                                    int localFieldCount, FrameLayout titleSpan,
                                    ImageView titleBack, RelativeLayout titleContain,
                                    TextView titleView) {
        super(component, view, localFieldCount);
    }
}
