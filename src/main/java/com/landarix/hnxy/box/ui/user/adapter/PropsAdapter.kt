/*
 * Shows a list of props as data-bound rows and sends taps on them to other screens. convert binds
 * each Props and stores it as the tag of both the row and its use button. It also registers the
 * adapter itself as their click listener, and onClick reads that tag back. The prop's status
 * decides whether the use button or a status image is shown. Which view was tapped and the prop
 * type together pick the screen to open, and every tap first passes through the shared
 * ClickThrottle.
 */
package com.landarix.hnxy.box.ui.user.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.ui.binding.PropsDetailBinding
import app.util.click.ClickThrottle
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Props
import com.landarix.hnxy.box.ui.box.activity.RedrawActivity
import com.landarix.hnxy.box.ui.box.activity.RegretOrderActivity
import com.landarix.hnxy.box.ui.user.activity.PropsDetailActivity
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.ActivityMessenger

/**
 * One instance is the click listener for every row, so each row's data reaches the click handler
 * only through view tags, not through captured variables.
 */
class PropsAdapter :
    BaseQuickAdapter<Props, BaseDataBindingHolder<PropsDetailBinding>>(R.layout.item_props_detail),
    View.OnClickListener {
    override fun convert(holder: BaseDataBindingHolder<PropsDetailBinding>, item: Props) {
        // The tags are set here on every bind, so a recycled view always carries the item it
        // currently shows.
        holder.dataBinding?.apply {
            props = item
            tvUse.tag = item
            layoutProps.tag = item
            layoutProps.setOnClickListener(this@PropsAdapter)
            tvUse.setOnClickListener(this@PropsAdapter)
            // Only statuses 1, 2 and 3 are handled; for any other value the views keep whatever
            // state the last bind of this recycled row gave them.
            when (item.status) {
                // Status 1 shows the use button, hides the status image and draws the expiry text
                // in the primary colour.
                1 -> {
                    tvUse.visibleOrGone(true)
                    tvStatus.visibleOrGone(false)
                    expiredText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )

                }
                // Statuses 2 and 3 both hide the use button, show a status image and grey out the
                // expiry text; they differ only in the image.
                2 -> {
                    tvUse.visibleOrGone(false)
                    tvStatus.visibleOrGone(true)
                    tvStatus.setImageResource(R.drawable.tag_prop_used)
                    expiredText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.grey2_color
                        )
                    )

                }
                3 -> {
                    tvUse.visibleOrGone(false)
                    tvStatus.visibleOrGone(true)
                    tvStatus.setImageResource(R.drawable.tag_prop_expired)
                    expiredText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.grey2_color
                        )
                    )

                }
            }

        }

    }

    override fun onClick(v: View?) {
        // A click on a new view passes at once; repeated clicks on the same view need 500 ms between them
        val throttle = ClickThrottle.getInstance()
        // A null view skips this branch and falls through to the interval check below.
        if (v != null && throttle.lastClickView !== v) {
            handleClick(v)
            throttle.lastClickView = v
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        if (throttle.isIntervalPassed(500)) {
            handleClick(v)
        }
    }

    private fun handleClick(v: View?) {
        // Both click targets hold the bound Props as their tag, set in convert.
        val item = v?.tag as Props
        // The use button opens a screen that acts on the prop. Type 1 opens RegretOrderActivity
        // and type 2 opens RedrawActivity, both with the prop id and box id. Any other type opens
        // nothing.
        if (v?.id == R.id.tv_use) {
            if (item.propsType == 1) {
                ActivityMessenger.startActivity(
                    context,
                    RegretOrderActivity::class,
                    "EXTRA_STRING" to item.id,
                    "EXTRA_DATA" to item.boxId,
                )
            } else if (item.propsType == 2) {
                ActivityMessenger.startActivity(
                    context,
                    RedrawActivity::class,
                    "EXTRA_STRING" to item.id,
                    "EXTRA_DATA" to item.boxId,
                )
            }
        } else if (item.propsType == 1) {
            ActivityMessenger.startActivity(
                context,
                PropsDetailActivity::class,
                "EXTRA_STRING" to item.id,
                "EXTRA_INT" to 6,
                "EXTRA_DATA_2" to item.boxId,
            )
        } else if (item.propsType == 2) {
            ActivityMessenger.startActivity(
                context,
                PropsDetailActivity::class,
                "EXTRA_STRING" to item.id,
                "EXTRA_INT" to 7,
                "EXTRA_DATA_2" to item.boxId,
            )
        }
    }

}
