/*
 * Shows the result of opening a box, from an OpenBox and a mode number read from the launching
 * intent. On setup it plays a sound and then shows either a two-column grid of every opened item
 * or a single-item card. The card is styled by the item's star level and covered by a one-shot
 * GIF. The mode number picks which action buttons appear, and taps on them lead to other screens.
 * Cancelling a redraw goes through the view model, and any emission on redrawLiveData closes this
 * screen.
 */
package com.landarix.hnxy.box.ui.box.activity

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.OpenBox
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.adapter.BoxResultAdapter
import com.landarix.hnxy.box.ui.box.viewmodel.OpenDetailViewModel
import com.landarix.hnxy.box.ui.common.activity.MainActivity
import com.landarix.hnxy.box.ui.store.activity.GoodsDetailActivity
import com.landarix.hnxy.box.ui.user.activity.CouponActivity
import com.landarix.hnxy.box.ui.user.activity.MyGoodsActivity
import com.landarix.hnxy.box.ui.user.activity.PropsActivity
import com.landarix.hnxy.box.ui.user.activity.PropsDetailActivity
import com.landarix.hnxy.box.util.player.AudioPlayer
import app.util.view.initRecyclerView
import app.ui.binding.BoxActivityOpenResultBinding
import app.ext.request.DialogUtils.showConfirmDialog
import app.image.loadImageWithPlaceholder
import kotlinx.android.synthetic.main.box_activity_open_result.*
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.ext.view.visibleOrInvisible
import me.hgj.jetpackmvvm.util.startActivity
import pl.droidsonroids.gif.GifDrawable

