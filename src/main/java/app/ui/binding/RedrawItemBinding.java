/*
 * Holds the views of one redraw-card row and the Redraw shown in it. Subclasses pass the views
 * through the constructor and decide in setRedraw how the value is stored and pushed to the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Redraw;

/**
 * Base for a redraw-card row: box cover, name, open count and the three action buttons; the row's
 * Redraw is set through setRedraw.
 */
public abstract class RedrawItemBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final TextView nameText;
    public final TextView countText;
    public final TextView redrawButton;
    public final TextView detailButton;
    public final TextView cancelButton;
    /**
     * Null until a subclass's setRedraw assigns it; getRedraw only reads it back.
     */
    protected Redraw mRedraw;

    /**
     * Each view is stored once in a final field, so a row keeps the same view objects for the life
     * of the binding.
     */
    public RedrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage,
            TextView nameText, TextView countText, TextView redrawButton, TextView detailButton, TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.countText = countText;
        this.redrawButton = redrawButton;
        this.detailButton = detailButton;
        this.cancelButton = cancelButton;
    }

    public Redraw getRedraw() {
        return mRedraw;
    }

    public abstract void setRedraw(Redraw redraw);
}
