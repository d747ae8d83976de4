/*
 * Shows the outcome of opening a box: it either displays goods already passed in the intent or
 * asks BoxViewModel to open, buy-open or redraw, then plays a sound and an animation before
 * revealing a gallery of the goods won. initView picks the path based on which intent extras are
 * present. LiveData results come back through createObserver to onOpenDataLoaded or
 * showOpenResult, or to a handler that closes the screen. playAnimation creates audioPlayer,
 * animator and rotationAnimator once and reuses them on later calls, and onDestroy cancels the
 * animators. The latest OpenBox is kept so that the redraw and cancel-redraw dialogs can send its
 * ids back.
 */
package com.landarix.hnxy.box.ui.box.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.TargetApi
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import app.ui.binding.HomeHeaderBinding
import app.ext.request.DialogUtils.showConfirmDialog
import app.common.AnimationHelper
import app.util.click.ClickThrottle
import app.image2.ImageHelper
import app.util.view.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.umeng.analytics.MobclickAgent
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.BoxInfo
import com.landarix.hnxy.box.data.model.BoxNum
import com.landarix.hnxy.box.data.model.Goods
import com.landarix.hnxy.box.data.model.OpenBox
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.adapter.BoxOpenAdapter
import com.landarix.hnxy.box.ui.box.viewmodel.BoxViewModel
import com.landarix.hnxy.box.ui.common.activity.MainActivity
import com.landarix.hnxy.box.ui.user.activity.CouponActivity
import com.landarix.hnxy.box.ui.user.activity.MyGoodsActivity
import com.landarix.hnxy.box.ui.user.activity.PropsActivity
import com.landarix.hnxy.box.util.player.AudioPlayer
import com.landarix.hnxy.box.view.layoutManager.GalleryLayoutManager
import com.landarix.hnxy.box.view.layoutManager.util.BoxContentScaleTransformer
import kotlinx.android.synthetic.main.activity_box_open_detail.*
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity
import com.blankj.utilcode.util.ScreenUtils

/**
 * Every clickable view registers this activity as its listener, so all taps pass through one
 * shared ClickThrottle in onClick.
 */
class BoxOpenDetailActivity : BaseActivity<BoxViewModel, HomeHeaderBinding>(), View.OnClickListener {

    /**
     * Created on the first playAnimation call and added as a lifecycle observer, so later calls
     * only replay it.
     */
    private var audioPlayer: AudioPlayer? = null
    private var animator: ObjectAnimator? = null
    /**
     * Started only when the box animation ends, and cancelled before it is replaced, so at most
     * one rotation runs.
     */
    private var rotationAnimator: ObjectAnimator? = null

    private val adapter by ViewUtils.lazyValue {
        BoxOpenAdapter()
    }

    private val boxId by ViewUtils.lazyValue {
        intent.getStringExtra("EXTRA_STRING")
    }

    /**
     * Defaults to 1 when the extra is missing, and is passed to both open requests and to the
     * posted BoxNum.
     */
    private val boxNum: Int by ViewUtils.lazyValue {
        intent.getIntExtra("EXTRA_INT", 1)
    }

    /**
     * When this list is non-empty, initView shows it directly and sends no request.
     */
    private val openDatas by ViewUtils.lazyValue {
        intent.getParcelableArrayListExtra<Goods>("EXTRA_DATA")
    }

    private val boxInfo by ViewUtils.lazyValue {
        intent.getParcelableExtra<BoxInfo>("EXTRA_DATA_2")
    }

    private val url by ViewUtils.lazyValue {
        intent.getStringExtra("EXTRA_URL")
    }

    private val orderNo by ViewUtils.lazyValue {
        intent.getStringExtra("EXTRA_TITLE")
    }

    private val dataId by ViewUtils.lazyValue {
        intent.getStringExtra("EXTRA_STRING_2")
    }

    private val shareText by ViewUtils.lazyValue {
        intent.getStringExtra("EXTRA_SHARE")
    }

    /**
     * Stays null until a result arrives, so redraw and warning clicks before then do nothing.
     */
    private var openBox: OpenBox? = null

    private val animatorHelper by ViewUtils.lazyValue {
        AnimationHelper()
    }

    override fun createObserver() {
        mViewModel.redrawCancelled.observe(this) {
            onCloseEvent(it)
        }
        mViewModel.openBuyResult.observe(this) {
            onBuyResult(it)
        }
        mViewModel.openBoxResult.observe(this) {
            onOpenDataLoaded(it)
        }
        // This observer shows the result with the close button hidden and the redraw warning
        // visible, unlike openBoxResult.
        mViewModel.errorCode.observe(this) {
            showOpenResult(it)
        }
        // A false value closes the screen, and a true value does nothing.
        mViewModel.buyLoading.observe(this) {
            onFinishFlag(it)
        }
    }

