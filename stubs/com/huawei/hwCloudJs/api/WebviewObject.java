/*
 * Stand-in for the JS bridge SDK base of a script interface object that needs its WebView.
 */
package com.huawei.hwCloudJs.api;

import android.webkit.WebView;

public class WebviewObject {
    protected WebView webView;

    public void setWebView(WebView webView) {
        this.webView = webView;
    }
}
