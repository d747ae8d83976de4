// Stand-in for Downloader's ResourceRequest (com.download.library): downloads one URL to a file over HTTP on a
// worker thread, reporting progress and the result on the main thread.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ResourceRequest {
    private final Context context;
    private final String url;
    private File target;
    private boolean forceDownload;
    private boolean enableIndicator = true;

    ResourceRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /** A directory gets the file named after the URL's last path segment. */
    public ResourceRequest target(File target) {
        this.target = target;
        return this;
    }

    public ResourceRequest setForceDownload(boolean force) {
        forceDownload = force;
        return this;
    }

    /**
     * The flag is stored but never read in this stub, so no download notification is ever shown;
     * in the library it turns that notification on or off.
     */
    public ResourceRequest setEnableIndicator(boolean enable) {
        enableIndicator = enable;
        return this;
    }

    public void enqueue(final DownloadListenerAdapter listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Extra extra = new Extra(url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Throwable error = null;
                File file = null;
                try {
                    file = download(main, listener);
                } catch (Throwable t) {
                    error = t;
                }
                final Throwable failure = error;
                final Uri uri = file == null ? null : Uri.fromFile(file);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(failure, uri, url, extra);
                    }
                });
            }
        }, "Downloader").start();
    }

    private File download(Handler main, final DownloadListenerAdapter listener) throws IOException {
        File dir = target != null ? target : context.getExternalFilesDir(null);
        String name = Uri.parse(url).getLastPathSegment();
        File file = dir.isDirectory() || target == null ? new File(dir, name == null ? "download" : name) : dir;
        if (file.exists() && !forceDownload) return file;
        file.getParentFile().mkdirs();
        final long start = System.currentTimeMillis();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + url);
            final long length = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long loaded = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    loaded += n;
                    final long done = loaded;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(url, done, length, System.currentTimeMillis() - start);
                        }
                    });
                }
            }
        } finally {
            connection.disconnect();
        }
        return file;
    }
}
