/*
 * Shows a swipeable gallery of boxes with a matching strip of box names, a price and count panel
 * for the selected box, function banners and shortcut buttons. lazyLoadData wires the two
 * galleries and starts the first loads, and createObserver turns each LiveData delivery into
 * adapter or label updates: boxList fills both adapters and calls showBoxInfo, while removedBoxId
 * and boxNum change loaded items in place. currentIndex is the selection shared by these
 * observers, the name-strip click listener and the arrow buttons in onClick. The lifecycle
 * overrides forward to an ImmersionProxy for status-bar handling, and onResume and onPause drive
 * the open animation and the music icon.
 */
package app.box.gallery.config

import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.BoxInfo
import com.landarix.hnxy.box.data.model.BoxNum
import com.landarix.hnxy.box.ui.box.activity.OpenDetailActivity
import com.landarix.hnxy.box.ui.box.adapter.BoxContentAdapter
import com.landarix.hnxy.box.ui.box.adapter.BoxFunctionAdapter
import com.landarix.hnxy.box.ui.box.adapter.BoxNameAdapter
import com.landarix.hnxy.box.ui.box.viewmodel.BoxViewModel
import com.landarix.hnxy.box.ui.common.activity.NoticeListActivity
import com.landarix.hnxy.box.ui.common.activity.VideoActivity
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import com.landarix.hnxy.box.ui.common.viewmodel.MainViewModel
import com.landarix.hnxy.box.ui.promotion.activity.WelfareActivity
import com.landarix.hnxy.box.ui.user.activity.CustomServiceActivity
import com.landarix.hnxy.box.ui.user.activity.LoginActivity
import com.landarix.hnxy.box.view.layoutManager.MyHorizontalGalleryLayoutManager
import com.landarix.hnxy.box.widget.BannerView
import com.landarix.hnxy.box.widget.BoxOpenMaxLayout
import com.landarix.hnxy.box.widget.LineTextView
import com.landarix.hnxy.box.widget.YouSheTextView
import app.ui.binding.HomeBannerBinding
import app.fragment.BaseMvvmFragment
import app.common.AnimationHelper
import app.music.BackgroundMusic
import app.image2.ImageHelper
import app.image2.DefaultImageLoader
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionOwner
import com.gyf.immersionbar.components.ImmersionProxy
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.ext.view.visibleOrInvisible
import me.hgj.jetpackmvvm.util.startActivity
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import app.util.view.initRecyclerView
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.MessageFormat
import java.util.ArrayList

/**
 * Implementing ImmersionOwner lets the ImmersionProxy call back into initImmersionBar and
 * immersionBarEnabled. One onClick serves every button registered below. The network listener
 * gives a second path to load the list after connectivity returns.
 */
class BoxIndexFragment : BaseMvvmFragment<BoxViewModel, HomeBannerBinding>(), ImmersionOwner, View.OnClickListener,NetworkUtils.OnNetworkStatusChangedListener {


    /**
     * Obtained from the activity's ViewModelProvider, so this instance is shared with anything
     * else scoped to the same activity; lazy so it is only created after the fragment is attached.
     */
    private val mainViewModel: MainViewModel by lazy { ViewModelProvider(mActivity).get(MainViewModel::class.java) }

    /**
     * Index into both contentAdapter and nameAdapter. It is reset to 0 only when boxList delivers a
     * list that does not contain it.
     */
    var currentIndex: Int = 0

    /**
     * nameAdapter and contentAdapter are filled from the same list in the same order and are
     * removed from at the same index, so one position means the same box in both.
     */
    private val nameAdapter by lazy { BoxNameAdapter(ArrayList()) }
    val contentAdapter by lazy { BoxContentAdapter(ArrayList()) }
    private val functionAdapter by lazy { BoxFunctionAdapter() }
    /**
     * Holds the appViewModel.userId value last seen by this fragment; while it is null the box
     * count label stays hidden.
     */
    private var currentBoxId: String? = null
    /**
     * Receives each lifecycle callback forwarded by the overrides below.
     */
    private val barDelegate = ImmersionProxy(this)
    private val rotateHelper by lazy { AnimationHelper() }
    /**
     * Created once in onResume when music is enabled, then started or cancelled to match the
     * playing state.
     */
    private var musicAnimator: ObjectAnimator? = null

