/*
 * Drives the home screen and its box tab under Robolectric against a local BackendServer. It
 * checks the start-up screen sequence, coupon receiving, the hidden-box purchase, the prize
 * ticker, video and music, a new user's login and the box list's filter sheet. Each test starts a
 * fresh server, points ServiceCreator at it and resets process-wide state (MMKV flags, the
 * pending-task queue, the activity stack, the queue's user), because that state outlives a single
 * test. opened() drains the started-activity intents and records them in seen, and show() builds a
 * screen from such an intent so the test can click in it. waitFor() pumps the main looper while
 * polling, and post() reads or changes server state directly.
 */
package app.box

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.box.gallery.config.RecommendFragment
import app.common.AppSettings
import app.music.BackgroundMusic
import com.google.android.material.tabs.TabLayout
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.BoxInfo
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.service.OpenRecordService
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.ui.box.activity.BoxBuyNewActivity
import com.landarix.hnxy.box.ui.box.activity.BoxHiddenActivity
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.box.activity.OpenDetailActivity
import com.landarix.hnxy.box.ui.box.adapter.BoxRecommendNewAdapter
import com.landarix.hnxy.box.ui.common.activity.MainActivity
import com.landarix.hnxy.box.ui.common.activity.VideoActivity
import com.landarix.hnxy.box.widget.player.EduGsyVideoPlayer
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.landarix.hnxy.box.wordOn
import com.landarix.hnxy.box.ui.promotion.activity.DailyGiftActivity
import com.landarix.hnxy.box.ui.promotion.activity.DayPrivilegeActivity
import com.landarix.hnxy.box.ui.promotion.activity.DayPrivilegeGetActivity
import com.landarix.hnxy.box.ui.promotion.activity.GetHeartCoinActivity
import com.landarix.hnxy.box.ui.promotion.adapter.DailyGiftAdapter
import com.landarix.hnxy.box.ui.user.activity.LoginActivity
import com.landarix.hnxy.box.ui.user.activity.PropsActivity
import com.landarix.hnxy.box.util.version.UpdateActivity
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import me.hgj.jetpackmvvm.net.config.ServiceCreator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The home screen's start-up dialog queue, big-prize ticker, daily coupons, hidden box and register tip, and the box tab's sort and filter. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so no orders, coupons or chosen privileges
     * carry over between tests.
     */
    private lateinit var server: BackendServer
    /**
     * Set by signedIn; post() sends it as a Bearer header, and while it is null the direct
     * requests go without authorization.
     */
    private var token: String? = null
    /**
     * Every started-activity class name that opened() drains, in start order. JUnit makes a new
     * instance per test, so the list starts empty each time, and tests compare it whole to prove
     * both order and absence.
     */
    private val seen = mutableListOf<String>()
    /**
     * Re-read on each access from the application's provider. The start-up queue holds a separate
     * AppViewModel, which signedIn also fills.
     */
    private val app: AppViewModel
        get() = MphApplcation.instance.getAppViewModelProvider()[AppViewModel::class.java]

    /**
     * The server must be started before its URL is handed to ServiceCreator; every request the app
     * makes afterwards goes to it.
     */
    @Before
    fun setUp() {
        server = BackendServer.start()
        ServiceCreator.baseUrl = server.baseUrl()
        // Every media source reports a one-hour duration (3_600_000 ms) with no preparation delay,
        // so players and background music can start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        MMKV.defaultMMKV().encode("permission_read_phone", true)
        // The first test clears this flag to get the rules dialog and expects it set again
        // afterwards, so true here keeps that dialog out of the other tests.
        MMKV.defaultMMKV().encode("common_box_rule_dialog", true)
        server.releaseVersion("2.0.0") // the app is current: the version check passes on
        // The queue lives in a process-wide object, and tests wait for it to empty, so steps left
        // from an earlier test would stall or reorder this one.
        AppSettings.pendingTasks.clear()
        KtxActivityManger.finishAllActivity() // the stack outlives a test: no earlier test's screen counts as open
        // the queue's view model is made once per process and reads the user through its own AppViewModel
        AppSettings.viewModel.appViewModel.userInfoLiveData.value = null
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls cond until it is true or ms pass, idling the main looper each round so posted results
     * are delivered. A throwing cond counts as false. A timeout returns quietly, so callers assert
     * afterwards: 10_000 ms with 20 ms sleeps gives roughly 500 rounds.
     */
    private fun waitFor(ms: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!runCatching(cond).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Waits until the app starts a screen of class cls and returns its intent (null if none came). */
    private fun opened(cls: Class<*>, ms: Long = 10_000): Intent? {
        var found: Intent? = null
        waitFor(ms) {
            // nextStartedActivity removes one intent per call and gives null when none remain,
            // which ends the sequence. Every drained intent is recorded in seen, including ones
            // after the match. If cls starts twice, the later intent is returned.
            generateSequence { shadowOf(MphApplcation.instance).nextStartedActivity }.forEach {
                seen += it.component!!.className
                if (it.component!!.className == cls.name) found = it
            }
            found != null
        }
        return found
    }

    /**
     * Fills both the application's AppViewModel and the queue's own; the set collapses them if
     * they are the same instance. The user is built locally, and only the token comes from the
     * server.
     */
    private fun signedIn(tel: String) {
        token = server.tokenFor(tel)
        for (vm in setOf(app, AppSettings.viewModel.appViewModel)) {
            vm.tokenLiveData.value = token
            vm.userInfoLiveData.value = UserInfo("1", "盒友", null, tel)
        }
    }

    /**
     * Sends JSON straight to the server, bypassing the app, to set up or inspect server state.
     * HttpURLConnection throws on an error status when the input stream is read, so a refused
     * request fails the test; inside waitFor it only counts as not yet true.
     */
    private fun post(path: String, body: String): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    /**
     * setup() runs create, start and resume, so the start-up queue begins as soon as this returns.
     */
    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private fun <T : android.app.Activity> show(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()
    /**
     * Collects texts depth-first; EditText and Button are TextViews too, so their words are
     * included.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startUpQueueShowsRulesCouponsHiddenBoxAndPrivilegeInOrder() {
        // Cleared so that this test alone gets the rules dialog at the head of the queue.
        MMKV.defaultMMKV().encode("common_box_rule_dialog", false)
        signedIn("13800138001")
        home()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Tapping the dialog's container lets the queue go on to the daily coupons.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.container).performClick()
        // Each queued screen is built from the intent the app started and then closed, which
        // releases the next queued step.
        show(DailyGiftActivity::class.java, opened(DailyGiftActivity::class.java)!!).findViewById<View>(R.id.ivClose).performClick()
        show(BoxHiddenActivity::class.java, opened(BoxHiddenActivity::class.java)!!).findViewById<View>(R.id.ivClose).performClick()
        opened(DayPrivilegeActivity::class.java)
        // Exactly three screens: the current version opens no update screen, and the rules dialog
        // is a dialog, not an activity.
        assertEquals(listOf(DailyGiftActivity::class.java.name, BoxHiddenActivity::class.java.name, DayPrivilegeActivity::class.java.name), seen)
        // Passing the rules dialog stores the flag, so it is not shown at the next start.
        assertTrue(MMKV.defaultMMKV().decodeBool("common_box_rule_dialog"))
    }

    @Test
    fun startUpQueueGoesOnPastTheHiddenBoxWhileABoxIsBeingOpened() {
        signedIn("13800138001")
        home()
        // The gift screen is left open, so the queue is held at the coupons step.
        val gift = show(DailyGiftActivity::class.java, opened(DailyGiftActivity::class.java)!!)
        // An open-detail screen is started directly with a box id, count and type, as if a box
        // were being opened.
        show(OpenDetailActivity::class.java, Intent(MphApplcation.instance, OpenDetailActivity::class.java)
            .putExtra("EXTRA_STRING", "b1").putExtra("EXTRA_INT", 1).putExtra("EXTRA_DATA", 1))
        // Closing the gift screen while the open-detail screen exists should skip the hidden box,
        // as the next assertion shows.
        gift.findViewById<View>(R.id.ivClose).performClick()
        opened(DayPrivilegeActivity::class.java)
        assertEquals(listOf(DailyGiftActivity::class.java.name, DayPrivilegeActivity::class.java.name), seen)
    }

    @Test
    fun startUpQueueSkipsTheHiddenBoxLoggedOutNoCouponTodayAndAChosenPrivilege() {
        // Logged out: there is no token, so no coupons or hidden box apply.
        home()
        waitFor { AppSettings.pendingTasks.isEmpty() }
        // Within 2 s no hidden-box screen may start; any login screen drained here is dropped from
        // seen below.
        assertEquals(null, opened(BoxHiddenActivity::class.java, 2_000))

        signedIn("13800138001")
        // Chooses privilege 1 on the server before start-up, so the queue shows the
        // chosen-privilege screen instead of the choice screen.
        post("OxygenActivity/privilege/1", "{}")
        // With today's coupons ended, the coupon step is skipped, and the hidden box comes first.
        server.endDayCoupons()
        home()
        show(BoxHiddenActivity::class.java, opened(BoxHiddenActivity::class.java)!!).findViewById<View>(R.id.ivClose).performClick()
        waitFor { AppSettings.pendingTasks.isEmpty() }
        // DayPrivilegeActivity is expected not to come; the 2 s wait mainly drains whatever was
        // started into seen.
        opened(DayPrivilegeActivity::class.java, 2_000)
        // The logged-out pass may open the login screen, so that name is filtered out before
        // comparing.
        assertEquals(listOf(BoxHiddenActivity::class.java.name, DayPrivilegeGetActivity::class.java.name), seen.filter { !it.endsWith("LoginActivity") })
    }

    @Test
    fun dailyCouponsAreReceivedOneThenAll() {
        signedIn("13800138001")
        home()
        val gift = show(DailyGiftActivity::class.java, opened(DailyGiftActivity::class.java)!!)
        val rows = gift.findViewById<RecyclerView>(R.id.rcvGift)
        val adapter = rows.adapter as DailyGiftAdapter
        // The server offers three coupons for today.
        assertEquals(3, adapter.itemCount)
        rows.getChildAt(0).findViewById<View>(R.id.ivStatus).performClick()
        // A status of 1 marks the coupon as received.
        waitFor { adapter.getItem(0).status == 1 }
        // The receive-all button takes the rest.
        gift.findViewById<View>(R.id.ivGet).performClick()
        waitFor { adapter.isAllReceived() }
        // Once every coupon is received, the receive-all button is hidden.
        assertEquals(View.GONE, gift.findViewById<View>(R.id.ivGet).visibility)
        // The server refuses a second receive of the same day's coupon and answers with the
        // already-received message.
        assertTrue(post("system/coupons/receive", """{"receiveId":"${gift.dayCoupon?.id}","ids":["dc1"]}""").contains("今日已领取"))
        rows.getChildAt(0).findViewById<View>(R.id.ivStatus).performClick() // a received coupon opens its box
        val box = show(BoxDetailNewActivity::class.java, opened(BoxDetailNewActivity::class.java)!!)
        waitFor { box.findViewById<RecyclerView>(R.id.rcvLevel).adapter!!.itemCount > 0 }
        // The box opened from the coupon shows four prize levels.
        assertEquals(4, box.findViewById<RecyclerView>(R.id.rcvLevel).adapter!!.itemCount)
    }

    @Test
    fun hiddenBoxOffersItsBoxToBuy() {
        signedIn("13800138001")
        // Without day coupons, the hidden box is the first queued screen.
        server.endDayCoupons()
        home()
        val offer = show(BoxHiddenActivity::class.java, opened(BoxHiddenActivity::class.java)!!)
        offer.findViewById<View>(R.id.ivOpen).performClick()
        val buy = opened(BoxBuyNewActivity::class.java)!!
        // The hidden offer hands over box b2 at its list price of 29.9, with 1 as the int extra.
        val box = buy.getParcelableExtra<BoxInfo>("EXTRA_DATA")!!
        assertEquals("b2" to 29.9, box.boxId to box.price)
        assertEquals(1, buy.getIntExtra("EXTRA_INT", 0))
        val screen = show(BoxBuyNewActivity::class.java, buy)
        // Three buy types are loaded before paying.
        waitFor { screen.findViewById<RecyclerView>(R.id.rcvType).adapter!!.itemCount == 3 }
        screen.findViewById<View>(R.id.tvPay).performClick()
        // The order appears and reaches state 1 only after the pay tap has reached the server;
        // until then the request fails or the text is absent, and waitFor keeps polling.
        waitFor { post("app/order/detail", """{"orderId":"BX1001"}""").contains("\"state\":1") }
        // The order keeps the list price as its total but charges the hidden offer's price of 1.0.
        assertTrue(post("app/order/detail", """{"orderId":"BX1001"}""").contains("\"totalAmount\":29.9,\"payAmount\":1.0"))
        val single = """{"type":1,"goodsId":"b2","goodsNum":1,"boxBuyType":0}"""
        post("pay/notify", """{"orderNo":"BX1001"}""") // paid: the offer is used, the box is at its price again
        // After the offer is used, a single buy of b2 gets the default coupon cp1 recommended
        // again.
        assertTrue(post("app/discount/recommendDefault", single).contains("\"id\":\"cp1\""))
    }

    @Test
    fun openRecordTickerShowsABigPrizeOnHome() {
        val main = home()
        // Advancing the looper clock by 2 s lets the home screen start the record service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(OpenRecordService::class.java.name, shadowOf(MphApplcation.instance).nextStartedService?.component?.className)
        // Robolectric records started services but does not run them, so the service is created
        // here by hand.
        Robolectric.buildService(OpenRecordService::class.java).create()
        waitFor { app.appConfig.value != null }
        // Another 10 s of looper time lets the ticker fetch records and show one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val pager = main.findViewById<ViewPager>(R.id.vpMain)
        // Page 0 of the main pager is the home tab, whose view holds the big-prize row.
        val max = (pager.adapter as FragmentPagerAdapter).getItem(0).requireView().findViewById<View>(R.id.llMax)
        assertEquals(View.VISIBLE, max.visibility)
        assertTrue(texts(max).any { it in setOf("索尼 WH-1000XM5 降噪耳机", "海贼王 路飞 GK 手办") }) // the newest prizes of at least 5 times the box price
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun homeVideoPausesAndResumesFromItsStartButton() {
        val tab = (home().findViewById<ViewPager>(R.id.vpMain).adapter as FragmentPagerAdapter).getItem(0).requireView()
        tab.findViewById<View>(R.id.ivVideo).performClick()
        val video = show(VideoActivity::class.java, opened(VideoActivity::class.java)!!)
        val player = video.findViewById<EduGsyVideoPlayer>(R.id.evpVideo)
        val start = video.findViewById<View>(R.id.start)
        // Playback starts at once, and the start button carries the play word.
        assertEquals("播放" to StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, wordOn(start) to player.currentState)
        start.performClick()
        // Each tap on start toggles between paused and playing.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PAUSE, player.currentState)
        start.performClick()
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
    }

    @Test
    fun homeMusicPlaysAgainAfterTheVideoCloses() {
        // the music object outlives each test's application: it listens to this one's screens too
        MphApplcation.instance.registerActivityLifecycleCallbacks(BackgroundMusic)
        // The controller is kept, not only the activity, so the home screen's lifecycle can be
        // driven step by step.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tab = (main.get().findViewById<ViewPager>(R.id.vpMain).adapter as FragmentPagerAdapter).getItem(0).requireView()
        tab.findViewById<View>(R.id.ivVideo).performClick()
        val video = Robolectric.buildActivity(VideoActivity::class.java, opened(VideoActivity::class.java)!!)
        // Same order as a real switch: home pauses, the video resumes, then home stops. The music
        // must be off once home is hidden.
        main.pause(); video.setup(); main.stop()
        assertFalse(BackgroundMusic.isPlaying)
        // The reverse switch: the video pauses, home comes back, then the video is destroyed. The
        // music must play again.
        video.pause(); main.restart().start().resume(); video.stop().destroy()
        assertTrue(BackgroundMusic.isPlaying)
    }

    @Test
    fun newUserGetsTheRegisterTip() {
        home()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etPhone).setText("13600136006")
        login.findViewById<View>(R.id.tvGetCode).performClick()
        // The server records the code it sent, and the test types it as the password.
        waitFor { server.lastCode("13600136006") != null }
        login.findViewById<EditText>(R.id.etPwd).setText(server.lastCode("13600136006"))
        // The agreement must be ticked before login goes ahead.
        login.findViewById<View>(R.id.ivAgree).performClick()
        login.findViewById<View>(R.id.tvLogin).performClick()
        // A first login of a new number leads to the heart-coin tip, carrying data in its extra;
        // the wait is longer because login and the queue run first.
        val tip = opened(GetHeartCoinActivity::class.java, 15_000)!!
        assertTrue(tip.hasExtra("EXTRA_DATA"))
    }

    /**
     * Hosts the box tab alone in a bare activity and waits for the server's full list of six
     * boxes, so each test starts from that list.
     */
    private fun boxTab(): Pair<View, BoxRecommendNewAdapter> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = RecommendFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val adapter = tab.requireView().findViewById<RecyclerView>(R.id.rcvRecommend).adapter as BoxRecommendNewAdapter
        waitFor { adapter.data.size == 6 }
        return tab.requireView() to adapter
    }

    /**
     * Fills the filter sheet and confirms it. secondEdit takes the minimum price and firstEdit the
     * maximum. sort and type are child indexes in the two tag rows, and firstText confirms. The
     * sheet is returned still reachable, for tests that check it stays open.
     */
    private fun filter(root: View, min: String, max: String, sort: Int, type: Int): View {
        root.findViewById<View>(R.id.tvFilter).performClick()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        sheet.findViewById<EditText>(R.id.secondEdit).setText(min)
        sheet.findViewById<EditText>(R.id.firstEdit).setText(max)
        sheet.findViewById<ViewGroup>(R.id.firstTagLayout).getChildAt(sort).performClick()
        sheet.findViewById<ViewGroup>(R.id.secondTagLayout).getChildAt(type).performClick()
        sheet.findViewById<View>(R.id.firstText).performClick()
        return sheet
    }

    @Test
    fun boxListSortsAndFiltersByPriceAndType() {
        val (root, list) = boxTab()
        // Empty price fields leave the range open, and type 0 keeps every type.
        filter(root, "", "", 2, 0) // price, high to low
        waitFor { list.data.firstOrNull()?.boxName == "数码狂欢盒" }
        // All six boxes, by price from highest to lowest.
        assertEquals(listOf("b4", "b2", "b5", "b1", "b3", "b6"), list.data.map { it.boxId })
        filter(root, "20", "80", 2, 2) // 数码好物 from 20 to 80
        waitFor { list.data.size == 1 }
        assertEquals(listOf("b5"), list.data.map { it.boxId })
        // The type chosen in the sheet also selects the matching type tab: child 2 gives tab 2.
        assertEquals(2, root.findViewById<TabLayout>(R.id.tbClassify).selectedTabPosition)
    }

    @Test
    fun aRangeWithMinAboveMaxIsRefused() {
        val (root, list) = boxTab()
        // A minimum of 80 against a maximum of 20.
        filter(root, "80", "20", 0, 0)
        waitFor(2000) { ShadowToast.shownToastCount() > 0 }
        // Only the refusal toast is shown, and no filter is applied.
        assertEquals(listOf("最低价不能高于最高价"), texts(ShadowToast.getLatestToast().view!!))
        // The sheet stays open so the range can be corrected, and the list keeps all six boxes.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(6, list.data.size)
    }

    @Test
    fun aBoxListRowOpensItsBox() {
        val (root, list) = boxTab()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the rows are laid out
        root.findViewById<RecyclerView>(R.id.rcvRecommend).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row passes its box id as the string extra of the detail screen.
        assertEquals(list.data[0].boxId, opened(BoxDetailNewActivity::class.java)!!.getStringExtra("EXTRA_STRING"))
    }

    @Test
    fun cancellingTheOptionalUpdateLeadsOnToTheDailyCoupons() {
        // A newer release makes the version check open the optional update screen first.
        server.releaseVersion("2.1.0")
        signedIn("13800138001")
        home()
        // Cancelling the update does not block the queue, so the daily coupons come next.
        show(UpdateActivity::class.java, opened(UpdateActivity::class.java)!!).findViewById<View>(R.id.tvCancel).performClick()
        assertTrue(opened(DailyGiftActivity::class.java) != null)
    }

    @Test
    fun aChosenPrivilegeShowsItsAwardAtStartUpAndLeadsToItsCards() {
        signedIn("13900139002")
        post("OxygenActivity/privilege/3", "{}") // a redraw card
        server.endDayCoupons()
        home()
        // The award screen's button leads to the props screen, where the card can be found.
        show(DayPrivilegeGetActivity::class.java, opened(DayPrivilegeGetActivity::class.java)!!).findViewById<View>(R.id.tvSearch).performClick()
        assertTrue(opened(PropsActivity::class.java) != null)
    }
}
