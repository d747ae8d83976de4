/*
 * Shows a QR code for the string passed in the EXTRA_STRING extra and lets the user save it as a
 * JPEG. initView renders the code into qrBitmap, which the save tap reads and onDestroy recycles.
 * Taps reach onClick, which throttles repeats per view before handing off to handleClick. Saving
 * first asks for external-storage write permission, writes the bitmap to a timestamped file in the
 * pictures directory, and then asks the media scanner to index it.
 */
package com.landarix.hnxy.box.ui.promotion.activity

import android.widget.Toast
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.tbruyelle.rxpermissions3.RxPermissions
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import app.ui.binding.DualLayoutBinding
import app.common.AppPaths
import app.util.click.ClickThrottle
import me.hgj.jetpackmvvm.util.LogUtils
import app.utils.ToastUtil
import me.hgj.jetpackmvvm.base.Ktx
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * 二维码分享页。
 *
 * extra "EXTRA_STRING" 为二维码内容。
 * 保存图片到本地需要外部存储写入权限（WRITE_EXTERNAL_STORAGE）。
 */
class ShareQrActivity : BaseActivity<BaseViewModel, DualLayoutBinding>(), View.OnClickListener {

    /**
     * Read lazily on first access, which happens inside initView once the intent is available;
     * null when the extra is absent.
     */
    private val extraString: String? by lazy { intent.getStringExtra("EXTRA_STRING") }

    /**
     * Dispatches by comparing the clicked view with fresh findViewById lookups; only the close and
     * save views are handled, and any other view does nothing.
     */
    private fun handleClick(v: View) {
        when (v) {
            findViewById<ImageView>(R.id.ivClose) -> finish()
            findViewById<TextView>(R.id.tvSave) -> {
                // Nothing happens when QR generation failed and qrBitmap is null.
                val bmp = qrBitmap ?: return
                // The permission result is passed into an immediately invoked lambda; a denial
                // shows the failure toast without touching storage.
                RxPermissions(this)
                    .request("android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe { granted ->
                        ({ yes: Boolean ->
                            if (yes) {
                                val dir = AppPaths.picturesDir
                                val date = Date(System.currentTimeMillis())
                                // Single quotes make IMAGE a literal in the SimpleDateFormat
                                // pattern, so names come out as IMAGE_ followed by eight date
                                // digits, an underscore, six time digits and .jpg; two saves
                                // within the same second share a name, and the older file is
                                // deleted first.
                                val baseFile = "'" + "IMAGE" + "'" + "_yyyyMMdd_HHmmss"
                                val fileName = SimpleDateFormat(baseFile, Locale.getDefault())
                                    .format(date) + ".jpg"
                                val file = File(AppPaths.ensureDir(dir, ""), fileName)
                                var fos: OutputStream? = null
                                var saved = false
                                // Each guard that fails leaves saved false and falls through to
                                // the failure toast: an empty bitmap, an old file that can't be
                                // deleted, a parent that is a plain file or can't be created, or
                                // createNewFile returning false.
                                if (bmp.width != 0 && bmp.height != 0) {
                                    if (!file.exists() || file.delete()) {
                                        val parent = file.parentFile
                                        if (parent != null && (if (parent.exists()) parent.isDirectory else parent.mkdirs())) {
                                            try {
                                                if (file.createNewFile()) {
                                                    fos =
                                                        BufferedOutputStream(FileOutputStream(file))
                                                    // compress reports whether encoding succeeded;
                                                    // quality 100 is the highest JPEG setting.
                                                    saved = bmp.compress(
                                                        Bitmap.CompressFormat.JPEG,
                                                        100,
                                                        fos
                                                    )
                                                }
                                            } catch (e: IOException) {
                                                saved = false
                                                e.printStackTrace()
                                            } finally {
                                                // The stream is closed whether or not compress
                                                // threw; a close error also counts as a failed save,
                                                // since buffered bytes may not have reached the
                                                // file.
                                                try {
                                                    fos?.close()
                                                } catch (e: IOException) {
                                                    saved = false
                                                    e.printStackTrace()
                                                }
                                            }
                                        }
                                    }
                                }
                                if (!saved) {
                                    ToastUtil.show(R.string.save_failed_tip, Toast.LENGTH_SHORT)
                                } else {
                                    ToastUtil.show(R.string.save_success_tip, Toast.LENGTH_SHORT)
                                    val filePath = file.absolutePath
                                    // Registers the new file with the media store through the
                                    // application context so galleries can list it; no completion
                                    // callback is passed.
                                    MediaScannerConnection.scanFile(
                                        MphApplcation.getInstance(),
                                        arrayOf(filePath), arrayOf("image/jpeg"),
                                        null
                                    )
                                }
                            } else {
                                ToastUtil.show(R.string.save_failed_tip, Toast.LENGTH_SHORT)
                            }
                        })(granted)
                    }
            }
        }
    }

