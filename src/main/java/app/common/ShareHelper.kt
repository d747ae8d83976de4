/*
 * Shares content to WeChat chats or Moments through the OnekeyShare dialog and reacts to the
 * result. Each share method stores the content in shareData and a mode in pendingShareMode.
 * shareToPlatform then builds the dialog and registers this object as both the content customizer
 * and the result listener. When a share completes or is cancelled, finishShare refreshes user data
 * if the mode was 2 and resets the mode to 0. Because this state is global, a second share started
 * before the first finishes overwrites both values.
 */
package app.common

import android.graphics.BitmapFactory
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.mob.MobSDK
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import me.hgj.jetpackmvvm.base.appContext
import kotlin.properties.Delegates

/**
 * 分享工具类
 */
object ShareHelper : PlatformActionListener, ShareContentCustomizeCallback {

    class ShareBean(
        var title: String? = null,
        var url: String?,
        var imageUrl: String? = null,
        var text: String? = "",
        var wxUserName: String? = "",
        var wxPath: String? = ""
    )

    private val appViewModelLazy =
        lazy<AppViewModel> { MphApplcation.getInstance().appViewModelProvider[AppViewModel::class.java] }
    /**
     * Reading this before any share method has set it throws IllegalStateException.
     */
    var shareData: ShareBean by Delegates.notNull()
    var pendingShareMode = 0

    override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>?) {
        finishShare()
    }

    /**
     * An error leaves pendingShareMode unchanged, so the next finishShare still sees the old mode.
     */
    override fun onError(platform: Platform, i: Int, th: Throwable) {
    }

    override fun onCancel(platform: Platform, i: Int) {
        finishShare()
    }

    override fun onShare(platform: Platform, paramsToShare: Platform.ShareParams) {
        if (platform.getName() == Wechat.NAME) {
            val shareData = this.shareData
            // A non-empty wxUserName turns a chat share into a mini-program card with that account
            // and path; Moments shares are not changed here.
            if (!shareData.wxUserName.isNullOrEmpty()) {
                paramsToShare.setShareType(Platform.SHARE_WXMINIPROGRAM)
                paramsToShare.setWxUserName(shareData.wxUserName)
                paramsToShare.setWxPath(
                    shareData.wxPath
                )
            }
        }
    }

    fun finishShare() {
        if (pendingShareMode == 2) {
            appViewModelLazy.value.refreshUserData(true)
        }
        pendingShareMode = 0
    }

    fun shareToWechatMoments(
        title: String?,
        url: String?,
        imagePath: String?,
        content: String?,
        shareMode: Int
    ) {
        shareData = ShareBean(title, url, imagePath, content)
        pendingShareMode = shareMode
        shareToPlatform(WechatMoments.NAME)
    }

    fun shareToWechat(
        title: String?,
        url: String?,
        imagePath: String?,
        content: String?,
        wxUserName: String?,
        wxPath: String?
    ) {
        shareData = ShareBean(title, url, imagePath, content, wxUserName, wxPath)
        // Mode 0 means that finishing this share never refreshes user data.
        pendingShareMode = 0
        shareToPlatform(Wechat.NAME)
    }

    fun shareToWechatWithMode(
        title: String?,
        url: String?,
        imagePath: String?,
        content: String?,
        shareMode: Int
    ) {
        shareData = ShareBean(title, url, imagePath, content)
        pendingShareMode = shareMode
        shareToPlatform(Wechat.NAME)
    }

    fun shareToPlatform(platform: String?) {
        // Any exception, including one from an unset shareData, is caught and ignored, so no
        // dialog appears.
        try {
            val oks = OnekeyShare()
            platform?.let { oks.setPlatform(it) }
            val shareData = this.shareData
            if (shareData != null) {
                oks.setTitle(shareData.title)
                oks.setText(shareData.text)
                // When there is no image URL, the launcher icon bitmap is attached instead.
                if (shareData.imageUrl.isNullOrEmpty()) {
                    val bitmap = BitmapFactory.decodeResource(
                        appContext.resources,
                        R.mipmap.ic_launcher_circle
                    )
                    oks.setImageData(bitmap)
                } else {
                    oks.setImageUrl(shareData.imageUrl)
                }
                oks.setUrl(shareData.url)
                oks.setShareContentCustomizeCallback(this)
                oks.setCallback(this)
                oks.show(MobSDK.getContext())
            }
        } catch (e: Exception) {
        }
    }
}
