/*
 * Drives the store, search, goods detail, collection, order submission and address screens under
 * Robolectric, each test starting a BackendServer and pointing ServiceCreator at it. Tests build
 * screens with open, press views with tap (which pauses 510 ms first) and read adapters, started
 * intents, MMKV entries and server storage. signedIn puts a server-issued token and a user into
 * the shared AppViewModel, and each test that needs it calls signedIn before opening its first
 * screen. waitFor here never fails by itself: after at most 10 s it returns, and the asserts that
 * follow report the failure. Each round advances the main looper by 20 ms, so delayed messages run
 * too.
 */
package com.landarix.hnxy.box.ui.store

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import app.store.fragment.SearchResultFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.wordOn
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.ui.store.activity.GoodsDetailActivity
import com.landarix.hnxy.box.ui.store.activity.PayOrderActivity
import com.landarix.hnxy.box.ui.store.activity.SearchActivity
import com.landarix.hnxy.box.ui.store.activity.SearchControlActivity
import com.landarix.hnxy.box.ui.store.activity.SubmitOrderActivity
import com.landarix.hnxy.box.ui.user.activity.AddressActivity
import com.landarix.hnxy.box.ui.user.activity.AddressAddActivity
import com.landarix.hnxy.box.ui.user.activity.CollectActivity
import com.landarix.hnxy.box.ui.user.activity.CouponSelectListActivity
import com.landarix.hnxy.box.ui.user.activity.SettingActivity
import com.landarix.hnxy.box.ui.user.adapter.AddressAdapter
import com.landarix.hnxy.box.ui.user.adapter.CouponSelectAdapter
import com.landarix.hnxy.box.widget.tagflow.FlowTag2Layout
import com.landarix.hnxy.box.widget.tagflow.FlowTagLayout
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.net.config.ServiceCreator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

