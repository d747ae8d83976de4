/*
 * Keeps references to a layout's two EditText inputs, an icon, a LinearLayout and five text views,
 * stored under names other than the parameters': firstInput becomes etPhone, secondInput etPwd,
 * fifthIcon ivAgree, contentLayout llWxLogin, fourthValue tvChange, titleText tvGetCode and
 * valueText tvLogin. The two divider views and the thirdInput and fourthInput text views are
 * received but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public final EditText etPhone;
    public final EditText etPwd;
    public final ImageView ivAgree;
    public final LinearLayout llWxLogin;
    public final TextView tvChange;
    public final TextView tvGetCode;
    public final TextView tvLogin;
    public final TextView tvPrivacy;
    public final TextView tvPwd;

    public SummaryBinding(Object bindingComponent, View root, int localFieldCount, EditText firstInput, EditText secondInput, ImageView fifthIcon, View fourthDivider, View thirdRedDivider, LinearLayout contentLayout, TextView fourthValue, TextView titleText, TextView valueText, TextView tvPrivacy, TextView tvPwd, TextView thirdInput, TextView fourthInput) {
        super(bindingComponent, root, localFieldCount);
        this.etPhone = firstInput;
        this.etPwd = secondInput;
        this.ivAgree = fifthIcon;
        this.llWxLogin = contentLayout;
        this.tvChange = fourthValue;
        this.tvGetCode = titleText;
        this.tvLogin = valueText;
        this.tvPrivacy = tvPrivacy;
        this.tvPwd = tvPwd;
    }

}
