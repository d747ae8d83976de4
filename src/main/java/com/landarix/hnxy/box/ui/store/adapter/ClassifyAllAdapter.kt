/*
 * Shows first-level categories, each holding a nested three-column vertical staggered grid of its
 * second-level categories. Each row owns one ClassifySecondAdapter, created the first time the
 * row's view is bound and reused when that view is recycled for another category.
 */
package com.landarix.hnxy.box.ui.store.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.view.initRecyclerView
import app.ui.binding.GoodsClassifyBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.GoodsClassify

class ClassifyAllAdapter() :
    BaseQuickAdapter<GoodsClassify, BaseDataBindingHolder<GoodsClassifyBinding>>(
        R.layout.goods_classify, null
    ){
    override fun convert(holder: BaseDataBindingHolder<GoodsClassifyBinding>, item: GoodsClassify) {
        val binding = holder.dataBinding
        binding?.run {
            goodsClassify=item
            // A recycled view already has its adapter, so only the category id and list are
            // swapped instead of building a new adapter.
            if (rcvSecond.adapter==null){
                val adapter = ClassifySecondAdapter()
                adapter.setCategoryId(item.id)
                rcvSecond.initRecyclerView(StaggeredGridLayoutManager(3, RecyclerView.VERTICAL),adapter)
                adapter.setList(item.secondLevels)
            }else{
                (rcvSecond.adapter as ClassifySecondAdapter).setCategoryId(item.id)
                (rcvSecond.adapter as ClassifySecondAdapter).setList(item.secondLevels)
            }

        }
    }
}
