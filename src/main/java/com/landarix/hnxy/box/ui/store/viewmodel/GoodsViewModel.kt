/*
 * Holds the state for a goods store screen: a shared filter object that the filter methods change
 * in place, and live data fields the screen observes for categories, banners, goods detail, SKUs
 * and collect results. fetchPage serializes that filter as JSON for each page, and a request for
 * page 1 also reloads the banners. Most loads go through ViewUtils.request, which takes the live
 * data to fill. getGoodsDetails instead runs two requests at the same time and publishes one
 * combined value.
 */
package com.landarix.hnxy.box.ui.store.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.data.base.PagerResponse
import com.landarix.hnxy.box.data.model.BannerBean
import com.landarix.hnxy.box.data.model.Goods
import com.landarix.hnxy.box.data.model.GoodsAndSku
import com.landarix.hnxy.box.data.model.GoodsClassify
import com.landarix.hnxy.box.data.model.GoodsSku
import com.landarix.hnxy.box.data.model.RequestListGoods
import com.landarix.hnxy.box.ui.base.viewmodel.BaseRefreshListViewModel
import app.util.view.ViewUtils
import app.ext.request.requestApi
import app.ext.request.requestApiFlow
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.util.GsonUtil
import java.text.MessageFormat
import java.util.HashMap

/**
 *    商品
 */
class GoodsViewModel : BaseRefreshListViewModel<Goods>() {
    val goodsClassifies = UnPeekLiveData<List<GoodsClassify>>()
    /**
     * This is the one mutable filter used for paging. Filter changes send nothing on their own;
     * they only affect pages fetched after the change.
     */
    val requestParams = RequestListGoods();
    val goodsDetail = UnPeekLiveData<Goods>()
    val collectResult =UnPeekLiveData<Boolean>()
    val goodsAndSku =UnPeekLiveData<GoodsAndSku>()
    val collectState = UnPeekLiveData<Boolean>()
    val secondClassifies = UnPeekLiveData<List<GoodsClassify>>()
    val banners = UnPeekLiveData<List<BannerBean>>()
    /**
     * This field is passed only to getBanner as its error target, and nothing in this class reads
     * it.
     */
    private val bannerLoadState = UnPeekLiveData<Boolean>()



    /**
     *  重置过滤
     */
    fun resetFilter() {
        // Only the price range and the price sort are cleared; salesSort, keyword, goodsParentType
        // and goodsType are kept.
        requestParams.minValue = null
        requestParams.maxValue = null
        requestParams.priceSort = null
    }

    fun getBanner(){
        ViewUtils.request(this,
            {  requestApi<ApiResponse<List<BannerBean>>>( MessageFormat.format("app/imgCarousel/All/{0}",
                "1")) }, banners, false, error = bannerLoadState
        )
    }

    /**
     *  过滤销量 价格 产品分类
     */
    fun applyFilter(
        salesSort: Int? = null, priceSort: Int? = null, minValue: Int? = null,
        maxValue: Int? = null, goodsParentType: String? = null
    ) {
        // Each argument is written only when it is non-null, so null means leave the value as it
        // is. For example, applyFilter(priceSort = 1) keeps an earlier minValue. To clear price
        // fields, call resetFilter.
        salesSort?.apply {
            requestParams.salesSort = salesSort
        }
        priceSort?.apply {
            requestParams.priceSort = priceSort
        }
        minValue?.apply {
            requestParams.minValue = minValue
        }
        maxValue?.apply {
            requestParams.maxValue = maxValue
        }
        goodsParentType?.apply {
            requestParams.goodsParentType = goodsParentType
        }
    }

    /**
     *  关键字过滤
     */
    fun applyKeywordFilter(keyword: String?, goodsParentType: String?, goodsType: String?) {
        // Unlike applyFilter, this assigns null values too, so passing null clears the keyword or
        // the category type.
        this.requestParams.keyword = keyword
        this.requestParams.goodsParentType = goodsParentType
        this.requestParams.goodsType = goodsType
    }

    fun ignoreFlag(flag:Boolean){
    }

    /**
     *  第一次进入
     */
    fun refreshClassifies(refresh: Boolean) {
        // The first-level categories are loaded once unless no value has arrived yet or refresh is
        // true.
        if (goodsClassifies.value == null || refresh) {
            listFirstClassify()
        }
    }