    override fun layoutId() = R.layout.activity_box_open_detail

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar
            .with(this)
            .fullScreen(true)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarEnable(false)
            .fitsSystemWindows(false)
            .init()

        // The window takes the full width and the screen height minus the navigation bar, anchored
        // at the top.
        val dialogWindow = window
        dialogWindow.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            ScreenUtils.getScreenHeight() - ImmersionBar.getNavigationBarHeight(this)
        )
        dialogWindow.setGravity(Gravity.TOP)

        tvRedrawWarn.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvRedrawWarn.paint.isAntiAlias = true

        val layoutManager = GalleryLayoutManager(0)
        layoutManager.attach(rcvGoods)
        layoutManager.setItemTransformer(BoxContentScaleTransformer())
        layoutManager.setOnItemSelectedListener { recyclerView, item, position ->
            onItemSelected(recyclerView, item, position)
        }
        rcvGoods.adapter = adapter

        val imageView: ImageView? = ivBox
        // The image loads only when ImageHelper.loader is set and url is non-empty, and any
        // exception is swallowed.
        if (ImageHelper.loader != null && imageView != null) {
            try {
                if (!url.isNullOrEmpty()) {
                    Glide.with(imageView)
                        .load(url)
                        .placeholder(null)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView)
                }
            } catch (e: Exception) {
                // a failed image load leaves the view as it is
            }
        }

        // Priority order is passed goods, then orderNo, then dataId (redraw), then a plain open.
        // The last two require boxId to be non-null.
        if (!openDatas.isNullOrEmpty()) {
            playAnimation()
            clRoot.visibleOrGone(true)
            tvPlay.visibleOrGone(true)
            tvPlayWarn.visibleOrGone(true)
            ivSearch.visibleOrGone(false)
            ivRedraw.visibleOrGone(false)
            adapter.addData(openDatas!!)
            // The position counter appears only with more than one item, for example 2 goods show
            // "1/2".
            tvNUm.visibleOrGone(openDatas!!.size > 1)
        } else if (!orderNo.isNullOrEmpty()) {
            mViewModel.openBuyBox(orderNo!!, boxNum)
        } else if (!dataId.isNullOrEmpty()) {
            mViewModel.redrawBox(boxId!!, dataId!!, shareText)
        } else {
            mViewModel.openBox(boxId!!, boxNum)
        }
        ivClose.setOnClickListener(this)
        tvPlay.setOnClickListener(this)
        ivSearch.setOnClickListener(this)
        ivRedraw.setOnClickListener(this)
        tvRedrawWarn.setOnClickListener(this)
    }

    /**
     * Plays the sound and runs the scale-rotate animation on ivBox. When it ends, the box hides,
     * the goods list and close button appear, and the long rotation starts.
     */
    private fun playAnimation() {
        if (audioPlayer == null) {
            audioPlayer = AudioPlayer(this, R.raw.sauxlte, false)
            lifecycle.addObserver(audioPlayer!!)
        }
        audioPlayer?.play()

        ivBox.visibleOrGone(true)
        // The end listener is attached only when the animator is first created, so repeated calls
        // do not stack listeners.
        if (animator == null) {
            animator = animatorHelper.createScaleRotateAnimator(ivBox, 1f, 1f, 3f, 1000L, false)
            animator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    ivBox.visibleOrGone(false)
                    clGoods.visibleOrGone(true)
                    ivClose.visibleOrGone(true)
                    rotationAnimator?.cancel()
                    // The duration argument evaluates to 100 * 360 = 36000.
                    rotationAnimator = animatorHelper.createRotateAnimator(ivRotation, 100L * 360)
                    rotationAnimator?.start()
                }
            })
        }
        animator?.start()
    }

    @TargetApi(24)
    override fun onClick(v: View?) {
        // a click on a newly tapped view passes at once, repeated ones only when the throttle allows
        val clickThrottle = ClickThrottle.getInstance()
        // A tap on a different view than the last recorded one runs at once and records that view
        // and the current time.
        if (v != null && clickThrottle.lastClickView !== v) {
            handleClick(v)
            clickThrottle.lastClickView = v
            clickThrottle.lastClickTime = System.currentTimeMillis()
            return
        }
        // A repeat tap on the same view, or a null view, runs only when the throttle reports the
        // 500 interval has passed.
        if (clickThrottle.isIntervalPassed(500)) {
            handleClick(v)
        }
    }

    private fun handleClick(v: View?) {
        if (v == ivClose) {
            finish()
        } else if (v == tvPlay) {
            // Requires the EXTRA_DATA_2 BoxInfo, and passes its id on to the detail screen.
            finish()
            startActivity(
                BoxDetailNewActivity::class,
                Pair("EXTRA_STRING", boxInfo!!.id)
            )
        } else if (v == ivSearch) {
            MobclickAgent.onEvent(MphApplcation.context, "10013")
            // The first item's type is the reference, and the loop clears newType as soon as any
            // item differs. Types 2 and 5 count as one, so [2, 5, 2] stays true and opens
            // MyGoodsActivity, while [4, 6] becomes false and opens MainActivity with 4.
            val data = adapter.data
            val type = data[0].itemType
            var newType = true
            for (goods in data) {
                if (type == 2 || type == 5) {
                    // types 2 and 5 both open the goods page
                    if (goods.itemType == type || goods.itemType == 2 || goods.itemType == 5) {
                        continue
                    }
                } else if (goods.itemType == type) {
                    continue
                }
                newType = false
                break
            }
            if (newType) {
                // A uniform type outside 2, 4, 5, 6 and 7 starts no screen and only finishes.
                when (type) {
                    2, 5 -> {
                        startActivity(MyGoodsActivity::class)
                    }
                    4 -> {
                        startActivity(CouponActivity::class)
                    }
                    6, 7 -> {
                        startActivity(PropsActivity::class)
                    }
                }
            } else {
                startActivity(
                    MainActivity::class,
                    Pair("EXTRA_INT", 4)
                )
            }
            // Runs on every search path, so the result screen always closes after navigating.
            finish()
        } else if (v == ivRedraw) {
            // A confirmed redraw sends no share text, unlike the intent-driven redraw in initView.
            openBox?.let {
                showConfirmDialog(this@BoxOpenDetailActivity,
                    getString(R.string.box_open_draw_warn),
                    positiveButtonText = getString(R.string.common_ok),
                    negativeButtonText = getString(R.string.common_cancel),
                    positiveAction = {
                        mViewModel.redrawBox(it.boxId!!, it.dataId!!, null)
                    }
                )
            }
        } else if (v == tvRedrawWarn) {
            // A confirmed cancel triggers redrawCancelled, whose observer closes the screen.
            openBox?.let {
                showConfirmDialog(this@BoxOpenDetailActivity,
                    getString(R.string.box_open_draw_result_warn),
                    positiveButtonText = getString(R.string.common_ok),
                    negativeButtonText = getString(R.string.common_cancel),
                    positiveAction = {
                        mViewModel.cancelRedraw(it.boxId!!, it.dataId!!)
                    }
                )
            }
        }
    }

    /**
     * A null result or one with no goods closes the screen. Otherwise the redraw button shows only
     * when operType is 1, a BoxNum built from boxId, false and boxNum is posted, and the animation
     * replays.
     */
    private fun onOpenDataLoaded(box: OpenBox?) {
        if (box == null || box.openDatas.isNullOrEmpty()) {
            finish()
            return
        }
        clRoot.visibleOrGone(true)
        tvNUm.visibleOrGone(box.openDatas.size > 1)
        ivRedraw.visibleOrGone(box.operType == 1)
        appViewModel.boxNumLiveData.postValue(
            BoxNum(
                boxId,
                false,
                boxNum
            )
        )
        playAnimation()
        // setList replaces any earlier goods, unlike the addData used for intent-supplied goods.
        adapter.setList(box.openDatas)
        openBox = box
        appViewModel.boxBuffLiveData.postValue(box.boxBuff)
    }

    /**
     * Resets the view to the box stage before animating, and does not check for an empty goods
     * list.
     */
    private fun showOpenResult(openBox: OpenBox) {
        ivBox.visibleOrGone(true)
        clGoods.visibleOrGone(false)
        ivClose.visibleOrGone(false)
        clRoot.visibleOrGone(true)
        tvRedrawWarn.visibleOrGone(true)
        tvNUm.visibleOrGone(openBox.openDatas.size > 1)
        ivRedraw.visibleOrGone(openBox.operType == 1)
        playAnimation()
        adapter.setList(openBox.openDatas)
        this.openBox = openBox
        appViewModel.boxBuffLiveData.postValue(openBox.boxBuff)
    }

    private fun onBuyResult(it: Int?) {
        // Code 1005 reopens the buy dialog for boxId with no transition animation. Any other
        // value, including null, just finishes.
        if (it != null && 1005 == it) {
            startActivity(
                BoxBuyDialogActivity::class,
                Pair("EXTRA_STRING", boxId)
            )
            overridePendingTransition(0, 0)
            finish()
        } else {
            finish()
        }
    }

    private fun onFinishFlag(it: Boolean) {
        if (!it) {
            finish()
        }
    }

    private fun onCloseEvent(it: Boolean?) {
        finish()
    }

    private fun onItemSelected(recyclerView: RecyclerView, item: View, position: Int) {
        // Positions are zero-based, so position 0 of 3 items shows "1/3".
        tvNUm.text = "${position + 1}/${adapter.itemCount}"
    }

    override fun onDestroy() {
        // Listeners are removed first because cancel also fires onAnimationEnd, which would
        // otherwise change views and start a rotation during teardown.
        animator?.removeAllListeners()
        animator?.cancel()
        rotationAnimator?.cancel()
        super.onDestroy()
    }
}
