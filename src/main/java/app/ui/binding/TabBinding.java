/*
 * Abstract binding for a tabbed layout. It stores the CommonTabLayout and the content
 * ConstraintLayout it is given, so screens can reach them after inflation.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.landarix.hnxy.box.widget.NoScrollViewPager;

public abstract class TabBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final CommonTabLayout tabLayout;

    public TabBinding(Object component, View view, int field, CommonTabLayout commonTabLayout, ConstraintLayout constraintLayout, NoScrollViewPager noScrollViewPager) {
        super(component, view, field);
        this.tabLayout = commonTabLayout;
        this.contentLayout = constraintLayout;
    }
}
