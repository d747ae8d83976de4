/*
 * Hosts each main-screen tab fragment alone in a bare AppCompatActivity and checks that it fills
 * from a local BackendServer: box names, type tabs, goods, ranking, login state, entry words and
 * pull-to-refresh. Each test gets a fresh server with ServiceCreator pointed at it. signedIn()
 * writes a token and user into the application's AppViewModel before the fragment is opened.
 * Unlike the home tests' waitFor, this waitFor fails with the name of what it awaited once 10 s
 * pass.
 */
package app.tabs

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.box.gallery.config.BoxIndexFragment
import app.box.gallery.config.RecommendFragment
import app.box.props.MineFragment
import app.ranking.fragment.RankingListFragment
import app.store.fragment.StoreFragment
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.assertInWindow
import com.landarix.hnxy.box.assertShows
import com.landarix.hnxy.box.wordOn
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.net.config.ServiceCreator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import stub.backend.BackendServer
import java.time.Duration

/** Each tab of the main screen opens on its own and shows its first content from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TabFragmentsTest {
    /**
     * A new server per test, started in setUp and stopped in tearDown.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        // Must follow start(), because the URL exists only once the server runs.
        ServiceCreator.baseUrl = server.baseUrl()
        // the box music has no real media under Robolectric: every source plays as an hour-long clip
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * commitNow attaches the fragment synchronously, so requireView() has a view to return right
     * away.
     */
    private fun open(fragment: Fragment): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    /** Runs the main looper until the answer from the stand-in has been shown, or 10 s pass. */
    private fun waitFor(what: String, shown: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The check comes after idling, so results posted to the main thread are seen. A
            // throwing check counts as not shown yet.
            if (runCatching(shown).getOrDefault(false)) return
            Thread.sleep(20)
        }
        // Unlike a quiet timeout, this names what never appeared.
        throw AssertionError("not shown: $what")
    }

    /**
     * A RecyclerView's children are only its laid-out rows, so rows never bound are missing from
     * the result.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is RecyclerView -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeShowsTheFirstBoxName() {
        val root = open(BoxIndexFragment())
        val names = root.findViewById<RecyclerView>(R.id.rcvBoxName)
        waitFor("box names") { (names.adapter?.itemCount ?: 0) > 0 }
        // Without a measure and layout pass the list has no child rows, and texts() would find
        // nothing.
        names.measure(0, 0); names.layout(0, 0, 1080, 200)
        assertTrue(texts(names).contains("潮玩惊喜盒"))
    }

    @Test
    fun homeOpensTheChosenBoxAfterAnEarlierBoxIsRemoved() {
        val home = BoxIndexFragment()
        val root = open(home)
        // More than two boxes are needed, so that index 2 exists after two steps right.
        waitFor("boxes") { home.contentAdapter.itemCount > 2 }
        // Two steps right make the third box the chosen one.
        repeat(2) { root.findViewById<View>(R.id.ivRight).performClick() }
        val chosen = home.contentAdapter.getItem(2).id
        val app = RuntimeEnvironment.getApplication() as BaseApp
        // Marks the first box as removed, which shifts the positions of the later ones.
        app.appViewModelProvider[AppViewModel::class.java].removedBoxId.value = home.contentAdapter.getItem(0).id
        root.findViewById<View>(R.id.gvOpen).performClick()
        // The open button must still start the chosen box's id, not whatever box now sits at its
        // old position.
        assertEquals(chosen, shadowOf(home.requireActivity()).nextStartedActivity.getStringExtra("EXTRA_STRING"))
    }

    @Test
    fun recommendShowsTheTypeTabsAndBoxes() {
        val root = open(RecommendFragment())
        val tabs = root.findViewById<TabLayout>(R.id.tbClassify)
        waitFor("type tabs") { tabs.tabCount > 0 }
        val list = root.findViewById<RecyclerView>(R.id.rcvRecommend)
        waitFor("boxes") { (list.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun storeShowsTheFirstGoods() {
        val root = open(StoreFragment())
        val goods = root.findViewById<RecyclerView>(R.id.rcvGoods)
        waitFor("goods") { (goods.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun rankingShowsThePopularityList() {
        val root = open(RankingListFragment())
        // The ranking page has exactly two type tabs before its list loads.
        waitFor("ranking tabs") { root.findViewById<TabLayout>(R.id.mtbType).tabCount == 2 }
        waitFor("ranking list") {
            root.findViewById<RecyclerView>(R.id.rcvContent).let { (it.adapter?.itemCount ?: 0) > 0 }
        }
    }

    @Test
    fun mineAsksToLogInWhenLoggedOut() {
        val root = open(MineFragment())
        // Logged out, the prompt shows and the user name is hidden.
        waitFor("login prompt") { root.findViewById<View>(R.id.tvLogin).visibility == View.VISIBLE }
        assertEquals(View.GONE, root.findViewById<View>(R.id.tvUserName).visibility)
    }

    /**
     * Only the application's AppViewModel is filled here. The nickname is left null, so any name
     * shown must come from the server.
     */
    private fun signedIn() {
        val app = RuntimeEnvironment.getApplication() as BaseApp
        app.appViewModelProvider[AppViewModel::class.java].apply {
            tokenLiveData.value = server.tokenFor("13800138001")
            userInfoLiveData.value = UserInfo("10001", null, null, "13800138001")
        }
    }

    @Test
    fun mineShowsTheNickNameWhenLoggedIn() {
        signedIn()
        val root = open(MineFragment())
        // The nickname comes from the server's user answer, not from the locally set UserInfo.
        waitFor("nick name") { root.findViewById<TextView>(R.id.tvUserName).text.toString() == "盒友小星" }
        assertEquals(View.GONE, root.findViewById<View>(R.id.tvLogin).visibility)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun mineAndHomeShowTheirEntriesWithWords() {
        signedIn()
        val mine = open(MineFragment())
        waitFor("nick name") { mine.findViewById<TextView>(R.id.tvUserName).text.isNotEmpty() }
        listOf(R.id.ivBox, R.id.ivGoods, R.id.ivCoupon, R.id.ivProps).forEach { assertShows(mine.findViewById(it)) }
        assertEquals(listOf("我的盲盒", "我的商品", "我的优惠券", "我的道具", "客服", "查看心币"),
            listOf(R.id.tvBoxNum, R.id.tvGoodsNum, R.id.tvCouponNum, R.id.tvPropsNum, R.id.ivService, R.id.tvHeartCoin).map { wordOn(mine.findViewById(it)) })

        val home = open(BoxIndexFragment())
        val names = home.findViewById<RecyclerView>(R.id.rcvBoxName)
        waitFor("box names") { (names.adapter?.itemCount ?: 0) > 0 }
        waitFor("box price") { home.findViewById<TextView>(R.id.tvPrice).text.isNotEmpty() }
        assertEquals(listOf("<", ">", "公告", "客服", "分享", "福利", "开盒"),
            listOf(R.id.ivLeft, R.id.ivRight, R.id.ivNotice, R.id.ivService, R.id.ivShare, R.id.ivGet, R.id.gvOpen).map { wordOn(home.findViewById(it)) })
        assertInWindow(*listOf(R.id.ivLeft, R.id.ivRight, R.id.tvPrice, R.id.tvOriginal, R.id.tvNum, R.id.ivGet, R.id.gvOpen).map { home.findViewById<View>(it) }.toTypedArray())
    }

    /** Drags a finger 1000 px down from the top of the view and lets go, as a pull to refresh. */
    private fun pullDown(view: View) {
        // Every event of the gesture shares this down time, as one continuous touch.
        val down = SystemClock.uptimeMillis()
        // Each event is dispatched to the view and then recycled, since MotionEvent objects are
        // pooled.
        fun touch(action: Int, y: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100f, y.toFloat(), 0)
            .also { view.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 20)
        // Moves from 40 px to 1000 px in 20 px steps: 49 moves.
        for (y in 40..1000 step 20) touch(MotionEvent.ACTION_MOVE, y)
        touch(MotionEvent.ACTION_UP, 1000)
    }

    @Test
    fun recommendListRefreshesInsideItsRefreshLayout() {
        val fragment = RecommendFragment()
        val root = open(fragment)
        val refresh = root.findViewById<SmartRefreshLayout>(R.id.srlRecommend)
        val list = root.findViewById<RecyclerView>(R.id.rcvRecommend)
        waitFor("boxes") { fragment.getRecommendAdapter().data.isNotEmpty() }
        // Walks up the parent chain to prove the list sits inside the refresh layout, so a pull on
        // it reloads the list.
        assertTrue(generateSequence(list.parent) { it.parent }.any { it === refresh })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Emptying the list first means that the data seen afterwards must come from the refresh.
        fragment.getRecommendAdapter().setList(null)
        pullDown(refresh)
        // Gives the refresh layout time to finish its gesture handling and send the reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor("boxes reloaded") { fragment.getRecommendAdapter().data.isNotEmpty() }
    }
}
