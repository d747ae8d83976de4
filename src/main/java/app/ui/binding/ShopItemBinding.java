/*
 * Abstract binding for a shop item with GIF and static images, two RecyclerViews and two text
 * widgets. Of the ten views passed in, only the root layout and contentText are stored as fields.
 * The other eight are accepted by the constructor but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.hnxy.box.widget.StrokeTextView;
import com.landarix.hnxy.box.widget.YouSheTextView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ShopItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final YouSheTextView contentText;

    public ShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, GifImageView gif, GifImageView levelImage
            , ImageView tagImage, ImageView coverImage, ImageView adTagImage
            , RecyclerView centerList, RecyclerView boxTypeTag, YouSheTextView contentText
            , StrokeTextView adTagText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentText = contentText;
    }
}
