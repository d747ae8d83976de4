// Stand-in for DraggableImageViewer's DraggableImageView (com.draggable.library.core): one preview page that
// loads an image into its PhotoView.
package com.draggable.library.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.draggable.library.core.photoview.PhotoView
import com.drawable.library.R

class DraggableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val photoView = PhotoView(context).apply { id = R.id.mDraggableImageViewPhotoView }

    init {
        addView(photoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun showImage(url: String) {
        Glide.with(photoView).load(url).into(photoView)
    }
}
