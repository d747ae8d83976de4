/*
 * Base binding for a layout pairing a FrameAnimationView with a close ImageView; both are stored
 * as public final fields, the animation view taken first in the constructor and the close button
 * second.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.view.frameanimation.FrameAnimationView;

public abstract class FrameAnimationBinding extends ViewDataBinding {
    public final ImageView close;
    public final FrameAnimationView frameAnimationView;

    public FrameAnimationBinding(Object bindingComponent, View root, int localFieldCount, FrameAnimationView frameAnimationView, ImageView close) {
        super(bindingComponent, root, localFieldCount);
        this.frameAnimationView = frameAnimationView;
        this.close = close;
    }
}