    /**
     * Each boxNum value is one change to a count, so it is observed forever (also while another
     * screen is on top) and removed in onDestroyView, since createObserver adds it per view.
     */
    private var boxNumObserver: Observer<BoxNum>? = null

    /**
     * Fills the selected box's labels from one BoxInfo. When a new-user price above 0 exists, it
     * and its label replace the regular price; otherwise only the regular price shows. When
     * minPrice is null or not above 0, tvReferential keeps whatever text and visibility it already
     * had.
     */
    fun showBoxInfo(boxInfo: BoxInfo) {
        if (boxInfo.newUserGiftBoxPrice != null && boxInfo.newUserGiftBoxPrice!! > 0) {
            requireView().findViewById<YouSheTextView>(R.id.tvNewUserPrice).visibleOrGone(true)
            requireView().findViewById<YouSheTextView>(R.id.tvNewUserLabel).visibleOrGone(true)
            requireView().findViewById<YouSheTextView>(R.id.tvPrice).visibleOrGone(false)
            requireView().findViewById<YouSheTextView>(R.id.tvNewUserPrice).text =
                String.format(getString(R.string.box_price_discount_f), boxInfo.newUserGiftBoxPrice)
            requireView().findViewById<YouSheTextView>(R.id.tvNewUserLabel).text = boxInfo.additional
        } else {
            requireView().findViewById<YouSheTextView>(R.id.tvNewUserPrice).visibleOrGone(false)
            requireView().findViewById<YouSheTextView>(R.id.tvNewUserLabel).visibleOrGone(false)
            requireView().findViewById<YouSheTextView>(R.id.tvPrice).visibleOrGone(true)
            requireView().findViewById<YouSheTextView>(R.id.tvPrice)?.text =
                String.format(getString(R.string.box_price_f), boxInfo.price)
        }


        // The count is shown only when total is above 0 and a user id has been recorded in
        // currentBoxId.
        requireView().findViewById<YouSheTextView>(R.id.tvNum)?.text =
            String.format(getString(R.string.box_num_f), boxInfo.total)
        requireView().findViewById<YouSheTextView>(R.id.tvNum)
            ?.visibleOrGone(boxInfo.total > 0 && currentBoxId != null)
        requireView().findViewById<LineTextView>(R.id.tvOriginal)?.text =
            String.format(getString(R.string.box_original_f), boxInfo.originalPrice)
        // visibleOrInvisible keeps the label's space in the layout when hidden; originalPrice must
        // be non-null here.
        requireView().findViewById<LineTextView>(R.id.tvOriginal)
            ?.visibleOrInvisible(boxInfo.originalPrice!! > 0)
        requireView().findViewById<YouSheTextView>(R.id.tvRedrawNum)?.text =
            String.format(getString(R.string.box_redraw_num_f), boxInfo.redoCardCount)
        requireView().findViewById<YouSheTextView>(R.id.tvRedrawNum)
            ?.visibleOrGone(boxInfo.redoCardCount > 0)
        // Copied to a local so the null check smart-casts for the comparison and the BigDecimal
        // call.
        val minPrice = boxInfo.minPrice
        if (minPrice != null && minPrice > 0) {

            requireView().findViewById<YouSheTextView>(R.id.tvReferential)
                ?.visibleOrGone(true)
            // BigDecimal rounds half up to two places, so a minPrice of 2.5 is shown as 2.50.
            requireView().findViewById<YouSheTextView>(R.id.tvReferential)?.text =
                String.format(getString(R.string.box_referential_f), BigDecimal(minPrice).setScale(2, RoundingMode.HALF_UP))


        }

    }


