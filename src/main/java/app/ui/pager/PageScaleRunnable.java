/*
 * Sets a title's text size in pixels between the listener's startWidth and endWidth, moving by the
 * absolute page ratio, and falls back to endWidth when the ratio is outside -1 to 1.
 */
package app.ui.pager;

import android.util.TypedValue;
import android.widget.TextView;

public class PageScaleRunnable implements Runnable {

    public final PageScaleListener scaleListener;
    public final float ratio;
    public final TextView titleView;

    public PageScaleRunnable(PageScaleListener listener, float ratio, TextView titleView) {
        this.scaleListener = listener;
        this.ratio = ratio;
        this.titleView = titleView;
    }

    @Override
    public void run() {
        if (ratio >= -1 && ratio <= 1) {
            // Example: start 40, end 30, ratio -0.5 gives 40 - 5 = 35; with start 30 and end 40,
            // the other branch also gives 35.
            if (scaleListener.startWidth > scaleListener.endWidth) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleListener.startWidth - Math.abs((scaleListener.startWidth - scaleListener.endWidth) * ratio));
            } else {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.abs((scaleListener.endWidth - scaleListener.startWidth) * ratio) + scaleListener.startWidth);
            }
        } else {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleListener.endWidth);
        }

    }
}
