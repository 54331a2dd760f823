/*
 * Hosts third-party account web pages in a WebView. onCreate accepts the launch only when the
 * intent's url extra passes UriUtils.checkUri, starts with the cloud root path or with some
 * third-party OAuth URL, and the subclass's isUrlAccepted agrees; otherwise the activity finishes.
 * An accepted URL loads into a restricted WebView whose clients drive a progress bar, swap to a
 * no-network layout on load errors while offline, and ask the subclass's shouldInterceptUri about
 * each navigation. Clicks on the no-network layout rerun the same reload-or-hide logic, and
 * lifecycle callbacks pause WebView timers, toggle screenshot protection and destroy the WebView.
 */
package com.huawei.smarthome.mine.thirdparty.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.CertificateUtil2;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;
import cafebabe.ClassResolver;
import cafebabe.ThirdPartyInfoHolder;
import cafebabe.ThirdPartyManager;
import cafebabe.UriUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.mine.thirdparty.ui.NoActionWebView;

/**
 * 三方个人中心页面基类，封装了公共的链接打开等功能，并提供了抽象方法区分不同的三方打开行为
 */
public abstract class ThirdBaseWebActivity extends BaseActivity implements View.OnClickListener
{
    private static final String TAG = ThirdBaseWebActivity.class.getSimpleName();

    /**
     * 要加载的url
     */
    String url;

    /**
     * WebView view
     */
    NoActionWebView webView;

    /**
     * 网络异常的布局
     */
    LinearLayout noNetworkLayout;

    /**
     * Shown when each page starts and hidden when it finishes or once progress passes 80; it stays
     * null when the launch is rejected.
     */
    private ProgressBar mProgressBar = null;

