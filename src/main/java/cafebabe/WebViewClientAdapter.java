/*
 * Forwards WebView client events to the object that p.Ɩ returns for the held listener.
 */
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
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A true result from і consumes the URL so the WebView does not load it; otherwise the
        // default handling applies.
        if (p.Ɩ(this.listener).і(url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        p.Ɩ(this.listener).ι(this.listener);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        p.Ɩ(this.listener).Ι(this.listener, failingUrl);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // super is not called, so WebViewClient's default cancel does not run and the handler's
        // decision is left to the forwarded call.
        p.Ɩ(this.listener).Ι(sslErrorHandler, sslError);
    }
}
