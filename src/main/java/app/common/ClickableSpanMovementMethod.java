/*
 * Movement method for a TextView that highlights the clickable span under the finger and fires it
 * on release. On ACTION_DOWN it maps the touch point to a text offset, stores the spans found
 * there, and selects and tints the first one. ACTION_UP clicks that span and clears the tint and
 * selection, and actions other than MOVE only clear the tint. Every event is then passed to
 * Touch.onTouchEvent so the view still scrolls.
 */
package app.common;

import com.landarix.hnxy.box.R;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.landarix.hnxy.box.app.MphApplcation;

public class ClickableSpanMovementMethod extends BaseMovementMethod {

    public int defaultColor;

    public int highlightColor;

    public BackgroundColorSpan highlightSpan;

    /**
     * Filled on each ACTION_DOWN and read on the following ACTION_UP, so a DOWN must reach this
     * instance before an UP.
     */
    public ClickableSpan[] clickableSpans;

    public ClickableSpanMovementMethod() {
        defaultColor = MphApplcation.getInstance().getResources().getColor(R.color.color_link_default);
        highlightColor = MphApplcation.getInstance().getResources().getColor(R.color.color_press_highlight);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if(action == MotionEvent.ACTION_DOWN) {
            // Converts the view-relative touch point into layout coordinates by removing padding
            // and adding scroll; for example, x 50 with 10 px left padding and no scroll becomes
            // layout x 40.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, (float) x);
            // A zero-length range at off returns every clickable span that covers that character;
            // only the first one is used.
            clickableSpans = buffer.getSpans(off, off, ClickableSpan.class);
            if(clickableSpans.length > 0) {
                Selection.setSelection(buffer,
                        buffer.getSpanStart(clickableSpans[0]),
                        buffer.getSpanEnd(clickableSpans[0]));
                this.highlightSpan = new BackgroundColorSpan(highlightColor);
                // EXCLUSIVE_EXCLUSIVE stops the tint from spreading over text inserted at its
                // edges.
                buffer.setSpan(highlightSpan,
                        buffer.getSpanStart(clickableSpans[0]),
                        buffer.getSpanEnd(clickableSpans[0]),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                widget.setBackgroundColor(defaultColor);
            }
        } else if(action == MotionEvent.ACTION_MOVE) {

        } else if(action == MotionEvent.ACTION_UP) {
            if(clickableSpans.length > 0) {
                clickableSpans[0].onClick(widget);
                if(highlightSpan != null) {
                    buffer.removeSpan(highlightSpan);
                }
            }
            Selection.removeSelection(buffer);
            widget.setBackgroundResource(R.color.color_link_default);

        } else {
            if(highlightSpan != null) {
                buffer.removeSpan(highlightSpan);
            }
            widget.setBackgroundResource(R.color.color_link_default);
        }

        return Touch.onTouchEvent(widget, buffer, event);
    }
}
