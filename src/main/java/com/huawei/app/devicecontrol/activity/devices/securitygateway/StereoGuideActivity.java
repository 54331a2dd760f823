/*
 * Shows a web-hosted stereo setup guide in a WebView, with a loading dialog covering the screen
 * until the page finishes. The URL is the configured guide domain plus a fixed path, and nothing
 * is bridged, shown or loaded if UriUtils rejects it. When loading ends, the page client calls the
 * page's showJumpButton script and dismisses the dialog. The page can then call
 * hilink.startSpeakerApp, which launches the speaker app for the device entity read from the
 * "deviceEntity" intent extra.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import cafebabe.Logger;
import cafebabe.SpeakerLauncher;
import cafebabe.UriUtils;
import cafebabe.WebResourceInterceptor;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;

public class StereoGuideActivity extends BaseActivity {
    private static final String TAG = StereoGuideActivity.class.getSimpleName();
    private HwAppBar appBar;
    private Dialog mLoadingDialog;
    private HiLinkDeviceEntity mDeviceEntity;

    /**
     * On each finished load with a non-null view and URL, it runs the page's showJumpButton
     * function and then closes the loading dialog.
     */
    private WebViewClient pageClient = new WebResourceInterceptor() {
        @Override
        public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
            super.onPageStarted(view, url, bitmap);
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (view != null && url != null) {
                String contentScript = "javascript:showJumpButton()";
                view.loadUrl(contentScript);
                dismissLoadingDialog();
            }
        }
    };

    @Override
    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_stereo_layout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        appBar = (HwAppBar) findViewById(R.id.title_bar);
        appBar.setTitleSize(24);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                onBackPressed();
            }
        });
        updateViewMargin(appBar);
        // finish() does not end onCreate: the rest of the setup still runs, and mDeviceEntity
        // stays null, as it also does when the extra is not a HiLinkDeviceEntity.
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null");
            finish();
        } else {
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable serializableExtra = safeIntent.getSerializableExtra("deviceEntity");
            if (serializableExtra instanceof HiLinkDeviceEntity) {
                mDeviceEntity = (HiLinkDeviceEntity) serializableExtra;
            }
        }
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.setWebViewClient(pageClient);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Cache mode 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK, so a cached copy is used when one
        // exists, even if expired.
        settings.setCacheMode(1);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setGeolocationEnabled(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        String url = DomainConfig.getInstance().getProperty("domain_ailife_hms_guide")
                + "/EMUISpeaker/AIlife_0070/EMUI8.0/C001B001/zh-CN/stereoGuide.html";
        if (!UriUtils.checkUri(url)) {
            Logger.printLog(true, TAG, "url is invalid.");
            return;
        }
        // These three names are removed first, which leaves hilink, added next, as the JavaScript
        // bridge this activity registers.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.addJavascriptInterface(new SpeakerJsBridge(), "hilink");
        // The dialog fills the screen height and is cancelable by back or outside touch;
        // onPageFinished closes it through dismissLoadingDialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this, R.style.Custom_Dialog_Style);
            View loadingView = LayoutInflater.from(this).inflate(R.layout.layout_loading_webview, null);
            mLoadingDialog.setContentView(loadingView);
            // This is the dialog's window. The dialog is shown only when this
            // window is non-null.
            Window window = mLoadingDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
                mLoadingDialog.setCanceledOnTouchOutside(true);
                mLoadingDialog.setCancelable(true);
                mLoadingDialog.show();
            }
        } else {
            mLoadingDialog.setCanceledOnTouchOutside(true);
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.show();
        }
        // Loading starts only after the client, bridge and dialog are set, so the first page load
        // reaches onPageFinished and the bridge.
        webView.loadUrl(url);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The app bar margin depends on the window layout, so it is reapplied on every
        // configuration change.
        updateViewMargin(appBar);
    }

    private void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Bridge exposed to the guide page as "hilink".
     */
    public final class SpeakerJsBridge {
        /**
         * The page calls this with an app type, which is passed unchanged to SpeakerLauncher on
         * the UI thread along with mDeviceEntity, which may be null.
         */
        @JavascriptInterface
        public final void startSpeakerApp(int appType) {
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    SpeakerLauncher.launch(StereoGuideActivity.this, mDeviceEntity, appType);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing here is dismissed so it is not left attached after the activity
        // is destroyed.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
