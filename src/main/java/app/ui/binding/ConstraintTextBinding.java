/*
 * Base binding for a ConstraintLayout holding a TextView; the constructor forwards the root and
 * field count to ViewDataBinding and keeps only rootLayout as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ConstraintTextBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView iconGlide2) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
