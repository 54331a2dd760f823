/*
 * Shows an external web page whose address arrives in the launching Intent under the
 * "soc_device_url" extra. onCreate builds the app bar, then sets up the WebView with geolocation,
 * content and file access turned off and JavaScript, zoom and DOM storage turned on, and only then
 * loads the URL if it passes the check. The inner WebClient keeps every navigation inside the same
 * WebView, logs page and error events, and hands SSL errors to CertificateUtil2. The back key
 * walks the page history before leaving, and onDestroy releases the WebView and clears the field
 * that onBackPressed tests.
 */
package com.huawei.smarthome.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import cafebabe.CertificateUtil2;
import cafebabe.Logger;
import cafebabe.WebResourceInterceptor;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.utils.HttpUtil;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 加载外链 url
 */
@SuppressLint("SetJavaScriptEnabled")
public class ShowSocDeviceActivity extends BaseActivity {
    private static final String TAG = ShowSocDeviceActivity.class.getSimpleName();

    /**
     * Null before initWebViewData runs and again after onDestroy; onBackPressed checks for this.
     */
    private WebView mWebView;
    private HwAppBar mHwAppBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Object[] logMessage = {"onCreate"};
        Logger.printLog(TAG, Logger.joinMessage(logMessage, "|"));
        Logger.saveLog(TAG, logMessage);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_soc_device);
        // setContentView must run before both init methods, because they look up their views with
        // findViewById.
        initAppBar();
        initWebViewData();
    }

    private void initAppBar() {
        mHwAppBar = findViewById(R.id.soc_device_appbar);
        // The "more" icon is shown only outside the global region; its click handler below does
        // nothing.
        if (!CustCommUtil.isGlobalRegion()) {
            mHwAppBar.setRightIconImage(R.drawable.icon_more_black);
        }
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                onBackPressed();
            }

            @Override
            public void onRightIconClick() {
            }
        });
    }

    private void initWebViewData() {
        mWebView = findViewById(R.id.main_web_view);
        WebClient webClient = new WebClient();
        mWebView.setWebViewClient(webClient);

        // Removes these named JavaScript bridges so they are not exposed to the pages loaded here.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setGeolocationEnabled(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(false);
        // js support
        webSettings.setJavaScriptEnabled(true);
        // support zoom
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        Intent intent = getIntent();
        // With no Intent the WebView stays set up but blank.
        if (intent == null) {
            Logger.error(true, TAG, "intent is null!");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String url = safeIntent.getStringExtra("soc_device_url");
        // The page is loaded only when HttpUtil.checkUri accepts the extra; otherwise nothing is
        // loaded and nothing is logged.
        if (HttpUtil.checkUri(url)) {
            mWebView.loadUrl(url);
            Object[] logMessage = {"initWebViewData load url"};
            Logger.printLog(TAG, Logger.joinMessage(logMessage, "|"));
            Logger.saveLog(TAG, logMessage);
        }
    }

    @Override
    public void onBackPressed() {
        // After onDestroy the field is null, so the press is ignored rather than finishing the
        // activity.
        if (mWebView == null) {
            return;
        }
        // Steps back through the page history first and leaves the activity only from the first
        // page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Child views are removed before destroy, and the field is cleared so later calls see
            // null.
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    /**
     * 内部类，拦截页面的状态信息
     *
     */
    final class WebClient extends WebResourceInterceptor {
        /**
         * Lollipop and later overload: turns the request into a URL string, using an empty string
         * when the request or its URI is null, and defers to the String overload.
         */
        @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = "";
            if (request != null && request.getUrl() != null) {
                url = request.getUrl().toString();
            }
            return shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // A null view returns false, which leaves the navigation to the WebView's own
            // handling.
            if (webView == null) {
                Logger.warn(true, TAG, "shouldOverrideUrlLoading view is null");
                return false;
            }
            Object[] logMessage = {"shouldOverrideUrlLoading"};
            Logger.printLog(TAG, Logger.joinMessage(logMessage, "|"));
            Logger.saveLog(TAG, logMessage);
            // Loads the target in this same WebView and returns true so the WebView does not also
            // load it itself.
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Object[] logMessage = {"onPageStarted"};
            Logger.printLog(TAG, Logger.joinMessage(logMessage, "|"));
            Logger.saveLog(TAG, logMessage);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Object[] logMessage = {"onPageFinished"};
            Logger.printLog(TAG, Logger.joinMessage(logMessage, "|"));
            Logger.saveLog(TAG, logMessage);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Object[] logMessage = {"onReceivedSslError"};
            Logger.printLog(TAG, Logger.joinMessage(logMessage, "|"));
            Logger.saveLog(TAG, logMessage);
            // The SSL decision is delegated to CertificateUtil2 with this activity as context;
            // super is not called, so the superclass's SSL handling does not run.
            if (error != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, error, ShowSocDeviceActivity.this);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Object[] logMessage = {"onReceivedError"};
            Logger.printLog(TAG, Logger.joinMessage(logMessage, "|"));
            Logger.saveLog(TAG, logMessage);
            // The error callbacks only log, then defer to the superclass.
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            Object[] logMessage = {"onReceivedHttpError"};
            Logger.printLog(TAG, Logger.joinMessage(logMessage, "|"));
            Logger.saveLog(TAG, logMessage);
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }
}
