/*
 * Base binding for a list item holding a left and a right image view, both kept as final fields
 * set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PromotionRecycleItemPrivilegeBinding extends ViewDataBinding {

    public final ImageView leftImage;

    public final ImageView rightImage;

    public PromotionRecycleItemPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftImage, ImageView rightImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
