/*
 * Renders the steps of a shipment's tracking history and turns URLs and phone numbers in each
 * step's text into clickable spans. The text is scanned twice with regular expressions, once for
 * each span type, and the result replaces the previous row's content. The first row gets its own
 * colors, and all other rows use the regular text color.
 */
package com.landarix.hnxy.box.ui.store.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.ui.binding.LogisticsItemBinding
import app.common.ClickableSpanMovementMethod
import app.common.PhoneClickableSpan
import app.common.UrlClickableSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.LogisticsProcess
import java.util.regex.Pattern

class LogisticsProcessAdapter() :
    BaseQuickAdapter<LogisticsProcess, BaseDataBindingHolder<LogisticsItemBinding>>(
        R.layout.logistics_item, null
    ) {

    /**
     * One movement method instance is shared by every row and is created only on first bind.
     */
    private val movementMethod by lazy {
        ClickableSpanMovementMethod()
    }

    override fun convert(
        holder: BaseDataBindingHolder<LogisticsItemBinding>,
        item: LogisticsProcess
    ) {
        val binding = holder.dataBinding
        binding?.run {
            logisticsProcess=item
            // Set on the text view so the clickable spans added below can react to touches.
            timeText.movementMethod = movementMethod
            val content = item.context
            // Stays empty when content is null or empty, so a recycled row's old text is cleared
            // rather than kept.
            var spannableStringBuilder = SpannableStringBuilder()
            if (!TextUtils.isEmpty(content)) {
                spannableStringBuilder = SpannableStringBuilder(content)
                try {
                    //拼装http连接数据
                    var patternStr =
                        "(https?|ftp|file|http|svn)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]"
                    var pattern = Pattern.compile(patternStr)
                    var matcher = pattern.matcher(content)
                    // Each match gets a span over its exact range; SPAN_EXCLUSIVE_EXCLUSIVE keeps
                    // the span from growing if text is inserted at its edges.
                    while (matcher.find()) {
                        val url = matcher.group()
                        if (!TextUtils.isEmpty(url)) {
                            spannableStringBuilder.setSpan(
                                UrlClickableSpan(url),
                                matcher.start(),
                                matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    //拼装电话数据
                    patternStr =
                        "(?:(\\(\\+?86\\))(0[0-9]{2,3}\\-?)?([2-9][0-9]{6,7})+(\\-[0-9]{1,4})?)|(?:(86-?)?(0[0-9]{2,3}\\-?)?([2-9][0-9]{6,7})+(\\-[0-9]{1,4})?)|([1][3456789][0-9]{9})"
                    pattern = Pattern.compile(patternStr)
                    matcher = pattern.matcher(content)
                    // The pattern matches landline-style numbers with an optional (+86) or 86
                    // prefix, area code and extension, or 11-digit numbers that begin with 1
                    // followed by 3 to 9. For example, 13912345678 inside the text becomes one
                    // PhoneClickableSpan.
                    while (matcher.find()) {
                        val phone = matcher.group()
                        if (!TextUtils.isEmpty(phone)) {
                            spannableStringBuilder.setSpan(
                                PhoneClickableSpan(phone),
                                matcher.start(),
                                matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                } catch (e: Exception) {
                    // A failure here keeps whatever spans were already added, and the text is
                    // still assigned below.
                    e.printStackTrace()
                }
            }
            timeText.text = spannableStringBuilder

            // The first row is drawn in black with its time in color_logistics_latest; the rest in
            // mainTextColor.
            if (holder.getLayoutPosition() == 0) {
                dotView.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
                titleText.setTextColor(ContextCompat.getColor(context, R.color.black))
                timeText.setTextColor(ContextCompat.getColor(context, R.color.color_logistics_latest))
            } else {
                dotView.setBackgroundColor(ContextCompat.getColor(context, R.color.mainTextColor))
                titleText.setTextColor(ContextCompat.getColor(context, R.color.mainTextColor))
                timeText.setTextColor(ContextCompat.getColor(context, R.color.mainTextColor))
            }
        }

    }
}
