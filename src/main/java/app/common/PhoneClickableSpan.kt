/*
 * Clickable span that opens the dialer with its phone number filled in.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

// 自定义ClickableSpan
class PhoneClickableSpan(private val phone: String) : LinkSpan() {

    override fun onClick(widget: View) {
        val context: Context? = widget.context
        // A blank number does nothing; a non-blank one goes into the tel: URI untrimmed.
        if (phone.trim().isNotEmpty()) {
            val intent: Intent
            try {
                intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                // Allows the dial screen to start from a context that is not an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context?.startActivity(intent)
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        }
    }
}
