/*
 * Stand-in for the JS bridge SDK hooks into the loading of the bridge WebView.
 */
package com.huawei.hwCloudJs.api;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface IJsWebview {
    boolean overrideUrlLoading(WebView view, String url);

    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);
}
