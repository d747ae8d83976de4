/*
 * Base binding for a layout with a sliding tab strip, a title text view and a ViewPager; none of
 * them are stored as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.landarix.hnxy.box.widget.SlidingScaleTabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingScaleTabLayout tabLayout, TextView title, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
