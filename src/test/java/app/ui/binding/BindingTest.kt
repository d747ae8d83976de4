package app.ui.binding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Goods
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Layouts inflated through DataBindingUtil get their bindings from the app's mapper. */
@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun goodsVariableFillsTheViews() {
        val binding = DataBindingUtil.inflate<GoodsItemBinding3>(inflater, R.layout.goods_item3, null, false)
        assertTrue(binding is GoodsItemBindingImpl2)
        binding.setGoods(Goods("g1", goodsName = "限定手办", marketPrice = 59.0))
        binding.executePendingBindings()
        assertEquals("限定手办", binding.goodsNameText.text.toString())
        assertEquals("¥59.0", binding.marketPriceText.text.toString())
    }

    @Test
    fun bindingWithAnIncludedTitleSettles() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.refresh_list, null, false)
        assertTrue(binding is RefreshListBinding2)
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}
