/*
 * Shows a full-screen popup for a hidden box and loads the box image with Glide in createObserver.
 * The close button finishes the popup. Tapping the image opens BoxDetailNewActivity and leaves the
 * popup open. The open button copies the hidden box's id, price, cover and name into a new
 * BoxInfo, starts BoxBuyNewActivity with the value 1 and finishes. Each finish also calls
 * AppSettings.runNextTask, unless the EXTRA_BOOLEAN extra was false.
 */
package com.landarix.hnxy.box.ui.box.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.binding.BoxActivityHiddenBinding
import app.common.AppSettings
import app.util.click.ClickThrottle
import app.image2.DefaultImageLoader
import app.image2.ImageHelper
import com.gyf.immersionbar.ImmersionBar
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.BoxHidden
import com.landarix.hnxy.box.data.model.BoxInfo
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.base.viewmodel.CommonViewModel
import me.hgj.jetpackmvvm.util.startActivity

class BoxHiddenActivity : BaseActivity<CommonViewModel, BoxActivityHiddenBinding>(), View.OnClickListener {

    private val hiddenBox by lazy {
        intent.getParcelableExtra<BoxHidden>("EXTRA_DATA")
    }

    /**
     * Defaults to true when the extra is missing, so a caller must pass false to stop finish from
     * calling AppSettings.runNextTask.
     */
    private val releaseOnFinish: Boolean by lazy {
        intent.getBooleanExtra("EXTRA_BOOLEAN", true)
    }

    override fun layoutId() = R.layout.activity_box_hidden

    /**
     * No image is loaded when ImageHelper.loader is null, the ivPic view is missing, or the image
     * is null or empty.
     */
    override fun createObserver() {
        val ivPic = findViewById<ImageView>(R.id.ivPic)
        val image = hiddenBox.image
        val loader = ImageHelper.loader
        if (loader != null) {
            // If ImageHelper.loader is set, it must be a DefaultImageLoader. This cast sits outside
            // the try, so any other type throws.
            loader as DefaultImageLoader
            if (ivPic != null) {
                try {
                    if (!image.isNullOrEmpty()) {
                        // Shows no placeholder while the image loads and lets Glide cache the
                        // image on disk with DiskCacheStrategy.ALL.
                        Glide.with(ivPic).load(image).placeholder(null)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPic)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish on every call to finish, including the one from the open
        // button.
        if (releaseOnFinish) {
            AppSettings.runNextTask()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            barParams.fullScreen = true
            statusBarDarkFont(true, 0.2f)
            barParams.keyboardEnable = false
            fitsSystemWindows(false)
            init()
        }
        window.setLayout(MATCH_PARENT, MATCH_PARENT)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivPic).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivOpen).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Ignore repeated clicks on the same view within 500 ms
        val clickChecker = ClickThrottle.getInstance()
        if (v != null && clickChecker.lastClickView !== v) {
            handleClick(v)
            clickChecker.lastClickView = v
            clickChecker.lastClickTime = System.currentTimeMillis()
            return
        }
        if (clickChecker.isIntervalPassed(500)) {
            handleClick(v)
        }
    }

    private fun handleClick(v: View?) {
        when (v) {
            findViewById<ImageView>(R.id.ivClose) -> {
                finish()
            }

            findViewById<ImageView>(R.id.ivOpen) -> {
                // Only the id, price, cover and name are copied. A null price keeps whatever price
                // BoxInfo starts with.
                val boxInfo = BoxInfo()
                boxInfo.boxId = hiddenBox.boxId
                hiddenBox.price?.let { boxInfo.price = it.toDouble() }
                boxInfo.boxCoverImg = hiddenBox.boxCoverImg
                boxInfo.boxName = hiddenBox.boxName
                startActivity<BoxBuyNewActivity>("EXTRA_DATA" to boxInfo, "EXTRA_INT" to 1)
                finish()
            }

            findViewById<ImageView>(R.id.ivPic) -> {
                // This branch does not call finish, so the popup stays under the detail screen;
                // true is passed as the launcher's third argument.
                BoxDetailNewActivity.launcher(this, hiddenBox.boxId, true)
            }
        }
    }
}
