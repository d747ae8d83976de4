/*
 * Backs the box purchase screen by sending coupon, user-asset, order, cancel and payment requests
 * through NetWork.restClient, parsing each reply with GsonUtil into an ApiResponse of the expected
 * type. Most methods hand a request lambda to the request helper, which delivers the reply data to
 * one of the UnPeekLiveData fields that the UI observes. orderAbout instead runs the coupon and
 * asset requests at the same time and joins both payloads into a single BoxBuyData. calcDiscount
 * is plain arithmetic with no network call, and no method reads another method's result.
 */
package com.landarix.hnxy.box.ui.box.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.model.BoxBuyData
import com.landarix.hnxy.box.data.model.BoxBuyPayData
import com.landarix.hnxy.box.data.model.Coupon
import com.landarix.hnxy.box.data.model.OrderSubmit
import com.landarix.hnxy.box.data.model.PayResult
import com.landarix.hnxy.box.data.model.PayType
import com.landarix.hnxy.box.data.model.UserAsserts
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import com.landarix.hnxy.box.ui.base.viewmodel.CommonViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.Ktx
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.util.GsonUtil

/**
 * Extends CommonViewModel, whose loadingChange is used by orderAbout to show and hide the loading
 * dialog.
 */
class BoxBuyViewModel : com.landarix.hnxy.box.ui.base.viewmodel.CommonViewModel() {

    /**
     * Filled by buyBox with the submitted order.
     */
    val orderSubmitLiveData = UnPeekLiveData<OrderSubmit>()
    /**
     * Set by buyBoxNew on success.
     */
    val boxPayParamLiveData = UnPeekLiveData<BoxBuyPayData>()
    /**
     * Receives only error code 1003 from buyBoxNew; other buyBoxNew errors are shown as a toast
     * instead.
     */
    val errorCodeLiveData = UnPeekLiveData<@JvmSuppressWildcards Int>()
    /**
     * Shared by queryPayResult and getPayParam, so an observer cannot tell which call produced a
     * value.
     */
    val payResultLiveData = UnPeekLiveData<PayResult>()
    val couponLiveData = UnPeekLiveData<Coupon>()
    /**
     * Set only by orderAbout, and only when both the coupon and the asset responses report
     * success.
     */
    val buyResultLiveData = UnPeekLiveData<BoxBuyData>()
    val payTypesLiveData = UnPeekLiveData<List<PayType>>()
    val cancelResultLiveData = UnPeekLiveData<Boolean>()

    // 获取校正的折扣参数
    fun calcDiscount(prize: Int, price: Double, discount: Double) : Pair<Int, Double> {
        // A prize below 100 returns (0, 0.0). Otherwise the first value is the prize, capped at
        // price * (discount - 1) * 100. For example, prize 500, price 10.0 and discount 1.8 give a
        // rate of 0.50 and the result (500, 0.5). Prize 1000 gives a rate of 1.00, which is not
        // below 0.8, so the result is (800, 0.8).
        if(prize >= 100){
            // Int divided by Double is floating-point division, so there is no integer truncation.
            // The rate is then rounded half-up to two decimals.
            val reduce = BigDecimal.valueOf(prize / price / 100)
                .setScale(2, RoundingMode.HALF_UP)
            // The rounded rate is compared against discount minus 1, not against discount itself.
            return if (reduce.toDouble() < discount - 1){
                Pair(prize, reduce.toDouble())
            }else{
                // toInt truncates toward zero, so a fractional cap is rounded down.
                Pair((price * (discount - 1) * 100).toInt(), discount - 1)
            }
        }else{
            return Pair(0, 0.0)
        }
    }

