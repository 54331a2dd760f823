package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView set-up, tear-down and outside links of the FAQ article page (FaqDetailActivity).
 */
public final class WebViewHelper {
    private static final String TAG = WebViewHelper.class.getSimpleName();

    private WebViewHelper() {
    }

    /**
     * Settings of FaqDetailActivity's article WebView (its page calls the "hilink" script bridge):
     * the same as WebViewBaseActivity sets, and the injectable system bridges removed.
     */
    public static void initWebViewSettings(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * Releases FaqDetailActivity's WebView in onDestroy: detached from its parent, then destroyed.
     */
    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * Opens a link of the FAQ page in the browser (FaqDetailActivity: article links with false, the
     * router's LAN settings page with true). A LAN page is a plain address the URL check refuses,
     * so only links that are not LAN pages must pass UrlValidator.
     */
    public static void openUrl(Context context, String url, boolean isLocalPage) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (!isLocalPage && !UrlValidator.isValidUrl(url)) {
            Logger.printError(true, TAG, "openUrl: invalid url");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Logger.printError(true, TAG, "openUrl: no browser");
            return;
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
