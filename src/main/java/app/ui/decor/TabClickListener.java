/*
 * Handles clicks on the tabs of a SlidingScaleTabLayout. onClick wraps the click in an AspectJ
 * join point and checks it against the shared ClickThrottle singleton. Only accepted clicks reach
 * dispatchClick, which moves the layout's ViewPager to the clicked tab's index and tells the tab
 * select listener whether the tab was newly selected or reselected.
 */
package app.ui.decor;

import android.view.View;

import com.landarix.hnxy.box.widget.SlidingScaleTabLayout;

import app.util.click.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TabClickListener implements View.OnClickListener {

    public final SlidingScaleTabLayout layout;

    public TabClickListener(SlidingScaleTabLayout layout) {
        this.layout = layout;
    }

    public static final JoinPoint.StaticPart onClickJoinPoint;

    static {
        Factory factory = new Factory("SlidingScaleTabLayout.java", TabClickListener.class);
        //关联到了programCode行数
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "", "android.view.View", "", "", "void"), 386);
    }

    public static final void dispatchClick(TabClickListener self, View v) {

        // Views that are not direct children of the tab container give -1 and are ignored.
        int position = self.layout.tabContainer.indexOfChild(v);
        if (position != -1) {
            if (self.layout.viewPager.getCurrentItem() != position) {
                //为true时直接切换到指定位置，否则平滑滑动到指定位置
                if (self.layout.smoothScroll) {
                    self.layout.viewPager.setCurrentItem(position, false);
                } else {
                    self.layout.viewPager.setCurrentItem(position);
                }
                com.flyco.tablayout.listener.OnTabSelectListener listener = self.layout.tabSelectListener;
                if (listener != null) {
                    listener.onTabSelect(position);
                }
            } else {
                com.flyco.tablayout.listener.OnTabSelectListener listener = self.layout.tabSelectListener;
                if (listener != null) {
                    listener.onTabReselect(position);
                }
            }
        }
    }

    @Override
    public void onClick(View p1) {
        // The join point's args hold just p1, so the first branch below runs only when p1 is null.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, p1);

        ClickThrottle throttle = ClickThrottle.getInstance();

        Object[] args = joinPoint.getArgs();

        if (args.length < 1 || !(args[0] instanceof View)) {
            //如果方法没有参数，或参数第一个不为View
            if (throttle.isIntervalPassed(500)) {
                dispatchClick(this, p1);
            }
            return;
        }

        final View view = (View) args[0];
        final View viewTemp = throttle.getLastClickView();

        // A click on a different view from the last one dispatches at once and starts a new 500 ms
        // window for that view.
        if (viewTemp != view) {
            //不是同一个View点击
            dispatchClick(this, p1);
            throttle.setLastClickView(view);
            throttle.lastClickTime = System.currentTimeMillis();
            return;
        }


        // Repeat clicks on the same view need over 500 ms: of clicks at 0, 300 and 600 ms, the
        // first and third dispatch.
        if (throttle.isIntervalPassed(500)) {
            dispatchClick(this, p1);
        }
    }
}
