/*
 * Sets up the HTTP DNS resolver singleton from fixed constants. init checks that the id, key,
 * server and token constants are not empty and throws IllegalArgumentException if any is. It then
 * builds an HTTPS DnsConfig and initialises the resolver with the given context.
 */
package me.hgj.jetpackmvvm.net

import android.content.Context
import android.text.TextUtils

import com.tencent.msdk.dns.DnsConfig
import com.tencent.msdk.dns.MSDKDnsResolver

object MyDns {
    const val DNS_ID = "YOUR_DNS_ID"

    const val DNS_KEY = "YOUR_DNS_KEY"

    /**
     * dns 服务器
     *
     */
    private const val DNS_IP = "119.29.29.99"

    /**
     * http dns token
     */
    private const val TOKEN = "YOUR_DNS_TOKEN"

    private const val HTTPS = "Https"

    private const val HTTP_DNS = HTTPS

    fun init(context: Context) {
        require(!TextUtils.isEmpty(DNS_ID)) { "dnsId".plus(" can not be empty") }
        require(!TextUtils.isEmpty(DNS_KEY)) { "dnsKey".plus(" can not be empty") }
        require(!TextUtils.isEmpty(DNS_IP)) { "dnsIp".plus(" can not be empty") }
        // HTTP_DNS equals HTTPS, so the token check always runs, which matches the https() config
        // built below.
        if (HTTP_DNS == HTTPS) require(!TextUtils.isEmpty(TOKEN)) { "token".plus(" can not be empty") }
        val config = DnsConfig.Builder().logLevel(5).dnsId(DNS_ID).dnsKey(DNS_KEY).token(TOKEN).timeoutMills(1000)
                .https().build()
        MSDKDnsResolver.getInstance().init(context, config)
    }
}
