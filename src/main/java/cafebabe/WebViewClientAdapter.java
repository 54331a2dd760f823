package cafebabe;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.widget.p;

public final class WebViewClientAdapter extends WebViewClient {
    final p listener;

    public WebViewClientAdapter(p webViewHost) {
        this.listener = webViewHost;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Returning true stops the WebView from loading the URL itself. Otherwise the default
        // handling applies.
        if (p.Ɩ(this.listener).і(str)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        p.Ɩ(this.listener).ι(this.listener);
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String failingUrl) {
        p.Ɩ(this.listener).Ι(this.listener, failingUrl);
        super.onReceivedError(webView, i, str, failingUrl);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // SSL errors are fully delegated. The superclass default, which cancels the load, is not
        // called here.
        p.Ɩ(this.listener).Ι(sslErrorHandler, sslError);
    }
}
