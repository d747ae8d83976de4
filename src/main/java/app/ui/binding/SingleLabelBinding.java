/*
 * Base binding for a layout with a RecyclerView and a text view; only the text view is kept, as
 * the label field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SingleLabelBinding extends ViewDataBinding {

    public final TextView label;

    public SingleLabelBinding(Object obj, View view, int i, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.label = textView;
    }
}
