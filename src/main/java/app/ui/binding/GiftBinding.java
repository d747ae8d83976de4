/*
 * Base binding for a gift layout with an icon, a title, a description text view and a nullable
 * Gift variable. Subclasses supply setGift, and getGift returns the last value stored, possibly
 * null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Gift;
import com.landarix.hnxy.box.widget.YouSheTextView;

public abstract class GiftBinding extends ViewDataBinding {

    public final ImageView icon;

    /**
     * Null until a subclass's setGift stores a value.
     */
    @Nullable
    protected Gift mGift;

    public final YouSheTextView descText;

    public final TextView titleText;

    public GiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView titleText, YouSheTextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.descText = descText;
    }

    public Gift getGift() {
        return mGift;
    }

    public abstract void setGift(@Nullable Gift gift);
}
