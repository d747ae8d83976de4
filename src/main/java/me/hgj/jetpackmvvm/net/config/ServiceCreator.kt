package me.hgj.jetpackmvvm.net.config

import app.net.header.HeaderInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds the NetService. Answers come back as plain Strings; RestClient parses them.
 */
object ServiceCreator {

    /**
     * The backend's base URL: the system property box.baseUrl, else a local address. Changing it
     * rebuilds the service.
     */
    var baseUrl: String = System.getProperty("box.baseUrl") ?: "http://127.0.0.1:8080/"
        set(value) {
            field = value
            current = null
        }

    private var current: NetService? = null

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .build()
    }

    val service: NetService
        @Synchronized get() = current ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(NetService::class.java)
            .also { current = it }
}
