/*
 * Backs a paged swap-goods list and also loads goods categories, loads one goods item's details
 * and submits a swap order. putFilterParams stores filters in queryParams, and fetchPage adds the
 * page number and PAGE_SIZE to that same map before posting it as a JSON body. The other loaders
 * build a client, fetch JSON and parse it with a TypeToken inside request, which delivers the
 * result to the matching LiveData.
 */
package com.landarix.hnxy.box.ui.store.viewmodel

import com.landarix.hnxy.box.data.model.PAGE_SIZE
import android.util.ArrayMap
import me.hgj.jetpackmvvm.ext.request
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.Goods
import com.landarix.hnxy.box.data.model.GoodsClassify
import com.landarix.hnxy.box.data.model.OrderSubmit
import com.landarix.hnxy.box.data.model.SwapChooseGoods
import com.landarix.hnxy.box.ui.base.viewmodel.BaseRefreshListViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.MessageFormat
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

/**
 * @des 换货商品列表
 */
class SwapGoodsViewModel : BaseRefreshListViewModel<Goods>() {
    //加载状态
    val loadingLiveData = UnPeekLiveData<Boolean>()

    //商品分类
    val goodsClassifyLiveData = UnPeekLiveData<List<GoodsClassify>>()

    //商品详情
    val goodsLiveData = UnPeekLiveData<Goods>()

    //商品下单数据
    val orderSubmitLiveData = UnPeekLiveData<OrderSubmit>()


    /**
     * Shared by putFilterParams and fetchPage; nothing here removes keys, so a filter stays in
     * every later page request until it is overwritten.
     */
    var queryParams = ArrayMap<String, Any>();

    /**
     * 加载商品分类
     */
    fun loadGoodsClassify() {
        request({
            // The null cast picks the map-taking restClient overload, unlike the JSON-string
            // overload used for POST calls.
            val client = NetWork.restClient("app/goodsType/level/frist", null as Map<String, Any>?)
            val json = client.service.get(client.mUrl, client.mParams)
            // The anonymous TypeToken keeps the nested generic type, so Gson builds a list of
            // GoodsClassify instead of untyped maps.
            GsonUtil.fromJson<ApiResponse<List<GoodsClassify>>>(
                json,
                object : TypeToken<ApiResponse<List<GoodsClassify>>>() {}.type
            )
        }, goodsClassifyLiveData, false)
    }

    /**
     * 传入查询的参数
     * [keyword] 搜索关键字
     * [chooseGoods] 选换货列表
     * [goodsParentType] 商品父级分类Id
     * [salesSort] 销量排序
     * [isRecommend] 是否推荐商品
     */
    fun putFilterParams(
        keyword: String? = null,
        chooseGoods: List<SwapChooseGoods>? = null,
        goodsParentType: String? = null,
        salesSort: Int? = null,
        isRecommend: Boolean? = null
    ) {
        // A null argument is skipped rather than cleared, so calling with only keyword keeps any
        // earlier goodsParentType or salesSort.
        chooseGoods?.let {
            queryParams["chooseGoods"] = chooseGoods
        }
        keyword?.let {
            queryParams["keyword"] = keyword
        }
        goodsParentType?.let {
            queryParams["goodsParentType"] = goodsParentType
        }
        isRecommend?.let {
            queryParams["isRecommend"] = isRecommend
        }
        salesSort?.let {
            queryParams["salesSort"] = salesSort
        }
    }


    /**
     * 获取指定页码的数据集合
     * @return PagerResponse<T>
     */
    override suspend fun fetchPage(): ApiResponse<PagerResponse<Goods>> {
        // Overwritten on each call, so repeated fetches reuse the stored filters with the current
        // page.
        queryParams["pageIndex"] = page
        queryParams["pageSize"] = PAGE_SIZE
        val client = NetWork.restClient("app/goods/swapgoods/list", GsonUtil.toJson(queryParams))
        val json = client.service.postRaw(client.mUrl, client.jsonBody)
        return GsonUtil.fromJson<ApiResponse<PagerResponse<Goods>>>(
            json,
            object : TypeToken<ApiResponse<PagerResponse<Goods>>>() {}.type
        )
    }

    /**
     * 加载商品详情
     */
    fun loadGoodsDetail(goodsId: String) {
        // Unlike the category load, this passes loadingLiveData as resultStatus so the loading
        // state is published there.
        request({
            val client = NetWork.restClient(
                MessageFormat.format("app/goods/detail/{0}", goodsId),
                null as Map<String, Any>?
            )
            val json = client.service.get(client.mUrl, client.mParams)
            GsonUtil.fromJson<ApiResponse<Goods>>(json, object : TypeToken<ApiResponse<Goods>>() {}.type)
        }, goodsLiveData, resultStatus = loadingLiveData)
    }

    /**
     * 提交订单
     * @param goodsId 商品Id
     * @param amount 支付金额
     * @param choseGoods 选中的换货数据
     */
    fun submitSwapOrder(goodsId: String, amount: Double, choseGoods: List<SwapChooseGoods>) {
        val param = HashMap<String, Any>()
        // The order is always for a single unit of the goods, with payType fixed at 0.
        param["payType"] = 0
        param["goodsId"] = goodsId
        param["goodsNum"] = 1
        // BigDecimal(double) keeps the exact binary value before rounding half up to two places,
        // e.g. 19.999 becomes 20.00, and the string form keeps that scale.
        val decimal =
            BigDecimal(amount).setScale(2, RoundingMode.HALF_UP)
        param["payAmount"] = decimal.toString()
        param["swapGoods"] = choseGoods
        request({
            // The whole param map, including the chosen swap goods list, is serialized as the JSON
            // request body.
            val client = NetWork.restClient("app/order/swap", GsonUtil.toJson(param))
            val json = client.service.postRaw(client.mUrl, client.jsonBody)
            GsonUtil.fromJson<ApiResponse<OrderSubmit>>(json, object : TypeToken<ApiResponse<OrderSubmit>>() {}.type)
        }, orderSubmitLiveData, isBackNull = false)
    }


}
