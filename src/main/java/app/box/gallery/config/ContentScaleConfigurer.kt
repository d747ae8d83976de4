/*
 * Sets up the gallery layout manager for the box content strip and syncs the rest of the screen
 * when that strip stops scrolling. invoke gives the builder a scale transformer and a scroll
 * listener. When scrolling comes to rest, the listener stores the index on the fragment, selects
 * it in contentAdapter, scrolls rcvBoxName to the same index, shows that box's info and sends an
 * analytics event.
 */
package app.box.gallery.config

import androidx.recyclerview.widget.RecyclerView
import com.umeng.analytics.MobclickAgent
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.view.layoutManager.MyHorizontalGalleryLayoutManager
import com.landarix.hnxy.box.view.layoutManager.util.BoxContentScaleTransformer
import com.landarix.hnxy.box.view.layoutManager.util.OnScrollListener

class ContentScaleConfigurer(
    private val fragment: BoxIndexFragment,
) : (MyHorizontalGalleryLayoutManager.Builder) -> Unit {
    override fun invoke(builder: MyHorizontalGalleryLayoutManager.Builder) {
        builder.setOnScrollListener(ContentScrollListener(fragment))
        builder.setViewTransformListener(BoxContentScaleTransformer())
    }

    class ContentScrollListener(
        private val fragment: BoxIndexFragment,
    ) : OnScrollListener {
        /**
         * Calls requireView, so it must only fire while the fragment has a view.
         */
        override fun onIdle(currentIndex: Int) {
            fragment.currentIndex = currentIndex
            fragment.contentAdapter.selectPosition(fragment.currentIndex)
            fragment.requireView().findViewById<RecyclerView>(R.id.rcvBoxName).scrollToPosition(fragment.currentIndex)
            fragment.showBoxInfo(fragment.contentAdapter.getItem(currentIndex))
            MobclickAgent.onEvent(MphApplcation.appContext(), "10006")
        }
    }
}
