/*
 * Shows a single notice. The id comes from the EXTRA_INT extra, and initView asks the view model
 * for the notice. When the notice arrives, it is bound to the layout and its content is rendered
 * into flContent through a WebViewUtil that is added as a lifecycle observer. Launcher.start
 * builds the intent with the same key.
 */
package com.landarix.hnxy.box.ui.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.binding.NoticeBinding
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Notice
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.common.viewmodel.NoticeViewModel
import com.landarix.hnxy.box.util.web.WebViewUtil
import kotlinx.android.synthetic.main.activity_notice.*

class NoticeDetailActivity : BaseActivity<NoticeViewModel, NoticeBinding>() {

    // Falls back to 0 when the extra is absent. It is read lazily on first use in initView.
    private val noticeId by lazy {
        intent.getIntExtra("EXTRA_INT", 0)
    }

    private var webViewUtil: WebViewUtil? = null

    override fun getPageTitle(): String {
        return getString(R.string.notice_detail)
    }

    override fun createObserver() {
        mViewModel.noticeLiveData.observe(this) { notice ->
            bindNotice(notice)
        }
    }

    // On each notice emission, a new WebViewUtil renders noticeContent into flContent. It is then
    // registered to follow this activity's lifecycle.
    private fun bindNotice(notice: Notice) {
        mDatabind.setNotice(notice)
        webViewUtil =  WebViewUtil(this)
        webViewUtil?.setWebContent(flContent,notice.noticeContent)

        lifecycle.addObserver(webViewUtil!!)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.getNoticeDetail(noticeId)
    }

    override fun layoutId(): Int = R.layout.activity_notice

    companion object Launcher {

        /**
         * Puts the id under "EXTRA_INT", the key that noticeId reads back.
         */
        fun start(context: Context, noticeId: Int) {
            context.startActivity(
                Intent(
                    context,
                    NoticeDetailActivity::class.java
                ).putExtra("EXTRA_INT", noticeId)
            )
        }

    }
}
