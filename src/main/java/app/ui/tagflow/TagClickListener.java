/*
 * Click listener bound to one tag view and its position in a FlowTagLayout. onClick applies the
 * same shared ClickThrottle rules as the tab listener, then dispatchClick acts by the layout's
 * mode: 1 clears other tags when one is chosen, 2 toggles tags independently, 0 only forwards the
 * click to the layout's tag click listener, and any other value does nothing. Checked state lives
 * in the layout's checkedStates and is mirrored onto each view's selected flag.
 */
package app.ui.tagflow;

import android.view.View;

import com.landarix.hnxy.box.widget.tagflow.FlowTagLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.click.ClickThrottle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TagClickListener implements View.OnClickListener {

    public final FlowTagLayout layout;
    public final View view;
    public final int position;

    public TagClickListener(FlowTagLayout layout, View view, int position) {
        this.layout = layout;
        this.view = view;
        this.position = position;
    }


    public static final JoinPoint.StaticPart onClickJoinPoint;

    static {
        Factory factory = new Factory("FlowTagLayout.java", TagClickListener.class);
        //关联到了programCode行数
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "", "android.view.View", "", "", "void"), 259);
    }

    /**
     * Reads and writes the layout's fields directly; the layout must hold a child view for every
     * adapter index, because the single-select loop calls getChildAt on each.
     */
    public static final void dispatchClick(TagClickListener self) {

        //单选模式
        if (self.layout.mode == 1) {

            //判断是否在已选择的map中
            if (self.layout.checkedStates.get(self.position)) {

                //如果重复选择，则置为未选择状态
                self.layout.checkedStates.put(self.position, false);

                self.view.setSelected(false);

                // A deselect in single mode sets selectedPosition to -1 and reports an empty list.
                self.layout.selectedPosition = -1;

                if (self.layout.selectListener != null) {
                    self.layout.selectListener.onTagSelected(self.layout, new ArrayList<Integer>());
                }
            } else {

                //遍历map，设置所有的值取消选择
                for (int i = 0; i < self.layout.adapter.getCount(); i++) {
                    // Clearing every index first means that choosing tag 2 while tag 0 is checked
                    // leaves only tag 2 checked.
                    self.layout.checkedStates.put(i, false);
                    self.layout.getChildAt(i).setSelected(false);
                }

                self.layout.checkedStates.put(self.position, true);

                self.view.setSelected(true);

                if (self.layout.selectListener != null) {
                    self.layout.selectListener.onTagSelected(self.layout, Arrays.asList(self.position));
                }
            }
        } else if (self.layout.mode == 2) {
            //多选模式

            //点击过
            if (self.layout.checkedStates.get(self.position)) {

                //若选中点重复选中，则置为未选择
                self.layout.checkedStates.put(self.position, false);

                self.view.setSelected(false);
            } else {
                //选中
                self.layout.checkedStates.put(self.position, true);

                self.view.setSelected(true);
            }

            // In multi mode the listener is called on every click, including deselects.
            if (self.layout.selectListener != null) {
                List<Integer> selectedList = new ArrayList<Integer>();
                //计算出所有选中的值，再用listener输出
                for (int i = 0; i < self.layout.adapter.getCount(); i++) {
                    if (self.layout.checkedStates.get(i)) {
                        // Positions come out in ascending order: with tags 1 and 3 checked,
                        // clicking 3 reports [1].
                        selectedList.add(i);
                    }
                }
                self.layout.selectListener.onTagSelected(self.layout, selectedList);
            }
        } else if (self.layout.mode == 0) {
            //普通模式
            if (self.layout.tagClickListener != null) {
                self.layout.tagClickListener.onTagClick(self.layout, self.view, self.position);
            }
        }
    }

    @Override
    public void onClick(View p1) {

        // args holds only p1, so the branch below runs only when p1 is null.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, p1);

        ClickThrottle throttle = ClickThrottle.getInstance();

        Object[] args = joinPoint.getArgs();

        if (args.length < 1 || !(args[0] instanceof View)) {
            //如果方法没有参数，或参数第一个不为View
            if (throttle.isIntervalPassed(500)) {
                dispatchClick(this);
            }
            return;
        }

        final View view = (View) args[0];
        final View viewTemp = throttle.getLastClickView();

        // A different view from the last click dispatches at once and records itself and the time.
        if (viewTemp != view) {
            //不是同一个View点击
            dispatchClick(this);
            throttle.setLastClickView(view);
            throttle.lastClickTime = System.currentTimeMillis();
            return;
        }


        // The same view must wait over 500 ms since the last accepted click.
        if (throttle.isIntervalPassed(500)) {
            dispatchClick(this);
        }
    }
}
