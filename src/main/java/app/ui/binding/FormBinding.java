/*
 * Abstract binding for a form layout with drop, pay and pay-filter sections, edit fields and
 * dividers. The constructor receives every view but exposes only seven of them as fields, under
 * generic names. The other views are accepted and then dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

    public final ConstraintLayout firstLayout;

    public final ConstraintLayout secondLayout;

    public final ConstraintLayout thirdLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout dropLayout, ConstraintLayout payLayout, ConstraintLayout payFilterLayout
            , EditText allCommentEdit, EditText contractNumEdit, EditText demandCodeEdit
            , EditText spaceDistanceEdit, EditText spaceEdit, ImageView dropImg, ImageView payImg
            , ImageView payFilterImg, View divider01, View divider02, View divider03
            , View divider04, View divider05, View divider06, TextView spaceText
            , TextView payText, TextView payFilterText, TextView dropText, TextView textView3
            , TextView contractNumText, TextView codeText, TextView contractTypeText
            , TextView tagRelText, TextView spaceDateTvs, TextView spaceDistanceText
            , TextView confirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Mapping by argument: dropLayout, payLayout and payFilterLayout become the first to third
        // layouts. payText, payFilterText, contractNumText and contractTypeText become the first
        // to fourth texts. Callers must use these field names, not the argument names.
        this.firstLayout = dropLayout;
        this.secondLayout = payLayout;
        this.thirdLayout = payFilterLayout;
        this.firstText = payText;
        this.secondText = payFilterText;
        this.thirdText = contractNumText;
        this.fourthText = contractTypeText;
    }
}
