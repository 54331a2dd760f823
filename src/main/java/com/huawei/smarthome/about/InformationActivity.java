/*
 * Shows a legal or policy document in a WebView, picking the page title and the URL from the
 * "type" intent extra and the locale from the "local" extra. onCreate first reads the
 * device-provisioned state and the locale, then sets the title. It builds pageUrl through
 * useVmallUrl, the club branch, the regional branches or the LegalInfoUrls fallback, and loads it
 * only if it is a bundled asset page or lies under the configured consumer domain.
 * InformationWebViewClient sends clicked links to other apps, the mail composer or back into the
 * WebView, and swaps in noNetworkView when the main page fails; onRetryNetwork swaps the WebView
 * back. A loading dialog opens before each load and is closed by page finish, progress above 80,
 * an error, or a 10-second timer.
 */
package com.huawei.smarthome.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import cafebabe.AppUpdateDialogs;
import cafebabe.BaseUtil2;
import cafebabe.CertificateUtil2;
import cafebabe.CustVersionUtil;
import cafebabe.DebugUtil;
import cafebabe.LanguageUtils;
import cafebabe.LegalInfoUrls;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ThemeScriptHelper;
import cafebabe.WebResourceInterceptor;

import com.huawei.app.about.R;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomWaitingDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.File;
import java.text.Normalizer;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用来显示加载的HTML地址的内容，可展示法律信息，欢迎页当前加载的页面,用户协议,隐私声明等内容
 */
public class InformationActivity extends BaseSmarthomeWebviewActivity {
    private static final String TAG = InformationActivity.class.getSimpleName();

    private static final Pattern LEGAL_INFO_URL_PATTERN = Pattern.compile(
        "^(file:///android_asset/legalInformation/)[a-z]+-?[a-zA-Z]*\\/\\w+.html$");

    private LinearLayout rootLayout;

    private CustomWaitingDialog loadingDialog;

    private InformationWebViewClient webViewClient;

    private ProgressChromeClient webChromeClient;

    /**
     * Package-private and set to null in onDestroy, so every callback checks it for null before
     * use.
     */
    WebView mWebView = null;

    private String pageUrl;

    private LinearLayout servicesContainer;

    private HwAppBar appBar;

    /**
     * Starts true and is recomputed only for InformationActivitySingleProcess; it decides whether
     * the screen-dependent padding and margins are applied in onCreate and onConfigurationChanged.
     */
    private boolean isFromExternal = true;

    private String contentType;

    /**
     * Taken from the "local" extra, or else from the first configured locale; it feeds
     * localizedContext and the country and language query parameters.
     */
    private Locale mLocale;

    // 是否使用intent中传入的语言
    private boolean setLanguageFromIntent;

    /**
     * Context whose resources resolve in mLocale, so titles follow the requested language rather
     * than the activity's own resources.
     */
    private Context localizedContext;

