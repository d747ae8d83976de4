/*
 * Once the image view has a size, records its aspect ratio and whether scaleRatio exceeds it. It
 * then builds and starts a DraggableImageAnimator from that view's PhotoView and dimensions, and
 * calls DraggableImageView.a with isPortraitImage.
 */
package app.draggable

import com.draggable.library.core.DraggableImageView
import com.draggable.library.core.photoview.PhotoView
import com.drawable.library.R

class ImageLayoutRunnable(private val owner: DraggableImageWrapper, private val scaleRatio: Float, private val isPortraitImage: Boolean) : Runnable {

    override fun run() {
        // This is float division, so a 1080x1920 view gives 0.5625, and a zero height yields
        // Infinity or NaN rather than an exception.
        owner.getImageView().h = owner.getImageView().width * 1.0f / owner.getImageView().height
        owner.getImageView().g = scaleRatio > owner.getImageView().h
        owner.getImageView().f = DraggableImageAnimator(
                owner.getParamsInfo().b(),
                owner.getImageView().findViewById<PhotoView>(R.id.mDraggableImageViewPhotoView),
                owner.getImageView().width,
                owner.getImageView().height,
                owner.getImageView().i,
                owner.getImageView().j)
        owner.getImageView().f?.start()
        DraggableImageView.a(owner.getImageView(), false, isPortraitImage)
    }


}
