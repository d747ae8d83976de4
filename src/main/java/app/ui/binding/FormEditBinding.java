/*
 * Holds the views of a form with three text inputs, a save-user-info switch, labels, error texts
 * and a description. The constructor receives all of them but keeps as fields only the three
 * EditText inputs and the first two labels; the switch, error views, third label and description
 * are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FormEditBinding extends ViewDataBinding {
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final TextView firstLabel;
    public final TextView secondLabel;

    public FormEditBinding(Object bindingComponent, View root, int localFieldCount, EditText firstInput, EditText secondInput, EditText thirdInput, SwitchCompat saveUserInfo, TextView firstLabel, TextView firstError, TextView secondLabel, TextView secondError, TextView thirdLabel, TextView thirdError, TextView thirdDesc, TextView saveUserInfoError) {
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

}
