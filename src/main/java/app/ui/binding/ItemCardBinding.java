/*
 * Abstract binding for a card item with an icon, a title and a description. The constructor
 * arguments icon, name, channelBargain and dropTxt become iconImage, titleText, descText and
 * dropView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.widget.YouSheTextView;

public abstract class ItemCardBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final TextView titleText;

    public final YouSheTextView descText;

    public final View dropView;

    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView name
            , YouSheTextView channelBargain, View dropTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = icon;
        this.titleText = name;
        this.descText = channelBargain;
        this.dropView = dropTxt;
    }
}
