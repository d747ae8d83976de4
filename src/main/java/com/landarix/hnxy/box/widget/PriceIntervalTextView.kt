/*
 * Shows a price-range filter as a TextView with an arrow that flips while a popup of eight option
 * views, inflated from layout_master_rank, is open. togglePopup must run before any option can be
 * chosen: on first use it builds the popup, wires every option to this view's onClick and copies
 * the user's balance. onClick throttles repeated taps and passes the tapped view to
 * handleItemClick. That method sets the label, reports min, max and a search id to the listener,
 * highlights the option through updateItemStyles and dismisses the popup, whose dismiss listener
 * restores the down arrow.
 */
package com.landarix.hnxy.box.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding.DetailBindingBase
import app.util.click.ClickThrottle
import com.umeng.analytics.MobclickAgent
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.view.CustomPopWindow
import me.hgj.jetpackmvvm.base.Ktx

/**
 * 价格区间选择控件，通过浮层选择价格区间
 */
class PriceIntervalTextView : TextView, View.OnClickListener {
    /**
     * Resolved from the application-wide provider on first access, so every instance shares the
     * same AppViewModel.
     */
    private val appViewModel by lazy {
        MphApplcation.instance.getAppViewModelProvider()
            .get(AppViewModel::class.java)
    }

    /**
     * Lazy, so the LiveData value is read once, on first access, and later changes to
     * userInfoLiveData are not seen here.
     */
    private val userInfo by lazy {
        appViewModel.userInfoLiveData.value
    }

