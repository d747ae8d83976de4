/*
 * Lists ranking boxes supplied by a RankingViewModel that is shared with the parent fragment.
 * Setup happens in lazyLoadData, not initView: it binds the recycler, listens for taps on each
 * row's open view, wraps flContent in a load-state service whose retry reloads, and then requests
 * the list. createObserver passes every emitted list to handleRankingList, which shows an error,
 * empty or content state. Tapping open starts the box detail screen for that row's boxId.
 */
package app.ranking.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragment.BaseMvvmFragment
import app.ui.binding.FrameListBaseBinding
import app.util.click.ClickDebounce
import app.util.view.initRecyclerView
import app.util.view.register
import app.util.view.showEmpty
import app.util.view.showError
import app.util.view.showLoading
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.kingja.loadsir.core.LoadService
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.RankingBox
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.promotion.adapter.RankingBoxAdapter
import com.landarix.hnxy.box.ui.promotion.viewmodel.RankingViewModel
import kotlinx.android.synthetic.main.frame_list_base.*
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

/**
 *description RankingBoxFragment
 */
class RankingBoxFragment : BaseMvvmFragment<BaseViewModel, FrameListBaseBinding>(),
    OnItemChildClickListener {

    /**
     * Scoped to the parent fragment, so sibling fragments share one instance and its LiveData.
     * First access needs this fragment to be attached under a parent fragment.
     */
    private val viewModel: RankingViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(RankingViewModel::class.java)
    }

    private val adapter: RankingBoxAdapter by lazy { RankingBoxAdapter() }

    /**
     * Stays null until lazyLoadData registers it, hence the safe calls.
     */
    private var loadService: LoadService<Any>? = null

    override fun layoutId(): Int = R.layout.frame_list_base

    override fun initView(savedInstanceState: Bundle?) {}

    private fun handleRankingList(list: List<RankingBox>?) {
        // A null list means the request failed, so the error page shows. An empty list shows the
        // empty page. A list of, for example, three items shows the recycler and replaces the
        // adapter's data.
        if (list == null) {
            loadService?.let { it.showError() }
            rcvContent.visibleOrGone(false)
            return
        }
        if (list.isEmpty()) {
            loadService?.let { it.showEmpty() }
            rcvContent.visibleOrGone(false)
        } else {
            rcvContent.visibleOrGone(true)
            loadService?.showSuccess()
            adapter.setList(list)
        }
    }

    override fun createObserver() {
        viewModel.rankingBoxesLiveData.observe(this@RankingBoxFragment) {
            handleRankingList(it)
        }
    }

    override fun lazyLoadData() {
        rcvContent.initRecyclerView(LinearLayoutManager(requireContext()), adapter)
        adapter.addChildClickViewIds(R.id.open)
        adapter.setOnItemChildClickListener(this)
        // Retry also calls fetchMyPopularity, which the first load below does not.
        loadService = flContent.register {
            loadService?.let { it.showLoading() }
            viewModel.fetchMyPopularity()
            viewModel.listRankingBox()
        }
        loadService?.let { it.showLoading() }
        viewModel.listRankingBox()
    }

    @ClickDebounce
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // with makes getItem use the fragment's RankingBoxAdapter rather than the adapter
        // parameter, which shadows it.
        with(this@RankingBoxFragment.adapter) {
            val item = getItem(position)
            when (view.id) {
                R.id.open -> {
                    BoxDetailNewActivity.start2(
                        requireContext(),
                        item.boxId
                    )
                }
                else -> {}
            }
        }
    }
}
