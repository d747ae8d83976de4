package app.ext.request

import android.content.DialogInterface
import android.view.KeyEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.view.frameanimation.FrameAnimation
import com.landarix.hnxy.box.view.frameanimation.FrameAnimationView
import e.a.a.e_2
import j.a0.v_2
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger

/**
 * Description:DialogUtils
 */
object DialogUtils {
    /**
     * Holds at most one loading dialog. Showing another dismisses and replaces it.
     */
    private var currentDialog: e_2? = null

    fun showLoadingDialog(activity: AppCompatActivity, message: String, cancelable: Boolean, finishOnBack:Boolean){
        // A finishing activity can no longer host a dialog window, so nothing is shown.
        if (activity.isFinishing) {
            return
        }
        // Dismiss any earlier loading dialog so only one is visible and referenced.
        currentDialog?.dismiss()
        currentDialog = null
        e_2(activity, e_2.q).apply {
            b(cancelable)
            a(false)
            e_2.a(this, 0.0f, null, 2)
            v_2.a(this, 2131558438, null, false, false, false, false, 62)
            v_2.a(this, activity)
        }.also{ dialog ->
            currentDialog = dialog
            dialog.p.a(dialog.j_3, j.j.b.a.a(activity, 2131100016), dialog.h ?: 0.0f)
            v_2.a(dialog)?.let { view ->
                view.findViewById<TextView>(R.id.dialog_title).text = message
                // Any failure while setting up the animation is swallowed, so the dialog still
                // shows its message.
                try {
                    (view.findViewById<FrameAnimationView>(R.id.iv_animation))?.apply {
                        setFrameInterval(50)
                        setRestoreEnable(true)
                        setRepeatMode(FrameAnimation.RepeatMode.INFINITE)
                        // Frames are not released automatically. releaseLoadingAnimation frees
                        // them when the dialog is dismissed.
                        setAutoRelease(false)
                        setScaleType(FrameAnimation.ScaleType.CENTER_INSIDE)
                        playAnimationFromAssets("loadding")
                    }
                } catch (e: Exception) {
                }
            }
            dialog.setOnDismissListener {  releaseLoadingAnimation(it) }
            if (finishOnBack) {
                // Back finishes whatever activity is current, not necessarily the one passed in,
                // and consumes the key.
                dialog.setOnKeyListener { _, keyCode, _ ->
                    return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK) {
                        KtxActivityManger.currentActivity?.finish()
                        true
                    } else {
                        false
                    }
                }
            }
            dialog.show()

        }



    }


    /**
     * Frees the animation frames in the view of currentDialog, whichever dialog that is at call
     * time.
     */
    fun releaseLoadingAnimation(dialog: DialogInterface) {
        currentDialog?.let {
            v_2.a(it)?.findViewById<FrameAnimationView>(R.id.iv_animation)?.release()
        }
    }
    fun onLoadingDismissed(dialog: DialogInterface) {
        currentDialog?.let {
            v_2.a(it)?.findViewById<FrameAnimationView>(R.id.iv_animation)?.release()
        }
    }
    fun showConfirmDialog(
        activity: AppCompatActivity,
        message: CharSequence,
        title: String = "提示",
        positiveButtonText: String = "确定",
        positiveAction: () -> Unit = {},
        negativeButtonText: String = "",
        negativeAction: () -> Unit = {},
        cancelable :Boolean = true
    ) {
        e_2(activity, e_2.q)
            .apply {
                b(cancelable)
                v_2.a(this, activity)
                e_2.a(this, null, title, 1)
                e_2.a(this, null, message, null, 5)
                e_2.c(
                    this, null, positiveButtonText,
                    ActivityPositiveListener(positiveAction), 1
                )
                // An empty negative label means no negative button is added.
                if (negativeButtonText.isNotEmpty()) {
                    e_2.b(
                        this, null, negativeButtonText,
                        ActivityNegativeListener(negativeAction), 1
                    )
                }
                v_2.a(this, e.a.a.f.POSITIVE).a(j.j.b.a.a(context, R.color.qmuiColorAccent))
                v_2.a(this, e.a.a.f.NEGATIVE).a(j.j.b.a.a(context, R.color.qmuiColorAccentNormal))
                show()
            }
    }

    /**
     * Unlike the activity overload, the negative label defaults to non-empty, so both buttons show
     * by default.
     */
    fun showConfirmDialog(
        fragment: Fragment,
        message: CharSequence,
        title: String = "提示",
        positiveButtonText: String = "确定",
        positiveAction: () -> Unit = {},
        negativeButtonText: String = "取消",
        negativeAction: () -> Unit = {}
    ) {
        e_2(fragment.requireContext(), e_2.q)
            .apply {
                b(true)
                v_2.a(this, fragment)
                e_2.a(this, null, title, 1)
                e_2.a(this, null, message, null, 5)
                e_2.c(
                    this, null, positiveButtonText,
                    FragmentPositiveListener(positiveAction), 1
                )
                if (negativeButtonText.isNotEmpty()) {
                    e_2.b(
                        this, null, negativeButtonText,
                        FragmentNegativeListener(negativeAction), 1
                    )
                }
                v_2.a(this,e.a.a.f.POSITIVE).a(j.j.b.a.a(context, R.color.qmuiColorAccent))
                v_2.a(this,e.a.a.f.NEGATIVE).a(j.j.b.a.a(context, R.color.qmuiColorAccentNormal))
                show()
            }
    }
}
