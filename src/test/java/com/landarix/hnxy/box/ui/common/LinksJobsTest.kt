/*
 * Drives the app's entry points under Robolectric and checks where each one lands:
 * push-notification clicks, an openinstall deep link carried through login, banner taps, WeChat
 * auth and pay callbacks, UnionPay results and statistics start-up. setUp starts a fresh
 * BackendServer and points ServiceCreator at it before any screen is built, so the screens'
 * requests reach it. tearDown clears UnionPay's test-paid flag and stops the server. Each test
 * builds activities, then reads the outcome from recorded started intents, AppViewModel live data,
 * toasts or the server's stored records. waitFor keeps the main looper running so that replies
 * arriving asynchronously are delivered before the assertions.
 */
package com.landarix.hnxy.box.ui.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.common.NavigationHelper
import app.common.OpenInstallStore
import app.statistics.StatisticsManager
import app.wxlaunch.WxMiniLauncher
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.BannerBean
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.box.activity.BoxExchangeActivity
import com.landarix.hnxy.box.ui.common.activity.MainActivity
import com.landarix.hnxy.box.ui.common.activity.OpenInstallSehemeActivity
import com.landarix.hnxy.box.ui.common.activity.ShareActivity
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import com.landarix.hnxy.box.ui.promotion.activity.DayPrivilegeActivity
import com.landarix.hnxy.box.ui.promotion.activity.DayRedrawActivity
import com.landarix.hnxy.box.ui.promotion.activity.GiftActivity
import com.landarix.hnxy.box.ui.store.activity.GoodsDetailActivity
import com.landarix.hnxy.box.ui.store.activity.OrderActivity
import com.landarix.hnxy.box.ui.user.activity.HeartCoinListActivity
import com.landarix.hnxy.box.ui.user.activity.LoginActivity
import com.landarix.hnxy.box.ui.user.activity.MyBoxActivity
import com.landarix.hnxy.box.util.tencent.push.PushResultActivity
import com.landarix.hnxy.box.wxapi.UPPayResultActivity
import com.landarix.hnxy.box.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.a.a as WxChecksum
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.unionpay.UPPayAssistEx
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

