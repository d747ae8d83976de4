// Stand-in for Downloader's DownloadListenerAdapter (com.download.library): progress and result callbacks.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /** throwable is null on success, path null on failure. */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
