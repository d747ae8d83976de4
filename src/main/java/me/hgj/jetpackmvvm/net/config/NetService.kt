/*
 * Declares Retrofit suspend endpoints that take the full target address on each call through @Url,
 * so one service instance can reach any URL. Every call except download returns the response body
 * as a String for the caller to parse, while download streams a ResponseBody. The post and delete
 * maps go out as URL query parameters, the put map as a form body, and the Raw variants send a
 * RequestBody the caller has built.
 */
package me.hgj.jetpackmvvm.net.config

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Keeps Map<String, Any> from compiling to a wildcard type, which Retrofit refuses as a parameter
 * type.
 */
@JvmSuppressWildcards
interface NetService {

    /**
     * 单纯的Get请求
     */
    @GET
    suspend fun get(
        @Url url: String,
        @QueryMap maps: Map<String, Any>
    ): String

    /**
     * 单纯的Post请求
     */
    @POST
    suspend fun post(
        @Url url: String,
        @QueryMap maps: Map<String, Any>
    ): String

    /**
     * 单纯的json请求
     */
    @POST
    suspend fun postRaw(
        @Url url: String,
        @Body body: RequestBody
    ): String

    /**
     * 文件下载
     */
    @GET
    @Streaming
    suspend fun download(
        @Url url: String,
        @QueryMap maps: Map<String, Any>
    ): ResponseBody

    /**
     * Put请求
     */
    @FormUrlEncoded
    @PUT
    suspend fun put(
        @Url url: String,
        @FieldMap maps: Map<String, Any>
    ): String

    /**
     * 单纯的json Put请求
     */
    @PUT
    suspend fun putRaw(
        @Url url: String,
        @Body body: RequestBody
    ): String

    /**
     * Delete请求
     */
    @DELETE
    suspend fun delete(
        @Url url: String,
        @QueryMap maps: Map<String, Any>
    ): String

}
