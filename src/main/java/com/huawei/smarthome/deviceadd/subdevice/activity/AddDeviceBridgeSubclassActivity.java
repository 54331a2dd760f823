/*
 * Shows a web help page that guides adding a sub-device to a bridge, then sends the user on to the
 * next add step. onCreate reads the bridge entity from the launch intent, builds the help URL, and
 * loads it into a WebView only if the help path passes a prefix and suffix check. The next button
 * may first run a sub-device discovery; handleNextClick then reads the bridge's stored device
 * profile to pick a service and start one of three follow-up screens. Those screens report back
 * through onActivityResult, where a result_flag of reset, config or restore switches the shown
 * page through handleResultFlag, and any other result is passed back to the caller before
 * finishing. The two inner WebView clients track load progress, handle certificate and page
 * errors, and swap in the no-network view that onRetryNetwork swaps back out.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil;
import com.huawei.hilinkcomp.common.lib.utils.CertificateUtil;
import cafebabe.DarkModeUtils;
import cafebabe.DebugUtil;
import cafebabe.ProductGroupUtil;
import cafebabe.ScreenLayoutUtils;
import cafebabe.LocaleUtils;
import cafebabe.Logger;
import cafebabe.ResultCallback;
import cafebabe.ViewUtils;
import cafebabe.WebResourceInterceptor;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.dialog.CustomAlertDialog;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.util.List;

public class AddDeviceBridgeSubclassActivity extends BaseSmarthomeWebviewActivity {
    private static final String TAG = AddDeviceBridgeSubclassActivity.class.getSimpleName();
    /**
     * Loading spinner drawn inside the next button's area while discovery runs; it stays null if
     * the drawable set on loadingImage is not an AnimationDrawable, and every use checks for that.
     */
    AnimationDrawable loadingAnimation;
    ImageView loadingImage;
    CustomAlertDialog alertDialog;

    private String mName;
    private String mDeviceId;
    private String mServiceId;
    /**
     * Entity passed in the launch intent; handleNextClick reads its pin flag and the discovery
     * call reads its device id, so both depend on the intent having carried it.
     */
    MainHelpEntity deviceEntity;
    String bridgeDeviceId;
    private String helpUrl;
    private String helpDesc;
    private String productId;
    private LinearLayout helpLayout;
    private WebView mWebView;
    private PageWebViewClient webViewClient;
    private WebProgressClient webChromeClient;
    private TextView mTitle;
    private ImageView backButton;
    private ProgressBar progressBar;
    HwButton nextButton;
    /**
     * Which help page is showing: null or "config" for the normal guide, or "reset" / "restore"
     * after a follow-up screen returns one of those as result_flag.
     */
    String mFlag;
    /**
     * Both support flags start true and are only overwritten when handleNextClick finds an addType
     * enum list holding value 0 or 1; they are then sent to the mesh screens.
     */
    private boolean supportScan = true;
    private boolean supportInput = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // Every other field read from the intent depends on this serializable extra being
            // present; without it mName, helpDesc and helpUrl stay null, and no page is loaded.
            Serializable serializableExtra = safeIntent.getSerializableExtra("sendBridgeDeviceInfoKey");
            if (serializableExtra != null) {
                mDeviceId = safeIntent.getStringExtra("sendBridgeDeviceIdKey");
                productId = safeIntent.getStringExtra("sendBridgeProductIdKey");
                if (serializableExtra instanceof MainHelpEntity) {
                    deviceEntity = (MainHelpEntity) serializableExtra;
                    mName = GetDeviceInfoUtils.getDeviceNameSpreading(deviceEntity);
                    bridgeDeviceId = deviceEntity.getDeviceId();
                    helpDesc = deviceEntity.getHelpDesc();
                    helpUrl = TextUtils.equals(bridgeDeviceId, "0") ? helpDesc
                        : IotHostManager.getInstance().getCloudUrlRootPath() + helpDesc;
                }
            }
        }
        setContentView(R.layout.activity_add_device_bridge_subclass);
        backButton = findViewById(R.id.common_title_back);
        mTitle = findViewById(R.id.common_title_text);
        helpLayout = findViewById(R.id.bridge_subclass_device_help);
        progressBar = findViewById(R.id.bridge_subclass_device_pb);
        nextButton = findViewById(R.id.bridge_subclass_device_btn_next);

        loadingImage = findViewById(R.id.iv_loading);
        ViewUtils.setImageResource(loadingImage, R.drawable.common_dialog_process_lr);
        Drawable drawable = loadingImage.getDrawable();
        // 初始化AnimationDrawable
        if (drawable instanceof AnimationDrawable) {
            loadingAnimation = (AnimationDrawable) drawable;
        }

        runOnUiThread(() -> {
            if (loadingAnimation != null && loadingAnimation.isRunning()) {
                loadingAnimation.stop();
                loadingImage.setVisibility(View.GONE);
                nextButton.setText(getResources().getString(R.string.add_device_next_step));

            }
        });

        // Sizes the button before it is shown; onConfigurationChanged repeats this when the screen
        // changes.
        updateNextButtonWidth();
        nextButton.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(mName)) {
            mTitle.setText(getString(R.string.add_device_guide_pre_title, mName));
        }
        if (TextUtils.equals(bridgeDeviceId, "113L")) {
            changeTitle();
        }

        // The settings below turn off file and content access and mixed content while turning on
        // JavaScript, which the page needs to call the "hilink" bridge.
        mWebView = new WebView(BaseUtil.getAppContext());
        webViewClient = new PageWebViewClient(helpUrl);
        webChromeClient = new WebProgressClient();
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        if (DebugUtil.isDebug(BaseUtil.getAppContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setTextZoom(100);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Clears bridge names the platform WebView may have registered on its own, so that the
        // only object added here is this activity under "hilink".
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        // Exposes this activity's @JavascriptInterface methods (title toggle, language and
        // dark-mode queries) to page scripts; those calls arrive off the UI thread.
        mWebView.addJavascriptInterface(this, "hilink");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 纵向滚动条覆盖在内容上
            mWebView.setVerticalScrollbarOverlay(true);
        }
        helpLayout.addView(mWebView);
        boolean shouldLoadData = false;
        // 加载帮助网页地址时，对地址做合法性判断
        if (!TextUtils.isEmpty(helpDesc)) {
            String trimHelpDesc = helpDesc.trim();
            // The trimmed help path must start with the bridge id and end with "/help.html"; for
            // bridge "A1", "A1/help.html" passes while "B2/help.html" and "A1/other.html" fail.
            if (!TextUtils.isEmpty(trimHelpDesc) && !TextUtils.isEmpty(bridgeDeviceId)
                && trimHelpDesc.endsWith("/help.html") && trimHelpDesc.startsWith(bridgeDeviceId)) {
                shouldLoadData = true;
            }
        }
        // Bridge "0" skips the path check because its helpDesc is already the full URL.
        if (!TextUtils.isEmpty(helpDesc) && (shouldLoadData || TextUtils.equals(bridgeDeviceId, "0"))) {
            mWebView.loadUrl(helpUrl);
        }
        backButton.setOnClickListener(view -> finish());
        nextButton.setOnClickListener(view -> {
            // A null flag counts as the normal config page, so the first click before any result
            // has come back still qualifies for discovery.
            boolean isConfigFlag = mFlag == null || TextUtils.equals(mFlag, "config");
            if (ProductGroupUtil.isInProductGroup113(bridgeDeviceId) && isConfigFlag) {
                // 自动发现子设备
                if (loadingAnimation != null && !loadingAnimation.isRunning()) {
                    nextButton.setText("");
                    loadingImage.setVisibility(View.VISIBLE);
                    loadingAnimation.start();
                }

                // Control status and the control sid are cleared before discovery starts, and
                // again if it fails.
                DataBaseApi.resetAllDevicesControlStatus();
                DeviceManager.getInstance().clearControlSid();
                // Disabling the button stops a second discovery while one is running; both
                // outcomes of the callback turn it back on.
                nextButton.setEnabled(false);
                nextButton.setClickable(false);
                BridgeDeviceManager.discoverSubclass(
                    new ResultCallback() {
                        @Override
                        public void onResult(int errorCode, String message, @Nullable Object data) {
                            // The callback may come on a worker thread, so every view change is
                            // posted to the UI thread.
                            runOnUiThread(() -> {
                                if (loadingAnimation != null && loadingAnimation.isRunning()) {
                                    loadingAnimation.stop();
                                    loadingImage.setVisibility(View.GONE);
                                    nextButton.setText(getResources().getString(R.string.add_device_next_step));
                                }
                            });
                            runOnUiThread(() -> {
                                nextButton.setEnabled(true);
                                nextButton.setClickable(true);
                                // Only error code 0 goes on to profile routing; any other code
                                // shows a one-button failure dialog and leaves the user on this
                                // page to retry.
                                if (errorCode == 0) {
                                    handleNextClick();
                                } else {
                                    alertDialog = new CustomAlertDialog.Builder(AddDeviceBridgeSubclassActivity.this).create();
                                    alertDialog.setTitle(getResources().getString(R.string.distribution_network_failed));
                                    alertDialog.setMessage(getResources().getString(R.string.distribution_network_failed_msg));
                                    if (alertDialog.mAlert != null
                                        && alertDialog.mAlert.mButtonNegative != null) {
                                        alertDialog.mAlert.mButtonNegative.setVisibility(View.GONE);
                                    }
                                    alertDialog.setPositiveButton(
                                        getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text),
                                        (dialog, which) -> {});
                                    alertDialog.show();
                                    DataBaseApi.resetAllDevicesControlStatus();
                                    DeviceManager.getInstance().clearControlSid();
                                }
                            });
                        }
                    },
                    1,
                    deviceEntity.getDeviceId());
            } else if (TextUtils.equals(mFlag, "reset") || TextUtils.equals(mFlag, "restore")) {
                // On a reset or restore page the next click only switches back to the config
                // guide, and does not go on to routing.
                mFlag = "config";
                handleResultFlag(mFlag);
            } else {
                handleNextClick();
            }
        });
    }

    @JavascriptInterface
    public void changeTitle() {
        // Toggles the title between the two method texts: a title holding the first text gets the
        // second and the reverse; a title with neither gets the first appended.
        String firstMethodText = getResources().getString(R.string.bridge_device_add_method_1);
        String secondMethodText = getResources().getString(R.string.bridge_device_add_method_2);
        StringBuilder name = new StringBuilder(mTitle.getText().toString());
        String title;
        if (name.toString().contains(firstMethodText)) {
            title = name.toString().replace(firstMethodText, secondMethodText);
        } else if (name.toString().contains(secondMethodText)) {
            title = name.toString().replace(secondMethodText, firstMethodText);
        } else {
            title = name.append(firstMethodText).toString();
        }
        // Posted to the UI thread because page scripts call this method through the JavaScript
        // bridge on another thread.
        runOnUiThread(() -> mTitle.setText(title));
    }

    @Override
    public final void onRetryNetwork() {
        if (helpLayout == null || mWebView == null || noNetworkView == null) {
            return;
        }

        // Both views are removed before the WebView is added back, since addView throws if a child
        // already has a parent and the WebView may still be attached.
        helpLayout.removeView(mWebView);
        helpLayout.removeView(noNetworkView);
        helpLayout.addView(mWebView);

        WebSettings webSettings = mWebView.getSettings();
        int connectedType = NetworkUtil.getConnectedType();
        if (connectedType == -1) {
            // 断网时优先使用缓存加载
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        // reload uses the cache mode set just above.
        mWebView.reload();
    }

    @Override
    public void onDestroy() {
        if (helpLayout != null) {
            // The WebView is detached and destroyed before super.onDestroy; the client fields are
            // nulled so this object keeps no reference to them.
            if (mWebView != null) {
                if (webViewClient != null) {
                    webViewClient = null;
                }
                if (webChromeClient != null) {
                    webChromeClient = null;
                }
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
            helpLayout.removeAllViews();
        }
        // A dialog still showing while the activity goes away would leak its window, so it is
        // dismissed first.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    void handleNextClick() {
        Object[] logArgs = {"nextButtonClick"};
        Logger.writeLog(TAG, Logger.joinLogArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // Two product ids look the bridge up by product in the device list table; all others look
        // it up as a bridge by bridgeDeviceId.
        boolean productType = TextUtils.equals(productId, "113E")
            || TextUtils.equals(productId, "20X8");
        MainHelpEntity bridgeDeviceEntity;
        if (productType) {
            DeviceListManager deviceListManager = new DeviceListManager();
            bridgeDeviceEntity = deviceListManager.getDeviceListTableByProductId(productId);
        } else {
            bridgeDeviceEntity = DataBaseApi.getBridgeByProdId(bridgeDeviceId);
        }
        // Each missing step (entity, id, profile, services) ends the click silently with no
        // message to the user.
        if (bridgeDeviceEntity == null) {
            return;
        }
        String dataBaseDeviceId = bridgeDeviceEntity.getDeviceId();
        if (TextUtils.isEmpty(dataBaseDeviceId)) {
            return;
        }
        DeviceProfileConfig config = DeviceProfileManager.getDeviceProfile(dataBaseDeviceId);
        if (config == null) {
            return;
        }

        List<ServiceInfo> services = config.getServices();
        if (services == null || services.isEmpty()) {
            return;
        }

        // 查找discovery或bluetoothnode服务
        for (ServiceInfo serviceInfo : services) {
            if (serviceInfo == null) {
                continue;
            }
            String serviceId = serviceInfo.getServiceId();
            // Only the first service whose id is "discovery" or "bluetoothnode" counts; the break
            // at the end of this block stops the search after it.
            if (TextUtils.equals(serviceId, "discovery")
                || TextUtils.equals(serviceId, "bluetoothnode")) {
                // Kept in a field, so a service id found once stays set for later clicks and for
                // the intents built below.
                mServiceId = serviceId;
                List<CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
                if (characteristics == null || characteristics.isEmpty()) {
                    break;
                }

                for (CharacteristicInfo characteristicInfo : characteristics) {
                    if (characteristicInfo != null
                        && TextUtils.equals(characteristicInfo.getCharacteristicName(), "addType")) {
                        List<EnumInfo> enumList = characteristicInfo.getEnumList();
                        if (enumList == null || enumList.isEmpty()) {
                            break;
                        }
                        boolean hasAutoScan = false;
                        boolean hasManualInput = false;
                        for (EnumInfo enumInfo : enumList) {
                            if (enumInfo != null) {
                                int enumValue = enumInfo.getEnumValue();
                                // In the addType enum, 0 sets hasManualInput and 1 sets
                                // hasAutoScan; any other value is ignored.
                                if (enumValue == 0) {
                                    hasManualInput = true;
                                } else if (enumValue == 1) {
                                    hasAutoScan = true;
                                }
                            }
                        }
                        // If this characteristic lists neither value, the support flags keep their
                        // earlier values and the scan moves on to the next characteristic.
                        if (!hasAutoScan && !hasManualInput) {
                            continue;
                        }
                        supportInput = hasAutoScan;
                        supportScan = hasManualInput;
                    }
                }
                break;
            }
        }

        // With no matching service found, there is nothing to route to, and the click does
        // nothing.
        if (TextUtils.isEmpty(mServiceId)) {
            return;
        }

        int discoveryMultiDeviceFlag = bridgeDeviceEntity.getDiscMultiDevice();
        int eventDevicePinFlag = deviceEntity.getDevicePin();

        // Routing by the two flags: pin 1 with multi-device 1 opens the multi-device mesh screen,
        // pin 1 alone opens the mesh ready screen, and any other pin value opens the countdown
        // screen with the entity and help URL.
        if (eventDevicePinFlag == 1 && discoveryMultiDeviceFlag == 1) {
            // 蓝牙多通道
            startTargetActivity(BluetoothMeshSubclassDeviceActivity.class, discoveryMultiDeviceFlag, eventDevicePinFlag);
        } else if (eventDevicePinFlag == 1) {
            // 蓝牙和单通道
            startTargetActivity(BluetoothMeshReadyActivity.class, discoveryMultiDeviceFlag, eventDevicePinFlag);
        } else {
            // 非蓝牙设备
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("sendBridgeDeviceInfoKey", deviceEntity);
            intent.putExtra("sendBridgeDeviceIdKey", mDeviceId);
            intent.putExtra("sendBridgeDeviceHelpDescUrl", helpUrl);
            intent.putExtras(bundle);
            intent.setClassName(getPackageName(), AddBridgeSubclassDeviceCountDownActivity.class.getName());
            // Request code 1 is used for every follow-up screen; onActivityResult does not check
            // it.
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Packs bridge id, name, both flags, the chosen service and the two support flags into the
     * intent; a missing target activity is logged rather than thrown.
     */
    private void startTargetActivity(Class<?> targetActivity, int discoveryMultiDeviceFlag, int eventDevicePinFlag) {
        Intent intent = new Intent();
        intent.putExtra("proId", bridgeDeviceId);
        intent.putExtra("subDeviceName", mName);
        intent.putExtra("discoveryMultipleDevice", discoveryMultiDeviceFlag);
        intent.putExtra("devicePin", eventDevicePinFlag);
        intent.putExtra("serviceId", mServiceId);
        intent.putExtra("isSupportScan", supportScan);
        intent.putExtra("isSupportInput", supportInput);
        intent.setClassName(getPackageName(), targetActivity.getName());
        try {
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException exception) {
            Logger.printError(true, TAG, "activity not found error");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, which leaves this page open in its current
        // state.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                Logger.printLog(true, TAG, "intent is null");
                return;
            }
            Intent intent = new SafeIntent(data);
            mFlag = intent.getStringExtra("result_flag");
            // A result with no flag, or with one outside the three page flags, is passed up
            // unchanged and this screen closes.
            if (mFlag == null) {
                setResult(Activity.RESULT_OK, data);
                finish();
                return;
            }
            if (TextUtils.equals(mFlag, "reset")
                || TextUtils.equals(mFlag, "config")
                || TextUtils.equals(mFlag, "restore")) {
                handleResultFlag(mFlag);
            } else {
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        }
    }

    /**
     * The parameter shadows the field of the same name; callers pass the field's value.
     */
    void handleResultFlag(String mFlag) {
        if (TextUtils.isEmpty(mFlag)) {
            return;
        }
        switch (mFlag) {
            case "reset":
                mTitle.setText(R.string.bridge_device_add_reset_113L);
                nextButton.setText(R.string.bridge_device_add_reset_button);
                // String.replace swaps every "help" in the URL, e.g. ".../A1/help.html" becomes
                // ".../A1/reset.html"; the restore case works the same way.
                mWebView.loadUrl(helpUrl.replace("help", "reset"));
                break;
            case "config":
                if (!TextUtils.isEmpty(mName)) {
                    mTitle.setText(getString(R.string.add_device_guide_pre_title, mName));
                    // After the base title is restored, changeTitle appends or swaps the method
                    // text, as at start-up.
                    changeTitle();
                    mTitle.setTextColor(ContextCompat.getColor(this, R.color.handaddtitle));
                } else {
                    mTitle.setText("");
                }
                nextButton.setText(getResources().getString(R.string.add_device_next_step));
                mWebView.loadUrl(helpUrl);
                break;
            case "restore":
                mTitle.setText(R.string.IDS_device_offline_help_update);
                changeTitle();
                nextButton.setText(R.string.bridge_device_add_restore_button);
                mWebView.loadUrl(helpUrl.replace("help", "restore"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateNextButtonWidth();
    }

    private void updateNextButtonWidth() {
        if (nextButton == null) {
            Logger.printLog(true, TAG, "mButton == null");
            return;
        }

        ViewGroup.LayoutParams layoutParams = nextButton.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        DisplayMetrics displayMetrics = ScreenLayoutUtils.getRealDisplayMetrics(this);
        if (displayMetrics == null) {
            Logger.printLog(true, TAG, "displayMetrics == null");
            return;
        }

        // On a spread screen the button takes half of the width left after dipToPx(this, 32):
        // width 2200 with dipToPx giving 96 yields (2200 - 96) * 0.5 = 1052.
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            layoutParams.width = (int) ((displayMetrics.widthPixels - ScreenLayoutUtils.dipToPx(this, 32.0f)) * 0.5f);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        nextButton.setLayoutParams(layoutParams);
    }

    @JavascriptInterface
    @Override
    public String getAppLanguageSync() {
        return LocaleUtils.getLanguage();
    }

    @JavascriptInterface
    public String getAppGlobalLanguageSync() {
        return LocaleUtils.getGlobalLanguage();
    }

    @JavascriptInterface
    public boolean isDarkMode() {
        return DarkModeUtils.isDarkMode();
    }

    @Override
    public String getSupportRegion() {
        // Fixed value handed to the base class.
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * WebChromeClient，更新加载进度条
     */
    private final class WebProgressClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar is shown with the current value below 80 and hidden from 80 upward: 45 shows
            // 45, 80 hides it.
            if (newProgress >= 80) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    }

    /**
     * webviewClient
     */
    final class PageWebViewClient extends WebResourceInterceptor {
        /**
         * URL of the page being loaded; set at construction and refreshed on every onPageStarted,
         * so shouldOverrideUrlLoading compares against the latest page.
         */
        private String pageUrl;

        PageWebViewClient(String url) {
            pageUrl = url;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageUrl = url;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.printLog(true, TAG, "onReceivedSslError");
            if (error != null) {
                // The certificate decision is delegated to CertificateUtil, which receives the
                // handler; a null error leaves the handler untouched.
                CertificateUtil.verifyWebViewCertificate(handler, error, AddDeviceBridgeSubclassActivity.this);
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request == null) {
                // Returning true with no request cancels the navigation.
                return true;
            }
            // A link back to the current page reloads it; the superclass still decides whether the
            // navigation itself goes ahead.
            if (request.getUrl() != null && TextUtils.equals(pageUrl, request.getUrl().toString())
                && view != null) {
                view.reload();
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error == null) {
                return;
            }
            // Errors on subresources such as images are ignored; only main-frame failures can
            // replace the page.
            if (request != null && !request.isForMainFrame()) {
                return;
            }
            Logger.printLog(true, TAG, "onReceivedError ErrorCode = ", error.getErrorCode(), " Description :", error.getDescription());
            int errorCode = error.getErrorCode();
            // Only these five connection, timeout, lookup, authentication and handshake codes show
            // the no-network view; other errors leave the WebView in place.
            if ((errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE || errorCode == WebViewClient.ERROR_TIMEOUT
                || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_AUTHENTICATION
                || errorCode == WebViewClient.ERROR_HOST_LOOKUP)
                && helpLayout != null && noNetworkView != null) {
                // Both are removed before noNetworkView is added so it appears once;
                // onRetryNetwork reverses this swap.
                helpLayout.removeView(mWebView);
                helpLayout.removeView(noNetworkView);
                helpLayout.addView(noNetworkView);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (view != null) {
                // Defines a page function, showNormalSize, that sets every img element to full
                // width with automatic height; loading this URL defines the function but does not
                // run it.
                view.loadUrl("javascript:function showNormalSize(){var imgs = document.getElementsByTagName('img');"
                    + "for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';"
                    + "imgs[i].style.height = 'auto';}}");
            }
            super.onPageFinished(view, url);
        }
    }
}
