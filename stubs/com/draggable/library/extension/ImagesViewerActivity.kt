// Stand-in for DraggableImageViewer's ImagesViewerActivity (com.draggable.library.extension): pages through the
// given images from the given index; a tap closes it.
package com.draggable.library.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.draggable.library.core.DraggableImageView
import com.draggable.library.extension.entities.DraggableImageInfo

class ImagesViewerActivity : Activity() {
    lateinit var images: List<DraggableImageInfo>
    lateinit var pager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        images = intent.getSerializableExtra(IMAGES) as ArrayList<DraggableImageInfo>
        pager = ViewPager(this)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = DraggableImageView(container.context)
                // Only originImg is loaded, and thumbnailImg, whRadio and isNeedDragClose are
                // never read, so this stub has no thumbnail step and no drag-to-close, which the
                // library's viewer offers.
                page.showImage(images[position].originImg)
                page.setOnClickListener { finish() }
                container.addView(page)
                return page
            }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        pager.currentItem = intent.getIntExtra(INDEX, 0)
        setContentView(pager)
    }

    companion object {
        private const val IMAGES = "images"
        private const val INDEX = "index"

        @JvmStatic
        fun start(context: Context, images: List<DraggableImageInfo>, index: Int = 0) {
            val intent = Intent(context, ImagesViewerActivity::class.java)
                .putExtra(IMAGES, ArrayList(images))
                .putExtra(INDEX, index)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
