/*
 * Sets up the gallery layout manager for the box name strip, mirroring the content strip in the
 * other direction. invoke enables horizontal scrolling, turns off fling and adds a scale
 * transformer and a listener. When scrolling stops, the listener records the index, selects it in
 * contentAdapter, scrolls rcvBox to match and shows that box's info, without sending an analytics
 * event.
 */
package app.box.gallery.config

import androidx.recyclerview.widget.RecyclerView
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.view.layoutManager.MyHorizontalGalleryLayoutManager
import com.landarix.hnxy.box.view.layoutManager.util.BoxNameScaleTransformer
import com.landarix.hnxy.box.view.layoutManager.util.OnScrollListener

class NameScaleConfigurer(
    private val fragment: BoxIndexFragment,
) : (MyHorizontalGalleryLayoutManager.Builder) -> Unit {
    override fun invoke(builder: MyHorizontalGalleryLayoutManager.Builder) {
        builder.setViewTransformListener(BoxNameScaleTransformer())
        builder.setCanScrollHorizontally(true)
        builder.setFlingEnable(false)
        builder.setOnScrollListener(NameScrollListener(fragment))
    }

    class NameScrollListener(
        private val fragment: BoxIndexFragment,
    ) : OnScrollListener {
        /**
         * Calls requireView, so it must only fire while the fragment has a view.
         */
        override fun onIdle(currentIndex: Int) {
            fragment.currentIndex = currentIndex
            fragment.contentAdapter.selectPosition(fragment.currentIndex)
            fragment.requireView().findViewById<RecyclerView>(R.id.rcvBox).scrollToPosition(fragment.currentIndex)
            fragment.showBoxInfo(fragment.contentAdapter.getItem(currentIndex))
        }
    }
}
