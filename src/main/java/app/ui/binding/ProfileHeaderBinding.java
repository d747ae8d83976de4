/*
 * Base binding for a header layout with a ConstraintLayout root, a background image, a
 * RelativeLayout and several text views. The constructor keeps the root, the header RelativeLayout
 * and one text view; the field tvVideoTitle6 receives the tvVideoTitle62 argument, not
 * tvVideoTitle7.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final RelativeLayout headerLayout;
    public final ConstraintLayout rootLayout;
    public final TextView tvVideoTitle6;

    public ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView bgGoodsIcon2, RelativeLayout headerLayout, TextView nameView2, TextView tvVideoTitle22, TextView tvVideoTitle32, TextView tvVideoTitle42, TextView tvVideoTitle52, TextView tvVideoTitle62, TextView txThree2, TextView tvVideoTitle7) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.tvVideoTitle6 = tvVideoTitle62;
    }
}