    /**
     * Popup content, inflated with no parent; priceBinding binds to this same view, so the option
     * views and the popup content are one hierarchy.
     */
    private val privateView by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_master_rank, null, false)
    }

    /**
     * Stays null until the first togglePopup call; handleItemClick and onClick use it null-safely.
     */
    private var popupWindow: CustomPopWindow? = null
    private var selectListener: OnPriceSelectListener? = null

    private val priceBinding by lazy {
        DataBindingUtil.bind<DetailBindingBase>(privateView)
    }

    /**
     * Upper bound for the balance option, both as label text and as the max passed to the
     * listener; it stays "0" until togglePopup copies it from userInfo.
     */
    private var balanceStr: String = "0"

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Runs after the chosen constructor's super call, so the down arrow is set whichever
     * constructor inflates the view.
     */
    init {
        setDefaultArrow()
    }

    companion object {
        /**
         * 处理选择业务逻辑
         */
        private fun handleItemClick(
            priceIntervalTextView: PriceIntervalTextView,
            v: View?
        ) {
            // May be null if binding fails, in which case every branch comparison below is against
            // null.
            val binding = priceIntervalTextView.priceBinding

            // Matches the tapped view against each option view by equality; a view that matches
            // none does nothing.
            when (v) {
                binding?.y -> { // 全部
                    priceIntervalTextView.text = priceIntervalTextView.context?.getString(R.string.all)
                    // Passes null for both bounds, as the listener contract describes for the
                    // all-prices choice.
                    priceIntervalTextView.selectListener?.onPriceSelected(null, null, 1)
                    priceIntervalTextView.updateItemStyles(binding?.y, true)
                        priceIntervalTextView.popupWindow?.dissmiss()
                }
                // Label reads as a range from 0 to the balance, e.g. "0 - 3500" for balanceStr
                // "3500", which reaches the listener as (0, 3500, 2); this is the only branch
                // using search id 2.
                binding?.z -> { // 0到余额间隔
                    priceIntervalTextView.text = "0 - " + priceIntervalTextView.balanceStr
                    priceIntervalTextView.selectListener?.onPriceSelected(
                        0,
                        priceIntervalTextView.balanceStr.toInt(),
                        2
                    )
                    priceIntervalTextView.updateItemStyles(binding?.z, true)
                        priceIntervalTextView.popupWindow?.dissmiss()
                }
                // The fixed-range branches take the label from the option's own text and log
                // analytics event 10030 before reporting their bounds.
                binding?.v -> { // 0 - 20000
                    MobclickAgent.onEvent(MphApplcation.instance, "10030")
                    priceIntervalTextView.text = binding?.v?.let { it.text.toString() }
                    priceIntervalTextView.selectListener?.onPriceSelected(0, 20000, 1)
                    priceIntervalTextView.updateItemStyles(binding?.v, true)
                    priceIntervalTextView.popupWindow?.dissmiss()
                }
                binding?.s -> { // 20000-100000
                    MobclickAgent.onEvent(MphApplcation.instance, "10030")
                    priceIntervalTextView.text = binding?.s?.let { it.text.toString() }
                    priceIntervalTextView.selectListener?.onPriceSelected(20000, 100000, 1)
                    priceIntervalTextView.updateItemStyles(binding?.s, true)
                        priceIntervalTextView.popupWindow?.dissmiss()
                }
                binding?.w -> { // 100000-200000
                    MobclickAgent.onEvent(MphApplcation.instance, "10030")
                    priceIntervalTextView.text = binding?.w?.let { it.text.toString() }
                    priceIntervalTextView.selectListener?.onPriceSelected(100000, 200000, 1)
                    priceIntervalTextView.updateItemStyles(binding?.w, true)
                        priceIntervalTextView.popupWindow?.dissmiss()
                }
                binding?.x -> { // 200000-600000
                    MobclickAgent.onEvent(MphApplcation.instance, "10030")
                    priceIntervalTextView.text = binding?.x?.let { it.text.toString() }
                    priceIntervalTextView.selectListener?.onPriceSelected(200000, 600000, 1)
                    priceIntervalTextView.updateItemStyles(binding?.x, true)
                        priceIntervalTextView.popupWindow?.dissmiss()
                }
                binding?.t -> { // 600000-1000000
                    MobclickAgent.onEvent(MphApplcation.instance, "10030")
                    priceIntervalTextView.text = binding?.t?.let { it.text.toString() }
                    priceIntervalTextView.selectListener?.onPriceSelected(600000, 1000000, 1)
                    priceIntervalTextView.updateItemStyles(binding?.t, true)
                        priceIntervalTextView.popupWindow?.dissmiss()
                }
                // Here the max passed to the listener is 0 rather than an upper bound.
                binding?.u -> { // 1000000以上
                    MobclickAgent.onEvent(MphApplcation.instance, "10030")
                    priceIntervalTextView.text = binding?.u?.let { it.text.toString() }
                    priceIntervalTextView.selectListener?.onPriceSelected(1000000, 0, 1)
                    priceIntervalTextView.updateItemStyles(binding?.u, true)
                        priceIntervalTextView.popupWindow?.dissmiss()
                }
            }
        }

        /**
         * Gives the same result as setDefaultArrow; it is used as the popup's dismiss callback, so
         * every way of closing the popup resets the arrow.
         */
        private fun restoreDefaultArrow(priceIntervalTextView: PriceIntervalTextView) {
            priceIntervalTextView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                priceIntervalTextView.resources.getDrawable(R.drawable.arrow_down, null),
                null
            )
        }
    }

    /**
     * 防止重复点击：点击新的控件立即响应，否则由ClickThrottle按500毫秒间隔判断是否响应
     */
    override fun onClick(v: View?) {
        val clickThrottle = ClickThrottle.getInstance()
        // A tap on a different option runs at once and becomes the throttle's last view. Repeat
        // taps on the same option, and a null view, only run if ClickThrottle.isIntervalPassed(500)
        // permits, so the same option cannot fire twice within 500 ms.
        if (v != null && clickThrottle.lastClickView !== v) {
            // Handled before the throttle records the view and time, so the timestamp marks this
            // tap.
            handleItemClick(this, v)
            clickThrottle.lastClickView = v
            clickThrottle.lastClickTime = System.currentTimeMillis()
            return
        }
        // Reaches here for a repeat tap on the last view or a null view; this path does not update
        // lastClickView or lastClickTime itself.
        if (clickThrottle.isIntervalPassed(500)) {
            handleItemClick(this, v)
        }
    }

    /**
     * 设置选择监听器
     */
    fun setSelectListenerr(listener: OnPriceSelectListener) {
        // Only one listener is kept; a second call replaces the first.
        this.selectListener = listener
    }


    /**
     * 设置文本右侧默认箭头
     */
    fun setDefaultArrow() {
        // Passing null for the other sides clears any left, top or bottom drawable.
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            resources.getDrawable(R.drawable.arrow_down, null),
            null
        )
    }

    /**
     * 重置价格选项
     */
    fun resetPrice() {
        // Sets the all-prices label without calling the listener, and with updateText false the
        // text colour is left as it was.
        text = context.getString(R.string.all)
        updateItemStyles(priceBinding?.y, false)
    }

    /**
     * 切换弹窗显示/隐藏
     */
    fun togglePopup() {
        // Built once and then reused, so the size, focus and dismiss settings are fixed from the
        // first call.
        if (popupWindow == null) {
            popupWindow =
                CustomPopWindow.PopupWindowBuilder(context)
                    .setView(privateView)
                    .size(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 135f, Ktx.app.resources.displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 177f, Ktx.app.resources.displayMetrics).toInt()
                    ).setFocusable(true)
                    .enableOutsideTouchableDissmiss(true)
                    .enableBackgroundDark(false)
                    .setBgDarkAlpha(0.2f)
                    .setOnDissmissListener { restoreDefaultArrow(this) }
                    .create()

            // Every option shares this view as its click listener, so all taps go through the
            // throttle in onClick.
            priceBinding?.run {
                y.setOnClickListener(this@PriceIntervalTextView)
                z.setOnClickListener(this@PriceIntervalTextView)
                v.setOnClickListener(this@PriceIntervalTextView)
                s.setOnClickListener(this@PriceIntervalTextView)
                w.setOnClickListener(this@PriceIntervalTextView)
                x.setOnClickListener(this@PriceIntervalTextView)
                t.setOnClickListener(this@PriceIntervalTextView)
                u.setOnClickListener(this@PriceIntervalTextView)
            }
            // Copied only on first creation; if userInfo is null then, balanceStr keeps "0".
            userInfo?.run {
                this@PriceIntervalTextView.balanceStr = this.balanceStr
            }
        }
        // Size is 135 by 177 dp converted to pixels, e.g. 270 by 354 px at density 2.0.
        popupWindow?.run {
            if (this.isShowing()) {
                dissmiss()
            } else {
                // Anchored below this view; the up arrow shows only while the popup is open, and
                // dismissal puts the down arrow back.
                showAsDropDown(this@PriceIntervalTextView)
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.drawable.arrow_up, null),
                    null
                )
            }
            // Logged on every toggle, whether the popup is opening or closing.
            MobclickAgent.onEvent(MphApplcation.instance, "10029")
        }
    }


    /**
     * 更新选项样式
     */
    fun updateItemStyles(selectedItem: TextView?, updateText: Boolean) {
        // Selections pass true and switch the label to tip_text; resetPrice passes false.
        if (updateText) {
            setTextColor(ContextCompat.getColor(context, R.color.tip_text))
        }

        // 重置所有item样式
        priceBinding?.run {
            // All eight options are set to back first so that only the one highlighted after this
            // block keeps back01; a null selectedItem leaves none highlighted.
            y?.setBackgroundColor(ContextCompat.getColor(context, R.color.back))
            this.z?.setBackgroundColor(ContextCompat.getColor(context, R.color.back))
            v?.setBackgroundColor(ContextCompat.getColor(context, R.color.back))
            s?.setBackgroundColor(ContextCompat.getColor(context, R.color.back))
            w?.setBackgroundColor(ContextCompat.getColor(context, R.color.back))
            x?.setBackgroundColor(ContextCompat.getColor(context, R.color.back))
            t?.setBackgroundColor(ContextCompat.getColor(context, R.color.back))
            u?.setBackgroundColor(ContextCompat.getColor(context, R.color.back))
        }
        // 设置选中item样式
        selectedItem?.setBackgroundColor(ContextCompat.getColor(context, R.color.back01))
    }

    // 价格区间选择回调
    interface OnPriceSelectListener {
        /**
         * 处理用户选择的价格范围数据
         *
         * @param min 价格区间最小值（可为null）
         * @param max 价格区间最大值（可为null）
         * @param searchId 选择类型
         *
         * 全部价格时回调 (null, null, 1)
         */
        fun onPriceSelected(min: Int?, max: Int?, searchId: Int?)

    }
}
