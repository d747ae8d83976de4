/*
 * Feeds the gallery's scroll handling. The first-visible query inserts the current openBox entry
 * into the gallery adapter at a slot a few places after the current position, wrapping near the
 * end. It then returns the current position and view unchanged. The last-visible query always
 * returns 0.
 */
package app.binding.ui.box.activity

import android.view.View
import com.landarix.hnxy.box.ui.box.activity.OpenDetailActivity
import com.landarix.hnxy.box.view.layoutManager.util.RecyclerViewScrollAction

class OpenDetailScrollAction(private val activity: OpenDetailActivity) :
    RecyclerViewScrollAction {
    override fun findFirstVisibleItemPosition(): Pair<Int, View?> {
        val pair = activity.galleryLayoutManager.currentPosition
        val firstVisibleItemPosition = pair.first
        val view = pair.second
        //最右边视图的位置
        val lastVisibleItemPosition =
            if (activity.allAdapter.itemCount > 3) {
                if (firstVisibleItemPosition == activity.allAdapter.itemCount - 2) {
                    1
                } else if (firstVisibleItemPosition == activity.allAdapter.itemCount - 1) {
                    2
                } else if (firstVisibleItemPosition == activity.allAdapter.itemCount - 3) {
                    0
                } else {
                    firstVisibleItemPosition + 3
                }
            } else {
                activity.allAdapter.itemCount - 1
            }
        //将数据插入数据,改变Galleryrecyclerview的位置
        activity.openBox?.let {
            activity.allAdapter.addData(
                lastVisibleItemPosition,
                it.openDatas[activity.currentIndex]
            )
        }
        return Pair(firstVisibleItemPosition, view)
    }

    override fun findLastVisibleItemPosition(): Int {
        return 0
    }
}
