/*
 * Turns AppBarLayout offset changes into three states (expanded, collapsed and in between) and
 * calls onStateChanged only when the state differs from the last one, so subclasses see
 * transitions rather than every scroll step.
 */
package app.ui.decor;

import com.google.android.material.appbar.AppBarLayout;

/**
 * @function appbar偏移监听
 */
public abstract class OffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {

    public int expandedState = 0;
    public int collapsedState = 1;
    /**
     * Since currentState starts as idleState, a first offset of 0 reports expanded, but a first
     * offset in between reports nothing.
     */
    public int idleState = 2;

    /**
     * 设置appbarlayout当前状态的标志，默认是中间状态
     */
    public int currentState = idleState;

    /**
     * 监听Appbar的滑动偏移量
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (currentState != expandedState) {
                onStateChanged(appBarLayout, expandedState);
            }
            currentState = expandedState;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            // Offsets are zero or negative; with a scroll range of 300, -300 counts as collapsed
            // and -150 falls to the in-between case.
            if (currentState != collapsedState) {
                onStateChanged(appBarLayout, collapsedState);
            }
            currentState = collapsedState;
        } else {
            if (currentState != idleState) {
                onStateChanged(appBarLayout, idleState);
            }
            currentState = idleState;
        }

    }

    /**
     * appbar滑动改变监听
     *
     * @param state 当前AppBar的状态值
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, int state);
}
