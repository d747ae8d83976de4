package com.landarix.hnxy.box.ui.common.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.common.ShareHelper
import app.image.loadImageOrDefault
import app.ui.binding.CommonActivityShareBinding
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.SystemShare
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.common.viewmodel.ShareViewModel

/**
 * 分享有礼: loads the share content of EXTRA_INT's type (default 1) and shares it to WeChat or Moments.
 */
class ShareActivity : BaseActivity<ShareViewModel, CommonActivityShareBinding>(), View.OnClickListener {
    private var share: SystemShare? = null

    override fun layoutId() = R.layout.common_activity_share

    override fun getPageTitle(): String = getString(R.string.share_title)

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.btnDrawerMenuIv).setOnClickListener(this)
        findViewById<ImageView>(R.id.btnShowOfficialSvgIv).setOnClickListener(this)
        mViewModel.getShareContent(intent.getIntExtra("EXTRA_INT", 1))
    }

    override fun createObserver() {
        // A failed request posts null: the screen stays without content and sharing does nothing.
        mViewModel.shareLiveData.observe(this) { content: SystemShare? ->
            share = content ?: return@observe
            loadImageOrDefault(findViewById(R.id.btnFullscreenIv), content.bgImg, 0, null)
            loadImageOrDefault(findViewById(R.id.clickShortcut), content.contentImg, 0, null)
        }
    }

    override fun onClick(v: View?) {
        val content = share ?: return
        // Mode 2 refreshes the user's data when the share comes back (rewards for sharing).
        when (v?.id) {
            R.id.btnDrawerMenuIv -> ShareHelper.shareToWechatWithMode(content.title, content.link, content.shareIcon, content.content, 2)
            R.id.btnShowOfficialSvgIv -> ShareHelper.shareToWechatMoments(content.title, content.link, content.shareIcon, content.content, 2)
        }
    }
}
