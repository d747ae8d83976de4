/*
 * Builds and shows MaterialDialog instances for an activity or a fragment. There is one tracked
 * loading dialog with a frame animation, plus untracked confirm dialogs with one or two buttons.
 * showLoadingDialog dismisses any previous loading dialog before creating a new one and stores the
 * new one in currentDialog. Its dismiss listener releases the animation frames and clears
 * currentDialog only if that field still points at the same dialog. Confirm dialogs pass button
 * clicks through small listener classes that just run the given lambdas.
 */
package app.ext.request

import android.content.DialogInterface
import android.view.KeyEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.view.frameanimation.FrameAnimation
import com.landarix.hnxy.box.view.frameanimation.FrameAnimationView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger

/**
 * Description:DialogUtils
 */
object DialogUtils {
    /**
     * The loading dialog last shown by showLoadingDialog, or null after it is dismissed. Confirm
     * dialogs are never stored here.
     */
    var currentDialog: MaterialDialog? = null

    fun showLoadingDialog(activity: AppCompatActivity, message: String, cancelable: Boolean, finishOnBack:Boolean){
        // A finishing activity gets no dialog, and any existing loading dialog is left as it is.
        if (activity.isFinishing) {
            return
        }
        // Only one loading dialog exists at a time, so the old one is dismissed before the new one
        // is built.
        currentDialog?.dismiss()
        currentDialog = null
        MaterialDialog(activity, MaterialDialog.DEFAULT_BEHAVIOR).apply {
            cancelable(cancelable)
            // Touches outside never close it, whatever cancelable says.
            cancelOnTouchOutside(false)
            cornerRadius(0.0f)
            customView(R.layout.base_loading_dialog)
            // Ties the dialog to the activity's lifecycle.
            lifecycleOwner(activity)
        }.also{ dialog ->
            currentDialog = dialog
            // Repaints the background with the highlight color, using the corner radius set above.
            dialog.dialogBehavior.setBackgroundColor(dialog.view, ContextCompat.getColor(activity, R.color.color_press_highlight), dialog.cornerRadius ?: 0.0f)
            dialog.getCustomView()?.let { view ->
                view.findViewById<TextView>(R.id.dialog_title).text = message
                // Any failure while setting up the animation is swallowed, so the dialog still
                // shows with its message.
                try {
                    (view.findViewById<FrameAnimationView>(R.id.iv_animation))?.apply {
                        setFrameInterval(50)
                        setRestoreEnable(true)
                        setRepeatMode(FrameAnimation.RepeatMode.INFINITE)
                        setAutoRelease(false)
                        setScaleType(FrameAnimation.ScaleType.CENTER_INSIDE)
                        playAnimationFromAssets("loadding")
                    }
                } catch (e: Exception) {
                }
            }
            dialog.setOnDismissListener {
                releaseLoadingAnimation(it)
                // The identity check stops a dismissal of an older dialog from clearing a newer
                // one that has already replaced it.
                if (currentDialog === it) {
                    currentDialog = null
                }
            }
            if (finishOnBack) {
                // Back consumes the key and finishes whatever activity KtxActivityManger reports
                // as current, which need not be the activity passed in. Other keys fall through to
                // the dialog's default handling.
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
     * Frees the animation frames in the view of the given dialog.
     */
    fun releaseLoadingAnimation(dialog: DialogInterface) {
        (dialog as? MaterialDialog)?.let {
            it.getCustomView()?.findViewById<FrameAnimationView>(R.id.iv_animation)?.release()
        }
    }
    /**
     * Ignores its argument and releases the animation of currentDialog, if there is one.
     */
    fun onLoadingDismissed(dialog: DialogInterface) {
        currentDialog?.let {
            it.getCustomView()?.findViewById<FrameAnimationView>(R.id.iv_animation)?.release()
        }
    }
    /**
     * The negative button appears only when its text is non-empty, so by default this dialog has
     * just the positive button.
     */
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
        MaterialDialog(activity, MaterialDialog.DEFAULT_BEHAVIOR)
            .apply {
                cancelable(cancelable)
                lifecycleOwner(activity)
                title(text = title)
                message(text = message)
                positiveButton(
                    null, positiveButtonText,
                    ActivityPositiveListener(positiveAction)
                )
                if (negativeButtonText.isNotEmpty()) {
                    negativeButton(
                        null, negativeButtonText,
                        ActivityNegativeListener(negativeAction)
                    )
                }
                // Text colors are set on both action buttons after the buttons are added.
                getActionButton(WhichButton.POSITIVE).updateTextColor(ContextCompat.getColor(context, R.color.qmuiColorAccent))
                getActionButton(WhichButton.NEGATIVE).updateTextColor(ContextCompat.getColor(context, R.color.qmuiColorAccentNormal))
                show()
            }
    }

    /**
     * Unlike the activity version, this one is always cancelable, follows the fragment's
     * lifecycle, and shows a negative button by default because its default label is non-empty.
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
        MaterialDialog(fragment.requireContext(), MaterialDialog.DEFAULT_BEHAVIOR)
            .apply {
                cancelable(true)
                lifecycleOwner(fragment)
                title(text = title)
                message(text = message)
                positiveButton(
                    null, positiveButtonText,
                    FragmentPositiveListener(positiveAction)
                )
                if (negativeButtonText.isNotEmpty()) {
                    negativeButton(
                        null, negativeButtonText,
                        FragmentNegativeListener(negativeAction)
                    )
                }
                getActionButton(WhichButton.POSITIVE).updateTextColor(ContextCompat.getColor(context, R.color.qmuiColorAccent))
                getActionButton(WhichButton.NEGATIVE).updateTextColor(ContextCompat.getColor(context, R.color.qmuiColorAccentNormal))
                show()
            }
    }
}
