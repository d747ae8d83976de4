/*
 * Holds one request's settings (address, key-value params and raw JSON text) and turns a method
 * tag into a call on the shared service, then parses the returned text with Gson into the caller's
 * reified type. Every typed wrapper funnels through request, which passes its string tag to
 * invoke. The fields must be set before any request function runs, because invoke and jsonBody
 * read them at call time. NetWork fills them in when it builds each client.
 */
package me.hgj.jetpackmvvm.net.config

import com.google.gson.reflect.TypeToken
import java.util.HashMap
import me.hgj.jetpackmvvm.util.GsonUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * @description 网络请求客户端
 */
class RestClient {

    /**
     * 请求参数,键值对
     */
    var mParams: Map<String, Any> = HashMap()

    /**
     * 请求地址
     */
    var mUrl = ""

    /**
     * json字符串,这针对直接传输json给后台
     */
    var raw = ""

    /**
     * 懒加载Service
     */
    val service by lazy { ServiceCreator.service }

    /**
     * json请求体
     */
    val jsonBody get() = raw.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    /**
     * get请求
     */
    suspend inline fun <reified T> get(): T =
        request<T>("get")

    /**
     * post请求
     */
    suspend inline fun <reified T> post(): T = request<T>("post")

    /**
     * post Raw 方式
     */
    suspend inline fun <reified T> postRaw(): T = request<T>("postRaw")

    /**
     * put请求
     */
    suspend inline fun <reified T> put(): T =
        request<T>("put")

    /**
     * put json请求
     */
    suspend inline fun <reified T> putRaw(): T =
        request<T>("putRaw")

    /**
     * delete请求
     */
    suspend inline fun <reified T> delete(): T =
        request<T>("delete")

    /**
     * 上传与upload()一样
     */
    suspend inline fun <reified T> postUpload(): T = request<T>("postAndUpload")

    /**
     * Skips request and Gson parsing and hands back the streamed body directly, with mParams sent
     * as query parameters.
     */
    suspend fun <T> download(): ResponseBody = service.download(mUrl, mParams)

    /**
     * 上传
     */
    suspend inline fun <reified T> upload(): T = request<T>("upload")


    /**
     * 统一请求调度
     */
    suspend inline fun <reified T> request(type: String): T =
        invoke(type).let { GsonUtil.fromJson(it, object : TypeToken<T>() {}.type) }

    /**
     * 请求并返回原始响应
     */
    suspend fun invoke(type: String = "get"): String = when (type) {
        "get" -> service.get(mUrl, mParams)
        "post" -> service.post(mUrl, mParams)
        "postRaw" -> service.postRaw(mUrl, jsonBody)
        "put" -> service.put(mUrl, mParams)
        "putRaw" -> service.putRaw(mUrl, jsonBody)
        "delete" -> service.delete(mUrl, mParams)
        else -> ""
    }
}
