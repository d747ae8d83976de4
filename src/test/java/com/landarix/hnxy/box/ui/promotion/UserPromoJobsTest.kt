/*
 * Exercises the signed-in user's promotion screens under Robolectric against a BackendServer
 * restarted for each test. setUp points ServiceCreator at the server and signs in user 10001 with
 * a server token, which the screens use for their requests and which appears in the invite links.
 * Tab pages, ranking fragments and adapters are reached through fragment managers and adapter
 * listeners. Results are read from adapter data, view text, started intents, activity results and
 * toasts. waitFor and the rankingTab, page and grabber helpers keep the main looper running and
 * locate views that are created only after server replies.
 */
package com.landarix.hnxy.box.ui.promotion

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.box.props.CouponFragment
import app.common.ShareHelper
import app.box.props.PropsFragment
import app.ranking.fragment.RankingBoxFragment
import app.ranking.fragment.RankingListFragment
import app.ranking.fragment.RankingPopularityFragment
import app.ui.binding.RankingBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.lastToast
import com.landarix.hnxy.box.noCrash
import com.landarix.hnxy.box.onScreen
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.Coupon
import com.landarix.hnxy.box.data.model.PopularityAbsorbp
import com.landarix.hnxy.box.data.model.Props
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.ui.common.activity.MainActivity
import com.landarix.hnxy.box.ui.common.activity.ShareActivity
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import com.landarix.hnxy.box.ui.promotion.activity.DayPrivilegeActivity
import com.landarix.hnxy.box.ui.promotion.activity.GiftActivity
import com.landarix.hnxy.box.ui.promotion.activity.ShareQrActivity
import com.landarix.hnxy.box.ui.promotion.activity.WelfareActivity
import com.landarix.hnxy.box.ui.promotion.adapter.WelfareAdapter
import com.landarix.hnxy.box.ui.promotion.viewmodel.RankingViewModel
import com.landarix.hnxy.box.ui.box.activity.RedrawActivity
import com.landarix.hnxy.box.ui.user.activity.ContinuouslyListActivity
import com.landarix.hnxy.box.ui.user.activity.PropsDetailActivity
import com.landarix.hnxy.box.ui.user.adapter.ContinuouslyAdapter
import com.landarix.hnxy.box.util.web.AndroidInterface
import java.net.HttpURLConnection
import java.net.URL
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.promotion.adapter.RankingBoxAdapter
import com.landarix.hnxy.box.ui.promotion.adapter.RankingPopularityAdapter
import com.landarix.hnxy.box.ui.user.activity.CouponActivity
import com.landarix.hnxy.box.ui.user.activity.CouponSelectListActivity
import com.landarix.hnxy.box.ui.user.activity.HeartCoinListActivity
import com.landarix.hnxy.box.ui.user.activity.PropsActivity
import com.landarix.hnxy.box.ui.user.adapter.PropsAdapter
import com.landarix.hnxy.box.ui.user.adapter.CouponSelectAdapter
import com.landarix.hnxy.box.ui.user.adapter.CouponAdapter
import me.hgj.jetpackmvvm.net.config.ServiceCreator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer

