package app.image2

import android.widget.ImageView

/**
 * ImageHelper loads only when its loader is a DefaultImageLoader.
 */
interface ImageLoader {

    fun loadImage(img: ImageView, url: String?) = ImageHelper.loadImage(img, url, null)
}
