// Stand-in for Qiyu's UnicornImageLoader (com.qiyukf.unicorn.api): the image loader the app hands the SDK.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
