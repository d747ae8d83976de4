/*
 * Shows a list of the user's goods and handles the actions on each row: withdrawing a gift,
 * opening details or orders, picking up through a sku dialog, giving away and selling to the
 * platform. A row click in onItemChildClick records selectedGoods and selectedPosition, then
 * starts a view-model request or opens a bottom-sheet dialog. The observers registered in
 * createObserver handle the results: they update the shared appViewModel, adjust or remove the
 * row, or reload the list. The status popup passes goodsStatusType and a status value into
 * setLevelTypes before each reload. readArguments runs in initWidget so that the filter is set
 * before any load.
 */
package app.box.props

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import app.ext.request.DialogUtils.showConfirmDialog
import com.landarix.hnxy.box.data.model.BoxNum
import com.landarix.hnxy.box.data.model.DialogSpecsValue
import com.landarix.hnxy.box.data.model.Goods
import com.landarix.hnxy.box.data.model.GoodsStatus
import com.landarix.hnxy.box.data.model.MyGoods
import com.landarix.hnxy.box.data.model.Sku
import com.landarix.hnxy.box.data.model.UserInfo
import app.ui.binding.BannerListBinding
import app.ui.binding.GoodsDetailBinding
import app.ui.binding.ImageTextGridBinding
import app.ui.binding.RecyclerListBinding
import app.ui.binding.RmbDialogBinding
import app.util.view.initRecyclerView
import app.fragment.BaseListFragment
import com.landarix.hnxy.box.ui.store.activity.GoodsDetailActivity
import com.landarix.hnxy.box.ui.store.activity.OrderDetailActivity
import com.landarix.hnxy.box.ui.store.activity.SubmitOrderActivity
import com.landarix.hnxy.box.ui.store.activity.SwapOrderDetailActivity
import com.landarix.hnxy.box.ui.store.adapter.SpeAdapter
import com.landarix.hnxy.box.ui.store.adapter.UserGoodsStatusAdapter
import com.landarix.hnxy.box.ui.user.activity.SwapActivity
import com.landarix.hnxy.box.ui.user.adapter.MyGoodsAdapter
import com.landarix.hnxy.box.ui.user.viewmodel.MyGoodsBaseViewModel
import com.landarix.hnxy.box.ui.user.viewmodel.MyGoodsViewModel
import app.common.ShareHelper
import app.util.click.ClickDebounce
import app.image2.ImageHelper
import sku.spec.select.SkuSelector
import com.landarix.hnxy.box.view.CustomPopWindow
import kotlinx.android.synthetic.main.fragment_my_goods.*
import me.hgj.jetpackmvvm.base.Ktx
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Serves as its own child-click listener for the goods adapter. mViewModel, appViewModel,
 * mActivity and isFirst are inherited from BaseListFragment, and the overrides below tell the base
 * class which list, adapter, status container and refresh layout to use.
 */
