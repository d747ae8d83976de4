package com.landarix.hnxy.box.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow

/**
 * A PopupWindow built step by step; with the background dark option the host window is dimmed to
 * the given alpha while it shows.
 */
class CustomPopWindow private constructor(private val builder: PopupWindowBuilder) {

    // A size of 0 wraps the content.
    private val window = PopupWindow(builder.view, builder.width.takeIf { it != 0 } ?: WRAP_CONTENT,
        builder.height.takeIf { it != 0 } ?: WRAP_CONTENT, builder.focusable).apply {
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = builder.outsideTouchable
        setOnDismissListener {
            dim(1f)
            builder.onDismiss?.onDismiss()
        }
    }

    fun isShowing(): Boolean = window.isShowing

    fun showAsDropDown(anchor: View): CustomPopWindow {
        if (builder.backgroundDark) dim(builder.bgDarkAlpha)
        window.showAsDropDown(anchor)
        return this
    }

    fun dissmiss() = window.dismiss()

    private fun dim(alpha: Float) {
        val activity = builder.context as? Activity ?: return
        activity.window.attributes = activity.window.attributes.apply { this.alpha = alpha }
    }

    class PopupWindowBuilder(internal val context: Context?) {
        internal var view: View? = null
        internal var width = 0
        internal var height = 0
        internal var focusable = false
        internal var outsideTouchable = true
        internal var backgroundDark = false
        internal var bgDarkAlpha = 0.7f
        internal var onDismiss: PopupWindow.OnDismissListener? = null

        fun setView(view: View) = apply { this.view = view }
        fun size(width: Int, height: Int) = apply { this.width = width; this.height = height }
        fun setFocusable(focusable: Boolean) = apply { this.focusable = focusable }
        fun enableOutsideTouchableDissmiss(enable: Boolean) = apply { outsideTouchable = enable }
        fun enableBackgroundDark(enable: Boolean) = apply { backgroundDark = enable }
        fun setBgDarkAlpha(alpha: Float) = apply { bgDarkAlpha = alpha }
        fun setOnDissmissListener(listener: PopupWindow.OnDismissListener) = apply { onDismiss = listener }
        fun create() = CustomPopWindow(this)
    }
}
