/*
 * Drives the order, box and goods screens under Robolectric against a BackendServer started fresh
 * for every test, with the shared AppViewModel holding that server's token and a user whose
 * balance is 52000.0. A test builds an activity and finds, through list, the RecyclerView of the
 * fragment whose EXTRA_INT argument matches. It waits with waitFor until the server's data reaches
 * the adapter, presses a row button through clickRow, then checks the list, the balance or the
 * next started intent. waitFor pumps the main looper so that results posted there reach the
 * screens. Some tests first change server state through call, a raw HTTP request carrying the same
 * token.
 */
package com.landarix.hnxy.box.ui.store

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.box.props.MyBoxFragment
import app.box.props.MyGoodsFragment
import app.store.fragment.OrderFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.ui.store.activity.LogisticsActivity
import com.landarix.hnxy.box.ui.store.activity.OrderActivity
import com.landarix.hnxy.box.ui.store.activity.SubmitOrderActivity
import com.landarix.hnxy.box.ui.user.activity.MyBoxActivity
import com.landarix.hnxy.box.ui.user.activity.MyGoodsActivity
import com.landarix.hnxy.box.ui.user.adapter.MyBoxAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.ui.binding.BoxListItemBinding
import com.landarix.hnxy.box.ui.store.activity.OrderDetailActivity
import com.landarix.hnxy.box.ui.store.activity.PayOrderActivity
import com.landarix.hnxy.box.ui.user.adapter.MyGoodsAdapter
import java.net.HttpURLConnection
import java.net.URL
import me.hgj.jetpackmvvm.net.config.ServiceCreator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

/** Orders by state, cancel, receive and logistics; selling a box; giving, withdrawing and picking up goods. */
@RunWith(RobolectricTestRunner::class)
class OrdersJobsTest {
    /**
     * A new server each test, so cancelled orders, sold boxes and gifts from one test are not seen
     * by the next.
     */
    private lateinit var server: BackendServer
    /**
     * Looked up again on every read from the application's provider, so the token and user set
     * here are the same instance the screens observe.
     */
    private val appViewModel get() = MphApplcation.instance.getAppViewModelProvider()[AppViewModel::class.java]

    @Before
    fun setUp() {
        server = BackendServer.start()
        // Set before any activity is built, so the screens' requests go to this test's server.
        ServiceCreator.baseUrl = server.baseUrl()
        // The token the server issues for this phone number, so every screen request and every
        // call() acts as that user.
        appViewModel.tokenLiveData.value = server.tokenFor("13800138001")
        // 52000.0 is the baseline that sellABoxAndTheBalanceRises compares the new balance
        // against.
        appViewModel.userInfo.value = UserInfo("10001", "盒友小星", null, "13800138001", 52000.0)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls for up to 10 s, each round idling the main looper so posted callbacks run, then
     * sleeping 20 ms so background work can finish; cond is checked once more and fails the test
     * with "timed out".
     */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", cond())
    }

    /** The list of the page whose fragment got the given EXTRA_INT (its order status or holding type). */
    private fun list(activity: FragmentActivity, id: Int, fragment: Class<*>, type: Int): RecyclerView {
        // Idling first lets pending fragment transactions run, so the page's fragment and its view
        // exist before the search.
        shadowOf(Looper.getMainLooper()).idle()
        // first throws if no fragment of that class carries this EXTRA_INT, so type must match a
        // page the activity has already created.
        val f = activity.supportFragmentManager.fragments
            .first { fragment.isInstance(it) && it.arguments?.getInt("EXTRA_INT") == type }
        return f.requireView().findViewById(id)
    }

