/*
 * Runnable posted to the UI thread that loads a URL, typically a `javascript:` call built by
 * `WebViewBridge`, into the bridge's WebView. Before each load it sets JavaScript on and file and
 * content access off.
 */
package cafebabe;

/**
 * js调用类
 */
public final class JsCallTask implements Runnable {
    final WebViewBridge bridge;

    final String url;

    /**
     * 构造函数
     *
     * @param bridge WebViewBridge
     * @param url url
     */
    public JsCallTask(WebViewBridge bridge, String url) {
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public final void run() {
        // After `release` has nulled the WebView, the task does nothing.
        if (bridge.mWebView != null) {
            if (url.startsWith("file://")) {
                if (DomainWhiteList.isDomainCheckEnabled()) {
                    return;
                }
            }
            bridge.mWebView.getSettings().setJavaScriptEnabled(true);
            bridge.mWebView.getSettings().setAllowFileAccess(false);
            bridge.mWebView.getSettings().setAllowContentAccess(false);
            bridge.mWebView.loadUrl(url);
        }
    }
}
