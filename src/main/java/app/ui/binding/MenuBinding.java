/*
 * Abstract binding for a menu page with an included title bar and six row layouts. The constructor
 * registers the included baseTitle as a contained binding when it is present, then stores the rows
 * and the title text. The images, scroll view and other texts are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class MenuBinding extends ViewDataBinding {

    public final RelativeLayoutBindingBase baseTitle;

    public final RelativeLayout row1;

    public final RelativeLayout row2;

    public final RelativeLayout row3;

    public final RelativeLayout row4;

    public final RelativeLayout row5;

    public final RelativeLayout row6;

    public final TextView titleText;

    public MenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView calendarImg
            , ImageView recordImg, ImageView noteImg, LinearLayout menuLayout, RelativeLayoutBindingBase baseTitle
            , NestedScrollView scrollView, RelativeLayout notify, RelativeLayout fav
            , RelativeLayout teaching, RelativeLayout myTask, RelativeLayout setting
            , RelativeLayout myInfo, TextView time, TextView titleText, TextView textView41
            , TextView textView35, TextView cache
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseTitle = baseTitle;
        // setContainedBinding links the child binding to this one so lifecycle and rebind handling
        // reach it. The step is skipped when the include is absent.
        if (this.baseTitle != null) {
            setContainedBinding(this.baseTitle);
        }
        // Rows follow argument order: notify, fav, teaching, myTask, setting, myInfo.
        this.row1 = notify;
        this.row2 = fav;
        this.row3 = teaching;
        this.row4 = myTask;
        this.row5 = setting;
        this.row6 = myInfo;
        this.titleText = titleText;
    }
}
