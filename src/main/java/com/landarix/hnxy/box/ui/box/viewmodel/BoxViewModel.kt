/*
 * Supplies a box screen with its box list, box details, open results, redraw outcomes and a
 * carousel function entry, publishing each through UnPeekLiveData fields that the UI observes. The
 * box list is shown from the Room cache first and then from the network, and each fresh network
 * list replaces the cached rows. The remaining calls each send one request through the shared
 * request helper and hand the parsed ApiResponse to a success lambda or straight to a LiveData.
 * The private loaded flag is the only state shared between methods; it makes repeated list loads
 * skip the network until a caller forces a reload.
 */
package com.landarix.hnxy.box.ui.box.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.viewModelScope
import app.data.dao.DatabaseHolder
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.model.BoxInfo
import com.landarix.hnxy.box.data.model.BoxInfoDb
import com.landarix.hnxy.box.data.model.FunctionBean
import com.landarix.hnxy.box.data.model.OpenBox
import com.landarix.hnxy.box.ui.base.viewmodel.CommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.request
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil
import java.text.MessageFormat

class BoxViewModel : CommonViewModel() {

    /**
     * Filled twice by loadBoxesFromDb: first with cached rows if there are any, then with the
     * network result once loadBoxList succeeds.
     */
    val boxList = UnPeekLiveData<List<BoxInfo>>()
    val boxListLoading = UnPeekLiveData<Boolean>()
    val openBoxResult = UnPeekLiveData<OpenBox>()
    /**
     * Receives the errCode of any failed openBox or openBuyBox call, including code 1005, which
     * gets no toast.
     */
    val errorCode = UnPeekLiveData<Int>()
    val openBuyResult = UnPeekLiveData<OpenBox>()
    val buyLoading = UnPeekLiveData<Boolean>()
    val redrawCancelled = UnPeekLiveData<Boolean>()
    val boxDetail = UnPeekLiveData<BoxInfo>()
    val boxDetailLoading = UnPeekLiveData<Boolean>()
    val functionInfo = UnPeekLiveData<FunctionBean>()

    /**
     * Set to true only after a successful box list fetch. It stays false on failure, so the next
     * loadBoxList call tries the network again.
     */
    private var loaded = false

    fun loadFunction(location: Int) {
        // The guard checks only whether a value has arrived. While the first request is still in
        // flight, a second call issues another request. Once a value exists, later calls are
        // skipped even with a different location, so loadFunction(1) followed by loadFunction(2)
        // keeps the result for position 1.
        if (functionInfo.value == null)
            request({
                val client = NetWork.restClient(
                    MessageFormat.format("app/imgCarousel/position/{0}", "$location"),
                    null as Map<String, Any>?
                )
                val json = client.service.get(client.mUrl, client.mParams)
                GsonUtil.fromJson(json, object : TypeToken<ApiResponse<FunctionBean>>() {}.type)
            }, functionInfo, false, isBackNull = false)
    }

    fun refreshBoxes() {
        // Goes through the cache path, which ends in loadBoxList with default arguments. If a list
        // has already loaded, refresh shows the cache and does not hit the network.
        loadBoxesFromDb()
    }

    fun loadBoxesFromDb() {
        viewModelScope.launch {
            try {
                val cached = withContext(Dispatchers.IO) {
                    // Runs on the IO dispatcher. The mapping and the LiveData assignment below run
                    // back on viewModelScope's main dispatcher.
                    DatabaseHolder.getDatabase().boxInfoDao().getAllBoxInfo()
                }
                // An empty or null cache leaves boxList untouched. Any exception from the query is
                // swallowed, so both cases fall through to the network load.
                if (!cached.isNullOrEmpty()) {
                    val boxes = cached.map { db ->
                        BoxInfo(
                            id = db.id,
                            boxId = db.boxId,
                            boxName = db.boxName,
                            price = db.price,
                            fivePrice = db.fivePrice,
                            tenPrice = db.tenPrice,
                            threePrice = db.threePrice,
                            total = db.total,
                            count = db.count,
                            boxCoverImg = db.boxCoverImg,
                            animatedImg = db.animatedImg,
                            minPrice = db.minPrice,
                            originalPrice = db.originalPrice,
                            defaultWinRate = db.defaultWinRate,
                            redoCardCount = db.redoCardCount,
                            newUserGiftBoxPrice = db.newUserGiftBoxPrice
                        )
                    }
                    boxList.value = boxes
                }
            } catch (e: Exception) {
            }
            // Always reached, whether the cache read succeeded, was empty or failed.
            loadBoxList()
        }
    }

    fun loadBoxList(shouldLoading: Boolean = false, forceLoading: Boolean = false) {
        // Passing shouldLoading = true clears the flag so the fetch runs again. For example, the
        // first call fetches and sets loaded, a second default call returns at once, and a call
        // with shouldLoading = true fetches again.
        if (shouldLoading)
            loaded = false
        if (loaded)
            return
        request(
            {
                val client = NetWork.restClient("box/all", null as Map<String, Any>?)
                val json = client.service.get(client.mUrl, client.mParams)
                GsonUtil.fromJson<ApiResponse<List<BoxInfo>>>(json, object : TypeToken<ApiResponse<List<BoxInfo>>>() {}.type)
            },
            {
                boxList.value = it
                // Each successful network list also overwrites the cache, so the next cold start
                // shows this list first.
                saveBoxesToDb(it)
                loaded = true
            },
            {
                // Only boxListLoading is cleared here; the success path does not touch it.
                boxListLoading.value = false
                ToastUtils.showShort(it.errorMsg)
            }, forceLoading
        )
    }

