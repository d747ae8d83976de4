// Stand-in for Downloader (com.download.library): entry point of downloads.
package com.download.library;

import android.content.Context;

public class DownloadImpl {
    private static volatile DownloadImpl instance;
    private final Context context;

    private DownloadImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DownloadImpl getInstance(Context context) {
        if (instance == null) instance = new DownloadImpl(context);
        return instance;
    }

    public ResourceRequest with(String url) {
        return new ResourceRequest(context, url);
    }
}
