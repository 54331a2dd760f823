/*
 * A Runnable that logs the script call under the detail activity's tag through both log writers,
 * then loads "javascript:setShareMessage()" into the held WebView, which calls that page function.
 */
package com.huawei.smarthome.activity;

import android.webkit.WebView;

import cafebabe.Logger;

final class ShareMessageInjector implements Runnable {

    final VmallDetailActivity.PageWebViewClient pageWebViewClient;

    final WebView webView;

    ShareMessageInjector(VmallDetailActivity.PageWebViewClient pageWebViewClient, WebView webView) {
        this.pageWebViewClient = pageWebViewClient;
        this.webView = webView;
    }

    @Override
    public final void run() {
        String tag = VmallDetailActivity.TAG;

        Object[] objArr = new Object[]{"javascript:setShareMessage()"};
        Logger.writeLog(tag, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(tag, objArr);
        this.webView.loadUrl("javascript:setShareMessage()");
    }
}
