/*
 * Shows a permission setting guide page in a web view, with a back image in the title. onCreate
 * colours the status bar according to the API level, configures the web view, loads a page built
 * from a configured domain, and wires the back image to onBackPressed. Back presses step through
 * the web view's history before closing the activity, and onDestroy tears the web view down. Links
 * inside the page stay in the same web view through the inner client.
 */
package com.huawei.smarthome.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.CertificateUtil2;
import cafebabe.Logger;
import cafebabe.UriUtils;
import cafebabe.WebResourceInterceptor;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 权限设置指引
 */
@SuppressLint("SetJavaScriptEnabled")
public class HmsPermissionSettingGuideActivity extends BaseActivity {
    private static final String TAG = HmsPermissionSettingGuideActivity.class.getSimpleName();
    private ImageView backImageView;
    private WebView mWebView;

    /**
     * Reacts only to the back image; a null view is logged and ignored, and any other id is
     * ignored silently.
     */
    private View.OnClickListener backClickListener = view -> {
        if (view == null) {
            Logger.printError(true, TAG, "view is null");
            return;
        }
        int id = view.getId();
        if (id == R.id.hms_guide_img_back) {
            onBackPressed();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int color = ContextCompat.getColor(this.getApplicationContext(),
            R.color.common_title_action_bar);
        int version = Build.VERSION.SDK_INT;
        // From Android N the status bar is drawn in the action bar colour. From Lollipop up to N
        // it is made translucent instead, and below Lollipop the action bar overlays the content.
        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (version >= Build.VERSION_CODES.N) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            } else {
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        }
        setContentView(R.layout.activity_hms_permission_setting);
        this.backImageView = findViewById(R.id.hms_guide_img_back);
        mWebView = findViewById(R.id.main_web_view);
        if (mWebView != null) {
            @SuppressLint("JavascriptInterface") GuideWebViewClient webViewClient = new GuideWebViewClient();
            mWebView.setWebViewClient(webViewClient);
            // These three interface names are removed from the view before JavaScript is turned on
            // below.
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            mWebView.removeJavascriptInterface("accessibility");
            mWebView.removeJavascriptInterface("accessibilityTraversal");
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setGeolocationEnabled(false);
            webSettings.setAllowContentAccess(false);
            webSettings.setAllowFileAccess(false);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setSavePassword(false);
            // The empty-string prefix makes this a string concatenation, so a null property
            // becomes the text null in front of the fixed path instead of failing.
            String url = "" + DomainConfig.getInstance().getProperty("domain_ailife_hms_guide")
                    + "/SmartHome_protect/EMUI9.0/C001B001/zh-CN/index.html";
            // The page loads only when UriUtils.checkUri accepts the URL; otherwise the view stays
            // empty and nothing is logged.
            if (UriUtils.checkUri(url)) {
                mWebView.loadUrl(url);
            }
        } else {
            Logger.printError(true, TAG, "initWebViewData, mWebView is null");
        }
        if (this.backImageView != null) {
            this.backImageView.setOnClickListener(backClickListener);
        } else {
            Logger.printError(true, TAG, "init listener, mBackButton is null");
        }
    }

    @Override
    public void onBackPressed() {
        // With no web view, the press is logged and dropped, so the activity stays open.
        if (mWebView == null) {
            Logger.printError(true, TAG, "onBackPressed, mWebView is null");
            return;
        }
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Child views are removed before destroy, and the field is cleared so the back handler
            // sees the view as gone.
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    final class GuideWebViewClient extends WebResourceInterceptor {
        GuideWebViewClient() {
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // A missing request or URL becomes an empty string, which the string overload still
            // passes to loadUrl.
            String url = "";
            if (request != null && request.getUrl() != null) {
                url = request.getUrl().toString();
            }
            return shouldOverrideUrlLoading(view, url);
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (view == null) {
                Logger.printError(true, TAG, "shouldOverrideUrlLoading view is null");
                return false;
            }
            // Each link is loaded in this same view and true is returned to claim it; only a null
            // view returns false.
            view.loadUrl(url);
            return true;
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public final void onPageFinished(WebView webView, String string) {
            super.onPageFinished(webView, string);
        }

        @Override
        public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
            Logger.printLog(true, TAG, "onReceivedSslError");
            // Whether to proceed or cancel is left to CertificateUtil2 with the handler; a null
            // error leaves the handler untouched.
            if (sslError != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, sslError, HmsPermissionSettingGuideActivity.this);
            }
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }
}
