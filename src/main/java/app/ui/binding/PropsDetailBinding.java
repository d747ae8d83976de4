/*
 * Base binding for a props detail layout with an image, name, scope and expiry text views and a
 * nullable Props variable that subclasses set through setProps. Several fields take constructor
 * arguments under other names: tvStatus holds icon, tvUse holds countText, and layoutProps holds
 * the root view itself, so it is the same view as getRoot().
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Props;

public abstract class PropsDetailBinding extends ViewDataBinding {

    public final TextView tvUse;

    public final TextView expiredText;

    public final ImageView tvStatus;

    public final View layoutProps;

    public final ImageView image;

    public final TextView nameText;

    public final TextView scopeText;

    /**
     * Null until setProps stores a value.
     */
    @Nullable
    protected Props mProps;

    public PropsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView nameText, TextView scopeText, ImageView icon, TextView expiredText, TextView countText, View extraView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameText = nameText;
        this.scopeText = scopeText;
        this.tvStatus = icon;
        this.expiredText = expiredText;
        this.tvUse = countText;
        this.layoutProps = _root;
    }

    @Nullable
    public Props getProps() {
        return mProps;
    }

    public abstract void setProps(@Nullable Props props);
}