class OpenResultActivity: BaseActivity<OpenDetailViewModel, BoxActivityOpenResultBinding>(),
    View.OnClickListener {

    /**
     * Created once in initView and released in onStop; the field is never reset to null.
     */
    private var audioPlayer: AudioPlayer? = null
    private val resultAdapter by lazy { BoxResultAdapter() }
    /**
     * Read lazily from the intent on first access; openDatas is indexed at 0 elsewhere, so at
     * least one item is expected.
     */
    private val openBox by lazy { intent.getParcelableExtra<OpenBox>("EXTRA_DATA") }
    /**
     * Defaults to 0 when the extra is absent, which selects the play-button layout below.
     */
    private val extraInt by lazy { intent.getIntExtra("EXTRA_INT", 0) }

    override fun initView(savedInstanceState: Bundle?) {
        // Sets the flags outright rather than OR-ing them, so any flags the paint already had are
        // dropped.
        tvRedrawWarn.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tvRedrawWarn.paint.isAntiAlias = true //抗锯齿
        if (audioPlayer == null) audioPlayer = AudioPlayer(this, R.raw.open_result_sound, false)
        audioPlayer?.play()
        // Two or more items use the grid; exactly one uses the single card built from index 0.
        if (openBox.openDatas.size > 1) {
            rcvGoodsGet.visibleOrGone(true)
            rcvGoodsGet.initRecyclerView(GridLayoutManager(this, 2), resultAdapter, 0f)
            resultAdapter.addData(openBox.openDatas)
            // The adapter only gets a box id when the OpenBox carries one.
            openBox.boxId?.let { resultAdapter.setBoxId(it) }
        } else {
            clSingle.visibleOrGone(true)
            val goods = openBox.openDatas[0]
            ivLogo.loadImageWithPlaceholder(goods.goodsThumbnailImg)
            tvName.text = goods.goodsName
            tvPrice.text = String.format(getString(R.string.store_money_f), goods.marketPrice)
            // The price stays visible only for a positive market price; a zero price hides it.
            tvPrice.visibleOrGone(goods.marketPrice!! > 0)
            if (!goods.redPacketTag.isNullOrEmpty()) {
                ivRedTag.visibleOrGone(true)
                ivRedTag.loadImageWithPlaceholder(goods.redPacketTag)
            }
            // A null starNum skips all star styling, leaving the layout's default backgrounds and
            // icon.
            val startLevel = goods.starNum
            if (startLevel != null) {
                val level = startLevel.toInt()
                yvStar.setStarCount(level)
                yvStar.rating = level.toFloat()
                // Invisible rather than gone, so the rating bar and top icon keep their space when
                // the level is 0.
                yvStar.visibleOrInvisible(level > 0)
                ivTop.visibleOrInvisible(level > 0)
                // Levels 1 and 2 share one drawable set, and levels 3, 4 and 5 each have their
                // own. For example, starNum 4 picks the star4 backgrounds and icon.
                if (level in 1..2) {
                    viewTop.setBackgroundResource(R.drawable.star12_top)
                    viewCenter.setBackgroundResource(R.drawable.star12_center)
                    viewLine.setBackgroundResource(R.drawable.star12_line)
                    viewLine2.setBackgroundResource(R.drawable.star12_line)
                    viewBt.setBackgroundResource(R.drawable.star12_bottom)
                    ivTop.setImageResource(R.drawable.star12_icon)
                } else if (level == 3) {
                    viewTop.setBackgroundResource(R.drawable.star3_top)
                    viewCenter.setBackgroundResource(R.drawable.star3_center)
                    viewLine.setBackgroundResource(R.drawable.star3_line)
                    viewLine2.setBackgroundResource(R.drawable.star3_line)
                    viewBt.setBackgroundResource(R.drawable.star3_bottom)
                    ivTop.setImageResource(R.drawable.star3_icon)
                } else if (level == 4) {
                    viewTop.setBackgroundResource(R.drawable.star4_top)
                    viewCenter.setBackgroundResource(R.drawable.star4_center)
                    viewLine.setBackgroundResource(R.drawable.star4_line)
                    viewLine2.setBackgroundResource(R.drawable.star4_line)
                    viewBt.setBackgroundResource(R.drawable.star4_bottom)
                    ivTop.setImageResource(R.drawable.star4_icon)
                } else if (level == 5) {
                    viewTop.setBackgroundResource(R.drawable.star5_top)
                    viewCenter.setBackgroundResource(R.drawable.star5_center)
                    viewLine.setBackgroundResource(R.drawable.star5_line)
                    viewLine2.setBackgroundResource(R.drawable.star5_line)
                    viewBt.setBackgroundResource(R.drawable.star5_bottom)
                    ivTop.setImageResource(R.drawable.star5_icon)
                } else {
                    viewTop.setBackgroundResource(R.drawable.star12_top)
                    viewCenter.setBackgroundResource(R.drawable.star12_center)
                    viewLine.setBackgroundResource(R.drawable.star12_line)
                    viewLine2.setBackgroundResource(R.drawable.star12_line)
                    viewBt.setBackgroundResource(R.drawable.star12_bottom)
                }
            }
            // The GIF overlay plays once and is hidden after one full duration. For example, a
            // 1200 ms GIF disappears 1.2 s after setup.
            gfSingle.visibleOrGone(true)
            gfSingle.setImageResource(R.drawable.gif_open_single)
            val gifDrawable = gfSingle.drawable as? GifDrawable
            gifDrawable?.start()
            gifDrawable?.loopCount = 1
            gfSingle.postDelayed({
                gfSingle.visibleOrGone(false)
            }, gifDrawable!!.duration.toLong()) //切换时，停留时长
        }
        // Mode 0 shows only the play button and its hint. Any other mode shows the get button, the
        // again button (only when isAgain is 1) and the redraw button (only when operType is 1).
        // Mode 3 also shows the underlined redraw-warning link.
        if (extraInt==0) {
            tvPlay.visibleOrGone(true)
            tvPlayWarn.visibleOrGone(true)
            tvGet.visibleOrGone(false)
            ivAgain.visibleOrGone(false)
        } else {
            tvGet.visibleOrGone(true)
            ivAgain.visibleOrGone(openBox.isAgain == 1)
            // Invisible, not gone, so the redraw slot keeps its space when redraw is not allowed.
            ivRedraw.visibleOrInvisible(openBox.operType == 1)
            if (extraInt == 3)  tvRedrawWarn.visibleOrGone(true)
        }
        ivClose.setOnClickListener(this)
        tvPlay.setOnClickListener(this)
        tvGet.setOnClickListener(this)
        ivAgain.setOnClickListener(this)
        ivRedraw.setOnClickListener(this)
        tvRedrawWarn.setOnClickListener(this)
        clSingle.setOnClickListener(this)
    }

    /**
     * Fires after the redraw-cancel request made from the warning dialog and closes the screen.
     * Any emission on this LiveData has the same effect.
     */
    override fun createObserver() {
        mViewModel.redrawLiveData.observe(this) {
            finish()
        }
    }

    override fun layoutId() = R.layout.box_activity_open_result

    override fun onClick(v: View?) {
        when(v){
            ivClose-> {
                finish()
            }
            tvPlay-> {
                // Opens the box detail screen only when a box id exists, but the result screen
                // closes either way.
                openBox.boxId?.let { startActivity(BoxDetailNewActivity::class, "EXTRA_STRING" to it) }
                finish()
            }
            tvGet-> {
                // 判断每次all开盒的类型
                val firstType = openBox.openDatas[0].itemType
                val isSameType = openBox.openDatas.all {
                    if (firstType == 2 || firstType == 5) {
                        it.itemType == firstType || it.itemType == 2 || it.itemType == 5
                    } else {
                        it.itemType == firstType
                    }
                }
                if(isSameType){
                    // A uniform result opens the matching list screen. A uniform type not listed
                    // here (e.g. all 3) opens nothing, but the screen still finishes.
                    when(firstType){
                        2,5-> startActivity(MyGoodsActivity::class)
                        6,7-> startActivity(PropsActivity::class)
                        4-> startActivity(CouponActivity::class)
                    }
                }else{
                    // A mixed result goes to the main screen with tab value 4.
                    startActivity(MainActivity::class, "EXTRA_INT" to 4)
                }
                finish()
            }
            ivAgain-> {
                // Unlike the other navigation buttons, this leaves the result screen open.
                startActivity(MainActivity::class, "EXTRA_INT" to 1)
            }
            ivRedraw-> {
                openBox.boxId?.let { it ->
                    showConfirmDialog(this@OpenResultActivity, getString(R.string.box_open_draw_warn), positiveButtonText = getString(R.string.common_ok), positiveAction = {
                        startActivity(OpenDetailActivity::class, "EXTRA_STRING" to it, "EXTRA_INT" to openBox.openDatas.size, "EXTRA_DATA" to 3, "EXTRA_DATA_2" to openBox.dataId!!, "EXTRA_TITLE" to (openBox.boxOrderNo ?:"") )
                        finish()
                    }, negativeButtonText = getString(R.string.common_cancel))
                }
            }
            // Confirming only sends the cancel request. Closing happens later, in the
            // redrawLiveData observer.
            tvRedrawWarn-> {
                openBox.boxId?.let { it ->
                    showConfirmDialog(this@OpenResultActivity, getString(R.string.box_open_draw_result_warn), positiveButtonText = getString(R.string.common_ok), positiveAction = {
                        mViewModel.boxRedrawCancel(it, openBox.dataId, openBox.boxOrderNo)
                    }, negativeButtonText = getString(R.string.common_cancel))
                }
            }
            // The card is shown only in single-item mode, so index 0 is the item on screen.
            clSingle-> {
                val goods = openBox.openDatas[0]
                when(goods.itemType){
                    // Types 2 and 5 open goods detail, and types 4, 6 and 7 open props detail with
                    // the box id. Other types do nothing on tap.
                    2,5-> GoodsDetailActivity.start(this, goods.goodsId!!, false)
                    6,7,4-> startActivity(PropsDetailActivity::class, "EXTRA_INT" to goods.itemType!!, "EXTRA_DATA" to goods.goodsId!!, "EXTRA_DATA_2" to openBox.boxId)
                }
            }
        }
    }

    /**
     * The resId argument is ignored; the screen always uses a transparent status bar with dark
     * status-bar icons.
     */
    override fun setStatusBarColor(resId: Int) {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true, 0.2F)
            fitsSystemWindows(false)
            navigationBarEnable(false)
            transparentStatusBar()
            init()
        }
    }

    override fun onStop() {
        super.onStop()
        // The player is released when the screen leaves view. initView is the only place that
        // creates it, so coming back does not rebuild it here.
        audioPlayer?.onDestory()
    }

}
