/*
 * Plays the images of an asset folder as an animation drawn by this view. playAnimationFromAssets
 * lists the files and calls showFrame, which decodes one frame, invalidates so onDraw paints it,
 * and posts next to call showFrame again with the following index after frameInterval ms. Each
 * showFrame first removes the pending step, so only one chain runs at a time. release stops the
 * chain and drops the frames and the bitmap.
 */
package com.landarix.hnxy.box.view.frameanimation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * Plays the image files of an assets folder in file-name order, one every frameInterval ms.
 */
open class FrameAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var scaleType = FrameAnimation.ScaleType.CENTER_INSIDE
        @JvmName("scaleType") get
        @JvmName("scaleType") set
    var repeatMode = FrameAnimation.RepeatMode.INFINITE
        @JvmName("repeatMode") get
        @JvmName("repeatMode") set
    private var frameInterval = 50L
    private var restoreEnable = true
    private var autoRelease = true
    private var freezeLastFrame = true
    private var frames: List<String> = emptyList()
    private var index = 0
    private var bitmap: Bitmap? = null
    var isPlaying = false
        private set

    /**
     * Reads index when it runs, so the step goes on from whatever frame showFrame last stored.
     */
    private val next = Runnable { showFrame(index + 1) }

    fun setScaleType(type: FrameAnimation.ScaleType) { scaleType = type }
    fun setRepeatMode(mode: FrameAnimation.RepeatMode) { repeatMode = mode }
    fun setFrameInterval(ms: Int) { frameInterval = ms.toLong() }
    fun setRestoreEnable(enable: Boolean) { restoreEnable = enable }
    fun setAutoRelease(enable: Boolean) { autoRelease = enable }
    fun freezeLastFrame(freeze: Boolean) { freezeLastFrame = freeze }

    fun playAnimationFromAssets(folder: String) {
        // A null listing becomes an empty list, which leaves isPlaying false. Names are sorted as
        // strings and prefixed with the folder to form asset paths.
        frames = (context.assets.list(folder) ?: emptyArray()).sorted().map { "$folder/$it" }
        isPlaying = frames.isNotEmpty()
        showFrame(0)
    }

    private fun showFrame(i: Int) {
        removeCallbacks(next)
        if (frames.isEmpty()) return
        // Past the last frame in ONCE mode, playing stops: with 10 frames, i = 10 ends here, while
        // INFINITE goes on to index 10 % 10 = 0. The last frame stays drawn only when
        // freezeLastFrame is on, and it is kept across release.
        if (i >= frames.size && repeatMode == FrameAnimation.RepeatMode.ONCE) {
            isPlaying = false
            if (!freezeLastFrame) bitmap = null
            val last = bitmap
            if (autoRelease) release()
            bitmap = last
            invalidate()
            return
        }
        index = i % frames.size
        bitmap = context.assets.open(frames[index]).use { BitmapFactory.decodeStream(it) }
        invalidate()
        postDelayed(next, frameInterval)
    }

    fun release() {
        removeCallbacks(next)
        isPlaying = false
        frames = emptyList()
        bitmap = null
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // release at detach clears isPlaying, so this resumes only when autoRelease was off.
        if (restoreEnable && isPlaying) showFrame(index)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(next)
        if (autoRelease) release()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val b = bitmap ?: return
        val dst = if (scaleType == FrameAnimation.ScaleType.FIT_XY) Rect(0, 0, width, height) else {
            // This never scales up: a 400×100 frame in a 200×100 view gets s = 0.5 and lands at
            // (0, 25, 200, 75).
            val s = minOf(width.toFloat() / b.width, height.toFloat() / b.height, 1f)
            val w = (b.width * s).toInt()
            val h = (b.height * s).toInt()
            Rect((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        }
        canvas.drawBitmap(b, null, dst, null)
    }
}
