/*
 * Drives the account screens under Robolectric against a BackendServer started for each test:
 * logging in by code, password, carrier token and WeChat, binding a phone, changing password and
 * phone, cancelling, logging out and the settings screens. A test either opens LoginActivity,
 * fakes a signed-in user with signedIn, or builds a screen straight from an intent. It then types
 * into views by id, clicks, and uses waitFor to run the main looper until the screen finishes, the
 * server records a code or a toast appears. The checks read the shared AppViewModel live data, the
 * token kept in MMKV under "key_userToken", started intents and what the server still holds.
 */
package com.landarix.hnxy.box.ui.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.box.props.MineFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.assertApart
import com.landarix.hnxy.box.assertInWindow
import com.landarix.hnxy.box.wordOn
import com.landarix.hnxy.box.lastToast
import com.landarix.hnxy.box.noCrash
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.ui.common.activity.MainActivity
import com.landarix.hnxy.box.ui.user.activity.BindingPhoneActivity
import com.landarix.hnxy.box.ui.user.activity.BindingWxActivity
import com.landarix.hnxy.box.ui.user.activity.CancelAccountActivity
import com.landarix.hnxy.box.ui.user.activity.ChangePwdActivity
import com.landarix.hnxy.box.ui.user.activity.LoginActivity
import com.landarix.hnxy.box.ui.user.activity.SetPwdActivity
import com.landarix.hnxy.box.ui.user.activity.SettingActivity
import com.landarix.hnxy.box.ui.user.activity.WxBindPhoneActivity
import com.landarix.hnxy.box.wxapi.WXEntryActivity
import com.rich.oauth.core.RichAuth
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.net.config.ServiceCreator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer

