/*
 * Shows a popularity ranking inside a parent fragment and shares one RankingViewModel with that
 * parent. lazyLoadData registers a load-state wrapper, wires the list and its child clicks, and
 * requests the ranking. The observers set in createObserver then fill the adapter and the
 * top-three header, or open AbsorbPopularityActivity for an absorb result. The field keyword keeps
 * the last user id, so a user-info change reloads the list only when the user differs.
 */
package app.ranking.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.util.view.initRecyclerView
import app.util.view.register
import app.util.view.showEmpty
import app.util.view.showError
import app.util.view.showLoading
import com.kingja.loadsir.core.LoadService
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.PopularityAbsorbp
import com.landarix.hnxy.box.data.model.RankingPopularity
import com.landarix.hnxy.box.data.model.UserInfo
import app.ui.binding.RankingBinding
import app.fragment.BaseMvvmFragment
import com.landarix.hnxy.box.ui.promotion.activity.AbsorbPopularityActivity
import com.landarix.hnxy.box.ui.promotion.adapter.RankingPopularityAdapter
import com.landarix.hnxy.box.ui.promotion.viewmodel.RankingViewModel
import app.util.click.ClickDebounce
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity

class RankingPopularityFragment : BaseMvvmFragment<BaseViewModel, RankingBinding>(),
    OnItemChildClickListener {

    /**
     * 与父Fragment共享VM
     */
    private val viewModel: RankingViewModel by lazy {
        // Scoped to requireParentFragment, so the first access must come after the fragment is
        // attached to its parent.
        ViewModelProvider(requireParentFragment())
            .get(RankingViewModel::class.java)
    }
    private val adapter by lazy { RankingPopularityAdapter() }

    override fun layoutId(): Int {
        return R.layout.activity_ranking_popularity
    }

    /**
     * 防止重复点击
     */
    @ClickDebounce
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onChildClicked(adapter, view, position)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    private var loadService: LoadService<Any>? = null
    override fun lazyLoadData() {
        // Seeding keyword with the current id means a later userInfo emission for the same user
        // causes no second ranking request.
        keyword = appViewModel.userId.value
        // The retry callback shows loading again and reloads both the user's own popularity and
        // the ranking.
        loadService = requireView().findViewById<FrameLayout>(R.id.flContent).register {
            loadService?.let { it.showLoading() }
            viewModel.fetchMyPopularity()
            refreshRanking()
        }

        requireView().findViewById<RecyclerView>(R.id.rcvContent).initRecyclerView(
            LinearLayoutManager(requireContext()),
            adapter)

        adapter.addChildClickViewIds(R.id.tv_grab, R.id.tv_absorb)
        adapter.setOnItemChildClickListener(this)
        loadService?.let { it.showLoading() }
        refreshRanking()
    }

    private var keyword: String? = null
    private fun onUserInfoChanged(it: UserInfo?) {
        // A null keyword or a changed id triggers a reload. For example, keyword A with current id
        // B reloads, but A with A does not.
        if (keyword == null || keyword != appViewModel.userId.value) {
            refreshRanking()
        }
        keyword = appViewModel.userId.value

    }

    fun refreshRanking() {
        viewModel.listRankingPopularity()
    }

    override fun createObserver() {
        appViewModel.userInfo.observe(viewLifecycleOwner) { onUserInfoChanged(it) }
        viewModel.rankingPopularityLiveData
            .observe(this) { showRankingList(it) }
        viewModel.popularityAbsorbLiveData
            .observe(this) { openAbsorbActivity(it) }
    }

    private fun showRankingList(data: List<RankingPopularity>?) {
        // A null list counts as a failed load and shows the error page, while an empty list shows
        // the empty page.
        if (data == null) {
            loadService?.let { it.showError() }
            requireView().findViewById<RecyclerView>(R.id.rcvContent).visibleOrGone(false)
            return
        }
        if (data.isEmpty()) {
            loadService?.let { it.showEmpty() }
            requireView().findViewById<RecyclerView>(R.id.rcvContent).visibleOrGone(false)
        } else {
            requireView().findViewById<RecyclerView>(R.id.rcvContent).visibleOrGone(true)
            loadService?.showSuccess()
            adapter.setList(data)
            // The first slot shows for any non-empty list. Slots two and three need more than one
            // or two entries, and getOrNull binds null to the missing places.
            requireView().findViewById<ConstraintLayout>(R.id.clTop1).visibleOrGone(true)
            requireView().findViewById<ConstraintLayout>(R.id.clTop2).visibleOrGone(data.size > 1)
            requireView().findViewById<ConstraintLayout>(R.id.clTop3).visibleOrGone(data.size > 2)
            mDatabind.setFirstRanking(data[0])
            mDatabind.setSecondRanking(data.getOrNull(1))
            mDatabind.setThirdRanking(data.getOrNull(2))
        }

    }

    private fun openAbsorbActivity(it: PopularityAbsorbp) {
        // The data is reloaded only when the result is not run out, but the activity opens in both
        // cases.
        if (!it.isRunOutOf) {
            viewModel.fetchMyPopularity()
            refreshRanking()
        }
        startActivity(AbsorbPopularityActivity::class, "EXTRA_DATA" to it)
    }

    private fun onChildClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the item from the adapter field, not the parameter. Both ids send the same absorb
        // request for that item's unionId.
        val moment = this.adapter.getItem(position)
        when (view.id) {
            R.id.tv_grab, R.id.tv_absorb -> {
                viewModel.absorbPopularity(moment.unionId)
            }
        }
    }

}
