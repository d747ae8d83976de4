/*
 * WebViewClient that enables JavaScript, injects click handlers after each page finishes, and
 * shows a LoadSir error view when the main frame fails to load. The error view is registered on
 * the first main-frame error and reused after that. Its retry callback reloads the failed URL, and
 * the next onPageStarted switches back to the success view.
 */
package com.landarix.hnxy.box.util.web

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import app.util.view.register
import app.util.view.showError

import com.kingja.loadsir.core.LoadService

class MyWebViewClient : WebViewClient() {
    private var loadsir: LoadService<Any>? = null
     private fun addImageClickListener(view: WebView) {
         //这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
         view.loadUrl("javascript:(function(){" +
                 "var imgScrs= [];" +
                 "var objs = document.getElementsByTagName(\"img\"); " +
                 "for(var i=0;i<objs.length;i++)  " +
                 "{" +
                 "imgScrs.push(objs[i].src); " +
                 " objs[i].onclick=function()  " +
                 "    {  " +
                 "        window.imagelistener.openImage(this.src,imgScrs);  " +
                 "    }  " +
                 "}" +
                 "var videoScrs= [];" +
                 "var videoObj = document.getElementsByTagName(\"video\"); " +
                 "for(var j=0;j<videoObj.length;j++)  " +
                 "{" +
                 "videoScrs.push(videoObj[j].src); " +
                 " videoObj[j].onclick=function()  " +
                 "    {  " +
                 "        window.imagelistener.openVideo(this.src,videoScrs);  " +
                 "    }  " +
                 "}" +
                 "})()")
     }


    override fun onPageFinished(view: WebView, url: String?) {
        view.settings.javaScriptEnabled = true
        super.onPageFinished(view, url)
        addImageClickListener(view)
    }
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        view.settings.javaScriptEnabled = true
        super.onPageStarted(view, url, favicon)
        loadsir?.showSuccess()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Errors for subresources such as images or scripts are ignored, so one broken asset does
        // not replace the whole page with the error view.
        if (request?.isForMainFrame != true) return
        if (loadsir == null) {
            loadsir = view?.run {
                this.register {
                    this.loadUrl(request?.url.toString())
                }
            }
        }
        loadsir?.showError()
    }
}
