/*
 * Binds each goods category to a row and opens the search screen when a row is tapped. convert
 * stores the category on the row's root view as its tag and registers the adapter itself as the
 * one click listener shared by all rows. onClick reads that tag back to learn which category was
 * tapped.
 */
package com.landarix.hnxy.box.ui.store.adapter

import android.view.View
import app.ui.binding.StoreRecycleItemGoodsClassifyBinding
import app.util.click.ClickDebounce
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.umeng.analytics.MobclickAgent
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.GoodsClassify
import com.landarix.hnxy.box.ui.store.activity.SearchActivity

class ClassifyAdapter(datas: MutableList<GoodsClassify>) :
    BaseQuickAdapter<GoodsClassify, BaseDataBindingHolder<StoreRecycleItemGoodsClassifyBinding>>(
        R.layout.goods_classify_item2, datas
    ),
    View.OnClickListener {

    @ClickDebounce
    override fun onClick(v: View?) {
        MobclickAgent.onEvent(MphApplcation.instance(), "10031")
        // The tag was set in convert, so this is the category bound to the tapped row.
        val classify = v?.tag as GoodsClassify
        SearchActivity.start(context, classify.id.toString(), context.getString(R.string.common_all))
    }

    override fun convert(holder: BaseDataBindingHolder<StoreRecycleItemGoodsClassifyBinding>, item: GoodsClassify) {
        val binding = holder.dataBinding
        binding?.run {
            classify=item
            root.tag=item
            root.setOnClickListener(this@ClassifyAdapter)
        }
    }
}
