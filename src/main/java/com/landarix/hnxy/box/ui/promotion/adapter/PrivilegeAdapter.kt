/*
 * Shows DayPrivilege rows with a remote image and a leftImage marker that is visible only on the
 * selected item. Selection is held both in each item's isSelected flag and in selectedPosition.
 * setSelectedPosition changes both flags and toggles the markers on bound views directly, and
 * getSelectedKey reads the flags back.
 */
package com.landarix.hnxy.box.ui.promotion.adapter

import app.image2.DefaultImageLoader
import app.image2.ImageHelper
import app.ui.binding.PromotionRecycleItemPrivilegeBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.DayPrivilege
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class PrivilegeAdapter :
    BaseQuickAdapter<DayPrivilege, BaseDataBindingHolder<PromotionRecycleItemPrivilegeBinding>>(R.layout.layout_recycler_item_week_privilege) {

    /**
     * Starts at 0 whatever flags the loaded data carries, so the first setSelectedPosition call
     * clears item 0.
     */
    private var selectedPosition = 0  // 当前选中的位置

    override fun convert(holder: BaseDataBindingHolder<PromotionRecycleItemPrivilegeBinding>, item: DayPrivilege) {
        holder.dataBinding?.apply {
            val image = item.image
            val right = context.getDrawable(R.mipmap.img_box_default)
            val loader = ImageHelper.loader
            if (loader != null) {
                loader as DefaultImageLoader
                if (rightImage != null) {
                    try {
                        // Null or empty image URLs skip loading. Otherwise the placeholder
                        // drawable shows while Glide fetches, and exceptions from the load call
                        // are swallowed.
                        if (!image.isNullOrEmpty()) {
                            Glide.with(rightImage).load(image).placeholder(right)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(rightImage)
                        }
                    } catch (e: Exception) {
                        // image loading failures are ignored
                    }
                }
            }
            // Follows the item's flag on every bind, so recycled rows show the marker only for the
            // selected item.
            leftImage.visibleOrGone(item.isSelected)
        }
    }

    fun getSelectedKey(): Int {
        var result = 0
        data.forEach {
            if (it.isSelected)
                // If several items are flagged, the last one wins. If none is flagged, the result
                // is 0.
                result = it.key
        }
        return result
    }

    fun setSelectedPosition(newPosition: Int) {
        try {
            if (data.isNotEmpty()) {
                // 取消上一个位置的选择
                data[selectedPosition].isSelected = false
                // When the row has no bound view, the null result skips the view update, and
                // convert applies isSelected the next time the row binds.
                getViewByPosition(selectedPosition, R.id.leftImage)?.visibleOrGone(false)

                // 更新选中的位置
                selectedPosition = newPosition
                data[selectedPosition].isSelected = true
                getViewByPosition(selectedPosition, R.id.leftImage)?.visibleOrGone(true)
            }
        } catch (e: Exception) {
            // An index outside the list throws here, and the exception is only printed.
            e.printStackTrace()
        }
    }
}
