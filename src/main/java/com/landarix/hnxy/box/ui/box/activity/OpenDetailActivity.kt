/*
 * Shows the result of opening a box: it fetches the opened item and the full goods list through
 * OpenDetailViewModel, then spins the goods gallery with a looping scroll animation, a five-second
 * countdown and a sound. initView sets up the window and both lists and sends the request variant
 * chosen by openGoodsImage. createObserver routes the view model's results to showOpenDetail,
 * handleResultCode and the countdown label. showOpenDetail stores openBox, fills the gallery,
 * posts box state to the app view model and starts the countdown after 500 ms. Once the activity
 * has been stopped, the next onResume opens OpenResultActivity with openBox and finishes this
 * screen.
 */
package com.landarix.hnxy.box.ui.box.activity

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.BoxNum
import com.landarix.hnxy.box.data.model.OpenBox
import com.landarix.hnxy.box.data.model.OpenDetail
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.box.adapter.BoxGoodsAllAdapter
import com.landarix.hnxy.box.ui.box.adapter.BoxGoodsGetAdapter
import com.landarix.hnxy.box.ui.box.viewmodel.OpenDetailViewModel
import com.landarix.hnxy.box.util.player.AudioPlayer
import com.landarix.hnxy.box.view.layoutManager.MyHorizontalGalleryLayoutManager
import com.landarix.hnxy.box.view.layoutManager.util.RecyclerViewLoopScrollAnimation
import com.landarix.hnxy.box.widget.StrokeTextView
import com.landarix.hnxy.box.widget.YouSheTextView
import app.ui.binding.ShopItemBinding
import app.core.box.main.util.FontCache
import app.image2.ImageHelper
import app.util.click.ClickThrottle
import app.ext.request.DialogUtils
import app.binding.ui.box.activity.OpenDetailScrollAction
import app.binding.ui.box.activity.OpenAnimationListener
import app.kit.common.core.ext.str
import app.util.view.initRecyclerView
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * The public getters at the end expose the intent values and the get-list adapter, and
 * OpenDetailScrollAction and OpenAnimationListener are handed this activity.
 */
class OpenDetailActivity : BaseActivity<OpenDetailViewModel, ShopItemBinding>(), View.OnClickListener {
    val allAdapter: BoxGoodsAllAdapter by lazy {BoxGoodsAllAdapter()}
    private val getAdapter: BoxGoodsGetAdapter by lazy { BoxGoodsGetAdapter() }
    private val boxId: String? by lazy { intent.getStringExtra(EXTRA_STRING) }
    /**
     * Defaults to 1 when the extra is missing; the get button is shown only when the value is
     * greater than 1.
     */
    private val openMode: Int by lazy { intent.getIntExtra(EXTRA_INT, 1) }
    /**
     * Picks the request variant in initView and the app-state update in showOpenDetail; any value
     * other than 0 to 3 sends no request at all.
     */
    private val openGoodsImage by lazy { intent.getIntExtra(EXTRA_DATA, 1) }
    private val boxName by lazy { intent.getStringExtra(EXTRA_TITLE) }
    private val boxBuff by lazy { intent.getStringExtra(EXTRA_SHARE) }
    private val floorBuff by lazy { intent.getStringExtra(EXTRA_DATA_2) }


    /**
     * Sets only the first label text; later values come from countdownSeconds.
     */
    var countdown = 5
    var currentIndex = 0
    /**
     * Set in onStop and read by onResume and by the delayed countdown start, so a stopped screen
     * neither restarts the animation nor stays open.
     */
    private var stopped = false
    /**
     * Null until showOpenDetail receives openGoods, so the get button can pass null to the result
     * screen if pressed earlier.
     */
    @JvmField var openBox: OpenBox? = null
    var audioPlayer: AudioPlayer? = null
    val loopAnimation: RecyclerViewLoopScrollAnimation by lazy {
        RecyclerViewLoopScrollAnimation()
    }

    /**
     * Evaluated when the activity is constructed; the font is loaded from assets only when
     * FontCache has no typeface.
     */
    private val typeface = FontCache.typeface ?: Typeface.createFromAsset(
        MphApplcation.instance.assets, "fonts/YouSheBiaoTiHei-2.ttf"
    )

    val galleryLayoutManager by lazy {
        MyHorizontalGalleryLayoutManager.create {

        }
    }
    override fun layoutId() = R.layout.box_activity_open_detail_new

    /**
     * Requests a 5000 ms countdown from the view model and gives the loop animation a 4000 ms
     * scroll duration before attaching it to the gallery and starting it. The audio player is
     * created on the first call and reused on later ones.
     */
    private fun startCountdown() {
        findViewById<StrokeTextView>(R.id.tvTime).text = countdown.toString()
        mViewModel.startCountDown(5 * 1000)
        RecyclerViewLoopScrollAnimation.Configuration().let {
            it.setScrollAnimatorDuration(4 * 1000)
            loopAnimation.setConfiguration(it)
        }
        loopAnimation.attachToRecyclerView(findViewById<RecyclerView>(R.id.rcvGoods))
        loopAnimation.setRecyclerViewScrollAction(OpenDetailScrollAction(this))
        loopAnimation.setOnSpringAnimationEndListener(OpenAnimationListener(this))
        loopAnimation.start(0)
        findViewById<ImageView>(R.id.ivStatus).setOnClickListener(this)
        if (null == audioPlayer) {
            audioPlayer = AudioPlayer(
                this,
                R.raw.open_detail_sound, false
            )
        }
        audioPlayer?.play()
    }


