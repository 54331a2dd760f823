/*
 * Shows a device's Bluetooth connection guide page in a WebView and acts when that page reports a
 * registered device. onCreate reads the AddBleDeviceInfo extra and builds guideUrl from a stored
 * override, or from the cloud H5 base plus a product-specific path. It then sets up the layout,
 * and initData binds a BleJsManager to the WebView and loads the page. BleGuideWebViewClient keeps
 * navigation on the guide's own scheme, host and port and sends other http(s) links to the system.
 * A main-page load error swaps the WebView for noNetworkView, and onRetryNetwork swaps it back. A
 * device id from BleRegisterCallback, a lost network, or the finish event on the bus closes this
 * screen, and onDestroy undoes the callback, bus, dialog and WebView set up earlier.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.CertificateUtil2;
import cafebabe.DebugUtil;
import cafebabe.DeviceConfigManager;
import cafebabe.DeviceFacade;
import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.ble.manager.BleJsManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AddBleDeviceInfo;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public class DeviceBleGuideActivity extends BaseSmarthomeWebviewActivity {
    private static final String TAG = DeviceBleGuideActivity.class.getSimpleName();
    private static final int PERCENT_COMPLETE = 100;
    private static final int PERCENT_UNSTART = 0;
    private HwAppBar appBar;
    private String mTitleName;
    private WebView mWebView;
    private ProgressBar progressBar;
    private CustomDialog dialog;
    private BleGuideWebViewClient webViewClient;
    private BleGuideChromeClient chromeClient;
    /**
     * Set once the network-lost dialog is shown and never reset, so onLost shows at most one
     * dialog per activity instance even if several tracked networks are lost.
     */
    private boolean dialogShown = false;
    /**
     * Registered in onCreate and removed in onDestroy; only the
     * "device_ble_setting_activity_finish" action closes this screen, while a null event or an
     * empty or different action is ignored.
     */
    private EventBus.EventListener mEventBusCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.mAction;
            if (TextUtils.isEmpty(action)) {
                return;
            }

            // c starts at 65535 as a no-match marker and becomes 0 only when both the hash check
            // and equals pass; any other value returns before finish().
            char c = 65535;
            if (action.hashCode() == 1338382983 && action.equals("device_ble_setting_activity_finish")) {
                c = 0;
            }

            if (c != 0) {
                return;
            }
            finish();
        }
    };

    private BleJsManager bleJsManager;
    private String guideUrl;
    private LinearLayout webContainer;
    private String fallbackUrl;

    private AddBleDeviceInfo addDeviceInfo;

    private ConnectivityManager connectivityManager;
    /**
     * Registered in onCreate against networkRequest and unregistered first thing in onDestroy, so
     * no dialog can be built during teardown.
     */
    private ConnectivityManager.NetworkCallback networkCallback =
            new ConnectivityManager.NetworkCallback() {

                @Override
                public void onLost(Network network) {
                    super.onLost(network);
                    // dialogShown is set before the dialog is built, so later onLost calls skip
                    // even while this one is still running; isFinishing avoids showing a dialog on
                    // a closing screen.
                    if (!dialogShown && !isFinishing()) {
                        dialogShown = true;
                        CustomDialog.Builder builder = new CustomDialog.Builder(DeviceBleGuideActivity.this);
                        builder.mTitle = builder.mContext.getString(R.string.IDS_plugin_update_prompt_title);
                        builder.mMessage = AppContextHolder.getString(R.string.add_device_scan_status_change);
                        // Not cancelable, so the positive button is the only way to leave the
                        // dialog.
                        builder.mIsCancelable = false;
                        CustomDialog.Builder dialogBuilder = builder.setPositiveButton(R.string.IDS_common_ok,
                            (dialogInterface, which) -> {
                                if (dialogInterface == null) {
                                    return;
                                }
                                // OK returns to MainActivity with pageNo 0; CLEAR_TOP together
                                // with SINGLE_TOP reuses a MainActivity already in the task
                                // instead of stacking a new one, and this screen then finishes.
                                Bundle bundle = new Bundle();
                                bundle.putInt("pageNo", 0);
                                Intent intent = new Intent();
                                intent.putExtras(bundle);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.setClassName(DeviceBleGuideActivity.this,
                                    "com.huawei.smarthome.activity.MainActivity");
                                startActivity(intent);
                                dialogInterface.dismiss();
                                finish();
                            });
                        if (TextUtils.equals("", "choose")) {
                            dialog = dialogBuilder.create();
                        } else {
                            dialog = dialogBuilder.create();
                        }
                        // Kept in the field so onDestroy can dismiss it and onConfigurationChanged
                        // can pass it to updateDialog.
                        dialog.show();
                    }
                }
            };
    /**
     * Only networks with Wi-Fi or cellular transport are tracked, so onLost fires only when such a
     * network goes away.
     */
    private NetworkRequest networkRequest = new NetworkRequest.Builder().addTransportType(
            NetworkCapabilities.TRANSPORT_WIFI).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with EventBus.unregisterAll in onDestroy.
        EventBus.register(mEventBusCallback, 2,
            "device_ble_setting_activity_finish"
        );
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // If the extra is missing or of another type, addDeviceInfo stays null, guideUrl,
            // fallbackUrl and mTitleName stay null, and initData loads no page.
            Serializable object = safeIntent.getSerializableExtra("addScanDeviceInfoKey");
            if (object instanceof AddBleDeviceInfo) {
                addDeviceInfo = (AddBleDeviceInfo)object;
            }
            if (addDeviceInfo != null) {
                // A non-empty stored "key_h5_url" value replaces the computed URL entirely, with
                // no product path appended.
                String storage = DataBaseApi.getInternalStorage("key_h5_url");
                if (!TextUtils.isEmpty(storage)) {
                    guideUrl = storage;
                } else {
                    StringBuilder stringBuilder = new StringBuilder().append(IotHostManager.getInstance().getCloudUrlH5());
                    String productId = addDeviceInfo != null ? addDeviceInfo.getProductId() : "";
                    // Default path: productId "P1" gives base +
                    // "P1/template/1.0/static/connect.html". If the device profile has URI info,
                    // that URI plus "static/connect.html" is used instead, joined as is with no
                    // separator added.
                    String urlPath = productId + "/template/1.0/static/connect.html";
                    // The profile is read straight after the refresh request; if it is still null
                    // or has no URI info, the default path is kept.
                    if (!DeviceProfileManager.hasDeviceProfile(productId)) {
                        DeviceConfigManager.refreshDeviceVersion(productId);
                    }
                    DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
                    if (deviceProfileConfig != null && deviceProfileConfig.getUriInfo() != null) {
                        urlPath = deviceProfileConfig.getUriInfo().getUri() + "static/connect.html";
                    }
                    guideUrl = stringBuilder.append(urlPath).toString();
                }
                mTitleName = addDeviceInfo.getDeviceNameSpreading();
                // Holds the starting URL so onReceivedError can still recognise a main-page
                // failure while WebView.getUrl() is empty.
                fallbackUrl = guideUrl;
            }
        }
        // findView must follow setContentView, and every later step dereferences the views it
        // finds, so this order cannot change.
        setContentView(R.layout.device_ble_guide_layout);
        findView();
        appBar.setTitle(getString(R.string.homecommon_sdk_add_device_connect_device));
        appBar.setTitleColor(ContextCompat.getColor(this, R.color.emui_appbar_title));
        initData();
        updateLayoutWidth();
        updateViewMargin(appBar);
        updateViewMargin(progressBar, 48, 48);
        updateRootViewMarginDefault(findViewById(R.id.margin_view));
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });

        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));

        // Without a ConnectivityManager no callback is registered, and onDestroy then skips
        // unregistering because the field is still null.
        Object service = getSystemService(Context.CONNECTIVITY_SERVICE);
        if (service instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager)service;
        }
        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        }
    }

    private void findView() {
        webContainer = findViewById(R.id.hand_ble_device_help);
        mWebView = findViewById(R.id.wv_device_ble_guide);
        progressBar = findViewById(R.id.hand_device_pb);
        appBar = findViewById(R.id.device_ble_guide_title);
    }

    private void initData() {
        // The manager is bound to the WebView before the page loads, so the page's script bridge
        // exists when the page runs; the register callback holds the activity only weakly.
        bleJsManager = new BleJsManager(this);
        bleJsManager.setOnListenRegisterBleDeviceCallback(new BleRegisterCallback(this));
        bleJsManager.bindWeb(mWebView);
        if (addDeviceInfo != null) {
            bleJsManager.setCurrentUnregisteredDevice(addDeviceInfo.getProductId(), addDeviceInfo);
        }
        // 设置web属性
        WebSettings webSettings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Pages loaded over https may not pull http subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //设定支持viewport
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置内置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 禁止访问文件
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(false);
        // 设定编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 设定是否支持缩放
        webSettings.setSupportZoom(false);
        // 开启/关闭应用缓存
        webSettings.setAppCacheEnabled(true);
        // DOM storage and the web database are enabled because the H5 guide page may keep state in
        // them.
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // 表示是/否使用了JS,
        webSettings.setJavaScriptEnabled(true);
        // Fixed at 100 so the system font-size setting does not rescale the page layout.
        webSettings.setTextZoom(100);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 已废弃
            mWebView.setVerticalScrollbarOverlay(true);
        }

        // 移除系统默认注入的JS接口
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        webViewClient = new BleGuideWebViewClient();
        chromeClient = new BleGuideChromeClient();
        // Remote inspection of page contents is enabled only in debug builds on API 19 and above.
        if (DebugUtil.isDebug(AppContextHolder.getAppContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //WebviewDebugging日志开关
            WebView.setWebContentsDebuggingEnabled(true);
        }

        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(chromeClient);
        // With an empty guideUrl the WebView stays blank and the clients never see a page load.
        if (!TextUtils.isEmpty(guideUrl)) {
            mWebView.loadUrl(guideUrl);
        }
        // Without device info the mode stays "disable"; an empty or "disable" value picks the
        // non-dark background, and any other value picks the alternative colour.
        String colorMode = "disable";
        if (addDeviceInfo != null) {
            colorMode = DeviceConfigManager.getDeviceDarkMode(addDeviceInfo.getProductId());
        }
        // 适配h5的背景颜色
        if (TextUtils.isEmpty(colorMode) || TextUtils.equals(colorMode, "disable")) {
            mWebView.setBackgroundColor(ContextCompat.getColor(this,
                com.huawei.smarthome.devicecontrolh5.R.color.device_control_background_no_dark));
        } else {
            mWebView.setBackgroundColor(ContextCompat.getColor(this,
                com.huawei.smarthome.devicecontrolh5.R.color.water_bg_color));
        }
    }

    /**
     * 重试网络限制
     */
    @Override
    public final void onRetryNetwork() {
        // Both views are removed and only the WebView is added back, so the container ends up
        // holding exactly one of them whatever state the error path left.
        if (webContainer != null && mWebView != null && noNetworkView != null) {
            webContainer.removeView(mWebView);
            webContainer.removeView(noNetworkView);
            webContainer.addView(mWebView);
            WebSettings settings = mWebView.getSettings();
            // A connected type of -1 is treated as offline, so the cached copy is served first;
            // otherwise normal caching resumes before the reload.
            if (NetworkUtil.getConnectedType() == -1) {
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } else {
                // 设置内置缓存模式
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            }
            mWebView.reload();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes pauseTimers from onPause; WebView timers are paused and resumed for every WebView
        // in the process, not only this one.
        if (mWebView != null) {
            mWebView.onResume();
            mWebView.resumeTimers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.pauseTimers();
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page's history only while the WebView is visible; when noNetworkView is
        // showing, back leaves the screen.
        if (mWebView.canGoBack() && mWebView.getVisibility() == View.VISIBLE) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            connectivityManager = null;
        }
        // The bus listener and the dialog are released before the WebView, so no event or dialog
        // can refer to a destroyed view.
        EventBus.unregisterAll(mEventBusCallback);
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        if (webContainer != null) {
            if (mWebView != null) {
                if (webViewClient != null) {
                    webViewClient = null;
                }
                if (chromeClient != null) {
                    chromeClient = null;
                }
                // The WebView is emptied and destroyed, then the container removes all its
                // children, including noNetworkView if it was showing.
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
            webContainer.removeAllViews();
        }
        if (bleJsManager != null) {
            // The manager is reset before super.onDestroy so its link to this activity and WebView
            // is cleared while both still exist.
            bleJsManager.reset(this);
        }
        super.onDestroy();
    }


    /**
     * Static and holding the activity through a WeakReference, so the JS manager that keeps this
     * callback does not keep a destroyed activity alive; a call after collection is logged and
     * dropped.
     */
    static class BleRegisterCallback implements BleJsManager.RegisterBleDeviceCallback {
        private static final String TAG = BleRegisterCallback.class.getSimpleName();
        private WeakReference<DeviceBleGuideActivity> mWeakReference;

        BleRegisterCallback(DeviceBleGuideActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void showRegisterBleResult(String deviceId, int success) {
            DeviceBleGuideActivity activity = mWeakReference.get();
            if (activity == null) {
                Logger.e(true, TAG, "weakObject is null");
                return;
            }

            // An empty device id means no result to act on, so nothing is refreshed and no
            // navigation happens.
            if (TextUtils.isEmpty(deviceId)) {
                return;
            }
            // The device list is refreshed from the cloud with its result ignored, and listeners
            // get "get_devices_from_cloud"; both happen even if addDeviceInfo turns out to be null
            // below.
            DeviceFacade.getInstance().getAllDevices(true, new ResultCallback20() {
                @Override
                public void onResult(int code, String msg, @Nullable Object data) {
                    // 结果无需处理
                }
            });
            EventBus.post(new EventBus.Event2("get_devices_from_cloud"));
            if (activity.addDeviceInfo == null) {
                Logger.e(true, DeviceBleGuideActivity.TAG, "mAddDeviceInfo is null");
                return;
            }
            // The id is written onto the same info object that goes into the intent, so
            // HandDeviceAddActivity receives the registered id together with
            // key_is_from_ble_device and isOuth set to true, and this screen then finishes.
            activity.addDeviceInfo.setDeviceId(deviceId);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("addScanDeviceInfoKey", activity.addDeviceInfo);
            bundle.putBoolean("key_is_from_ble_device", true);
            intent.putExtras(bundle);
            intent.putExtra("isOuth", true);
            intent.setClassName(activity.getPackageName(), HandDeviceAddActivity.class.getName());
            activity.startActivity(intent);
            activity.finish();
        }
    }


    private boolean isGuideOrigin(Uri uri) {
        if (uri == null || TextUtils.isEmpty(guideUrl)) {
            return false;
        }
        Uri guideUri = Uri.parse(guideUrl);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return scheme != null && host != null && scheme.equalsIgnoreCase(guideUri.getScheme())
            && host.equalsIgnoreCase(guideUri.getHost()) && uri.getPort() == guideUri.getPort();
    }

    private void openExternally(Uri uri) {
        String scheme = uri.getScheme();
        // Only http and https leave the app; any other scheme is dropped without notice.
        if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // CATEGORY_BROWSABLE limits the targets to activities that declare they can open
            // browser links.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.e(true, TAG, "no activity to open url");
        }
    }

    /**
     * When folded, landscape gets a fixed 360dp width and portrait the full width; when not
     * folded, a spread screen gets 360dp and any other screen the full width.
     */
    private void updateLayoutWidth() {
        ViewGroup.LayoutParams params = webContainer.getLayoutParams();
        if (params == null) {
            return;
        }
        if (ScreenLayoutUtils.isMateXFolded()) {
            if (ScreenLayoutUtils.isMateXLandscape(this)) {
                params.width = ScreenLayoutUtils.dipToPx(this, 360.0F);
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        } else {
            params.width = ScreenLayoutUtils.isScreenSpreaded(this)
                ? ScreenLayoutUtils.dipToPx(this, 360.0F) : ViewGroup.LayoutParams.MATCH_PARENT;
        }
        webContainer.setLayoutParams(params);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Width and margins depend on the fold and orientation state, so they are recomputed on
        // every configuration change, along with the dialog if one exists.
        updateDialog(dialog);
        updateLayoutWidth();
        updateViewMargin(appBar);
        updateViewMargin(progressBar, 48, 48);
    }

    /**
     * chromeClient
     */
    final class BleGuideChromeClient extends WebChromeClient {
        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // 100 hides the bar and resets it to 0, values 0 to 99 show it with that progress, and
            // anything outside 0 to 100 is ignored; onPageStarted and onPageFinished also toggle
            // its visibility.
            if (newProgress == PERCENT_COMPLETE) {
                // 加载完毕
                progressBar.setVisibility(View.GONE);
                progressBar.setProgress(PERCENT_UNSTART);
            } else if (newProgress >= 0 && newProgress < PERCENT_COMPLETE) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }
    }

    /**
     * WebViewClient
     */
    final class BleGuideWebViewClient extends WebViewClient {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request != null && request.getUrl() != null && view != null) {
                if (isGuideOrigin(request.getUrl())) {
                    view.loadUrl(request.getUrl().toString());
                } else {
                    openExternally(request.getUrl());
                }
            }
            return true;
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Whether loading goes on after a certificate problem is left to
            // CertificateUtil2.verifyWebViewCertificate, which receives the handler together with
            // the error.
            Logger.e(true, TAG, "myWebViewClient onReceivedSslError");
            if (sslError != null) {
                CertificateUtil2.verifyWebViewCertificate(sslErrorHandler, sslError,
                    DeviceBleGuideActivity.this);
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request.getUrl() != null) {
                // 判断是否是主页面加载失败
                String currentUrl;
                if (mWebView.getUrl() != null && !mWebView.getUrl().isEmpty()) {
                    currentUrl = mWebView.getUrl();
                } else {
                    currentUrl = fallbackUrl;
                }

                if (TextUtils.equals(currentUrl, request.getUrl().toString())) {
                    if (webContainer != null && noNetworkView != null) {
                        // about:blank replaces the built-in error page before noNetworkView takes
                        // the WebView's place in the container; onRetryNetwork later reverses this
                        // swap.
                        mWebView.loadUrl("about:blank");
                        webContainer.removeView(mWebView);
                        webContainer.removeView(noNetworkView);
                        webContainer.addView(noNetworkView);
                    }
                }
            }
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }
}
