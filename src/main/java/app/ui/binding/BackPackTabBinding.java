/*
 * Base binding for a layout with a MyBackPackTablayout and a ViewPager; the constructor only hands
 * the root view and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.landarix.hnxy.box.widget.MyBackPackTablayout;

public abstract class BackPackTabBinding extends ViewDataBinding {
    public BackPackTabBinding(Object bindingComponent, View root, int localFieldCount, MyBackPackTablayout tbTitle, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
    }
}
