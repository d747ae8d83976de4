// Stand-in for Tencent HTTPDNS's MSDKDnsResolver (com.tencent.msdk.dns): resolves through the system resolver,
// never through an HTTPDNS server.
package com.tencent.msdk.dns;

import android.content.Context;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;

public class MSDKDnsResolver {
    private static final MSDKDnsResolver INSTANCE = new MSDKDnsResolver();
    private DnsConfig config;

    public static MSDKDnsResolver getInstance() {
        return INSTANCE;
    }

    public void init(Context context, DnsConfig config) {
        this.config = config;
    }

    /** "ipv4;ipv6", each "0" when the host has none. */
    public String getAddrByName(String domain) {
        String v4 = "0";
        String v6 = "0";
        try {
            for (InetAddress address : InetAddress.getAllByName(domain)) {
                if (address instanceof Inet4Address && "0".equals(v4)) v4 = address.getHostAddress();
                if (address instanceof Inet6Address && "0".equals(v6)) v6 = address.getHostAddress();
            }
        } catch (Exception ignored) {
        }
        return v4 + ";" + v6;
    }
}