/** Push clicks, deep links, banners, WeChat/UnionPay callbacks and statistics, through the app's classes and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LinksJobsTest {
    /**
     * Replaced in every setUp and stopped in tearDown; being lateinit, any use before setUp
     * throws.
     */
    private lateinit var server: BackendServer
    /**
     * A getter rather than a stored value: each access asks the application's provider for
     * AppViewModel, which is the object the tests write login state into and read results from.
     */
    private val app: AppViewModel
        get() = MphApplcation.instance.getAppViewModelProvider()[AppViewModel::class.java]

    @Before
    fun setUp() {
        server = BackendServer.start()
        // Must run before any activity is built, or the screens' first requests would go to
        // another base URL.
        ServiceCreator.baseUrl = server.baseUrl()
        // Every media source reports a duration of 3_600_000 ms and a preparation delay of 0, so
        // sounds that screens prepare do not fail under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
    }

    @After
    fun tearDown() {
        // Clears the flag that payCallbacksOfTheMiniProgramAndUnionPay sets to true, so the next
        // test's UnionPay results start out unpaid.
        UPPayAssistEx.setTestPaid(false)
        server.stop()
    }

    /**
     * Polls cond for up to 10_000 ms and returns quietly on timeout, so callers repeat the check
     * as an assertion afterwards. Each round runs the tasks queued on the main looper, such as
     * live-data updates and callbacks, and then sleeps 20 ms so network threads can make progress.
     */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Passes only when the intent's component class name equals cls.name; a null intent fails
     * because its class name reads as null. Each extra is compared by key, with the key as the
     * failure message, so an expected null means the extra must be absent. For example,
     * "EXTRA_INT" to null passes for a MyBoxActivity started without EXTRA_INT.
     */
    private fun Intent?.opens(cls: Class<*>, vararg extras: Pair<String, Any?>) {
        assertEquals(cls.name, this?.component?.className)
        for ((k, v) in extras) assertEquals(k, v, this?.extras?.get(k))
    }

    /**
     * Puts the app into a signed-in state without the login screen: a real token from the server
     * for this phone number and a user record carrying the same number.
     */
    private fun signIn(tel: String) {
        app.tokenLiveData.value = server.tokenFor(tel)
        app.userInfoLiveData.value = UserInfo("1", "盒友", null, tel)
    }

    /** What WeChat hands the app's WXEntryActivity: the response bundle, its token and checksum. */
    private fun fromWechat(resp: BaseResp): Intent = Intent().putExtras(Bundle().also { resp.toBundle(it) })
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_appPackage", "com.tencent.mm")
        .putExtra("_mmessage_sdkVersion", 1)
        .putExtra("_mmessage_checksum", WxChecksum.a(null, 1, "com.tencent.mm"))

    /**
     * Each push type must open its own screen and carry its data, and the push screen must close
     * itself.
     */
    @Test
    fun pushClickOfEachTypeOpensItsScreen() {
        // The main screen is created first, so the push screen routes while MainActivity already
        // exists.
        Robolectric.buildActivity(MainActivity::class.java).create()
        // The position in this list fixes the push type: index i is sent as type i + 1. So type 1
        // expects OrderActivity with EXTRA_INT 2, type 2 expects MyBoxActivity with no EXTRA_INT,
        // and type 3 expects MyBoxActivity with EXTRA_INT 1.
        val screens = listOf(
            OrderActivity::class.java to ("EXTRA_INT" to 2), MyBoxActivity::class.java to ("EXTRA_INT" to null),
            MyBoxActivity::class.java to ("EXTRA_INT" to 1), HeartCoinListActivity::class.java to ("EXTRA_INT" to null),
            BoxDetailNewActivity::class.java to ("EXTRA_STRING" to "b1"),
            WebViewActivity::class.java to ("EXTRA_URL" to "https://h5.hnxy.example/act"),
        )
        screens.forEachIndexed { i, (screen, extra) ->
            val content = """{"type":"${i + 1}","data":"${extra.second ?: ""}"}"""
            // The click arrives as a VIEW intent on the notify_detail URI, and the push payload
            // travels in the customContent extra.
            val click = Intent(Intent.ACTION_VIEW, Uri.parse("hnxybox://com.landarix.hnxy.box/notify_detail"))
                .putExtra("customContent", content)
            val push = Robolectric.buildActivity(PushResultActivity::class.java, click).setup().get()
            // nextStartedActivity removes the intent from the recorded queue, so the next loop
            // round sees only the intent that its own push started.
            shadowOf(push).nextStartedActivity.opens(screen, extra)
            assertTrue(push.isFinishing)
        }
    }

    @Test
    fun deepLinkDataReachesHideBoxLinkAfterLogin() {
        // The link's query carries channelCode, code, type and dt; only code, type and dt are
        // expected in the saved invite link.
        val link = Uri.parse("https://x7k2.openinstall.io/c/hnxy?channelCode=ch9&code=INV42&type=1&dt=1700000000")
        val scheme = Robolectric.buildActivity(OpenInstallSehemeActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        // The scheme screen only stores the wake-up data and closes; the invite code must be
        // readable from OpenInstallStore afterwards.
        assertTrue(scheme.isFinishing)
        assertEquals("INV42", OpenInstallStore.getWakeUpData()?.code)

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // tvChange is tapped before the fields are filled; phone and password are then entered and
        // the agreement icon ticked before tvLogin is tapped.
        login.findViewById<View>(R.id.tvChange).performClick()
        login.findViewById<EditText>(R.id.etPhone).setText("13900139002")
        login.findViewById<EditText>(R.id.etPwd).setText("hong8888")
        login.findViewById<View>(R.id.ivAgree).performClick()
        login.findViewById<View>(R.id.tvLogin).performClick()
        // Login completes asynchronously, so the test waits until the server's stored users hold
        // the inviteLink object built from the deep link.
        waitFor { server.stored("users").contains(""""inviteLink":{"code":"INV42","type":"1","dt":"1700000000"}""") }
        assertTrue(server.stored("users").contains(""""inviteLink":{"code":"INV42","type":"1","dt":"1700000000"}"""))
        // A successful login consumes the wake-up data, so the same invite is not sent twice.
        assertNull(OpenInstallStore.getWakeUpData())
    }

    @Test
    fun bannerOfEachLinkTypeRoutesWithItsLoginGate() {
        // Any Activity can host the banner navigation; the intents it starts are read from its
        // shadow.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Builds a BannerBean from the given fields and returns the intent it started, or null
        // when the banner started nothing.
        fun tap(linkType: Int, activityType: Int = 0, link: String? = null, ghId: String? = null, loginType: Int = 0): Intent? {
            NavigationHelper.navigateBanner(BannerBean(null, link, linkType, activityType, loginType, ghId, 0), host)
            return shadowOf(host).nextStartedActivity
        }
        // loginType 1 gates the banner: while signed out, the same tap that later opens
        // GiftActivity opens LoginActivity instead.
        tap(1, 2, loginType = 1).opens(LoginActivity::class.java)

        signIn("13800138001")
        // Once signed in, the gate lets the tap through to GiftActivity with EXTRA_INT 1.
        tap(1, 2, loginType = 1).opens(GiftActivity::class.java, "EXTRA_INT" to 1)
        tap(0, 3).opens(ShareActivity::class.java)
        tap(0, 5).opens(BoxExchangeActivity::class.java)
        tap(1, 11).opens(DayRedrawActivity::class.java)
        // With linkType 3, activityType 8 opens DayPrivilegeActivity; the next tap uses the same
        // linkType with activityType 0 and a link, which opens the web page.
        tap(3, 8).opens(DayPrivilegeActivity::class.java)
        tap(3, link = "https://h5.hnxy.example/rule").opens(WebViewActivity::class.java,
            "EXTRA_URL" to "https://h5.hnxy.example/rule", "EXTRA_BOOLEAN" to true)
        tap(4, link = "g1").opens(GoodsDetailActivity::class.java, "EXTRA_STRING" to "g1", "EXTRA_BOOLEAN" to false)
        tap(5, link = "b2").opens(BoxDetailNewActivity::class.java, "EXTRA_STRING" to "b2")
        // mini-program: no id is refused; with one, the launch goes to WeChat (not installed here)
        assertNull(tap(0, 4))
        // ShadowToast records the latest toast text, so each message is checked right after its
        // own tap.
        assertEquals("参数异常", ShadowToast.getTextOfLatestToast())
        assertNull(tap(2, ghId = "gh_5a1b2c3d4e5f", link = "pages/pay/index"))
        assertEquals("请检查微信是否正常", ShadowToast.getTextOfLatestToast())
        // the daily redraw cards: received on the stand-in, then the redraw screen with their number
        tap(0, 1)
        // The cards arrive through a server round trip; boxNumLiveData being set is the signal
        // that the reply was handled.
        waitFor { app.boxNumLiveData.value != null }
        // The redraw screen is started only after the reply, so it is read after the wait.
        shadowOf(host).nextStartedActivity.opens(DayRedrawActivity::class.java)
        // The server's users record now holds the granted redraw cards.
        assertTrue(server.stored("users").contains("重抽卡"))
    }

    @Test
    fun wechatAuthIntentDeliversItsCodeToTheLogin() {
        // The WeChat API object is created with signature checking on, which is the third argument
        // of createWXAPI, and is handed to WxMiniLauncher for the entry screen to use.
        WxMiniLauncher.api = WXAPIFactory.createWXAPI(MphApplcation.instance, "YOUR_WECHAT_APP_ID", true)
        // The login screen must exist, with its agreement ticked, before the WeChat entry arrives,
        // because the entry hands its code to a live login.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.ivAgree).performClick()
        // An auth response with errCode 0 and a code, packed the way WeChat delivers it.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java,
            fromWechat(SendAuth.Resp().apply { errCode = 0; code = "wx_code_xiaoxing" })).setup().get()
        assertTrue(entry.isFinishing)
        // The login screen closes only after it has exchanged the code with the server.
        waitFor { login.isFinishing }
        // The user the server returns for this code carries phone 13800138001.
        assertEquals("13800138001", app.userInfoLiveData.value?.tel)
    }

    @Test
    fun payCallbacksOfTheMiniProgramAndUnionPay() {
        WxMiniLauncher.api = WXAPIFactory.createWXAPI(MphApplcation.instance, "YOUR_WECHAT_APP_ID", true)
        // A mini-program launch response whose extMsg is "paySuccess".
        val mini = Robolectric.buildActivity(WXEntryActivity::class.java,
            fromWechat(WXLaunchMiniProgram.Resp().apply { extMsg = "paySuccess" })).setup().get()
        // The paySuccess message sets the app-wide switch to true.
        assertEquals(true, app.switchLiveData.value)
        // The class is looked up by its name, and the entry screen must have started it.
        shadowOf(mini).nextStartedActivity.opens(Class.forName("com.landarix.hnxy.box.ui.common.activity.PrivacyDialogActivity"))

        // The UnionPay order number is passed in EXTRA_STRING; both UnionPay runs use the same
        // intent.
        val tn = Intent().putExtra("EXTRA_STRING", "tn_202401010001")
        var union = Robolectric.buildActivity(UPPayResultActivity::class.java, tn).setup().get()
        waitFor { union.isFinishing }
        // UPPayAssistEx reports not-paid until setTestPaid(true), so the first result sets the
        // switch to false.
        assertEquals(false, app.switchLiveData.value)
        UPPayAssistEx.setTestPaid(true)
        // The same order is run again after setTestPaid(true), and this time it sets the switch
        // back to true.
        union = Robolectric.buildActivity(UPPayResultActivity::class.java, tn).setup().get()
        waitFor { union.isFinishing }
        assertEquals(true, app.switchLiveData.value)
    }

    @Test
    fun statisticsReportTheDeviceOnceToTheStandIn() {
        StatisticsManager.init()
        // stored returns the text "null" while nothing has been recorded under conversions, so the
        // wait ends at the first report.
        waitFor { server.stored("conversions") != "null" }
        // Two '|' are counted per reported device. One report with two separators gives 2 / 2 = 1;
        // a repeated report would give 4 / 2 = 2 and fail.
        assertEquals(1, server.stored("conversions").count { it == '|' } / 2)
    }
}
