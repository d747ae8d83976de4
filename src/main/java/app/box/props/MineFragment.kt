/*
 * Shows the signed-in user's profile page and sends taps on its many entries to other screens.
 * lazyLoadData seeds the data binding from the shared app view model and makes this fragment the
 * click listener for every entry. createObserver keeps the header and binding in step with user
 * info, WeChat auth codes and WeChat profile data. Each click passes through a shared throttle in
 * onClick and then to onViewClicked in the companion, which sends guests to login for all but four
 * entries. Binding WeChat is a three-step chain: a header tap sets wxAuthPending and sends an auth
 * request, the returned code triggers bindWx, and the resulting profile updates the avatar and
 * name.
 */
package app.box.props

import android.widget.Toast
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.analytics.MobclickAgent
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.data.model.WxInfo
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import com.landarix.hnxy.box.ui.common.viewmodel.MainViewModel
import com.landarix.hnxy.box.ui.promotion.activity.DayPrivilegeActivity
import com.landarix.hnxy.box.ui.promotion.activity.GiftActivity
import com.landarix.hnxy.box.ui.store.activity.OrderActivity
import com.landarix.hnxy.box.ui.user.activity.AboutActivity
import com.landarix.hnxy.box.ui.user.activity.CheckVersionActivity
import com.landarix.hnxy.box.ui.user.activity.CollectActivity
import com.landarix.hnxy.box.ui.user.activity.CouponActivity
import com.landarix.hnxy.box.ui.user.activity.CustomServiceActivity
import com.landarix.hnxy.box.ui.user.activity.HeartCoinListActivity
import com.landarix.hnxy.box.ui.user.activity.LoginActivity
import com.landarix.hnxy.box.ui.user.activity.MyBoxActivity
import com.landarix.hnxy.box.ui.user.activity.MyGoodsActivity
import com.landarix.hnxy.box.ui.user.activity.PropsActivity
import com.landarix.hnxy.box.ui.user.activity.SettingActivity
import com.landarix.hnxy.box.ui.user.viewmodel.UserViewModel
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionOwner
import com.gyf.immersionbar.components.ImmersionProxy
import app.ui.binding.SearchBarBaseBinding
import app.ui.binding.UserInfoBinding
import app.fragment.BaseMvvmFragment
import app.wxlaunch.WxMiniLauncher
import app.music.BackgroundMusic
import app.image2.ImageHelper
import app.util.click.ClickThrottle
import app.utils.ToastUtil
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.fragment_mine.*
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity
import java.text.MessageFormat

/**
 * 我的
 */

class MineFragment : BaseMvvmFragment<UserViewModel, UserInfoBinding>(), ImmersionOwner, View.OnClickListener {

    /**
     * Built on the first gift-exchange tap and kept for later taps, which clear its input field
     * and show it again instead of inflating a new view.
     */
    private var giftDialog: MaterialDialog? = null

    // 微信授权回调
    private var wxAuthPending = false

    // 转发 Fragment 生命周期回调
    private val lifecycleProxy = ImmersionProxy(this)

    /**
     * Scoped to the host activity, so this is the same instance that other fragments get from
     * mActivity; the props entry talks to them through it.
     */
    private val mainViewModel by lazy { ViewModelProvider(mActivity).get(MainViewModel::class.java) }

    /**
     * Called through the ImmersionOwner contract: the page draws behind a transparent status bar
     * with light icons, and the 0.2f alpha is used where dark icons are not supported.
     * fitsSystemWindows(false) leaves status-bar spacing to the layout.
     */
    override fun initImmersionBar() {
        val bar = ImmersionBar.with(this)
        bar.navigationBarEnable(false)
        bar.statusBarDarkFont(false, 0.2f)
        bar.fitsSystemWindows(false)
        bar.transparentStatusBar()
        bar.init()
    }

    /**
     * View setup happens in lazyLoadData instead.
     */
    override fun initView(savedInstanceState: Bundle?) {}

    override fun layoutId(): Int = R.layout.fragment_mine

