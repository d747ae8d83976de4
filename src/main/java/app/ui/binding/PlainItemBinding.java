/*
 * Abstract binding base that accepts eleven view arguments from a subclass but keeps only two of
 * them, thirdText and secondView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlainItemBinding extends ViewDataBinding {

    public final View secondView;

    public final TextView thirdText;

    /**
     * Subclasses must pass views in this exact order; swapping two arguments of the same type
     * still compiles but stores the wrong view.
     */
    public PlainItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, View firstView, View secondView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thirdText = thirdText;
        this.secondView = secondView;
    }
}