    /**
     * Called through barDelegate. It gives a transparent status bar with dark icons and does not
     * fit system windows, so the layout itself must leave room under the status bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.color_status_bar_index)
            navigationBarEnable(false)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(false)
            transparentStatusBar()
            init()
        }
    }

    override fun createObserver() {
        // Reloads only while the gallery is empty, so a reconnect never replaces a list already on
        // screen.
        mainViewModel.connectedLiveData.observe(this) {
            if (it && contentAdapter.itemCount < 1)
                mViewModel.loadBoxList()
        }
        // Removes the first box whose id matches from both adapters and keeps currentIndex on a
        // valid box. Example: with 5 boxes and currentIndex 4, removing index 4 leaves 4 items, so
        // currentIndex wraps to 0. With currentIndex 3, removing index 1 lowers it to 2, so the
        // same box stays selected. Removing a box after the selection leaves currentIndex
        // unchanged.
        appViewModel.removedBoxId.observe(this) {
            //删除盒子后
            if (it != null) {
                for ((index, item) in contentAdapter.data.withIndex()) {
                    if (item.id == it) {


                        contentAdapter.removeAt(index)
                        nameAdapter.removeAt(index)
                        if (index == currentIndex) {
                            // After the removal itemCount has shrunk by one, so equality means the
                            // selection now points just past the end.
                            if (currentIndex == contentAdapter.itemCount) currentIndex = 0

                            requireView().findViewById<RecyclerView>(R.id.rcvBox).smoothScrollToPosition(currentIndex)
                            contentAdapter.selectPosition(currentIndex)
                            nameAdapter.notifyDataSetChanged()
                        } else if (index < currentIndex) {
                            currentIndex -= 1
                            contentAdapter.selectPosition(currentIndex)
                        }
                        break

                    }

                }
            }
        }
        // Each of the three position lists is applied only when non-empty; an empty list leaves
        // the matching view as it was, so the banner and the coin image are not hidden again.
        mViewModel.functionInfo.observe(this) {
            if (!it.positionTwoArrys.isNullOrEmpty()) {

                requireView().findViewById<BannerView>(R.id.bvIndex)
                    .visibleOrGone(true)
                // Binding with the fragment lifecycle ties the banner to this fragment rather than
                // to the view.
                requireView().findViewById<BannerView>(R.id.bvIndex).bind(
                    lifecycle, it.positionTwoArrys, true, false, true
                )
            }
            if (!it.positionOneArrys.isNullOrEmpty()) {
                functionAdapter.setList(it.positionOneArrys)
            }
            if (!it.positionThreeArrys.isNullOrEmpty()) {
                requireView().findViewById<GifImageView>(R.id.gvGiveCoin).visibleOrGone(true)
                val giveCoinView = requireView().findViewById<GifImageView>(R.id.gvGiveCoin)
                // Only the first entry of the third list is used, as the coin image.
                val url = it.positionThreeArrys!![0].url
                val loader = ImageHelper.loader
                //图片加载器已初始化时才加载
                if (loader != null) {
                    loader as DefaultImageLoader
                    if (giveCoinView != null) {
                        try {
                            if (!url.isNullOrEmpty()) {
                                // A null placeholder means nothing is drawn while loading, and
                                // DiskCacheStrategy.ALL keeps both source and resized images on
                                // disk for later loads.
                                Glide.with(giveCoinView).load(url).placeholder(null as Drawable?)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(giveCoinView)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
        // Every end of loading stops the pull-to-refresh spinner; the error layout appears only
        // when loading has finished and no box is loaded yet, and tapping it retries from onClick.
        mViewModel.boxListLoading.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.sflRoot).finishRefresh()
            if (!it && contentAdapter.itemCount < 1) {

                requireView().findViewById<View>(R.id.llError).visibleOrGone(true)
            }
        }
        mViewModel.boxList.observe(viewLifecycleOwner) {
            // Bound to the view, so requireView() is safe; the catch swallows any exception from
            // this block.
            try {
                requireView().findViewById<SmartRefreshLayout>(R.id.sflRoot).finishRefresh()
                requireView().findViewById<View>(R.id.llError).visibleOrGone(false)
                if (it.isNullOrEmpty()) return@observe
                // Both adapters get the same list so their positions stay aligned for the name
                // clicks and arrows.
                nameAdapter.setList(it)

                contentAdapter.setList(it)
                // currentIndex carries over from before the reload unless it lies outside the new
                // list, in which case selection returns to the first box.
                if (currentIndex !in it.indices) currentIndex = 0
                showBoxInfo(it[currentIndex])
                contentAdapter.selectPosition(currentIndex)
                // The pulse animation is started again on each non-empty delivery.
                rotateHelper.createPulseAnimatorSet(requireView().findViewById<ImageView>(R.id.ivLabel))

                    .start()
                // These listeners are set only after a non-empty list arrives, so before that
                // these views get no click handling from this fragment.
                requireView().findViewById<ImageView>(R.id.ivShare).setOnClickListener(this)
                requireView().findViewById<GifImageView>(R.id.gvOpen).setOnClickListener(this)
                requireView().findViewById<ImageView>(R.id.ivGet).setOnClickListener(this)
                requireView().findViewById<ImageView>(R.id.ivLeft).setOnClickListener(this)
                requireView().findViewById<ImageView>(R.id.ivRight).setOnClickListener(this)
            } catch (e: Exception) {

            }
        }
        // Skipped while isFirst is true. A forced reload runs when no user id was recorded or the
        // user id changed, then the new id is stored, so the next delivery with the same user does
        // not reload. A null user hides the count; otherwise the count follows the selected box's
        // total.
        appViewModel.userInfo.observe(viewLifecycleOwner) {
            if (isFirst) return@observe
            if (currentBoxId == null || currentBoxId != appViewModel.userId.value)
                mViewModel.loadBoxList(true)
            currentBoxId = appViewModel.userId.value
            if (it == null) {
                view?.findViewById<YouSheTextView>(R.id.tvNum)?.visibleOrGone(false)
            } else {
                //盒子列表已加载时才更新数量显示
                if ((currentIndex > -1 && contentAdapter.itemCount > 0))
                    view?.findViewById<YouSheTextView>(R.id.tvNum)
                        ?.visibleOrGone(contentAdapter.getItem(currentIndex).total > 0)
            }


        }
        // An id that is non-empty and not "0" targets one box: isAdd adds or subtracts num from
        // its total, and redrawUse takes one redraw card (never below 0) or gives one back. Other
        // ids apply only the redraw change, to every loaded box. Labels are refreshed only for the
        // selected box; other boxes change in data and show the new values when showBoxInfo is
        // next called for them.
        appViewModel.boxNum.observeForever(Observer<BoxNum> {
            //盒子数量或重抽卡数量变化后
            if (!it.id.isNullOrEmpty() && it.id != "0") {
                for ((index, item) in contentAdapter.data.withIndex()) {
                    if (item.id == it.id) {
                        it.isAdd?.let { isAdd ->
                            if (isAdd) item.total += it.num!!
                            else item.total -= it.num!!
                        }
                        it.redrawUse?.let { redrawUse ->
                            if (redrawUse) {
                                if (item.redoCardCount > 0) item.redoCardCount -= 1
                            } else {
                                item.redoCardCount += 1
                            }
                        }



                        // Clamps after the subtraction. Example: total 2 with isAdd false and num
                        // 3 gives -1, stored as 0, which hides tvNum.
                        if (item.total < 0) item.total = 0
                        // view? is used because this observer is not tied to the view lifecycle.
                        if (currentIndex == index) {
                            view?.findViewById<YouSheTextView>(R.id.tvNum)
                                ?.text = String.format(getString(R.string.box_num_f), item.total)
                            view?.findViewById<YouSheTextView>(R.id.tvNum)?.visibleOrGone(
                                item.total > 0 &&

                                        currentBoxId != null
                            )
                            view?.findViewById<YouSheTextView>(R.id.tvRedrawNum)
                                ?.text = String.format(getString(R.string.box_redraw_num_f), item.redoCardCount)
                            view?.findViewById<YouSheTextView>(R.id.tvRedrawNum)
                                ?.visibleOrGone(item.redoCardCount > 0)

                        }
                        break
                    }
                }
            } else {

                // isAdd is ignored in this branch; only the redraw card counts change.
                contentAdapter.data.forEach { item ->
                    it.redrawUse?.let { redrawUse ->
                        if (redrawUse) {
                            if (item.redoCardCount > 0) item.redoCardCount -= 1
                        } else {
                            item.redoCardCount += 1
                        }
                    }


                }
                // The labels update only when currentIndex points at a loaded box.
                if (currentIndex in 0 until contentAdapter.itemCount) {
                    view?.findViewById<YouSheTextView>(R.id.tvRedrawNum)
                        ?.text =
                        String.format(getString(R.string.box_redraw_num_f), contentAdapter.getItem(currentIndex).redoCardCount)
                    view?.findViewById<YouSheTextView>(R.id.tvRedrawNum)
                        ?.visibleOrGone(contentAdapter.getItem(currentIndex).redoCardCount > 0)
                }
            }
        }.also { boxNumObserver = it })
        // The value must be non-null when delivered, because of the non-null assertion.
        appViewModel.openRecord.observe(viewLifecycleOwner) {
            view?.findViewById<BoxOpenMaxLayout>(R.id.llMax)?.setData(it!!)
        }
    }

    /**
     * Starts the background music when the view is created, before lazyLoadData runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        BackgroundMusic.play(
            "https://resource.mysterybox.example/music/background_music.mp3", true, true
        )

    }

    /**
     * Sets up both galleries with the custom gallery layout manager, each created with a
     * configurer that takes this fragment. A tap in the name strip moves the selection and scrolls
     * the content gallery to it, then updates the labels through showBoxInfo.
     */
    override fun lazyLoadData() {


        requireView().findViewById<RecyclerView>(R.id.rcvBox).layoutManager =
            MyHorizontalGalleryLayoutManager.create(ContentScaleConfigurer(this))
        requireView().findViewById<RecyclerView>(R.id.rcvBox).adapter = contentAdapter


        requireView().findViewById<RecyclerView>(R.id.rcvBoxName).layoutManager =
            MyHorizontalGalleryLayoutManager.create(NameScaleConfigurer(this))
        requireView().findViewById<RecyclerView>(R.id.rcvBoxName).adapter = nameAdapter
        nameAdapter.setOnItemClickListener { _, _, position ->
            currentIndex = position
            requireView().findViewById<RecyclerView>(R.id.rcvBox).smoothScrollToPosition(currentIndex)

            showBoxInfo(contentAdapter.getItem(currentIndex))

        }
        requireView().findViewById<RecyclerView>(R.id.rcvFunction).initRecyclerView(
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false),
            functionAdapter,
            10f,
            isScroll = true
        )
        // Recorded before the first load so the userInfo observer only forces a reload when the
        // user actually changes.
        currentBoxId = appViewModel.userId.value
        mViewModel.refreshBoxes()
        mViewModel.loadFunction(0)

