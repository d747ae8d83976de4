/*
 * Runs box detail, buying, paying, exchanging and swapping screens with Robolectric against a
 * fresh BackendServer per test, which setUp points ServiceCreator at. tearDown clears PayTask's
 * paid flag before stopping the server. signedIn puts a token and a UserInfo with a balance into
 * the shared AppViewModel. post sends JSON to the server with that token, so a test can read back
 * what the app did, such as an order's state. waitFor steps the main looper and started() peeks
 * the next started activity so it can be polled and then asserted, while buyOne, swapFor and
 * payByWechat bundle steps several tests share.
 */
package com.landarix.hnxy.box.ui.box

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alipay.sdk.app.PayTask
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.lastToast
import com.landarix.hnxy.box.noCrash
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.BoxInfo
import com.landarix.hnxy.box.data.model.SwapChooseGoods
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.ui.box.activity.BoxBuyDialogActivity
import com.landarix.hnxy.box.ui.box.activity.BoxBuyNewActivity
import com.landarix.hnxy.box.ui.box.activity.BoxBuySuccessDialogActivity
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.box.activity.BoxExchangeSubmitActivity
import com.landarix.hnxy.box.ui.box.adapter.BoxLevelAdapter
import com.landarix.hnxy.box.ui.store.activity.PayOrderActivity
import com.landarix.hnxy.box.ui.store.activity.SwapGoodsDetailActivity
import com.landarix.hnxy.box.ui.user.activity.LoginActivity
import me.hgj.jetpackmvvm.net.config.ServiceCreator
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/** Box detail, buying and paying a box, exchanging with platform currency and swapping goods, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BuyJobsTest {
    private lateinit var server: BackendServer
    /**
     * Null until signedIn; post adds the Authorization header only when it is set.
     */
    private var token: String? = null
    /**
     * Looked up through the application's provider on every use rather than held.
     */
    private val app: AppViewModel
        get() = MphApplcation.instance.getAppViewModelProvider()[AppViewModel::class.java]

    @Before
    fun setUp() {
        server = BackendServer.start()
        ServiceCreator.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        // Cleared after every test so a test that set it to true does not pay orders in the next.
        PayTask.setTestPaid(false)
        server.stop()
    }

    /**
     * Unlike the helper in BindingTest it does not fail on timeout, and it uses idle, which leaves
     * the looper clock where it is; each caller asserts afterwards.
     */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun signedIn(tel: String, balance: Double) {
        // Token and UserInfo use the same tel, so the user the screens show is the one the server
        // sees.
        token = server.tokenFor(tel)
        app.tokenLiveData.value = token
        app.userInfoLiveData.value = UserInfo("1", "盒友", null, tel, balance = balance)
    }

    /** Posts a JSON body to the stand-in as the signed-in user and returns its answer. */
    private fun post(path: String, body: String): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toByteArray()) }
        // An error status makes reading the stream throw, so a refused call fails the test here.
        return c.inputStream.bufferedReader().readText()
    }

    /**
     * Returns 0 while the list has no adapter, so waitFor can poll it from the first frame.
     */
    private fun Activity.items(id: Int) = findViewById<RecyclerView>(id).adapter?.itemCount ?: 0
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    /**
     * peek leaves the intent queued, so waitFor and the assertion after it see the same intent.
     */
    private fun Activity.started() = shadowOf(this).peekNextStartedActivity()?.component?.className

    /**
     * The client-side copy of box b1: one draw 39.0, three 109.0, five 179.0, ten 339.0, with no
     * new-user gift price.
     */
    private fun box() = BoxInfo(id = "b1", boxId = "b1", boxName = "潮玩惊喜盒", price = 39.0, threePrice = 109.0,
        fivePrice = 179.0, tenPrice = 339.0, newUserGiftBoxPrice = null)

    @Test
    fun detailShowsLevelsOddsAndGoods() {
        val intent = Intent(MphApplcation.instance, BoxDetailNewActivity::class.java).putExtra("EXTRA_STRING", "b1")
        val detail = Robolectric.buildActivity(BoxDetailNewActivity::class.java, intent).setup()
        val screen = detail.get()
        // Both lists fill from the server; waiting for both avoids counting one before it arrives.
        waitFor { screen.items(R.id.rcvLevel) > 0 && screen.items(R.id.rcvGoods) > 0 }
        assertEquals(4, screen.items(R.id.rcvLevel))
        assertEquals(6, screen.items(R.id.rcvGoods))
        // a later level stays chosen when the user comes back to the detail
        val levels = screen.findViewById<RecyclerView>(R.id.rcvLevel)
        val rate = screen.findViewById<TextView>(R.id.rateView)
        val all = rate.text.toString()
        // Picks the third level, position 2, which must change the odds text, as the assertion
        // below requires.
        levels.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val chosen = rate.text.toString()
        // Holds the current BoxInfo object so the reload after the restart can be told apart by
        // identity.
        val shown = screen.mViewModel.boxInfo.value
        detail.pause().stop().restart().resume()
        // !== compares identity, so even an equal BoxInfo from the reload ends the wait.
        waitFor { screen.mViewModel.boxInfo.value !== shown }
        assertTrue(chosen != all)
        assertEquals(chosen, rate.text.toString())
        // The adapter still marks position 2 after the reload.
        assertEquals(2, (levels.adapter as BoxLevelAdapter).selected)
    }

    private fun buyOne(tel: String = "13800138001", box: BoxInfo = box()): BoxBuyNewActivity {
        signedIn(tel, 52000.0)
        val intent = Intent(MphApplcation.instance, BoxBuyNewActivity::class.java)
            .putExtra("EXTRA_DATA", box).putExtra("EXTRA_INT", 1)
        val screen = Robolectric.buildActivity(BoxBuyNewActivity::class.java, intent).setup().get()
        // Waits until the three pay types are listed before tapping pay.
        waitFor { screen.items(R.id.rcvType) == 3 }
        screen.tap(R.id.tvPay)
        return screen
    }

    @Test
    fun anExpiredSessionOnTheBuyPanelLeadsToLogin() {
        KtxActivityManger.finishAllActivity() // the stack outlives a test: no earlier test's login screen counts as open
        // "expired" was never issued by the server, so the screen's first request is refused.
        app.tokenLiveData.value = "expired"
        app.userInfoLiveData.value = UserInfo("1", "盒友", null, "13800138001", balance = 52000.0)
        val intent = Intent(MphApplcation.instance, BoxBuyNewActivity::class.java)
            .putExtra("EXTRA_DATA", box()).putExtra("EXTRA_INT", 1)
        val screen = Robolectric.buildActivity(BoxBuyNewActivity::class.java, intent).setup().get()
        waitFor { screen.started() != null }
        assertEquals(LoginActivity::class.java.name, screen.started())
        // Going to login also clears the stored user info.
        assertEquals(null, app.userInfoLiveData.value)
    }

    @Test
    fun paidBoxIsOwned() {
        // Set before the order exists, so the pay call made through buyOne reports success.
        PayTask.setTestPaid(true)
        val screen = buyOne()
        // The billing side reports the order paid as soon as it exists, before the app (its looper held) asks.
        val end = System.currentTimeMillis() + 10_000
        // Only the real clock moves in this loop, and post talks to the server directly; BX1001 is
        // the number these tests use for the order just created.
        while (!post("pay/notify", """{"orderNo":"BX1001"}""").contains("\"state\":1") && System.currentTimeMillis() < end)
            Thread.sleep(20)
        waitFor { screen.started() != null }
        assertEquals(BoxBuySuccessDialogActivity::class.java.name, screen.started())
        // The paid order's pay parameters now carry one goods.
        assertTrue(post("pay/payparam", """{"orderType":0,"orderNo":"BX1001"}""").contains("\"goodsNum\":1"))
    }

    @Test
    fun unpaidOrderStaysUnpaid() {
        val screen = buyOne()
        // With no paid flag, the app shows a dialog and starts nothing.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(null, screen.started())
        // The unpaid order has no pay parameters, so data is null.
        assertTrue(post("pay/payparam", """{"orderType":0,"orderNo":"BX1001"}""").contains("\"data\":null"))
    }

    @Test
    fun zeroAmountNeedsNoPayChannel() {
        // the user's default coupon covers the whole price of b6
        val screen = buyOne("13700137003", BoxInfo(id = "b6", boxId = "b6", boxName = "充电小能手", price = 15.9,
            threePrice = 45.0, fivePrice = 75.0, tenPrice = 149.0, newUserGiftBoxPrice = null))
        // No paid flag is set, yet the success screen opens, because the amount due is zero.
        waitFor { screen.started() != null }
        assertEquals(BoxBuySuccessDialogActivity::class.java.name, screen.started())
        assertTrue(post("pay/payparam", """{"orderType":0,"orderNo":"BX1001"}""").contains("\"goodsNum\":1"))
    }

    @Test
    fun exchangeWithTooLittleCurrencyIsRefused() {
        signedIn("13900139002", 99999.0)
        // The box passed in has its price raised to 3900.0, and the user is 13900139002.
        val intent = Intent(MphApplcation.instance, BoxExchangeSubmitActivity::class.java)
            .putExtra("EXTRA_DATA", box().apply { price = 3900.0 })
        val screen = Robolectric.buildActivity(BoxExchangeSubmitActivity::class.java, intent).setup().get()
        screen.tap(R.id.tvExchange)
        // Any toast counts as the refusal; its text is not checked.
        waitFor { ShadowToast.shownToastCount() > 0 }
        assertEquals(null, screen.started())
        // The order never reaches state 1.
        assertFalse(post("app/order/detail", """{"orderId":"BX1001"}""").contains("\"state\":1"))
    }

    /**
     * Opens the swap screen for goodsId with price as EXTRA_DOUBLE, offers two of g1 in return,
     * then confirms in the dialog.
     */
    private fun swapFor(goodsId: String, price: Double): SwapGoodsDetailActivity {
        signedIn("13800138001", 52000.0)
        val intent = Intent(MphApplcation.instance, SwapGoodsDetailActivity::class.java)
            .putExtra("EXTRA_STRING", goodsId).putExtra("EXTRA_DOUBLE", price)
            .putParcelableArrayListExtra("EXTRA_DATA", arrayListOf(SwapChooseGoods("g1", 2)))
        val screen = Robolectric.buildActivity(SwapGoodsDetailActivity::class.java, intent).setup().get()
        // The swap button gets its listener only once the screen is ready, so a tap before that
        // does nothing.
        waitFor { screen.findViewById<View>(R.id.tvSwap).hasOnClickListeners() }
        screen.tap(R.id.tvSwap)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        return screen
    }

    @Test
    fun swapOfEnoughValueNeedsNoPayment() {
        // A difference of 0.0 lets the swap finish the screen with no pay step, and g2 then shows
        // in the user's swap list.
        val screen = swapFor("g2", 0.0)
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertTrue(post("app/goods/swap/list", """{"pageIndex":1,"pageSize":100}""").contains("\"goodsId\":\"g2\""))
    }

    @Test
    fun swapWithDifferenceIsPaidOnThePayScreen() {
        // A difference of 461.0 sends the user to PayOrderActivity instead.
        val screen = swapFor("g3", 461.0)
        waitFor { screen.started() != null }
        assertEquals(PayOrderActivity::class.java.name, screen.started())
        // then the existing order is paid on its pay screen
        val next = shadowOf(screen).nextStartedActivity
        val pay = Robolectric.buildActivity(PayOrderActivity::class.java, next).setup().get()
        waitFor { pay.items(R.id.rcvType) > 0 }
        // Set only now, after the pay screen has its types, so only the confirm tap pays.
        PayTask.setTestPaid(true)
        pay.tap(R.id.tvConfirm)
        // the billing side reports the order paid once the app has asked for its pay parameters
        val no = next.getStringExtra("EXTRA_DATA")
        val end = System.currentTimeMillis() + 10_000
        // Waits until the order detail shows payType 0, the sign that the app asked for pay
        // parameters, before the notify on the next line.
        while (!post("app/order/detail", """{"orderId":"$no"}""").contains("\"payType\":0") && System.currentTimeMillis() < end)
            Thread.sleep(20)
        // The notify marks the order paid, and the pay screen then finishes.
        post("pay/notify", """{"orderNo":"$no"}""")
        waitFor { pay.isFinishing }
        assertTrue(pay.isFinishing)
        // g3 then shows in the swap list.
        assertTrue(post("app/goods/swap/list", """{"pageIndex":1,"pageSize":100}""").contains("\"goodsId\":\"g3\""))
    }

    /** Picks WeChat (the third pay type) and pays: with WeChat absent the mini-program launch is refused. */
    private fun Activity.payByWechat(pay: Int) {
        // Waits for three types and a listener on the pay control before choosing.
        waitFor { items(R.id.rcvType) == 3 && findViewById<View>(pay).hasOnClickListeners() }
        // its row, bound by the list's adapter (the list lays out only its first row here)
        val rows = findViewById<RecyclerView>(R.id.rcvType).adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates and binds a holder for position 2 by hand, then clicks its row to choose it.
        rows.createViewHolder(findViewById(R.id.rcvType), rows.getItemViewType(2)).also { rows.bindViewHolder(it, 2) }
            .itemView.performClick()
        // Pays with WeChat chosen; the toast checked below is the refusal.
        tap(pay)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请检查微信是否正常", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wechatReachesTheMiniProgramFromBuyAndPayScreens() {
        signedIn("13800138001", 52000.0)
        val intent = Intent(MphApplcation.instance, BoxBuyNewActivity::class.java).putExtra("EXTRA_DATA", box())
        // Built without EXTRA_INT, unlike buyOne.
        Robolectric.buildActivity(BoxBuyNewActivity::class.java, intent).setup().get().payByWechat(R.id.tvPay)
        // Clears the first toast so the pay screen's check reads its own.
        ShadowToast.reset()
        // the order left unpaid, paid from its pay screen
        val order = Intent(MphApplcation.instance, PayOrderActivity::class.java).putExtra("EXTRA_DATA", "BX1001")
            .putExtra("EXTRA_INT", 0).putExtra("EXTRA_LONG", 600_000L)
        // The same WeChat path, reached from the pay screen's confirm control.
        Robolectric.buildActivity(PayOrderActivity::class.java, order).setup().get().payByWechat(R.id.tvConfirm)
    }

    @Test
    fun newUserSingleBoxSavesAndAsksWhatIsCharged() {
        signedIn("13900139002", 3000.0)
        val picker = Robolectric.buildActivity(BoxBuyDialogActivity::class.java,
            Intent(MphApplcation.instance, BoxBuyDialogActivity::class.java).putExtra("EXTRA_STRING", "b1")).setup().get()
        // Waits for the one-draw row to get its listener, which happens once the box has loaded.
        waitFor { picker.findViewById<View>(R.id.rlBuyOne).hasOnClickListeners() }
        assertEquals("省8.00元", picker.findViewById<TextView>(R.id.tvDiscountedThree).text.toString()) // 3 × 39 - 109
        picker.tap(R.id.rlBuyOne)
        // The buy screen is built from the intent the picker started.
        val screen = Robolectric.buildActivity(BoxBuyNewActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        // Reads the number after "¥", so "¥29.1" gives 29.1.
        fun amount(id: Int) = screen.findViewById<TextView>(id).text.toString().substringAfter("¥").toDouble()
        // A new user's single box costs 39.0 − 9.9 = 29.1.
        assertEquals(39.0 - 9.9, amount(R.id.tvNewUserPrice), 0.001)
        waitFor { screen.items(R.id.rcvType) == 3 }
        screen.tap(R.id.tvPay)
        val end = System.currentTimeMillis() + 10_000
        // Waits for the order to be paid.
        while (!post("app/order/detail", """{"orderId":"BX1001"}""").contains("\"state\":1") && System.currentTimeMillis() < end)
            Thread.sleep(20)
        // The amount charged equals the amount on the pay button; the trailing comma stops a shown
        // 29.1 from matching a charged 29.15.
        assertTrue(post("app/order/detail", """{"orderId":"BX1001"}""").contains("\"payAmount\":${amount(R.id.tvPay)},"))
    }

    @Test
    fun anOrderThatCanNoLongerBePaidStaysWithTheServersMessage() = noCrash {
        signedIn("13800138001", 52000.0)
        // Order MO9002 is the one the server answers with the message asserted below.
        val intent = Intent(MphApplcation.instance, PayOrderActivity::class.java).putExtra("EXTRA_DATA", "MO9002")
            .putExtra("EXTRA_DOUBLE", 99.0).putExtra("EXTRA_LONG", 600L).putExtra("EXTRA_INT", 1)
        val pay = Robolectric.buildActivity(PayOrderActivity::class.java, intent).setup().get()
        waitFor { pay.items(R.id.rcvType) > 0 }
        pay.tap(R.id.tvConfirm)
        waitFor { lastToast() != null }
        // The server's message reaches the user as the toast.
        assertEquals("订单已超时或无需支付", lastToast())
        // The pay screen stays open and starts nothing.
        assertFalse(pay.isFinishing)
        assertEquals(null, pay.started())
    }
}