    /**
     * Reads the current user once to seed the binding and the guest or signed-in look; later
     * changes arrive through the observer in createObserver. A new tappable view needs a listener
     * line here and a branch in onViewClicked, or its taps do nothing.
     */
    override fun lazyLoadData() {
        mDatabind.setUserInfo(appViewModel.userInfoLiveData.value)
        mDatabind.setNickname("0")
        updateUserInfo(appViewModel.userInfoLiveData.value)
        tvPropsLabel.setOnClickListener(this)
        tvProps.setOnClickListener(this)
        tvHeartCoin.setOnClickListener(this)
        tvHeartCoinLabel.setOnClickListener(this)
        tvShare.setOnClickListener(this)
        tvAllOrder.setOnClickListener(this)
        tvCollect.setOnClickListener(this)
        ivBox.setOnClickListener(this)
        ivGoods.setOnClickListener(this)
        ivService.setOnClickListener(this)
        tvSetting.setOnClickListener(this)
        tvOrderPay.setOnClickListener(this)
        tvOrderShip.setOnClickListener(this)
        tvOrderReceipt.setOnClickListener(this)
        tvOrderComplete.setOnClickListener(this)
        tvCheckVersion.setOnClickListener(this)
        tvAbout.setOnClickListener(this)
        tvLogin.setOnClickListener(this)
        ivCoupon.setOnClickListener(this)
        tvCouponNum.setOnClickListener(this)
        tvGoodsNum.setOnClickListener(this)
        tvBoxNum.setOnClickListener(this)
        ivHeader.setOnClickListener(this)
        ivProps.setOnClickListener(this)
        tvPropsNum.setOnClickListener(this)
        tvGiftExchange.setOnClickListener(this)
        tvPrivilege.setOnClickListener(this)
        tvWx.setOnClickListener(this)
        tvContinuously.setOnClickListener(this)
    }

    /**
     * Every handler registered here is a companion function that takes this fragment as self.
     */
    override fun createObserver() {
        // Tied to the view, because createObserver runs for every new view.
        appViewModel.userInfoLiveData.observe(viewLifecycleOwner) { onUserInfoChanged(this, it) }

        // 监听微信授权回调，获取 code
        appViewModel.wxCodeLiveData.observe(this) { onWxCodeReceived(this, it) }

        // Receives the WeChat profile produced after bindWx and hands it to onWxInfoChanged, which
        // updates the avatar, the name and the cached user.
        mViewModel.wxInfoLiveData.observe(this) { onWxInfoChanged(this, it!!) }
    }

    /**
     * Each of these overrides calls super and then passes the same event to lifecycleProxy.
     * ImmersionProxy uses the full set of events to decide when to call initImmersionBar,
     * onVisible and onInvisible, so none of them can be dropped.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleProxy.onActivityCreated(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        lifecycleProxy.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleProxy.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleProxy.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        lifecycleProxy.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        lifecycleProxy.onPause()
    }

    /**
     * Each time the page resumes with a signed-in user, the user info is fetched again so counts
     * and profile stay current; guests skip the request. Background music is paused whenever this
     * page comes to the front.
     */
    override fun onResume() {
        super.onResume()
        lifecycleProxy.onResume()
        if (appViewModel.userInfoLiveData.value != null) {
            mViewModel.getUserInfo()
        }
        BackgroundMusic.pause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        lifecycleProxy.setUserVisibleHint(isVisibleToUser)
    }

