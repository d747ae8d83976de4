package app.common

import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import app.update.ui.UpdateProgressListener
import com.landarix.hnxy.box.app.MphApplcation
import e.g.a.h
import e.g.a.z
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
            downFilePath = AppPaths.downLoadPath + fileUrl.substring(fileUrl.lastIndexOf("/") + 1)
        } else {
            downFilePath = AppPaths.downLoadPath + downLoadName
        }
        AppPaths.fileIfExists(downFilePath)?.let {
            try {
                File(Environment.getExternalStorageDirectory(), downFilePath).delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val task =
            e.g.a.f.a(MphApplcation.instance)
                .d(fileUrl)

        task.a.a(
            AppPaths.ensureDir(
                AppPaths.downLoadPath,
                ""
            )
        )
        task.a.e(false)
        task.a.mIsForceDownload = true
        task.a(FileDownloadListener(downloadCallback))
    }

    /**
     * 下载图片
     */
    fun downloadImage(url: String, downloadCallback: DownloadCallback?) {
        val task =
            e.g.a.f.a(MphApplcation.instance)
                .d(url)
        task.a.a(
            AppPaths.ensureDir(
                AppPaths.picturesPath,
                ""
            )
        )
        task.a.e(false)
        task.a.mIsForceDownload = true
        task.a(ImageDownloadListener(downloadCallback))
    }

    interface DownloadCallback {}

    private class ImageDownloadListener(private val mdownloadCallback: DownloadCallback?) : h() {
        /**
         * 可以将下载进度展示到界面上
         */
        override fun a(drmInfo: String?, fileSizeBytes: Long, downloadedBytes: Long, percent: Long) {
            if (mdownloadCallback != null)
                (mdownloadCallback as UpdateProgressListener).onDownloadProgress(
                    drmInfo,
                    fileSizeBytes,
                    downloadedBytes,
                    null,
                    false
                )
        }

        override fun a(throwable: Throwable?, path: Uri?, drmInfo: String?, info: z?): Boolean {
            if (mdownloadCallback != null) {
                (mdownloadCallback as UpdateProgressListener).onDownloadProgress(drmInfo, 0L, 0L, path, true)
            }
            app.utils.ToastUtil.show(2131820794, 0)
            val file = path?.path!!
            MediaScannerConnection.scanFile(MphApplcation.instance, arrayOf(file), arrayOf("image/jpeg"), null)
            return false
        }
    }

    private class FileDownloadListener(private val mdownloadCallback: DownloadCallback?) : h() {
        /**
         * 可以将下载进度展示到界面上
         */
        override fun a(drmInfo: String?, fileSizeBytes: Long, downloadedBytes: Long, percent: Long) {
            if (mdownloadCallback != null)
                (mdownloadCallback as UpdateProgressListener).onDownloadProgress(
                    drmInfo,
                    fileSizeBytes,
                    downloadedBytes,
                    null,
                    false
                )
        }

        override fun a(throwable: Throwable?, fileUri: Uri?, drmInfo: String?, info: z?): Boolean {
            if (mdownloadCallback != null) {
                (mdownloadCallback as UpdateProgressListener).onDownloadProgress(drmInfo, 0, 0, fileUri, true)
            }
            AppUtils.getInstance(
                MphApplcation.instance
            ).installApk(File(fileUri?.path))
            return false
        }
    }

}
