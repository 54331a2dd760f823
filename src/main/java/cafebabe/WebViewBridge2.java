/*
 * Base class for a JavaScript bridge that holds an Activity and a WebView. loadUrl and commErrCode
 * both switch to the UI thread via runOnUiThread, reset WebView settings and then load a URL or a
 * javascript: script. setActivity must be called before loadUrl, commErrCode or setActivityFinish,
 * since they use activity without a null check. A null webView turns the posted task into a no-op.
 * config is an empty JavaScript hook that subclasses may override.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

public abstract class WebViewBridge2 {
    private static final String TAG = WebViewBridge2.class.getSimpleName();

    private Activity activity;

    /**
     * Set via setWebView; it is read on the UI thread inside the posted tasks.
     */
    WebView webView;

    @JavascriptInterface
    public void config(String first, String second, String third, String fourth) {
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void setWebView(WebView webView) {
        this.webView = webView;
    }

    /**
     * Empty or null URLs are ignored before anything is posted.
     */
    public final void loadUrl(final String url) {
        if (!TextUtils.isEmpty(url)) {
            this.activity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    if (WebViewBridge2.this.webView != null) {
                        if (url.startsWith("file://")) {
                            WebViewBridge2.this.webView.getSettings().setJavaScriptEnabled(false);
                        } else {
                            WebViewBridge2.this.webView.getSettings().setJavaScriptEnabled(true);
                        }
                        WebViewBridge2.this.webView.getSettings().setGeolocationEnabled(false);
                        WebViewBridge2.this.webView.getSettings().setAllowFileAccess(false);
                        WebViewBridge2.this.webView.getSettings().setAllowContentAccess(false);
                        WebViewBridge2.this.webView.loadUrl(url);
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void setActivityFinish() {
        this.activity.finish();
    }

    /**
     * Calls the page's JavaScript function named by callback with a JSON string argument. For
     * example, errCode 5 with callback "onErr" gives javascript:onErr('{"errcode":5}'). errCode -2
     * is reported as errcode 10.
     */
    public final void commErrCode(int errCode, String callback) {
        String script;
        if (errCode == -2) {
            JSONObject object = new JSONObject();
            object.put("errcode", Integer.valueOf(10));
            script = "javascript:" + callback + "('" + JSONObject.toJSONString(object) + "')";
        } else {
            JSONObject object = new JSONObject();
            object.put("errcode", Integer.valueOf(errCode));
            script = "javascript:" + callback + "('" + JSONObject.toJSONString(object) + "')";
        }
        final String finalScript = script;
        if (!TextUtils.isEmpty(script)) {
            this.activity.runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    if (WebViewBridge2.this.webView != null) {
                        // The script always starts with "javascript:", so this path always enables
                        // JavaScript.
                        if (finalScript.startsWith("file://")) {
                            WebViewBridge2.this.webView.getSettings().setJavaScriptEnabled(false);
                        } else {
                            WebViewBridge2.this.webView.getSettings().setJavaScriptEnabled(true);
                        }
                        WebViewBridge2.this.webView.getSettings().setGeolocationEnabled(false);
                        WebViewBridge2.this.webView.getSettings().setAllowFileAccess(false);
                        WebViewBridge2.this.webView.getSettings().setAllowContentAccess(false);
                        WebViewBridge2.this.webView.loadUrl(finalScript);
                    }
                }
            });
        }
    }
}
