/*
 * Binds one spec value into a reusable row layout and draws it in one of two ways. Values that can
 * be chosen show tvName, tinted by selection, with an enabled click area. Values that cannot be
 * chosen show tvNameClick instead, with the click area disabled and the container deselected.
 */
package dialog.specs

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.banner.BaseDataAdapter
import app.ui.binding.LinearTextBaseBinding
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.DialogSpecsValue
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class DialogSpecsAdapter(cbddatas: List<DialogSpecsValue>, position: Int = -1) : BaseDataAdapter<DialogSpecsValue>(cbddatas, position, R.layout.linear_text_base) {

    override fun bindItem(binding: ViewDataBinding, item: DialogSpecsValue) {
        binding?.let {
            val binding = binding as LinearTextBaseBinding
            // Both text views get the same value, so switching which one is visible never shows
            // stale text.
            binding.tvName.text = item.value
            binding.tvNameClick.text = item.value
            if (item.isCanSelect) {
                binding.clickArea.isClickable = true
                binding.clickArea.isEnabled = true
                // Selection is shown both through the container's selected state and through the
                // name's theme color versus hint color.
                if (item.isSelect) {
                    binding.container.isSelected = true
                    binding.tvName.setTextColor(ContextCompat.getColor(appContext, R.color.app_theme))
                } else {
                    binding.container.isSelected = false
                    binding.tvName.setTextColor(ContextCompat.getColor(appContext, R.color.app_text_color_hint_color))
                }
                binding.tvName.visibleOrGone(true)
                binding.tvNameClick.visibleOrGone(false)
            } else {
                // Disabling the click area blocks taps and clears the selected look, even if the
                // item's isSelect flag is set.
                binding.clickArea.isClickable = false
                binding.clickArea.isEnabled = false
                binding.container.isSelected = false
                binding.tvNameClick.visibleOrGone(true)
                binding.tvName.visibleOrGone(false)
            }
        }
    }
}
