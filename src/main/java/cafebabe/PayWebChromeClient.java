/*
 * Forwards WebView page events to the p host: load progress sets the visibility and progress of
 * the object from p.Ӏ, while JavaScript prompts and page titles go to the object from p.І.
 */
package cafebabe;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alipay.sdk.widget.p;

public final class PayWebChromeClient extends WebChromeClient {
    final p webViewHost;

    public PayWebChromeClient(p webViewHost) {
        this.webViewHost = webViewHost;
    }

    @Override
    public final void onProgressChanged(WebView view, int webProgress) {
        // Below 100 the object is shown if its visibility is 4, the value of View.INVISIBLE, and
        // takes the progress; at 100 it is hidden.
        if (100 != webProgress) {
            if (4 == p.Ӏ(this.webViewHost).getVisibility()) {
                p.Ӏ(this.webViewHost).setVisibility(View.VISIBLE);
            }
            p.Ӏ(this.webViewHost).setProgress(webProgress);
            return;
        }
        p.Ӏ(this.webViewHost).setVisibility(View.INVISIBLE);
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Per WebChromeClient, returning true means the prompt was handled and WebView shows no
        // default dialog.
        return p.І(this.webViewHost).ǃ(message, result);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        p.І(this.webViewHost).ı(this.webViewHost, title);
    }
}
