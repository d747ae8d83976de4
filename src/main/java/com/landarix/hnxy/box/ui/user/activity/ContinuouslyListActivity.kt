/*
 * Shows one list from ContinuouslyViewModel under a header that gives its date range. initView
 * shows the loading state, calls listContinuously and then sets up the RecyclerView. The result
 * arrives through continuouslyLiveData: null switches the page to the error layout, and any other
 * value fills the tvTime header and the adapter.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.user.adapter.ContinuouslyAdapter
import com.landarix.hnxy.box.ui.user.viewmodel.ContinuouslyViewModel
import app.ui.binding.RecyclerTitleBinding
import app.util.view.initRecyclerView
import app.util.view.showEmpty
import app.util.view.showError
import app.util.view.showLoading
import java.text.ParseException

class ContinuouslyListActivity :
    BaseActivity<ContinuouslyViewModel, RecyclerTitleBinding>() {

    private val adapter = lazy { ContinuouslyAdapter() }
    private val continuouslyAdapter get() = adapter.value

    override fun layoutId() = R.layout.recycler_title
    override fun getLoadSirTargetView() = findViewById<RecyclerView>(R.id.rcvContinuously)
    override fun getPageTitle() = getString(R.string.my_continuously)


    override fun createObserver() {
        mViewModel.continuouslyLiveData.observe(this) {
            if (it == null)
                loadService?.showError()
            else {
                loadService?.showSuccess()
                // The header reads begin~end. Each side is parsed with the pattern yyyy-MM-dd
                // HH:mm:ss and reformatted as yyyy-MM-dd. A side that is null, empty or fails to
                // parse becomes an empty string, so a valid begin with a null end shows only the
                // begin day followed by ~.
                findViewById<TextView>(R.id.tvTime).text = "${
                    if (it.beginTime.isNullOrEmpty()) ""
                    else TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").run {
                        try {
                            parse(it.beginTime!!)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            null
                        }?.let { date -> TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date) } ?: ""
                    }
                }~${
                    if (it.endTime.isNullOrEmpty()) ""
                    else TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").run {
                        try {
                            parse(it.endTime!!)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            null
                        }?.let { date -> TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date) } ?: ""
                    }
                }"
                // setList is called before the empty check, so the adapter holds whatever this
                // result carries, whichever state is shown.
                continuouslyAdapter.setList(it.items)
                // showSuccess ran first, so a null or empty items list then overrides it with the
                // empty layout.
                if (it.items.isNullOrEmpty()) {
                    loadService?.showEmpty()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The loading state stays until the observer replaces it with success, error or empty.
        loadService?.showLoading()
        mViewModel.listContinuously()
        // 加载视图
        val recyclerView = findViewById<RecyclerView>(R.id.rcvContinuously)
        recyclerView.initRecyclerView(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            ),
            continuouslyAdapter,
            14f
        )
    }
}
