package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a grid of images and texts.
 */
public abstract class ImageTextGridBinding extends ViewDataBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;
    public final TextView totalText;
    public final TextView timesText;

    public ImageTextGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView tag01Img
            , ImageView tagImg, ImageView tag02Img, TextView value1Text, TextView value2Text, TextView name01Text
            , TextView name02Text, TextView name03Text, TextView value3Text, TextView value4Text, TextView name04Text
            , TextView value5Text, View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields follow the numbered arguments: tag01Img and tag02Img become the two images, and
        // name01Text to name04Text the four texts. value1Text and value2Text become totalText and timesText; tagImg
        // and the other value texts are not kept.
        this.firstImage = tag01Img;
        this.secondImage = tag02Img;
        this.firstText = name01Text;
        this.secondText = name02Text;
        this.thirdText = name03Text;
        this.fourthText = name04Text;
        this.totalText = value1Text;
        this.timesText = value2Text;
    }
}
