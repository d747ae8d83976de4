/*
 * Checks, under Robolectric, that bound data reaches the views, first by inflating layouts
 * directly and then through real screens whose rows come from a BackendServer. Tests that need
 * data call signIn. It starts the server, points ServiceCreator at it, stores a token in the
 * app-wide AppViewModel and keeps the server in a field that tearDown stops. waitFor steps the
 * main looper until a condition holds and fails after ten seconds. row lays a RecyclerView out at
 * phone size so its holders exist, then flushes the chosen row's binding before the test reads its
 * text.
 */
package app.ui.binding

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.box.props.MyGoodsFragment
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.ui.box.activity.BoxBuyDialogActivity
import com.landarix.hnxy.box.ui.promotion.activity.DayRedrawActivity
import com.landarix.hnxy.box.ui.promotion.activity.GiftActivity
import com.landarix.hnxy.box.ui.promotion.adapter.DayRedrawAdapter
import com.landarix.hnxy.box.ui.user.activity.MyGoodsActivity
import com.landarix.hnxy.box.ui.user.adapter.MyGoodsAdapter
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import me.hgj.jetpackmvvm.net.config.ServiceCreator
import org.junit.After
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Goods
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer

/** Layouts inflated through DataBindingUtil get their bindings from the app's mapper. */
@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun goodsVariableFillsTheViews() {
        // The layout named goods_item3 yields a binding whose class name does not follow that
        // layout name, so the Impl check shows which class the mapper really builds for it.
        val binding = DataBindingUtil.inflate<StoreRecycleItemGoodsBinding>(inflater, R.layout.goods_item3, null, false)
        assertTrue(binding is StoreRecycleItemGoodsBindingImpl)
        binding.setGoods(Goods("g1", goodsName = "限定手办", marketPrice = 59.0))
        // setGoods only schedules the update; without executePendingBindings both text views would
        // still be empty when read.
        binding.executePendingBindings()
        assertEquals("限定手办", binding.goodsNameText.text.toString())
        // The price shows as "¥" followed by the Double as Kotlin prints it, so 59.0 reads
        // "¥59.0", not "¥59.00".
        assertEquals("¥59.0", binding.marketPriceText.text.toString())
    }

    @Test
    fun bindingWithAnIncludedTitleSettles() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.refresh_list, null, false)
        assertTrue(binding is UserActivityGoodsCollectBinding)
        binding.executePendingBindings()
        // One executePendingBindings call must leave no pending work, the included title's binding
        // counted too.
        assertFalse(binding.hasPendingBindings())
    }

    /**
     * Stays null in tests that never call signIn, which is why tearDown stops it through a null
     * check.
     */
    private var server: BackendServer? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    private fun signIn(): BackendServer = BackendServer.start().also {
        server = it
        // The base URL must be set before any screen is built, or that screen's first requests go
        // elsewhere.
        ServiceCreator.baseUrl = it.baseUrl()
        // The token for phone 13800138001 makes the screens' requests act as that user.
        MphApplcation.instance.getAppViewModelProvider()[AppViewModel::class.java].tokenLiveData.value = it.tokenFor("13800138001")
    }

    /** Runs the main looper frame by frame (bindings apply on the next frame) until cond holds. */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            // idleFor advances the looper's clock by 20 ms so delayed posts run too, and the sleep
            // gives work on other threads real time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // Checks cond once more, so a condition that turned true during the last round still
        // passes.
        assertTrue("timed out", cond())
    }

    /** The binding of a list's row as the next frame shows it. */
    private fun <B : ViewDataBinding> row(list: RecyclerView, position: Int): B {
        // Without measure and layout the RecyclerView creates no holders; only rows that fit in
        // 1920 px get one, otherwise findViewHolderForAdapterPosition returns null and the cast
        // fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        @Suppress("UNCHECKED_CAST")
        val binding = (list.findViewHolderForAdapterPosition(position) as BaseDataBindingHolder<B>).dataBinding!!
        binding.executePendingBindings()
        return binding
    }

    @Test
    fun countPickerShowsTheBoxNameAndPrices() {
        signIn()
        // "b1" goes in as EXTRA_STRING and the screen loads the box from the server, so the texts
        // stay empty until waitFor sees the name.
        val screen = Robolectric.buildActivity(BoxBuyDialogActivity::class.java, Intent().putExtra("EXTRA_STRING", "b1")).setup().get()
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        waitFor { text(R.id.tvBoxName).isNotEmpty() }
        assertEquals("潮玩惊喜盒", text(R.id.tvBoxName))
        assertEquals("1抽 ¥39.00", text(R.id.tvPriceOne))
        // Ten draws show the box's own ten price, 339.00, not 10 × 39 = 390.00.
        assertEquals("10抽 ¥339.00", text(R.id.tvPriceTen))
        assertEquals("省8.00元", text(R.id.tvDiscountedThree))
    }

    @Test
    fun giftAndDailyRedrawRowsNameTheirCards() {
        signIn()
        val gift = Robolectric.buildActivity(GiftActivity::class.java, Intent().putExtra("EXTRA_STRING", "HNXY2024")).setup().get()
        val gifts = gift.findViewById<RecyclerView>(R.id.rcvGift)
        // Waits for the gift list to be filled from the server; the adapter is expected to be set
        // during setup.
        waitFor { gifts.adapter!!.itemCount > 0 }
        val giftRow = row<GiftBinding>(gifts, 0)
        // Title and description are joined with one space, so "重抽卡" and "x1" give "重抽卡 x1".
        assertEquals("重抽卡 x1", "${giftRow.titleText.text} ${giftRow.descText.text}")

        val redraw = Robolectric.buildActivity(DayRedrawActivity::class.java).setup().get()
        val cards = redraw.findViewById<RecyclerView>(R.id.rcvRedraw)
        waitFor { cards.adapter!!.itemCount > 0 }
        (cards.adapter as DayRedrawAdapter).data.forEachIndexed { i, card ->
            assertEquals(card.name, row<PropsBinding>(cards, i).title.text.toString())
        }
    }

    @Test
    fun goodsRowsShowTheirState() {
        val server = signIn()
        MphApplcation.instance.getAppViewModelProvider()[AppViewModel::class.java].userInfo.value = UserInfo("10001", "盒友小星", null, "13800138001")
        (URL(server.baseUrl() + "mine/give").openConnection() as HttpURLConnection).run {
            // Puts g1 into giving before the screen opens, by POSTing to mine/give with a bearer
            // token for the same phone the app is signed in with.
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Authorization", "Bearer ${server.tokenFor("13800138001")}")
            setRequestProperty("Content-Type", "application/json")
            outputStream.write("""{"goodsId":"g1","giveNum":1,"packType":2}""".toByteArray())
            // Reading the answer makes the request complete before the screen is built; an error
            // status throws here.
            inputStream.readBytes()
        }
        val screen = Robolectric.buildActivity(MyGoodsActivity::class.java).setup().get()
        waitFor { screen.supportFragmentManager.fragments.any { it is MyGoodsFragment && it.view != null } }
        // Takes the fragment whose EXTRA_INT argument is 1; first throws if no such fragment has
        // been created.
        val list = screen.supportFragmentManager.fragments.first { it is MyGoodsFragment && it.arguments?.getInt("EXTRA_INT") == 1 }
            .requireView().findViewById<RecyclerView>(R.id.rcvGoods)
        // The list fills asynchronously, so the test waits for a row with status 2 rather than
        // reading at once.
        waitFor { (list.adapter as MyGoodsAdapter).data.any { it.status == 2 } }
        val giving = (list.adapter as MyGoodsAdapter).data.indexOfFirst { it.status == 2 }
        // For a goods being given, the price text shows "转赠中" instead of a price.
        assertEquals("转赠中", row<MyGoodsBinding>(list, giving).rmbPriceText.text.toString())
    }
}
