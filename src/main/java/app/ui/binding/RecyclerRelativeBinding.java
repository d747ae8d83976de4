/*
 * Base binding for a layout with an image, a RecyclerView, a RelativeLayout and a title TextView;
 * the constructor keeps only the title view as a public field for callers to set text on.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerRelativeBinding extends ViewDataBinding {
    public final TextView titleView;

    public RecyclerRelativeBinding(Object bindingComponent, View root, int localFieldCount, ImageView tvBackPack2, RecyclerView recycleView2, RelativeLayout relative2, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