    override suspend fun fetchPage(): ApiResponse<PagerResponse<Goods>> {
        // 加载第一页时同时刷新轮播图
        if(page==1){
            // The banners reload whenever paging restarts at page 1.
            getBanner()
        }
        // The page index is set just before serializing, so the JSON body carries the page being
        // fetched.
        this.requestParams.pageIndex = page
        return requestApi("app/goods/list",GsonUtil.toJson(this.requestParams))
    }

    /**
     *  获取商品详情
     */
    fun getGoodsDetails(goodsId :String) {
        viewModelScope.launch {
            loadingChange.showDialog.postValue("")
            // Both requests are started with async before either is awaited, so they run at the
            // same time. Failures come back as a failed Result and are not thrown.
            val goodsRequest = async {
                requestApiFlow<ApiResponse<Goods>>(MessageFormat.format("app/goods/detail/{0}",goodsId))
            }


            val skuRequest = async {
                requestApiFlow<ApiResponse<GoodsSku>>(MessageFormat.format("app/GoodsSku/skus/{0}",goodsId))
            }
            val goodsResponse: Result<ApiResponse<Goods>> = goodsRequest.await()
            val skuResponse: Result<ApiResponse<GoodsSku>> = skuRequest.await()
            // The dialog is dismissed after both results arrive, whatever the outcome.
            loadingChange.dismissDialog.postValue(false)
            // The combined result is published only when both requests succeed. Otherwise the
            // toast text comes from the exception of the first failed request.
            if (goodsResponse.isSuccess && skuResponse.isSuccess) {
               //两个请求都成功

                var goodsAndSku :GoodsAndSku=GoodsAndSku()
                // Even when both requests succeed, goods or sku can still be null if a response
                // has no data.
                goodsAndSku.goods =goodsResponse.getOrNull()?.data
                goodsAndSku.sku=skuResponse.getOrNull()?.data
                this@GoodsViewModel.goodsAndSku.value=goodsAndSku


            } else {
                loadingChange.dismissDialog.postValue(false)
                var t= goodsResponse.exceptionOrNull() ?: skuResponse.exceptionOrNull()
                ToastUtils.showShort(ExceptionHandle.handleException(t).errorMsg)
                // A failure posts false to collectResult, which is also the error target of
                // loadGoodsDetail.
                collectResult.value=false
            }
        }
    }

    // 获取商品详情
    fun loadGoodsDetail(goodsId :String) {
        // Unlike getGoodsDetails, this fetches only the goods, without SKUs, into goodsDetail.
        ViewUtils.request(this,
            {  requestApi<ApiResponse<Goods>>( MessageFormat.format("app/goods/detail/{0}",goodsId)) }, goodsDetail, error = collectResult
        )
    }
    // 收藏商品
    fun collectGoods(goodsId :String,isCollect:Boolean) {
        // The body sends goodsId and the wanted collect state as JSON, and the server's Boolean
        // answer lands in collectState.
        var collectParams:HashMap<String,Any> = HashMap()
        collectParams["goodsId"] = goodsId
        collectParams["isCollect"] = isCollect
        // A different analytics event is recorded for collect and for uncollect, before the
        // request is sent.
        if(isCollect){
            MobclickAgent.onEvent(MphApplcation.instance, "10036")
        }else{
            MobclickAgent.onEvent(MphApplcation.instance, "10037")
        }
        ViewUtils.request(this,
            {  requestApi<ApiResponse<Boolean>>( "app/collection/collect",GsonUtil.toJson(collectParams)) }, collectState, false
        )
    }

    // 获取一级商品分类
    fun listFirstClassify() {
        ViewUtils.request(this,
            {  requestApi<ApiResponse<List<GoodsClassify>>>( "app/goodsType/level/frist") }, goodsClassifies, false
        )
    }

    // 获取二级商品分类
    fun listSecondClassify(parentId:String) {
        var params:HashMap<String,Any> = HashMap()
        // The parent category id goes in the JSON body, and the children land in secondClassifies.
        params["parentId"] = parentId
        ViewUtils.request(this,
            {  requestApi<ApiResponse<List<GoodsClassify>>>( "app/goodsType/level/seconds",GsonUtil.toJson(params)) }, secondClassifies
        )
    }

}
