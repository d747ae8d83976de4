/*
 * Builds a ranking screen: a collapsing header with the user's popularity figures sits above a
 * two-page tab pager, with one page for popularity ranking and one for box ranking. Every
 * lifecycle and visibility callback is forwarded to an ImmersionProxy, which uses them together
 * with initImmersionBar to style the system bars. lazyLoadData wires up the views and starts the
 * first popularity fetch. After that, the view model's popularity, loading and user-info streams
 * drive the header through bindPopularity, onRefreshFinished and onUserInfoChanged.
 * Pull-to-refresh refetches the header and reloads only the ranking list of the page currently
 * shown.
 */
package app.ranking.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionOwner
import com.gyf.immersionbar.components.ImmersionProxy
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.MyPopularity
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import com.landarix.hnxy.box.ui.promotion.viewmodel.RankingViewModel
import com.landarix.hnxy.box.ui.user.activity.LoginActivity
import app.banner.TabsPagerAdapter
import app.fragment.BaseMvvmFragment
import app.music.BackgroundMusic
import app.ui.binding.MainPageBaseBinding
import app.ui.decor.OffsetChangedListener
import kotlinx.android.synthetic.main.fragment_ranking_list.*
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.ext.view.visibleOrInvisible
import me.hgj.jetpackmvvm.util.startActivity
import java.text.MessageFormat

