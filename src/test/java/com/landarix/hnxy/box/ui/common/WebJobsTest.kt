/*
 * Checks web-page, notice and version flows end to end under Robolectric against a BackendServer
 * restarted for each test and set as ServiceCreator's base URL. One test calls the page's JS
 * bridge object directly, as page script would. Others open the notice list and feed its started
 * intent into the detail screen, or drive the version check into the update dialog and on to an
 * install intent. A few cases check that a bad input leaves a toast and does not crash. Started
 * intents are read either from the activity that started them or from the application's shadow,
 * and waitFor keeps the main looper running while server replies arrive.
 */
package com.landarix.hnxy.box.ui.common

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.utils.VersionUtils
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.lastToast
import com.landarix.hnxy.box.noCrash
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.data.model.Version
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.common.activity.NoticeDetailActivity
import com.landarix.hnxy.box.ui.common.activity.NoticeListActivity
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import com.landarix.hnxy.box.ui.user.activity.CheckVersionActivity
import com.landarix.hnxy.box.util.version.UpdateActivity
import com.landarix.hnxy.box.util.web.AndroidInterface
import me.hgj.jetpackmvvm.net.config.ServiceCreator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer

/** Web pages' JS bridge, notices, version check and update, each from its screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WebJobsTest {
    /**
     * Fresh for every test; lateinit, so it must not be touched before setUp.
     */
    private lateinit var server: BackendServer
    /**
     * Looked up on every access from the application's provider, so tests write login state into
     * the same AppViewModel the screens read.
     */
    private val app: AppViewModel
        get() = MphApplcation.instance.getAppViewModelProvider()[AppViewModel::class.java]

    @Before
    fun setUp() {
        server = BackendServer.start()
        // Set before any screen is built, so their requests reach this test's server.
        ServiceCreator.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Runs the main looper's pending tasks and sleeps 20 ms per round until cond holds or 10_000
     * ms pass. It does not fail on timeout; the assertions that follow do.
     */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Takes the next intent recorded on the application's shadow, or null when none is queued,
     * which lets waitFor loops poll it.
     */
    private fun nextStarted(): Intent? = shadowOf(MphApplcation.instance).nextStartedActivity

    @Test
    fun pageScriptOpensTheBox() {
        // The page is served by the test's server, so the WebView loads a real URL.
        val intent = Intent(MphApplcation.instance, WebViewActivity::class.java)
            .putExtra("EXTRA_URL", server.baseUrl() + "invite.html")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // The WebView is the first child added to flWeb, not a view declared with its own id.
        val web = page.findViewById<FrameLayout>(R.id.flWeb).getChildAt(0) as WebView
        // The bridge is registered on the WebView under the name "AndroidWeb"; calling its method
        // here is what the page script would do.
        val bridge = shadowOf(web).getJavascriptInterface("AndroidWeb") as AndroidInterface
        bridge.boxDetailClick("b1")
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(BoxDetailNewActivity::class.java.name, opened.component?.className)
        // The box id passed to the bridge arrives as EXTRA_STRING.
        assertEquals("b1", opened.getStringExtra("EXTRA_STRING"))
    }

    @Test
    fun noticeListAndDetail() {
        // Notices are requested with a signed-in token and user.
        app.tokenLiveData.value = server.tokenFor("13800138001")
        app.userInfoLiveData.value = UserInfo("1", "盒友", null, "13800138001")
        val list = Robolectric.buildActivity(NoticeListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rcvNotice)
        // The list fills after the server replies; this server returns 3 notices.
        waitFor { (rows.adapter?.itemCount ?: 0) == 3 }
        assertEquals(3, rows.adapter?.itemCount)
        rows.measure(0, 0)
        // Without measuring and laying out, the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null. measure(0, 0) passes UNSPECIFIED specs.
        rows.layout(0, 0, 1080, 1920)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // The first row's title is kept so the detail screen can be checked against it.
        val title = row.findViewById<TextView>(R.id.titleText).text.toString()
        row.findViewById<View>(R.id.noticeContainer).performClick()
        val open = shadowOf(list).nextStartedActivity
        assertEquals(NoticeDetailActivity::class.java.name, open.component?.className)
        // The detail screen is built from the exact intent the row click started, so it receives
        // the row's extras.
        val detail = Robolectric.buildActivity(NoticeDetailActivity::class.java, open).setup().get()
        val shown = detail.findViewById<TextView>(R.id.firstText)
        // The detail text loads asynchronously, and the check waits until it is non-empty.
        waitFor { shown.text.isNotEmpty() }
        assertEquals(title, shown.text.toString())
    }

    @Test
    fun newerVersionIsDownloaded() {
        // The server announces version 99.0.0, which the test takes to be newer than the running
        // app.
        server.releaseVersion("99.0.0")
        val screen = Robolectric.buildActivity(CheckVersionActivity::class.java).setup().get()
        screen.findViewById<TextView>(R.id.tvCheck).performClick()
        var update: Intent? = null
        // The lambda stores the intent it polled, so the value popped by nextStarted is not lost.
        waitFor { update = nextStarted(); update != null }
        assertEquals(UpdateActivity::class.java.name, update!!.component?.className)
        val dialog = Robolectric.buildActivity(UpdateActivity::class.java, update).setup().get()
        // The dialog shows the version name with a "V" prefix.
        assertEquals("V99.0.0", dialog.findViewById<TextView>(R.id.tvVersionName).text.toString())
        assertEquals("1. 新增每日特权\n2. 优化开盒动画\n3. 修复已知问题", dialog.findViewById<TextView>(R.id.tvContent).text.toString())
        val button = dialog.findViewById<TextView>(R.id.tvUpdate)
        // Starts the download; when it finishes, the button's text changes to the install string
        // and an install intent is started.
        button.performClick()
        var install: Intent? = null
        waitFor { install = nextStarted(); install != null }
        assertEquals(dialog.getString(R.string.install), button.text.toString())
        // The install intent carries the APK MIME type and a data URI for the downloaded file.
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertNotNull(install!!.data)
    }

    @Test
    fun currentVersionSaysSo() {
        // Announcing the app's own version name must produce the up-to-date toast and no update
        // screen.
        server.releaseVersion(VersionUtils.getAppVersionName())
        val screen = Robolectric.buildActivity(CheckVersionActivity::class.java).setup().get()
        screen.findViewById<TextView>(R.id.tvCheck).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("当前版本为最新版本", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Runs the body inside noCrash, with a bad notice id and a web page that has no URL.
     */
    @Test
    fun unknownNoticeAndEmptyWebLinkStayWithAMessage() = noCrash {
        app.tokenLiveData.value = server.tokenFor("13800138001")
        // Notice id 9999 is one the server does not know.
        val notice = Intent(MphApplcation.instance, NoticeDetailActivity::class.java).putExtra("EXTRA_INT", 9999)
        val detail = Robolectric.buildActivity(NoticeDetailActivity::class.java, notice).setup().get()
        waitFor { lastToast() != null }
        assertEquals("公告不存在", lastToast())
        // An unknown notice leaves a toast and the screen stays open.
        assertFalse(detail.isFinishing)
        // Built without any intent extras, so EXTRA_URL is absent.
        val page = Robolectric.buildActivity(WebViewActivity::class.java).setup()
        assertEquals("url不能为空", lastToast())
        // Drives the page through pause, stop and destroy.
        page.pause().stop().destroy()
    }

    /** Runs after newerVersionIsDownloaded (JUnit orders by name hash): AppPaths keeps the first test's download folder. */
    @Test
    fun failedUpdateDownloadOffersTheButtonAgain() {
        // The download URL points to download/gone.apk on this server, which the test expects to
        // fail.
        val version = Version(server.baseUrl() + "download/gone.apk", "99.0.0", "990", "新版本", 1)
        val intent = Intent(MphApplcation.instance, UpdateActivity::class.java).putExtra("versionInfo", version)
        val dialog = Robolectric.buildActivity(UpdateActivity::class.java, intent).setup().get()
        val button = dialog.findViewById<TextView>(R.id.tvUpdate)
        button.performClick()
        // The wait ends once the button is enabled again after the failed download.
        waitFor { button.isEnabled }
        assertTrue(button.isEnabled)
        // A failed download starts no install intent.
        assertNull(nextStarted())
    }
}
