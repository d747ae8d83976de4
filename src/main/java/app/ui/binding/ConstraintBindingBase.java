/*
 * Abstract data-binding base that keeps only the constraint-layout root as a public field. The
 * frame, image and text view arguments pass through the constructor without being stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBindingBase extends ViewDataBinding {

    /**
     * The root container given by the subclass is final, so it cannot be replaced after
     * construction.
     */
    public final ConstraintLayout rootLayout;

    /**
     * @param component The binding component used by this binding.
     * @param view The root view.
     */
    public ConstraintBindingBase(Object component, View view,
                                 int localFieldCount, ConstraintLayout rootLayout,
                                 FrameLayout frameLayout, ImageView imageView,
                                 TextView textView) {
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
