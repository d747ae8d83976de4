/*
 * Shows notices in a list and opens one when its row is tapped. convert binds each Notice and tags
 * the row container with its adapter position. onClick reads that tag back to find the Notice,
 * opens its detail screen and marks the notice as read.
 */
package com.landarix.hnxy.box.ui.common.adapter

import android.view.View
import app.ui.binding.NoticeItemBinding
import app.util.click.ClickDebounce
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Notice
import com.landarix.hnxy.box.ui.common.activity.NoticeDetailActivity

class NoticeAdapter : BaseQuickAdapter<Notice, BaseDataBindingHolder<NoticeItemBinding>>(R.layout.notice_item), View.OnClickListener {
    /**
     * 打开公告消息
     */
    private fun openNotice(view: View?) {
        // 当前激活的公告index
        val position = view?.tag as Int
        // Looks up the Notice by the position that convert stored in the tag when the row was
        // bound.
        val notice = data[position]
        NoticeDetailActivity.start(context, notice.id)
        // 置为已读
        notice.readed = true
        notifyItemChanged(position)
    }

    @ClickDebounce
    override fun onClick(v: View?) {
        openNotice(v)
    }

    override fun convert(holder: BaseDataBindingHolder<NoticeItemBinding>, item: Notice) {
        val binding = holder.dataBinding
        binding?.let {
            it.setNotice(item)
            // 设置index标志
            it.noticeContainer.setTag(holder.layoutPosition)
            // The adapter is the one listener for every row, and the tag is how openNotice tells
            // the rows apart.
            it.noticeContainer.setOnClickListener(this)
        }

    }
}
