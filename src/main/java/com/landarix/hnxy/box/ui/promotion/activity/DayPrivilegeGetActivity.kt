/*
 * Shows what the user received from a daily privilege and offers to close the screen or jump to
 * where the reward can be used. A PrivilegeGet from the launching intent drives everything: its
 * type (1 to 4) picks the description, icon, highlighted hint and button text in initView, and
 * handleClick later reads the same type again to choose the destination screen. Type 4 swaps the
 * single icon for two box panels when more than one box is present. The expiry time is written for
 * every type. Clicks go through the shared ClickThrottle before they reach handleClick.
 */
package com.landarix.hnxy.box.ui.promotion.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding.ActivityDayPrivilegeGetBinding
import app.util.click.ClickThrottle
import app.image2.ImageHelper
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.PrivilegeGet
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.common.activity.MainActivity
import com.landarix.hnxy.box.ui.user.activity.HeartCoinListActivity
import com.landarix.hnxy.box.ui.user.activity.PropsActivity
import com.blankj.utilcode.util.SpanUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity

class DayPrivilegeGetActivity : BaseActivity<BaseViewModel, ActivityDayPrivilegeGetBinding>(), View.OnClickListener {

    /**
     * Read lazily on first use in initView; both initView and handleClick branch on its type.
     */
    private val privilegeGet by lazy { intent.getParcelableExtra<PrivilegeGet>("EXTRA_DATA") }

    override fun layoutId() = R.layout.promotion_activity_day_privilege_get

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        findViewById<TextView>(R.id.tvLook).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSearch).setOnClickListener(this)

        // A type outside 1 to 4 leaves the description, icon and hint as laid out and only sets
        // the expiry time below.
        when (privilegeGet.type) {
            1 -> {
                findViewById<TextView>(R.id.tvDesc).text =
                    String.format(getString(R.string.promotion_luck_card_f), 1)
                // Luck card: the count is always formatted as 1, and the hint gets one highlighted
                // and one plain trailing segment.
                showHint(getString(R.string.promotion_luck_card_desc), getString(R.string.promotion_luck_card_desc_1), getString(R.string.promotion_luck_card_desc_2))
                findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.ic_luck_card)
            }

            2 -> {
                findViewById<TextView>(R.id.tvDesc).text =
                    String.format(getString(R.string.promotion_redraw_card_f), 1)
                // Redraw card: the hint is plain content only, and the button text is replaced.
                showHint(getString(R.string.promotion_redraw_card_desc), null, null)
                findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.ic_redraw_card)
                findViewById<TextView>(R.id.tvBt).text = getString(R.string.promotion_redraw_card_desc_1)
            }

            3 -> {
                findViewById<TextView>(R.id.tvDesc).text =
                    String.format(getString(R.string.promotion_heart_coin), privilegeGet.hearCoin?.toInt())
                showHint(getString(R.string.promotion_heart_coin_desc), getString(R.string.promotion_heart_coin_desc_1), null)
                findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.ic_heart_coin)
                findViewById<TextView>(R.id.tvBt).text = getString(R.string.heart_coin_get_buy_desc_3)
            }

            4 -> {
                findViewById<TextView>(R.id.tvDesc).text =
                    String.format(getString(R.string.promotion_box_give_f), 1)
                // Only lists with at least two boxes change the layout, and only the first two
                // entries are shown. With zero or one box, or a null list, the default icon layout
                // stays and no hint text is set for this type.
                privilegeGet.boxs?.let { boxs ->
                    if (boxs.size > 1) {
                        findViewById<ConstraintLayout>(R.id.clBox1).visibleOrGone(true)
                        findViewById<ConstraintLayout>(R.id.clBox2).visibleOrGone(true)
                        findViewById<TextView>(R.id.tvBox1Desc).visibleOrGone(true)
                        findViewById<TextView>(R.id.tvBox2Desc).visibleOrGone(true)
                        findViewById<ImageView>(R.id.ivRight).visibleOrGone(true)
                        // The single icon and the hint text are hidden so the two box panels and
                        // the arrow replace them.
                        findViewById<ImageView>(R.id.ivIcon).visibleOrGone(false)
                        findViewById<TextView>(R.id.tvGetDesc).visibleOrGone(false)

                        findViewById<TextView>(R.id.tvBox1).text = boxs[0].boxName
                        findViewById<TextView>(R.id.tvBox2).text = boxs[1].boxName
                        findViewById<TextView>(R.id.tvBox1Desc).text = boxs[0].boxDesc
                        findViewById<TextView>(R.id.tvBox2Desc).text = boxs[1].boxDesc

                        // The default drawable is passed to the image loader to show when a box
                        // image is missing or fails.
                        ImageHelper.loadImage(findViewById<ImageView>(R.id.ivBox1), boxs[0].boxImg, getDrawable(R.drawable.ic_image_default))
                        ImageHelper.loadImage(findViewById<ImageView>(R.id.ivBox2), boxs[1].boxImg, getDrawable(R.drawable.ic_image_default))
                    }
                }
            }
        }

        findViewById<TextView>(R.id.tvExpTime).text =
            String.format(getString(R.string.promotion_expire_time_f), privilegeGet.expireTime)
    }

    override fun onClick(v: View?) {
        val throttle = ClickThrottle.getInstance()
        // A click on a view other than the last clicked one is handled at once and recorded
        if (v != null && throttle.lastClickView !== v) {
            handleClick(v)
            throttle.lastClickView = v
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        // A repeated click on the same view goes through only when isIntervalPassed(500) returns
        // true.
        if (throttle.isIntervalPassed(500)) {
            handleClick(v)
        }
    }

    private fun handleClick(view: View?) {
        when (view) {
            // The close icon and the look button both just finish the screen.
            findViewById<ImageView>(R.id.ivClose), findViewById<TextView>(R.id.tvLook) -> {
                finish()
            }

            findViewById<TextView>(R.id.tvSearch) -> {
                // The search button routes by the same type as initView: type 1 opens MainActivity
                // with 1 as its "EXTRA_INT", 2 the props list, 3 the heart coin list, and 4 the
                // detail of the first box. Type 4 with no box or no box id does nothing, and so
                // does any other type.
                when (privilegeGet.type) {
                    1 -> startActivity<MainActivity>("EXTRA_INT" to 1)
                    2 -> startActivity<PropsActivity>()
                    3 -> startActivity<HeartCoinListActivity>()
                    4 -> privilegeGet.boxs?.firstOrNull()?.boxId?.let {
                        startActivity<BoxDetailNewActivity>("EXTRA_STRING" to it)
                    }
                }
            }
        }
    }

    /**
     * Builds the text of tvGetDesc from up to three parts in order: content, then highlight1, then
     * highlight2; a null part is skipped.
     */
    private fun showHint(
        content: String,
        highlight1: String?,
        highlight2: String?,
    ) {
        val builder = SpanUtils.with(findViewById<TextView>(R.id.tvGetDesc))
        builder.append(content)
        if (highlight1 != null) {
            builder.append(highlight1)
            // SpanUtils applies this colour to the most recently appended segment, so only
            // highlight1 is coloured; highlight2 is appended after it without a colour.
            builder.setForegroundColor(ContextCompat.getColor(this, R.color.color_span_highlight))
        }
        if (highlight2 != null) {
            builder.append(highlight2)
        }
        // create() writes the assembled spans into tvGetDesc, which was passed to SpanUtils.with;
        // without this call the TextView is not updated.
        builder.create()
    }

}
