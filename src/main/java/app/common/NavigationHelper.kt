/*
 * Turns a tapped banner or a received push message into navigation: starting an activity,
 * launching a mini program through WxMiniLauncher, or refreshing user data, depending on type
 * fields. navigateBanner tests its cases in order and takes the first match, so a banner that
 * needs login sends a signed-out user to LoginActivity before any link type is looked at.
 * navigatePush dispatches on the push type string. Types neither method lists do nothing, and
 * AppViewModelProvider supplies the AppViewModel that the banner checks read.
 */
package app.common

import android.content.Context
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.BannerBean
import com.landarix.hnxy.box.data.model.PushData
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.box.activity.BoxExchangeActivity
import com.landarix.hnxy.box.ui.common.activity.ShareActivity
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import com.landarix.hnxy.box.ui.promotion.activity.DayPrivilegeActivity
import com.landarix.hnxy.box.ui.promotion.activity.DayRedrawActivity
import com.landarix.hnxy.box.ui.promotion.activity.GiftActivity
import com.landarix.hnxy.box.ui.store.activity.GoodsDetailActivity
import com.landarix.hnxy.box.ui.store.activity.OrderActivity
import com.landarix.hnxy.box.ui.user.activity.HeartCoinListActivity
import com.landarix.hnxy.box.ui.user.activity.LoginActivity
import com.landarix.hnxy.box.ui.user.activity.MyBoxActivity
import app.wxlaunch.WxMiniLauncher
import me.hgj.jetpackmvvm.util.ActivityMessenger

/**
 * 导航辅助类，用于处理应用内的导航逻辑
 */
object NavigationHelper {
    //处理点击广告的跳转
    fun navigateBanner(banner: BannerBean, mContext: Context) {
        // Lazy, so the view model is fetched only when a branch reads it: when loginType is 1, or
        // for activity type 1.
        val appViewModel: AppViewModel by lazy(AppViewModelProvider)
        when {
            // 需要登录
            banner.loginType == 1 && appViewModel.userInfoLiveData.value == null -> {
                ActivityMessenger.startActivity(
                    mContext,
                    LoginActivity::class
                )
            }
            // 按活动类型跳转
            banner.linkType == 0 || banner.linkType == 1 -> {
                // Activity types not listed here do nothing, including 8, which only acts under
                // link type 3.
                when(banner.activityType) {
                    1 -> {
                        // Type 1 refreshes user data instead of opening a screen.
                        appViewModel.refreshUserData(true)
                    }
                    2 -> {
                        ActivityMessenger.startActivity(
                            mContext,
                            GiftActivity::class,
                            "EXTRA_INT" to 1
                        )
                    }
                    3 -> {
                        ActivityMessenger.startActivity(
                            mContext,
                            ShareActivity::class
                        )
                    }
                    4 -> {
                        // Type 4 launches the same mini program as link type 2, built from ghId
                        // and link.
                        WxMiniLauncher.launchMiniProgram(
                            context = mContext,
                            originId = banner.ghId,
                            path = banner.link
                        )
                    }
                    5 -> {
                        ActivityMessenger.startActivity(
                            mContext,
                            BoxExchangeActivity::class
                        )
                    }
                    11 -> {
                        ActivityMessenger.startActivity(
                            mContext,
                            DayRedrawActivity::class
                        )
                    }
                }
            }
            // 跳转小程序
            banner.linkType == 2 -> {
                WxMiniLauncher.launchMiniProgram(
                    context = mContext,
                    originId = banner.ghId,
                    path = banner.link
                )
            }
            // 内部链接
            banner.linkType == 3 -> {
                if (banner.activityType == 8) {
                    ActivityMessenger.startActivity(
                        mContext,
                        DayPrivilegeActivity::class
                    )
                } else {
                    val link = banner.link
                    // Without a link nothing opens; EXTRA_BOOLEAN is true only when statusBar is
                    // 0.
                    if (link != null) {
                        ActivityMessenger.startActivity(
                            mContext,
                            WebViewActivity::class,
                            "EXTRA_URL" to link,
                            "EXTRA_BOOLEAN" to (banner.statusBar == 0)
                        )
                    }
                }
            }
            // 扭蛋机详情
            banner.linkType == 5 -> {
                // Link types 5 and 4 require a non-null link, since the !! throws when it is null.
                BoxDetailNewActivity.launcher.start2(
                    mContext,
                    banner.link!!,
                )
            }
            // 商品详情
            banner.linkType == 4 -> {
                GoodsDetailActivity.start(
                    mContext,
                    banner.link!!,
                    false
                )
            }
        }
    }

    /**
     * A null message or null type does nothing; "2" and "3" open the same screen, "3" adding
     * EXTRA_INT 1, while "5" and "6" open something only when data.data is set.
     */
    fun navigatePush(data: PushData?, mContext: Context) {
        data?.type?.let {
            when(it) {
                "1" -> {
                    ActivityMessenger.startActivity(
                        mContext,
                        OrderActivity::class,
                        "EXTRA_INT" to 2
                    )
                }
                "2" -> {
                    ActivityMessenger.startActivity(
                        mContext,
                        MyBoxActivity::class,
                    )
                }
                "3" -> {
                    ActivityMessenger.startActivity(
                        mContext,
                        MyBoxActivity::class,
                        "EXTRA_INT" to 1
                    )
                }
                "4" -> {
                    ActivityMessenger.startActivity(
                        mContext,
                        HeartCoinListActivity::class,
                    )
                }
                "5" -> {
                    data.data?.let {
                        ActivityMessenger.startActivity(
                            mContext,
                            BoxDetailNewActivity::class,
                            "EXTRA_STRING" to it
                        )
                    }
                }
                "6" -> {
                    data.data?.let {
                        ActivityMessenger.startActivity(
                            mContext,
                            WebViewActivity::class,
                            "EXTRA_URL" to it
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Gets AppViewModel from the application's view model provider on each invocation.
     */
    object AppViewModelProvider : () -> AppViewModel {
        override fun invoke(): AppViewModel =
            (MphApplcation.instance.getAppViewModelProvider().get(
                AppViewModel::class.java
            ))
    }
}
