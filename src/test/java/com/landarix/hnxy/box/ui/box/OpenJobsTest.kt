/*
 * Opens owned boxes, redraws and uses cards through Robolectric screens against a fresh
 * BackendServer per test, signed in as 13800138001 through the shared AppViewModel. open builds
 * OpenDetailActivity with box id, count and open type. It then waits until the screen either holds
 * a result in openBox or finishes. The tests then read that result, step the looper to play the
 * opening to its end, or open RedrawActivity and RegretOrderActivity with a card to check which
 * boxes they list.
 */
package com.landarix.hnxy.box.ui.box

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.assertApart
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.ui.box.activity.BoxBuyDialogActivity
import com.landarix.hnxy.box.ui.box.activity.OpenDetailActivity
import com.landarix.hnxy.box.ui.box.activity.OpenResultActivity
import com.landarix.hnxy.box.ui.box.activity.RedrawActivity
import com.landarix.hnxy.box.ui.box.activity.RegretOrderActivity
import me.hgj.jetpackmvvm.net.config.ServiceCreator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer
import java.time.Duration

/** Open owned boxes, the buy dialog when none is owned, and a redraw card, from the open screen against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class OpenJobsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        ServiceCreator.baseUrl = server.baseUrl()
        // Set before any screen is built, so every test acts as the same user.
        MphApplcation.instance.getAppViewModelProvider()[AppViewModel::class.java].tokenLiveData.value =
            server.tokenFor("13800138001")
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun open(boxId: String, count: Int, type: Int, vararg extras: Pair<String, String>): OpenDetailActivity {
        // The type goes in as an Int under EXTRA_DATA; extras add string values such as the record
        // to redraw and the card.
        val intent = Intent().putExtra("EXTRA_STRING", boxId).putExtra("EXTRA_INT", count).putExtra("EXTRA_DATA", type)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val screen = Robolectric.buildActivity(OpenDetailActivity::class.java, intent).setup().get()
        // openBox stays null when no result comes back, so isFinishing ends the wait in that case.
        waitFor { screen.openBox != null || screen.isFinishing }
        return screen
    }

    @Test
    fun openOneAndSeveralOwnedBoxes() {
        val one = open("b4", 1, 1)
        // One owned b4 opened once gives exactly one result.
        assertEquals(1, one.openBox!!.openDatas.size)
        assertTrue(one.allAdapter.itemCount > 0)

        val two = open("b1", 2, 1)
        two.findViewById<View>(R.id.tvGet).performClick()
        // Tapping tvGet starts the result screen.
        val next = shadowOf(two).nextStartedActivity
        assertEquals(OpenResultActivity::class.java.name, next.component?.className)
        val result = Robolectric.buildActivity(OpenResultActivity::class.java, next).setup().get()
        // Two b1 boxes opened give two goods rows on the result screen.
        assertEquals(2, result.findViewById<RecyclerView>(R.id.rcvGoodsGet).adapter!!.itemCount)
    }

    @Test
    fun openingWithNoneOwnedGoesToBuyDialog() {
        val screen = open("b2", 1, 1)
        assertNull(screen.openBox)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(BoxBuyDialogActivity::class.java.name, next.component?.className)
        // The buy dialog receives the same box id.
        assertEquals("b2", next.getStringExtra("EXTRA_STRING"))
    }

    @Test
    fun redrawReplacesTheResultOnceAndUsesTheCard() {
        val first = open("b1", 1, 1)
        val dataId = first.openBox!!.dataId!!
        // Type 3 with the first open's dataId and card pp2 asks for a redraw of that result.
        val redraw = open("b1", 1, 3, "EXTRA_DATA_2" to dataId, "EXTRA_SHARE" to "pp2")
        assertEquals(dataId, redraw.openBox!!.dataId)
        // Same record, but a different goods drawn.
        assertNotEquals(first.openBox!!.openDatas[0].id, redraw.openBox!!.openDatas[0].id)
        // Without a card the redraw yields no result.
        assertNull(open("b1", 1, 3, "EXTRA_DATA_2" to dataId).openBox)

        val second = open("b1", 1, 1)
        // pp2 was used by the redraw above, so it redraws nothing for a fresh open.
        assertNull(open("b1", 1, 3, "EXTRA_DATA_2" to second.openBox!!.dataId!!, "EXTRA_SHARE" to "pp2").openBox)
    }

    @Test
    fun openedBoxPlaysItsAnimationToTheResult() {
        val screen = open("b4", 1, 1)
        // the countdown and the scroll run on the main looper's clock, then the open sound and the result
        for (k in 0 until 40) if (shadowOf(screen).peekNextStartedActivity() == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(OpenResultActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
        // The open screen finishes as it hands over to the result.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun severalOpenedBoxesCollectEachGoodsInARowOfItsOwn() {
        val screen = open("b1", 2, 1)
        // Up to 80 steps of 500 ms until both goods are added, then idle runs what is still queued
        // so the rows get laid out.
        for (k in 0 until 80) if (screen.getOpenGoodsAdapter().itemCount < 2) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        shadowOf(Looper.getMainLooper()).idle()
        val rows = screen.findViewById<RecyclerView>(R.id.rcvOpenGoods)
        assertEquals(2, rows.childCount)
        // The two rows must not overlap on screen.
        assertApart(rows.getChildAt(0), rows.getChildAt(1))
        for (i in 0 until 2) {
            val row = rows.getChildAt(i)
            assertEquals(screen.openBox!!.openDatas[i].goodsName, row.findViewById<TextView>(R.id.titleText2).text.toString())
            // Within each row, price, image, title and original price must not overlap.
            assertApart(row.findViewById(R.id.priceText2), row.findViewById(R.id.imageLeft2), row.findViewById(R.id.titleText2), row.findViewById(R.id.originPriceText2))
        }
    }

    @Test
    fun cardScreensListTheOpenedBoxAndAUsedRegretCardLeavesIt() {
        // Opens one b1 so the card screens have a box to list.
        open("b1", 1, 1)
        val redraw = Robolectric.buildActivity(RedrawActivity::class.java, Intent().putExtra("EXTRA_STRING", "pp1")).setup().get()
        waitFor { redraw.redrawAdapter.data.isNotEmpty() }
        // single fails unless exactly one box is listed.
        assertEquals("b1", redraw.redrawAdapter.data.single().boxId)

        val controller = Robolectric.buildActivity(RegretOrderActivity::class.java, Intent().putExtra("EXTRA_STRING", "pp3")).setup()
        val regret = controller.get().regretOrderAdapter
        waitFor { regret.data.isNotEmpty() }
        // The only listed order has status 7 before the card is used.
        assertEquals(7, regret.data.single().status)
        // Calls the adapter's click listener directly for position 0, with a throwaway View.
        regret.getOnItemClickListener()!!.onItemClick(regret, View(controller.get()), 0)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // needReload is set after the confirmed use, and resume then reloads the list.
        waitFor { controller.get().needReload }
        controller.pause().resume()
        waitFor { regret.data.none { it.status == 7 } }
        // Only one order remains, now with status 5.
        assertEquals(listOf(5), regret.data.map { it.status })
    }
}
