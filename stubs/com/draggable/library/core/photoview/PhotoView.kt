// Stand-in for DraggableImageViewer's PhotoView (com.draggable.library.core.photoview): the image view of a
// preview page (no pinch zoom).
package com.draggable.library.core.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        scaleType = ScaleType.FIT_CENTER
    }
}
