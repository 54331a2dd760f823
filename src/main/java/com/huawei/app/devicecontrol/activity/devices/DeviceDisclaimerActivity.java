/*
 * Shows a device's disclaimer page in an in-app WebView, inside a dialog-styled window.
 * attachBaseContext first applies the chosen app language. initView sets up the WebView with file
 * and content access off and JavaScript on, and routes SSL errors to a certificate check.
 * initComplete reads the device from the intent and loads the page for one product only. The
 * lifecycle methods pass resume and pause on to the WebView and take it down on destroy.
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
import android.webkit.WebView;

import cafebabe.DebugUtil;
import cafebabe.CertificateUtil2;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.AppContextHolder;
import cafebabe.WebResourceInterceptor;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.activity.CustomBaseActivity;
import com.huawei.smarthome.homecommon.ui.view.NewTitleView;

import java.io.Serializable;

/**
 * 设备免责声明界面
 */
public class DeviceDisclaimerActivity extends CustomBaseActivity implements View.OnClickListener {
    private static final String TAG = DeviceDisclaimerActivity.class.getSimpleName();

    private HiLinkDeviceEntity mDeviceEntity;

    private WebView webView;

    private NewTitleView titleView;

    private ForegroundOverlayHelper statusBarHelper;

    /**
     * When the language is overridden but no override value is stored, the system language is used
     * instead, so the context always gets a non-empty language.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        if (LanguageUtils.isLanguageOverridden()) {
            String language = LanguageUtils.getLanguage2();
            if (TextUtils.isEmpty(language)) {
                language = LanguageUtils.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtils.attachBaseContext(newBase, language));
        } else {
            super.attachBaseContext(LanguageUtils.setDefaultContext(newBase));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The overlay helper and dialog window style are set before super.onCreate, so they are in
        // place before the base class builds the screen.
        statusBarHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_device_disclaimer);
        titleView = (NewTitleView) findViewById(R.id.device_disclaimer_title);
        webView = (WebView) findViewById(R.id.web_view);

        titleView.setBackClickListener(this);
        // File, content and cross-origin file-URL access and geolocation are turned off, while DOM
        // storage and JavaScript stay on for the H5 page.
        webView.setWebViewClient(new SslErrorWebViewClient());
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setGeolocationEnabled(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setDomStorageEnabled(true);
        // 打开Javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);
        // Below API 17, WebView exposes these built-in JavaScript interfaces by default, so they
        // are removed by name.
        if (Build.VERSION_CODES.JELLY_BEAN_MR1 > Build.VERSION.SDK_INT) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }
        // Remote WebView debugging is turned on only for debug builds, and only on KitKat or
        // later, where the call exists.
        if (DebugUtil.isDebug(AppContextHolder.getAppContext()) && Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    @Override
    public void initComplete() {
        // A missing intent or empty product id closes the screen. A missing device entity just
        // returns and leaves the page blank. Only product "115F" loads anything.
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "intent == null");
            finish();
            return;
        }
        Serializable object = new SafeIntent(intent).getSerializableExtra("intent_data");
        if (object instanceof HiLinkDeviceEntity) {
            mDeviceEntity = (HiLinkDeviceEntity) object;
        }
        if (mDeviceEntity == null || mDeviceEntity.getDeviceInfo() == null) {
            return;
        }
        String proId = mDeviceEntity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(proId)) {
            Logger.printLog(true, TAG, "productId isEmpty");
            finish();
            return;
        }
        if (TextUtils.equals(proId, "115F")) {
            // The page path is appended straight to the cloud H5 base URL, with no separator added
            // here.
            StringBuilder h5Url = new StringBuilder(IotHostManager.getInstance().getCloudUrlH5());
            webView.loadUrl(h5Url.append("115F/h5_001/disclaimer.html").toString());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // Only the title bar's back button closes the screen; other views routed here are ignored.
        if (v.getId() == R.id.common_ui_new_title_back_lt) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its container before destroy() so that no parent still holds
        // a destroyed view.
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.container);
        viewGroup.removeView(webView);
        webView.destroy();
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Sends SSL errors to CertificateUtil2 together with the handler, so the choice to proceed or
     * cancel is made there; a null error is only logged.
     */
    final class SslErrorWebViewClient extends WebResourceInterceptor {
        private SslErrorWebViewClient() {
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.printLog(true, TAG, "onReceivedSslError");
            if (error != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, error, DeviceDisclaimerActivity.this);
            }
        }
    }
}
