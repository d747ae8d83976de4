package me.hgj.jetpackmvvm.net

import me.hgj.jetpackmvvm.net.config.RestClient
import me.hgj.jetpackmvvm.net.data.ApiResponse

/**
 * Facade over RestClient. Every method is inline with a reified T so the concrete type reaches the
 * TypeToken in RestClient.request. If T were erased, Gson could not rebuild ApiResponse<T>. String
 * overloads send the value as a JSON body, and Map overloads send key-value params. Url-only
 * overloads pass null, which picks the Map overload of restClient because the String one is
 * non-null. get(url, param) only fills raw, which the GET call never sends, so that request goes
 * out with no parameters.
 */
object NetWork {

    /**
     * get请求
     * @param url 请求地址
     * @param param json字符串,get请求不会发送该参数
     * @return 请求的结果
     */
    suspend inline fun <reified T> get(url: String, param: String): ApiResponse<T> = restClient(url, param).get()

    /**
     * post请求
     * @param url 请求地址
     * @param param 请求参数,由于是json直接接口传递
     * @return 请求的结果
     */
    suspend inline fun <reified T> post(url: String, param: String): ApiResponse<T> = restClient(url, param).postRaw()

    /**
     * put请求
     * @param url 请求地址
     * @param param 请求参数,由于是json直接接口传递
     * @return 请求的结果
     */
    suspend inline fun <reified T> put(url: String, param: String): ApiResponse<T> = restClient(url, param).putRaw()

    /**
     * get请求
     * @param url 请求地址
     * @return 请求的结果
     */
    suspend inline fun <reified T> get(url: String): ApiResponse<T> = restClient(url, null).get()

    /**
     * post请求
     * @param url 请求地址
     * @return 请求的结果
     */
    suspend inline fun <reified T> post(url: String): ApiResponse<T> = restClient(url, null).post()

    /**
     * put请求
     * @param url 请求地址
     * @return 请求的结果
     */
    suspend inline fun <reified T> put(url: String): ApiResponse<T> = restClient(url, null).put()

    /**
     * delete请求
     * @param url 请求地址
     * @return 请求的结果
     */
    suspend inline fun <reified T> delete(url: String): ApiResponse<T> = restClient(url, null).delete()


    /**
     * get请求
     * @param url 请求地址
     * @param params 请求参数,键值对
     * @return 请求的结果
     */
    suspend inline fun <reified T> get(url: String, params: Map<String, Any>): ApiResponse<T> = restClient(url, params).get()
    /**
     * 调用非本框架中的提供的请求时可以用这个函数处理
     * @param url 请求地址
     * @return 指定的泛型,支持基础数据类型，数组类型，自定义类类型
     */
    suspend inline fun <reified T> otherGet(url: String): T = restClient(url, null).get()

    /**
     * 调用非本框架中的提供的请求时可以用这个函数处理
     * @param url 请求地址
     * @param params 请求参数,键值对
     * @return 指定的泛型,支持基础数据类型，数组类型，自定义类类型
     */
    suspend inline fun <reified T> otherGet(url: String, params: Map<String, Any>): T = restClient(url, params).get()

    /**
     * 调用非本框架中的提供的请求时可以用这个函数处理
     * @param url 请求地址
     * @param param 请求参数,由于是json直接接口传递
     * @return 指定的泛型,支持基础数据类型，数组类型，自定义类类型
     */
    suspend inline fun <reified T> otherPost(url: String, param: String):T = restClient(url, param).postRaw()

    /**
     * post请求
     * @param url 请求地址
     * @param params 请求参数,键值对
     * @return 请求的结果
     */
    suspend inline fun <reified T> post(url: String, params: Map<String, Any>): ApiResponse<T> = restClient(url, params).post()

    /**
     * put请求
     * @param url 请求地址
     * @param params 请求参数,键值对
     * @return 请求的结果
     */
    suspend inline fun <reified T> put(url: String, params: Map<String, Any>): ApiResponse<T> = restClient(url, params).put()

    /**
     * delete请求
     * @param url 请求地址
     * @param params 请求参数,键值对
     * @return 请求的结果
     */
    suspend inline fun <reified T> delete(url: String, params: Map<String, Any>): ApiResponse<T> = restClient(url, params).delete()

    /**
     * 构建httpClient
     * @param url 请求地址
     * @param params 键值对,请求参数
     * @return RestClient
     */
    fun restClient(url: String, params: Map<String, Any>?): RestClient = RestClient().apply {
        mUrl = url
        // When params is null, mParams keeps its empty HashMap, so Retrofit always gets a non-null
        // map.
        params?.let {
            mParams = it
        }
    }

    /**
     * 构建httpClient
     * @param url 请求地址
     * @param param 单纯的字符串,用于json的格式传递请求参数
     * @return RestClient
     */
    fun restClient(url: String, param: String): RestClient = RestClient().apply {
        mUrl = url
        // mParams stays empty here. raw only becomes a request body when jsonBody is read at
        // dispatch time.
        this.raw = param
    }

}
