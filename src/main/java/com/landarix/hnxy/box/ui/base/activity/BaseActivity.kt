/*
 * Base activity that sets up the common parts of a page after data binding: a back button that
 * closes the page, the title text, an optional LoadSir load-state wrapper and status bar styling
 * through ImmersionBar. Subclasses change this through open hooks rather than by overriding
 * initDataBind. It also hides the soft keyboard on touch down, applies AutoSize density to
 * resources, and shows or dismisses a loading dialog kept in DialogUtils.currentDialog. An
 * application-scoped AppViewModel is fetched lazily and needs the Application to extend BaseApp.
 */
package com.landarix.hnxy.box.ui.base.activity

import android.content.Context
import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.Utils
import com.kingja.loadsir.core.LoadService
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.view.frameanimation.FrameAnimationView
import app.util.view.register
import app.ext.request.DialogUtils
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.customview.getCustomView
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.jessyan.autosize.AutoSizeCompat

/**
 * 项目中的Activity基类
 *
 * @param VM ViewModel
 * @param DB ViewDataBinding
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    /**
     * 是否启用返回按钮，点击后关闭页面
     * 可以重写此方法自定义
     * @return Boolean
     */
    open val isBackButtonEnabled: Boolean
        get() = true

    /**
     * Text for the tvTitle view; null or an empty string leaves the layout's own text in place.
     */
    open fun getPageTitle(): String? {
        return null
    }

    /**
     * Set by setupLoadSir only when a target view exists, otherwise it stays null, so callers must
     * null-check it.
     */
    var loadService: LoadService<Any>? = null


    /**
     * LoadSir 的目标View，返回null则不初始化LoadSir
     */
    open fun getLoadSirTargetView(): View? {
        return null
    }

    /**
     * Resolved through the BaseApp's provider on first access and cached by the lazy delegate
     * after that.
     */
    fun getAppViewModel(): AppViewModel {
        return appViewModelLazy.value
    }

    /**
     * JvmName keeps this getter from clashing with the explicit getAppViewModel() function, which
     * has the same JVM signature.
     */
    @get:JvmName("appViewModel")
    val appViewModel: AppViewModel get() = getAppViewModel()

    /**
     * Throws NullPointerException on first access if the Application is not a BaseApp.
     */
    private val appViewModelLazy: Lazy<AppViewModel> = lazy {
        val app = application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        val appViewModelProvider = app.getAppViewModelProvider()
        appViewModelProvider[AppViewModel::class.java]
    }

    /**
     * The ivBack and tvTitle lookups are null-safe, so layouts without these ids are skipped
     * quietly.
     */
    override fun initDataBind() {
        super.initDataBind()
        if (isBackButtonEnabled) {
            findViewById<ImageView>(R.id.ivBack)?.let {
                it.setOnClickListener {
                    finish()
                }
            }
        }

        // 设置标题
        findViewById<TextView>(R.id.tvTitle)?.let {
            getPageTitle()?.let { t -> if (t.isNotEmpty()) it.text = getPageTitle() }
        }
        // 初始化LoadSir
        setupLoadSir()


        // Uses R.color.status_bar_color unless a subclass returns false from isStatusBarEnabled.
        if (isStatusBarEnabled()) {
            setStatusBarColor(R.color.status_bar_color)
        }
    }

    override fun createObserver() {}

    /**
     * Dismisses the loading dialog before destruction so it does not outlive the activity's
     * window.
     */
    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }

    open fun isStatusBarEnabled(): Boolean {
        return true
    }


    open fun isImmersiveEnabled(): Boolean {
        return true
    }


    /**
     * 初始化LoadSir
     */
    open fun setupLoadSir() {
        // A null target skips registration; retry clicks on the registered view go to onRetry.
        val loadSirTargetView = getLoadSirTargetView()
        if (loadSirTargetView != null) {
            loadService = loadSirTargetView.register {
                onRetry()
            }
        }

    }

    /**
     * 点击重试回调，子类可重写自定义
     */
    open fun onRetry() {
        // 默认空实现
    }

    /**
     * 获取[Resources]，并进行屏幕适配
     */
    override fun getResources(): Resources {
        // Density conversion runs on every resource lookup; any exception is ignored so the
        // unadapted resources are still returned.
        val resources = super.getResources()
        try {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        } catch (ignore: Exception) {
        }
        return resources
    }

    /**
     * 按下时隐藏软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Acts only on ACTION_DOWN with a focused view, and the event is always passed on, so the
        // touch is never consumed here.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            v?.let {
                (Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
                    it.windowToken, 0
                )
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun showLoading(message: String, cancelable: Boolean) {
        DialogUtils.showLoadingDialog(this, message, cancelable, false)
    }

    /**
     * Releases the frame animation inside the dialog's custom view before dismissing, then clears
     * the shared reference.
     */
    override fun dismissLoading() {
        DialogUtils.currentDialog?.apply {
            getCustomView().findViewById<FrameAnimationView>(R.id.lottieProgressView)?.release()
        }
        DialogUtils.currentDialog?.dismiss()
        DialogUtils.currentDialog = null
    }

    /**
     * 设置状态栏颜色并初始化状态栏
     */
    open fun setStatusBarColor(@ColorRes bgColor: Int) {
        // A bgColor of 0 skips the color call; keyboard handling is added only when
        // isImmersiveEnabled is true; 0.2f is the status bar alpha ImmersionBar uses where dark
        // font is unsupported; init() comes last and applies all settings.
        val immersionBar = ImmersionBar.with(this)
        if (bgColor != 0) {
            val color = ContextCompat.getColor(this, bgColor)
            immersionBar.statusBarColorInt(color)
        }
        if (isImmersiveEnabled()) {
            immersionBar.keyboardEnable(true)
            // 16 即 SOFT_INPUT_ADJUST_RESIZE
            immersionBar.keyboardMode(16)
        }
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.navigationBarEnable(false)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
    }

}
