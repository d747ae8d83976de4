/*
 * Lists the user's boxes and turns per-row button taps into several actions: detail screens, order
 * payment or cancellation, and two bottom-sheet dialogs that pick a quantity to sell on the
 * platform or to give away. A row tap first stores the row in selectedBox. The ViewModel calls
 * made afterwards answer through LiveData observers registered in createObserver, and those
 * observers read selectedBox and the current counts to update the shared appViewModel and reload
 * the list. The two quantity dialogs and the status filter popup are built on first use and then
 * reused, so their listeners read selectedBox and the counts at click time, not at bind time.
 */
package app.box.props

import android.widget.Toast
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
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
import app.util.view.initRecyclerView
import app.ext.request.DialogUtils
import app.fragment.BaseListFragment
import app.image2.ImageHelper
import app.ui.binding.BannerListBinding
import app.ui.binding.ImageTextGridBinding
import app.ui.binding.RecyclerListBinding
import app.ui.binding.RmbDialogBinding
import app.util.click.ClickDebounce
import app.common.ShareHelper
import app.utils.ToastUtil
import app.util.view.ViewUtils
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.model.BoxNum
import com.landarix.hnxy.box.data.model.GoodsStatus
import com.landarix.hnxy.box.data.model.MyBoxs
import com.landarix.hnxy.box.ui.base.viewmodel.CommonViewModel
import com.landarix.hnxy.box.ui.box.activity.BoxDetailNewActivity
import com.landarix.hnxy.box.ui.box.activity.BoxOpenGoodsActivity
import com.landarix.hnxy.box.ui.box.activity.OpenDetailActivity
import com.landarix.hnxy.box.ui.store.activity.PayOrderActivity
import com.landarix.hnxy.box.ui.store.adapter.UserGoodsStatusAdapter
import com.landarix.hnxy.box.ui.user.adapter.MyBoxAdapter
import com.landarix.hnxy.box.ui.user.viewmodel.MyBoxViewModel
import com.landarix.hnxy.box.view.CustomPopWindow
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.android.synthetic.main.fragment_my_goods.*
import me.hgj.jetpackmvvm.base.Ktx
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import me.hgj.jetpackmvvm.util.startActivity

class MyBoxFragment : BaseListFragment<MyBoxViewModel, BannerListBinding, MyBoxs>() , OnItemChildClickListener{

    /**
     * Category passed to setLevelTypes as its first argument. It also decides which filter list
     * the status popup builds: 1 gives values 0–3, anything else gives 0, 5, 6 and 7.
     */
    private var boxType = 0
    /**
     * Scoped to the host activity rather than to this fragment; it supplies the banner list read
     * in the listData observer.
     */
    private val parentViewModel by lazy { ViewModelProvider(mActivity).get(
        CommonViewModel::class.java)
    }

    override fun createObserver() {
        super.createObserver()
        // Runs after cancelOrder from an ivClose tap. It drops the row held in selectedBox, which
        // that tap set, and redraws the whole list.
        mViewModel.cancelOrderResult.observe(this) {
            if (selectedBox != null) {
                boxAdapter.remove(selectedBox!!)
            }
            boxAdapter.notifyDataSetChanged()
        }

        // Answers goodsSale from confirmPlatformSale, and the emitted value is the new balance. It
        // is written into the cached user info before balanceChanged is posted. BoxNum carries the
        // sold box id and platformCount, which still holds the quantity chosen in the dialog.
        mViewModel.saleIncome.observe(this) {
            ToastUtil.show(R.string.reced_success, Toast.LENGTH_SHORT)
            var userInfo = appViewModel.userInfo.value
            userInfo?.balance = it
            appViewModel.balanceChanged.postValue(true)
            appViewModel.boxNum.postValue(BoxNum(selectedBox?.boxId,false,platformCount))
            mViewModel.loadData(true)
        }

        // Answers goodsGive from handleBoxSend. It reloads, reports the given quantity through
        // rmbCount, then passes the returned title, URL, image, description and id to
        // ShareHelper.shareToWechat.
        mViewModel.giveData.observe(this) {
            mViewModel.loadData(true)
            appViewModel.boxNum.postValue(BoxNum(selectedBox?.boxId,false,rmbCount))
            ShareHelper.shareToWechat(it.title,it.giveUrl,it.imageUrl,it.description,it.otherId,it.giveUrl)
        }

        mViewModel.listData.observe(this) {
            // the banner is shown only while the list is empty
            if (boxAdapter.itemCount < 1) {
                // A null banner list and an empty one both hide the banner container; only a
                // non-empty list is bound to bvContent.
                if (parentViewModel.bannerList?.value != null) {
                    if (parentViewModel.bannerList?.value!!.isNotEmpty()){
                        llContent.visibleOrGone(true)
                        bvContent.bind(lifecycle,parentViewModel.bannerList?.value,
                            false,true,true)
                    }else{
                        llContent.visibleOrGone(false)
                    }
                }else{
                    llContent.visibleOrGone(false)
                }

            }else{
                llContent.visibleOrGone(false)
            }
        }

        // Handles the pay time from getOrderPayTime; zero or negative values open nothing.
        // Otherwise PayOrderActivity receives the unpaid amount, this time, 0 and the order id of
        // the row last tapped.
        mViewModel.orderPayTimeResult.observe(this){
            if (it > 0) {
                selectedBox?.let { box ->
                    startActivity(PayOrderActivity::class,
                        "EXTRA_DOUBLE" to box.unpaidOrderInfo?.amount!!,
                        "EXTRA_LONG" to it,
                        "EXTRA_INT" to 0,
                        "EXTRA_DATA" to box.unpaidOrderInfo?.orderId!!)
                }
            }
        }

        // After a give is withdrawn, BoxNum is posted with true and a count of 1, the returned
        // message is shown as a toast, and the list reloads.
        mViewModel.cancelGiveResult.observe(this){
            appViewModel.boxNum.postValue(BoxNum(selectedBox?.boxId,true,1))
            ToastUtil.show(it, Toast.LENGTH_SHORT)
            mViewModel.loadData(true)
        }
    }