    /**
     * Main-looper handler that runs the 10-second loading-dialog timeout; onDestroy clears its
     * callbacks and sets it to null.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Everything is built here in order: provisioning state, locale, layout, title, WebView
     * settings, URL choice and load, then margins. Later steps read fields set by earlier ones, so
     * the order matters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without an intent the activity stays without a layout, and every field set below stays
        // null.
        if (intent == null) {
            return;
        }
        // The device counts as provisioned when no base context is available; the setting defaults
        // to 0, so a missing value counts as not provisioned.
        boolean isDeviceProvisioned = true;
        Context context = getBaseContext();
        if (context != null) {
            isDeviceProvisioned = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0) == 1;
        }
        boolean isDeviceUnProvisioned = !isDeviceProvisioned;
        // While device setup is not finished, the navigation bar is hidden in sticky immersive
        // mode.
        if (isDeviceUnProvisioned) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        if (this instanceof InformationActivitySingleProcess) {
            // During setup the activity always counts as external, whatever the "from" extra says.
            isFromExternal = safeIntent.getBooleanExtra("from", false) || isDeviceUnProvisioned;
        }
        // Any value under "local" that is not a Locale, including null, falls back to the current
        // configuration's first locale.
        Object locale = safeIntent.getSerializableExtra("local");
        if (locale instanceof Locale) {
            mLocale = (Locale) locale;
        }
        else {
            mLocale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
        }
        // Built before any title is set, because each title below reads its string through this
        // context.
        localizedContext = LanguageUtils.attachLocale(this, mLocale);
        setLanguageFromIntent = safeIntent.getBooleanExtra("set_language", false);

        setContentView(R.layout.service_item_activity_layout);
        AppUpdateDialogs.setStatusBarColor(ContextCompat.getColor(this, R.color.emui_color_bg), this);
        contentType = safeIntent.getStringExtra("type");

        // A missing or empty type is treated as the plain privacy statement.
        if (TextUtils.isEmpty(contentType)) {
            contentType = "smarthome_privacy_statement";
        }

        servicesContainer = findViewById(R.id.services);

        rootLayout = findViewById(R.id.activity_information_root);

        appBar = findViewById(R.id.user_service_title);
        // The back arrow walks back through WebView history first and closes the activity only
        // when there is no earlier page.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });

        mWebView = findViewById(R.id.web_view);

        webViewClient = new InformationWebViewClient();
        mWebView.setWebViewClient(webViewClient);
        webChromeClient = new ProgressChromeClient();
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setVerticalScrollBarEnabled(true);
        // Remote WebView debugging is switched on only for debug builds, since the call exists
        // from KitKat on.
        if (DebugUtil.isDebug(BaseUtil2.getAppContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Removes these named objects so that page scripts cannot reach anything under these
        // names.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        WebSettings settings = mWebView.getSettings();
        // JavaScript is needed for the theme scripts that ProgressChromeClient injects. File and
        // content access stay off, but android_asset URLs still load because these settings do not
        // cover bundled assets.
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setTextZoom(75);
        settings.setAllowContentAccess(false);
        settings.setGeolocationEnabled(false);
        settings.setAllowFileAccess(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);

        // 初始化标题
        if (TextUtils.equals(contentType, "cookies")) {
            appBar.setTitle(localizedContext.getResources().getString(R.string.setting_about_cookies));
            // Cookie and open-source pages get 16 left and right margins on the WebView; the other
            // types keep the layout's margins.
            ScreenLayoutUtils.setViewMargins(mWebView, new int[] {16, 0, 16, 0});
        }
        else if (TextUtils.equals(contentType, "openSource")) {
            appBar.setTitle(localizedContext.getResources().getString(R.string.settings_about_open_source_licenses));
            ScreenLayoutUtils.setViewMargins(mWebView, new int[] {16, 0, 16, 0});
        }
        else if (TextUtils.equals(contentType, "user_agreement_global")
            || TextUtils.equals(contentType, "smarthome_privacy_statement_global")
            || TextUtils.equals(contentType, "smarthome_user_agreement_global")) {
            appBar.setTitle("");
        }
        else if (TextUtils.equals(contentType, "user_agreement_my")) {
            appBar.setTitle(localizedContext.getResources().getString(R.string.new_about_user_license_agreement));
        }
        else if (TextUtils.equals(contentType, "smarthome_notice") || TextUtils.equals(contentType, "smarthome_notice_nopush")) {
            appBar.setTitle(localizedContext.getResources().getString(R.string.new_about_user_privacy_title_china));
        }
        else if (TextUtils.equals(contentType, "smarthome_notice_global")) {
            // This type replaces everything in servicesContainer with a static notice layout, so
            // the WebView leaves the screen even if a URL is loaded into it later.
            if (appBar != null) {
                appBar.setTitle("");
            }
            if (servicesContainer != null) {
                servicesContainer.removeAllViews();
                View noticeView = getLayoutInflater().inflate(R.layout.activity_information_notice, null);
                if (noticeView != null) {
                    servicesContainer.addView(noticeView);
                }
            }
        }
        else if (TextUtils.equals(contentType, "smarthome_notice_my")) {
            appBar.setTitle(localizedContext.getResources().getString(R.string.new_user_privacy_title_my));
        }
        else if (TextUtils.equals(contentType, "smarthome_privacy_statement_my")) {
            appBar.setTitle(localizedContext.getResources().getString(R.string.new_about_user_privacy_statement));
        }
        else if (TextUtils.equals(contentType, "user_agreement_club")) {
            appBar.setTitle(localizedContext.getResources().getString(R.string.guide_privacy_huafen_agreement));
        }
        else if (TextUtils.equals(contentType, "smarthome_privacy_statement_club")) {
            appBar.setTitle(localizedContext.getResources().getString(R.string.guide_privacy_end_huawei_article));
        }
        else if (TextUtils.equals(contentType, "user_agreement_vmall")) {
            appBar.setTitle(localizedContext.getResources().getString(R.string.vmall_server_agreement));
        }
        else if (TextUtils.equals(contentType, "smarthome_privacy_statement_vmall")) {
            appBar.setTitle(localizedContext.getResources().getString(R.string.vmall_picvacy_statement));
        }
        else if (TextUtils.equals(contentType, "smarthome_user_agreement_europe") || TextUtils.equals(contentType, "smarthome_privacy_statement_europe")) {
            appBar.setTitle("");
        }

        // Forces a new layout pass so the title text view fits the newly set or cleared title.
        appBar.getTitleTextView().requestLayout();

        // Stays true for the vmall and club branches; only the regional branch below can set it to
        // false.
        boolean isUrlReady = true;
        // useVmallUrl also writes pageUrl for the two vmall types, so it has to run before the
        // branches that test its result.
        boolean isVmallUrl = useVmallUrl();
        boolean isClubUrl = TextUtils.equals(contentType,"user_agreement_club") ||
                TextUtils.equals(contentType,"smarthome_privacy_statement_club");
        if (!isVmallUrl && isClubUrl) {
            final String agreementCloudUrl = DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_safe) +
                    "/minisite/cloudservice/club/terms.htm";
            final String privacyCloudUrl = DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_safe) +
                    "/minisite/cloudservice/club/privacy-statement.htm";
            StringBuilder url = new StringBuilder(10);
            if (TextUtils.equals(contentType,"user_agreement_club")) {
                url.append(agreementCloudUrl);
            } else if (TextUtils.equals(contentType,"smarthome_privacy_statement_club")) {
                url.append(privacyCloudUrl);
            }

            url.append("?country=");
            // An empty locale country falls back to "en" in the country parameter.
            if (TextUtils.equals(mLocale.getCountry(), "")) {
                url.append("en");
            } else {
                url.append(mLocale.getCountry());
            }
            url.append("&language=");
            // When the bundled language string is "en", the language is built from the locale. For
            // example, en_GB gives "...terms.htm?country=GB&language=en-gb"; any other string is
            // appended as it is.
            String lang = BaseUtil2.getString(R.string.plugin_about_user_language);
            if(lang.equals("en"))
            {
                url.append(mLocale.getLanguage()).append("-").append(mLocale.getCountry().toLowerCase(Locale.ENGLISH));
            }
            else
            {
                url.append(lang);
            }
            pageUrl = url.toString();
        }
        else if (!isVmallUrl) {
            // Each regional branch sets pageUrl only for its own types and region, leaving it null
            // otherwise so that the LegalInfoUrls fallback can fill it.
            boolean isUserAgreementGlobal = CustCommUtil.isGlobalRegion() && (TextUtils.equals("user_agreement_global", contentType)
                || TextUtils.equals("smarthome_user_agreement_global", contentType)
                || TextUtils.equals("smarthome_user_agreement_europe", contentType));
            if (isUserAgreementGlobal) {
                pageUrl = DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_safe)
                    + "/minisite/cloudservice/ai-life/terms.htm";
                pageUrl = appendLocaleParams(pageUrl);
            }
            else if (CustCommUtil.isGlobalRegion() && (TextUtils.equals("smarthome_privacy_statement_global", contentType)
                || TextUtils.equals("smarthome_privacy_statement", contentType)
                || TextUtils.equals("smarthome_privacy_statement_europe",contentType))) {
                pageUrl = DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_safe)
                    + "/minisite/cloudservice/ai-life/privacy-statement.htm";
                pageUrl = appendLocaleParams(pageUrl);
            }
            else if (CustCommUtil.isChinaRegion() && (
                    TextUtils.equals("smarthome_privacy_statement_global", contentType)
                            || TextUtils.equals("smarthome_privacy_statement", contentType)
                            || TextUtils.equals("smarthome_privacy_statement_europe",contentType))
                    && isDeviceProvisioned(getBaseContext())) {
                pageUrl = DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_safe)
                        + "/minisite/cloudservice/ai-life-china/terms.htm";
                pageUrl = appendLocaleParams(pageUrl);
            } else if(CustCommUtil.isOverseaRegion() && CustCommUtil.isAlRegion()) {
                boolean isEuropeContent = TextUtils.equals("smarthome_privacy_statement_global", contentType)
                    || TextUtils.equals("smarthome_privacy_statement", contentType)
                    || TextUtils.equals("smarthome_privacy_statement_europe", contentType)
                    || TextUtils.equals("smarthome_user_agreement_global", contentType)
                    || TextUtils.equals("smarthome_user_agreement_europe", contentType)
                    || TextUtils.equals("user_agreement_global", contentType);
                // Only the two europe-suffixed types get a document path. For the other four
                // types, the base stays the bare domain and only query parameters are added to it.
                if (isEuropeContent) {
                    String url = contentType;
                    String europeBaseUrl = DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_safe);
                    if ("smarthome_privacy_statement_europe".equals(url)) {
                        europeBaseUrl = europeBaseUrl + "/minisite/cloudservice/ailife-al/privacy-statement.htm";
                    } else if ("smarthome_user_agreement_europe".equals(url)) {
                        europeBaseUrl = europeBaseUrl + "/minisite/cloudservice/ailife-al/user-agreement.htm";
                    }
                    pageUrl = appendLocaleParams(europeBaseUrl);
                }
            }

            // Fills pageUrl with the bundled asset URL for this type and locale whenever no
            // regional rule set one, including when appendLocaleParams returned an empty string.
            if (TextUtils.isEmpty(pageUrl)) {
                pageUrl = LegalInfoUrls.getLegalUrl(contentType, mLocale);
            }
            isUrlReady = !TextUtils.isEmpty(pageUrl);
        }

        if (isUrlReady) {
            if (TextUtils.isEmpty(pageUrl) || mWebView == null) {
                Logger.printLog(true, TAG, "InformationDetailActivity url is null");
            } else {
                // File.separator is "/" on Android, so this prefix admits any page under the
                // consumer domain; the narrower prefixes below are already covered by it.
                String businessPrivacyStatementUrlStart = DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_safe) + File.separator;
                String servicePrivacyStatementUrlStart = DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_safe)
                        + "/minisite/cloudservice/ai-life/terms.htm";
                String legalInformationPrivacyStatementUrl = DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_safe)
                    + "/minisite/cloudservice/ai-life/privacy-statement.htm";
                String smartHomeConsentDeclarationUrl = DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_safe) + "/minisite/cloudservice/ai-life-china/terms.htm";
                boolean isPrivacyStatementUrl = pageUrl.startsWith(legalInformationPrivacyStatementUrl)
                        || pageUrl.startsWith(smartHomeConsentDeclarationUrl);
                Matcher matcher = LEGAL_INFO_URL_PATTERN.matcher(pageUrl);

                boolean needLoad = false;
                if (matcher.matches()) {
                    // During setup the privacy asset gets an isOobe=true query. The long-click
                    // listener returns true to consume the press, which suppresses the WebView's
                    // text-selection menu.
                    if (!isDeviceProvisioned(getBaseContext()) && TextUtils.equals(contentType, "smarthome_privacy_statement")) {
                        String url = pageUrl + "?isOobe=true";
                        showLoading();
                        // The URL is NFKC-normalized before loading, so compatibility characters
                        // become their plain forms.
                        mWebView.loadUrl(Normalizer.normalize(url, Normalizer.Form.NFKC));
                        mWebView.setLongClickable(true);
                        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return true;
                            }
                        });
                    } else if (TextUtils.equals(contentType, "user_agreement")){
                        showLoading();
                        mWebView.loadUrl(Normalizer.normalize(pageUrl, Normalizer.Form.NFKC));
                    } else {
                        showLoading();
                        mWebView.loadUrl(Normalizer.normalize(pageUrl, Normalizer.Form.NFKC));
                    }
                } else if (pageUrl.startsWith(businessPrivacyStatementUrlStart)
                        || pageUrl.startsWith(servicePrivacyStatementUrlStart)
                        || isPrivacyStatementUrl
                        || useVmallUrl()) {
                    needLoad = true;
                } else if (TextUtils.equals(contentType, "user_agreement_club")
                        || TextUtils.equals(contentType, "smarthome_privacy_statement_club")) {
                    needLoad = true;
                }
                if (needLoad) {
                    showLoading();
                    mWebView.loadUrl(Normalizer.normalize(pageUrl, Normalizer.Form.NFKC));
                }
            }
        }
        // External launches get the default app-bar padding, screen-class margins on the content,
        // and zero root margins.
        if (isFromExternal) {
            ScreenLayoutUtils.setViewPaddingDefault(appBar);
            applyMarginsForScreen(servicesContainer);
        }

        if (isFromExternal) {
            updateRootViewMargin(rootLayout, 0, 0);
        }
    }

    /**
     * Resources are rebuilt only when the system font scale is not 1.0. With set_language, the
     * locale is forced to mLocale; otherwise a fresh default configuration uses LanguageUtils'
     * font scale and the default locale. Other system configuration values are dropped in that
     * second case.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1.0F) {
            // This can run before onCreate has read set_language; at that time the flag is false
            // and the default-configuration branch is taken.
            if (setLanguageFromIntent) {
                return LanguageUtils.wrapResourcesWithLocale(super.getResources(), mLocale);
            } else {
                // 新建一个Configuration对象
                Configuration configuration1 = new Configuration();
                configuration1.setToDefaults();
                configuration1.fontScale = LanguageUtils.getFontScale();
                configuration1.setLocale(LanguageUtils.defaultLocale(
                    LocaleUtil.getDefaultLocale()));
                return createConfigurationContext(configuration1).getResources();
            }
        }
        return resources;
    }

    /**
     * Builds left and right margins for tablet landscape and portrait from column edges. Each edge
     * loses 24 before the dip-to-px conversion, so an edge of 40 becomes a 16-dip margin.
     * ScreenLayoutUtils then chooses the map entry that matches the current screen class.
     */
    private void applyMarginsForScreen(View targetView) {
        // 计算平板横屏的左右边距
        float[] landEdges = ScreenLayoutUtils.getColumnEdges(this, 2, 9, 0);
        int[] pageMarginsLand = ScreenLayoutUtils.createMarginArray(ScreenLayoutUtils.dipToPxAppContext(landEdges[0] - 24), 0, ScreenLayoutUtils.dipToPxAppContext(landEdges[1] - 24), 0);

        // 计算平板竖屏的左右边距
        float[] portEdges = ScreenLayoutUtils.getColumnEdges(this, 1, 6, 0);
        int[] pageMarginsPort = ScreenLayoutUtils.createMarginArray(ScreenLayoutUtils.dipToPxAppContext(portEdges[0] - 24), 0,
                ScreenLayoutUtils.dipToPxAppContext(portEdges[1] - 24), 0);

        // Big phones and normal screens get zero side margins.
        int[] noChangeMargins = ScreenLayoutUtils.createMarginArray(ScreenLayoutUtils.dipToPxAppContext(0), 0,
                ScreenLayoutUtils.dipToPxAppContext(0), 0);

        // 创建 margins 布局参数
        HashMap<String, int[]> pageParamsMap = new HashMap<>(4);
        pageParamsMap.put("big_phone", noChangeMargins);
        pageParamsMap.put("pad_land", pageMarginsLand);
        pageParamsMap.put("pad_port", pageMarginsPort);
        pageParamsMap.put("normal", noChangeMargins);

        // 设置自适应视图
        ScreenLayoutUtils.setViewMarginsFromMap(targetView, this, pageParamsMap);
    }

