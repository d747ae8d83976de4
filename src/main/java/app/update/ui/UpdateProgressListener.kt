/*
 * Mirrors the update download's progress onto UpdateActivity's progress bar and turns its update
 * button into an enabled install button when the download completes.
 */
package app.update.ui

import android.net.Uri
import android.widget.ProgressBar
import android.widget.TextView
import app.common.FileDownloader
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.util.version.UpdateActivity

class UpdateProgressListener(private val activity: UpdateActivity) :
    FileDownloader.DownloadCallback {
    override fun onDownloadProgress(
        name: String?,
        bytesWritten: Long,
        totalBytes: Long,
        fileUri: Uri?,
        completed: Boolean
    ) {
        // Partial progress is drawn only for updateType 1: for example, 512 of 2048 bytes gives
        // 0.25 × 100 = 25. On completion the bar is always set to 100 and the button is enabled.
        if (!completed) {
            if (activity.versionInfo.updateType == 1) {
                activity.findViewById<ProgressBar>(R.id.pbVersion).progress =
                    ((bytesWritten / totalBytes.toFloat()) * 100).toInt()
            }
        } else {
            activity.findViewById<ProgressBar>(R.id.pbVersion).progress = 100
            activity.findViewById<TextView>(R.id.tvUpdate).text =
                activity.getString(R.string.install)
            activity.findViewById<TextView>(R.id.tvUpdate).isEnabled =
                true
        }
    }
}
