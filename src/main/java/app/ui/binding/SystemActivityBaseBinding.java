/*
 * Abstract base binding for an item layout: the constructor takes nine views and keeps the
 * container, one ImageView, two YouSheTextViews and a TextView as public final fields. A
 * SystemAcitity model lives in the public field systemActivity, and setSystemActivity is left for
 * a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SystemActivityBaseBinding extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ImageView iconView;
    public final com.landarix.hnxy.box.widget.YouSheTextView leftText;
    public final com.landarix.hnxy.box.widget.YouSheTextView rightText;
    public final android.widget.TextView centerText;
    // variables
    public com.landarix.hnxy.box.data.model.SystemAcitity systemActivity;

    /**
     * Three ImageView parameters come in a row and the third, iconView, is the one stored, so the
     * icon view must be passed third; swapping it with iconView1 or arrowView compiles without
     * complaint.
     */
    public SystemActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView iconView1
        , android.widget.ImageView arrowView
        , android.widget.ImageView iconView
        , android.widget.TextView line
        , com.landarix.hnxy.box.widget.YouSheTextView leftText
        , com.landarix.hnxy.box.widget.YouSheTextView rightText
        , android.widget.TextView centerText
        , com.landarix.hnxy.box.widget.YouSheTextView text1
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.container = container;
        this.iconView = iconView;
        this.leftText = leftText;
        this.rightText = rightText;
        this.centerText = centerText;
    }
    public abstract void setSystemActivity(com.landarix.hnxy.box.data.model.SystemAcitity systemActivity);
}
