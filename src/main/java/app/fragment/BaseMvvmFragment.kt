/*
 * Base fragment that gives access to the application-wide AppViewModel and shows a single loading
 * dialog shared through DialogUtils.currentDialog. showLoading replaces any existing dialog;
 * dismissLoading and the dismiss listener both release the frame animation and clear the shared
 * reference. onDestroy dismisses the dialog so no animation outlives the fragment, and onPause
 * also hides the soft keyboard.
 */
package app.fragment

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.KeyboardUtils
import app.ext.request.DialogUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.view.frameanimation.FrameAnimation
import com.landarix.hnxy.box.view.frameanimation.FrameAnimationView
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.Ktx
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
@Description:     需要全局ViewModel共享数据的请继承此类
 */
abstract class BaseMvvmFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    override fun lazyLoadData() {
    }

    override fun createObserver() {

    }


    /**
     * 关联的[Activity]共享的应用级ViewModel
     */
    val appViewModel: AppViewModel by lazy {
        // Resolved once on first access from the Application's provider, so every fragment gets
        // the same instance; an Application that is not a BaseApp throws instead.
        val application = requireActivity().application
        if (application is BaseApp) {
            application.appViewModelProvider[AppViewModel::class.java]
        } else {
            throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        }
    }

    override fun initData() {
    }

    override fun showLoading(message: String) {
        //避免重复创建
        DialogUtils.currentDialog?.dismiss()
        DialogUtils.currentDialog = null
        // Back press can cancel the dialog, touches outside cannot; the maximum width is 140dp
        // converted to pixels, for example 420 px at a density of 3.
        DialogUtils.currentDialog = MaterialDialog(requireContext())
            .cancelable(true)
            .cancelOnTouchOutside(false)
            .cornerRadius(0f)
            .customView(R.layout.common_loading)
            .maxWidth(
                literal = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    140f,
                    Ktx.app.resources.displayMetrics
                ).toInt()
            )
            .lifecycleOwner(this)
        // Repaints the dialog background with the text_gray color while keeping the configured
        // corner radius, here 0.
        DialogUtils.currentDialog?.run {
            dialogBehavior.setBackgroundColor(
                view,
                ContextCompat.getColor(requireContext(), R.color.text_gray),
                cornerRadius ?: 0f
            )
        }
        DialogUtils.currentDialog?.window?.setDimAmount(0.8f)
        DialogUtils.currentDialog?.getCustomView()?.apply {
            findViewById<TextView>(R.id.tv).text = "${message}"
            // Any failure while setting up the frame animation, such as a missing view or asset,
            // is swallowed so the dialog still shows with its text.
            try {
                findViewById<FrameAnimationView>(R.id.frameView).run {
                    setFrameInterval(50)
                    setRestoreEnable(true)
                    setAutoRelease(false)
                    repeatMode = FrameAnimation.RepeatMode.INFINITE
                    scaleType = FrameAnimation.ScaleType.CENTER_INSIDE
                    playAnimationFromAssets("loadding")
                }
            } catch (e: Exception) {
            }
        }
        DialogUtils.currentDialog?.setOnDismissListener { d ->
            (d as? MaterialDialog)?.getCustomView()?.findViewById<FrameAnimationView>(R.id.frameView)?.release()
            // The identity check keeps an older dialog, dismissed after being replaced, from
            // clearing the reference to the newer one.
            if (DialogUtils.currentDialog === d) DialogUtils.currentDialog = null
        }
        DialogUtils.currentDialog?.show()

    }


    /**
     * currentDialog is shared, so this also closes a loading dialog shown from another fragment.
     */
    override fun dismissLoading() {
        DialogUtils.currentDialog?.getCustomView()?.findViewById<FrameAnimationView>(R.id.frameView)
            ?.release()
        DialogUtils.currentDialog?.dismiss()
        DialogUtils.currentDialog = null
    }

    override fun onDestroy() {
        //销毁后停止动画
        dismissLoading()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onPause() {
        super.onPause()
        activity?.let { KeyboardUtils.hideSoftInput(it) }
    }

}