    /**
     *  查询需要的资料
     */
    fun orderAbout(type: Int, goodsId: String, goodsNum: Int, boxBuyType: Int?) {
        // Runs in viewModelScope, so both requests are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            loadingChange.showDialog.postValue("")
            // Both async blocks start at once. runCatching turns any exception into a Result, so
            // one failed request does not cancel the other.
            val couponDef = async {
                runCatching {
                    val params: MutableMap<String, Any> = ArrayMap()
                    params["type"] = type
                    params["goodsId"] = goodsId
                    params["goodsNum"] = goodsNum
                    // boxBuyType is added only when non-null.
                    boxBuyType?.let { params["boxBuyType"] = it }
                    val client = NetWork.restClient("app/discount/recommendDefault", GsonUtil.toJson(params))
                    GsonUtil.fromJson<ApiResponse<Coupon>>(
                        client.service.postRaw(client.mUrl, client.jsonBody),
                        object : TypeToken<ApiResponse<Coupon>>() {}.type)
                }.onFailure {
                    // The toast is shown in addition to the failure handling further down, which
                    // still sees this exception.
                    ToastUtils.showShort(it.message)
                }
            }
            val userAssetsDef = async {
                runCatching {
                    // The typed null selects the map form of restClient, rather than the
                    // JSON-string form used for the coupon request.
                    val client = NetWork.restClient("mine/userCurrentAsserts", null as Map<String, Any>?)
                    GsonUtil.fromJson<ApiResponse<UserAsserts>>(
                        client.service.get(client.mUrl, client.mParams),
                        object : TypeToken<ApiResponse<UserAsserts>>() {}.type)
                }.onFailure {
                    ToastUtils.showShort(it.message)
                }

            }

            // The order of the awaits does not matter, because both requests are already running.
            val couple: Result<ApiResponse<Coupon>> = couponDef.await()
            val userAssets = userAssetsDef.await()

            // The dialog is dismissed before the results are inspected, so it closes on success
            // and on failure alike.
            loadingChange.dismissDialog.postValue(false)
            // This only means neither request threw. The server-level success flags are checked
            // next.
            if (couple.isSuccess && userAssets.isSuccess) {
                val coupleData = couple.getOrNull()
                val assetsData = userAssets.getOrNull()
                // Either data payload may still be null and is passed on as it is. Assets come
                // first, then the coupon.
                if (coupleData?.isSucces()!! && assetsData?.isSucces()!!) {
                    buyResultLiveData.value = BoxBuyData(
                        assetsData?.data,
                        coupleData?.data)
                } else {
                    // The coupon's message is shown if the coupon response failed; otherwise the
                    // assets message is shown.
                    ToastUtils.showShort((if (coupleData?.isSucces() == false) coupleData?.message else assetsData?.message)?.format())
                    // An expired session comes back as state 401 in either response, not as an
                    // exception, so it is forwarded here.
                    if (coupleData?.responseCode == 401 || assetsData?.responseCode == 401) {
                        (Ktx.app as BaseApp).getAppViewModelProvider().get(AppViewModel::class.java)
                            .statusCodeLiveData.value = 401
                    }
                }
            } else {
                // The coupon request's exception is examined first, then the assets request's.
                var e = couple.exceptionOrNull() ?: userAssets.exceptionOrNull()
                // Only a handled exception that is an AppException with errCode 401 is forwarded
                // to the app-wide status code.
                e = ExceptionHandle.handleException(e)
                if (e is AppException) {
                    if (e.errCode == 401) {
                        // A safe cast with an explicit throw, unlike the hard cast used in the
                        // success path above.
                        val app = Ktx.app as? BaseApp
                            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
                        app.getAppViewModelProvider().get(AppViewModel::class.java)
                            .statusCodeLiveData
                            .value = 401
                    }
                }
                // The stack trace is printed for every failure, whether or not it was a 401.
                e.printStackTrace()
            }
        }
    }

    /**
     *  取消订单接口
     */
    fun cancelBoxOrder() {
        // No parameters are sent. The response's Boolean data goes to cancelResultLiveData.
        request({
            val client = NetWork.restClient("app/order/box/cancelUnpaid", null as Map<String, Any>?)
            GsonUtil.fromJson<ApiResponse<Boolean>>(
                client.service.post(client.mUrl, client.mParams),
                object : TypeToken<ApiResponse<Boolean>>() {}.type)
        },
            cancelResultLiveData)
    }

    /**
     * 查询支付结果
     */
    fun queryPayResult() {
        // A GET with no parameters. Its result lands in the same LiveData as getPayParam.
        request({
            val client = NetWork.restClient("pay/boxorder/payquery", null as Map<String, Any>?)
            GsonUtil.fromJson<ApiResponse<PayResult>>(
                client.service.get(client.mUrl, client.mParams),
                object : TypeToken<ApiResponse<PayResult>>() {}.type)
        },
            payResultLiveData)
    }

    /**
     * 获取折扣
     */
    fun couponRecommend(type: Int, goodsId: String, goodsNum: Int, boxBuyType: Int?) {
        // Builds the same body as the coupon request in orderAbout, but fetches only the coupon
        // and publishes it alone.
        val params: MutableMap<String, Any> = ArrayMap()
        params["type"] = type
        params["goodsId"] = goodsId
        params["goodsNum"] = goodsNum
        boxBuyType?.let { params["boxBuyType"] = it }
        request({
            val client = NetWork.restClient("app/discount/recommendDefault", GsonUtil.toJson(params))
            GsonUtil.fromJson<ApiResponse<Coupon>>(
                client.service.postRaw(client.mUrl, client.jsonBody),
                object : TypeToken<ApiResponse<Coupon>>() {}.type)
        },
            couponLiveData)
    }

    /**
     *  购买盲盒详情接口
     */
    fun buyBox(
        boxId: String,
        total: Int,
        buyType: Int,
        price: String = "",
        fivePrice: String = "",
        tenPrice: String = "",
        threePrice: String = "",
        discountId: String? = null) {
        // buyType 1, 2 and 3 send total 0 and use fivePrice, tenPrice or threePrice. Any other
        // buyType sends the caller's total and price. For example, buyType 2 with tenPrice "99.00"
        // sends total 0 and "99.00" as both amounts. An omitted price defaults to an empty string.
        val params: MutableMap<String, Any> = ArrayMap()
        params.run {
            put("boxId", boxId)
            put("buyType", buyType)
            // discountId is sent only when non-null. The amounts themselves are not reduced here.
            if (discountId != null) put("discountId", discountId)
            when (buyType) {
                1 -> {
                    put("total", 0)
                    put("totalAmount", fivePrice)
                    put("payAmount", fivePrice)
                }
                2 -> {
                    put("total", 0)
                    put("totalAmount", tenPrice)
                    put("payAmount", tenPrice)
                }
                3 -> {
                    put("total", 0)
                    put("totalAmount", threePrice)
                    put("payAmount", threePrice)
                }
                else -> {
                    put("total", total)
                    put("totalAmount", price)
                    put("payAmount", price)
            }
        }
        }
        // The parsed OrderSubmit goes to orderSubmitLiveData.
        request({
            val client = NetWork.restClient("box/buy", GsonUtil.toJson(params))
            GsonUtil.fromJson<ApiResponse<OrderSubmit>>(
                client.service.postRaw(client.mUrl, client.jsonBody),
                object : TypeToken<ApiResponse<OrderSubmit>>() {}.type)
        },
            orderSubmitLiveData)
    }


    /**
     *  购买盲盒详情接口
     */
    fun buyBoxNew(
        boxId: String,
        total: Int,
        buyType: Int,
        totalAmount: String = "",
        price: String ="",
        discountId: String? = null,
        deductionHearCoin: Int,
        paySettingId: String,
        payId: String,
        paymentType: Int,
    ) {
        // Unlike buyBox, totalAmount and payAmount come from separate arguments, so the amount
        // paid can differ from the total. The params are built inside the request lambda.
        request({
            val params: MutableMap<String, Any> = ArrayMap()
            params.run {
                put("boxId", boxId)
                put("buyType", buyType)
                if (discountId != null) put("discountId", discountId)
                put("deductionHearCoin", deductionHearCoin)
                put("paySettingId", paySettingId)
                put("payId", payId)
                put("paymentType", paymentType)
                put("total", total)
                put("totalAmount", totalAmount)
                put("payAmount", price)
            }
            val client = NetWork.restClient("/box/buyV19", GsonUtil.toJson(params))
            GsonUtil.fromJson<ApiResponse<BoxBuyPayData>>(
                client.service.postRaw(client.mUrl, client.jsonBody),
                object : TypeToken<ApiResponse<BoxBuyPayData>>() {}.type)
        },
            { boxPayParamLiveData.value = it },
            { it ->
                if(it.errCode == 1003){
                    // 1003 is handed to the UI through errorCodeLiveData rather than being shown
                    // as a toast.
                    errorCodeLiveData.value = it.errCode
                }else{
                    ToastUtils.showShort(it.errorMsg)
                }

            },
            true)
    }


    /**
     *  获取支付参数接口
     */
    fun getPayParam(orderType: Int, orderNo: String) {
        // The order is identified by type and number. The reply goes to payResultLiveData, the
        // same target as queryPayResult.
        val params = HashMap<String, Any>()
        params["orderType"] = orderType
        params["orderNo"] = orderNo
        request({
            val client = NetWork.restClient("pay/payparam", GsonUtil.toJson(params))
            GsonUtil.fromJson<ApiResponse<PayResult>>(
                client.service.postRaw(client.mUrl, client.jsonBody),
                object : TypeToken<ApiResponse<PayResult>>() {}.type)
        },
            payResultLiveData)
    }


    /**
     *  查询支付方式
     */
    fun listPayType(payAmount: Double, orderType: Int) {
        // deviceType is sent as the constant 2 on every call. The Double payAmount is serialized
        // by Gson along with the order type.
        val params = HashMap<String, Any>()
        params["deviceType"] = 2
        params["orderType"] = orderType
        params["payAmount"] = payAmount
        request({
            val client = NetWork.restClient("pay/paytype/v1.09", GsonUtil.toJson(params))
            GsonUtil.fromJson<ApiResponse<List<PayType>>>(
                client.service.postRaw(client.mUrl, client.jsonBody),
                object : TypeToken<ApiResponse<List<PayType>>>() {}.type)
        },
            payTypesLiveData)
    }
}
