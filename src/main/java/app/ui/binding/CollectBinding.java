/*
 * Abstract binding for a collect row holding two icons and the name, count and time texts. It also
 * holds a Collect, which getCollect returns and a subclass sets through setCollect.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Collect;

public abstract class CollectBinding extends ViewDataBinding {

    public final ImageView favoriteIcon;
    public final TextView nameView;
    public final TextView countView;
    public final TextView timeView;
    public final ImageView shareIcon;
    protected Collect collect;

    public Collect getCollect() { return collect; }

    public CollectBinding(Object component, View view, int field, ImageView imageView, ImageView favoriteIcon, ImageView shareIcon, TextView textView, TextView countView, TextView timeView) {
        super(component, view, field);
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        // nameView takes the first TextView argument and favoriteIcon the second ImageView
        // argument.
        this.nameView = textView;
        this.countView = countView;
        this.timeView = timeView;
    }

    public abstract void setCollect(Collect collect);
}
