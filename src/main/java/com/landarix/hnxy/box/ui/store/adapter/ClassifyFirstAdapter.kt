/*
 * Renders the first-level category titles as a list in which one row is highlighted. The
 * highlighted index lives in selectedPosition and is compared with each row's layout position
 * during binding, so changing it needs a full rebind.
 */
package com.landarix.hnxy.box.ui.store.adapter

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import app.ui.binding.TitleBarBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.GoodsClassify
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class ClassifyFirstAdapter(datas: MutableList<GoodsClassify>) :
    BaseQuickAdapter<GoodsClassify, BaseDataBindingHolder<TitleBarBinding>>(
        R.layout.title_bar, datas
    ) {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private var selectedPosition: Int = 0

    override fun convert(holder: BaseDataBindingHolder<TitleBarBinding>, item: GoodsClassify) {
        val binding = holder.dataBinding
        binding?.run {
            // Both branches set every style property because rows are recycled and would otherwise
            // keep the previous row's look.
            if (holder.layoutPosition == selectedPosition) {
                titleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                titleText.setTextColor(ContextCompat.getColor(context, R.color.black))
                itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                viewLine.visibleOrGone(true)
            } else {
                itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.mainColor))
                titleText.setTextColor(ContextCompat.getColor(context, R.color.subTitleColor))
                titleText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                viewLine.visibleOrGone(false)
            }
            titleText.text=item.typeName
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
       // Rebinding every row highlights the new row and also resets the one that was highlighted
       // before.
       notifyDataSetChanged()
    }
}
