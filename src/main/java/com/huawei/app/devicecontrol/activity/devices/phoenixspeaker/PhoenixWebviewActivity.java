/*
 * Shows a speaker help manual or open-source notice in a WebView, picking the page from the
 * intent's "showPage" extra. onCreate looks for the manual domain in three places: internal
 * storage, then GrsApi, then a bundled route-config asset. It then builds manualUrl from the
 * domain, a fixed version path, a language segment and a page suffix, and loads it. The
 * WebViewClient hides the loading dialog when a page finishes or fails, and on a 403 or 404 for
 * the manual page it rebuilds the URL in English, reloads it and flags the history to be cleared.
 * Back presses walk WebView history first, and a registered event listener forwards UPnP payloads
 * to handleUpnpResponse.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import cafebabe.BaseUtil2;
import cafebabe.ControlUtils;
import cafebabe.EventBus;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.UriUtils;
import cafebabe.WebResourceInterceptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hms.framework.network.grs.GrsApi;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrol.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * WebView
 */
public class PhoenixWebviewActivity extends PhoenixBaseActivity
{
    private static final String TAG = PhoenixWebviewActivity.class.getSimpleName();

    private WebView mWebView;

    /**
     * Value of the "showPage" extra, which selects the page suffix in updateManualUrl. It must be
     * non-null before that method's switch runs, and onCreate ensures this by returning early when
     * it is empty.
     */
    private String mCurrentPage;

    /**
     * Language used for the first load; a failed localized load retries with "en-US" instead.
     */
    private String mLanguageCode;

    /**
     * Base address of the manual site, taken from internal storage, GrsApi or the bundled asset;
     * it stays empty or null if none of the three yields a value.
     */
    private String manualDomain;

    /**
     * Full-height loading dialog shown from onCreate until a page finishes or an error arrives;
     * onDestroy dismisses it if it is still showing.
     */
    private Dialog mLoadingDialog;

    private HwAppBar appBar;

    /**
     * Last URL built by updateManualUrl; onReceivedHttpError compares request URLs against it so
     * that errors from other requests do not trigger the fallback.
     */
    private String manualUrl;

    /**
     * Set just before the English fallback load so that the next finished page clears the back
     * history once.
     */
    private boolean needClearHistory = false;

    /**
     * Adds logging, loading-dialog dismissal and the English fallback on top of
     * WebResourceInterceptor's inherited callbacks.
     */
    private WebViewClient webViewClient = new WebResourceInterceptor() {
        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            Object[] info = {"onPageStarted"};
            Logger.writeLog(TAG, Logger.joinEatNull(info, "|"));
            Logger.writeLogFile(TAG, info);
        }

