package app.image2

/**
 * Has no methods. ImageHelper loads only when its loader is a DefaultImageLoader.
 */
interface ImageLoader {

}
