/*
 * Clickable span that opens its URL with an ACTION_VIEW intent.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.view.View

class UrlClickableSpan(val url: String) : LinkSpan() {

    override fun onClick(widget: View) {
        val context: Context? = widget.context
        // Blank URLs are ignored; a failed start, such as when no app handles the URI, is only
        // printed.
        if (url.trim().isNotEmpty()) {
            try {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Tags the intent with this package name so a browser can reuse one window for
                // this app's links.
                intent.putExtra(Browser.EXTRA_APPLICATION_ID, context?.packageName)
                context?.startActivity(intent)
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        }
    }
}
