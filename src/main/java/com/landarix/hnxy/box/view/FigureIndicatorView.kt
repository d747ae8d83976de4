package com.landarix.hnxy.box.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import com.zhpan.indicator.base.BaseIndicatorView

/**
 * Banner indicator that shows the page as "current/total".
 */
class FigureIndicatorView(context: Context) : BaseIndicatorView(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dp = resources.displayMetrics.density
        setMeasuredDimension((40 * dp).toInt(), (20 * dp).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageSize <= 1) return
        val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText("${currentPosition + 1}/$pageSize", width / 2f, baseline, paint)
    }
}