/** Log in, bind a phone to WeChat and the account settings, each from its screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * Replaced in every setUp and stopped in tearDown, so no server state such as sent codes or
     * issued tokens carries over between tests.
     */
    private lateinit var server: BackendServer
    /**
     * Read again on every access; ViewModelProvider hands back the instance already in its store,
     * so signedIn and the later assertions work on the same live data.
     */
    private val app: AppViewModel
        get() = MphApplcation.instance.getAppViewModelProvider()[AppViewModel::class.java]

    @Before
    fun setUp() {
        // The server must be running and ServiceCreator pointed at its URL before any activity is
        // built, so that requests made while a screen is created already reach it.
        server = BackendServer.start()
        ServiceCreator.baseUrl = server.baseUrl()
        // Written to the default MMKV instance before any screen exists, so screens that read this
        // key find it set from the start.
        MMKV.defaultMMKV().encode("permission_read_phone", true)
    }

    @After
    fun tearDown() {
        // carrierOneClickLogin sets this token through the static RichAuth call, so it is cleared
        // here to keep it out of the tests that follow.
        RichAuth.setTestToken(null, null)
        server.stop()
    }

    /**
     * Returns quietly when the 10-second limit runs out; the caller's next assertion is what fails
     * on a timeout.
     */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            // Each round runs the tasks queued on the main looper, then sleeps 20 ms so that
            // network threads can post their answers; that gives up to about 500 rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * findViewById gives null for an id missing from the layout, so type and tap then throw
     * NullPointerException.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    private fun signedIn(tel: String, pwdIsSet: Boolean = true, wx: Boolean = false) {
        // The token comes from the server itself, so requests from per-user screens are accepted
        // without going through a login.
        app.tokenLiveData.value = server.tokenFor(tel)
        // Setting value directly works because Robolectric runs the test on the main thread; the
        // nickname "盒友" set here is what accountScreensShowTheirTitleFieldsAndButtonsApart later
        // expects in tvName.
        app.userInfoLiveData.value = UserInfo("1", "盒友", null, tel, pwdIsSet = pwdIsSet, weiXinIsBand = wx)
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views can be clicked at once.
     */
    private fun login(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @Test
    fun codeLogin() {
        val screen = login()
        // The WeChat entry is checked through the first child of llWxLogin rather than through the
        // container itself.
        assertInWindow(*listOf(R.id.ivAgree, R.id.tvChange, R.id.tvGetCode, R.id.tvLogin, R.id.tvPrivacy, R.id.tvPwd).map { screen.findViewById<View>(it) }.toTypedArray(),
            screen.findViewById<android.view.ViewGroup>(R.id.llWxLogin).getChildAt(0))
        screen.type(R.id.etPhone, "13800138001")
        screen.tap(R.id.tvGetCode)
        // The code is read back from the server, so this waits until the send request has gone
        // through.
        waitFor { server.lastCode("13800138001") != null }
        // In the default code mode the code goes into etPwd; passwordLogin taps tvChange first and
        // then types a password into the same field.
        screen.type(R.id.etPwd, server.lastCode("13800138001"))
        // Agreement must be ticked first: wrongCodeEmptyPhoneAndUncheckedAgreementAreRefused shows
        // that without it tvLogin leaves loginStatus null.
        screen.tap(R.id.ivAgree)
        screen.tap(R.id.tvLogin)
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("13800138001", app.userInfoLiveData.value?.tel)
        // A successful login keeps the token both in the live data and in MMKV.
        assertEquals(app.tokenLiveData.value, MMKV.defaultMMKV().decodeString("key_userToken"))
    }

    @Test
    fun passwordLogin() {
        val screen = login()
        screen.tap(R.id.tvChange)
        screen.type(R.id.etPhone, "13900139002")
        // The server accepts this password for 13900139002; changePassword uses it as the old
        // password.
        screen.type(R.id.etPwd, "hong8888")
        screen.tap(R.id.ivAgree)
        screen.tap(R.id.tvLogin)
        waitFor { screen.isFinishing }
        assertEquals("13900139002", app.userInfoLiveData.value?.tel)
    }

    @Test
    fun carrierOneClickLogin() {
        // Nothing is tapped afterwards: with the token set before login() builds the screen,
        // LoginActivity finishes on its own, so the order of these two lines matters.
        RichAuth.setTestToken(server.carrierToken("13800138001"), "CMCC")
        val screen = login()
        waitFor { screen.isFinishing }
        assertEquals("13800138001", app.userInfoLiveData.value?.tel)
    }

    private fun wechatAnswers(code: String) {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // errCode 0 is the WeChat SDK's success code. Each code maps to an account on the server:
        // "wx_code_xiaoxing" logs in as 13800138001, and "wx_code_newfriend" has no phone yet and
        // shows the nickname "新朋友" once bound.
        entry.onResp(SendAuth.Resp().apply { errCode = 0; this.code = code })
    }

    @Test
    fun wechatLoginAndUnboundWechatGoesToBindPhone() {
        val screen = login()
        screen.tap(R.id.ivAgree)
        screen.tap(R.id.llWxLogin)
        wechatAnswers("wx_code_xiaoxing")
        waitFor { screen.isFinishing }
        assertEquals("13800138001", app.userInfoLiveData.value?.tel)

        // The agreement is not ticked again on this second screen; the WeChat answer alone moves
        // it on.
        val second = login()
        wechatAnswers("wx_code_newfriend")
        // An unbound WeChat does not finish the login; it opens the phone-binding screen and
        // passes the WeChat code along in EXTRA_STRING.
        waitFor { shadowOf(second).peekNextStartedActivity() != null }
        val next = shadowOf(second).nextStartedActivity
        assertEquals(WxBindPhoneActivity::class.java.name, next.component?.className)
        assertEquals("wx_code_newfriend", next.getStringExtra("EXTRA_STRING"))
    }

    @Test
    fun bindPhoneToWechat() {
        // Gives the screen the same extra that the login screen passes, as checked in
        // wechatLoginAndUnboundWechatGoesToBindPhone.
        val intent = Intent().putExtra("EXTRA_STRING", "wx_code_newfriend")
        val screen = Robolectric.buildActivity(WxBindPhoneActivity::class.java, intent).setup().get()
        screen.type(R.id.etPhone, "13700137003")
        screen.tap(R.id.tvGetCode)
        waitFor { server.lastCode("13700137003") != null }
        screen.type(R.id.etCode, server.lastCode("13700137003"))
        screen.tap(R.id.tvBinding)
        waitFor { screen.isFinishing }
        assertEquals("13700137003", app.userInfoLiveData.value?.tel)
    }

    @Test
    fun wrongCodeEmptyPhoneAndUncheckedAgreementAreRefused() {
        val screen = login()
        screen.tap(R.id.tvGetCode)
        // With an empty phone a dialog is shown and no code is sent for "".
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(server.lastCode(""))

        screen.type(R.id.etPhone, "13800138001")
        screen.type(R.id.etPwd, "000000")
        screen.tap(R.id.tvLogin)
        // A single idle is enough here, because without agreement no request is made and
        // loginStatus stays null.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.mViewModel.loginStatus.value)

        screen.tap(R.id.ivAgree)
        screen.tap(R.id.tvLogin)
        waitFor { screen.mViewModel.loginStatus.value != null }
        // Any status other than 1 counts as refused; the screen stays open and no token is set.
        assertTrue(screen.mViewModel.loginStatus.value != 1)
        assertFalse(screen.isFinishing)
        assertNull(app.tokenLiveData.value)
    }

    @Test
    fun changePassword() {
        signedIn("13900139002")
        val screen = Robolectric.buildActivity(ChangePwdActivity::class.java).setup().get()
        screen.type(R.id.etOldPwd, "hong8888")
        screen.type(R.id.etNewPwd, "hong9999")
        screen.tap(R.id.tvComplete)
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun changePhone() {
        signedIn("13900139002")
        val screen = Robolectric.buildActivity(BindingPhoneActivity::class.java).setup().get()
        assertEquals("13900139002", screen.findViewById<TextView>(R.id.etPhoneOld).text.toString())
        screen.tap(R.id.tvGetCodeOld)
        // The second argument of lastCode picks the kind of code the step asks for: 4 while
        // checking the old number, 3 for the new one.
        waitFor { server.lastCode("13900139002", 4) != null }
        screen.type(R.id.etCodeOld, server.lastCode("13900139002", 4))
        screen.tap(R.id.tvNet)
        // clOld being GONE means the old number was accepted and the second step is showing.
        waitFor { screen.findViewById<View>(R.id.clOld).visibility == View.GONE }
        screen.type(R.id.etPhoneNew, "13600136006")
        screen.tap(R.id.tvGetCodeNew)
        waitFor { server.lastCode("13600136006", 3) != null }
        screen.type(R.id.etCodeNew, server.lastCode("13600136006", 3))
        screen.tap(R.id.tvBinding)
        waitFor { screen.isFinishing }
        // The new number comes back masked, the first three and last four digits kept: 13600136006
        // becomes "136****6006".
        assertEquals("136****6006", app.userInfoLiveData.value?.tel)
    }

    @Test
    fun cancelAccount() {
        signedIn("13900139002")
        val screen = Robolectric.buildActivity(CancelAccountActivity::class.java).setup().get()
        screen.tap(R.id.tvOk)
        val reasonDialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // Four characters repeated 13 times give a 52-character reason.
        reasonDialog.getCustomView().findViewById<EditText>(R.id.etReason).setText("不再使用".repeat(13))
        // Confirming the reason dialog opens a second MaterialDialog, whose positive button on the
        // next line sends the request.
        reasonDialog.getCustomView().findViewById<View>(R.id.confirmText).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { screen.isFinishing }
        assertNull(app.tokenLiveData.value)
        // After cancelling, the token is gone both in the app and on the server, and MainActivity
        // is started.
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertNull(server.tokenFor("13900139002"))
    }

    @Test
    fun logOut() {
        signedIn("13800138001", wx = true)
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        screen.tap(R.id.tvLogout)
        // Logging out needs no request, so the screen is already finishing right after the tap,
        // without waitFor.
        assertTrue(screen.isFinishing)
        assertNull(app.tokenLiveData.value)
        assertNull(MMKV.defaultMMKV().decodeString("key_userToken"))
    }

    @Test
    fun changePasswordPanelsShowOnlyTheirFields() {
        signedIn("13900139002")
        val screen = Robolectric.buildActivity(ChangePwdActivity::class.java).setup().get()
        // isShown is true only when the view and all its parents are visible, so it tells which
        // panel is showing.
        val shown = { id: Int -> screen.findViewById<View>(id).isShown }
        assertTrue(shown(R.id.etOldPwd) && shown(R.id.etNewPwd))
        assertFalse(shown(R.id.etCode) || shown(R.id.etPwd))
        screen.tap(R.id.tvForgetPwd)
        assertTrue(shown(R.id.etCode))
        assertFalse(shown(R.id.etOldPwd) || shown(R.id.etPwd))
    }

    private fun toastSays(text: String) {
        // If the toast never comes, the assertEquals after the wait fails.
        waitFor { lastToast() == text }
        assertEquals(text, lastToast())
        // Clearing the toasts keeps a later check from matching an older toast with the same text,
        // as when wechatOfAnotherAccountIsRefusedFromSettingsAndMine expects the same message
        // twice.
        ShadowToast.reset()
    }

    @Test
    fun refusedPasswordChangesStayOnTheirScreen() = noCrash {
        signedIn("13900139002")
        val change = Robolectric.buildActivity(ChangePwdActivity::class.java).setup().get()
        // A wrong old password; the server answers with "原密码错误".
        change.type(R.id.etOldPwd, "hong0000")
        change.type(R.id.etNewPwd, "hong9999")
        change.tap(R.id.tvComplete)
        toastSays("原密码错误")
        change.tap(R.id.tvForgetPwd)
        change.type(R.id.etCode, "000000")
        change.tap(R.id.tvNext)
        toastSays("验证码错误或已过期")
        assertFalse(change.isFinishing)
        // clSet stays GONE because the wrong code never lets the set-password panel appear.
        assertEquals(View.GONE, change.findViewById<View>(R.id.clSet).visibility)

        signedIn("13700137003", pwdIsSet = false)
        val set = Robolectric.buildActivity(SetPwdActivity::class.java).setup().get()
        // The server is stopped after the screen is built, so the set-password request fails on
        // the network instead of getting an answer.
        server.stop()
        set.type(R.id.etPwd, "lan12345")
        set.tap(R.id.tvComplete)
        // toastSays has already reset the toasts, so any count above zero comes from this failed
        // request.
        waitFor { ShadowToast.shownToastCount() > 0 }
        assertFalse(set.isFinishing)
        // The failure leaves pwdIsSet as signedIn set it.
        assertFalse(app.userInfoLiveData.value!!.pwdIsSet)
    }

    @Test
    fun refusedPhoneChangesStayOnTheirStep() = noCrash {
        signedIn("13900139002")
        val screen = Robolectric.buildActivity(BindingPhoneActivity::class.java).setup().get()
        screen.tap(R.id.tvGetCodeOld)
        waitFor { server.lastCode("13900139002", 4) != null }
        screen.type(R.id.etCodeOld, "000000")
        screen.tap(R.id.tvNet)
        toastSays("验证码错误或已过期")
        // The wrong code keeps the first step, clOld, visible.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.clOld).visibility)
        // 13800138001 belongs to another account (the one codeLogin uses), so it is refused before
        // any code of kind 3 is sent.
        screen.type(R.id.etPhoneNew, "13800138001")
        screen.tap(R.id.tvGetCodeNew)
        toastSays("该手机号已绑定其他账号")
        assertNull(server.lastCode("13800138001", 3))
    }

    @Test
    fun wechatOfAnotherAccountIsRefusedFromSettingsAndMine() = noCrash {
        signedIn("13900139002")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The signed-in user has no WeChat bound (wx defaults to false), and the answer below
        // belongs to 13800138001's account.
        settings.tap(R.id.rlWx)
        wechatAnswers("wx_code_xiaoxing")
        toastSays("该微信已绑定其他账号")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mine = MineFragment()
        // commitNow adds the fragment at once, so its view exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        val avatar = mine.requireView().findViewById<View>(R.id.ivHeader)
        // The avatar gets its click listener only after the fragment's work on the main looper has
        // run, so the test waits for it before clicking.
        waitFor { avatar.hasOnClickListeners() }
        avatar.performClick()
        wechatAnswers("wx_code_xiaoxing")
        toastSays("该微信已绑定其他账号")
    }

    @Test
    fun wechatRebindRefusesTheSameWechatAndReturnsToSettingsOnce() = noCrash {
        // With WeChat already bound, rlWx opens the rebind screen for a result instead of starting
        // a binding.
        signedIn("13800138001", wx = true)
        val shown = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val settings = shown.get()
        settings.tap(R.id.rlWx)
        waitFor { shadowOf(settings).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(settings).nextStartedActivityForResult.intent
        // Settings is paused and stopped while the rebind screen is in front, and is started and
        // resumed again after its result arrives.
        shown.pause().stop()
        val rebind = Robolectric.buildActivity(BindingWxActivity::class.java, asked).setup().get()
        rebind.tap(R.id.tvChange)
        wechatAnswers("wx_code_xiaoxing")
        // Choosing the WeChat that is already bound is refused, and the screen stays open.
        toastSays("请使用其他微信号换绑")
        assertFalse(rebind.isFinishing)
        rebind.tap(R.id.tvChange)
        wechatAnswers("wx_code_newfriend")
        waitFor { rebind.isFinishing }
        // The rebind screen's result is handed to settings by hand, together with the intent that
        // asked for it.
        shadowOf(settings).receiveResult(asked, Activity.RESULT_OK, shadowOf(rebind).resultIntent)
        shown.start().resume()
        // A fixed 50 rounds are run rather than waiting for a condition, so all the work that
        // follows the result has run before the checks.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals("新朋友", settings.findViewById<TextView>(R.id.tvNickName).text.toString())
        assertEquals("绑定成功", lastToast())
    }

    private fun Activity.words(vararg ids: Int) = ids.map { wordOn(findViewById(it)) }
    private fun Activity.apart(vararg ids: Int) = assertApart(*ids.map { findViewById<View>(it) }.toTypedArray())

    @Test
    @Suppress("UNCHECKED_CAST")
    fun accountScreensShowTheirTitleFieldsAndButtonsApart() {
        // pwdIsSet = false makes rlPwd open the set-password screen, titled "设置密码", and wx = true
        // makes rlWx open the bound-WeChat screen showing "盒友".
        signedIn("13700137003", pwdIsSet = false, wx = true)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Builds whichever activity class the intent names and passes the intent on, so its extras
        // reach the screen.
        fun shown(intent: Intent): Activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
        fun next(id: Int): Activity {
            settings.tap(id)
            waitFor { shadowOf(settings).peekNextStartedActivity() != null }
            // nextStartedActivity removes the intent it returns, so the next call to next sees
            // only the activity that its own tap started.
            return shown(shadowOf(settings).nextStartedActivity)
        }

        val set = next(R.id.rlPwd)
        assertEquals(listOf("返回", "设置密码", "请输入6-16位密码", "确定"), set.words(R.id.ivBack, R.id.tvTitle, R.id.etPwd, R.id.tvComplete))
        set.apart(R.id.ivBack, R.id.tvTitle, R.id.etPwd, R.id.ivVisibility, R.id.tvComplete)
        val wx = next(R.id.rlWx)
        assertEquals(listOf("绑定微信", "盒友", "更换微信"), wx.words(R.id.tvTitle, R.id.tvName, R.id.tvChange))
        wx.apart(R.id.ivBack, R.id.tvTitle, R.id.ivHeader, R.id.tvName, R.id.tvChange)
        val phone = next(R.id.rlPhone)
        assertEquals(listOf("更换手机号", "请输入验证码", "获取验证码", "下一步"), phone.words(R.id.tvTitle, R.id.etCodeOld, R.id.tvGetCodeOld, R.id.tvNet))
        phone.apart(R.id.ivBack, R.id.tvTitle, R.id.etCodeOld, R.id.tvGetCodeOld, R.id.tvNet)
        // This screen is built straight from an intent carrying the WeChat code, as the login
        // screen would start it.
        val wxPhone = shown(Intent(settings, WxBindPhoneActivity::class.java).putExtra("EXTRA_STRING", "wx_code_newfriend"))
        assertEquals(listOf("绑定手机号", "请填写手机号", "请输入验证码", "获取验证码", "绑定手机号"),
            wxPhone.words(R.id.tvTitle, R.id.etPhone, R.id.etCode, R.id.tvGetCode, R.id.tvBinding))
        wxPhone.apart(R.id.ivBack, R.id.tvTitle, R.id.etPhone, R.id.etCode, R.id.tvGetCode, R.id.tvBinding)


        val cancel = next(R.id.rlCancelAccount)
        assertEquals(listOf("注销账号"), cancel.words(R.id.tvOk))
        cancel.tap(R.id.tvOk)
        // One idle is run so that the reason dialog is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val reason = (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView()
        val views = listOf(R.id.etReason, R.id.cancelText, R.id.confirmText).map { reason.findViewById<View>(it) }
        assertEquals(listOf("请输入注销原因", "取消", "确定"), views.map { wordOn(it) })
        assertApart(*views.toTypedArray())
    }
}