/** Coupons, cards, heart coins, privileges, grabbing popularity, gift codes and the share QR, each from its screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserPromoJobsTest {
    /**
     * Replaced for each test; lateinit, so it is only usable after setUp.
     */
    private lateinit var server: BackendServer
    /**
     * A getter over the application's provider, so login state set here is what the screens see.
     */
    private val app: AppViewModel
        get() = MphApplcation.instance.getAppViewModelProvider()[AppViewModel::class.java]

    @Before
    fun setUp() {
        server = BackendServer.start()
        // Media sources report a duration of 3_600_000 ms and 0 preparation delay, so sounds that
        // screens prepare do not fail.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        ServiceCreator.baseUrl = server.baseUrl()
        // Every test runs as user 10001; the grab tests act on another user's row (10002), and the
        // invite links end in inviter=10001.
        app.tokenLiveData.value = server.tokenFor("13800138001")
        app.userInfoLiveData.value = UserInfo("10001", "盒友", null, "13800138001")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Pumps the main looper and sleeps 20 ms per round until cond holds or 10_000 ms pass; it
     * returns silently on timeout.
     */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun couponTabsShowTheUsersCouponsByStatus() {
        val screen = Robolectric.buildActivity(CouponActivity::class.java).setup().get()
        // Returns the adapter data of the CouponFragment at position tab in the fragment manager's
        // list. It returns an empty list while that page or its view does not exist yet, so
        // waitFor can poll it safely.
        fun coupons(tab: Int): List<Coupon> {
            val page = screen.supportFragmentManager.fragments.filterIsInstance<CouponFragment>().getOrNull(tab)
            val list = page?.view?.findViewById<RecyclerView>(R.id.rcvCoupon) ?: return emptyList()
            return (list.adapter as CouponAdapter).data
        }
        waitFor { coupons(0).isNotEmpty() }
        assertTrue(coupons(0).isNotEmpty())
        // The first tab lists only coupons whose queryType is 1.
        assertTrue(coupons(0).all { it.queryType == 1 })
        // Switching the pager creates and loads the third page, whose list arrives asynchronously.
        screen.findViewById<ViewPager>(R.id.vpContent).currentItem = 2
        waitFor { coupons(2).isNotEmpty() }
        // The third tab holds exactly one coupon, cp6.
        assertEquals(listOf("cp6"), coupons(2).map { it.id })
    }

    @Test
    fun anExpiredCardIsListedAsInvalidWithoutUse() {
        val screen = Robolectric.buildActivity(PropsActivity::class.java).setup().get()
        // Same lookup as coupons, for PropsFragment pages; it returns an empty list until the
        // page's list exists.
        fun props(tab: Int): List<Props> {
            val page = screen.supportFragmentManager.fragments.filterIsInstance<PropsFragment>().getOrNull(tab)
            val list = page?.view?.findViewById<RecyclerView>(R.id.rcvProps) ?: return emptyList()
            return (list.adapter as PropsAdapter).data
        }
        waitFor { props(0).isNotEmpty() }
        // The expired card pp4 must not appear in the first tab.
        assertTrue(props(0).none { it.id == "pp4" })
        screen.findViewById<ViewPager>(R.id.vpContent).currentItem = 2
        waitFor { props(2).isNotEmpty() }
        // It appears only on the third tab, exactly once, with status 3.
        assertEquals(3, props(2).single { it.id == "pp4" }.status)
    }

    @Test
    fun heartCoinRecordsAreListed() {
        val screen = Robolectric.buildActivity(HeartCoinListActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rcvCoin)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // This server holds 4 heart-coin records for the user.
        assertEquals(4, list.adapter!!.itemCount)
    }

    @Test
    fun selectingACouponReturnsIt() {
        // Selection is asked for EXTRA_INT 1 and box "b1", with an empty title.
        val intent = Intent().putExtra("EXTRA_INT", 1).putExtra("EXTRA_STRING", "b1").putExtra("EXTRA_TITLE", "")
        val screen = Robolectric.buildActivity(CouponSelectListActivity::class.java, intent).setup().get()
        val adapter = screen.findViewById<RecyclerView>(R.id.rcvCoupon).adapter as CouponSelectAdapter
        waitFor { adapter.data.isNotEmpty() }
        // Calls the item-click listener for row 0 directly, as a tap on that row would.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, screen.findViewById(R.id.rcvCoupon), 0)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The chosen coupon comes back as a parcelable in EXTRA_DATA, and its id must match row 0.
        assertEquals(adapter.data[0].id, (shadowOf(screen).resultIntent.extras!!.get("EXTRA_DATA") as Coupon).id)
    }

    @Test
    fun privilegeIsChosenOncePerDay() {
        val screen = Robolectric.buildActivity(DayPrivilegeActivity::class.java).setup().get()
        waitFor { screen.findViewById<RecyclerView>(R.id.rcvContent).adapter!!.itemCount > 0 }
        // Choosing the privilege closes the screen and opens a web page.
        screen.findViewById<View>(R.id.tvSelect).performClick()
        waitFor { screen.isFinishing }
        assertEquals(WebViewActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)

        val again = Robolectric.buildActivity(DayPrivilegeActivity::class.java).setup().get()
        // The day's privilege is already chosen on the server, so a second screen closes on its
        // own.
        waitFor { again.isFinishing }
        assertTrue(again.isFinishing)
    }

    /** The ranking tab as MainActivity shows it; its pages share the tab's view model. */
    private fun rankingTab(): Pair<AppCompatActivity, RankingListFragment> {
        // A bare AppCompatActivity hosts the ranking fragment in android.R.id.content; commitNow
        // makes the tab's view exist as soon as this returns.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = RankingListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return host to tab
    }

    /**
     * Finds the first child fragment of type F under the tab, or null while the pager has not
     * created it.
     */
    private inline fun <reified F : Fragment> page(tab: Fragment): F? =
        tab.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull()

    /** Waits for the popularity list, then returns a tap on the grab button of user 10002's row. */
    private fun grabber(host: AppCompatActivity, tab: Fragment): () -> Unit {
        // Waits until the popularity page exists and its list has rows.
        waitFor { (page<RankingPopularityFragment>(tab)?.view?.findViewById<RecyclerView>(R.id.rcvContent)?.adapter?.itemCount ?: 0) > 0 }
        val adapter = page<RankingPopularityFragment>(tab)!!.requireView().findViewById<RecyclerView>(R.id.rcvContent).adapter as RankingPopularityAdapter
        // The listener branches on the clicked view's id, so it is given a bare View carrying the
        // grab button's id.
        val grab = View(host).apply { id = R.id.tv_grab }
        // indexOfFirst gives -1 when no row belongs to user 10002.
        val other = adapter.data.indexOfFirst { it.unionId == "10002" }
        // Returned as a lambda so a test can tap the same row several times.
        return { adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, grab, other) }
    }

    @Test
    fun rankingShowsThePointsAndPopularityIsGrabbedOncePerUserADay() {
        val (host, tab) = rankingTab()
        val points = tab.requireView().findViewById<TextView>(R.id.tvTodayNum)
        // The tab's point total starts at 640 for this user.
        waitFor { points.text.toString() == "640" }
        assertEquals("640", points.text.toString())
        val grabOther = grabber(host, tab)
        val podium = DataBindingUtil.getBinding<RankingBinding>(page<RankingPopularityFragment>(tab)!!.requireView())!!
        // Runs queued binding updates before the podium's views are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(podium.secondRanking!!.userName, podium.nameText.text.toString())
        // onScreen is used to compare positions: nameText's area must lie inside itemTwo's.
        assertTrue("the second place's name lies outside clTop2", podium.itemTwo.onScreen().contains(podium.nameText.onScreen()))
        grabOther()
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        // The grab opens a screen carrying the PopularityAbsorbp result in EXTRA_DATA.
        val shown = shadowOf(host).nextStartedActivity.getParcelableExtra<PopularityAbsorbp>("EXTRA_DATA")!!
        assertEquals("20", shown.oPoint)
        waitFor { points.text.toString() == "660" }
        // The 20 points taken are added to the total: 640 + 20 = 660.
        assertEquals("660", points.text.toString())

        grabOther()
        // About 1 s of looper rounds (50 rounds of 20 ms) is given for anything a second grab
        // might start; the check then expects nothing.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(shadowOf(host).peekNextStartedActivity())

        // The view model is read from the tab, whose pages share it. Posting a list with only the
        // first-place entry must leave only clTop1 visible.
        ViewModelProvider(tab)[RankingViewModel::class.java].rankingPopularityLiveData.value = listOf(podium.firstRanking!!)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE),
            listOf(R.id.clTop1, R.id.clTop2, R.id.clTop3).map { podium.root.findViewById<View>(it).visibility })
    }

    @Test
    fun rankedBoxOpensItsDetail() {
        val (host, tab) = rankingTab()
        // Page 1 of the tab's pager is the box ranking.
        tab.requireView().findViewById<ViewPager>(R.id.vpContent).currentItem = 1
        waitFor { (page<RankingBoxFragment>(tab)?.view?.findViewById<RecyclerView>(R.id.rcvContent)?.adapter?.itemCount ?: 0) > 0 }
        val adapter = page<RankingBoxFragment>(tab)!!.requireView().findViewById<RecyclerView>(R.id.rcvContent).adapter as RankingBoxAdapter
        // The child click uses the id R.id.open on row 0.
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, View(host).apply { id = R.id.open }, 0)
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(BoxDetailNewActivity::class.java.name, opened.component?.className)
        // The detail opens with row 0's boxId in EXTRA_STRING.
        assertEquals(adapter.data[0].boxId, opened.getStringExtra("EXTRA_STRING"))
    }

    @Test
    fun giftCodeIsRedeemedOnce() {
        val intent = Intent().putExtra("EXTRA_STRING", "HNXY2024")
        val first = Robolectric.buildActivity(GiftActivity::class.java, intent).setup().get()
        waitFor { first.findViewById<RecyclerView>(R.id.rcvGift).adapter!!.itemCount > 0 }
        // The first redemption of HNXY2024 lists one gift.
        assertEquals(1, first.findViewById<RecyclerView>(R.id.rcvGift).adapter!!.itemCount)

        // A copy of the same intent redeems the same code again; the screen closes with an empty
        // list.
        val second = Robolectric.buildActivity(GiftActivity::class.java, Intent(intent)).setup().get()
        waitFor { second.isFinishing }
        assertTrue(second.isFinishing)
        assertEquals(0, second.findViewById<RecyclerView>(R.id.rcvGift).adapter!!.itemCount)
    }

    @Test
    fun shareScreenSharesTheUsersInviteLink() {
        val screen = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        waitFor {
            // The menu is tapped again on each round until the share data has a URL, because the
            // tap can happen before the screen has loaded it.
            screen.findViewById<View>(R.id.btnDrawerMenuIv).performClick()
            // runCatching turns any exception from reading shareData into false, so polling
            // continues.
            runCatching { ShareHelper.shareData.url != null }.getOrDefault(false)
        }
        // The shared link carries the signed-in user's id, 10001.
        assertEquals("https://share.hnxy.example/invite?inviter=10001", ShareHelper.shareData.url)
    }

    @Test
    fun cardDetailIsUsedByItsType() {
        // Opens the detail screen for a card id and type, and taps tvUse each round until it
        // starts something, because the detail may still be loading.
        fun use(id: String, type: Int): Intent {
            val intent = Intent().putExtra("EXTRA_STRING", id).putExtra("EXTRA_INT", type)
            val screen = Robolectric.buildActivity(PropsDetailActivity::class.java, intent).setup().get()
            waitFor { screen.findViewById<View>(R.id.tvUse).performClick(); shadowOf(screen).peekNextStartedActivity() != null }
            return shadowOf(screen).nextStartedActivity
        }
        // Card pp1 of type 7 leads to the redraw screen.
        assertEquals(RedrawActivity::class.java.name, use("pp1", 7).component?.className)
        // Type 4 with cp2 leads to the detail of box b1.
        val scope = use("cp2", 4)
        assertEquals(BoxDetailNewActivity::class.java.name, scope.component?.className)
        assertEquals("b1", scope.getStringExtra("EXTRA_STRING"))
    }

    @Test
    fun continuousOpenPointsListThisWeeksOpenings() {
        (URL(server.baseUrl() + "box/b1/open/1/v1.0.6").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer ${app.tokenLiveData.value}") }.inputStream.readBytes()
        // The box b1 opening has already been posted over plain HTTP with the user's bearer token,
        // so this week's list holds that opening.
        val screen = Robolectric.buildActivity(ContinuouslyListActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rcvContinuously)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // That single opening is listed with a value of 10.
        assertEquals(10, (list.adapter as ContinuouslyAdapter).data.single().value)
    }

    @Test
    fun welfareRoutesToItsActivitiesAndTheOnlineGift() {
        val screen = Robolectric.buildActivity(WelfareActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rcvContent)
        val adapter = list.adapter as WelfareAdapter
        waitFor { adapter.data.isNotEmpty() }
        // Row 2 of the welfare list leads to the daily privilege screen.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 2)
        assertEquals(DayPrivilegeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // Row 0 leads to GiftActivity; its intent is reused to check the online gift.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 0)
        val gift = shadowOf(screen).nextStartedActivity
        assertEquals(GiftActivity::class.java.name, gift.component?.className)
        val online = Robolectric.buildActivity(GiftActivity::class.java, gift).setup().get()
        waitFor { online.findViewById<RecyclerView>(R.id.rcvGift).adapter!!.itemCount > 0 }
        // The online gift screen lists one gift.
        assertEquals(1, online.findViewById<RecyclerView>(R.id.rcvGift).adapter!!.itemCount)
    }

    @Test
    fun bridgeShareOpensTheQrOfTheInviteLink() {
        val web = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent().putExtra("EXTRA_URL", server.baseUrl() + "invite.html")).setup().get()
        val bridge = shadowOf(web.findViewById<FrameLayout>(R.id.flWeb).getChildAt(0) as WebView)
            .getJavascriptInterface("AndroidWeb") as AndroidInterface
        // Calls the bridge's share as the page script would, with arguments 4 and 1.
        bridge.shareClick(4, 1)
        waitFor { shadowOf(web).peekNextStartedActivity() != null }
        val intent = shadowOf(web).nextStartedActivity
        val link = intent.getStringExtra("EXTRA_STRING")!!
        // The started intent carries the invite link of user 10001.
        assertTrue(link.endsWith("inviter=10001"))
        val screen = Robolectric.buildActivity(ShareQrActivity::class.java, intent).setup().get()
        val bmp = (screen.findViewById<ImageView>(R.id.ivQr).drawable as BitmapDrawable).bitmap
        // getPixels fills the array row by row with a stride of bmp.width, which is the ARGB
        // layout that RGBLuminanceSource expects.
        val pixels = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        // ZXing decodes the QR image; decode throws if no code is found, which fails the test.
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, pixels))))
        // The QR must encode exactly the link that was passed in.
        assertEquals(link, read.text)
    }

    @Test
    fun anAllBoxCouponIsUsedOnTheBoxTab() {
        val screen = Robolectric.buildActivity(CouponActivity::class.java).setup().get()
        // The first CouponFragment is the tab where coupon cp1 is listed.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<CouponFragment>()[0]
        val list = page.requireView().findViewById<RecyclerView>(R.id.rcvCoupon)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Exact 1080x1920 specs, followed by layout, make the RecyclerView bind its rows so a view
        // holder can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = (list.adapter as CouponAdapter).data.indexOfFirst { it.id == "cp1" }
        // Taps the use button on cp1's row.
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.tvTask).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // Returns to MainActivity with EXTRA_INT 1.
        assertEquals(1, next.getIntExtra("EXTRA_INT", 0))
    }

    @Test
    fun grabbingTwiceOrSignedOutShowsTheServersMessage() = noCrash {
        val (host, tab) = rankingTab()
        val grabOther = grabber(host, tab)
        grabOther()
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        // Pops the screen opened by the first grab, so the later peek sees only what happens after
        // it.
        shadowOf(host).nextStartedActivity
        grabOther()
        waitFor { lastToast() != null }
        // The server refuses a second grab from the same user on the same day with this message,
        // and nothing is started.
        assertEquals("今日已收取过该用户的人气", lastToast())
        assertNull(shadowOf(host).peekNextStartedActivity())
        // Clearing the token makes the next grab request unauthenticated.
        app.tokenLiveData.value = null
        grabOther()
        // One toast has already been shown, so the wait is for a second one.
        waitFor { ShadowToast.shownToastCount() > 1 }
        // A request with no token gets the server's login-expired message.
        assertEquals("登录已失效，请重新登录", lastToast())
    }
}