    /**
     * Kept so that onConfigurationChanged can recompute its margins after rotation or resizing.
     */
    private HwAppBar appBar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_auth);

        // Set to true only after every check passes; any failed check leaves it false and the
        // activity finishes below.
        boolean canReactStart = false;

        // On a restricted build no URL is examined and the page closes at once.
        if (!CustCommUtil.isRestrictedVersion())
        {
            Intent intent = getIntent();
            if (intent == null)
            {
                Logger.printLog(true, TAG, "intent is null, finish");
            }
            else
            {
                url = intent.getStringExtra("url");
                if (url != null)
                {
                    boolean isValidUrl = false;
                    // The URL is whitelisted by string prefix: a URL that begins with the cloud
                    // root path passes at once, and any other URL must begin with the OAuth URL of
                    // some registered third party.
                    if (UriUtils.checkUri(url))
                    {
                        String cloudUrlRootPath = IotHostManager.getInstance().getCloudUrlRootPath();
                        // The root path must itself pass checkUri and be non-empty, because
                        // startsWith with an empty prefix would match every URL.
                        if (UriUtils.checkUri(cloudUrlRootPath) && !TextUtils.isEmpty(cloudUrlRootPath)
                            && url.startsWith(cloudUrlRootPath))
                        {
                            isValidUrl = true;
                        }

                        if (!isValidUrl)
                        {
                            // 判断调起的URL是否在链接白名单中
                            for (ThirdPartyInfoHolder thirdPartyInfoHolder : ThirdPartyManager.getThirdPartyList())
                            {
                                // Null holders and holders without info are skipped, and an empty
                                // OAuth URL counts as no match for the same empty-prefix reason.
                                if (thirdPartyInfoHolder == null)
                                {
                                    continue;
                                }
                                String oauthUrl;
                                if (thirdPartyInfoHolder.thirdPartyInfo == null)
                                {
                                    oauthUrl = "";
                                }
                                else
                                {
                                    oauthUrl = thirdPartyInfoHolder.thirdPartyInfo.getOauthUrl();
                                }
                                if (!TextUtils.isEmpty(oauthUrl)
                                    && url.startsWith(oauthUrl))
                                {
                                    isValidUrl = true;
                                    break;
                                }
                            }
                        }
                    }

                    // isUrlAccepted is consulted only after the whitelist passes, so a subclass
                    // can narrow the accepted set but never widen it.
                    if (!isValidUrl)
                    {
                        Logger.printLog(true, TAG, "invalid url, finish");
                    }
                    else if (isUrlAccepted())
                    {
                        canReactStart = true;
                    }
                }
            }
        }

        if (canReactStart)
        {
            // Views are looked up only on the accepted path, so after a rejection webView,
            // noNetworkLayout, mProgressBar and appBar all remain null.
            changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
            appBar = findViewById(R.id.third_device_auth_bar);
            appBar.setTitle(getPageTitle());
            appBar.setAppBarListener(new HwAppBar.AppBarListener() {
                @Override
                public void onLeftIconClick() {
                    onBackPressed();
                }
            });

            mProgressBar = findViewById(R.id.loading_web_top_pb);
            webView = findViewById(R.id.webView);
            noNetworkLayout = findViewById(R.id.no_network_layout);
            noNetworkLayout.setOnClickListener(this);
            findViewById(R.id.check_network).setOnClickListener(this);

            updateRootViewMarginDefault(findViewById(R.id.activity_third_auth));

            if (webView != null)
            {
                // JavaScript and DOM storage are turned on for the page. File and content access,
                // cross access from file URLs, geolocation, zoom and caching are turned off, and
                // the user agent is replaced by a fixed string.
                WebSettings webSetting = webView.getSettings();
                webSetting.setDisplayZoomControls(false);
                webSetting.setSupportZoom(false);
                webSetting.setJavaScriptEnabled(true);
                webSetting.setAllowFileAccess(false);
                webSetting.setAllowContentAccess(false);
                webSetting.setDomStorageEnabled(true);
                webSetting.setDefaultTextEncodingName("UTF-8");
                webSetting.setBuiltInZoomControls(false);
                webSetting.setUserAgentString("SmartPhone1.1");
                webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
                webSetting.setAllowFileAccessFromFileURLs(false);
                webSetting.setAllowUniversalAccessFromFileURLs(false);
                webSetting.setGeolocationEnabled(false);
                // This is a static call, so it turns off remote debugging for every WebView in the
                // process, not just this one.
                WebView.setWebContentsDebuggingEnabled(false);
                // Both clients are attached before loadUrl so that the first page's progress,
                // errors and navigations reach the callbacks below.
                webView.setWebChromeClient(webChromeClient);
                webView.setWebViewClient(webViewClient);
                webView.clearCache(true);
                // Removes any JavaScript bridge registered under these names before content loads.
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
                webView.removeJavascriptInterface("accessibility");
                webView.removeJavascriptInterface("accessibilityTraversal");
                // 移除WebView缓存的Cookies
                try
                {
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("cleanCookie").invoke(null);
                }
                catch (Throwable e)
                {
                    // Reflection wraps failures from the invoked method, so the cause is rethrown
                    // when present and the wrapper only otherwise; rethrow lets checked exceptions
                    // pass without a throws clause.
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                webView.loadUrl(url);
            }

            updateViewMargin(appBar);
        }
        else
        {
            // Reached for a restricted build, a missing intent, a missing or non-whitelisted url,
            // or a refusal by the subclass.
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // A null view is ignored rather than dispatched.
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.check_network:
                // Opens the system Wi-Fi settings so the user can reconnect; nothing is reloaded
                // here.
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
                break;
            case R.id.no_network_layout:
                Logger.debug(true, TAG, "no_network_click");
                // Connectivity is sampled once, and a toast is shown if offline. The runnable then
                // performs the same visibility swap as onReceivedError, using that snapshot.
                final boolean networkConnected = NetworkUtils2.isNetworkConnected(this);
                if (!networkConnected) {
                    ToastUtil.showSafeToast(this, R.string.msg_no_network);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (networkConnected) {
                            // The page reloads only when the WebView was hidden, so a tap while
                            // the page is already showing does not refresh it.
                            if (webView != null && webView.getVisibility() != View.VISIBLE) {
                                webView.setVisibility(View.VISIBLE);
                                webView.loadUrl(url);
                            }
                            if (noNetworkLayout != null) {
                                noNetworkLayout.setVisibility(View.GONE);
                            }
                        } else {
                            if (webView != null && webView.getVisibility() != View.GONE) {
                                // Loading about:blank before hiding replaces whatever partial or
                                // error page was showing.
                                webView.loadUrl("about:blank");
                                webView.setVisibility(View.GONE);
                            }
                            if (noNetworkLayout != null) {
                                noNetworkLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // resumeTimers and pauseTimers act on all WebViews in the process, so each resume here
            // is matched by the pause in onPause.
            webView.resumeTimers();
        }
        // Screenshot protection is on only while the page is visible, and only for subclasses that
        // return true from isNetworkMonitored.
        if (isNetworkMonitored()) {
            CommonLibUtil.setScreenshotSecure(this, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.pauseTimers();
        }
        if (isNetworkMonitored()) {
            CommonLibUtil.setScreenshotSecure(this, false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The WebView is cleared and destroyed before super.onDestroy. The null check covers
        // launches rejected in onCreate, which still reach onDestroy.
        if (webView != null) {
            webView.clearCache(true);
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateViewMargin(appBar);
    }

    /**
     * Handles every load in this WebView. Page callbacks drive the progress bar, both
     * onReceivedError variants swap in the no-network layout when offline, and both
     * shouldOverrideUrlLoading variants defer to shouldInterceptUri.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
            Object[] logParams = {"onPageStarted"};
            Logger.record(TAG, Logger.joinParams(logParams, "|"));
            Logger.info(TAG, logParams);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }
            Object[] logParams = {"onPageFinished"};
            Logger.record(TAG, Logger.joinParams(logParams, "|"));
            Logger.info(TAG, logParams);
        }

        @Override
        public void onReceivedError(WebView view, final int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On these versions the request-based callback below already handles the error.
                return;
            }
            Logger.printLog(true, TAG, "onReceivedError errorCode : ", errorCode);
            final boolean networkConnected = NetworkUtils2.isNetworkConnected(ThirdBaseWebActivity.this);
            if (!networkConnected) {
                ToastUtil.showSafeToast(ThirdBaseWebActivity.this, R.string.msg_no_network);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (networkConnected) {
                        if (webView != null && webView.getVisibility() != View.VISIBLE) {
                            webView.setVisibility(View.VISIBLE);
                            // Here url is the activity's launch URL field, not failingUrl, so
                            // recovery restarts from the original page.
                            webView.loadUrl(url);
                        }
                        if (noNetworkLayout != null) {
                            noNetworkLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (webView != null && webView.getVisibility() != View.GONE) {
                            webView.loadUrl("about:blank");
                            webView.setVisibility(View.GONE);
                        }
                        if (noNetworkLayout != null) {
                            noNetworkLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, final WebResourceRequest request, final WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger.printLog(true, TAG, "onReceivedError error : ", error.getErrorCode());
            } else {
                Logger.printLog(true, TAG, "onReceivedError");
            }
            // This callback receives errors for any failing resource, not only the main page, so
            // an offline subresource error also swaps in the no-network layout.
            final boolean networkConnected = NetworkUtils2.isNetworkConnected(ThirdBaseWebActivity.this);
            if (!networkConnected) {
                ToastUtil.showSafeToast(ThirdBaseWebActivity.this, R.string.msg_no_network);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (networkConnected) {
                        if (webView != null && webView.getVisibility() != View.VISIBLE) {
                            webView.setVisibility(View.VISIBLE);
                            webView.loadUrl(url);
                        }
                        if (noNetworkLayout != null) {
                            noNetworkLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (webView != null && webView.getVisibility() != View.GONE) {
                            webView.loadUrl("about:blank");
                            webView.setVisibility(View.GONE);
                        }
                        if (noNetworkLayout != null) {
                            noNetworkLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            Logger.printLog(true, TAG, "onReceivedSslError");
            // super is not called, so the proceed-or-cancel decision on the handler is left to
            // CertificateUtil2.verifyWebViewCertificate.
            if (sslError != null) {
                CertificateUtil2.verifyWebViewCertificate(sslErrorHandler, sslError, ThirdBaseWebActivity.this);
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // HTTP error statuses are only logged; the page stays visible and the no-network
            // layout is not shown.
            super.onReceivedHttpError(view, request, errorResponse);
            if (errorResponse == null) {
                Logger.printLog(true, TAG, "onReceivedHttpError");
            } else {
                Logger.printLog(true,
                        TAG, "onReceivedHttpError StatusCode = ", errorResponse.getStatusCode());
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean keepOverloading;
            // Returning true stops the WebView from loading the link. An empty URL is always
            // blocked; otherwise the subclass decides, and false lets the link load in place.
            if (TextUtils.isEmpty(url)) {
                keepOverloading = true;
            } else {
                keepOverloading = shouldInterceptUri(Uri.parse(url));
            }
            return keepOverloading;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            boolean keepOverloading;
            // The same rule holds for the request-based callback: a null request is blocked, and
            // otherwise its URL goes to shouldInterceptUri.
            if (request == null) {
                keepOverloading = true;
            } else {
                keepOverloading = shouldInterceptUri(request.getUrl());
            }
            return keepOverloading;
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            Object[] logParams = {"onReceivedTitle : ", title};
            Logger.record(ThirdBaseWebActivity.TAG, Logger.joinParams(logParams, "|"));
            Logger.info(ThirdBaseWebActivity.TAG, logParams);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Object[] logParams = {"onProgressChanged : ", newProgress};
            Logger.record(ThirdBaseWebActivity.TAG, Logger.joinParams(logParams, "|"));
            Logger.info(ThirdBaseWebActivity.TAG, logParams);
            super.onProgressChanged(view, newProgress);
            if (mProgressBar != null) {
                // Above 80 the bar is hidden early, so 85 hides it. At 50 the bar is updated only
                // if onPageStarted has already made it visible.
                if (newProgress > 80) {
                    mProgressBar.setVisibility(View.GONE);
                } else if (mProgressBar.getVisibility() == View.VISIBLE) {
                    mProgressBar.setProgress(newProgress);
                }
            }
        }
    };

    /**
     * 设置网页Title
     *
     * @return Title
     */
    public abstract String getPageTitle();

    /**
     * 判断是否允许跳转到此界面
     *
     * @return true:允许跳转
     */
    public abstract boolean isUrlAccepted();

    /**
     * 页面可见期间是否开启CommonLibUtil.setScreenshotSecure
     *
     * @return 是否开启
     */
    public abstract boolean isNetworkMonitored();

    /**
     * 链接拦截方法
     *
     * @param uri 要拦截的URI
     * @return 是否拦截此链接, true-拦截，false-不拦截
     */
    public abstract boolean shouldInterceptUri(Uri uri);

    // 不声明受检异常地抛出原始异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred T lets a checked exception escape without a throws
        // clause. The RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
