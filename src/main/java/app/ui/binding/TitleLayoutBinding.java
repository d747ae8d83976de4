/*
 * Abstract base for a title layout with a root, a content frame and a save text; it accepts those
 * three views but stores none of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleLayoutBinding extends ViewDataBinding {
    public TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, FrameLayout contentLayout, TextView saveText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
