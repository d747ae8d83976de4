/*
 * Adds nothing to ImageLoader; ImageHelper's rounded-image methods require this type.
 */
package app.image2

class DefaultImageLoader : ImageLoader {


}
