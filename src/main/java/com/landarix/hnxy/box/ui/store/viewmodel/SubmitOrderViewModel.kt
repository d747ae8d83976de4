/*
 * Drives the store checkout: it loads a SKU order preview, looks up recommended coupons and
 * free-freight cards, works out the pay amount, and submits physical or virtual orders or fetches
 * freight. Each result reaches the UI only through the four UnPeekLiveData fields, and
 * skuSumitLiveData is set to null on every failure path so observers can react. submitMallSku3
 * runs its requests one after another in a single coroutine and brackets them with the loading
 * dialog. The freeFreightCardId it attaches to the preview is the same kind of value
 * submitMallOrder uses to drop cardAmount from the pay amount.
 */
package com.landarix.hnxy.box.ui.store.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.viewModelScope
import com.landarix.hnxy.box.data.model.Coupon
import com.landarix.hnxy.box.data.model.OrderSubmit
import com.landarix.hnxy.box.data.model.SkuSumit
import app.utils.ToastUtil
import me.hgj.jetpackmvvm.ext.request
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.MessageFormat
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class SubmitOrderViewModel : BaseViewModel() {
    // 商品信息
    val skuSumitLiveData = UnPeekLiveData<SkuSumit>()

    // 下单返回信息
    val orderSubmitLiveData = UnPeekLiveData<OrderSubmit>()

    // 运费
    val freightLiveData = UnPeekLiveData<Double>()

    //优惠券
    val couponLiveData = UnPeekLiveData<Coupon?>()

    /**
     * 商城立购|盲盒购买
     */
    fun submitMallSku(
        goodsId: String,
        skuId: String,
        goodsNum: Int,
        sourceType: Int,
        submitType: Int
    ) {
        // Builds the same body as submitMallSku3 but never sends packageId.
        val body = HashMap<String, Any>()
        body["goodsId"] = goodsId
        body["skuId"] = skuId
        body["goodsNum"] = goodsNum
        body["sourceType"] = sourceType
        body["submitType"] = submitType
        // The jetpackmvvm request helper runs the POST and delivers its result into
        // skuSumitLiveData.
        request<SkuSumit>({
            NetWork.restClient(
                "app/goodsSku/goodsSku",
                GsonUtil.toJson(body)
            )
                .postRaw<ApiResponse<SkuSumit>>()
        }, skuSumitLiveData)
    }

    /**
     * 商城立购|盲盒购买
     */
    fun submitMallSku3(
        goodsId: String,
        skuId: String,
        goodsNum: Int,
        sourceType: Int,
        submitType: Int,
        packageId: String?
    ) {
        // The coroutine runs on viewModelScope, so it is cancelled when the ViewModel is cleared,
        // and it can set LiveData values directly because that scope runs on the main thread.
        viewModelScope.launch {
            loadingChange.showDialog.postValue("数据加载中")
            try {

                //获取可用的商品优惠券
                if (submitType != 1 && sourceType != 1) {
                    // This step runs only when neither submitType nor sourceType is 1; for
                    // example, submitType 1 skips it. A failed lookup leaves couponLiveData
                    // holding its previous value.
                    val coupon = ArrayMap<String, Any>()
                    coupon["type"] = 2
                    coupon["goodsId"] = goodsId
                    coupon["goodsNum"] = goodsNum
                    coupon["cardType"] = 0 // 优惠券
                    val response: ApiResponse<Coupon> = NetWork.restClient(
                        "app/discount/recommendDefault",
                        GsonUtil.toJson(coupon)
                    ).postRaw()
                    if (response.isSucces) {
                        couponLiveData.value = response.data
                    }
                }

                val body = ArrayMap<String, Any>()
                body["goodsId"] = goodsId
                body["skuId"] = skuId
                body["goodsNum"] = goodsNum
                body["sourceType"] = sourceType
                body["submitType"] = submitType
                // A null or empty packageId leaves the key out of the body entirely.
                if (!packageId.isNullOrEmpty()) {
                    body["packageId"] = packageId
                }
                val response: ApiResponse<SkuSumit> = NetWork.restClient(
                    "app/goodsSku/goodsSku",
                    GsonUtil.toJson(body)
                ).postRaw()
                // The dialog is dismissed further down, after the if/else, for this branch.
                if (!response.isSucces) {
                    skuSumitLiveData.value = null
                    ToastUtil.show(response.message)
                } else {
                    val data = response.data
                    if (data == null) {
                        skuSumitLiveData.value = null
                        // The early return skips the shared dismissal below, so the dialog has to
                        // be closed here.
                        loadingChange.dismissDialog.postValue(false)
                        return@launch
                    }

                    //获取可用的运费卡
                    val freeFreightCard = ArrayMap<String, Any>()
                    // The free-freight card is looked up only after a successful preview, and a
                    // failed lookup does not block publishing the preview.
                    freeFreightCard["type"] = 2
                    freeFreightCard["goodsId"] = goodsId
                    freeFreightCard["goodsNum"] = goodsNum
                    freeFreightCard["cardType"] = 1//免运费卡
                    val cardResponse: ApiResponse<Coupon> = NetWork.restClient(
                        "app/discount/recommendDefault",
                        GsonUtil.toJson(freeFreightCard)
                    ).postRaw()
                    if (cardResponse.isSucces) {
                        // A successful response with no card sets freeFreightCardId to null.
                        data.freeFreightCardId = cardResponse.data?.id
                    }
                    // The preview is published only after the card id is attached, so observers
                    // see both together.
                    skuSumitLiveData.value = data
                }

                loadingChange.dismissDialog.postValue(false)
            } catch (e: Throwable) {
                // Any exception from any of the requests lands here; couponLiveData may already
                // have been updated by then.
                loadingChange.dismissDialog.postValue(false)
                skuSumitLiveData.value = null
                ToastUtil.show(e.message)
            }

        }
    }

    /**
     * 提交订单
     */
    fun submitMallOrder(
        goodsId: String,
        goodsNum: Int,
        skuId: String,
        goodsAmount: Double,
        expressAddressId: Int,
        userRemarks: String,
        payType: Int,
        cardAmount: Double,
        discountId: String?,
        discountAmount: Double,
        packageId: String?,
        freeFreightCardId: String?
    ) {
        // 按支付方式计算支付金额
        val payAmount = when (payType) {
            // The sum is computed in Double, then rounded HALF_UP to two decimals. For example,
            // goods 10.0, card 5.0 and discount 2.0 give 13.00; with a free-freight card id the
            // result is 8.00.
            0 -> {
                if (freeFreightCardId.isNullOrEmpty()) {
                    BigDecimal(cardAmount + goodsAmount - discountAmount).setScale(
                        2,
                        RoundingMode.HALF_UP
                    )
                } else {
                    BigDecimal(goodsAmount - discountAmount).setScale(2, RoundingMode.HALF_UP)
                }
            }

            // cardAmount is converted through its string form and no scale is set, so 5.0 is sent
            // as "5.0", and a free-freight card makes the amount "0".
            1, 2 -> if (freeFreightCardId.isNullOrEmpty()) {
                BigDecimal(cardAmount.toString())
            } else {
                BigDecimal(0)
            }

            else -> BigDecimal(0)
        }
        val body = HashMap<String, Any>()
        body["goodsId"] = goodsId
        body["goodsNum"] = goodsNum
        body["skuId"] = skuId
        // The amount is sent as its string form, not as a number.
        body["payAmount"] = payAmount.toString()
        body["expressAddressId"] = expressAddressId
        body["userRemarks"] = userRemarks
        body["payType"] = payType
        // Optional ids are added only when they are non-empty.
        if (!discountId.isNullOrEmpty()) {
            body["discountId"] = discountId
        }
        if (!packageId.isNullOrEmpty()) {
            body["packageId"] = packageId
        }
        if (!freeFreightCardId.isNullOrEmpty()) {
            body["freeFreightCardId"] = freeFreightCardId
        }

        // The physical and virtual order paths both publish to orderSubmitLiveData.
        request<OrderSubmit>({
            NetWork.restClient(
                "app/order/mall",
                GsonUtil.toJson(body)
            )
                .postRaw<ApiResponse<OrderSubmit>>()
        }, orderSubmitLiveData, isBackNull = false)
    }

    /**
     * 虚拟物品提交订单
     */
    fun submitVirtualOrder(
        goodsId: String,
        goodsNum: Int,
        skuId: String,
        goodsAmount: Double,
        userRemarks: String,
        payType: Int,
        cardAmount: Double,
        accountFormat: String,
        accountValue: String
    ) {
        // 按支付方式计算支付金额
        val payAmount = when (payType) {
            // There is no discount or free-freight card here; goods 10.0 plus card 5.0 gives 15.0.
            0 -> cardAmount + goodsAmount
            1, 2 -> cardAmount
            else -> 0.0
        }
        val body = HashMap<String, Any>()
        body["goodsId"] = goodsId
        body["goodsNum"] = goodsNum
        body["skuId"] = skuId
        // Rounding applies to every payType, so 5.0 is sent as "5.00".
        body["payAmount"] = BigDecimal(payAmount).setScale(2, RoundingMode.HALF_UP).toString()
        body["userRemarks"] = userRemarks
        body["payType"] = payType
        body["accountFormat"] = accountFormat
        body["accountValue"] = accountValue
        request<OrderSubmit>({
            NetWork.restClient(
                "app/order/virtual",
                GsonUtil.toJson(body)
            )
                .postRaw<ApiResponse<OrderSubmit>>()
        }, orderSubmitLiveData, isBackNull = false)
    }

    /**
     * 获取运费
     */
    fun getFeight(type: Int, skuId: String, count: Int, expressAddressId: Int, packageId: String?) {
        // Only type 2 puts "true" in the path; any other value puts "false".
        val isAccept = type == 2
        request<Double>({
            val body = ArrayMap<String, Any>()
            if (!packageId.isNullOrEmpty()) {
                body["packageId"] = packageId
            }
            // Every argument is converted to a String first, so MessageFormat does no locale
            // number formatting. For example, type 2, count 3 and address 7 give
            // "app/goodsSku/freight/true/{skuId}/3/7". packageId goes in the body only when it is
            // non-empty.
            NetWork
                .restClient(
                    MessageFormat.format(
                        "app/goodsSku/freight/{0}/{1}/{2}/{3}",
                        isAccept.toString(), skuId, count.toString(), expressAddressId.toString()
                    ),
                    body
                )
                .get<ApiResponse<Double>>()
        }, freightLiveData, isBackNull = false)
    }

}
