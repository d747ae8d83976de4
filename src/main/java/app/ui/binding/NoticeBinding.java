/*
 * Abstract binding for a notice layout that keeps three TextViews and a public Notice field,
 * accepts a FrameLayout without storing it, and leaves setNotice to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.data.model.Notice;

public abstract class NoticeBinding extends ViewDataBinding {

    public final TextView thirdText;

    public final TextView firstText;

    public final TextView secondText;

    /**
     * Public and never set here, so it is null until something assigns it.
     */
    public Notice notice;

    public NoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setNotice(Notice notice);
}
