/*
 * Shows one of three legal texts picked by an int Intent extra. The user agreement and privacy
 * statement are loaded into a WebView from a URL built here. The privacy notice is the extra
 * string itself, shown as scrolling text. The privacy statement URL is built only after a chain of
 * async callbacks: device info, then operator info, then, in the China region, the global module
 * switch. The base URL is the gateway's DHCP address over http when local, or the cloud host over
 * https. A 10-second load timer posted on mHandler is restarted by the web client on each page
 * start and cancelled on finish or error; on timeout it swaps the WebView for an error layout.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.IotHostManager2;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CertificateUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OperatorInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;

/**
 * Entry point is initView, which reads the extras and dispatches through initTitle; all later work
 * happens in request callbacks and WebViewClient callbacks.
 */
public class MbbPrivacyPolicyDetailActivity extends HiLinkBaseActivity {
    private static final String TAG = "MbbPrivacyPolicyDetailActivity";

    /**
     * This and the next two names are JavaScript interfaces removed from the WebView, both at
     * setup and again on every in-view navigation.
     */
    private static final String SEARCH_BOX_JAVA_BRIDGE = "searchBoxJavaBridge_";

    private static final String ACCESSIBILITY = "accessibility";

    private static final String ACCESSIBILITY_TRAVERSAL = "accessibilityTraversal";

    /**
     * Intent extra key for the text type; a missing extra reads as 0, which falls to the error
     * branch of initTitle.
     */
    private static final String PRIVACY_TYPE = "privacy_type";

    /**
     * Intent extra key whose value is a URL path appended to the base URL for types 1 and 2, but
     * displayed verbatim as text for type 3.
     */
    private static final String PRIVACY_DETAIL_URL = "privacy_detail_url";

    // 非华为页面的文字缩放百分比
    private static final int TEXT_SIZE_ZOOM = 80;

    // 默认文字缩放百分比
    private static final int DEFAULT_TEXT_SIZE_ZOOM = 100;

    // 隐私协议url前缀
    private static final String PRIVACY_POLICY_ROOT_PATH = "/device/guide/mbb";

    private static final String KEY_OPERATOR_NAME = "operatorName";

    /**
     * Query key for a random double appended as the last parameter, so each built URL differs,
     * e.g. "&r=0.4172...".
     */
    private static final String KEY_RANDOM = "r";

    /**
     * Carries the "?" that opens the query string, so it must be appended right after the path;
     * every later parameter uses "&".
     */
    private static final String REGION_PARAM = "?region";

    private static final String WITH_SYMBOLS = "&";

    private static final String EQUAL_SIGN = "=";

    private static final String HTTP_REQUEST = "http://";

    /**
     * 用户协议
     */
    private static final int USER_AGREEMENT_TYPE = 1;

    /**
     * 隐私声明
     */
    private static final int PRIVACY_STATEMENT_TYPE = 2;

    /**
     * 隐私指示
     */
    private static final int PRIVACY_NOTICE_TYPE = 3;

    /**
     * 在中国区
     */
    private static final int CHINA_REGION_ENABLE = 1;

    /**
     * Ten seconds, in milliseconds, allowed between a page start and its finish or error before
     * the error view is shown.
     */
    private static final long LOAD_HTML_TIMEOUT = 10 * 1000L;

    /**
     * Request API taken once when the activity object is created and used for every async request
     * below.
     */
    private HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    private TextView mTxtPrivacyNotice;

    private RelativeLayout mPrivacyPolicyLayout;

    private WebView mWebView;

    private RelativeLayout mExceptionLayout;

    private ImageView mExceptionView;

    private TextView mExceptionText;

    /**
     * Holds one of the three type constants; any other value leaves both the text view and the
     * WebView empty.
     */
    private int mPrivacyType;

    private String mPrivacyUrl;


    @Override
    public void initComplete() {
    }

