/*
 * Drives the app's start from the launcher activity the package manager names, through its consent
 * dialog, to the main screen. Each test starts a BackendServer, points ServiceCreator at it and
 * gives every MediaPlayer source a fixed length, and tearDown stops the server. texts gathers the
 * non-blank text of visible views so the screens can be printed and searched. coldStart agrees in
 * the dialog and follows the started intent into MainActivity. refusingTheConsentLeaves catches
 * the exit call that refusing makes.
 */
package com.landarix.hnxy.box

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.landarix.hnxy.box.ui.common.activity.MainActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import stub.backend.BackendServer

/**
 * The app starts as Android starts it: the manifest's launcher, the privacy consent, then the main
 * screen against the backend stand-in. `coldStart` prints what the screens show (the README's start
 * command runs it).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        ServiceCreator.baseUrl = server.baseUrl()
        // the box music has no real media under Robolectric: every source plays as an hour-long clip
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
    }

    @After
    fun tearDown() = server.stop()

    private fun texts(view: View): List<String> = when {
        // A view that is not VISIBLE hides its whole subtree from the result, visible children
        // included.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun launcher(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Fails here if the manifest declares no launcher activity for the package.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class comes from the intent's component, so the test follows whatever activity the
        // manifest marks as launcher.
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun coldStart() {
        val privacy = launcher()
        // The consent dialog is the latest one shown while the launcher activity was set up.
        val consent = ShadowDialog.getLatestDialog()
        println("${privacy.javaClass.simpleName}: ${texts(consent.window!!.decorView)}")
        consent.findViewById<View>(R.id.tvAgree).performClick()
        // nextStartedActivity also removes the intent from the queue, so it can be read only once.
        val next = shadowOf(privacy).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(privacy.isFinishing)

        // Builds MainActivity from the very intent the consent screen started, extras included.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val pager = main.findViewById<ViewPager>(R.id.vpMain)
        val tab = (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem).requireView()
        val end = System.currentTimeMillis() + 10_000
        // the seed's first box, from box/all on the first tab
        while (!texts(tab).contains("潮玩惊喜盒") && System.currentTimeMillis() < end) {
            // idle runs only tasks already due and does not advance the clock; the sleep lets the
            // tab's request finish in real time.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        println("MainActivity tabs: ${texts(main.findViewById(R.id.cblMain))}, on tab ${pager.currentItem}")
        println("first tab shows: ${texts(tab).distinct()}")
        // Asserts again after the loop because the loop also ends when ten seconds pass.
        assertEquals(0, pager.currentItem)
        assertTrue(texts(tab).contains("潮玩惊喜盒"))
        val bar = main.findViewById<CommonTabLayout>(R.id.cblMain)
        // Names the drawable each tab icon was created from, via Robolectric's record of its
        // resource id.
        fun icon(i: Int) = main.resources.getResourceEntryName(shadowOf(bar.getIconView(i).drawable).createdFromResId)
        assertEquals(listOf("ic_tab_index_selected", "ic_tab_store_unselected"), listOf(icon(0), icon(1)))
    }

    @Test
    fun refusingTheConsentLeaves() {
        val privacy = launcher()
        var exitStatus: Int? = null
        // The manager allows every permission but turns exit into a recorded status and a
        // SecurityException, so the JVM keeps running.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit")
            }
        })
        try {
            // runCatching swallows the SecurityException thrown out of the click handler.
            runCatching { ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRefuse).performClick() }
        } finally {
            // Cleared in finally so later tests run with no manager in place.
            System.setSecurityManager(null)
        }
        assertEquals(0, exitStatus)
        assertTrue(privacy.isFinishing)
        // Refusing starts no other screen.
        assertEquals(null, shadowOf(privacy).nextStartedActivity)
    }
}
