/*
 * Runs member address requests (create or update, list, delete, set default) and publishes each
 * outcome through live data fields. Each method builds a rest client for an endpoint path, calls
 * the matching HTTP verb, and parses the raw response into an ApiResponse with Gson before passing
 * it to request. addAddress and deleteAddress both report into addResult, so its observers cannot
 * tell which call finished.
 */
package com.landarix.hnxy.box.ui.user.viewmodel

import com.google.gson.reflect.TypeToken
import com.landarix.hnxy.box.data.model.Address
import me.hgj.jetpackmvvm.ext.request
import java.lang.reflect.Type
import java.text.MessageFormat
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.net.NetWork
import me.hgj.jetpackmvvm.net.data.ApiResponse
import me.hgj.jetpackmvvm.util.GsonUtil

class AddressViewModel : BaseViewModel() {
    val addResult = UnPeekLiveData<Boolean>()
    val setDefaultResult = UnPeekLiveData<Boolean>()
    val addressList = UnPeekLiveData<List<Address>?>()
    fun addAddress(
        id: Int?,
        userName: String,
        phone: String,
        area: String,
        detail: String,
        isDefault: Boolean,
        provinceCode: String,
        cityCode: String,
        countyCode: String
    ) {
        // The keys are the JSON field names of the request body, including the spelling
        // detaileAddress, so renaming a key changes the payload.
        val params = HashMap<String, Any>()
        params["userName"] = userName
        params["phoneNumber"] = phone
        params["area"] = area
        params["detaileAddress"] = detail
        params["isDefault"] = isDefault
        params["provinceCode"] = provinceCode
        params["cityCode"] = cityCode
        params["countyCode"] = countyCode
        // A null id sends a body with no id key at all.
        if (id != null) {
            params["id"] = id
        }

        request<Boolean> ({
            val restClient = NetWork.restClient("app/memberAddress/insertOrUpdate", GsonUtil.toJson(params))
            val response = restClient.service.postRaw(restClient.mUrl, restClient.jsonBody)
            // The anonymous TypeToken subclass keeps the full generic type ApiResponse<Boolean>,
            // which erasure would drop from a plain class reference.
            val type: Type = object : TypeToken<ApiResponse<Boolean>>() {}.type
            GsonUtil.fromJson<ApiResponse<Boolean>>(response, type)
        }, addResult)
    }

    fun listAddress() {
        // Success stores the parsed list and failure stores null, so observers of addressList must
        // handle null.
        request<List<Address>> ({
            val restClient = NetWork.restClient("app/memberAddress/list", null)
            val response = restClient.service.get(restClient.mUrl, restClient.mParams)
            val type: Type = object : TypeToken<ApiResponse<List<Address>>>() {}.type
            val result = GsonUtil.fromJson<ApiResponse<List<Address>>>(response, type)
            result
        }, { addressList.setValue(it)}, { addressList.setValue(null)}, false)


    }

    fun deleteAddress(id: Int?) {
        request<Boolean> ({
            // Passing id as a string stops MessageFormat from formatting it as a number, which
            // under a grouping locale would put 1,234 instead of 1234 in the path.
            val restClient = NetWork.restClient(MessageFormat.format("app/memberAddress/{0}", id.toString()), null)
            val response = restClient.service.delete(restClient.mUrl, restClient.mParams)
            val type: Type = object : TypeToken<ApiResponse<Boolean>>() {}.type
            GsonUtil.fromJson<ApiResponse<Boolean>>(response, type)
        }, addResult)
    }

    fun setDefault(id: Int) {
        request<Boolean> ({
            val restClient = NetWork.restClient(MessageFormat.format("app/memberAddress/setDefault/{0}", id.toString()), null)
            val response = restClient.service.post(restClient.mUrl, restClient.mParams)
            val type: Type = object : TypeToken<ApiResponse<Boolean>>() {}.type
            GsonUtil.fromJson<ApiResponse<Boolean>>(response, type)
        }, setDefaultResult)
    }

}
