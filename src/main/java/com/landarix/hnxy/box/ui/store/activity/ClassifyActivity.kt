/*
 * Shows goods categories in two linked lists that index the same data: rcvFirst holds the
 * top-level entries and rcvSecond holds every category with its second levels. initView wires both
 * lists and then asks the view model for all categories; the observer passes the result to
 * onCategoriesLoaded, which fills both adapters with the same list and adds a sized footer to the
 * second one. Tapping a first-level entry scrolls the second list to that index, and scrolling the
 * second list moves the first list's selection to the first visible index. Keeping both adapters
 * on one list is what makes an index mean the same category in either view.
 */
package com.landarix.hnxy.box.ui.store.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerPageBinding
import app.util.view.initRecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.GoodsClassify
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.store.adapter.ClassifyAllAdapter
import com.landarix.hnxy.box.ui.store.adapter.ClassifyFirstAdapter
import com.landarix.hnxy.box.ui.store.viewmodel.GoodsClassifyViewModel
import me.hgj.jetpackmvvm.base.Ktx

/**
 * 商品分类
 *
 */
class ClassifyActivity : BaseActivity<GoodsClassifyViewModel, RecyclerPageBinding>() {

    private val firstAdapter by lazy {
        ClassifyFirstAdapter(arrayListOf())
    }

    private val allAdapter by lazy {
        ClassifyAllAdapter()
    }

    private var selectedFirstPosition = 0

    /**
     * Remembers the last first visible index of the second list so the first list is only updated
     * when that index changes.
     */
    private var selectedSecondPosition = 0

    private val secondLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    /**
     * Inflated once and reused; it becomes the second list's footer after data arrives.
     */
    private val adapterFooterView by lazy {
        LayoutInflater.from(this).inflate(R.layout.item_footer, null, false)
    }

    override fun layoutId() = R.layout.activity_goods_classify

    override fun getPageTitle(): String = getString(R.string.activity_goods_all_category)

    override fun createObserver() {
        mViewModel.goodsClassifies.observe(this) {
            onCategoriesLoaded(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.rcvFirst).initRecyclerView(
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false),
            firstAdapter,
            0f
        )
        findViewById<RecyclerView>(R.id.rcvSecond).initRecyclerView(secondLayoutManager, allAdapter, 12f)
        firstAdapter.setOnItemClickListener { adapter, view, position ->
            onFirstItemClick(adapter, view, position)
        }
        findViewById<RecyclerView>(R.id.rcvSecond).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Because both adapters hold the same list, the second list's first visible index
                // is also the first-level position to highlight.
                if (selectedSecondPosition != secondLayoutManager.findFirstVisibleItemPosition()) {
                    selectedSecondPosition = secondLayoutManager.findFirstVisibleItemPosition()
                    firstAdapter.setSelectedPosition(selectedSecondPosition)
                    findViewById<RecyclerView>(R.id.rcvFirst).scrollToPosition(selectedSecondPosition)
                }
            }
        })
        // Called after all listeners are set; the result comes back through the observer
        // registered in createObserver.
        mViewModel.listAll()
    }

    /**
     * 加载成功
     */
    private fun onCategoriesLoaded(list: List<GoodsClassify>?) {
        // A null or empty result leaves both lists unchanged and adds no footer.
        if (!list.isNullOrEmpty()) {
            firstAdapter.setList(list)
            allAdapter.setList(list)
            //底部留白高度 = 列表高度 - 首个分类的行数 * 96dp - 79dp
            val item = list.first()
            val size = item.secondLevels.size
            val i = findViewById<RecyclerView>(R.id.rcvSecond).height
            // Rounds up to whole rows of three, e.g. 7 second levels give 7 / 3 + 1 = 3 rows, 6
            // give exactly 2.
            val rows = if (size % 3 != 0) size / 3 + 1 else size / 3
            // Pixel arithmetic on the list's current height, e.g. 1600 px high, 2 rows at density
            // 3: 96 dp = 288 px, 79 dp = 237 px, so 1600 - 576 - 237 = 787 px.
            val height = i - rows * TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                96f,
                Ktx.app.resources.displayMetrics
            ).toInt() - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                79f,
                Ktx.app.resources.displayMetrics
            ).toInt()
            // Changes the height on the existing layout params of ll_void before the footer is
            // attached.
            adapterFooterView.findViewById<LinearLayout>(R.id.ll_void).layoutParams.height = height
            allAdapter.addFooterView(adapterFooterView)
        }
    }

    /**
     * 一级的点击事件
     */
    private fun onFirstItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectedFirstPosition = position
        firstAdapter.setSelectedPosition(position)
        // Offset 0 puts the matching category at the top of the second list; the resulting scroll
        // fires onScrolled, which applies the same index to the first list again.
        secondLayoutManager.scrollToPositionWithOffset(position, 0)
    }
}
