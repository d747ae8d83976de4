// Stand-in for the zhpan indicator's BaseIndicatorView (com.zhpan.indicator.base): keeps the page count and
// current page for a drawn indicator.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseIndicatorView extends View implements IIndicator {
    private int pageSize;
    private int currentPosition;

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void notifyDataChanged(int pageSize) {
        this.pageSize = pageSize;
        currentPosition = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Scroll offsets are ignored here; the real indicator uses them to slide its marker between
     * pages.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
