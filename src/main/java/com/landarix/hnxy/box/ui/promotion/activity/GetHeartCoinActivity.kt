/*
 * Presents a register tip passed in the intent and takes the user through two steps. The first
 * text states the heart-coin amount and the rmb value. Tapping ivGet replaces it with a second
 * text carrying the heart-coin amount and an expiry date, hides the get button and shows the
 * cancel and search buttons. Search opens HeartCoinListActivity and finishes, while cancel and
 * close just finish. Every click goes through the shared ClickThrottle before handleClick matches
 * the view.
 */
package com.landarix.hnxy.box.ui.promotion.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.RegisterTip
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.user.activity.HeartCoinListActivity
import app.ui.binding.PlainItemBinding
import app.util.click.ClickThrottle
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity

class GetHeartCoinActivity :
    BaseActivity<BaseViewModel, PlainItemBinding>(), View.OnClickListener {

    /**
     * The !! makes the first access throw if EXTRA_DATA is missing; initView reads it, so a
     * missing extra fails as the screen starts.
     */
    private val registerTip by lazy { intent.getParcelableExtra<RegisterTip>("EXTRA_DATA")!! }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.ivGet).setOnClickListener(this)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSearch).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        findViewById<TextView>(R.id.tvDesc).text = String.format(
            getString(R.string.user_register_tip_f),
            registerTip.heartCoin,
            registerTip.rmb
        )
    }

    override fun layoutId(): Int = R.layout.activity_heart_coin

    override fun onClick(v: View?) {
        // A click on another view is handled at once; the same view again only after 500 ms
        val throttle = ClickThrottle.getInstance()
        if (v != null && throttle.lastClickView !== v) {
            handleClick(v)
            throttle.lastClickView = v
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        if (throttle.isIntervalPassed(500)) {
            handleClick(v)
        }
    }

    private fun handleClick(v: View?) {
        when (v) {
            findViewById<ImageView>(R.id.ivGet) -> {
                findViewById<TextView>(R.id.tvDesc).text = String.format(
                    getString(R.string.user_register_tip_f_2),
                    registerTip.heartCoin,
                    registerTip.expiredTimeStr.let {
                        if (it.isNullOrEmpty()) {
                            ""
                        } else {
                            TimeUtils.string2Date(it, "yyyy-MM-dd HH:mm:ss")?.let { date ->
                                TimeUtils.date2String(date, "yyyy-MM-dd")
                            } ?: ""
                        }
                    }
                )
                // Once ivGet is gone it cannot be tapped again, so the second text is set only
                // once.
                findViewById<ImageView>(R.id.ivGet).visibleOrGone(false)
                findViewById<TextView>(R.id.tvCancel).visibleOrGone(true)
                findViewById<TextView>(R.id.tvSearch).visibleOrGone(true)
            }

            findViewById<TextView>(R.id.tvCancel) -> {
                finish()
            }

            findViewById<TextView>(R.id.tvSearch) -> {
                startActivity(HeartCoinListActivity::class)
                finish()
            }

            findViewById<ImageView>(R.id.ivClose) -> {
                finish()
            }
        }
    }
}
