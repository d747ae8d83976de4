/*
 * Carries an image view, a URL and a preload flag as a DraggableStateListener.
 */
package app.draggable

import com.draggable.library.core.DraggableImageView

class ImageLoadRequest(
        val imageView: DraggableImageView,
        val url: String,
        val preload: Boolean
) : DraggableImageAnimator.DraggableStateListener