    override fun onClick(v: View?) {
        // 同一视图 500ms 内的重复点击会被忽略
        val throttle = ClickThrottle.getInstance()
        // A tap on a view other than the last one clicked always goes through at once and makes it
        // the new throttled view. A repeat tap on the same view, or a null view, goes through only
        // if isIntervalPassed(500) agrees.
        if (v != null && throttle.lastClickView !== v) {
            // Recording the view and the time is what lets the next tap on the same view be
            // checked against 500 ms. For example, a tap on A at 0 ms goes through, a tap on B at
            // 300 ms goes through at once, and a second tap on A at 300 ms depends on
            // isIntervalPassed.
            onViewClicked(this, v)
            throttle.lastClickView = v
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        if (throttle.isIntervalPassed(500)) {
            onViewClicked(this, v)
        }
    }

    /**
     * Switches between the guest look (login button, no name or phone) and the signed-in look,
     * each with its own default head image. The signed-in branch resets the head image every time,
     * so an avatar loaded by onWxInfoChanged is replaced whenever user info is emitted again. The
     * safe calls make this a no-op when the synthetic views cannot be found.
     */
    fun updateUserInfo(info: UserInfo?) {
        if (info == null) {
            tvLogin?.visibleOrGone(true)
            tvUserName?.visibleOrGone(false)
            tvPhone?.visibleOrGone(false)
            ivHeader?.setImageResource(R.drawable.head_default2)
        } else {
            tvLogin?.visibleOrGone(false)
            tvUserName?.visibleOrGone(true)
            tvPhone?.visibleOrGone(true)
            ivHeader?.setImageResource(R.drawable.head_default)
        }
    }

    override fun onLazyBeforeView() {}

    override fun onLazyAfterView() {}

    override fun onVisible() {}

    override fun onInvisible() {}

    /**
     * Returning true makes the proxy drive initImmersionBar for this page.
     */
    override fun immersionBarEnabled(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Handlers reach the fragment's private members through self, because a companion object may
     * access its class's private members.
     */
    companion object Handlers {

        /**
         * invalidateAll makes every binding expression evaluate again, which also picks up fields
         * changed in place on the same UserInfo object, as onWxInfoChanged does.
         */
        private fun onUserInfoChanged(self: MineFragment, result: UserInfo?) {
            self.updateUserInfo(result)
            self.mDatabind.setUserInfo(result)
            self.mDatabind.invalidateAll()
        }

        /**
         * 处理微信授权返回的 code，调用绑定接口
         */
        private fun onWxCodeReceived(self: MineFragment, code: String?) {
            // Acts only while a header tap is waiting for its code, so codes that arrive at other
            // times are ignored. Clearing the flag after bindWx limits each tap to one bind
            // request.
            if (self.wxAuthPending) {
                self.mViewModel.bindWx(code!!)
                self.wxAuthPending = false
            }
        }

        /**
         * Loads the avatar only when ImageHelper has a loader, the header view exists and the URL
         * is non-empty, cropped to a circle with a 500 ms crossfade. The new avatar and nickname
         * are then written into the current UserInfo in place without setting a new value, so
         * observers of userInfoLiveData are not notified.
         */
        private fun onWxInfoChanged(self: MineFragment, result: WxInfo) {
            val headImgurl = result.headImgurl
            val nickName = result.nickName
            val ivHeader: ImageView? = self.ivHeader
            ImageHelper.loader?.let {
                if (ivHeader != null && headImgurl != null && "" != headImgurl) {
                    try {
                        Glide.with(ivHeader)
                                .load(headImgurl)
                                .placeholder(null)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into(ivHeader)
                    } catch (e: Exception) {
                    }
                }
            }
            self.tvUserName.text = nickName
            self.appViewModel.userInfoLiveData.value?.headImg = headImgurl
            self.appViewModel.userInfoLiveData.value?.nickname = nickName
        }

        /** 统一处理多个视图点击 */
        private fun onViewClicked(self: MineFragment, v: View?) {
            // The login, version, about and WeChat entries are checked before the guest test, so
            // they work without a user. Any other entry opens login when no user is cached.
            if (v == self.tvLogin) {
                self.startActivity(LoginActivity::class)
            } else if (v == self.tvCheckVersion) {
                self.startActivity(CheckVersionActivity::class)
            } else if (v == self.tvAbout) {
                // Each analytics event is recorded just before its screen opens.
                MobclickAgent.onEvent(MphApplcation.liveApplcation, "10052")
                self.startActivity(AboutActivity::class)
            } else if (v == self.tvWx) {
                self.mViewModel.goWx()
            } else {
                if (self.appViewModel.userInfoLiveData.value == null) {
                    self.startActivity(LoginActivity::class)
                    return
                }
                if (v == self.tvAllOrder) {
                    MobclickAgent.onEvent(MphApplcation.liveApplcation, "10042")
                    // OrderActivity gets EXTRA_INT 4 here and 0 to 3 from the four order-status
                    // entries below, so each entry opens it with its own value.
                    self.startActivity(OrderActivity::class, "EXTRA_INT" to 4)
                } else if (v == self.tvCollect) {
                    MobclickAgent.onEvent(MphApplcation.liveApplcation, "10043")
                    self.startActivity(CollectActivity::class)
                } else if (v == self.ivBox || v == self.tvBoxNum) {
                    MobclickAgent.onEvent(MphApplcation.liveApplcation, "10040")
                    self.startActivity(MyBoxActivity::class, "EXTRA_INT" to 0)
                } else if (v == self.ivGoods || v == self.tvGoodsNum) {
                    MobclickAgent.onEvent(MphApplcation.liveApplcation, "10039")
                    self.startActivity(MyGoodsActivity::class, "EXTRA_INT" to 0)
                } else if (v == self.tvSetting) {
                    MobclickAgent.onEvent(MphApplcation.liveApplcation, "10045")
                    self.startActivity(SettingActivity::class)
                } else if (v == self.ivService) {
                    MobclickAgent.onEvent(MphApplcation.liveApplcation, "10046")
                    self.startActivity(CustomServiceActivity::class)
                } else if (v == self.tvPropsLabel || v == self.tvProps) {
                    MobclickAgent.onEvent(MphApplcation.liveApplcation, "10041")
                    // The props entry opens no screen. It posts 2 to the activity-scoped
                    // statusLiveData, which delivers it on the main thread later.
                    self.mainViewModel.statusLiveData.postValue(2)
                } else if (v == self.tvHeartCoinLabel || v == self.tvHeartCoin) {
                    self.startActivity(HeartCoinListActivity::class)
                } else if (v == self.tvOrderPay) {
                    self.startActivity(OrderActivity::class, "EXTRA_INT" to 0)
                } else if (v == self.tvOrderShip) {
                    self.startActivity(OrderActivity::class, "EXTRA_INT" to 1)
                } else if (v == self.tvOrderReceipt) {
                    self.startActivity(OrderActivity::class, "EXTRA_INT" to 2)
                } else if (v == self.tvOrderComplete) {
                    self.startActivity(OrderActivity::class, "EXTRA_INT" to 3)
                } else if (v == self.ivCoupon || v == self.tvCouponNum) {
                    self.startActivity(CouponActivity::class)
                } else if (v == self.ivProps || v == self.tvPropsNum) {
                    self.startActivity(PropsActivity::class)
                } else if (v == self.ivHeader) {
                    //绑定微信
                    if (!self.appViewModel.userInfoLiveData.value!!.weiXinIsBand) {
                        // Set before the request is sent so the code coming back through
                        // wxCodeLiveData passes the check in onWxCodeReceived. This branch runs
                        // only for users whose WeChat is not yet bound, and the snsapi_userinfo
                        // scope asks for profile access.
                        self.wxAuthPending = true
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = "wechat_sdk_oauth"
                        WxMiniLauncher.api?.sendReq(req)
                    }
                } else if (v == self.tvGiftExchange) {
                    // The dialog view is inflated from the search_bar_base layout and shown with
                    // rounded corners; a tap outside it or the back key dismisses it.
                    if (self.giftDialog == null) {
                        val dialogView = LayoutInflater.from(self.requireContext()).inflate(R.layout.search_bar_base, null, false)
                        val binding: SearchBarBaseBinding? = DataBindingUtil.bind(dialogView)
                        val dialog = MaterialDialog(self.requireContext(), MaterialDialog.DEFAULT_BEHAVIOR)
                        dialog.customView(null, dialogView, false, true)
                        dialog.cancelOnTouchOutside(true)
                        dialog.cancelable(true)
                        dialog.cornerRadius(10f)
                        dialog.show()
                        self.giftDialog = dialog
                        if (binding != null) {
                            binding.cancelText?.setOnClickListener {
                                dialog.dismiss()
                            }
                            binding.confirmText?.setOnClickListener {
                                val orderCode = binding.inputField.text.toString()
                                // Only an empty field is rejected with a toast; a code of spaces,
                                // such as "  ", still goes to GiftActivity as EXTRA_STRING.
                                if (orderCode.isNullOrEmpty()) {
                                    ToastUtil.show(R.string.code_not_empty, Toast.LENGTH_SHORT)
                                } else {
                                    self.startActivity(GiftActivity::class, "EXTRA_STRING" to orderCode)
                                    dialog.dismiss()
                                }
                            }
                        }
                    } else {
                        // Clearing the field before showing the dialog again stops the last code
                        // from being sent a second time.
                        val editText: EditText? = self.giftDialog?.findViewById(R.id.inputField)
                        editText?.setText("")
                        self.giftDialog?.show()
                    }
                } else if (v == self.tvPrivilege) {
                    self.startActivity(DayPrivilegeActivity::class)
                } else if (v == self.tvContinuously) {
                    // Opens a fixed web page with EXTRA_BOOLEAN set to false; the share entry
                    // below does the same with its own page.
                    self.startActivity(WebViewActivity::class,
                        "EXTRA_URL" to "https://about.giftbox.example/activity/openboxgift/",
                        "EXTRA_BOOLEAN" to false
                    )
                } else if (v == self.tvShare) {
                    // 分享好友
                    self.startActivity(WebViewActivity::class,
                        "EXTRA_URL" to MessageFormat.format("https://about.giftbox.example/activity/inviteicon/index.html?type={0}", "2"),
                        "EXTRA_BOOLEAN" to false
                    )
                }
            }
        }
    }

}
