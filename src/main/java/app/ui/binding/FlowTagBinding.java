/*
 * Base binding for a layout with two FlowTag2Layout tag groups, an image and two text views; the
 * constructor passes only the root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.widget.tagflow.FlowTag2Layout;

public abstract class FlowTagBinding extends ViewDataBinding {
    public FlowTagBinding(Object bindingComponent, View root, int localFieldCount, FlowTag2Layout flowEight2, FlowTag2Layout flowFive2, ImageView iconGlide2, TextView tvEightFinish2, TextView tvTitleFinish2) {
        super(bindingComponent, root, localFieldCount);
    }
}