    /**
     * For the two vmall types, sets pageUrl to a fixed address with a CN country and zh_Hans_CN
     * language, and returns true. For every other type it returns false and leaves pageUrl as it
     * was.
     */
    private boolean useVmallUrl() {
        String url = DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_safe)
                + "/minisite/cloudservice/vmall/terms.htm?country=CN&language=zh_Hans_CN";

        String url1 = DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_safe)
                + "/minisite/cloudservice/vmall/privacy-statement.htm?country=CN&language=zh_Hans_CN";

        if (TextUtils.equals("user_agreement_vmall", contentType)) {
            pageUrl = url;
            return true;
        }
        if (TextUtils.equals("smarthome_privacy_statement_vmall", contentType)) {
            pageUrl = url1;
            return true;
        }
        return false;
    }

    // 添加加载页面信息 国别信息
    private String appendLocaleParams(String url) {
        // A null locale gives an empty string, which onCreate treats as having no URL.
        if (mLocale == null) {
            return "";
        }
        // Example: for base X, locale fr_FR and language string "en", the result is
        // X?country=FR&language=fr-fr, followed by a version parameter for the listed types.
        StringBuilder sb = new StringBuilder(100);
        sb.append(url);

        sb.append("?");
        sb.append("country=");
        String country = TextUtils.isEmpty(mLocale.getCountry()) ? "en" : mLocale.getCountry();
        sb.append(country);

        sb.append("&");
        sb.append("language=");
        String lang = BaseUtil2.getString(R.string.plugin_about_user_language);
        if(TextUtils.equals("en", lang))
        {
            sb.append(mLocale.getLanguage());
            sb.append("-");
            sb.append(country.toLowerCase(Locale.ENGLISH));
        }
        else
        {
            sb.append(lang);
        }
        // 拼接法律文档的版本信息
        boolean isNeedAppendVersion = TextUtils.equals("smarthome_privacy_statement_global", contentType) ||
                TextUtils.equals("smarthome_privacy_statement", contentType) ||
                TextUtils.equals("smarthome_privacy_statement_europe", contentType);
        // Privacy types take the region version code and agreement types take the home version
        // code. A code of 0 adds no parameter, and the two type lists do not overlap, so at most
        // one version parameter is added.
        if (isNeedAppendVersion) {
            int regionVersion = CustVersionUtil.getRegionVersionCode();
            if (regionVersion != 0) {
                sb.append("&");
                sb.append("version=");
                sb.append(regionVersion);
            }
        }

        if (TextUtils.equals("user_agreement_global", contentType)
            || TextUtils.equals("smarthome_user_agreement_global", contentType)
            || TextUtils.equals("smarthome_user_agreement_europe", contentType)) {
            int homeVersion = CustVersionUtil.getHomeVersionCode();
            if (homeVersion != 0) {
                sb.append("&");
                sb.append("version=");
                sb.append(homeVersion);
            }
        }
        return sb.toString();
    }

    /**
     * Callable from page script when this object is exposed as a JavaScript interface. It opens
     * the data privacy center activity by explicit package and class, and only logs an error when
     * that activity does not exist.
     */
    @JavascriptInterface
    public void jumpToActivity() {
        Object[] messages = {"jumpToActivity start"};
        Logger.writeToFile(TAG, Logger.joinMessages(messages, "|"));
        Logger.printInfo(TAG, messages);
        try {
            Intent intent = new Intent();
            intent.setClassName("com.huawei.systemmanager", "com.huawei.dataprivacycenter.MainActivity");
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.printError(true, TAG, "jumpToActivity ActivityNotFound");
        }
    }


    /**
     * Handles navigation and load failures for the document WebView, using the outer activity's
     * fields and dialogs.
     */
    final class InformationWebViewClient extends WebResourceInterceptor {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
            if (view == null || request == null) {
                return false;
            }
            Uri platformUrl = request.getUrl();
            if (platformUrl == null) {
                return true;
            }
            boolean isDeviceProvisioned = true;
            Context context = getBaseContext();
            if (context != null) {
                isDeviceProvisioned = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0) == 1;
            }
            // During device setup, links navigate inside the WebView instead of being handed to
            // other apps.
            if (!isDeviceProvisioned) {
                Logger.printLog(true, TAG, "shouldOverrideUrlLoading is not DeviceProvisioned");
                return false;
            }
            final String url = platformUrl.toString();
            // Links containing "contact-us" are handed to an external viewer before any other rule
            // is checked.
            if (url.contains("contact-us")) {
                openExternalUrl(url);
                return true;
            }
            Matcher matcher = LEGAL_INFO_URL_PATTERN.matcher(url);
            // Matching asset pages are loaded into this same view by hand, and the title switches
            // to the privacy statement when the URL names it.
            if (matcher.matches()) {
                view.loadUrl(url);
                boolean isUserPrivacyStatement = url.contains("smarthome_privacy_statement");
                if (isUserPrivacyStatement) {
                    appBar.setTitle(localizedContext.getResources().getString(R.string.smarthome_privacy_statement));
                }
            }
            String httpUrlPatternStr =  DomainConfig.getInstance().getHttpTag() + ":";
            String httpsUrlPatternStr = DomainConfig.getInstance().getHttpsTag() + ":";
            // The scheme names come from DomainConfig; for example, "https" becomes the prefix
            // "https:". Matching links open in an external app.
            if (url.startsWith(httpUrlPatternStr) || url.startsWith(httpsUrlPatternStr)) {
                openExternalUrl(url);
            }
            if (url.contains("mailto")) {
                String[] emails = new String[0];
                if (!TextUtils.isEmpty(url)) {
                    String emailRemoveKey = url.replace("mailto:", "");
                    String emailSymbolCode = emailRemoveKey.replace("%40", "@").trim();
                    emails = new String[] {emailSymbolCode};
                }
                Uri uri = Uri.parse("mailto:");
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                intent.putExtra(Intent.EXTRA_EMAIL, emails);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // 没有可处理该意图的应用，忽略
                }
            }
            // Every URL that reaches this point is kept from default navigation; asset pages were
            // already loaded by hand above.
            return true;
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            dismissLoading();
            if (errorResponse == null) {
                return;
            }
            Logger.printLog(true, TAG, "onReceivedHttpError statusCode = ", errorResponse.getStatusCode());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Closes the loading dialog once the page has finished loading.
            dismissLoading();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.printLog(true, TAG, "onReceivedSslError");
            if (error != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, error, InformationActivity.this);
            }
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            dismissLoading();
            if (error == null) {
                return;
            }

            if (request == null || request.getUrl() == null || servicesContainer == null || noNetworkView == null) {
                return;
            }

            String oldUrl = (mWebView != null && (mWebView.getUrl() != null) && (mWebView.getUrl().length() != 0))
                ? mWebView.getUrl()
                : pageUrl;
            if (!TextUtils.equals(oldUrl, request.getUrl().toString())) {
                return;
            }
            // 加载空白页
            mWebView.loadUrl("about:blank");
            servicesContainer.removeView(mWebView);
            // noNetworkView is removed before it is added again because addView throws when the
            // view already has a parent.
            servicesContainer.removeView(noNetworkView);
            servicesContainer.addView(noNetworkView);
        }

        /**
         * Opens the URL with ACTION_VIEW; when no app can handle it, the click is ignored.
         */
        private void openExternalUrl(String url) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // 没有可处理该意图的应用，忽略
            }
        }
    }

    // 页面加载进度超过80时关闭加载框，并注入一次脚本
    final class ProgressChromeClient extends WebChromeClient {
        /**
         * Set once per client instance, so the scripts run on the first page that passes 80
         * percent and not on later pages.
         */
        private boolean scriptInjected = false;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress > 80) {
                dismissLoading();
                if (view != null && !scriptInjected) {
                    scriptInjected = true;
                    // The theme-color and agreement scripts are injected only when the highlight
                    // color is the default.
                    if (ThemeScriptHelper.isHighlightColorDefault()) {
                        view.evaluateJavascript(ThemeScriptHelper.buildThemeColorScript(R.drawable.agreenment_secure_icon), null);
                        view.evaluateJavascript(ThemeScriptHelper.buildUserAgreementScript(), null);
                    }
                }
            }
        }
    }

    /**
     * Reverses the onReceivedError swap by putting the WebView back in place of noNetworkView.
     * Without a connection (type -1) it prefers cached content before reloading.
     */
    @Override
    public final void onRetryNetwork() {
        if (servicesContainer == null || mWebView == null || noNetworkView == null) {
            return;
        }
        servicesContainer.removeView(mWebView);
        servicesContainer.removeView(noNetworkView);
        servicesContainer.addView(mWebView);
        WebSettings settings = mWebView.getSettings();
        if (NetworkUtil.getConnectedType() == -1) {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        mWebView.reload();
        // 若无网页加载则返回上一页面
        if (TextUtils.equals("about:blank", mWebView.getUrl()) && mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }

    /**
     * The hardware back key follows WebView history first, the same way the app-bar back arrow
     * does.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mWebView == null) {
            return super.onKeyDown(keyCode, event);
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Creates a new dialog on each call and skips showing it when the activity is finishing. The
     * timer closes it after 10 * 1000 ms, that is 10 seconds, even if no page callback arrives.
     */
    private void showLoading() {
        CustomWaitingDialog.Builder builder = new CustomWaitingDialog.Builder(this);
        builder.mContent = builder.mContext.getString(R.string.IDS_common_loading_label);
        loadingDialog = builder.create();
        if (!isFinishing()) {
            Object[] messages = {"showCustomLoadingDialog"};
            Logger.writeToFile(TAG, Logger.joinMessages(messages, "|"));
            Logger.printInfo(TAG, messages);
            loadingDialog.show();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                }
            }, 10 * 1000);
        }
    }

    /**
     * Does nothing unless a dialog exists and is showing, so the page, progress, error and timer
     * paths can all call it.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            Object[] messages = {"dismissCustomLoadingDialog"};
            Logger.writeToFile(TAG, Logger.joinMessages(messages, "|"));
            Logger.printInfo(TAG, messages);
            loadingDialog.dismiss();
        }
    }

    /**
     * The WebView is destroyed only when servicesContainer exists. Pending handler callbacks are
     * removed so that the 10-second timer cannot run after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (servicesContainer != null) {
            if (mWebView != null) {
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
            servicesContainer.removeAllViews();
        }
        dismissLoading();
        webViewClient = null;
        webChromeClient = null;
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isFromExternal) {
            ScreenLayoutUtils.setViewPaddingDefault(appBar);

            applyMarginsForScreen(servicesContainer);
        }

        // 适配对话框样式
        updateDialog(loadingDialog);
    }

    // 无法获取上下文时视为已完成开机向导
    private static boolean isDeviceProvisioned(Context context) {
        if (context == null) {
            return true;
        }
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0) == 1;
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }
}
