/*
 * Base binding for a box name layout with an icon, a name text view and a nullable BoxInfo
 * variable. The subclass's setBoxInfo stores the value and schedules a rebind, and getBoxInfo
 * returns the last stored value, possibly null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.BoxInfo;
import com.landarix.hnxy.box.widget.YouSheTextView;

public abstract class BoxNameBinding extends ViewDataBinding {

    @Nullable
    protected BoxInfo mBoxInfo;

    public final ImageView icon;

    public final YouSheTextView nameText;

    public BoxNameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ImageView lightImg, YouSheTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
    }

    public BoxInfo getBoxInfo() {
        return mBoxInfo;
    }

    public abstract void setBoxInfo(@Nullable BoxInfo boxInfo);
}