    /**
     * A single instance is returned to the base class through getAdapter, so the base class and
     * this fragment's remove calls work on the same list.
     */
    private val boxAdapter: MyBoxAdapter by lazy { MyBoxAdapter() }
    override fun getRecyclerView(): RecyclerView =
        rcvGoods
    override fun getStatusContainer(): ViewGroup? {
        return flLoad
    }
    override fun getRefreshLayout(): SmartRefreshLayout =
        srlGoods
    override fun getAdapter(): BaseQuickAdapter<MyBoxs, *> =
        boxAdapter

    private val statusAdapter by lazy { UserGoodsStatusAdapter() }

    /**
     * Inflated once with rlRoot's layout params but not attached; it becomes the content of the
     * status popup and the root bound by binding.
     */
    private val statusView by lazy {
        LayoutInflater.from(mActivity).inflate(R.layout.status_list,rlRoot,false)
    }

    private val binding: RecyclerListBinding? by lazy { DataBindingUtil.bind<RecyclerListBinding>(statusView) }

    override fun layoutId(): Int {
        return R.layout.fragment_my_goods
    }

    /**
     * Bundle.getInt returns 0 when EXTRA_INT is missing, so a missing key and -1 both leave
     * boxType at 0. setLevelTypes runs only when arguments exist, and always with status 0.
     */
    override fun initWidget(bundle: Bundle?) {
        arguments?.let {
            val type = it.getInt("EXTRA_INT")
            if (type != -1) {
                boxType = type
            }
            mViewModel.setLevelTypes(boxType,0)
        }

        rcvGoods.initRecyclerView(LinearLayoutManager(requireContext()),boxAdapter,
            space = 14f)

        // Only these view ids reach onItemChildClick; a new row button needs its id added here and
        // a matching branch there.
        boxAdapter.addChildClickViewIds(R.id.tvDetail,
            R.id.tvSend,
            R.id.tvDestroy,
            R.id.tvDelete,
            R.id.tvSale,
            R.id.ivClose,
            R.id.tvShelf,
            R.id.imgOpen,
            R.id.tvPayBox)
        boxAdapter.setOnItemChildClickListener(this)

        tvStatus.setOnClickListener {
            // The popup and its filter list are built on the first tap only, reading boxType at
            // that moment. Width is the screen width less 28dp; for example, 1080 px at density 3
            // gives 1080 − 84 = 996 px.
            if (popupWindow == null){
                popupWindow = CustomPopWindow.PopupWindowBuilder(context)
                    .setView(statusView)
                    .size(ViewUtils.getScreenWidth()-TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        28f, Ktx.app.resources.displayMetrics).toInt(),0)
                    .setFocusable(true)
                    .enableOutsideTouchableDissmiss(true)
                    .enableBackgroundDark(false)
                    .setBgDarkAlpha(0.2f)
                    .create()
                binding?.let {
                    it.recyclerView.initRecyclerView(LinearLayoutManager(requireContext()),statusAdapter)
                    val list = arrayListOf<GoodsStatus>()
                    if (boxType == 1) {
                        list.add(GoodsStatus(0,getString(R.string.common_all)))
                        list.add(GoodsStatus(1, getString(R.string.user_box_open_no)))
                        list.add(GoodsStatus(2, getString(R.string.box_status_present)))
                        list.add(GoodsStatus(3, getString(R.string.box_status_shelves)))
                    }else {
                        list.add(GoodsStatus(0,getString(R.string.common_all)))
                        list.add(GoodsStatus(5,getString(R.string.box_status_opened)))
                        list.add(GoodsStatus(6,getString(R.string.box_status_presented)))
                        list.add(GoodsStatus(7,getString(R.string.user_goods_saled)))
                    }
                    statusAdapter.addData(list)
                    // Choosing a filter marks it selected, closes the popup, and shows its name on
                    // tvStatus. It then reloads, with the chosen value as the second setLevelTypes
                    // argument.
                    statusAdapter.setOnItemClickListener { adapter, view, position ->
                        val data = statusAdapter.getItem(position)
                        statusAdapter.setSelectedPosition(position)
                        popupWindow?.dissmiss()
                        tvStatus.text = data.name
                        mViewModel.setLevelTypes(boxType,data.value)
                        mViewModel.loadData(true)
                    }
                }
            }
            // Later taps toggle the same popup: an open one is dismissed, a closed one drops down
            // under tvStatus.
            popupWindow?.also {
                if (it.isShowing()){
                    it.dissmiss()
                }else{
                    it.showAsDropDown(tvStatus)
                }
            }
        }
    }

    private var popupWindow: CustomPopWindow? = null

    /**
     * Quantities chosen in the sale and give dialogs. Each resets to 1 when its dialog opens, and
     * the saleIncome and giveData observers still read it once the request answers.
     */
    private var platformCount = 1
    private var rmbCount = 1

    @ClickDebounce
    override fun onItemChildClick(adapters: BaseQuickAdapter<*, *>, view: View,
                                  position: Int) {
        // selectedBox is set before any branch, so the observers and dialog handlers that run
        // later act on this row.
        val item = boxAdapter.getItem(position)
        selectedBox = item
        when (view.id) {
            R.id.tvDetail -> {
                startActivity(OpenDetailActivity::class, "EXTRA_STRING" to item.boxId, "EXTRA_INT" to 1 ,"EXTRA_DATA" to 1)
            }
            // Details open only when isShelf and isShow are both 1. If isShelf is not 1, a toast
            // appears; if isShelf is 1 but isShow is not, nothing happens.
            R.id.tvShelf -> {
                if (item.isShelf == 1) {
                    if (item.isShow==1){
                            BoxDetailNewActivity.Launcher.start(requireContext(),item.boxId)
                    }
                } else {
                    ToastUtil.show(R.string.gitk, Toast.LENGTH_SHORT)
                }
            }
            // The confirmed action here only removes the row from the adapter; no ViewModel call
            // is made.
            R.id.tvDestroy -> {
                DialogUtils.showConfirmDialog(this,getString(R.string.box_cancel_warn),
                    positiveButtonText = getString(R.string.common_ok),positiveAction = {
                    if (selectedBox != null) {
                        boxAdapter.remove(selectedBox!!)
                    }
                    boxAdapter.notifyDataSetChanged()
                })
            }
            R.id.imgOpen -> {
                // Uses the first entry of receives; a null or empty list, or a null boxOrderId,
                // opens nothing.
                selectedBox?.receives?.getOrNull(0)?.boxOrderId?.let {
                    BoxOpenGoodsActivity.Launcher.start(requireContext(),it,selectedBox?.uniqueId)
                }
            }
            R.id.ivClose -> {
                selectedBox?.unpaidOrderInfo?.orderId?.let {
                    mViewModel.cancelOrder(it)
                }
            }
            R.id.tvPayBox -> {
                selectedBox?.unpaidOrderInfo?.orderId?.let {
                    mViewModel.getOrderPayTime(it)
                }
            }
            // The dialog and its binding are built on the first send tap and reused. Listeners are
            // bound once but read selectedBox and rmbCount when clicked, so they serve whichever
            // row reopened the dialog. Later taps only refresh the views and show the dialog
            // again.
            R.id.tvSend -> {
                rmbCount = 1
                if (rmbDialog == null) {
                    val customizeView =
                        LayoutInflater.from(requireContext()).inflate(R.layout.rmb_dialog, null, false)
                    rmbDialogBinding = DataBindingUtil.bind(customizeView)

                    rmbDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                        customView(view = customizeView, scrollable = false, noVerticalPadding = true)
                    }
                    selectedBox?.also { updateRmbViews(it) }
                    rmbDialogBinding?.run {
                        firstImage.setOnClickListener { handleRmbDecrease(this, it) }
                        firstText.setOnClickListener { handleRmbIncrease(this, it) }
                        thirdText.setOnClickListener { handleBoxSend(it) }
                    }
                } else {
                    selectedBox?.also { updateRmbViews(it) }
                    rmbDialog?.show()
                }
            }
            // Uses the same build-once pattern as the give dialog, with rounded corners. Here
            // firstImage calls incrementPlatformCount and firstText calls decrementPlatformCount,
            // while the give dialog binds firstImage to its decrease handler.
            R.id.tvSale -> {//平台
                platformCount = 1
                if (platformDialog == null) {
                    val customizeView =
                        LayoutInflater.from(requireContext()).inflate(R.layout.user_goods_sale, null, false)
                    platformDialogBinding = DataBindingUtil.bind(customizeView)

                    platformDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                        cornerRadius(20f)
                        customView(view = customizeView, scrollable = false, noVerticalPadding = true)
                    }
                    selectedBox?.also { updatePlatformViews(it) }
                    platformDialogBinding?.run {
                        firstImage.setOnClickListener { incrementPlatformCount(this, it) }
                        firstText.setOnClickListener { decrementPlatformCount(this, it) }
                        thirdText.setOnClickListener { confirmPlatformSale(it) }
                    }
                } else {
                    selectedBox?.also { updatePlatformViews(it) }
                    platformDialog?.show()
                }
            }
            // The message is built from two spans, the first in color_text4 and the second in red.
            // The confirm action is a BoxSendCallback holding this fragment.
            R.id.tvDelete -> {
                DialogUtils.showConfirmDialog(this,
                    SpannableStringBuilder().apply {
                        append(SpannableString("该物品尚未被领取，是否确定撤回？撤回后").apply {
                            setSpan(ForegroundColorSpan(ContextCompat.getColor(MphApplcation.instance,R.color.color_text4)),0,length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        })
                        append(SpannableString("无法再被领取").apply {
                            setSpan(ForegroundColorSpan(ContextCompat.getColor(MphApplcation.instance,R.color.red)),0,length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        })
                    },
                    positiveButtonText = getString(R.string.common_ok),positiveAction = BoxSendCallback(this))
            }
        }
    }

    /**
     * Fills the give dialog through its binding from the box and the current rmbCount; the price
     * uses rmbPrice through store_money_f.
     */
    private fun updateRmbViews(box: MyBoxs) {
        rmbDialogBinding?.countText?.text = rmbCount.toString()
        rmbDialogBinding?.timesText?.text = "x$rmbCount"
        rmbDialogBinding?.nameText?.text = box.boxName
        ImageHelper.loadRoundImage(rmbDialogBinding?.logoImage,box.thumbnailImg,6)
        rmbDialogBinding?.priceText?.text = String.format(getString(R.string.store_money_f), box.rmbPrice)
    }

    /**
     * Looks views up by id on the dialog rather than through platformDialogBinding. The unit price
     * comes from getPlatformPriceStr, and the total from platformPrice times platformCount.
     */
    private fun updatePlatformViews(box: MyBoxs) {
        platformDialog?.findViewById<TextView>(R.id.tvNumSale)?.text = platformCount.toString()
        platformDialog?.findViewById<TextView>(R.id.tvNum)?.text = "x$platformCount"
        platformDialog?.findViewById<TextView>(R.id.tvName)?.text = box.boxName
        platformDialog?.findViewById<TextView>(R.id.tvSalePrice)?.text =
            String.format(getString(R.string.store_buy_platform_money_f), box.getPlatformPriceStr())
        // The total is price times quantity, rounded to 2 places and shown without trailing zeros.
        // For example, 2.5 × 3 = 7.50 is shown as "7.5".
        val exactTotal = BigDecimal((box.platformPrice *  platformCount))
        val salePrice = exactTotal.setScale(2, RoundingMode.HALF_UP)
        platformDialog?.findViewById<TextView>(R.id.tvTotal)?.text =
            String.format(getString(R.string.store_buy_platform_num_f), salePrice.stripTrailingZeros().toPlainString())
        ImageHelper.loadRoundImage(platformDialog?.findViewById<ImageView>(R.id.ivLogo),box.thumbnailImg,6)
        platformDialog?.findViewById<TextView>(R.id.tvPrice)?.text =
            String.format(getString(R.string.store_money_f), box.rmbPrice)
    }

    /**
     * The lower bound is 1, and at 1 a tap does nothing. Each step recomputes the total with the
     * same rounding as updatePlatformViews. For example, price 1.2 going from 3 to 2 gives 1.2 ×
     * 2, a double just under 2.4, which rounds HALF_UP to 2.40 and shows as "2.4".
     */
    private fun decrementPlatformCount(bind: ImageTextGridBinding, view: View) {
        if (platformCount > 1) {
            val data = selectedBox ?: return
            platformCount--
            val exactTotal = BigDecimal((data.platformPrice *  platformCount))
            val salePrice = exactTotal.setScale(2, RoundingMode.HALF_UP)
            bind.totalText?.text = String.format(getString(R.string.store_buy_platform_num_f), salePrice.stripTrailingZeros().toPlainString())
            bind.secondText.text = platformCount.toString()
            bind.timesText?.text = "x$platformCount"
        }
    }

    /**
     * The upper bound is the box's count, so with count 3 taps move 1→2→3 and further taps change
     * nothing. With no selected box, nothing happens.
     */
    private fun incrementPlatformCount(bind: ImageTextGridBinding, view: View) {
        val data = selectedBox ?: return
        if (platformCount < data.count) {
            platformCount++
            val exactTotal = BigDecimal((data.platformPrice *  platformCount))
            val salePrice = exactTotal.setScale(2, RoundingMode.HALF_UP)
            bind.totalText?.text = String.format(getString(R.string.store_buy_platform_num_f), salePrice.stripTrailingZeros().toPlainString())
            bind.secondText.text = platformCount.toString()
            bind.timesText?.text = "x$platformCount"
        }
    }

    /**
     * Sends platformCount with a first argument of 1 and a null last argument, then closes the
     * dialog; the result arrives in the saleIncome observer.
     */
    private fun confirmPlatformSale(view: View) {
        val data = selectedBox ?: return
        mViewModel.goodsSale(1,data.boxId, platformCount, null)
        platformDialog?.dismiss()
    }

    /**
     * Raises rmbCount up to the box's count; for example, count 2 allows only 1→2. Unlike the
     * platform handlers, no total is recomputed.
     */
    private fun handleRmbIncrease(bind: RmbDialogBinding, view: View) {
        val data = selectedBox ?: return
        if (rmbCount < data.count) {
            rmbCount++
            bind.countText.text = rmbCount.toString()
            bind.timesText.text = "x$rmbCount"
        }
    }

    /**
     * Requests the give for rmbCount units and closes the dialog; the answer comes back through
     * giveData, which also triggers the share.
     */
    private fun handleBoxSend(view: View) {
        val data = selectedBox ?: return
        mViewModel.goodsGive(1,data.boxId, rmbCount, null)
        rmbDialog?.dismiss()
    }

    /**
     * The floor is 1. Unlike the increase handler, it needs no selected box, because there is no
     * upper bound to read.
     */
    private fun handleRmbDecrease(bind: RmbDialogBinding, view: View) {
        if (rmbCount > 1) {
            rmbCount--
            bind.countText.text = rmbCount.toString()
            bind.timesText.text = "x$rmbCount"
        }
    }

    /**
     * Built on first use in onItemChildClick and kept for the fragment's lifetime, so reopening
     * shows the same dialog with refreshed views.
     */
    private var platformDialog: MaterialDialog? = null
    private var rmbDialog: MaterialDialog? = null
    private var platformDialogBinding: ImageTextGridBinding? = null
    private var rmbDialogBinding: RmbDialogBinding? = null

    /**
     * Holds the row most recently tapped, and is null until the first child click. Every result
     * observer reads it, so tapping another row before a request answers changes which box they
     * act on.
     */
    var selectedBox: MyBoxs? = null

    /**
     * Left empty; this fragment loads through mViewModel.loadData(true) from the observers,
     * onRetry, the filter choice and onResume.
     */
    override fun loadData() {
   }

    override fun onRetry() {
        mViewModel.loadData(true)
    }

    /**
     * Reloads on return to the screen only when the lifecycle reports STARTED, isFirst is false
     * and appViewModel holds user info.
     */
    override fun onResume() {
        super.onResume()
        //是否登录
        if (lifecycle.currentState == Lifecycle.State.STARTED && !isFirst && appViewModel.userInfo.value != null) {
            mViewModel.loadData(true)
        }
    }
}
