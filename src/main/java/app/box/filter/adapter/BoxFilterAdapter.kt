/*
 * Renders BoxFilter entries as simple_item rows and keeps one marked as chosen. bindItem writes
 * the name, shows the icon only for a positive resource id, and tints text and icon red when the
 * entry's isSelect flag is set, dark gray otherwise. selectItem resets those flags across all
 * entries, records the index and redraws every row, so bindItem then shows the new choice.
 */
package app.box.filter.adapter

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.banner.BaseDataAdapter
import app.ui.binding.SimpleItemBinding
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BoxFilter
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class BoxFilterAdapter(
    cbddatas: List<BoxFilter>, position: Int = -1
) : BaseDataAdapter<BoxFilter>(cbddatas,position,R.layout.simple_item) {
    /**
     * Index of the last item chosen through selectItem; starts at 0.
     */
    var selectedPosition2: Int = 0

    override fun bindItem(binding: ViewDataBinding, item: BoxFilter) {
        if (binding != null) {
            binding as SimpleItemBinding
            binding.textView.text = item.name
            // A value of 0 or below counts as no icon and hides the image view.
            if (item.icon > 0) {
                binding.imageView.visibleOrGone(true)
                binding.imageView.setImageResource(item.icon)
            } else {
                binding.imageView.visibleOrGone(false)
            }
            if (item.isSelect) {
                binding.linearLayout.isSelected = true
                binding.textView.setTextColor(ContextCompat.getColor(appContext, R.color.red))
                binding.imageView.setColorFilter(ContextCompat.getColor(appContext, R.color.red))
            } else {
                binding.linearLayout.isSelected = false
                binding.textView.setTextColor(ContextCompat.getColor(appContext, R.color.color_FF414141))
                binding.imageView.setColorFilter(ContextCompat.getColor(appContext, R.color.color_FF414141))
            }
        }
    }

    fun selectItem(position:Int) {
        // Clearing every flag first leaves only one entry selected; an index outside datas throws
        // after the flags are already cleared.
        datas.forEach { it.isSelect = false }
        datas[position].isSelect=true
        selectedPosition2 = position
        notifyDataSetChanged()
    }
}
