/*
 * Bridge object exposed to WebView JavaScript. openImage finds the tapped image URL in the page's
 * image list and opens a preview of the whole list, starting at that image.
 */
package com.landarix.hnxy.box.util.web

import android.content.Context
import android.webkit.JavascriptInterface

import app.util.click.ClickDebounce
import app.image2.ImageHelper

class MJavascriptInterface {
    private var context: Context? = null

    constructor(context: Context) {
        this.context = context
    }


    /**
         * 打开图片
         */
        @JavascriptInterface
        @ClickDebounce
        fun openImage(img: String, imgs: Array<String>) {
            // Only the first match is used, and if img is not in imgs nothing opens; for example,
            // an img equal to imgs[2] previews the list from index 2.
            for (i in imgs.indices) {
                if (img == imgs[i]) {
                    val urlList: ArrayList<String> = ArrayList()
                    for (s in imgs) {
                        urlList.add(s)
                    }
                    context?.let { ImageHelper.previewImages(it, urlList, i, false) }
                    break
                }
            }
        }

        @JavascriptInterface
        fun openVideo(video: String, videos: Array<String>) {
    }

}
