/*
 * Shows a device's BLE web page in a full-screen WebView, with the page URL and the device entity
 * taken from the launching Intent. onCreate lays the window out edge-to-edge and sets up the
 * WebView, binds a BleJsManager bridge to it, and then loads the URL. DeviceWebViewClient and
 * ProgressWebChromeClient drive the progress bar and swap in a tap-to-retry view when loading
 * fails. The loadFailed flag is shared between the error callbacks and onPageFinished, so a failed
 * product resource brings up the retry view once the page finishes. Back presses and bus events
 * decide whether to step back in the page history or close the activity.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

import cafebabe.CertificateUtil2;
import cafebabe.DebugUtil;
import cafebabe.DisplayModeHelper;
import cafebabe.EventBus;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;
import cafebabe.ProcessUtils2;
import cafebabe.WebResourceInterceptor;
import cafebabe.AppContextHolder;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.ble.manager.BleJsManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;

/**
 * Listens on the EventBus so posted actions can close this screen, jump to the main screen or
 * request one step back in the page.
 */
public class DeviceBleH5Activity extends BaseActivity implements EventBus.EventListener {
    private static final String TAG = DeviceBleH5Activity.class.getSimpleName();
    WebView mWebView;
    private HiLinkDeviceEntity mDeviceEntity = null;
    /**
     * Holds the "extr_ble_url" extra. Tapping the retry view reloads it, and handleLoadError
     * compares failing request URLs against it to tell a failed main document apart from a failed
     * sub-resource.
     */
    String initialUrl;
    private ProgressBar mProgressBar;
    /**
     * Added to contentContainer hidden. It becomes visible over the content only when a load
     * fails.
     */
    View noNetworkView;
    private FrameLayout contentContainer;
    /**
     * handleLoadError sets this when a failing URL contains the product ID. onPageFinished
     * consumes it, so the retry view appears after the page settles rather than mid-load.
     */
    private boolean loadFailed = false;
    private ForegroundOverlayHelper immersiveHelper;
    private BleJsManager jsManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These run before super.onCreate, so the window style and the WebView data suffix are in
        // place before the base class and the content view are set up.
        immersiveHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        ProcessUtils2.setWebViewDataSuffix(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_ble);
        // Keeps the screen awake for as long as the device page is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup systemContent = (ViewGroup) findViewById(android.R.id.content);
            // The first child of the system content frame stops fitting system windows, so with a
            // translucent status bar the content can extend under it.
            View mContentChild = systemContent.getChildAt(0);
            if (mContentChild != null) {
                mContentChild.setFitsSystemWindows(false);
            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (mContentChild != null) {
                int statusBarHeight = CommonLibUtil.getStatusBarHeight(this);
                /*
                内容区的第一个孩子, 如果其高度等于状态栏的高度, 视其为状态栏占位视图并移除它;
                如果其为帧布局参数且上外间距不小于状态栏的高度, 则减去状态栏的高度.
                 */
                boolean inner = mContentChild.getLayoutParams() != null &&
                    mContentChild.getLayoutParams().height == statusBarHeight;
                // Example with a 24px status bar: a first child exactly 24px tall counts as a
                // placeholder and is removed, and the next child becomes the candidate. A child
                // with topMargin 80 becomes 56, and a margin of 10 is left as is.
                if (inner) {
                    systemContent.removeView(mContentChild);
                    mContentChild = systemContent.getChildAt(0);
                }
                ViewGroup.LayoutParams layoutParams = mContentChild.getLayoutParams();
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) layoutParams;
                    if (flp.topMargin >= statusBarHeight) {
                        flp.topMargin = flp.topMargin - statusBarHeight;
                        mContentChild.setLayoutParams(flp);
                    }
                }
            }
        }
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, the translucent flag set above is cleared again in favour of
            // a transparent status-bar colour plus layout-fullscreen/stable flags, so the page
            // still draws behind the bar. The light-status-bar flag asks for dark status icons
            // where the platform honours it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(Integer.MIN_VALUE);
        }
        DisplayModeHelper.initDisplayMode(this);
        contentContainer = (FrameLayout) findViewById(R.id.frameLayoutContainer);
        mWebView = (WebView) findViewById(R.id.webView);
        mProgressBar = (ProgressBar) findViewById(R.id.hand_device_pb);
        // Inflated without a parent, then added to the container hidden until a load error calls
        // for it.
        noNetworkView = getLayoutInflater().inflate(R.layout.no_network_h5, null);
        noNetworkView.setVisibility(View.GONE);
        contentContainer.addView(noNetworkView);
        // Subscribes to the three actions handled in onEvent. onDestroy releases them with
        // unregisterAll.
        EventBus.register(this, 2, "device_ble_setting_activity_finish",
                "device_ble_setting_activity_finish_to_main",
                "ble_device_inner_h5_is_h5_back");
        // The bridge is bound before any URL is loaded, so page scripts can reach it from their
        // first run.
        jsManager = new BleJsManager(this);
        jsManager.bindWeb(mWebView);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks mixed content and turns off file and content access, saved passwords and
            // geolocation. DOM storage, database and app cache stay on for the page's own state.
            // Text zoom is pinned at 100 so the system font scale does not resize the page, and
            // the user agent is a fixed string.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setSavePassword(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setTextZoom(100);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowContentAccess(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUserAgentString("SmartPhone1.1");
        settings.setGeolocationEnabled(false);
        // Remote inspection of page contents is enabled only when DebugUtil reports a debuggable
        // app.
        if (DebugUtil.isDebug(AppContextHolder.getAppContext())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        // Removes JavaScript objects that older WebView versions inject by default under these
        // names.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.setWebViewClient(new DeviceWebViewClient());
        mWebView.setWebChromeClient(new ProgressWebChromeClient());
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable serializable = safeIntent.getSerializableExtra("otherDevice");
            // The entity is kept only if the extra really is a HiLinkDeviceEntity. Otherwise
            // mDeviceEntity stays null, which makes onBackPressed simply finish and makes
            // handleLoadError ignore errors.
            if (serializable instanceof HiLinkDeviceEntity) {
                mDeviceEntity = (HiLinkDeviceEntity) serializable;
                jsManager.setHilinkDeviceEntity(mDeviceEntity);
            }
            initialUrl = safeIntent.getStringExtra("extr_ble_url");
            // With no URL extra nothing is loaded and the WebView stays blank.
            if (!TextUtils.isEmpty(initialUrl)) {
                mWebView.loadUrl(initialUrl);
            }
        }
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the retry view and reloads the original URL, not whatever page failed
                // last.
                if (noNetworkView.getVisibility() == View.VISIBLE) {
                    noNetworkView.setVisibility(View.GONE);
                }
                mWebView.loadUrl(initialUrl);
            }
        });
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onBackPressed() {
        // Without a device entity carrying device info, back just closes the screen.
        if (mDeviceEntity == null || mDeviceEntity.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "onBackPressed mDeviceInfo error");
            finish();
            return;
        }
        // Products that DeviceBleControlMainActivity does not mark as back-press capable also
        // close immediately. For the rest, a visible WebView with history steps back one page, and
        // only an empty history falls through to the default back handling.
        if(!DeviceBleControlMainActivity.isBackPressSupported(mDeviceEntity.getDeviceInfo().getProductId())) {
            Logger.printLog(true, TAG, "not support backPressed device");
            finish();
        } else {
            //优先判断WebView界面有没有可返回项
            if (mWebView.canGoBack() && mWebView.getVisibility() == View.VISIBLE) {
                mWebView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            // Pairs with pauseTimers in onPause. WebView timers are process-wide, so both calls
            // are needed to stop and restart the page's JavaScript timers.
            mWebView.onResume();
            mWebView.resumeTimers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.pauseTimers();
    }

    @Override
    public void onEvent(EventBus.Event2 event2) {
        if (event2 == null) {
            return;
        }
        if (TextUtils.isEmpty(event2.mAction)) {
            return;
        }
        switch (event2.mAction) {
            case "device_ble_setting_activity_finish":
                finish();
                break;
            case "device_ble_setting_activity_finish_to_main":
                // CLEAR_TOP with NEW_TASK brings the main activity forward, dropping any
                // activities above it in its task, and this screen then finishes as well.
                Intent intent1 = new Intent();
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.setClassName(this, "com.huawei.smarthome.activity.MainActivity");
                startActivity(intent1);
                finish();
                break;
            case "ble_device_inner_h5_is_h5_back":
                // Only acts while this window has focus, so a backgrounded instance that also
                // receives the event does not navigate.
                if (hasWindowFocus()) {
                    if (mWebView.canGoBack() && mWebView.getVisibility() == View.VISIBLE) {
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed before the bridge is reset and the listener unregistered. This
        // screen holds no further WebView references after this.
        if (mWebView != null) {
            mWebView.destroy();
        }
        if (jsManager != null) {
            jsManager.reset(this);
        }
        EventBus.unregisterAll(this);
    }

    final class DeviceWebViewClient extends WebResourceInterceptor {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.printLog(true, TAG, "onReceivedSslError");
            if (error != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, error, DeviceBleH5Activity.this);
            }
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Logger.printLog(true, TAG, "onReceivedError");
            handleLoadError(request);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            Logger.printLog(true, TAG, "onReceivedHttpError");
            handleLoadError(request);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        private void handleLoadError(WebResourceRequest request) {
            if (request == null || mDeviceEntity == null) {
                return;
            }
            Uri uriObj = request.getUrl();
            if (uriObj == null) {
                return;
            }
            String urlStr = uriObj.toString();
            if (mDeviceEntity.getDeviceInfo() != null && !TextUtils.isEmpty(mDeviceEntity.getDeviceInfo().getProductId())) {
                loadFailed = urlStr.contains(mDeviceEntity.getDeviceInfo().getProductId());
            }
            if (TextUtils.equals(urlStr, initialUrl)) {
                loadFailed = false;
                showNoNetworkView();
            }
        }

        /**
         * Loading about:blank replaces the WebView's error page before the retry view is shown and
         * the progress bar is hidden.
         */
        private void showNoNetworkView() {
            if (mWebView != null) {
                mWebView.loadUrl("about:blank");
            }
            if (noNetworkView != null && noNetworkView.getVisibility() == View.GONE) {
                noNetworkView.setVisibility(View.VISIBLE);
            }
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Shows a deferred product-resource failure once, then clears the flag so later page
            // loads start clean.
            if (loadFailed) {
                loadFailed = false;
                showNoNetworkView();
            }
        }
    }

    final class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mProgressBar != null) {
                mProgressBar.setProgress(newProgress);
                // The bar is hidden once progress passes 95, not only at 100. A page stuck at 96
                // to 99 therefore shows no bar.
                if (newProgress > 95) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }
    }
}
