/*
 * Abstract binding for one open-record row. It keeps the root ConstraintLayout, a
 * FrameAnimation2View, left and right icons, a title text and a YouSheTextView price in public
 * final fields, along with a BoxOpenRecordContent field whose setter a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.BoxOpenRecordContent;
import com.landarix.hnxy.box.view.frameanimation.FrameAnimation2View;
import com.landarix.hnxy.box.widget.YouSheTextView;

public abstract class BoxOpenRecordBinding extends ViewDataBinding {

    public final FrameAnimation2View fvOpen;
    public final ImageView leftIcon;
    public final YouSheTextView priceView;
    public final ConstraintLayout rootLayout;
    public final ImageView rightIcon;
    public final TextView titleView;
    public BoxOpenRecordContent record;

    public BoxOpenRecordBinding(Object component, View view, int field, ConstraintLayout constraintLayout, FrameAnimation2View frameAnimation2View, ImageView imageView, ImageView rightIcon, TextView textView, TextView textView2, TextView textView3, YouSheTextView youSheTextView) {
        super(component, view, field);
        // Fields are picked by position: leftIcon takes the first ImageView argument and titleView
        // the first of the three TextView arguments.
        this.rootLayout = constraintLayout;
        this.fvOpen = frameAnimation2View;
        this.leftIcon = imageView;
        this.rightIcon = rightIcon;
        this.titleView = textView;
        this.priceView = youSheTextView;
    }

    public abstract void setRecord(BoxOpenRecordContent boxOpenRecordContent);
}
