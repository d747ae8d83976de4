/*
 * Abstract binding base for a search layout that keeps both EditTexts, both FlowTagLayouts and the
 * first and third TextViews, drops the other three TextView arguments, and declares no variables
 * or setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.widget.tagflow.FlowTagLayout;

public abstract class SearchTagBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView thirdText;

    public final EditText firstEdit;

    public final EditText secondEdit;

    public final FlowTagLayout firstTagLayout;

    public final FlowTagLayout secondTagLayout;

    /**
     * Subclasses must follow this parameter order; swapping two TextViews compiles but binds the
     * wrong view to firstText or thirdText.
     */
    public SearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText firstEdit, EditText secondEdit, FlowTagLayout firstTagLayout, FlowTagLayout secondTagLayout, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.firstTagLayout = firstTagLayout;
        this.secondTagLayout = secondTagLayout;
        this.firstText = firstText;
        this.thirdText = thirdText;
    }
}
