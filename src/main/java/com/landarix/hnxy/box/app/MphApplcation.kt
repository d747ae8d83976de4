/*
 * Holds the one application instance and, in onCreate, sets up storage, utilities, image loading,
 * LoadSir states and the third-party SDKs before any screen runs. The companion's accessors all
 * return the instance stored there, so none of them may be read before onCreate has assigned it.
 */
package com.landarix.hnxy.box.app

import android.content.Context
import app.channel.ChannelUtils
import app.image2.DefaultImageLoader
import app.image2.GlideImageLoader
import app.image2.ImageHelper
import app.login.ui.SdkInitListener
import app.push.callback.DefaultPushListener
import app.push.contract.PushHolder
import app.common.OpenInstallStore
import com.blankj.utilcode.util.Utils
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.mob.MobSDK
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.rich.oauth.core.RichAuth
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import deviceid.DeviceIds
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.net.MyDns
import unnamed.FrameAnimationLoadingCallback
import unnamed.EmptyCallback
import unnamed.ErrorCallback

class MphApplcation : BaseApp() {

    companion object {
        /**
         * Being lateinit, it throws UninitializedPropertyAccessException if read before onCreate.
         */
        lateinit var liveApplcation: MphApplcation
            private set

        val instance: MphApplcation
            @JvmName("instanceOf") get() = liveApplcation
        val appContext: Context
            get() = liveApplcation
        val context: Context
            @JvmName("contextOf") get() = liveApplcation

        @JvmStatic
        fun getInstance(): MphApplcation = liveApplcation
        fun instance(): MphApplcation = liveApplcation
        fun app(): MphApplcation = liveApplcation
        fun appContext(): Context = liveApplcation
        fun getContext(): Context = liveApplcation
        fun configureCrashHandler(): MphApplcation = liveApplcation
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so the companion accessors already work for the set-up calls below.
        liveApplcation = this
        MMKV.initialize(this)
        // Utils.init gives ToastUtil and the other blankj helpers their application context.
        Utils.init(this)
        ImageHelper.loader = DefaultImageLoader()
        // Registers the loading, empty and error states that View.register, showLoading, showEmpty
        // and showError rely on; SuccessCallback as the default means a registered view starts by
        // showing its content.
        LoadSir.beginBuilder()
            .addCallback(FrameAnimationLoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        // The channel passed to Umeng comes from ChannelUtils.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", ChannelUtils.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "")
        MobSDK.init(this)
        Unicorn.config(this, "YOUR_QIYU_APP_KEY", YSFOptions(), GlideImageLoader())
        RichAuth.getInstance().init(this, "YOUR_RICH_AUTH_APP_ID", SdkInitListener(), 8000L)
        PushHolder.listener = DefaultPushListener()
        MyDns.init(this)
        OpenInstallStore.initOpenInstall()
        DeviceIds.init(this)
    }
}