    @Override
    public void initView() {
        // The layout must be set before any findViewById below, and all views must be bound before
        // initTitle, which uses them.
        setContentView(R.layout.mbb_privacy_policy_detail);
        Intent intent = getIntent();
        if (intent != null) {
            mPrivacyType = intent.getIntExtra(PRIVACY_TYPE, 0);
            mPrivacyUrl = intent.getStringExtra(PRIVACY_DETAIL_URL);
        }
        mTxtPrivacyNotice = findViewById(R.id.txt_privacy_notice);
        // Lets a long notice scroll inside the TextView without a surrounding ScrollView.
        mTxtPrivacyNotice.setMovementMethod(ScrollingMovementMethod.getInstance());
        mPrivacyPolicyLayout = findViewById(R.id.privacy_policy_html_layout);
        mWebView = findViewById(R.id.web_view);
        mExceptionLayout = findViewById(R.id.webview_exception_layout);
        mExceptionView = findViewById(R.id.webview_exception_iv);
        mExceptionText = findViewById(R.id.webview_exception_tv);
        initTitle();
    }

    private void initTitle() {
        CustomTitle customTitle = findViewById(R.id.custom_title);
        // Types 1 and 2 configure the WebView before any URL can be loaded, so the client and
        // settings are in place before the first loadUrl.
        switch (mPrivacyType) {
            case USER_AGREEMENT_TYPE:
                customTitle.setTitleText(getString(R.string.IDS_mbb_plugin_setting_user_agreement_title));
                initWebView();
                handleUserAgreementUrl();
                break;
            case PRIVACY_STATEMENT_TYPE:
                customTitle.setTitleText(getString(R.string.IDS_mbb_plugin_setting_privacy_statement_title));
                initWebView();
                getSoftwareCapability();
                break;
            case PRIVACY_NOTICE_TYPE:
                customTitle.setTitleText(getString(R.string.IDS_mbb_plugin_guide_privacy_notice_title));
                // The notice type hides the HTML layout and shows the extra string directly; no
                // request or WebView load happens.
                mTxtPrivacyNotice.setVisibility(View.VISIBLE);
                mPrivacyPolicyLayout.setVisibility(View.GONE);
                mTxtPrivacyNotice.setText(mPrivacyUrl);
                break;
            default:
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("privacy type error"));
                break;
        }
    }

    private void handleUserAgreementUrl() {
        // An empty base URL ends the flow after logging, leaving the WebView blank without the
        // error layout.
        String chinaBaseUrl = getBaseUrl();
        if (TextUtils.isEmpty(chinaBaseUrl)) {
            FileLogger.writeLog(Log.WARN, TAG,
                FileLogger.joinArgs("handleUserAgreementUrl getBaseUrl is empty"));
            return;
        }
        String topicName = "module-switch";
        // The region flag comes only from the cached module-switch entity; if it is absent or of
        // another type, nothing is loaded and nothing is logged.
        BaseEntityModel baseEntityModel = EntityCache.getCachedEntity(topicName);
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel model = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
            StringBuilder policyUrl = new StringBuilder(512);
            // For base B, path P and region flag 1, the result is B + P + "?region=1&r=0.73...".
            policyUrl.append(chinaBaseUrl)
                .append(mPrivacyUrl)
                .append(REGION_PARAM).append(EQUAL_SIGN).append(model.getChinaRegionEnable());
            Random random = new SecureRandom();
            policyUrl.append(WITH_SYMBOLS).append(KEY_RANDOM).append(EQUAL_SIGN).append(random.nextDouble());
            policyUrl.toString();
            if (mWebView != null) {
                mWebView.loadUrl(policyUrl.toString());
            }
        }
    }

    private void getSoftwareCapability() {
        // First link of the privacy statement chain; only a DeviceInfoEntityModel with errorCode 0
        // and a non-null home capability model continues, and any other response stops silently.
        mEntity.requestDeviceInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel instanceof DeviceInfoEntityModel && entityModel.errorCode == 0) {
                    DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) entityModel;
                    GlobalModuleSwitchIoEntityModel globalModuleSwitchModel = deviceInfoEntityModel.getHomeCap();
                    if (globalModuleSwitchModel != null) {
                        getOperatorInfo(globalModuleSwitchModel);
                    }
                }
            }
        });
    }

    private void getOperatorInfo(final GlobalModuleSwitchIoEntityModel globalModuleSwitchModel) {
        // The home capability model is captured in the callback and passed on so the final URL can
        // read its software capability map.
        mEntity.requestOperatorInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel instanceof OperatorInfoModel && entityModel.errorCode == 0) {
                    OperatorInfoModel operatorInfoModel = (OperatorInfoModel) entityModel;
                    GlobalModuleSwitchIoEntityModel model = null;
                    String topicName = "module-switch";
                    BaseEntityModel baseEntityModel = EntityCache.getCachedEntity(topicName);
                    if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
                        model = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
                    }
                    // Outside the China region, or with no cached switch entity, the switch
                    // request is skipped and an empty model is passed, so the "81" parameter is
                    // never added; with region flag 1 the switch model is fetched first.
                    if (model == null || model.getChinaRegionEnable() != CHINA_REGION_ENABLE) {
                        GlobalModuleSwitchIoEntityModel switchModel = new GlobalModuleSwitchIoEntityModel();
                        handlePrivacyStatementUrl(globalModuleSwitchModel, operatorInfoModel, switchModel);
                    } else {
                        getSystemDeviceCapacity(globalModuleSwitchModel, operatorInfoModel);
                    }
                } else {
                    FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("getOperatorInfo fail"));
                }
            }
        });
    }

    private void getSystemDeviceCapacity(final GlobalModuleSwitchIoEntityModel globalModuleSwitchModel,
        final OperatorInfoModel operatorInfoModel) {
        // Third and last async step, reached only in the China region; its result supplies only
        // the "81" value.
        mEntity.getJsonGlobalModuleSwitch(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                // Starts from an empty model so a failed or wrong-typed response still builds the
                // URL, just without the "81" parameter.
                GlobalModuleSwitchIoEntityModel switchModel = new GlobalModuleSwitchIoEntityModel();
                if (entityModel instanceof GlobalModuleSwitchIoEntityModel && entityModel.errorCode == 0) {
                    switchModel = (GlobalModuleSwitchIoEntityModel) entityModel;
                }
                handlePrivacyStatementUrl(globalModuleSwitchModel, operatorInfoModel, switchModel);
            }
        });
    }

    private String getBaseUrl() {
        if (HomeDeviceManager.isbLocal() || HomeDeviceManager.isShouldBeLocalIp()) {
            StringBuilder builder = new StringBuilder();
            return builder.append(HTTP_REQUEST).append(
                WifiConnectUtils.getDhcpIpAddress(App.getAppContext())).toString();
        } else {
            String cloudServer = IotHostManager2.getInstance().mCloudHostServer;
            if (!TextUtils.isEmpty(cloudServer)) {
                IotHostManager2 hostManager = IotHostManager2.getInstance();
                StringBuilder builder = new StringBuilder().append("https://")
                    .append(hostManager.mCloudHostServer)
                    .append(":").append(hostManager.mCloudHostPort);
                builder.append(PRIVACY_POLICY_ROOT_PATH);
                return builder.toString();
            } else {
                // An empty string is the signal both URL builders check for to stop without
                // loading.
                return "";
            }
        }
    }

    /**
     * model is the home capability from device info and supplies most capability keys, while
     * globalSwitchIoEntityModel supplies only "81"; the region flag is read again from the cache
     * rather than from either argument.
     */
    private void handlePrivacyStatementUrl(GlobalModuleSwitchIoEntityModel model,
        OperatorInfoModel operatorInfoModel, GlobalModuleSwitchIoEntityModel globalSwitchIoEntityModel) {
        String chinaBaseUrl = getBaseUrl();
        if (TextUtils.isEmpty(chinaBaseUrl)) {
            FileLogger.writeLog(Log.WARN, TAG,
                FileLogger.joinArgs("handlePrivacyStatementUrl getBaseUrl is empty"));
            return;
        }
        String topicName = "module-switch";
        GlobalModuleSwitchIoEntityModel globalModuleSwitchModel = null;
        BaseEntityModel baseEntityModel = EntityCache.getCachedEntity(topicName);
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            globalModuleSwitchModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        }
        Map<String, Integer> softwareCapability = model.getSoftwareCapability();
        // Both the capability map and the cached switch entity are required; if either is missing
        // the flow ends without loading or logging.
        if (softwareCapability != null && globalModuleSwitchModel != null) {
            StringBuilder policyUrl = new StringBuilder(512);
            policyUrl.append(chinaBaseUrl)
                .append(mPrivacyUrl)
                .append(REGION_PARAM).append(EQUAL_SIGN).append(globalModuleSwitchModel.getChinaRegionEnable());
            // Each listed key is appended only when present, in a fixed order, with its Integer
            // value in decimal; e.g. a map {"10":1, "47":0} yields "&10=1&47=0".
            if (softwareCapability.get("10") != null) {
                policyUrl.append(WITH_SYMBOLS).append("10").append(EQUAL_SIGN)
                    .append(softwareCapability.get("10"));
            }
            if (softwareCapability.get("13") != null) {
                policyUrl.append(WITH_SYMBOLS).append("13").append(EQUAL_SIGN)
                    .append(softwareCapability.get("13"));
            }
            if (softwareCapability.get("25") != null) {
                policyUrl.append(WITH_SYMBOLS).append("25").append(EQUAL_SIGN)
                    .append(softwareCapability.get("25"));
            }
            if (softwareCapability.get("47") != null) {
                policyUrl.append(WITH_SYMBOLS).append("47").append(EQUAL_SIGN)
                    .append(softwareCapability.get("47"));
            }
            // Appends the remaining keys, the operator name and finally the random value into the
            // same builder, so the random parameter always ends the URL.
            appendPrivacyStatementUrl(operatorInfoModel, softwareCapability, policyUrl, globalSwitchIoEntityModel);
            policyUrl.toString();
            if (mWebView != null) {
                mWebView.loadUrl(policyUrl.toString());
            }
        }
    }

    /**
     * Mutates policyUrl in place and returns nothing; the caller loads the builder's content
     * afterwards.
     */
    private void appendPrivacyStatementUrl(OperatorInfoModel operatorInfoModel, Map<String, Integer> softwareCapability,
        StringBuilder policyUrl, GlobalModuleSwitchIoEntityModel globalSwitchIoEntityModel) {
        if (softwareCapability.get("54") != null) {
            policyUrl.append(WITH_SYMBOLS).append("54").append(EQUAL_SIGN)
                .append(softwareCapability.get("54"));
        }
        // The map can be null here, for example when the empty default model from the non-China
        // path is passed, so it is checked before the key lookup.
        if (globalSwitchIoEntityModel.getSoftwareCapability() != null &&
            globalSwitchIoEntityModel.getSoftwareCapability().get("81") != null) {
            policyUrl.append(WITH_SYMBOLS).append("81").append(EQUAL_SIGN)
                .append(globalSwitchIoEntityModel.getSoftwareCapability().get("81"));
        }
        if (softwareCapability.get("100") != null) {
            policyUrl.append(WITH_SYMBOLS).append("100").append(EQUAL_SIGN)
                .append(softwareCapability.get("100"));
        }
        if (softwareCapability.get("101") != null) {
            policyUrl.append(WITH_SYMBOLS).append("101").append(EQUAL_SIGN)
                .append(softwareCapability.get("101"));
        }
        if (softwareCapability.get("108") != null) {
            policyUrl.append(WITH_SYMBOLS).append("108").append(EQUAL_SIGN)
                .append(softwareCapability.get("108"));
        }
        // An empty or null operator name omits the parameter entirely rather than sending an empty
        // value.
        if (!TextUtils.isEmpty(operatorInfoModel.operatorName)) {
            // 运营商名称需编码，避免其中的特殊字符破坏参数
            policyUrl.append(WITH_SYMBOLS)
                .append(KEY_OPERATOR_NAME)
                .append(EQUAL_SIGN)
                .append(Uri.encode(operatorInfoModel.operatorName));
        }
        // nextDouble returns a value in [0, 1), printed in Java's decimal double format.
        Random random = new SecureRandom();
        policyUrl.append(WITH_SYMBOLS).append(KEY_RANDOM).append(EQUAL_SIGN).append(random.nextDouble());
    }


    /**
     * Turns on JavaScript but blocks file, content, cross-file-URL and geolocation access. Pinch
     * zoom works with the on-screen controls hidden, and a wide viewport with overview mode fits
     * the page to the screen width.
     */
    private void initWebView() {
        CustomWebViewClient webViewClient = new CustomWebViewClient();
        mWebView.setWebViewClient(webViewClient);
        mWebView.removeJavascriptInterface(SEARCH_BOX_JAVA_BRIDGE);
        mWebView.removeJavascriptInterface(ACCESSIBILITY);
        mWebView.removeJavascriptInterface(ACCESSIBILITY_TRAVERSAL);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
    }

    /**
     * Shared by the timeout runnable, the SSL handler and the load-error callback; it only changes
     * visibility, so a later successful load does not bring the WebView back.
     */
    private void showWebError() {
        mWebView.setVisibility(View.GONE);
        mExceptionLayout.setVisibility(View.VISIBLE);
        ImageLoader.setImageResource(mExceptionView, R.drawable.get_data_fail);
        mExceptionText.setText(getString(R.string.IDS_plugin_pluginhtml_fail_tip));
        mExceptionText.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history and closes the activity only when no earlier page
        // exists.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack(); //后退
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field makes the null checks in onKeyDown and in the URL loaders skip the
        // destroyed view.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * Posted on mHandler with a 10-second delay, so it runs on that handler's thread; it cancels
     * the pending load before showing the error layout.
     */
    private Runnable mTimeoutRunner = new Runnable() {
        @Override
        public void run() {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("load html timeout."));
            mWebView.stopLoading();
            showWebError();
        }
    };

    private void setLoadHtmlTimeout() {
        // Removing first keeps at most one pending timer and restarts the full 10-second window on
        // each call.
        removeLoadHtmlTimeout();
        mHandler.postDelayed(mTimeoutRunner, LOAD_HTML_TIMEOUT);
    }

    private void removeLoadHtmlTimeout() {
        mHandler.removeCallbacks(mTimeoutRunner);
    }

    /**
     * Non-static inner class so it can reach the timer, the error view and string resources of the
     * activity.
     */
    class CustomWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every page start, including redirects, restarts the timer; only onPageFinished or an
            // error cancels it.
            setLoadHtmlTimeout();
            if (view != null && !TextUtils.isEmpty(url)) {
                WebSettings setting = view.getSettings();
                // Pages whose URL contains either configured string render at 100% text size; all
                // others render at 80%.
                if (url.contains(getString(R.string.mbb_url_consumer))
                    || url.contains(getString(R.string.mbb_url_huawei))) {
                    setting.setTextZoom(DEFAULT_TEXT_SIZE_ZOOM);
                } else {
                    setting.setTextZoom(TEXT_SIZE_ZOOM);
                }
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            removeLoadHtmlTimeout();
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Reapplies the same restrictions and loads the URL in this view, returning true so
            // the WebView does not also handle it; an empty URL returns false and takes the
            // default handling.
            if (view != null && !TextUtils.isEmpty(url)) {
                view.removeJavascriptInterface(SEARCH_BOX_JAVA_BRIDGE);
                view.removeJavascriptInterface(ACCESSIBILITY);
                view.removeJavascriptInterface(ACCESSIBILITY_TRAVERSAL);
                WebSettings webSettings = view.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAppCacheEnabled(false);
                webSettings.setAllowFileAccess(false);
                webSettings.setAllowFileAccessFromFileURLs(false);
                webSettings.setAllowUniversalAccessFromFileURLs(false);
                webSettings.setAllowContentAccess(false);
                webSettings.setGeolocationEnabled(false);
                setLoadHtmlTimeout();
                view.loadUrl(url);
                return true;
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            if (webView == null) {
                return;
            }
            // For URLs matching the two configured strings, a certificate error shows the error
            // layout and never calls proceed on the handler; other URLs are decided by
            // CertificateUtil with this activity as context.
            if (webView.getUrl() != null) {
                if (webView.getUrl().contains(getString(R.string.mbb_url_consumer))
                    || webView.getUrl().contains(getString(R.string.mbb_url_huawei))) {
                    removeLoadHtmlTimeout();
                    showWebError();
                } else {
                    CertificateUtil.verifyWebViewCertificate(handler, error, MbbPrivacyPolicyDetailActivity.this);
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Cancels the timer first so the timeout runnable cannot run a second time after the
            // error view is already shown.
            removeLoadHtmlTimeout();
            showWebError();
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

}