    fun fetchBoxDetail(boxId: String) {
        // boxId travels as a query parameter of the GET request.
        val goodsMap = ArrayMap<String, Any>().apply { put("boxId", boxId) }
        // boxDetailLoading is passed as resultStatus alongside the boxDetail target, so the
        // loading state is reported through the helper rather than set here.
        request({
            val client = NetWork.restClient("box/userCount", goodsMap)
            val json = client.service.get(client.mUrl, client.mParams)
            GsonUtil.fromJson(json, object : TypeToken<ApiResponse<BoxInfo>>() {}.type)
        }, boxDetail, false, isBackNull = false, resultStatus = boxDetailLoading)
    }

    fun openBox(boxId: String, openNum: Int) {
        request(
            {
                val client = NetWork.restClient(
                    MessageFormat.format("box/{0}/open/{1}/v1.0.6", boxId, "$openNum"),
                    null as Map<String, Any>?
                )
                val json = client.service.get(client.mUrl, client.mParams)
                GsonUtil.fromJson<ApiResponse<OpenBox>>(json, object : TypeToken<ApiResponse<OpenBox>>() {}.type)
            },
            success = { openBoxResult.value = it },
            error = {
                if (it.errCode != 1005)
                    ToastUtils.showShort(it.errorMsg)
                errorCode.value = it.errCode
            },
            isShowDialog = true
        )
    }

    fun openBuyBox(boxId: String, openNum: Int) {
        request(
            {
                val client = NetWork.restClient(
                    MessageFormat.format("box/open/{0}/v1.0.6", boxId, "$openNum"),
                    null as Map<String, Any>?
                )
                val json = client.service.get(client.mUrl, client.mParams)
                GsonUtil.fromJson<ApiResponse<OpenBox>>(json, object : TypeToken<ApiResponse<OpenBox>>() {}.type)
            },
            success = { openBoxResult.value = it },
            error = {
                if (it.errCode != 1005)
                    ToastUtils.showShort(it.errorMsg)
                errorCode.value = it.errCode
            },
            isShowDialog = true
        )
    }

    fun redrawBox(boxId: String, dataId: String, propId: String?) {
        val goodsMap = ArrayMap<String, Any>().apply {
            put("dataId", dataId)
            put("boxId", boxId)
            // total is fixed at 1 for every redraw. propId is added only when it is non-null, so
            // the JSON body omits that key instead of sending null.
            put("total", 1)
            if (propId != null) put("propId", propId)
        }
        request({
            // Unlike the GET calls above, this request serialises the map to JSON and sends it as
            // a raw POST body. cancelRedraw builds the same body without propId.
            val client = NetWork.restClient("box/box/repumping", GsonUtil.toJson(goodsMap))
            val json = client.service.postRaw(client.mUrl, client.jsonBody)
            GsonUtil.fromJson(json, object : TypeToken<ApiResponse<OpenBox>>() {}.type)
        }, openBuyResult, resultStatus = buyLoading)
    }

    fun cancelRedraw(boxId: String, dataId: String) {
        val goodsMap = ArrayMap<String, Any>().apply {
            put("dataId", dataId)
            put("boxId", boxId)
            put("total", 1)
        }
        request({
            val client = NetWork.restClient("box/box/cancelboxrepumping", GsonUtil.toJson(goodsMap))
            val json = client.service.postRaw(client.mUrl, client.jsonBody)
            // The response body is parsed as a Boolean and delivered to redrawCancelled.
            GsonUtil.fromJson(json, object : TypeToken<ApiResponse<Boolean>>() {}.type)
        }, redrawCancelled)
    }

    fun saveBoxesToDb(boxes: List<BoxInfo>?) {
        viewModelScope.launch {
            // A null or empty list leaves the existing cache as it is rather than clearing it.
            if (!boxes.isNullOrEmpty()) {
                val boxesDb = boxes.map { box ->
                    BoxInfoDb(
                        id = box.id,
                        boxId = box.boxId,
                        boxName = box.boxName,
                        price = box.price,
                        fivePrice = box.fivePrice,
                        tenPrice = box.tenPrice,
                        threePrice = box.threePrice,
                        total = box.total,
                        count = box.count,
                        boxCoverImg = box.boxCoverImg,
                        animatedImg = box.animatedImg,
                        originalPrice = box.originalPrice,
                        defaultWinRate = box.defaultWinRate,
                        redoCardCount = box.redoCardCount,
                        minPrice = box.minPrice,
                        newUserGiftBoxPrice = box.newUserGiftBoxPrice
                    )
                }
                withContext(Dispatchers.IO) {
                    try {
                        // Delete then insert replaces the whole table with the latest list. Errors
                        // are swallowed, so a failure after the delete leaves the cache empty
                        // until the next successful save.
                        DatabaseHolder.getDatabase().boxInfoDao().deleteAll()
                        DatabaseHolder.getDatabase().boxInfoDao().insertAndReturnIdsList(boxesDb)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