class MyGoodsFragment : BaseListFragment<MyGoodsViewModel, BannerListBinding, MyGoods>(),
    OnItemChildClickListener {

    /**
     * Obtained from the hosting activity's ViewModelProvider, so every fragment of that activity
     * gets the same instance. Here it only supplies the banner list that is shown when this list
     * is empty.
     */
    @get:JvmName("parentViewModelLazy") private val parentViewModel by lazy {
        ViewModelProvider(mActivity).get(MyGoodsBaseViewModel::class.java)
    }

    /**
     * The JvmName renames the generated private getter so it does not clash with the public
     * getGoodsAdapter() below, which would otherwise have the same JVM signature; the other two
     * lazy properties use the same trick.
     */
    @get:JvmName("goodsAdapterLazy") private val goodsAdapter by lazy { MyGoodsAdapter() }

    @get:JvmName("userGoodsStatusAdapterLazy") private val userGoodsStatusAdapter by lazy { UserGoodsStatusAdapter() }

    fun getParentViewModel() = parentViewModel

    fun getGoodsAdapter() = goodsAdapter

    /**
     * Built on the first tap of tvStatus and then kept, so later taps only show or dismiss it.
     */
    private var popWindow: CustomPopWindow? = null

    /**
     * Inflated once with rlRoot as the layout parent but not attached to it; it becomes the
     * content of the status popup.
     */
    private val statusView: View by lazy {
        val root = LayoutInflater.from(mActivity).inflate(
            R.layout.status_list,
            rlRoot,
            false
        )
        root
    }
    /**
     * Nullable binding of statusView; the popup's status list is set up only when this binding is
     * non-null.
     */
    private val contentBinding by lazy {
        DataBindingUtil.bind<RecyclerListBinding>(statusView)
    }
    /**
     * Starts at 1 and can be replaced by the fragment argument. It chooses which set of statuses
     * the popup offers (1 versus any other value) and is always passed as the first argument of
     * setLevelTypes.
     */
    private var goodsStatusType = 1
    fun getUserGoodsStatusAdapter() = userGoodsStatusAdapter

    /**
     * Read from appViewModel on first use and then cached for the life of the fragment; the sku
     * dialog dereferences it with !!, so it needs a loaded user.
     */
    private val userInfo: UserInfo? by lazy { appViewModel.userInfo.value }

    /**
     * Quantities chosen in the sale and give dialogs. Each is reset to 1 whenever its dialog is
     * opened, and the observers read it again to report how many units left.
     */
    private var saleCount = 1
    private var giveCount = 1

    /**
     * Shared by every sku dialog: the selector keeps the parsed spec state and the adapter
     * displays it, so each new goodsSku result replaces the list and the default selection.
     */
    private val speAdapter by lazy { SpeAdapter() }

    private val skuSelector by lazy { SkuSelector() }

    /**
     * Sku the user will pick up. It starts as the parser's default and is replaced on each spec
     * tap; null makes the confirm button show a hint instead of submitting.
     */
    private var selectedSku: Sku? = null

    override fun createObserver() {
        super.createObserver()
        // Goods sold to the platform; the new balance comes back
        mViewModel.saleIncome.observe(this) { balance ->
            ToastUtils.showShort(R.string.store_goods_sale_success)
            // Writes the returned balance into the current user object in place, then posts
            // userInfoRefresh so that observers elsewhere re-read it.
            appViewModel.userInfo.value?.let {
                it.balance = balance
            }
            appViewModel.userInfoRefresh.postValue(true)
            // Reports the sold quantity for this goods id with the false flag; the withdraw
            // observer below sends true with a quantity of 1.
            appViewModel.boxNumChange.postValue(BoxNum(selectedGoods?.goodsId, false, saleCount))
            // Updates the row locally instead of reloading. With count 5 and saleCount 2 the row
            // keeps 3; with count 2 and saleCount 2 the row is removed. Both paths use
            // selectedPosition, which was set by the row click that opened the sale dialog.
            selectedGoods?.let { goods ->
                if (goods.count - saleCount > 0) {
                    val item = getGoodsAdapter().getItem(selectedPosition)
                    item.count = item.count - saleCount
                    getGoodsAdapter().notifyItemChanged(selectedPosition)
                } else {
                    getGoodsAdapter().removeAt(selectedPosition)
                }
            }
        }
        // A successful give reloads the list, reports giveCount units leaving this goods id, and
        // passes the returned title, link, image, description and id to ShareHelper for sharing to
        // WeChat.
        mViewModel.giveData.observe(this) { data ->
            mViewModel.loadData(true)
            appViewModel.boxNumChange.postValue(BoxNum(selectedGoods?.goodsId, false, giveCount))
            ShareHelper.shareToWechat(
                data.title,
                data.giveUrl,
                data.imageUrl,
                data.description,
                data.otherId,
                data.giveUrl
            )
        }
        // Sku list for picking up the goods
        mViewModel.goodsSku.observe(this) { sku ->
            if (!sku.skus.isNullOrEmpty()) {
                // parseSkuList yields the spec rows for the adapter and a default sku, which
                // becomes the starting selection before the user taps anything.
                val (list, defaultSku) = skuSelector.parseSkuList(sku.skus)
                selectedSku = defaultSku
                speAdapter.setList(list)
                // A new listener is set on every result. It reads skuBinding and selectedGoods
                // when a spec is tapped, so it always works on the dialog built most recently.
                speAdapter.setActionListener(object : SpeAdapter.SpecSelectListener {
                    override fun onSpecSelected(position: Int, key: String, mDialogSpecsValue: DialogSpecsValue) {
                        // selectSpec returns the sku that matches the specs chosen so far, or
                        // null. The cover shows that sku's image when it has one and falls back to
                        // the goods image otherwise.
                        selectedSku = skuSelector.selectSpec(key, mDialogSpecsValue)
                        if (selectedSku != null && !selectedSku!!.skuImg.isNullOrEmpty()) {
                            mDialogSpecsValue.img
                            ImageHelper.loadRoundImage(skuBinding?.coverImage, selectedSku!!.skuImg, 10)
                        } else {
                            ImageHelper.loadRoundImage(skuBinding?.coverImage, selectedGoods?.goodsImg, 10)
                        }
                        // Redraws every spec row after a choice so the adapter reflects the
                        // selector's new state.
                        speAdapter.notifyDataSetChanged()
                    }
                })
                // Pick-up quantity local to this dialog; each goodsSku result builds a fresh sheet
                // whose counter starts at 1.
                var getNum = 1
                val rootView = LayoutInflater.from(requireContext()).inflate(R.layout.store_buy_confirm, null, false)
                // Stored in a field because the spec listener created above needs the current
                // dialog's cover image.
                skuBinding = DataBindingUtil.bind(rootView)
                val getDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
                getDialog.customView(view = rootView, scrollable = false, noVerticalPadding = true)
                getDialog.show()
                // Fills the sheet with a display-only Goods built from the selected row, with
                // rmbPrice passed as marketPrice and the cached user's balance passed as
                // userBalance.
                skuBinding?.let { bind ->
                    selectedGoods?.let { goods ->
                        bind.setGoods(
                            Goods(
                                id = null,
                                goodsId = goods.goodsId,
                                goodsImg = goods.goodsImg,
                                platformPrice = goods.platformPrice,
                                userBalance = userInfo!!.balance,
                                marketPrice = goods.rmbPrice
                            )
                        )
                        ImageHelper.loadRoundImage(bind.coverImage, goods.goodsImg, 10)
                    }
                    bind.recyclerView.initRecyclerView(LinearLayoutManager(requireContext()), speAdapter, 0f)
                    // levelImage raises the quantity up to the owned count and tagImage lowers it
                    // to no less than 1. With an owned count of 3, the display goes 1, 2, 3 and
                    // then stops.
                    bind.levelImage.setOnClickListener {
                        val goods = selectedGoods
                        if (goods != null && getNum < goods.count) {
                            getNum++
                            bind.subtitleText.text = getNum.toString()
                        }
                    }
                    bind.tagImage.setOnClickListener {
                        if (getNum > 1) {
                            getNum--
                            bind.subtitleText.text = getNum.toString()
                        }
                    }
                    // Submits only once a sku is chosen. It passes that sku's goods and sku ids,
                    // the quantity and the row's package id (empty if null) to SubmitOrderActivity
                    // for a result, then closes the sheet.
                    bind.badgeText.setOnClickListener {
                        if (selectedSku == null) {
                            ToastUtils.showShort(R.string.store_sku_null_hint)
                            return@setOnClickListener
                        }
                        SubmitOrderActivity.startForResult(
                            this@MyGoodsFragment,
                            selectedSku!!.goodsId,
                            selectedSku!!.skuId,
                            getNum,
                            1,
                            2,
                            true,
                            selectedGoods?.packageId.orEmpty()
                        )
                        getDialog.dismiss()
                    }
                }
            }
        }
        // A withdrawal reports one unit coming back with the true flag, shows the server's message
        // and reloads the list.
        mViewModel.cancelGiveResult.observe(this) { msg ->
            appViewModel.boxNumChange.postValue(BoxNum(selectedGoods?.goodsId, true, 1))
            ToastUtils.showShort(msg)
            mViewModel.loadData(true)
        }
        // Show the banner only when the list is empty
        mViewModel.listData.observe(this) {
            // Runs after each list result and reads the adapter's row count. The banner appears
            // only when there are no rows and the activity's banner list is non-null and not
            // empty; in every other case the container is hidden.
            if (getGoodsAdapter().itemCount < 1 && parentViewModel.bannerList?.value != null) {
                if (parentViewModel.bannerList?.value!!.isNotEmpty()) {
                    llContent.visibleOrGone(true)
                    bvContent.bind(lifecycle, parentViewModel.bannerList.value, false, true, true)
                } else {
                    llContent.visibleOrGone(false)
                }
            } else {
                llContent.visibleOrGone(false)
            }
        }
    }

    /**
     * Hooks used by BaseListFragment: the goods list, its adapter, the container for load and
     * empty states, and the pull-to-refresh layout.
     */
    override fun getRecyclerView(): RecyclerView = rcvGoods

    override fun layoutId() = R.layout.fragment_my_goods

    override fun getAdapter() = getGoodsAdapter()

    override fun getStatusContainer(): ViewGroup? = flLoad

    override fun getRefreshLayout(): SmartRefreshLayout = srlGoods

    /**
     * readArguments runs first, so the view model's filter is set before any reload triggered by
     * resume, retry or the popup.
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        readArguments()
        rcvGoods.initRecyclerView(LinearLayoutManager(requireContext()), getGoodsAdapter(), 14f)
        getGoodsAdapter().run {
            // Only these child views reach onItemChildClick; a new row action needs its id added
            // here as well as a branch in the when there.
            addChildClickViewIds(
                R.id.tvLogistics, R.id.tvMoveToSwap, R.id.tvDelete, R.id.tvFetch, R.id.ivLogo, R.id.tvSwap,
                R.id.tvOrderDetails
            )
            setOnItemChildClickListener(this@MyGoodsFragment)
        }
        tvStatus.setOnClickListener {
            showStatusPopup(it)
        }
    }

    /**
     * Bundle.getInt returns 0 when the key is missing. Because 0 is not -1, a missing key sets
     * goodsStatusType to 0, and only an explicit -1 keeps the default 1. Nothing happens when
     * arguments is null. The second argument 0 matches the first entry in both popup lists.
     */
    fun readArguments() {
        arguments?.apply {
            val type = getInt("EXTRA_INT")
            if (type != -1) {
                goodsStatusType = type
            }
            mViewModel.setLevelTypes(goodsStatusType, 0)
        }
    }

    /**
     * The popup and its list are built only on the first call. Later calls just toggle it, so the
     * status set chosen from goodsStatusType at that moment stays for the life of the fragment.
     */
    private fun showStatusPopup(view: View) {
        if (popWindow == null) {
            popWindow =
                CustomPopWindow.PopupWindowBuilder(context).setView(statusView)
                    .size(
                        ScreenUtils.getScreenWidth() - TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            28f,
                            Ktx.app.resources.displayMetrics
                        ).toInt(), 0
                    ).setFocusable(true)
                    .enableOutsideTouchableDissmiss(true).enableBackgroundDark(false)
                    .setBgDarkAlpha(0.2f).create()
            contentBinding?.apply {
                recyclerView.initRecyclerView(LinearLayoutManager(requireContext()), getUserGoodsStatusAdapter())
                val list = ArrayList<GoodsStatus>()
                // Type 1 offers the values 0 to 4, and any other type offers 0 and 5 to 7. The
                // value picked is passed as the second argument of setLevelTypes.
                if (goodsStatusType == 1) {
                    list.add(GoodsStatus(0, getString(R.string.common_all)))
                    list.add(GoodsStatus(1, getString(R.string.user_goods_status_get)))
                    list.add(GoodsStatus(2, getString(R.string.box_status_present)))
                    list.add(GoodsStatus(3, getString(R.string.box_status_swap)))
                    list.add(GoodsStatus(4, getString(R.string.box_status_shelves)))
                } else {
                    list.add(GoodsStatus(0, getString(R.string.common_all)))
                    list.add(GoodsStatus(5, getString(R.string.box_status_get)))
                    list.add(GoodsStatus(6, getString(R.string.box_status_presented)))
                    list.add(GoodsStatus(7, getString(R.string.user_goods_saled)))
                }
                getUserGoodsStatusAdapter().addData(list)
                // Picking a status marks that entry, shows its name on tvStatus, updates the view
                // model's filter, closes the popup and reloads.
                getUserGoodsStatusAdapter().setOnItemClickListener { adapter, view, position ->
                    val status = getUserGoodsStatusAdapter().getItem(position)
                    getUserGoodsStatusAdapter().setSelectedPosition(position)
                    tvStatus.text = status.name
                    mViewModel.setLevelTypes(goodsStatusType, status.value)
                    popWindow?.dissmiss()
                    mViewModel.loadData(true)
                }
            }
        }

        // A tap while the popup is showing closes it; otherwise the popup drops down under
        // tvStatus.
        popWindow?.also { e ->
            if (e.isShowing()) {
                e.dissmiss()
            } else {
                e.showAsDropDown(tvStatus)
            }
        }
    }

    /**
     * Set on every row click before any dialog or request. The observers and dialog buttons read
     * it later, so they act on the row clicked last.
     */
    var selectedGoods: MyGoods? = null
    private var selectedPosition = 0

    /**
     * The sale and give dialogs and their bindings are created once and reused, and reopening
     * refills their views from selectedGoods. skuBinding is replaced on each goodsSku result.
     */
    private var saleDialog: MaterialDialog? = null
    private var giveDialog: MaterialDialog? = null
    private var saleBinding: ImageTextGridBinding? = null
    private var skuBinding: GoodsDetailBinding? = null
    private var giveBinding: RmbDialogBinding? = null

    /**
     * Loads are started by onRetry, onResume, the status popup and the observers rather than by
     * this hook.
     */
    override fun loadData() {
        // Nothing to load here
    }

    override fun onRetry() {
        mViewModel.loadData(true)
    }

    /**
     * Reloads when the fragment is resumed again, but not on its first resume (isFirst), when no
     * user is loaded, or when the lifecycle does not report STARTED.
     */
    override fun onResume() {
        super.onResume()
        if (lifecycle.currentState == Lifecycle.State.STARTED && !isFirst && appViewModel.userInfo.value != null) {
            mViewModel.loadData(true)
        }
    }

    @ClickDebounce
    override fun onItemChildClick(adapters: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every action first records the row and its position, then branches on which child view
        // was tapped.
        val item = getGoodsAdapter().getItem(position)
        selectedGoods = item
        selectedPosition = position
        when (view.id) {
            R.id.tvFetch -> {
                // Ask before withdrawing the goods
                val msg = SpannableStringBuilder()
                // Two differently coloured parts make up one message.
                val ss1 =
                    SpannableString("\u8be5\u7269\u54c1\u5c1a\u672a\u88ab\u9886\u53d6\uff0c\u662f\u5426\u786e\u5b9a\u64a4\u56de\uff1f\u64a4\u56de\u540e")
                // The first span uses the dark text colour and the second uses the accent colour,
                // each spanning the full length of its string, and both are joined into one
                // message.
                ss1.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(MphApplcation.instance(), R.color.color_text_dark)),
                    0,
                    ss1.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                msg.append(ss1)
                val ss2 = SpannableString("\u65e0\u6cd5\u518d\u88ab\u9886\u53d6")
                ss2.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(MphApplcation.instance(), R.color.colorAccent)),
                    0,
                    ss2.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                msg.append(ss2)
                // On confirmation, requests the withdrawal of the row's whole count along with its
                // send expiry time; the result arrives in cancelGiveResult.
                showConfirmDialog(this@MyGoodsFragment,
                    message = msg,
                    positiveButtonText = getString(R.string.common_ok),
                    positiveAction = {
                        selectedGoods?.let { mViewModel.goodsCancelGive(2, it.goodsId, it.count, it.sendExpiredTime) }
                    }
                )
            }
            R.id.ivLogo -> {
                // Only items whose isShelf equals 1 open their detail page, after an analytics
                // event is logged; other items show the off-shelf toast.
                if (item.isShelf == 1) {
                    MobclickAgent.onEvent(MphApplcation.instance(), "10050")
                    GoodsDetailActivity.start(requireContext(), item.goodsId, false)
                } else {
                    ToastUtils.showShort(R.string.goods_off_shelf)
                }
            }
            R.id.tvSwap -> {
                // Status 3 opens the swap order by orderInfo.orderId when both are present. Any
                // other status opens the first receive record as an order of type 1 or 2; other
                // types or an empty list do nothing.
                if (item.status == 3) {
                    val orderInfo = item.orderInfo
                    if (orderInfo != null) {
                        orderInfo.orderId?.let {
                            startActivity(SwapOrderDetailActivity::class, "EXTRA_STRING" to it)
                        }
                    }
                } else {
                    val list = item.receives
                    if (list != null) {
                        val receives = list.firstOrNull()
                        if (receives != null) {
                            if (receives.orderType == 1) {
                                OrderDetailActivity.start(requireContext(), receives.id!!, 1)
                            } else if (receives.orderType == 2) {
                                OrderDetailActivity.start(requireContext(), receives.id!!, 2)
                            }
                        }
                    }
                }
            }
            R.id.tvDelete -> {
                // Starts the sku request; its result opens the pick-up sheet in the goodsSku
                // observer.
                mViewModel.getGoodsSku(item.goodsId)
            }
            R.id.tvMoveToSwap -> {
                // Give the goods away
                giveCount = 1
                if (giveDialog == null) {
                    val rootView = LayoutInflater.from(requireContext())
                        .inflate(R.layout.rmb_dialog, null, false)
                    giveBinding = DataBindingUtil.bind<RmbDialogBinding>(rootView)
                    val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
                    dialog.cornerRadius(20f)
                    dialog.customView(view = rootView, scrollable = false, noVerticalPadding = true)
                    dialog.show()
                    giveDialog = dialog
                    if (selectedGoods != null) {
                        val goods = selectedGoods!!
                        giveBinding?.countText?.text = giveCount.toString()
                        giveBinding?.timesText?.text = "x$giveCount"
                        giveBinding?.nameText?.text = goods.goodsName
                        ImageHelper.loadRoundImage(giveBinding?.logoImage, goods.goodsImg, 6)
                        giveBinding?.priceText?.text =
                            String.format(getString(R.string.store_money_f), goods.rmbPrice)
                    }
                    // firstImage lowers the count but not below 1, and firstText raises it up to
                    // the owned count. thirdText requests the give with the chosen count and
                    // package id, then closes the sheet; the result arrives in giveData.
                    giveBinding?.apply {
                        firstImage.setOnClickListener {
                            if (giveCount > 1) {
                                giveCount--
                                countText.text = giveCount.toString()
                                timesText.text = "x$giveCount"
                            }
                        }
                        firstText.setOnClickListener {
                            val goods = selectedGoods
                            if (goods != null && giveCount < goods.count) {
                                giveCount++
                                countText.text = giveCount.toString()
                                timesText.text = "x$giveCount"
                            }
                        }
                        thirdText.setOnClickListener {
                            selectedGoods?.let { goods ->
                                mViewModel.goodsGive(2, goods.goodsId, giveCount, goods.packageId)
                                giveDialog?.dismiss()
                            }
                        }
                    }
                } else {
                    if (selectedGoods != null) {
                        val goods = selectedGoods!!
                        giveBinding?.countText?.text = giveCount.toString()
                        giveBinding?.timesText?.text = "x$giveCount"
                        giveBinding?.nameText?.text = goods.goodsName
                        ImageHelper.loadRoundImage(giveBinding?.logoImage, goods.goodsImg, 6)
                        giveBinding?.priceText?.text =
                            String.format(getString(R.string.store_money_f), goods.rmbPrice)
                    }
                    giveDialog?.show()
                }
            }
            R.id.tvLogistics -> {
                // Sell the goods to the platform
                saleCount = 1
                val dialog = saleDialog
                if (dialog == null) {
                    val rootView = LayoutInflater.from(requireContext()).inflate(R.layout.user_goods_sale, null, false)
                    saleBinding = DataBindingUtil.bind<ImageTextGridBinding>(rootView)
                    val newDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
                    newDialog.customView(view = rootView, scrollable = false, noVerticalPadding = true)
                    newDialog.cornerRadius(20f)
                    newDialog.show()
                    saleDialog = newDialog
                    if (selectedGoods != null) {
                        val goods = selectedGoods!!
                        saleDialog?.findViewById<TextView>(R.id.tvNumSale)?.text = saleCount.toString()
                        saleDialog?.findViewById<TextView>(R.id.tvNum)?.text = "x$saleCount"
                        saleDialog?.findViewById<TextView>(R.id.tvName)?.text = goods.goodsName
                        saleDialog?.findViewById<TextView>(R.id.tvSalePrice)?.text =
                            String.format(getString(R.string.store_buy_platform_money_f), goods.getPlatformPriceStr())
                        // The product is rounded HALF_UP to two places and shown without trailing
                        // zeros. A price of 12.5 with a count of 3 gives 37.50, which is shown as
                        // "37.5"; 6900 with a count of 1 is shown as "6900".
                        val total = BigDecimal(goods.platformPrice * saleCount).setScale(2, RoundingMode.HALF_UP)
                        saleDialog?.findViewById<TextView>(R.id.tvTotal)?.text =
                            String.format(getString(R.string.store_buy_platform_num_f), total.stripTrailingZeros().toPlainString())
                        ImageHelper.loadRoundImage(saleDialog?.findViewById<ImageView>(R.id.ivLogo), goods.goodsImg, 6)
                        saleDialog?.findViewById<TextView>(R.id.tvPrice)?.text =
                            String.format(getString(R.string.store_money_f), goods.rmbPrice)
                    }
                    saleBinding?.apply {
                        // firstImage raises saleCount up to the owned count and firstText lowers
                        // it to 1, and each change recomputes the total with the same rounding.
                        // With a price of 2.5 and a count of 3 the total shows 7.5; at count 1
                        // firstText does nothing.
                        firstImage.setOnClickListener {
                            val goods = selectedGoods
                            if (goods != null && saleCount < goods.count) {
                                saleCount++
                                val total =
                                    BigDecimal(goods.platformPrice * saleCount).setScale(2, RoundingMode.HALF_UP)
                                totalText?.text = String.format(
                                    getString(R.string.store_buy_platform_num_f),
                                    total.stripTrailingZeros().toPlainString()
                                )
                                secondText.text = saleCount.toString()
                                timesText?.text = "x$saleCount"
                            }
                        }
                        firstText.setOnClickListener {
                            if (saleCount > 1) {
                                val goods = selectedGoods
                                if (goods != null) {
                                    saleCount--
                                    val total =
                                        BigDecimal(goods.platformPrice * saleCount).setScale(2, RoundingMode.HALF_UP)
                                    totalText?.text = String.format(
                                        getString(R.string.store_buy_platform_num_f),
                                        total.stripTrailingZeros().toPlainString()
                                    )
                                    secondText.text = saleCount.toString()
                                    timesText?.text = "x$saleCount"
                                }
                            }
                        }
                        // Requests the sale with the current saleCount and package id. saleIncome
                        // then updates the balance and the row.
                        thirdText.setOnClickListener {
                            selectedGoods?.let { goods ->
                                mViewModel.goodsSale(2, goods.goodsId, saleCount, goods.packageId)
                                saleDialog?.dismiss()
                            }
                        }
                    }
                } else {
                    // On reopening, the views are refilled for the newly selected row, and
                    // saleCount is 1 again, so the total equals the single price.
                    if (selectedGoods != null) {
                        val goods = selectedGoods!!
                        dialog.findViewById<TextView>(R.id.tvNumSale)?.text = saleCount.toString()
                        saleDialog?.findViewById<TextView>(R.id.tvNum)?.text = "x$saleCount"
                        saleDialog?.findViewById<TextView>(R.id.tvName)?.text = goods.goodsName
                        saleDialog?.findViewById<TextView>(R.id.tvSalePrice)?.text =
                            String.format(getString(R.string.store_buy_platform_money_f), goods.getPlatformPriceStr())
                        val total = BigDecimal(goods.platformPrice * saleCount).setScale(2, RoundingMode.HALF_UP)
                        saleDialog?.findViewById<TextView>(R.id.tvTotal)?.text =
                            String.format(getString(R.string.store_buy_platform_num_f), total.stripTrailingZeros().toPlainString())
                        ImageHelper.loadRoundImage(saleDialog?.findViewById<ImageView>(R.id.ivLogo), goods.goodsImg, 6)
                        saleDialog?.findViewById<TextView>(R.id.tvPrice)?.text =
                            String.format(getString(R.string.store_money_f), goods.rmbPrice)
                    }
                    saleDialog?.show()
                }
            }
            R.id.tvOrderDetails -> {
                // Opens SwapActivity with the row's goods id under the EXTRA_STRING key.
                startActivity(SwapActivity::class, "EXTRA_STRING" to item.goodsId)
            }
        }
    }

}