        // App config is requested only if nothing is cached yet.
        if (appViewModel.appConfig.value == null) appViewModel.loadAppConfig()
        requireView().findViewById<TextView>(R.id.tvRules).setOnClickListener(this)
        requireView().findViewById<View>(R.id.llError).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.ivVideo).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivMusic).setOnClickListener(this)
        requireView().findViewById<GifImageView>(R.id.gvGiveCoin).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivNotice).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivService).setOnClickListener(this)
        // Registered here and unregistered in onDestroy.
        NetworkUtils.registerNetworkStatusChangedListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.sflRoot).setEnableLoadMore(false)
        // Pull-to-refresh forces a box reload and reloads the functions; load-more is turned off
        // just above.
        requireView().findViewById<SmartRefreshLayout>(R.id.sflRoot).setOnRefreshListener {
            mViewModel.loadBoxList(true)
            mViewModel.loadFunction(0)
        }


    }

    /**
     * This and the other lifecycle overrides call super first and then forward the same event to
     * barDelegate, which the ImmersionBar components use to track visibility.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        barDelegate.onActivityCreated(savedInstanceState)
    }

    override fun immersionBarEnabled(): Boolean = true
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        barDelegate.onConfigurationChanged(newConfig)
    }

    override fun layoutId(): Int = R.layout.box_fragment_index


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        barDelegate.onCreate(savedInstanceState)
    }

    /**
     * Removes the network listener registered in lazyLoadData, so onConnected stops firing after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        barDelegate.onDestroy()
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        boxNumObserver?.let { appViewModel.boxNum.removeObserver(it) }
        boxNumObserver = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        barDelegate.onHiddenChanged(hidden)
    }

    /**
     * Runs alongside the connectedLiveData observer; both only load while the gallery is empty.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        if (contentAdapter.itemCount < 1) mViewModel.loadBoxList()
    }
    /**
     * Nothing is needed on disconnect; the loaded list stays on screen.
     */
    override fun onDisconnected() {
    }

    /**
     * These empty overrides satisfy the base class and ImmersionOwner without extra work.
     */
    override fun onLazyBeforeView() {

    }

    override fun onLazyAfterView() {
    }

    override fun onVisible() {
    }

    /**
     * Stops the open animation while the screen is paused; the drawable must be a GifDrawable for
     * the cast.
     */
    override fun onPause() {
        super.onPause()
        barDelegate.onPause()
        (requireView().findViewById<GifImageView>(R.id.gvOpen).drawable as GifDrawable).stop()
    }

    /**
     * Restarts the open animation and the music, then makes the music icon and its rotation match
     * whether music is actually playing. The rotation animator is built only on the first resume
     * with music enabled.
     */
    override fun onResume() {
        super.onResume()
        barDelegate.onResume()
        (requireView().findViewById<GifImageView>(R.id.gvOpen).drawable as GifDrawable).start()
        BackgroundMusic.restart()
        if (BackgroundMusic.enabled) {
            if (musicAnimator == null) {
                musicAnimator =
                    rotateHelper.createRotateAnimator(requireView().findViewById<ImageView>(R.id.ivMusic), 18000L)
            }
            if (BackgroundMusic.isPlaying) {
                requireView().findViewById<ImageView>(R.id.ivMusic).setImageResource(R.drawable.ic_music_playing)
                musicAnimator?.start()
            } else {
                requireView().findViewById<ImageView>(R.id.ivMusic).setImageResource(R.drawable.ic_music_paused)
                musicAnimator?.cancel()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        barDelegate.setUserVisibleHint(isVisibleToUser)
    }

    override fun onInvisible() {
    }

    // 同一控件 500ms 内的重复点击由点击切面过滤
    override fun onClick(v: View) {
        // Each branch looks up its view again and compares it with the clicked view; the first
        // branch that matches handles the click.
        when (v) {
            requireView().findViewById<TextView>(R.id.ivVideo) -> startActivity(VideoActivity::class)
            requireView().findViewById<ImageView>(R.id.ivShare) -> {
                // Sharing needs a logged-in user; otherwise the login screen opens.
                if (appViewModel.userInfo.value == null) startActivity(LoginActivity::class)
                else {

                    // MessageFormat puts "2" into the {0} slot of the type query parameter.
                    startActivity(
                        WebViewActivity::class,
                        Pair(
                            "EXTRA_URL",
                            MessageFormat.format("https://about.mysterybox.example/activity/inviteicon/index.html?type={0}", "2")
                        ),
                        Pair("EXTRA_BOOLEAN", false)
                    )

                }
            }
            requireView().findViewById<GifImageView>(R.id.gvOpen) -> {

                // Opens the detail screen only when at least one box is loaded, passing the
                // selected box id.
                if (currentIndex > -1 && contentAdapter.itemCount > 0) {
                    // Records an analytics event before opening the box.
                    MobclickAgent.onEvent(MphApplcation.instance, "10001")
                    startActivity(
                        OpenDetailActivity::class,
                        Pair("EXTRA_STRING", contentAdapter.getItem(currentIndex).id),
                        Pair("EXTRA_INT", 1),
                        Pair("EXTRA_DATA", 1)
                    )
                }


            }
            requireView().findViewById<TextView>(R.id.tvRules) -> {
                MobclickAgent.onEvent(MphApplcation.instance, "10009")
                startActivity(
                    WebViewActivity::class,
                    Pair("EXTRA_STRING", getString(R.string.index_play_rules)),
                    Pair("EXTRA_URL", "https://about.mysterybox.example/#/playInstructions")
                )
            }
            requireView().findViewById<ImageView>(R.id.ivGet) -> {
                // overridePendingTransition must follow startActivity; it slides the new screen in
                // from the bottom with no exit animation for this one.
                startActivity(WelfareActivity::class, Pair("EXTRA_INT", 2))

                activity?.overridePendingTransition(R.anim.slide_in_from_bottom, 0)
            }
            requireView().findViewById<View>(R.id.llError) -> {
                // Retry after an error forces the box reload, with both flags set to true, and
                // reloads the functions.
                mViewModel.loadBoxList(true, true)
                mViewModel.loadFunction(0)
            }
            requireView().findViewById<ImageView>(R.id.ivLeft) -> {
                // Moves one box left and wraps from the first box to the last. Example: with 5
                // boxes, 0 becomes 4.
                currentIndex = when {
                    currentIndex == 0 -> {
                        contentAdapter.itemCount - 1
                    }
                    else -> {
                        currentIndex - 1
                    }
                }

                // The name strip jumps straight to the position while the content gallery scrolls
                // smoothly to it.
                requireView().findViewById<RecyclerView>(R.id.rcvBoxName).scrollToPosition(currentIndex)
                requireView().findViewById<RecyclerView>(R.id.rcvBox).smoothScrollToPosition(currentIndex)

                contentAdapter.selectPosition(currentIndex)
            }
            requireView().findViewById<ImageView>(R.id.ivRight) -> {
                // Moves one box right and wraps to the first box. Example: with 5 boxes, 4 becomes
                // 0, and any index past the end also becomes 0.
                currentIndex = when {
                    currentIndex >= contentAdapter.itemCount - 1 -> 0
                    else -> currentIndex + 1
                }

                requireView().findViewById<RecyclerView>(R.id.rcvBoxName).scrollToPosition(currentIndex)
                requireView().findViewById<RecyclerView>(R.id.rcvBox).smoothScrollToPosition(currentIndex)

                contentAdapter.selectPosition(currentIndex)
            }
            requireView().findViewById<ImageView>(R.id.ivMusic) -> {
                // Toggles the music, keeping the icon and the rotation in step with the new state.
                if (BackgroundMusic.isPlaying) {
                    requireView().findViewById<ImageView>(R.id.ivMusic).setImageResource(R.drawable.ic_music_paused)

                    BackgroundMusic.pauseForRestart()
                    musicAnimator?.cancel()
                } else {
                    requireView().findViewById<ImageView>(R.id.ivMusic).setImageResource(R.drawable.ic_music_playing)
                    BackgroundMusic.resume()
                    musicAnimator?.start()
                }
            }
            requireView().findViewById<GifImageView>(R.id.gvGiveCoin) -> {
                // Opening the coin offer needs a logged-in user; otherwise the login screen opens.
                if (appViewModel.userInfo.value == null) startActivity(LoginActivity::class)
                else startActivity(
                    WebViewActivity::class,
                    Pair("EXTRA_URL", "https://about.mysterybox.example/activity/openboxgift/"),
                    Pair("EXTRA_BOOLEAN", false)
                )
            }
            // Customer service also requires login.
            requireView().findViewById<ImageView>(R.id.ivService) -> {
                if (appViewModel.userInfo.value == null) startActivity(LoginActivity::class)
                else startActivity(CustomServiceActivity::class)

            }
            requireView().findViewById<ImageView>(R.id.ivNotice) -> {
                // Records an analytics event, then opens the notice list.
                MobclickAgent.onEvent(MphApplcation.instance, "10010")
                startActivity(NoticeListActivity::class)
            }
        }
    }
}
