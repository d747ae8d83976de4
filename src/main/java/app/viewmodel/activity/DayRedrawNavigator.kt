/*
 * Opens the daily redraw screen and hands it a box number through the shared view model.
 */
package app.viewmodel.activity

import android.content.Intent
import com.landarix.hnxy.box.data.model.BoxNum
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.ui.promotion.activity.DayRedrawActivity
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger

class DayRedrawNavigator(private val viewModel: AppViewModel) {
    /**
     * 打开 DayRedrawActivity，并发送新的 BoxNum
     */
    fun openDayRedraw(num: String){
        // If no activity is current, no screen opens, but the value below is still posted.
        KtxActivityManger.currentActivity?.let { it.startActivity(Intent(it, DayRedrawActivity::class.java)) }
        // postValue delivers on the main thread later, so observers see the value after this call
        // returns.
        viewModel.boxNumLiveData.postValue(BoxNum(num, null, null, false))
    }
}
