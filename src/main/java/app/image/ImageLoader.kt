/*
 * Top-level helpers, exposed to Java as ImageLoader, that load an ImageView through ImageHelper
 * with plain, rounded, cached or circle styling. Each one differs in what it does when the URL is
 * null or empty.
 */
@file:JvmName("ImageLoader")

package app.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image2.ImageHelper

fun loadImageOrDefault(view: ImageView, url: String?, round: Int, default: Drawable?) {
    // With no URL, a null default falls back to the bundled default_image resource instead of
    // clearing the view.
    if (url.isNullOrEmpty()) {
        if (default == null) {
            view.setImageResource(com.landarix.hnxy.box.R.drawable.default_image)
        } else {
            view.setImageDrawable(default)
        }
    } else {
        // A radius of zero or below becomes 6, so this path always rounds corners; for example,
        // round = 0 loads with radius 6.
        ImageHelper.loadRoundImageWithPlaceholder(
            view,
            url,
            if (round <= 0) 6 else round,
            default
        )
    }
}

fun loadCachedImage(view: ImageView, url: String?, default: Drawable?) {
    // A null default leaves whatever image the view already shows.
    if (url.isNullOrEmpty()) {
        if (default != null) {
            view.setImageDrawable(default)
        }
    } else {
        ImageHelper.loadImageCache(view, url, default)
    }
}

fun loadCircleImage(view: ImageView, url: String?, default: Drawable?) {
    // An empty URL leaves the view untouched, unlike loadImage.
    if (url.isNullOrEmpty()) {
        return
    }
    ImageHelper.loadCircleImage(view, url, default)
}

/**
 * Empty URL shows the given default.
 */
fun loadImage(view: ImageView, url: String?, default: Drawable?) {
    if (url.isNullOrEmpty()) {
        view.setImageDrawable(default)
    } else {
        ImageHelper.loadImage(view, url, default)
    }
}

/**
 * Loads [url] into this view; [placeholder] shows while loading and on error.
 */
fun ImageView.loadImageWithPlaceholder(url: String?, placeholder: Drawable? = null) {
    // The URL is passed on without any empty check here.
    ImageHelper.loadImage(this, url, placeholder)
}

/**
 * Loads [url] with [radius] dp rounded corners; [placeholder] shows while loading and on error.
 */
fun ImageView.loadRoundImageWithPlaceholder(url: String?, radius: Int, placeholder: Drawable?) {
    ImageHelper.loadRoundImageWithPlaceholder(this, url, radius, placeholder)
}
