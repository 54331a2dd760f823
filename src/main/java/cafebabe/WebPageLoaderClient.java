package cafebabe;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

/**
 * WebView 客户端
 */
public final class WebPageLoaderClient extends WebViewClient {
    final WebPageLoader loader;

    public WebPageLoaderClient(WebPageLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Object[] logArgs = {"onPageStarted"};
        Logger.writeToFile(WebPageLoader.TAG, Logger.join(logArgs, "|"));
        Logger.debug(WebPageLoader.TAG, logArgs);
        // onPageStarted can fire again for redirects and reloads. The flag makes the delayed
        // message 9 go out at most once per loader, since nothing here sets it back to true.
        if (loader.pendingFirstLoad) {
            // 仅在首次开始加载时启动加载超时计时
            loader.pendingFirstLoad = false;
            loader.handler.sendEmptyMessageDelayed(9, 1000);
        }
    }

    /**
     * 加载页面结束
     *
     * @param view WebView
     * @param url  页面URL
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        Object[] logArgs = {"onPageFinished()"};
        Logger.writeToFile(WebPageLoader.TAG, Logger.join(logArgs, "|"));
        Logger.debug(WebPageLoader.TAG, logArgs);
        super.onPageFinished(view, url);
        // Removing message 9 first means it only fires if no page finished within 1000 ms of the
        // first start. Message 8 then follows 20 ms later.
        loader.handler.removeMessages(9);
        loader.handler.sendEmptyMessageDelayed(8, 20);
    }

    /**
     * 收到证书错误
     *
     * @param webView WebView
     * @param handler 错误处理器
     * @param error   SSL错误
     */
    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        Logger.printLog(true, WebPageLoader.TAG, "onReceivedSslError");
        if (error != null) {
            CertificateUtil2.verifyWebViewCertificate(handler, error, loader.activity);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        if (error != null) {
            Integer.valueOf(error.getErrorCode());
        }
        Object[] logArgs = {"onErrorCode"};
        Logger.writeToFile(WebPageLoader.TAG, Logger.join(logArgs, "|"));
        Logger.debug(WebPageLoader.TAG, logArgs);
        // Only a failure of the main page blanks the WebView and sends message -1; failed
        // subresources are just logged. The main page is matched by exact string against mUrl, so
        // a redirected or differently written URL will not match.
        if (request != null && request.getUrl() != null && TextUtils.equals(request.getUrl().toString(), loader.mUrl)) {
            if (loader.mWebView != null) {
                loader.mWebView.loadUrl("about:blank");
            }
            loader.handler.sendEmptyMessage(-1);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(webView, request, errorResponse);
        if (errorResponse != null) {
            Integer.valueOf(errorResponse.getStatusCode());
        }
        Object[] logArgs = {"onErrorCode"};
        Logger.writeToFile(WebPageLoader.TAG, Logger.join(logArgs, "|"));
        Logger.debug(WebPageLoader.TAG, logArgs);
        // Same main-page rule as onReceivedError, applied to HTTP status errors.
        if (request != null && request.getUrl() != null && TextUtils.equals(request.getUrl().toString(), loader.mUrl)) {
            if (loader.mWebView != null) {
                loader.mWebView.loadUrl("about:blank");
            }
            loader.handler.sendEmptyMessage(-1);
        }
    }
}
