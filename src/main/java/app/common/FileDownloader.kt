/*
 * Downloads files and images through DownloadImpl into the app's download and pictures
 * directories, forwarding progress to an optional DownloadCallback. A named download first deletes
 * any existing file at its target path and, once a file Uri comes back, is handed to installApk.
 * An image download shows a save toast and is registered with the media scanner. Both listeners
 * report completion to the callback before they look at the result.
 */
package app.common

import android.widget.Toast
import com.landarix.hnxy.box.R
import android.media.MediaScannerConnection
import android.net.Uri
import com.landarix.hnxy.box.app.MphApplcation
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra
import java.io.File

/**
 * 文件下载工具类，用于处理各种文件的下载操作
 */
class FileDownloader {
    /**
     * 下载文件，未指定名称时取链接末尾的文件名，已存在的同名文件会先删除
     */
    fun downloadNamedFile(fileUrl: String, downloadCallback: DownloadCallback?, downLoadName: String) {
        val downFilePath: String
        if (downLoadName.isEmpty()) {
            // With an empty name the text after the last "/" is used, so "a/b/app.apk" saves as
            // "app.apk"; with no "/" lastIndexOf gives -1 and the whole URL becomes the name.
            downFilePath = AppPaths.downloadDir + fileUrl.substring(fileUrl.lastIndexOf("/") + 1)
        } else {
            downFilePath = AppPaths.downloadDir + downLoadName
        }
        AppPaths.fileIfExists(downFilePath)?.let {
            // An exception from delete is only printed, and the download still goes ahead.
            try {
                it.delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val task =
            DownloadImpl.getInstance(MphApplcation.instance)
                .with(fileUrl)

        // The download directory is ensured before the target file inside it is set on the task.
        AppPaths.ensureDir(
            AppPaths.downloadDir,
            ""
        )
        task.target(File(downFilePath))
        task.setEnableIndicator(false)
        task.setForceDownload(true)
        task.enqueue(FileDownloadListener(downloadCallback))
    }

    /**
     * 下载图片
     */
    fun downloadImage(url: String, downloadCallback: DownloadCallback?) {
        val task =
            DownloadImpl.getInstance(MphApplcation.instance)
                .with(url)
        // ensureDir's result serves directly as the target, so the file name is left to the
        // download library.
        task.target(
            AppPaths.ensureDir(
                AppPaths.picturesDir,
                ""
            )
        )
        task.setEnableIndicator(false)
        task.setForceDownload(true)
        task.enqueue(ImageDownloadListener(downloadCallback))
    }

    interface DownloadCallback { fun onDownloadProgress(name: String?, bytesWritten: Long, totalBytes: Long, fileUri: Uri?, completed: Boolean) }

    private class ImageDownloadListener(private val mdownloadCallback: DownloadCallback?) : DownloadListenerAdapter() {
        /**
         * 可以将下载进度展示到界面上
         */
        override fun onProgress(drmInfo: String?, fileSizeBytes: Long, downloadedBytes: Long, percent: Long) {
            if (mdownloadCallback != null)
                mdownloadCallback.onDownloadProgress(
                    drmInfo,
                    fileSizeBytes,
                    downloadedBytes,
                    null,
                    false
                )
        }

        override fun onResult(throwable: Throwable?, path: Uri?, drmInfo: String?, info: Extra?): Boolean {
            // Completion is reported before the null check, so a result without a path still
            // reaches the callback with completed true and a null Uri.
            if (mdownloadCallback != null) {
                mdownloadCallback.onDownloadProgress(drmInfo, 0L, 0L, path, true)
            }
            val file = path?.path ?: return false
            app.utils.ToastUtil.show(R.string.common_save_success, Toast.LENGTH_SHORT)
            // Registers the saved file with the media scanner as image/jpeg so it shows up in the
            // media store.
            MediaScannerConnection.scanFile(MphApplcation.instance, arrayOf(file), arrayOf("image/jpeg"), null)
            return false
        }
    }

    private class FileDownloadListener(private val mdownloadCallback: DownloadCallback?) : DownloadListenerAdapter() {
        /**
         * 可以将下载进度展示到界面上
         */
        override fun onProgress(drmInfo: String?, fileSizeBytes: Long, downloadedBytes: Long, percent: Long) {
            if (mdownloadCallback != null)
                mdownloadCallback.onDownloadProgress(
                    drmInfo,
                    fileSizeBytes,
                    downloadedBytes,
                    null,
                    false
                )
        }

        override fun onResult(throwable: Throwable?, fileUri: Uri?, drmInfo: String?, info: Extra?): Boolean {
            if (mdownloadCallback != null) {
                mdownloadCallback.onDownloadProgress(drmInfo, 0, 0, fileUri, true)
            }
            // A failed download has no file to install.
            if (fileUri == null) return false
            // Only reached with a non-null Uri; the file at its path is passed to installApk.
            AppUtils.getInstance(
                MphApplcation.instance
            ).installApk(File(fileUri?.path))
            return false
        }
    }

}
