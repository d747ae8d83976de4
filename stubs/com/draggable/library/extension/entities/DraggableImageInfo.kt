// Stand-in for DraggableImageViewer's DraggableImageInfo (com.draggable.library.extension.entities): one image
// to preview.
package com.draggable.library.extension.entities

import java.io.Serializable

class DraggableImageInfo(
    val originImg: String,
    val thumbnailImg: String = originImg,
    val whRadio: Float = 1f,
    val isNeedDragClose: Boolean = true
) : Serializable
