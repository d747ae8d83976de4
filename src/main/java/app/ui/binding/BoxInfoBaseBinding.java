/*
 * Holds the bound views of a box-info item layout: the constructor takes them in a fixed order and
 * keeps thirteen as public final fields, beside a protected BoxInfo model reference. setBoxInfo is
 * left abstract for a subclass, while getBoxInfo only returns mBoxInfo, so it yields null until
 * something assigns that field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BoxInfoBaseBinding extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.RelativeLayout leftLayout;
    public final android.widget.RelativeLayout centerLayout;
    public final android.widget.RelativeLayout rightLayout;
    public final android.widget.RelativeLayout bottomLayout;
    public final com.landarix.hnxy.box.widget.YouSheTextView titleText;
    public final android.widget.TextView countText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView levelText;
    public final com.landarix.hnxy.box.widget.YouSheTextView valueText;
    public final com.landarix.hnxy.box.widget.YouSheTextView tagText;
    public final com.landarix.hnxy.box.widget.YouSheTextView descText;
    // variables
    protected com.landarix.hnxy.box.data.model.BoxInfo mBoxInfo;

    /**
     * The positional order is the contract with the caller; many parameters share the
     * YouSheTextView, TextView or RelativeLayout type, so passing two of them swapped compiles but
     * stores the wrong view in a field, for example valueText receiving the view meant for
     * tagText.
     */
    public BoxInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout imageLayout
        , android.widget.ImageView image
        , android.widget.ImageView tagImage
        , android.widget.RelativeLayout leftLayout
        , android.widget.RelativeLayout centerLayout
        , android.widget.RelativeLayout rightLayout
        , android.widget.RelativeLayout bottomLayout
        , com.landarix.hnxy.box.widget.YouSheTextView titleText
        , android.widget.TextView countText
        , android.widget.TextView nameText
        , android.widget.TextView levelText
        , com.landarix.hnxy.box.widget.YouSheTextView label1
        , com.landarix.hnxy.box.widget.YouSheTextView label2
        , com.landarix.hnxy.box.widget.YouSheTextView label3
        , com.landarix.hnxy.box.widget.YouSheTextView label4
        , com.landarix.hnxy.box.widget.YouSheTextView label5
        , com.landarix.hnxy.box.widget.YouSheTextView label6
        , com.landarix.hnxy.box.widget.YouSheTextView label7
        , com.landarix.hnxy.box.widget.YouSheTextView valueText
        , com.landarix.hnxy.box.widget.YouSheTextView tagText
        , android.widget.TextView label8
        , com.landarix.hnxy.box.widget.YouSheTextView descText
        , com.landarix.hnxy.box.widget.YouSheTextView label9
        , com.landarix.hnxy.box.widget.YouSheTextView label10
        , android.view.View layoutSearch
        ) {
        // _localFieldCount sizes ViewDataBinding's table of observed local fields.
        super(_bindingComponent, _root, _localFieldCount
            );
        // Each stored field takes the parameter of the same name, so the names in this signature
        // are what callers see as public fields.
        this.container = container;
        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.countText = countText;
        this.nameText = nameText;
        this.levelText = levelText;
        this.valueText = valueText;
        this.tagText = tagText;
        this.descText = descText;
    }
    /**
     * Returns mBoxInfo as last assigned, null before any assignment; reading it triggers no
     * binding.
     */
    public com.landarix.hnxy.box.data.model.BoxInfo getBoxInfo() {
        return mBoxInfo;
    }

    /**
     * A concrete binding decides how a new BoxInfo is stored and reaches the views.
     */
    public abstract void setBoxInfo(com.landarix.hnxy.box.data.model.BoxInfo boxInfo);
}
