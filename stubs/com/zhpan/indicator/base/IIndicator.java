// Stand-in for the zhpan indicator's IIndicator (com.zhpan.indicator.base): a page indicator a banner drives.
package com.zhpan.indicator.base;

import androidx.viewpager.widget.ViewPager;

public interface IIndicator extends ViewPager.OnPageChangeListener {
    void notifyDataChanged(int pageSize);
}
