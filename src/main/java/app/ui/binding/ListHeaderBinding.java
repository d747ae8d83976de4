/*
 * Abstract holder for a list screen with a header bar, a RecyclerView, seven day labels and
 * several info texts. The constructor takes twenty views and keeps four as fields: the root, the
 * list, the header and the title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout headerLayout;
    public final TextView titleText;

    /**
     * Many parameters share the TextView type, so argument order alone decides which view ends up
     * as titleText.
     */
    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView extraImage, LinearLayout extraLayout, RecyclerView listView
        , RelativeLayout headerLayout, TextView extraText, TextView luckText, TextView refreshText
        , TextView day1Text, TextView day2Text, TextView day3Text, TextView day4Text, TextView day5Text
        , TextView day6Text, TextView day7Text, TextView titleText
        , TextView priceText, TextView salesText, TextView descText, TextView rankText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
    }
}
