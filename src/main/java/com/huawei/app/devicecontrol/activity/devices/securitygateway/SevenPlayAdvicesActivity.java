/*
 * Shows a device help web page in a WebView and exposes a small JavaScript bridge to it under the
 * name hilink. The page URL is the cloud root path plus the device_url extra. The WebView is
 * created in the constructor, configured and attached in onCreate, and destroyed in onDestroy.
 * Bridge methods are called off the UI thread, so replies to the page are built as javascript:
 * strings from the play_advice_js template and posted through LoadUrlRunnable with runOnUiThread.
 * PlayWebViewClient records the current page and swaps the WebView for the no-network view on
 * selected load errors; onRetryNetwork swaps it back and reloads.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter2;
import cafebabe.CertificateUtil2;
import cafebabe.DebugUtil;
import cafebabe.DeviceRuleHelper;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.WebResourceInterceptor;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

/**
 * SevenPlayAdvicesActivity
 * 精灵妙招，直接展示webview
 */
public class SevenPlayAdvicesActivity extends BaseSmarthomeWebviewActivity {
    /**
     * Package-visible so that LoadUrlRunnable can log under the same tag.
     */
    static final String TAG = SevenPlayAdvicesActivity.class.getSimpleName();

    /**
     * Package-visible for LoadUrlRunnable; it is null after onDestroy, and LoadUrlRunnable checks
     * for that before loading.
     */
    WebView playWebView;

    private PlayWebViewClient webViewClient;

    private WebChromeClient webChromeClient;

    private LinearLayout webContainer;

    private ForegroundOverlayHelper lifecycleHelper;

