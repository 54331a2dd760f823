/*
 * Shows a web page named by the launching intent in a WebView and picks its title from intent
 * extras or from keywords in the URL. JavaScript is enabled, but the ajaxAction bridge is added
 * only when the URL passes validation. In dark mode, initView installs PrivacyWebClient, whose
 * shouldInterceptRequest sends HTML GET requests through loadHtml. loadHtml fetches the page again
 * with OkHttp, inserts the getCss stylesheet into the head and returns the result as a UTF-8
 * response. initView sets mUrlString and mTitleName before calling the base initView, and uses
 * mWebView and mWebViewSettings only after that call.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.OkHttpClient;

public class RouterManagerActivity extends WebViewBaseActivity {
    private static final String TAG = "RouterManagerActivity";

    // 隐私政策在云端上的链接
    private static final String CLOUD_USER_PROTOCAL = "EULA";
    /**
     * These keys and the local ones are matched as substrings of the URL in getTitleNameFromUrl,
     * and the privacy keys are checked first.
     */
    private static final String CLOUD_PRIVACY_POLICY = "privacynotice";

    // 隐私政策在本地的链接
    private static final String LOCAL_USER_PROTOCAL = "protocal";
    private static final String LOCAL_PRIVACY_POLICY = "privacypolicy";

    private static final String HTML_TYPE = "text/html";
    private static final String SECURITY_KEY = "Content-Security-Policy";
    private static final String AJAX_ACTION = "ajaxAction";
    /**
     * Seconds, used for each of the connect, read and write timeouts in loadHtml.
     */
    private static final int TIMEOUT = 3;
    private boolean mIsShowTitle = true;
    /**
     * When true, refreshActivityLayout passes the privacy language to the page's getAppLanguage
     * script.
     */
    private boolean mIsGetCurrentLanguage = false;
    /**
     * Set from the from_first_guide_activity extra; when true, the web text size is made smaller.
     */
    private boolean mIsFromFirstGuideActivity = false;
    /**
     * Set from the h5_setting_more extra; together with an extender device, it makes back press
     * call the page's clickBackMoresetting script instead of leaving.
     */
    private boolean mIsFromDeviceSettingActivity = false;
    private boolean mIsFromH5MainActivity = false;
    // 标识界面是否从平台跳转过来
    private boolean mIsFromPlatform = false;

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            mUrlString = safeIntent.getStringExtra("wifi_user_ruter_manager_url");

            mIsFromPlatform = safeIntent.getBooleanExtra("setting_is_from_platform", false);

            mTitleName = safeIntent.getStringExtra("web_activity_titile");
            if (mIsFromPlatform) {
                // For platform launches, a keyword in the URL replaces the title passed in the
                // intent.
                mTitleName = getTitleNameFromUrl(mUrlString, mTitleName);
            }
            mIsShowTitle = safeIntent.getBooleanExtra("web_activity_is_show_title", true);
            mIsGetCurrentLanguage = safeIntent.getBooleanExtra("web_activity_is_get_language", false);
            mIsFromFirstGuideActivity = safeIntent.getBooleanExtra("from_first_guide_activity", false);
            mIsFromDeviceSettingActivity = safeIntent.getBooleanExtra("h5_setting_more", false);
            mIsFromH5MainActivity = safeIntent.getBooleanExtra("isFromH5MainActivity", false);
            // The H5 main screen passes url and name as separate extras; both must be present, or
            // the earlier URL and title are kept.
            if (mIsFromH5MainActivity && safeIntent.getStringExtra("name") != null
                && safeIntent.getStringExtra("url") != null) {
                mUrlString = safeIntent.getStringExtra("url");
                mTitleName = safeIntent.getStringExtra("name");
            }
        }
        // Fallback title for when no extra supplied one, for example a launch that carries only
        // the URL extra.
        if (mTitleName == null) {
            mTitleName = getString(R.string.IDS_plugin_setting_management_router);
        }
        super.initView();
        // 深色化隐私政策 动态WebViewClient
        if (mIsInDark) {
            mWebView.setWebViewClient(new PrivacyWebClient());
        }
        if (!mIsShowTitle) {
            hideTitle();
        }
        mWebViewSettings.setJavaScriptEnabled(true);
        mWebViewSettings.setAllowContentAccess(false);
        setWebViewSettings();
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("FirstGuideActivity:",
                mIsFromFirstGuideActivity, " DeviceSettingActivity:", mIsFromDeviceSettingActivity));
        if (mIsFromFirstGuideActivity) {
            // 首次引导页设置较小的web字体尺寸
            mWebViewSettings.setTextSize(WebSettings.TextSize.SMALLER);
        }
        mIsCustomErrorView = true;
        // A URL that fails isValidateUrl still loads, but the page gets no ajaxAction object.
        if (CommonLibUtil.isValidateUrl(mUrlString)) {
            mWebView.addJavascriptInterface(new HtmlAjaxData(mWebView, this), AJAX_ACTION);
        } else {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("invalid url, no js interface"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen capture hiding is on while the activity is visible, and onPause turns it off
        // before the base pause.
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void clearCache() {
        super.clearCache();
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("clearCache"));
    }

    @Override
    public void onBackPressed() {
        // On an extender opened from device settings, the page handles back itself and the
        // activity stays open.
        if (Utils.isHuaweiWiFiExTender() && mIsFromDeviceSettingActivity) {
            mWebView.loadUrl("javascript:clickBackMoresetting()");
            return;
        }
        super.onBackPressed();
        // The cache is cleared after the base back handling.
        clearCache();
    }

    @Override
    public void onBackClick(View view) {
        mIsClickKeyBack = true;
        String host = RestfulService.getIp();
        String webUrl = mWebView.getUrl();
        // 当前页面属于设备地址时不进行网页回退，直接关闭webview
        boolean isSame = !TextUtils.isEmpty(host)
            && !TextUtils.isEmpty(webUrl)
            && webUrl.contains(host);
        CommonLibUtils.formatStringByStar(host);
        CommonLibUtils.formatStringByStar(webUrl);
        // When the current URL contains the device IP from RestfulService, the activity closes
        // even if history exists; an empty IP or URL makes isSame false, so history is used first.
        if (mWebView.canGoBack() && !isSame) {
            mClickBackKeyTime = System.currentTimeMillis();
            mWebView.goBack();
        } else {
            super.onBackClick(view);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mWebView.getSettings().setSavePassword(false);
        // Loads mUrlString again only when it passes validation, after password saving is turned
        // off.
        if (CommonLibUtil.isValidateUrl(mUrlString)) {
            mWebView.loadUrl(mUrlString);
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("onNewIntent, reload url"));
        }
    }

    @Override
    protected void refreshActivityLayout() {
        super.refreshActivityLayout();
        if (mIsGetCurrentLanguage == true) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("getCurrentLanguage"));
            // WebView methods must be called on the UI thread, so the script call is posted there.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl("javascript:getAppLanguage('"
                        + CommonLibUtils.getPricacyLanguauge() + "')");
                    mWebView.getSettings().setAllowContentAccess(false);
                }
            });
        }
    }

    /**
     * Used only in dark mode; onPageFinished is empty, so the base client's page-finished handling
     * does not run.
     */
    class PrivacyWebClient extends MyWebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Only GET requests whose Accept header contains text/html are rewritten. Other
            // requests, and any case where loadHtml returns null, fall back to the base client.
            if (request != null && "GET".equalsIgnoreCase(request.getMethod()) && request.getRequestHeaders() != null
                && request.getRequestHeaders().get("Accept") != null
                && request.getRequestHeaders().get("Accept").contains(HTML_TYPE)) {
                // 对url设置深色代码
                WebResourceResponse webResourceResponse = loadHtml(request);
                if (webResourceResponse != null) {
                    // For local device pages, the Content-Security-Policy header is removed from
                    // the copied headers before the response goes to the WebView.
                    if (webResourceResponse.getResponseHeaders() != null && HomeDeviceManager.isbLocal()) {
                        if (webResourceResponse.getResponseHeaders().containsKey(SECURITY_KEY)) {
                            webResourceResponse.getResponseHeaders().remove(SECURITY_KEY);
                        }
                    }
                    return webResourceResponse;
                }
            }
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * Returns null when request headers are missing, the response is null or an IOException
     * occurs, which makes the caller fall back. The whole body is read into a string, so the page
     * is rebuilt rather than streamed.
     */
    private WebResourceResponse loadHtml(WebResourceRequest request) {
        try {
            // 设置超时时间
            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
            httpBuilder.readTimeout(TIMEOUT, TimeUnit.SECONDS);
            httpBuilder.writeTimeout(TIMEOUT, TimeUnit.SECONDS);
            httpBuilder.followSslRedirects(true);
            // 通过http客户端获取资源
            OkHttpClient httpClient = httpBuilder.build();
            // 构建Request请求
            Request.Builder httpRequest = new Request.Builder()
                .url(request.getUrl().toString());
            Map<String, String> headers = request.getRequestHeaders();
            if (headers == null) {
                return null;
            }
            // Every WebView request header, Accept included, is copied onto the OkHttp request.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry != null) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    httpRequest.addHeader(key, value);
                }
            }
            Request.Builder getRequest = httpRequest.method("GET", null);
            Response response = httpClient.newCall(getRequest.build()).execute();
            if (response == null) {
                return null;
            }
            // A missing body becomes an empty string, which still gets the stylesheet inside a new
            // head element.
            String responseString = response.body() == null ? "" : response.body().string();
            Headers headers2 = response.headers();
            Map<String, String> responseHeaders = new HashMap<>();
            // 复制响应头
            for (String key : headers2.names()) {
                // headers2.get returns the last value of a repeated header name, so only one value
                // per name is kept.
                responseHeaders.put(key, headers2.get(key));
            }
            // Example: for "<html><head><title>x</title></head>…" the link goes right before
            // "</head>". An index of -1, or 0 when the body starts with "</head>", takes the else
            // branch and puts a new head in front.
            int endIndex = responseString.indexOf("</head>");
            if (endIndex > 0) {
                responseString = responseString.substring(0, endIndex) + getCss() + responseString.substring(endIndex);
            } else {
                responseString = String.format(Locale.ROOT, "<head>%s</head>%s", getCss(), responseString);
            }
            // The body is encoded as UTF-8 and declared as utf-8, whatever charset the server
            // used.
            InputStream inputStream = new ByteArrayInputStream(responseString.getBytes("UTF-8"));
            WebResourceResponse webResourceResponse = new WebResourceResponse(
                HTML_TYPE, "utf-8", inputStream);
            webResourceResponse.setResponseHeaders(responseHeaders);
            return webResourceResponse;
        } catch (IOException e) {
            FileLogger.logWarn(TAG, "loadHtml Exception");
            return null;
        }
    }

    private String getCss() {
        // Puts mDarkCss into a base64 data-URL stylesheet link, so the style needs no separate
        // request.
        return String.format(Locale.ROOT, "<link rel='stylesheet' href='data:text/css;base64,%s'>" + "</link>",
                mDarkCss);
    }

    /**
     * Matching is by case-sensitive substring. Privacy keys win when a URL contains both kinds,
     * and a URL with neither keeps titleName; if that is null, initView replaces it with the
     * router title.
     */
    private String getTitleNameFromUrl(String url, String titleName) {
        if (TextUtils.isEmpty(url)) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("url null"));
            // An empty URL yields the router management title instead of the title passed in.
            return getString(R.string.IDS_plugin_setting_management_router);
        }
        if (url.contains(LOCAL_PRIVACY_POLICY) || url.contains(CLOUD_PRIVACY_POLICY)) {
            return getString(R.string.IDS_plugin_guide_user_privacy_statement_title);
        } else if (url.contains(LOCAL_USER_PROTOCAL) || url.contains(CLOUD_USER_PROTOCAL)) {
            return getString(R.string.IDS_plugin_setting_eula);
        }
        return titleName;
    }
}
