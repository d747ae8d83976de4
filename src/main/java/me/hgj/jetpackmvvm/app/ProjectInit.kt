package me.hgj.jetpackmvvm.app

/**
 * Framework switches; HttpDNS for web requests is off unless turned on.
 */
object ProjectInit {

    private var httpDnsEnable = false

    fun getHttpDnsEnable(): Boolean = httpDnsEnable
}
