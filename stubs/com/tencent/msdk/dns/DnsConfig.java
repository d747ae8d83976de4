// Stand-in for Tencent HTTPDNS's DnsConfig (com.tencent.msdk.dns): the resolver settings.
package com.tencent.msdk.dns;

public class DnsConfig {
    public final String dnsId;
    public final int timeoutMills;

    private DnsConfig(Builder builder) {
        dnsId = builder.dnsId;
        timeoutMills = builder.timeoutMills;
    }

    public static class Builder {
        private String dnsId;
        private int timeoutMills = 2000;

        /**
         * logLevel, dnsKey, token and https drop their argument here, while the real builder keeps
         * these settings.
         */
        public Builder logLevel(int level) {
            return this;
        }

        public Builder dnsId(String dnsId) {
            this.dnsId = dnsId;
            return this;
        }

        public Builder dnsKey(String dnsKey) {
            return this;
        }

        public Builder token(String token) {
            return this;
        }

        public Builder timeoutMills(int timeoutMills) {
            this.timeoutMills = timeoutMills;
            return this;
        }

        public Builder https() {
            return this;
        }

        public DnsConfig build() {
            return new DnsConfig(this);
        }
    }
}
