/*
 * Abstract binding base that keeps only the relative-layout container, as rootLayout. The arrow
 * image and the two text views are passed in but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBindingBase extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    /**
     * @param component The binding component used by this binding.
     * @param view The root view.
     */
    public RelativeLayoutBindingBase(Object component, View view,
                                     int localFieldCount, ImageView rightArrow,
                                     RelativeLayout rlMessage, TextView tvMessageCount,
                                     TextView unRead) {
        super(component, view, localFieldCount);
        // The rlMessage argument becomes rootLayout, so subclasses pass their root layout in that
        // position.
        this.rootLayout = rlMessage;
    }
}
