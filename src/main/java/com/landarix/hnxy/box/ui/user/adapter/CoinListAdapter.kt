/*
 * Binds HeartCoin records to item_qing_ge rows. Each row shows a signed amount with a 心币 suffix,
 * the description and the creation time. A title is built from extension plus an optional expiry
 * date. item.status picks the text colors and whether the expiry is shown. Expiry strings are
 * parsed as "yyyy-MM-dd HH:mm:ss" and shown only as the date part.
 */
package com.landarix.hnxy.box.ui.user.adapter

import androidx.core.content.ContextCompat
import app.ui.binding.FourTextBinding
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.HeartCoin

/**
 * Desc: Heart coin record list adapter.
 *
 */
class CoinListAdapter : BaseQuickAdapter<HeartCoin, BaseDataBindingHolder<FourTextBinding>>(R.layout.item_qing_ge ){
    override fun convert(holder: BaseDataBindingHolder<FourTextBinding>, item: HeartCoin) {
        holder.dataBinding?.apply {
            // Only positive values get an explicit "+". Negatives already carry "-" when printed,
            // and zero shows "0心币". Example: 5 gives "+5心币", -3 gives "-3心币".
            if (item.value > 0) {
                countView.text = "+${item.value}心币"
            }else{
                countView.text =  "${item.value}心币"
            }
            subtitleView.text = item.description
            priceView.text = item.createTime
            when (item.status) {
                // Status 1 appends the expiry only when expiredTime is present. If parsing fails,
                // the date part is empty and the title ends in ",失效".
                1 -> {
                    subtitleView.setTextColor(ContextCompat.getColor(context, R.color.pConstraint3D3))
                    countView.setTextColor(ContextCompat.getColor(context, R.color.purple_theme))
                    val expiredTime = item.expiredTime
                    if (expiredTime.isNullOrEmpty()) {
                        titleView.text = "${item.extension}"
                    }else{
                        titleView.text = "${item.extension}," + (TimeUtils.string2Date(expiredTime, "yyyy-MM-dd HH:mm:ss")?.let { date ->
                            TimeUtils.date2String(date, "yyyy-MM-dd")
                        } ?: "") + "失效"
                    }


                }
                // Status 2 shows extension alone, with no expiry, and colors the amount white.
                2 -> {
                    subtitleView.setTextColor(ContextCompat.getColor(context, R.color.pConstraint3D3))
                    countView.setTextColor(ContextCompat.getColor(context, R.color.white))
                    titleView.text = item.extension

                }
                else -> {
                    subtitleView.setTextColor(ContextCompat.getColor(context, R.color.purple_Le37F9C))
                    countView.setTextColor(ContextCompat.getColor(context, R.color.purple_Le37F9C))
                    val expiredTime = item.expiredTime
                    titleView.text = "${item.extension}," + (if (expiredTime.isNullOrEmpty()) "" else TimeUtils.string2Date(expiredTime, "yyyy-MM-dd HH:mm:ss")?.let { date ->
                        TimeUtils.date2String(date, "yyyy-MM-dd")
                    } ?: "") + "失效"
                }

            }
        }
    }
}
