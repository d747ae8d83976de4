/*
 * Base binding for a box cover layout with three image views and one nullable BoxInfo variable.
 * Subclasses implement setBoxInfo to store the value and schedule a rebind, and getBoxInfo returns
 * whatever was last stored, possibly null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.BoxInfo;

public abstract class BoxCoverBinding extends ViewDataBinding {

    public final ImageView animatedImage;

    public final ImageView coverImage;

    public final ImageView thumbImage;

    /**
     * Null until setBoxInfo stores a value.
     */
    @Nullable
    protected BoxInfo mBoxInfo;

    public BoxCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, ImageView animatedImage, ImageView thumbImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animatedImage = animatedImage;
        this.coverImage = coverImage;
        this.thumbImage = thumbImage;
    }

    public BoxInfo getBoxInfo() {
        return mBoxInfo;
    }

    public abstract void setBoxInfo(@Nullable BoxInfo boxInfo);
}
