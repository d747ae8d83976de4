/*
 * Process-wide click throttling state, built once in a static initializer: the time of the last
 * accepted click and the last clicked view, read and updated directly by click listeners.
 */
package app.util.click;

import android.view.View;

import java.lang.ref.WeakReference;

import org.aspectj.lang.NoAspectBoundException;

/**
 * @function 点击切面处理
 */
public class ClickThrottle {

    public static ClickThrottle instance;
    public static Throwable initError;

    static {
        try {
            instance = new ClickThrottle();
        } catch (Throwable error) {
            initError = error;
        }
    }

    /**
     * If construction failed, this throws with the saved error as cause.
     */
    public static ClickThrottle getInstance() {
        if (instance == null) {
            throw new NoAspectBoundException("com.landarix.hnxy.box.util.click.SingleClickAspect", initError);
        }
        return instance;
    }

    public long lastClickTime;
    // Held weakly, so the last clicked view does not keep its closed screen alive.
    private WeakReference<View> lastClickView;

    public View getLastClickView() {
        return lastClickView == null ? null : lastClickView.get();
    }

    public void setLastClickView(View view) {
        lastClickView = new WeakReference<>(view);
    }

    /**
     * 判断距上次点击是否已超过规定间隔
     */
    public boolean isIntervalPassed(int intervalTime) {
        // Strictly greater: with interval 500 and the last click at 1000, a click at 1500 is
        // refused, and one at 1501 is accepted and becomes the new last click; lastClickTime
        // starts at 0, so the first check passes.
        if (System.currentTimeMillis() - lastClickTime > intervalTime) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }
}
