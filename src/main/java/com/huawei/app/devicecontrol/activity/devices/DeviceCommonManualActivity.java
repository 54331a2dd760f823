/*
 * Shows a product's manual page in a WebView. The page address is the cloud root path, then the
 * product id from the launching intent, then File.separator and "manual/manual.html". onCreate
 * reads the intent, sets up the layout, moves the title below the status bar, configures the
 * WebView and loads the page. When the main page fails to load, the inner client replaces
 * webViewContainer with the no-network view; onRetryNetwork swaps it back and reloads. onPause and
 * onResume pause and resume WebView timers, and onDestroy destroys the WebView before the base
 * class teardown.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import cafebabe.BaseUtil;
import cafebabe.CertificateUtil2;
import cafebabe.DebugUtil;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.WebResourceInterceptor;

import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.File;

/**
 * Shows the manual page of a device product in a WebView.
 */
public class DeviceCommonManualActivity extends BaseSmarthomeWebviewActivity {
    private static final String TAG = DeviceCommonManualActivity.class.getSimpleName();

    /**
     * Holds either webViewContainer or the no-network view; the error handlers and onRetryNetwork
     * swap one for the other.
     */
    private ViewGroup contentContainer;
    private ViewGroup webViewContainer;
    /**
     * Built once in onCreate: for product id "X" and a '/' separator it is root +
     * "X/manual/manual.html". The API 23+ error handler compares failing URLs against it character
     * by character through TextUtils.equals.
     */
    private StringBuilder manualUrl;

    private WebView mWebView;
    private ManualWebViewClient manualWebClient;
    private WebChromeClient chromeClient;

    private ForegroundOverlayHelper commonHelper;
    private ImageView mBackImageView;

