/*
 * Implements Qiyu's UnicornImageLoader with Glide, always through the application instance.
 * loadImage decodes a bitmap asynchronously into a GlideImageTarget, which forwards it to the
 * listener. loadImageSync blocks until the bitmap is ready and returns null on any exception.
 */
package app.image2

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader
import com.landarix.hnxy.box.app.MphApplcation

class GlideImageLoader : UnicornImageLoader {
    override fun loadImage(uri: String?, screenWidth: Int, screenHeight: Int, callback: ImageLoaderListener?) {
        // A size that is not positive falls back to SIZE_ORIGINAL. For example, width 0 loads at
        // the source width.
        val bmpTargetWidth = if (screenWidth > 0) screenWidth else Target.SIZE_ORIGINAL
        val bmpTargetHeight = if (screenHeight > 0) screenHeight else Target.SIZE_ORIGINAL
        Glide.with(MphApplcation.instance).asBitmap().load(uri).into(GlideImageTarget(bmpTargetWidth, bmpTargetHeight, callback))
    }

    @SuppressLint("CheckResult")
    override fun loadImageSync(uri: String?, screenWidth: Int, screenHeight: Int): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // get() blocks the calling thread, and Glide rejects such calls on the main thread.
            // The screen sizes are not passed to this request.
            bitmap = Glide.with(MphApplcation.instance).asBitmap().load(uri).submit().get()
        } catch (ignored: Exception) {
        }
        return bitmap
    }

    class GlideImageTarget(width: Int, height: Int, private val listener: ImageLoaderListener?) : CustomTarget<Bitmap?>(width, height) {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
            listener?.onLoadComplete(resource)
        }

        /**
         * The target keeps no reference to the bitmap, so clearing has nothing to release.
         */
        override fun onLoadCleared(placeholder: Drawable?) {}
    }
}
