/*
 * Lists goods that can be swapped, preselects the one whose id came in the "EXTRA_STRING" extra,
 * and keeps a running price as items are checked and quantities changed. The view model's
 * goodsList drives the load state: null shows an error, an empty list shows the empty state, and
 * anything else resets and shows the list. Each checkbox or quantity tap takes a new value from
 * the adapter, and updateSelectedPrice stores it, displays it and enables the swap button only
 * when it is non-zero. The swap button passes that price and the adapter's checked goods to
 * SwapGoodsActivity.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerRelativeBindingBase
import app.util.view.initRecyclerView
import app.util.view.showEmpty
import app.util.view.showError
import app.util.view.showLoading
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.store.activity.SwapGoodsActivity
import com.landarix.hnxy.box.ui.user.adapter.SwapAdapter
import com.landarix.hnxy.box.ui.user.viewmodel.SwapViewModel
import java.util.Collections
import kotlinx.android.synthetic.main.activity_swapgift.*
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity

class SwapActivity : BaseActivity<SwapViewModel, RecyclerRelativeBindingBase>() {
    private val goodsIdLazy = lazy { intent.getStringExtra("EXTRA_STRING") }
    private val adapterLazy = lazy { SwapAdapter() }
    val adapter
        get() = adapterLazy.value

    override fun getPageTitle(): String = getString(R.string.title_activity_swap)
    override fun createObserver() {
        mViewModel.goodsList.observe(this) {
            if (it == null) {
                loadService?.showError()
                tvSwap.isEnabled = false
                return@observe
            }
            if (it.items.isEmpty()) {
                loadService?.showEmpty()
                tvSwap.isEnabled = false
                return@observe
            }
            loadService?.showSuccess()
            // Every load resets each item to quantity 1 and checks only items whose goodsId
            // matches the extra; check keeps the last matching index, and stays 0 when none match.
            var check = 0
            it.items.onEachIndexed { i, g ->
                g.selectNum = 1
                if (g.goodsId == goodsIdLazy.value) {
                    check = i
                    g.check = true
                }else{
                    g.check = false
                }
            }
            // Moves the preselected item to the top, e.g. a match at index 3 swaps items 0 and 3;
            // when check is 0 the swap changes nothing.
            Collections.swap(it.items, 0, check)
            adapter.setList(it.items)
            // The first price shown is the market price of the item now at index 0, at quantity 1,
            // when that item is checked, and zero otherwise.
            updateSelectedPrice(if (it.items[0].check) it.items[0].marketPrice else 0.0)
            tvCheckPrice.visibleOrGone(true)
        }
    }

    /**
     * Loading, error, empty and success states are drawn over rlGoods only.
     */
    override fun getLoadSirTargetView(): View? {
        return rlGoods
    }

    /**
     * Retry shows loading and reloads; the result arrives through goodsList in createObserver.
     */
    override fun onRetry() {
        loadService?.showLoading()
        mViewModel.listGoods()
    }

    /**
     * Holds the last value given to updateSelectedPrice; the swap button sends this value on.
     */
    private var swapPrice = 0.0
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.white15)
        rcvGoods.initRecyclerView(
            LinearLayoutManager(this, RecyclerView.VERTICAL, false), adapter, 12f,
        )
        // The checkbox toggles selection, btnSub passes false and ivPlus passes true; the value
        // selectAndGetTotal returns becomes the shown price.
        adapter.addChildClickViewIds(R.id.btnSub, R.id.ivPlus, R.id.cbCheck)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cbCheck -> {
                    updateSelectedPrice(this.adapter.selectAndGetTotal(position))
                }

                R.id.btnSub -> {
                    updateSelectedPrice(this.adapter.selectAndGetTotal(position, false))
                }

                R.id.ivPlus -> {
                    updateSelectedPrice(this.adapter.selectAndGetTotal(position, true))
                }
            }
        }
        tvSwap.setOnClickListener {
            startActivity(
                SwapGoodsActivity::class,
                Pair("EXTRA_DOUBLE", swapPrice),
                Pair("EXTRA_DATA", adapter.getCheckedGoods())
            )
        }
        // The first load starts here; until goodsList emits, the list area shows loading.
        loadService?.showLoading()
        mViewModel.listGoods()
    }

    override fun layoutId(): Int = R.layout.activity_swapgift

    /**
     * The price is formatted with the string resource's pattern, and the swap button stays
     * disabled while the price is exactly 0.0.
     */
    private fun updateSelectedPrice(price: Double) {
        swapPrice = price
        tvCheckPrice.text = getString(R.string.user_swap_select_price_f).format(price)
        tvSwap.isEnabled = price != 0.0
    }
}