    /** Clicks the view with the given id in the row at position, then confirms the dialog it opens when there is one. */
    private fun clickRow(list: RecyclerView, position: Int, id: Int, confirm: Boolean) {
        // A RecyclerView binds view holders only during layout, so without this
        // findViewHolderForAdapterPosition returns null and the !! throws.
        layOut(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast assumes the latest dialog is a MaterialDialog; screens whose dialog has a
        // tvConfirm view are called with confirm = false and confirmed by hand.
        if (confirm) (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
    }

    private fun layOut(list: RecyclerView) {
        // A fixed 1080 x 1920 exact size; only rows that fit in it get bound holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * The most recently shown dialog, which can still be an earlier one if the expected dialog has
     * not appeared yet.
     */
    private fun lastDialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun cancelUnpaidThenReceiveShippedAndSeeLogistics() {
        // The activity's EXTRA_INT (0 here, 2 below) differs from the fragment argument list()
        // matches on (1 here, 6 below).
        val unpaidTab = Robolectric.buildActivity(OrderActivity::class.java, Intent().putExtra("EXTRA_INT", 0)).setup().get()
        val unpaid = list(unpaidTab, R.id.rcvOrder, OrderFragment::class.java, 1)
        waitFor { unpaid.adapter!!.itemCount == 1 }
        // The first action button of the only row, confirmed in the dialog; the count dropping to
        // 0 shows the order left this list.
        clickRow(unpaid, 0, R.id.tvActionFirst, confirm = true)
        waitFor { unpaid.adapter!!.itemCount == 0 }

        val shippedTab = Robolectric.buildActivity(OrderActivity::class.java, Intent().putExtra("EXTRA_INT", 2)).setup().get()
        val shipped = list(shippedTab, R.id.rcvOrder, OrderFragment::class.java, 6)
        waitFor { shipped.adapter!!.itemCount == 1 }
        // Confirming tvCancel on this list's only row is expected to remove that order from the
        // list.
        clickRow(shipped, 0, R.id.tvCancel, confirm = true)
        waitFor { shipped.adapter!!.itemCount == 0 }

        val logistics = Robolectric.buildActivity(LogisticsActivity::class.java,
            Intent().putExtra("EXTRA_STRING", "MO9003").putExtra("EXTRA_INT", 1)).setup().get()
        val steps = logistics.findViewById<RecyclerView>(R.id.rcvProcess)
        waitFor { steps.adapter?.itemCount == 4 }
    }

    @Test
    fun sellABoxAndTheBalanceRises() {
        val screen = Robolectric.buildActivity(MyBoxActivity::class.java).setup().get()
        val boxes = list(screen, R.id.rcvGoods, MyBoxFragment::class.java, 1)
        waitFor { (boxes.adapter?.itemCount ?: 0) > 0 }
        // Read before selling, so the expected balance is baseline plus this price, e.g. 52000.0 +
        // 120.0 = 52120.0.
        val price = (boxes.adapter as MyBoxAdapter).getItem(0).platformPrice
        clickRow(boxes, 0, R.id.tvSale, confirm = false)
        // The sale is confirmed through the dialog's tvConfirm view, hence confirm = false above.
        lastDialog().findViewById<View>(R.id.tvConfirm).performClick()
        // Waiting only for a rise above the baseline, then the exact sum is checked with a 0.001
        // tolerance.
        waitFor { appViewModel.userInfo.value!!.balance > 52000.0 }
        assertEquals(52000.0 + price, appViewModel.userInfo.value!!.balance, 0.001)
    }

    /** Position of the first row being given (its withdraw button shows), or null. */
    private fun givingRow(list: RecyclerView): Int? {
        // Only rows bound by this layout can report a visible tvFetch; rows without a bound holder
        // count as not being given.
        layOut(list)
        return (0 until list.adapter!!.itemCount).firstOrNull {
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.tvFetch)?.visibility == View.VISIBLE
        }
    }

    @Test
    fun giveGoodsThenWithdrawAndPickUp() {
        val screen = Robolectric.buildActivity(MyGoodsActivity::class.java).setup().get()
        val goods = list(screen, R.id.rcvGoods, MyGoodsFragment::class.java, 1)
        waitFor { (goods.adapter?.itemCount ?: 0) > 0 }
        // At the start no row is being given.
        assertEquals(null, givingRow(goods))
        clickRow(goods, 0, R.id.tvMoveToSwap, confirm = false)
        lastDialog().findViewById<View>(R.id.tvConfirm).performClick()
        waitFor { givingRow(goods) != null }
        // Withdraws the gift through that row's tvFetch, confirmed in the MaterialDialog.
        clickRow(goods, givingRow(goods)!!, R.id.tvFetch, confirm = true)
        waitFor { givingRow(goods) == null }

        clickRow(goods, 0, R.id.tvDelete, confirm = false)
        // The pickup dialog counts as ready once it contains the rcvSpe list.
        waitFor { lastDialog().findViewById<View?>(R.id.rcvSpe) != null }
        lastDialog().findViewById<View>(R.id.tvConfirm).performClick()
        // nextStartedActivity removes the intent from the queue, so it is read only once.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SubmitOrderActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("sourceType", 0))
    }

    /**
     * Blocks the test thread; setting doOutput makes it a POST with a JSON body, and reading
     * inputStream throws for HTTP error statuses, so a refused call fails the test here.
     */
    private fun call(path: String, body: String? = null) = (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
        // The same bearer token the app holds, so the state change lands on the signed-in user.
        setRequestProperty("Authorization", "Bearer ${appViewModel.tokenLiveData.value}")
        if (body != null) {
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.write(body.toByteArray())
        }
        inputStream.readBytes()
    }

    @Test
    fun unpaidBoxGoesToPayAndAWithdrawnBoxGiftComesBack() {
        // Two calls change server state before the screen opens: buying box b2 with buyType 0 and
        // giving one b1.
        call("box/buyV19", """{"boxId":"b2","buyType":0}""")
        call("mine/give", """{"packType":1,"goodsId":"b1","giveNum":1}""")
        val screen = Robolectric.buildActivity(MyBoxActivity::class.java).setup().get()
        val boxes = list(screen, R.id.rcvGoods, MyBoxFragment::class.java, 1)
        val adapter = boxes.adapter as MyBoxAdapter
        // Both rows must be loaded before their positions are looked up; indexOfFirst would give
        // -1 otherwise.
        waitFor { adapter.data.any { it.status == 4 } && adapter.data.any { it.status == 2 } }
        clickRow(boxes, adapter.data.indexOfFirst { it.status == 4 }, R.id.tvPayBox, confirm = false)
        // peek leaves the intent queued so the next line can take it.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(PayOrderActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)

        clickRow(boxes, adapter.data.indexOfFirst { it.status == 2 }, R.id.tvDelete, confirm = true)
        waitFor { adapter.data.none { it.status == 2 } }
        // After the confirmed tvDelete on the status 2 row, the b1 row must show a count of 2.
        waitFor { adapter.data.first { it.boxId == "b1" }.count == 2 }
    }

    @Test
    fun openedBoxHistoryShowsTheGoodsAndAmounts() {
        // Opens b1 through the server first so the history page has an entry.
        call("box/b1/open/1/v1.0.6")
        // Activity EXTRA_INT 1 selects the page whose fragment argument is 2.
        val screen = Robolectric.buildActivity(MyBoxActivity::class.java, Intent().putExtra("EXTRA_INT", 1)).setup().get()
        val history = list(screen, R.id.rcvGoods, MyBoxFragment::class.java, 2)
        waitFor { (history.adapter?.itemCount ?: 0) > 0 }
        layOut(history)
        // The binding attached to the bound row's view; !! throws if that row was not inflated
        // through data binding.
        val row = DataBindingUtil.getBinding<BoxListItemBinding>(history.findViewHolderForAdapterPosition(0)!!.itemView)!!
        val kept = (history.adapter as MyBoxAdapter).getItem(0).receives!![0]
        assertTrue(kept.name!!.isNotEmpty())
        assertEquals(kept.name, row.nameText2.text.toString())
        // The shown value is the amount's string form with ¥ in front.
        assertEquals("¥" + kept.amount, row.valueText.text.toString())
    }

    @Test
    fun pickedUpGoodsLeaveTheHeldListAndTheirOrderOpens() {
        val screen = Robolectric.buildActivity(MyGoodsActivity::class.java).setup().get()
        val held = list(screen, R.id.rcvGoods, MyGoodsFragment::class.java, 1)
        waitFor { (held.adapter as MyGoodsAdapter).data.any { it.goodsId == "g7" } }
        // Row positions come from the adapter data, since g7's place in the list is not fixed.
        clickRow(held, (held.adapter as MyGoodsAdapter).data.indexOfFirst { it.goodsId == "g7" }, R.id.tvDelete, confirm = false)
        waitFor { lastDialog().findViewById<View?>(R.id.rcvSpe) != null }
        lastDialog().findViewById<View>(R.id.tvConfirm).performClick()
        // Robolectric does not launch the recorded intent, so the submit screen is built from it
        // by hand.
        val submit = Robolectric.buildActivity(SubmitOrderActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        waitFor { submit.findViewById<TextView>(R.id.tvAddress).text.isNotEmpty() }
        // The same 510 ms pause StoreJobsTest.tap takes before every click.
        Thread.sleep(510)
        submit.findViewById<View>(R.id.tvSubmit).performClick()
        // Finishing the submit screen is the sign that the order went through.
        waitFor { submit.isFinishing }

        // A new activity, so the held list is fetched again and must no longer hold g7.
        val again = Robolectric.buildActivity(MyGoodsActivity::class.java).setup().get()
        val heldNow = list(again, R.id.rcvGoods, MyGoodsFragment::class.java, 1)
        waitFor { (heldNow.adapter?.itemCount ?: 0) > 0 }
        assertTrue((heldNow.adapter as MyGoodsAdapter).data.none { it.goodsId == "g7" })
        // Switching the pager creates the second page's fragment, which list() finds after idling.
        again.findViewById<ViewPager>(R.id.vpGoods).currentItem = 1
        val history = list(again, R.id.rcvGoods, MyGoodsFragment::class.java, 2)
        waitFor { (history.adapter as MyGoodsAdapter).data.any { it.goodsId == "g7" } }
        clickRow(history, (history.adapter as MyGoodsAdapter).data.indexOfFirst { it.goodsId == "g7" }, R.id.tvSwap, confirm = false)
        // clickRow has already idled, so the started intent is recorded by the time it is read
        // here.
        assertEquals(OrderDetailActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }
}