    private String mProductId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        commonHelper = new ForegroundOverlayHelper();
        // The dialog window style is applied before the layout is set and before the base onCreate
        // runs.
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);

        setContentView(R.layout.device_common_manual);
        super.onCreate(savedInstanceState);
        // handle extra data
        Intent intent = getIntent();
        // Without an intent there is no product id to build the URL from, so the screen closes.
        if (intent == null) {
            Logger.printLog(true, TAG, "intent == null");
            finish();
            return;
        }
        mProductId = new SafeIntent(intent).getStringExtra("key_device_prodid");
        // A missing id becomes "", so the URL then reduces to root + separator +
        // "manual/manual.html".
        if (mProductId == null) {
            mProductId = "";
            Logger.printLog(true, TAG, " mProductId is empty");
        }
        manualUrl = new StringBuilder(IotHostManager.getInstance().getCloudUrlRootPath())
                .append(mProductId).append(File.separator).append("manual/manual.html");

        contentContainer = (ViewGroup)findViewById(R.id.device_manual_content);
        webViewContainer = (ViewGroup)findViewById(R.id.device_manual_web_view_content);

        mWebView = (WebView)findViewById(R.id.device_manual_web_view);
        mBackImageView = (ImageView)findViewById(R.id.device_title_back_image);
        mBackImageView.setOnClickListener(this);
        LinearLayout manualTitleView = (LinearLayout)findViewById(R.id.device_manual_title_view);
        // The status bar height is read through a class resolved at runtime
        int statusBarHeight;
        try {
            Object[] args = {this};
            // Reflectively invokes a static getStatusBarHeight(Context) on the class the resolver
            // returns; the null receiver means a static call, and the Object result is unboxed to
            // int.
            statusBarHeight = (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("getStatusBarHeight", Context.class).invoke(null, args);
        } catch (Throwable e) {
            // A reflective call wraps the callee's exception in an InvocationTargetException, so
            // the cause is rethrown when present; otherwise the reflection failure itself is
            // rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // Only a positive height shifts the title. Params that are not margin params are wrapped
        // in new MarginLayoutParams, which copies their width and height.
        if (statusBarHeight > 0) {
            ViewGroup.LayoutParams layoutParams = manualTitleView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams
                    ? (ViewGroup.MarginLayoutParams)layoutParams : new ViewGroup.MarginLayoutParams(layoutParams);
            marginLayoutParams.setMargins(0, statusBarHeight, 0, 0);
            manualTitleView.setLayoutParams(marginLayoutParams);
        }
        manualWebClient = new ManualWebViewClient();
        chromeClient = new WebChromeClient();

        mWebView.setWebViewClient(manualWebClient);
        mWebView.setWebChromeClient(chromeClient);

        WebSettings webSettings = mWebView.getSettings();
        // 设置WebView是否使用预览模式加载界面
        webSettings.setUseWideViewPort(true);
        // 设置WebView是否使用概述模式加载界面
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 禁止访问文件
        webSettings.setAllowFileAccess(false);
        // 禁止js访问文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 禁止文件URL跨域访问
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 禁用Web视图保存密码的功能
        webSettings.setSavePassword(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setAppCacheEnabled(false);
        webSettings.setGeolocationEnabled(false);

        // Remote debugging of page contents is turned on only in debug builds, and only on API 19
        // (KITKAT) or later, where the method exists.
        if (DebugUtil.isDebug(BaseUtil.getAppContext()) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)) {
            mWebView.setWebContentsDebuggingEnabled(true);
        }

        // 设置WebView底层的滚动条是否显示
        mWebView.setVerticalScrollbarOverlay(true);
        // Exposes this activity to page scripts under the name "hilink", then drops three bridge
        // names some system WebViews register by default.
        mWebView.addJavascriptInterface(this, "hilink");
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");

        if (!TextUtils.isEmpty(manualUrl) && !manualUrl.toString().startsWith("file://")) {
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.loadUrl(manualUrl.toString());
        } else {
            mWebView.getSettings().setJavaScriptEnabled(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // mWebView is null after onDestroy. pauseTimers and resumeTimers act on every WebView in
        // the process, not just this one.
        if (mWebView != null) {
            mWebView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.resumeTimers();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == mBackImageView) {
            finish();
        }
    }

    /**
     * Turns load and certificate errors into view swaps and certificate checks; it reads the
     * activity's fields directly.
     */
    private final class ManualWebViewClient extends WebResourceInterceptor {
        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // From API 23 the request-based overload below also receives errors and applies the
            // main-URL check, so this legacy overload stops after the base call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            if ((noNetworkView != null) || (mWebView != null && contentContainer != null)) {
                // Each view is removed before adding the no-network view, so it is never added
                // twice; adding a view that already has a parent throws IllegalStateException.
                contentContainer.removeView(webViewContainer);
                contentContainer.removeView(noNetworkView);
                contentContainer.addView(noNetworkView);
            }
        }
        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public final void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError error) {
            // api小于23时不走这个函数
            if (webResourceRequest == null || webResourceRequest.getUrl() == null) {
                // A request without a URL cannot be matched against manualUrl and is dropped
                // before the base class sees it.
                return;
            }
            super.onReceivedError(view, webResourceRequest, error);

            // Only a failure of the manual page itself hides the content; failing sub-resources
            // such as images leave the page shown.
            if (TextUtils.equals(webResourceRequest.getUrl().toString(), manualUrl)) {
                if ((noNetworkView != null) || (mWebView != null && contentContainer != null)) {
                    contentContainer.removeView(webViewContainer);
                    contentContainer.removeView(noNetworkView);
                    contentContainer.addView(noNetworkView);
                }
            }
        }

        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.printLog(true, TAG, "onReceivedSslError");
            // The handler and error go to the certificate check; with a null error this method
            // neither proceeds nor cancels.
            if (error != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, error, DeviceCommonManualActivity.this);
            }
        }
    }


    @Override
    public final void onRetryNetwork() {
        if ((noNetworkView == null) && (mWebView == null || contentContainer == null)) {
            return;
        }
        // Reverses the error swap: the no-network view is removed and the web view container is
        // put back.
        contentContainer.removeView(webViewContainer);
        contentContainer.removeView(noNetworkView);
        contentContainer.addView(webViewContainer);
        WebSettings settings = mWebView.getSettings();
        // -1: no network connection
        if (NetworkUtil.getConnectedType() == -1) {
            // With no connection, a cached copy is used if one exists; otherwise the default mode
            // from onCreate is restored.
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        // Reloads the current URL using the cache mode just chosen.
        mWebView.reload();
    }

    @Override
    public void onDestroy() {
        // The client references are dropped and the WebView is destroyed before super.onDestroy.
        // Nulling mWebView makes the pause and resume handlers skip it.
        if (contentContainer != null) {
            if (mWebView != null) {
                manualWebClient = null;
                chromeClient = null;
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
            contentContainer.removeAllViews();
        }

        super.onDestroy();
    }

    @Override
    public String getSupportRegion() {
        // Both activities in this package return this same region string.
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * Because generics are erased, the cast to T does nothing at run time, so any throwable,
     * including a checked one, escapes without a throws clause. The RuntimeException return type
     * lets callers write "throw sneakyThrow(x)" so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
