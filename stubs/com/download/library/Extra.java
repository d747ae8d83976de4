// Stand-in for Downloader's Extra (com.download.library): what a download was asked for.
package com.download.library;

public class Extra {
    private final String url;

    Extra(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