class RankingListFragment : BaseMvvmFragment<RankingViewModel, MainPageBaseBinding>(),
    ImmersionOwner, View.OnClickListener {

    /**
     * Each lifecycle callback below reaches this proxy after its matching super call, so the
     * status-bar setup follows the fragment's own state.
     */
    private val lifecycleDelegate = ImmersionProxy(this)

    /**
     * Holds the user id seen at the last load. onUserInfoChanged compares against it so that
     * popularity is refetched only when the signed-in user changes.
     */
    private var lastUser: String? = null

    override fun layoutId(): Int = R.layout.fragment_ranking_list

    override fun initView(savedInstanceState: Bundle?) {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleDelegate.onActivityCreated(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        lifecycleDelegate.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleDelegate.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleDelegate.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        lifecycleDelegate.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        lifecycleDelegate.onPause()
    }

    override fun onResume() {
        super.onResume()
        lifecycleDelegate.onResume()
        // Restarts the background music on every resume, including returns from the login or web
        // pages opened in onClick.
        BackgroundMusic.restart()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        lifecycleDelegate.setUserVisibleHint(isVisibleToUser)
    }

    override fun onLazyBeforeView() {}

    override fun onLazyAfterView() {}

    override fun onVisible() {}

    override fun onInvisible() {}

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            keyboardEnable(false)
            statusBarDarkFont(true, 0.2f)
            navigationBarDarkIcon(false)
            transparentStatusBar()
        }.init()
    }

    override fun immersionBarEnabled(): Boolean = true

    /**
     * Popularity and loading results are observed with the fragment as owner, and user info with
     * the view's owner. Both popularity and loading results end the pull-to-refresh spinner.
     */
    override fun createObserver() {
        mViewModel.myPopularityLiveData.observe(this) {
            bindPopularity(it)
        }
        mViewModel.loadingLiveData.observe(this) {
            onRefreshFinished(it)
        }
        appViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            onUserInfoChanged(it)
        }
    }

    override fun lazyLoadData() {

        // Recorded before the first fetch, so a user-info update for the same id does not trigger
        // a second fetch.
        lastUser = appViewModel.userIdLiveData.value

        // Only pull-to-refresh is used here; loading more is turned off.
        sflRanking.setEnableLoadMore(false)

        updateUserInfo(appViewModel.userInfoLiveData.value)
        mViewModel.fetchMyPopularity()

        var subTabs = arrayOf(getString(R.string.tab_ranking_type_1), getString(R.string.tab_ranking_type_2))
        repeat(subTabs.size) {
            mtbType.addTab(mtbType.newTab())
        }

        // Titles are set by index after the adapter is attached, so they follow the page order:
        // index 0 is popularity and index 1 is box. refreshCurrentTab relies on that same order.
        // If a tab is missing at an index, its title is skipped.
        mtbType.setupWithViewPager(vpContent, false)
        vpContent.adapter = TabsPagerAdapter(childFragmentManager, listOf(
            RankingPopularityFragment().apply {
                arguments = bundleOf("EXTRA_INT" to 1)
            },
            RankingBoxFragment().apply {
                arguments = bundleOf("EXTRA_INT" to 2)
            }
        ))
        subTabs.forEachIndexed { index, any ->
            mtbType.getTabAt(index)?.text = any
        }

        // State 1 shows the toolbar and paints the status bar white. Any other state makes the
        // toolbar invisible (it keeps its space) and sets the status bar translucent.
        alTop.addOnOffsetChangedListener(object : OffsetChangedListener() {
            override fun onStateChanged(layout: AppBarLayout?, state: Int) {
                when (state) {
                    1 -> {
                        toolbar.visibleOrInvisible(true)
                        ImmersionBar.with(this@RankingListFragment).run {
                            statusBarColor(R.color.white)
                        }.init()
                    }
                    else -> {
                        toolbar.visibleOrInvisible(false)
                        ImmersionBar.with(this@RankingListFragment).run {
                            statusBarColor(R.color.translucent)
                        }.init()
                    }
                }
            }
        })

        sflRanking.setOnRefreshListener {
            refreshCurrentTab(it)
        }

        gvInvitation.setOnClickListener(this@RankingListFragment)
        tvRules.setOnClickListener(this@RankingListFragment)

    }

    override fun onClick(view: View?) {
        when (view) {
            gvInvitation -> {
                // With no user info, the invitation entry opens login instead of the web page.
                if (appViewModel.userInfoLiveData.value == null) {
                    startActivity<LoginActivity>()
                } else {
                    startActivity<WebViewActivity>("EXTRA_URL" to MessageFormat.format(
                        "https://about.example/activity/inviteicon/index.html?type={0}",
                        "1"),
                        "EXTRA_BOOLEAN" to false)
                }
            }
            tvRules -> {
                startActivity<WebViewActivity>(
                    "EXTRA_URL" to "https://about.example/activity/rankingintro/",
                    "EXTRA_BOOLEAN" to true
                )
            }
        }
    }

    /**
     * Example: point 150 and rate 0.5 show today "150", heart coins (150 × 0.5).toInt() = 75 and a
     * rate of 50. The casts truncate, so a rate of 0.25 with 150 points gives 37.5, which shows as
     * 37.
     */
    private fun bindPopularity(myPopularity: MyPopularity) {
        sflRanking.finishRefresh()
        clDesc.visibleOrInvisible(true)
        llSurplusCount.visibleOrInvisible(true)
        tvSurplusCount.text = getString(R.string.ranking_list_num_remain_f,
            myPopularity.surplusCount).format()
        tvTodayNum.text = "${myPopularity.point}"
        tvHeartCoin.text =
            getString(R.string.ranking_heart_coin, ((myPopularity.point * myPopularity.rate).toInt()))
                .format()
        tvGetValue.text =
            getString(R.string.ranking_self_get_value, myPopularity.fullPoint)
                .format()
        tvExchangeRate.text = getString(R.string.invitation_rate, ((myPopularity.rate * 100).toInt())).format()
    }

    /**
     * The flag is not read; any loading result only stops the refresh animation.
     */
    private fun onRefreshFinished(isTabChange: Boolean) {
        sflRanking.finishRefresh()
    }

    private fun onUserInfoChanged(userInfo: UserInfo?) {
        updateUserInfo(userInfo)

        // Fetches when the id differs: null→"a" fetches, "a"→"a" does not, and "a"→"b" does. A
        // null lastUser always fetches, so every update while signed out refetches.
        if (lastUser == null || lastUser != appViewModel.userIdLiveData.value) {
            mViewModel.fetchMyPopularity()
        }
        lastUser = appViewModel.userIdLiveData.value
    }

    private fun updateUserInfo(userInfo: UserInfo?) {
        // When signed out, shows placeholder values (1 remaining, 0 today, 0 heart coins) and
        // removes the self-gain line from the layout.
        if (userInfo == null) {
            tvGetValue?.visibleOrGone(false)
            tvSurplusCount.text =
                getString(R.string.ranking_list_num_remain_f, 1).format()
            tvTodayNum.text = "0"
            tvHeartCoin.text = getString(R.string.ranking_heart_coin, 0).format()
        } else {
            tvGetValue?.visibleOrGone(true)
        }
    }

    /**
     * The header is always refetched, but only the list for the visible page is reloaded, chosen
     * by currentItem.
     */
    private fun refreshCurrentTab(it: RefreshLayout) {
        mViewModel.fetchMyPopularity()
        vpContent.apply {
            if (currentItem == 0) {
                mViewModel.listRankingPopularity()
            } else {
                mViewModel.listRankingBox()
            }
        }
    }


}
