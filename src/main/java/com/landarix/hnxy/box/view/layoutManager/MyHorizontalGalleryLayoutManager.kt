/*
 * Builds a horizontal GalleryLayoutManager from a Builder, which init and the overrides read. The
 * builder's OnScrollListener is wrapped as the idle listener and receives only the centred
 * position. Attaching to a window stores the RecyclerView and attaches the snap helper when no
 * fling listener is set, so idle reports work without calling attach().
 */
package com.landarix.hnxy.box.view.layoutManager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.landarix.hnxy.box.view.layoutManager.util.ItemTransformer
import com.landarix.hnxy.box.view.layoutManager.util.OnScrollListener

/**
 * Horizontal gallery set up through a builder: snapping, transforming and the centred position when
 * scrolling stops come from GalleryLayoutManager.
 */
class MyHorizontalGalleryLayoutManager private constructor(private val builder: Builder) :
    GalleryLayoutManager(HORIZONTAL) {

    init {
        builder.transformer?.let { setItemTransformer(it) }
        builder.onScrollListener?.let { l -> setOnItemSelectedListener { _, _, position -> l.onIdle(position) } }
    }

    class Builder {
        internal var onScrollListener: OnScrollListener? = null
        internal var transformer: ItemTransformer? = null
        internal var canScrollHorizontally = true
        internal var flingEnable = true

        fun setOnScrollListener(listener: OnScrollListener) = apply { onScrollListener = listener }
        fun setViewTransformListener(transformer: ItemTransformer) = apply { this.transformer = transformer }
        fun setCanScrollHorizontally(enable: Boolean) = apply { canScrollHorizontally = enable }
        fun setFlingEnable(enable: Boolean) = apply { flingEnable = enable }
    }

    companion object {
        fun create(block: Builder.() -> Unit = {}): MyHorizontalGalleryLayoutManager =
            MyHorizontalGalleryLayoutManager(Builder().apply(block))
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // When a fling listener is already present, such as the snap helper's own, attaching is
        // skipped, because the helper would throw.
        if (view.onFlingListener == null) snapHelper.attachToRecyclerView(view)
        // Consuming every fling keeps flings from moving the list and replaces any snap helper
        // fling handling; drags still scroll.
        if (!builder.flingEnable) view.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int) = true
        }
    }

    /** Position and view of the centred item (the first visible one before any layout). */
    val currentPosition: Pair<Int, View?>
        get() {
            // Before any layout there are no children, so this gives the first visible position
            // (RecyclerView.NO_POSITION when empty) and no view.
            val centre = snapHelper.findSnapView(this) ?: return Pair(findFirstVisibleItemPosition(), null)
            return Pair(getPosition(centre), centre)
        }

    override fun canScrollHorizontally() = builder.canScrollHorizontally && super.canScrollHorizontally()
}
