/*
 * Base binding pairing a SlidingScaleTabLayout with a ViewPager; only the tab layout is kept, as
 * the public tbTitle field for callers to reach.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.landarix.hnxy.box.widget.SlidingScaleTabLayout;

public abstract class SlidingTabBinding extends ViewDataBinding {
    public final SlidingScaleTabLayout tbTitle;

    public SlidingTabBinding(Object bindingComponent, View root, int localFieldCount, SlidingScaleTabLayout tbTitle, ViewPager viewPager2) {
        super(bindingComponent, root, localFieldCount);
        this.tbTitle = tbTitle;
    }
}
