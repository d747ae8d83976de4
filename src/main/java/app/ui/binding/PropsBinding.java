/*
 * Base binding for a props layout with an image, a title, a description text view and a nullable
 * Props variable. Subclasses implement setProps, and getProps returns the last stored value,
 * possibly null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Props;
import com.landarix.hnxy.box.widget.YouSheTextView;

public abstract class PropsBinding extends ViewDataBinding {

    public final ImageView image;

    public final TextView title;

    public final YouSheTextView desc;

    /**
     * Null until setProps stores a value.
     */
    @Nullable
    protected Props mProps;

    public PropsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView icon, TextView title, YouSheTextView desc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;

        this.desc = desc;
    }

    public Props getProps() {
        return mProps;
    }

    public abstract void setProps(@Nullable Props props);
}