        @Override
        public final void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            Object[] info = {"onPageFinished"};
            Logger.writeLog(TAG, Logger.joinEatNull(info, "|"));
            Logger.writeLogFile(TAG, info);
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            // Clearing is posted 200 ms later on the WebView and resets the flag first, so history
            // is cleared once per fallback and later ordinary page loads keep their history.
            mWebView.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (needClearHistory) {
                        needClearHistory = false;
                        mWebView.clearHistory();
                    }
                }
            }, 200);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError err) {
            super.onReceivedError(view, request, err);
            // Any reported resource error hides the loading dialog before the error itself is
            // inspected.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            if (err == null) {
                return;
            }
            Logger.printLog(true, TAG, "onReceivedError error : ", err.getErrorCode());
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public final void onReceivedHttpError(WebView view, WebResourceRequest request,
                WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            if (errorResponse == null) {
                Logger.printLog(true, TAG, "onReceivedHttpError");
                return;
            }
            // Only failures of the manual URL itself go on to the fallback; errors for images,
            // scripts or other requests stop here.
            if (request == null || request.getUrl() == null) {
                return;
            }
            if (!TextUtils.equals(request.getUrl().toString(), manualUrl)) {
                return;
            }
            Logger.printLog(true, TAG, "onReceivedHttpError error : ", errorResponse.getStatusCode());
            if (errorResponse.getStatusCode() == 404 || errorResponse.getStatusCode() == 403) {
                // Fall back to the English manual when the localized one is unavailable
                String failedUrl = manualUrl;
                // Example: manualUrl ending in "/de-DE/index.html" returns 404, and this call
                // rebuilds it ending in "/en-US/index.html", which is then loaded.
                updateManualUrl("en-US");
                // If the failing URL was already English (including every open-source notice URL),
                // the rebuilt URL is identical, so a missing English page is not reloaded in a
                // loop.
                if (TextUtils.equals(failedUrl, manualUrl)) {
                    return;
                }
                if (!UriUtils.checkUri(manualUrl)) {
                    Logger.printLog(true, TAG, "url is invalid.");
                    return;
                }
                // Setting the flag before loading lets onPageFinished of the fallback page clear
                // history, so back navigation does not return to the failed localized page.
                needClearHistory = true;
                mWebView.loadUrl(manualUrl);
            }
        }
    };

    /**
     * Only "phoenix_upnp" events that pass isLegalForEvent and carry a non-empty "upnp" string
     * extra are forwarded; other actions are only logged.
     */
    private EventBus.EventListener mEventCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null || !isLegalForEvent(event)) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(event.mIntent);
            String action = event.mAction;
            if ("phoenix_upnp".equals(action)) {
                String jsonString = safeIntent.getStringExtra("upnp");
                if (TextUtils.isEmpty(jsonString)) {
                    return;
                }
                handleEventData("upnp", jsonString);
            } else {
                Object[] info = {"other event."};
                Logger.writeLog(TAG, Logger.joinEatNull(info, "|"));
                Logger.writeLogFile(TAG, info);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phoenix_webview);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        appBar = findViewById(R.id.title_bar);
        appBar.setTitleSize(24);
        // The app bar's back icon and the hardware back key both go through navigateBack.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                navigateBack();
            }
        });
        // The dialog is shown before the intent is checked, so it is visible even when the
        // activity finishes or returns early below; touching outside it or pressing back cancels
        // it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this, R.style.Custom_Dialog_Style);
            View loadingView = LayoutInflater.from(this).inflate(R.layout.layout_loading_webview, null);
            mLoadingDialog.setContentView(loadingView);
            Window dialogWindow = mLoadingDialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(lp);
                mLoadingDialog.setCanceledOnTouchOutside(true);
                mLoadingDialog.setCancelable(true);
                mLoadingDialog.show();
            }
        } else {
            mLoadingDialog.setCanceledOnTouchOutside(true);
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.show();
        }
        // Margins are applied here and again in onConfigurationChanged.
        updateViewMargin(appBar);
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        mCurrentPage = safeIntent.getStringExtra("showPage");
        // Without a page name nothing else is set up: no title, no WebView settings, no load and
        // no event registration. This early return is also what keeps mCurrentPage non-null for
        // updateManualUrl.
        if (TextUtils.isEmpty(mCurrentPage)) {
            Logger.debug(true, TAG, "currentPage is empty.");
            return;
        }
        String title = safeIntent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            appBar.setTitle(title);
        }
        // Results from GrsApi or the bundled asset are written back to internal storage under
        // "ManualUrl", so later launches take the cached value and skip both lookups.
        manualDomain = DataBaseApi.getInternalStorage("ManualUrl");
        if (TextUtils.isEmpty(manualDomain)) {
            Logger.debug(true, TAG, "loadManualDomainFromGrs");
            Map<String, String> grsUrlMap = GrsApi.synGetGrsUrls("com.huawei.configserver");
            if (grsUrlMap == null || !grsUrlMap.containsKey("ManualUrl")) {
                getDomainsFromLocalFile();
            } else {
                manualDomain = grsUrlMap.get("ManualUrl");
                DataBaseApi.setInternalStorage("ManualUrl", manualDomain);
            }
        }

        mLanguageCode = getEmuiLanguage();
        Logger.debug(true, TAG, "mLanguageCode = ", mLanguageCode);
        mWebView = findViewById(R.id.web_view);
        WebSettings settings = mWebView.getSettings();
        mWebView.setWebViewClient(webViewClient);
        // JavaScript and DOM storage are enabled for the manual pages, while file, content and
        // geolocation access are disabled; cached content is used when present, otherwise the
        // network.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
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
        ControlUtils.checkNetworkAvailable();
        if (mCurrentPage == null) {
            Logger.debug(true, TAG, "mCurrentPage == null");
        } else {
            // Builds manualUrl for the device language; it is loaded only if UriUtils.checkUri
            // accepts it, otherwise only a log line is written.
            updateManualUrl(mLanguageCode);
            String url = manualUrl;
            if (!UriUtils.checkUri(url)) {
                Logger.printLog(true, TAG, "url is invalid.");
            } else {
                mWebView.loadUrl(url);
            }
        }
        // onDestroy removes this registration with unregisterAll.
        EventBus.register(mEventCallback, 1, "phoenix_upnp");
    }

    /**
     * Reads the manual domain from the bundled GRS route config when GRS gives none.
     */
    private void getDomainsFromLocalFile() {
        Object[] info = {"getDomainsFromLocalFile"};
        Logger.writeLog(TAG, Logger.joinEatNull(info, "|"));
        Logger.writeLogFile(TAG, info);
        InputStream stream = null;
        try {
            // The whole asset is read into a buffer sized by available() with a single read call;
            // if that read returns -1, parsing is skipped.
            stream = BaseUtil2.getAppContext().getAssets().open("grs_app_global_route_config.json");
            byte[] buffer = new byte[stream.available()];
            if (stream.read(buffer) != -1) {
                JSONObject config = JsonUtil2.parseObject(new String(buffer, StandardCharsets.UTF_8));
                JSONArray applications = null;
                if (config != null && config.containsKey("applications")) {
                    applications = config.getJSONArray("applications");
                }
                if (applications == null || applications.isEmpty()) {
                    return;
                }
                // Only the first entry of "applications" is searched for custom services, while
                // the country groups come from the top level of the config.
                JSONObject application = applications.getJSONObject(0);
                JSONArray customServices = null;
                if (application != null && application.containsKey("customservices")) {
                    customServices = application.getJSONArray("customservices");
                }
                JSONArray countryGroups = null;
                if (config.containsKey("countryOrAreaGroups")) {
                    countryGroups = config.getJSONArray("countryOrAreaGroups");
                }
                // The device's country code is matched against each group's "countriesOrAreas"
                // list.
                String countryCode = CustCommUtil.getCountryCode(BaseUtil2.getAppContext());
                // Both arrays must be present and non-empty; otherwise manualDomain keeps its
                // previous value.
                if (customServices != null && !customServices.isEmpty() && countryGroups != null
                        && !countryGroups.isEmpty()) {
                    JSONObject configServerEntry = findConfigServerEntry(customServices);
                    String countryGroupId = findCountryGroupId(countryGroups, countryCode);
                    Object[] content = {"countryGroupId = ", countryGroupId};
                    Logger.writeLog(TAG, Logger.joinEatNull(content, "|"));
                    Logger.writeLogFile(TAG, content);
                    applyCountryServing(countryGroupId, configServerEntry);
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            Logger.error(true, TAG, "io error");
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Logger.error(true, TAG, "close io error");
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateViewMargin(appBar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregisterAll(mEventCallback);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so back handling runs only through navigateBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            navigateBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void navigateBack() {
        // WebView history is used only when the view exists, is visible and has an entry to return
        // to; otherwise the activity's own back handling runs.
        if (!(mWebView != null && mWebView.canGoBack() && mWebView.getVisibility() == View.VISIBLE)) {
            super.onBackPressed();
        } else {
            mWebView.goBack();
        }
    }

    /**
     * 更新说明书地址
     *
     * @param language 语言
     */
    private void updateManualUrl(String language) {
        // A null or empty language leaves manualUrl unchanged.
        if (TextUtils.isEmpty(language)) {
            return;
        }
        String lang = "";
        String end = "";
        // Any language starting with "en", such as "en-GB", is mapped to "en-US"; other codes are
        // used as given.
        if (language.startsWith("en")) {
            lang = "en-US";
        } else {
            lang = language;
        }
        // An unknown page name leaves the suffix empty, so the URL ends at the language segment.
        switch (mCurrentPage) {
            case "helpManual":
                end = "/index.html";
                break;
            case "btHelpManual":
                end = "/en-us_topic_0225297273.html";
                break;
            case "upnpMoreHelp":
                end = "/en-us_topic_0225268542.html";
                break;
            case "OSLDocument":
                end = "/OpenSourceSoftwareNotice.html";
                // The open source notice is only published in English
                lang = "en-US";
                break;
            default:
                break;
        }
        String versionInfo = "handbook/X001/EMUI8.0/C001B001";
        // An empty domain only shows a toast; the URL is still assembled and stored in manualUrl.
        if (TextUtils.isEmpty(manualDomain)) {
            ToastUtil.showLongToastById(R.string.speaker_unsupported_system_language_hint);
        }
        // Example: domain "D", language "fr-FR" and page "helpManual" give "D/" + versionInfo +
        // "/fr-FR/index.html".
        manualUrl = new StringBuilder().append(manualDomain).append("/")
                .append(versionInfo).append("/").append(lang).append(end).toString();
    }

    /**
     * Walks the groups in order and records each group's id before checking its countries,
     * stopping at the first group that lists aliasName. Null entries and groups with empty country
     * lists are skipped, while a non-object entry or one missing "id" or "countriesOrAreas" ends
     * the walk.
     */
    private static String findCountryGroupId(JSONArray serving, String aliasName) {
        String countryGroupId = "";
        for (Object obj : serving) {
            if (obj == null) {
                continue;
            }
            if (!(obj instanceof JSONObject)) {
                break;
            }
            JSONObject object = (JSONObject) obj;
            if (!object.containsKey("id") || !object.containsKey("countriesOrAreas")) {
                break;
            }
            // Example: with groups A listing CN and B listing DE, aliasName "CN" returns "A", and
            // aliasName "FR" returns "B", the last id recorded.
            countryGroupId = object.getString("id");
            JSONArray countriesOrAreas = object.getJSONArray("countriesOrAreas");
            if (countriesOrAreas == null || countriesOrAreas.isEmpty()) {
                continue;
            }
            if (countriesOrAreas.contains(aliasName)) {
                break;
            }
        }
        return countryGroupId;
    }

    /**
     * Returns the first object whose "name" equals the configserver service name. Null entries and
     * entries without a name are skipped, but any non-object entry makes the search return null.
     */
    private static JSONObject findConfigServerEntry(JSONArray applicationsList) {
        for (Object object : applicationsList) {
            if (object == null) {
                continue;
            }
            if (!(object instanceof JSONObject)) {
                return null;
            }
            JSONObject application = (JSONObject) object;
            if (!application.containsKey("name")) {
                continue;
            }
            if (TextUtils.equals(application.getString("name"), "com.huawei.configserver")) {
                return application;
            }
        }
        return null;
    }

    /**
     * Scans "servings" for the entry whose "countryOrAreaGroup" equals countryGroupId, then takes
     * its addresses.ManualUrl as the domain and stores it.
     */
    private void applyCountryServing(String countryGroupId, JSONObject configServerEntry) {
        if (configServerEntry == null || !configServerEntry.containsKey("servings")) {
            return;
        }
        JSONArray serving = configServerEntry.getJSONArray("servings");
        if (serving == null) {
            return;
        }
        for (Object obj : serving) {
            if (obj == null) {
                continue;
            }
            if (!(obj instanceof JSONObject)) {
                return;
            }
            JSONObject countryOrGroup = (JSONObject) obj;
            if (!countryOrGroup.containsKey("countryOrAreaGroup")
                    || !countryOrGroup.containsKey("addresses")) {
                // A matching entry without that address is skipped and the scan goes on; a
                // non-object entry ends it, and nothing changes when no entry matches.
                continue;
            }
            String countryGroup = countryOrGroup.getString("countryOrAreaGroup");
            if (TextUtils.equals(countryGroup, countryGroupId)) {
                Object[] content = {"countryGroup = ", countryGroupId};
                Logger.writeLog(TAG, Logger.joinEatNull(content, "|"));
                Logger.writeLogFile(TAG, content);
                JSONObject addresses = countryOrGroup.getJSONObject("addresses");
                if (addresses == null || !addresses.containsKey("ManualUrl")) {
                    continue;
                }
                manualDomain = addresses.getString("ManualUrl");
                DataBaseApi.setInternalStorage("ManualUrl", manualDomain);
                return;
            }
        }
    }

    /**
     * Malformed JSON is logged and dropped; only a parsed object with type "upnp" reaches
     * handleUpnpResponse.
     */
    private void handleEventData(String type, String data) {
        JSONObject dataJson;
        try {
            dataJson = JSON.parseObject(data);
        } catch (JSONException e) {
            Logger.error(true, TAG, "can not cast to JSONObject.");
            dataJson = null;
        }
        if (dataJson != null && TextUtils.equals(type, "upnp")) {
            handleUpnpResponse(dataJson);
        }
    }
}