/** Store browsing, search, goods detail, collection, submitting orders and the address book, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {
    /**
     * Replaced before every test, so addresses, collections and coupons changed by one test are
     * gone in the next.
     */
    private lateinit var server: BackendServer
    private val app: AppViewModel
        get() = MphApplcation.instance.getAppViewModelProvider()[AppViewModel::class.java]

    @Before
    fun setUp() {
        server = BackendServer.start()
        ServiceCreator.baseUrl = server.baseUrl()
        // Stored before any screen starts, so screens reading this flag find it true.
        MMKV.defaultMMKV().encode("permission_read_phone", true)
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            // idleFor moves the looper clock forward by 20 ms, so messages posted with a delay
            // also run, not only those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun signedIn(tel: String) {
        // The server's token for this phone number; different numbers give users with different
        // data, e.g. 13900139002 starts with no address.
        app.tokenLiveData.value = server.tokenFor(tel)
        app.userInfoLiveData.value = UserInfo("1", "盒友", null, tel)
    }

    /**
     * Extras of any type other than String, Int or Boolean are dropped without error.
     */
    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        extras.forEach { (k, v) ->
            when (v) {
                is String -> intent.putExtra(k, v)
                is Int -> intent.putExtra(k, v)
                is Boolean -> intent.putExtra(k, v)
            }
        }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun Activity.tap(id: Int) {
        // Every tap costs 510 ms of real time before the click.
        Thread.sleep(510)
        findViewById<View>(id).performClick()
    }

    private fun RecyclerView.row(position: Int): View {
        // The holder exists only once the adapter has data and the list has laid out; if it never
        // appears, the !! below throws.
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun browseCategoryAndSortByPrice() {
        // Category c1 is expected to hold exactly g1 to g4, compared as a set because the first
        // load's order is not checked.
        val screen = open(SearchActivity::class.java, "EXTRA_STRING" to "c1", "EXTRA_TITLE" to "潮玩周边")
        waitFor { screen.getAdapter().data.size == 4 }
        assertEquals(setOf("g1", "g2", "g3", "g4"), screen.getAdapter().data.map { it.id }.toSet())
        // After this price selection three goods remain, and their order is checked exactly: g4,
        // g2, g1.
        screen.onPriceSelected(0, 20000, 2)
        waitFor { screen.getAdapter().data.size == 3 }
        assertEquals(listOf("g4", "g2", "g1"), screen.getAdapter().data.map { it.id })
    }

    @Test
    fun searchKeywordKeepsHistory() {
        val screen = open(SearchControlActivity::class.java)
        screen.findViewById<EditText>(R.id.etSearch).setText("Labubu")
        screen.tap(R.id.tvSearch)
        // Looked up again on each call, because the result fragment is added only after the search
        // runs.
        val result = { screen.supportFragmentManager.findFragmentByTag(SearchResultFragment::class.java.name) as SearchResultFragment? }
        waitFor { result()?.getAdapter()?.data?.isNotEmpty() == true }
        assertEquals(listOf("g2"), result()!!.getAdapter().data.map { it.id })
        // The keyword is kept under the MMKV key cache_search_history.
        assertTrue(MMKV.defaultMMKV().decodeString("cache_search_history")!!.contains("Labubu"))
    }

    @Test
    fun detailPicksSkuBySpecsAndCollects() {
        signedIn("13800138001")
        val screen = open(GoodsDetailActivity::class.java, "EXTRA_STRING" to "g1", "EXTRA_BOOLEAN" to true)
        waitFor { screen.findViewById<RecyclerView>(R.id.rcvSpe).adapter!!.itemCount == 1 }
        screen.tap(R.id.tvBuyRmb)
        val tags = screen.findViewById<RecyclerView>(R.id.rcvSpe).row(0).findViewById<FlowTagLayout>(R.id.ftl_spe)
        // The first tag starts selected; clicking the second moves the selection, so only one tag
        // per row is selected at a time.
        assertTrue(tags.getChildAt(0).isSelected)
        tags.getChildAt(1).performClick()
        assertFalse(tags.getChildAt(0).isSelected)
        assertTrue(tags.getChildAt(1).isSelected)
        screen.tap(R.id.tvOk)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SubmitOrderActivity::class.java.name, next.component?.className)
        // The chosen second tag maps to sku g1-2, which the submit intent carries.
        assertEquals("g1-2", next.getStringExtra("skuId"))

        screen.tap(R.id.ivCollect)
        // Either outcome counts as the collect request having finished.
        waitFor { screen.isFinishing || shadowOf(screen).resultCode == Activity.RESULT_OK }
        val collection = open(CollectActivity::class.java)
        waitFor { collection.getAdapter().data.isNotEmpty() }
        assertEquals("g1", collection.getAdapter().data[0].goodsBaseId)
        // The full order is checked, with the newly collected g1 first.
        assertEquals(listOf("g1", "g6", "g2"), collection.getAdapter().data.map { it.goodsBaseId })
        val collected = collection.findViewById<RecyclerView>(R.id.rcvCollect)
        collected.row(0).findViewById<View>(R.id.cbCollect).performClick()
        collected.row(1).findViewById<View>(R.id.cbCollect).performClick()
        // Unchecking the first two rows removes them, leaving only g2.
        waitFor { collection.getAdapter().data.size == 1 }
        assertEquals(listOf("g2"), collection.getAdapter().data.map { it.goodsBaseId })
    }

    /**
     * One unit with sourceType 0, EXTRA_INT 0 and EXTRA_BOOLEAN true; freeFreightOrderKeepsTheCard
     * builds its own intent instead.
     */
    private fun submit(goods: String, sku: String) = open(
        SubmitOrderActivity::class.java, "goodsId" to goods, "skuId" to sku, "goodsNum" to 1,
        "sourceType" to 0, "EXTRA_INT" to 0, "EXTRA_BOOLEAN" to true
    )

    @Test
    fun mallOrderWithAddressAndCoupon() {
        signedIn("13800138001")
        val screen = submit("g3", "g3-1")
        // Both the coupon and the address must be loaded, since the amount handed to the pay
        // screen depends on the coupon.
        waitFor { screen.findViewById<TextView>(R.id.tvCouponName).text.isNotEmpty() && screen.findViewById<TextView>(R.id.tvAddress).text.isNotEmpty() }
        screen.tap(R.id.tvSubmit)
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PayOrderActivity::class.java.name, next.component?.className)
        // 599 for the goods, 10 off with the coupon, freight 8 covered by the free-freight card
        assertEquals(589.0, next.getDoubleExtra("EXTRA_DOUBLE", 0.0), 0.001)
    }

    @Test
    fun virtualOrderNeedsItsAccount() {
        signedIn("13800138001")
        val screen = submit("g13", "g13-1")
        waitFor { screen.findViewById<View>(R.id.clVirtual).visibility == View.VISIBLE }
        screen.tap(R.id.tvSubmit)
        // Without an account the first submit must start nothing; idling first gives any start the
        // chance to be recorded.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(screen).peekNextStartedActivity())
        screen.findViewById<EditText>(R.id.etAccount).setText("13800138001")
        screen.tap(R.id.tvSubmit)
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        // Once the account is filled in, the pay screen receives 25.0.
        assertEquals(25.0, shadowOf(screen).nextStartedActivity.getDoubleExtra("EXTRA_DOUBLE", 0.0), 0.001)
    }

    @Test
    fun orderWithoutAddressIsRefused() {
        signedIn("13900139002")
        val screen = submit("g3", "g3-1")
        // Waits for the pay total, so the screen has loaded before its address state is checked.
        waitFor { screen.findViewById<TextView>(R.id.tvTotalPayMarketPrice).text.isNotEmpty() }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvAddressAdd).visibility)
        screen.tap(R.id.tvSubmit)
        // Time for any submit response to arrive, so the null check that follows is not read too
        // early.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(screen).peekNextStartedActivity())
    }

    private fun addAddress(name: String, detail: String) {
        val form = open(AddressAddActivity::class.java)
        form.findViewById<EditText>(R.id.etUserName).setText(name)
        form.findViewById<EditText>(R.id.etPhone).setText("13700137000")
        // The area is set as plain text rather than through a picker.
        form.findViewById<TextView>(R.id.tvArea).text = "广东省广州市天河区"
        form.findViewById<EditText>(R.id.etDetail).setText(detail)
        form.tap(R.id.tvComplete)
        waitFor { form.isFinishing }
        // Needed because waitFor does not fail on timeout.
        assertTrue(form.isFinishing)
    }

    @Test
    fun addressBookAddEditDefaultDelete() {
        signedIn("13900139002")
        addAddress("李四", "体育西路1号")
        addAddress("王五", "体育东路2号")
        var book = open(AddressActivity::class.java)
        val list = book.findViewById<RecyclerView>(R.id.rcvAddress)
        waitFor { list.adapter!!.itemCount == 2 }
        // Both rows are read because the server's order is not assumed; the 王五 row is found by its
        // text.
        val rows = (0..1).map { list.row(it).findViewById<TextView>(R.id.tvNamePhone).text.toString() }
        val wangwu = rows.indexOfFirst { it.startsWith("王五") }
        list.row(wangwu).findViewById<View>(R.id.btnSetDefault).performClick()
        waitFor { (list.adapter as AddressAdapter).data[wangwu].isDefault }

        // A new screen loads the list again, and the default address must now be the first row.
        book = open(AddressActivity::class.java)
        val reloaded = book.findViewById<RecyclerView>(R.id.rcvAddress)
        waitFor { reloaded.adapter!!.itemCount == 2 }
        assertTrue(reloaded.row(0).findViewById<TextView>(R.id.tvNamePhone).text.startsWith("王五"))

        // Row 1 is the non-default 李四, deleted through the confirm dialog.
        reloaded.row(1).findViewById<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { reloaded.adapter!!.itemCount == 1 }
        assertEquals(1, reloaded.adapter!!.itemCount)

        val kept = (reloaded.adapter as AddressAdapter).data[0]
        // The kept address goes in EXTRA_DATA, which puts the form in edit mode for that entry.
        val edit = Robolectric.buildActivity(
            AddressAddActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AddressAddActivity::class.java).putExtra("EXTRA_DATA", kept)
        ).setup().get()
        edit.findViewById<EditText>(R.id.etUserName).setText("王五五")
        edit.tap(R.id.tvComplete)
        waitFor { edit.isFinishing }
        // A fresh list screen shows whether the rename reached the server.
        val last = open(AddressActivity::class.java).findViewById<RecyclerView>(R.id.rcvAddress)
        waitFor { last.adapter!!.itemCount == 1 }
        assertTrue(last.row(0).findViewById<TextView>(R.id.tvNamePhone).text.startsWith("王五五"))
    }

    @Test
    fun defaultMovesToTheRowLeftAfterDeletingTheDefault() {
        signedIn("13900139002")
        addAddress("李四", "体育西路1号")
        addAddress("王五", "体育东路2号")
        val list = open(AddressActivity::class.java).findViewById<RecyclerView>(R.id.rcvAddress)
        val book = { list.adapter as AddressAdapter }
        waitFor { book().itemCount == 2 }
        // Row 1 becomes the default and is then deleted; the row left must still accept being made
        // default, ending with exactly one default.
        list.row(1).findViewById<View>(R.id.btnSetDefault).performClick()
        waitFor { book().data[1].isDefault }
        list.row(1).findViewById<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { book().itemCount == 1 }
        list.row(0).findViewById<View>(R.id.btnSetDefault).performClick()
        waitFor { book().data[0].isDefault }
        assertEquals(listOf(true), book().data.map { it.isDefault })
    }

    @Test
    fun balanceChangeAfterLogoutLeavesTheStoppedDetail() {
        signedIn("13800138001")
        val detail = Robolectric.buildActivity(
            GoodsDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity::class.java).putExtra("EXTRA_STRING", "g1").putExtra("EXTRA_BOOLEAN", true)
        ).setup()
        waitFor { detail.get().findViewById<RecyclerView>(R.id.rcvSpe).adapter!!.itemCount == 1 }
        // Stopped, so the detail screen is not active while the balance event is posted.
        detail.pause().stop()
        // Logging out clears the signed-in state while the detail screen is stopped.
        Robolectric.buildActivity(SettingActivity::class.java).setup().get().tap(R.id.tvLogout)
        // Posted from the main thread; the idle delivers it to active observers, and the detail
        // screen receives it when it restarts.
        app.balanceChanged.postValue(true)
        shadowOf(Looper.getMainLooper()).idle()
        detail.start().resume()
        // After logout, the resumed detail screen must show a balance of 0.
        assertEquals("0", detail.get().findViewById<TextView>(R.id.tvBalance).text.toString())
    }

    @Test
    fun specDialogLaysOutEverySpecRow() {
        // g4 has two spec rows; this test does not sign in.
        val screen = open(GoodsDetailActivity::class.java, "EXTRA_STRING" to "g4", "EXTRA_BOOLEAN" to true)
        val specs = screen.findViewById<RecyclerView>(R.id.rcvSpe)
        waitFor { specs.adapter!!.itemCount == 2 }
        screen.tap(R.id.tvBuyRmb)
        waitFor { specs.childCount == 2 }
        // Only rows whose bottom fits inside the list count, so both spec rows must lie fully
        // within the visible area.
        val shown = (0 until specs.childCount).map { specs.getChildAt(it) }.filter { it.bottom <= specs.height }
        assertEquals(listOf("颜色", "尺码"), shown.map { it.findViewById<TextView>(R.id.tv_item_title).text.toString() })
    }

    @Test
    fun quantityStepsWithTheWordedMinusAndPlus() {
        val screen = open(GoodsDetailActivity::class.java, "EXTRA_STRING" to "g1", "EXTRA_BOOLEAN" to true)
        waitFor { screen.findViewById<RecyclerView>(R.id.rcvSpe).adapter!!.itemCount == 1 }
        screen.tap(R.id.tvBuyRmb)
        shadowOf(Looper.getMainLooper()).idle()
        // The reduce and add controls are expected to read "-" and "+".
        assertEquals(listOf("-", "+"), listOf(R.id.ivReduce, R.id.ivAdd).map { wordOn(screen.findViewById(it)) })
        screen.tap(R.id.ivAdd)
        screen.tap(R.id.ivAdd)
        screen.tap(R.id.ivReduce)
        // Two adds and one reduce are a net +1, so the count must start at 1 for 2 to show.
        assertEquals("2", screen.findViewById<TextView>(R.id.tvNum).text.toString())
    }

    @Test
    fun searchHistoryShowsOnReopening() {
        val first = open(SearchControlActivity::class.java)
        first.findViewById<EditText>(R.id.etSearch).setText("Labubu")
        first.tap(R.id.tvSearch)
        // A second search screen reads the stored history and shows it as tags.
        val tags = open(SearchControlActivity::class.java).findViewById<FlowTag2Layout>(R.id.flHistory)
        waitFor { tags.childCount > 0 }
        assertEquals("Labubu", (tags.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun freeFreightOrderKeepsTheCard() {
        signedIn("13800138001")
        // Two units of g4 with no sourceType or EXTRA_INT extras, unlike submit().
        val free = open(SubmitOrderActivity::class.java, "goodsId" to "g4", "skuId" to "g4-1", "goodsNum" to 2, "EXTRA_BOOLEAN" to true)
        waitFor { free.findViewById<TextView>(R.id.tvAddress).text.isNotEmpty() }
        free.tap(R.id.tvSubmit)
        waitFor { shadowOf(free).peekNextStartedActivity() != null }
        // 368.0 goes to the pay screen, and the server's stored user data must still contain
        // coupon cp4.
        assertEquals(368.0, shadowOf(free).nextStartedActivity.getDoubleExtra("EXTRA_DOUBLE", 0.0), 0.001)
        assertTrue(server.stored("users").contains("\"cp4\""))
    }

    @Test
    fun choosingTheSameCouponKeepsThePayTotal() {
        signedIn("13800138001")
        val screen = submit("g3", "g3-1")
        val pay = screen.findViewById<TextView>(R.id.tvTotalPayMarketPrice)
        waitFor { pay.text.isNotEmpty() }
        val before = pay.text.toString()
        screen.tap(R.id.tvCouponName)
        shadowOf(Looper.getMainLooper()).idle()
        // Taking the for-result intent removes it from the queue; the same intent starts the
        // picker and is passed back to receiveResult.
        val asked = shadowOf(screen).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(CouponSelectListActivity::class.java, asked).setup().get()
        val coupons = picker.findViewById<RecyclerView>(R.id.rcvCoupon).adapter as CouponSelectAdapter
        waitFor { coupons.data.isNotEmpty() }
        // Calls the picker's item click listener directly on cp3's position.
        coupons.getOnItemClickListener()!!.onItemClick(coupons, picker.findViewById(R.id.rcvCoupon), coupons.data.indexOfFirst { it.id == "cp3" })
        // Hands the picker's result to the submit screen as if the picker had finished with
        // RESULT_OK.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, pay.text.toString())
        // The total must be unchanged and contain 589, the same amount
        // mallOrderWithAddressAndCoupon expects.
        assertTrue(before.contains("589"))
    }
}