    /**
     * 生成二维码并显示到 ImageView。
     *
     * 生成后的 Bitmap 存为 [qrBitmap]，[onDestroy] 中回收。
     * **若生成失败（内容为空 / 异常），二维码区域不显示，而非崩溃。**
     */
    override fun initView(bundle: Bundle?) {
        // Both buttons route through onClick, which applies the repeat-click throttle before
        // handleClick.
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSave).setOnClickListener(this)

        // 112dp is converted to pixels for the current density, for example 336 px at density 3,
        // and the result is used for both sides.
        qrBitmap = generateBitmap(
            extraString,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 112f, Ktx.app.resources.displayMetrics).toInt(),
        )
        findViewById<ImageView>(R.id.ivQr).setImageBitmap(qrBitmap)
    }

    /**
     * Encodes contents with UTF-8, high error correction and a one-module margin into a square
     * BitMatrix, then copies it into an ARGB bitmap. Any exception is logged and turned into null,
     * so the caller sets no image.
     */
    private fun generateBitmap(contents: String?, desiredWidth: Int): Bitmap? {
        return try {
            val width = desiredWidth
            val height = desiredWidth
            val margin = 1
            val deErrcorrectionLevel = ErrorCorrectionLevel.H
            val deCharset = "utf-8"
            val hsts: HashMap<EncodeHintType, Any?> = HashMap()
            hsts[EncodeHintType.CHARACTER_SET] = deCharset
            hsts[EncodeHintType.ERROR_CORRECTION] = deErrcorrectionLevel
            hsts[EncodeHintType.MARGIN] = margin
            val matrix = QRCodeWriter().encode(
                contents,
                BarcodeFormat.QR_CODE, width, height, hsts
            )
            // 开始渲染
            val pixels = IntArray(width * height)
            // Pixels are stored row by row: at width 336, module (x=5, y=2) lands at index 2*336+5
            // = 677. Set modules become opaque black (0xFF000000) and unset ones opaque white.
            for (y1 in 0 until height) {
                for (x in 0 until width) {
                    if (matrix[x, y1]) {
                        pixels[y1 * width + x] = -0x1000000
                    } else {
                        pixels[y1 * width + x] = -1
                    }
                }
            }
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                // The stride equals the width because the pixel array has no row padding.
                setPixels(pixels, 0, width, 0, 0, width, height)
            }
        } catch (e: Exception) {
            LogUtils.errorInfo(e.message)
            null
        }
    }

    /**
     * [onDestroy]：回收二维码 Bitmap，释放内存。
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field after recycling keeps a later save tap from reaching a recycled
        // bitmap, since the save path returns on null.
        qrBitmap?.recycle()
        qrBitmap = null
    }

    override fun layoutId() = R.layout.activity_share_qr

    // ---- AspectJ ----
    override fun onClick(v: View) {
        // Builds the join point from the static part and v, so its args hold exactly the clicked
        // view.
        val joinPoint: JoinPoint = Factory.makeJP(onClickStaticPart, this, this, v)

        val throttle = ClickThrottle.getInstance()
        val args = joinPoint.args
        // 防重复点击：点击另一个 View 立即响应；同一 View 需超过 500ms 才响应
        if (args.size >= 1 && args[0] is View) {
            val clickedView = args[0] as View
            // Identity comparison: a view other than the last one clicked runs at once and becomes
            // the new reference for timing.
            if (throttle.lastClickView !== clickedView) {
                handleClick(v)
                throttle.lastClickView = clickedView
                throttle.lastClickTime = System.currentTimeMillis()
                return
            }
        }
        // The same view again, or a missing View argument, runs only if isIntervalPassed(500)
        // passes.
        if (throttle.isIntervalPassed(500)) {
            handleClick(v)
        }
    }

    /**
     * Set once in initView and null if generation failed; read by the save path and cleared in
     * onDestroy.
     */
    private var qrBitmap: Bitmap? = null

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("ShareQrActivity.kt", ShareQrActivity::class.java)
            // Describes a public (modifier 1) method-execution join point for onClick(View)
            // returning void, created once when the class loads.
            onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.landarix.hnxy.box.ui.promotion.activity.ShareQrActivity",
                    "android.view.View",
                    "v",
                    "",
                    "void"
                ), 31
            )
        }
    }
}
