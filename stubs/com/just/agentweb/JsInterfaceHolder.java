// Stand-in for AgentWeb's JsInterfaceHolder (com.just.agentweb): registers Java objects for the page's scripts.
package com.just.agentweb;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.Method;

public class JsInterfaceHolder {
    private final WebView webView;

    JsInterfaceHolder(WebView webView) {
        this.webView = webView;
    }

    /** Only objects with @JavascriptInterface methods are taken. */
    public JsInterfaceHolder addJavaObject(String name, Object object) {
        boolean annotated = false;
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) annotated = true;
        }
        if (!annotated) {
            throw new IllegalArgumentException("this object has not offer method javascript to call , please check addJavascriptInterface annotation was be added");
        }
        webView.addJavascriptInterface(object, name);
        return this;
    }
}
