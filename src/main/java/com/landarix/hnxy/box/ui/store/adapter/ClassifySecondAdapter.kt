/*
 * Lists the second-level categories under one parent category and opens a search for that parent
 * when a row is tapped. The parent id is held for the whole list and is set by ClassifyAllAdapter
 * before each setList.
 */
package com.landarix.hnxy.box.ui.store.adapter

import android.view.View
import app.ui.binding.GoodsClassifyItemBinding
import app.util.click.ClickDebounce
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.GoodsClassify
import com.landarix.hnxy.box.ui.store.activity.SearchActivity

class ClassifySecondAdapter() :
    BaseQuickAdapter<GoodsClassify, BaseDataBindingHolder<GoodsClassifyItemBinding>>(
        R.layout.goods_classify_item, null
    ),View.OnClickListener {
    /**
     * Empty until setCategoryId is called; onClick passes whatever value is held at tap time.
     */
    private var categoryId = ""

    fun setCategoryId(id: String) {
        this.categoryId = id
    }

    @ClickDebounce
    override fun onClick(v: View?) {
        val position = v?.tag as Int
        // The tag is the row's position at bind time, passed one-based, so the third row (position
        // 2) sends 3.
        SearchActivity.start(
            context,
            categoryId,
            context.getString(R.string.common_all),
            position + 1
        )
    }

    override fun convert(holder: BaseDataBindingHolder<GoodsClassifyItemBinding>, item: GoodsClassify) {
        val binding = holder.dataBinding
        binding?.run {
            classify=item
            root.tag=holder.layoutPosition
            root.setOnClickListener (this@ClassifySecondAdapter)
        }
    }

}