    public SevenPlayAdvicesActivity() {
        // Built with the application context, before onCreate runs.
        playWebView = new WebView(BaseUtil2.getAppContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        lifecycleHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_adevices);
        DeviceRuleHelper.setStatusBarColor(this, Color.argb(0, 255, 255, 255));
        // Without a device_url extra, only the root path is loaded.
        StringBuilder builder = new StringBuilder(IotHostManager.getInstance().getCloudUrlRootPath());
        Intent intent = getIntent();
        if (intent != null) {
            String url = new SafeIntent(intent).getStringExtra("device_url");
            if (!TextUtils.isEmpty(url)) {
                builder.append(url);
            }
        }
        webContainer = findViewById(R.id.bridge_subclass_device_help);

        WebSettings settings;

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        playWebView.setLayoutParams(layoutParams);

        settings = playWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setAllowFileAccess(false);
        // JavaScript starts enabled here; each LoadUrlRunnable sets it again for its own URL.
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(false); // 禁止获取地理位置
        settings.setAllowContentAccess(false); // 禁止在 WebView 中访问其他应用的内容
        settings.setAppCacheEnabled(false); // 关闭 WebView 的 AppCache
        // Fixed at 100 so the system font size does not scale the page text.
        settings.setTextZoom(100);

        webViewClient = new PlayWebViewClient();
        webChromeClient = new WebChromeClient();

        playWebView.setWebViewClient(webViewClient);
        playWebView.setWebChromeClient(webChromeClient);
        // Exposes this activity's @JavascriptInterface methods to page scripts as window.hilink.
        playWebView.addJavascriptInterface(this, "hilink");
        // These names are interfaces that some platform WebView versions add on their own.
        playWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        playWebView.removeJavascriptInterface("accessibility");
        playWebView.removeJavascriptInterface("accessibilityTraversal");
        // Remote debugging of web contents is turned on only when DebugUtil reports a debug
        // context on KitKat or later.
        if (DebugUtil.isDebug(BaseUtil2.getAppContext()) && Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        playWebView.setVerticalScrollbarOverlay(true);
        settings.setSavePassword(false);

        // Attached here first; onRetryNetwork and onReceivedError later remove it and add it back.
        webContainer.addView(playWebView);
        playWebView.loadUrl(builder.toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playWebView != null) {
            // pauseTimers affects every WebView in the process, so it is paired with resumeTimers
            // in onResume.
            playWebView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playWebView != null) {
            playWebView.resumeTimers();
        }
    }

    /**
     * javascriptInterface 精灵妙招H5上报埋点
     *
     * @param biKey   埋点ID
     * @param biValue 埋点值
     */
    @JavascriptInterface
    public void reportH5SingleDevBiInfo(String biKey, String biValue) {
        // Empty keys are logged and dropped; sn, model and product id stay empty strings when no
        // current device is known.
        if (TextUtils.isEmpty(biKey)) {
            Logger.printError(false, TAG, "biKey is empty");
            return;
        }
        String sn = "";
        String model = "";
        String productId = "";
        HiLinkDeviceEntity entity = DeviceRuleHelper.getCurrentDevice();
        if (entity != null && entity.getDeviceInfo() != null) {
            sn = entity.getDeviceInfo().getSn();
            model = entity.getDeviceInfo().getModel();
            productId = entity.getDeviceInfo().getProductId();
        }

        BiEventReporter2.reportH5EventWithSn(biKey, biValue, sn, model, productId);
    }

    /**
     * 关闭标题栏返回按钮点击事件
     */
    @JavascriptInterface
    public void toBack() {
        // Lets the page close the activity.
        finish();
    }

    /**
     * hide title
     *
     * @param success title visible
     * @param identity jsFunctionName
     */
    @JavascriptInterface
    public void setTitleVisible(boolean success, String identity) {
        // Replies errcode 0 to the identity callback; if building that reply throws
        // IllegalArgumentException, errcode 12 is sent instead.
        try {
            commErrCodeH5(0, identity);
        } catch (IllegalArgumentException exception) {
            commErrCodeH5(12, identity);
            Logger.printError(false, TAG, "setTitleVisible commErrCodeH5");
        }
    }

    /**
     * 获取状态栏高度
     *
     * @param identity jsFunctionName
     */
    @JavascriptInterface
    public void getStatusBarHeight(String identity) {
        try {
            // Without a callback name there is nothing to reply to.
            if (identity == null) {
                return;
            }
            float height = DeviceRuleHelper.getStatusBarHeight(this);
            int statusBarHeight;
            try {
                // Converts the pixel height to dp by calling a static pxToDip(Context, float)
                // through reflection on a class from ClassResolver. An invocation failure is
                // unwrapped, so the underlying cause is what gets thrown.
                statusBarHeight =
                    (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("pxToDip", Context.class, float.class)
                        .invoke(null, this, height);
            } catch (Throwable throwable) {
                Throwable throwable2 = throwable.getCause();
                if (throwable2 != null) {
                    throw throwable2;
                }
                throw throwable;
            }

            // A positive dp height is sent as {"statusBarHeight":n} to the named callback; zero or
            // less gets errcode 12.
            if (statusBarHeight > 0) {
                JSONObject statusHeightData = new JSONObject();
                statusHeightData.put("statusBarHeight", statusBarHeight);
                String jsStatusHeightCallback =
                    getString(R.string.play_advice_js, identity, statusHeightData.toJSONString());
                runOnUiThread(new LoadUrlRunnable(this, jsStatusHeightCallback));
            } else {
                commErrCodeH5(12, identity);
            }
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves the method unchanged by way of rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the javascript: callback from play_advice_js with the function name and an errcode
     * JSON, then loads it on the UI thread.
     */
    private void commErrCodeH5(int errCode, String jsFunctionName) {
        String param = buildErrCodeJson(errCode);
        String jsCb = getString(R.string.play_advice_js, jsFunctionName, param);
        runOnUiThread(new LoadUrlRunnable(this, jsCb));
    }

    private static String buildErrCodeJson(int errCode) {
        int innerErrCode = errCode;
        // Code -2 is reported as 10 and every other value passes through; for example, 12 gives
        // {"errcode":12}.
        if (errCode == -2) {
            innerErrCode = 10;
        }
        JSONObject js = new JSONObject();
        js.put("errcode", innerErrCode);
        return JSONObject.toJSONString(js);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed and set to null before super.onDestroy; a LoadUrlRunnable still
        // in the queue then finds it null and only logs.
        webViewClient = null;
        webChromeClient = null;
        playWebView.removeAllViews();
        playWebView.destroy();
        playWebView = null;
        webContainer.removeAllViews();
        super.onDestroy();
    }

    @Override
    public final void onRetryNetwork() {
        // Removing both views first keeps addView from getting a child that still has a parent,
        // and leaves only the WebView in the container.
        webContainer.removeView(playWebView);
        webContainer.removeView(noNetworkView);
        webContainer.addView(playWebView);
        if (playWebView == null) {
            Logger.printError(true, TAG, "setCacheMode mPlayWebView is null");
        } else {
            WebSettings settings = playWebView.getSettings();
            int networkType = NetworkUtil.getConnectedType();
            // With no connection (-1), cached content is used where present; otherwise the normal
            // cache policy is restored.
            if (networkType == -1) {
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } else {
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            }
        }
        playWebView.reload();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView history, and closes the activity only when there is
        // no history left.
        if (playWebView.canGoBack()) {
            playWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    // 将受检异常原样抛出，无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown as it
        // is; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Web client that records the page URL, adds an image-sizing script after each load, passes
     * requests to WebResourceInterceptor and switches to the no-network view on network errors.
     */
    final class PlayWebViewClient extends WebResourceInterceptor {
        private String pageUrl;

        private PlayWebViewClient() {

        }

        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            // Stored so shouldInterceptRequest can compare request URLs with the current page.
            pageUrl = url;
        }

        @Override
        public final void onPageFinished(WebView webView, String url) {
            if (webView != null) {
                // Defines a page function, showNormalSize, that sets every img element to 100%
                // width and auto height.
                webView.loadUrl("javascript:function showNormalSize(){var imgs = document.getElementsByTagName('img');"
                    + "for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}}");
                super.onPageFinished(webView, url);
            }
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public final WebResourceResponse shouldInterceptRequest(WebView view,
            WebResourceRequest request) {
            if (view != null && request != null && request.getUrl() != null) {
                // A request for the same URL as the current page reloads the view before the
                // request is passed on.
                if (TextUtils.equals(pageUrl, request.getUrl().toString())) {
                    view.reload();
                }
                return super.shouldInterceptRequest(view, request);
            }
            // Returning null lets the WebView load the request itself.
            return null;
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public final void onReceivedError(WebView view, WebResourceRequest request,
            WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error == null) {
                return;
            }
            // The codes are WebViewClient ERROR_* values; only the five listed below swap in the
            // no-network view, and any other error leaves the page in place.
            int errorCode = error.getErrorCode();
            error.getDescription();
            //-4:认证失败
            //-11:手机系统证书问题
            //-8:请求超时
            //-6:无法连接服务器
            //-2:没有网络
            if (errorCode == -11 || errorCode == -8 || errorCode == -6 || errorCode == -4
                || errorCode == -2) {
                // Removing both views before addView leaves only the no-network view in the
                // container and never adds a view that already has a parent.
                webContainer.removeView(playWebView);
                webContainer.removeView(noNetworkView);
                webContainer.addView(noNetworkView);
            }
        }

        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.printLog(true, TAG, "onReceivedSslError");
            // Whether to proceed or cancel is decided by CertificateUtil2, with this activity as
            // the context.
            if (error != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, error, SevenPlayAdvicesActivity.this);
            }
        }
    }
}