    private fun hideGifView() {
        findViewById<GifImageView>(R.id.gfIvClick).visibleOrGone(false)
    }

    /**
     * 请求view ModelL层返回结果钩子
     */
    override fun createObserver() {
        mViewModel.openDetailLiveData.observe(this, Observer {
            showOpenDetail(it)
        })
        mViewModel.statusCodeLiveData.observe(this, Observer {
            handleResultCode(it)
        })
        // At zero the status image turns idle, the same state a manual stop produces in
        // handleViewClick.
        mViewModel.countdownSeconds.observe(this, Observer {
            findViewById<StrokeTextView>(R.id.tvTime).text = it.toString()
            if (it == 0) {
                findViewById<ImageView>(R.id.ivStatus).setImageResource(R.drawable.ic_open_status_idle)
            }
        })
    }

    // The back key is swallowed while goods are listed
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // allAdapter is filled in showOpenDetail, so back works only before the data arrives or
        // when allGoods is empty.
        return if (event?.keyCode == KeyEvent.KEYCODE_BACK && allAdapter.getItemCount() >= 1) {
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            fullScreen(true)
            statusBarDarkFont(true, 0.2f)
            navigationBarEnable(false)
            fitsSystemWindows(false)
        }.init()

        // Full-size, top-aligned and undimmed until data arrives; showOpenDetail then raises the
        // dim to 0.5.
        window.setDimAmount(0.0f)
        window.setLayout(-1, -1)
        window.setGravity(Gravity.TOP)
        findViewById<StrokeTextView>(R.id.tvTime).typeface = typeface
        findViewById<RecyclerView>(R.id.rcvGoods).apply {
            initRecyclerView(
                galleryLayoutManager,
                allAdapter,
            )
        }
        // The item animator is removed and a fixed size is set so the looping gallery animation
        // drives all movement.
        findViewById<RecyclerView>(R.id.rcvGoods).itemAnimator = null
        findViewById<RecyclerView>(R.id.rcvGoods).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rcvGoods).isDrawingCacheEnabled = true
        findViewById<RecyclerView>(R.id.rcvGoods).drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        allAdapter.animationEnable=false

        findViewById<RecyclerView>(R.id.rcvOpenGoods).apply {
            initRecyclerView(
                LinearLayoutManager(
                    this@OpenDetailActivity,
                    RecyclerView.HORIZONTAL, false
                ), getAdapter
            )
        }
        findViewById<YouSheTextView>(R.id.tvGet).apply {
            visibleOrGone(openMode > 1)
        }
        findViewById<YouSheTextView>(R.id.tvGet).setOnClickListener(this)
        // 0 and 1 send the basic request, 2 adds boxName as orderNo, and 3 adds floorBuff, boxBuff
        // and boxName.
        when (openGoodsImage) {
            0, 1 -> {
                mViewModel.getOPenAndAllGoods(boxId,openGoodsImage,openMode)
            }
            2 -> {
                mViewModel.getOPenAndAllGoods(boxId,openGoodsImage,openMode,orderNo = boxName)
            }
            3 -> {
                mViewModel.getOPenAndAllGoods(boxId,openGoodsImage,openMode,floorBuff,boxBuff,boxName)
            }
        }
        // While the gallery scrolls, Glide requests are paused, and they resume once it is idle;
        // both happen only when ImageHelper.loader is set.
        findViewById<RecyclerView>(R.id.rcvGoods).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageHelper.loader?.run {
                        Glide.with(this@OpenDetailActivity as Context).resumeRequests()
                    }
                } else {
                    ImageHelper.loader?.run {
                        Glide.with(this@OpenDetailActivity as Context).pauseAllRequests()
                    }
                }
            }


        })
    }

    // Repeated clicks on the same view are let through at most once per 500 ms
    override fun onClick(v: View) {
        val onClickProxy =
            ClickThrottle.getInstance()
        // A new view runs at once and records itself and the time; a repeat click on the same view
        // runs only after isIntervalPassed(500).
        if (onClickProxy.lastClickView == v) {
            if (onClickProxy.isIntervalPassed(500)) {
                handleViewClick(this, v)
            }
        } else {
            handleViewClick(this, v)
            onClickProxy.lastClickView = v
            onClickProxy.lastClickTime = System.currentTimeMillis()
        }
    }

    override fun onResume() {
        super.onResume()
        // The result screen opens only when openBox is set, but the activity finishes either way.
        if (stopped) {
            openBox?.let {
                startActivity<OpenResultActivity>(
                    "EXTRA_DATA" to it,
                    "EXTRA_INT" to openGoodsImage
                )
            }
            finish()

        }
    }

    override fun onStop() {
        super.onStop()
        // Releases the sound and stops the animation so nothing keeps running in the background.
        audioPlayer?.onDestory()
        loopAnimation.stopAll()
        stopped = true
    }

    /**
     * loading
     */
    override fun showLoading(message: String, cancelable: Boolean) {
        DialogUtils.showLoadingDialog(this, message, cancelable, true)
    }

    private fun handleResultCode(it: Int?) {
        // For 1005 the buy dialog opens with boxId. Every code, including null, finishes this
        // activity.
        if (it == 1005) {
            startActivity<BoxBuyDialogActivity>(
                "EXTRA_STRING" to boxId
            )
            finish()
        }
        finish()
    }

    private fun showOpenDetail(it: OpenDetail) {
        it.apply {
            window.setDimAmount(0.5f)
            findViewById<ConstraintLayout>(R.id.clRoot).visibleOrGone(true)
            // With no openGoods, only the dim and root view change, and no countdown or animation
            // starts.
            openGoods?.let { goods ->
                openBox = goods
                currentIndex = 0
                allAdapter.setList(allGoods)
                // For 1 and 2, boxBuff and BoxNum(boxId, false, openMode) are posted. For 3,
                // BoxNum carries an empty id when repumpingTag converts to 0 and openGoods.boxId
                // otherwise. For 0, nothing is posted.
                when (openGoodsImage) {
                    1, 2 -> {
                        getAppViewModel().boxBuff.postValue(openGoods?.boxBuff)
                        getAppViewModel().boxNum
                            .postValue(BoxNum(boxId,false,openMode))
                    }
                    3 -> {
                        getAppViewModel().boxBuff.postValue(openGoods?.boxBuff)
                        openGoods?.let { goods ->
                            goods.repumpingTag?.let {
                                if (it.toInt() == 0) {
                                    getAppViewModel().boxNum.postValue(BoxNum("", null,null,true))
                                } else {
                                    getAppViewModel().boxNum
                                        .postValue(BoxNum(openGoods?.boxId, null,null,true))
                                }
                            }
                        }
                    }
                }
                // The start is delayed by 500 ms and skipped if the activity was stopped in the
                // meantime.
                findViewById<StrokeTextView>(R.id.tvTime).postDelayed({
                    if (!stopped) startCountdown()
                }, 500)
            }

        }
    }

    private fun handleViewClick(activity: OpenDetailActivity, v: View) {
        when (v) {
            findViewById<ImageView>(R.id.ivStatus) -> {
                // Acts only while the label shows more than 1; for example, "3" stops the spin,
                // while "1" or "0" is ignored. It cancels the countdown, shows the label as 0,
                // plays the click gif, sets the status to idle and stops the first loop animation.
                if (findViewById<StrokeTextView>(R.id.tvTime).str
                        .toInt() > 1
                ) {
                    findViewById<GifImageView>(R.id.gfIvClick).visibleOrGone(true)
                    findViewById<GifImageView>(R.id.gfIvClick).setImageResource(R.drawable.gif_open_click)
                    val gifDrawable = findViewById<GifImageView>(R.id.gfIvClick).getDrawable() as? GifDrawable
                    gifDrawable?.run {
                        start()
                        // The gif plays once, and the delayed hide below waits its duration.
                        loopCount = 1
                    }
                    findViewById<GifImageView>(R.id.gfIvClick).postDelayed({

                        hideGifView()
                    },
                        gifDrawable!!.duration.toLong()
                    )
                    mViewModel.cancelCountDown()
                    findViewById<StrokeTextView>(R.id.tvTime).text = "0"
                    findViewById<ImageView>(R.id.ivStatus).setImageResource(R.drawable.ic_open_status_idle)
                    loopAnimation.stopFirst()
                }
            }
            // Opens the result screen with the current openBox and the openGoodsImage mode, then
            // closes this one.
            findViewById<YouSheTextView>(R.id.tvGet) -> {
                activity.startActivity<OpenResultActivity>(
                    "EXTRA_DATA" to openBox,
                    "EXTRA_INT" to openGoodsImage
                )
                finish()
            }
        }
    }

    /**
     * Intent keys read by the lazy fields; OpenResultActivity is started with the literal strings
     * "EXTRA_DATA" and "EXTRA_INT".
     */
    companion object {
        private const val EXTRA_STRING = "EXTRA_STRING"
        private const val EXTRA_INT = "EXTRA_INT"
        private const val EXTRA_DATA = "EXTRA_DATA"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SHARE = "EXTRA_SHARE"
        private const val EXTRA_DATA_2 = "EXTRA_DATA_2"

    }

    /**
     * Returns the boxId extra, which may be null.
     */
    fun getStringExtra(): String? {
        return boxId
    }

    fun getIntExtra(): Int {
        return openMode
    }

    fun getOpenGoodsAdapter(): BoxGoodsGetAdapter {
        return getAdapter
    }

    fun getDataExtra(): Int {
        return openGoodsImage
    }
}
