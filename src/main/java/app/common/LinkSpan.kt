/*
 * Base for clickable text spans drawn in one color without underline; subclasses supply onClick.
 */
package app.common

import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.core.content.ContextCompat
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation

abstract class LinkSpan : ClickableSpan() {
    /**
     * A color resource id, resolved against the application context on every redraw.
     */
    var linkColor: Int = R.color.line

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(MphApplcation.getInstance(), linkColor)
        ds.isUnderlineText = false
    }
}
