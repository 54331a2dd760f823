/*
 * Shows help pages in a WebView, picking the start address from intent extras, region and
 * language, then handling back navigation, load failures and retries. onCreate chooses faqUrl,
 * stores it as homeUrl, then builds and configures the WebView and attaches the two inner clients.
 * The page client sends privacy-policy links to another activity. Like the chrome client's title
 * check, it swaps the WebView for the inherited no-network view when the main page fails, and
 * onRetryNetwork swaps it back. The app-bar back icon and the back key share one rule: step back
 * with goBackInHistory unless isOriginalPage holds or there is no history, otherwise finish. All
 * view swaps are posted to mHandler, which onDestroy clears.
 */
package com.huawei.smarthome.about;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import cafebabe.ActivityStackManager;
import cafebabe.BaseUtil2;
import cafebabe.CertificateUtil2;
import cafebabe.DebugUtil;
import cafebabe.LanguageUtils;
import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger;
import cafebabe.ProcessUtils2;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StatusBarHelper;
import cafebabe.WebResourceInterceptor;

import com.huawei.app.about.R;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.Serializable;
import java.text.Normalizer;
import java.util.Locale;

public class FaqActivity extends BaseSmarthomeWebviewActivity {
    private static final String TAG = FaqActivity.class.getSimpleName();

    /**
     * Start address fixed at the end of URL selection in onCreate; isOriginalPage compares the
     * current page against it, so back navigation finishes the activity on that page.
     */
    private String homeUrl;

    private FaqWebViewClient webViewClient;

    private FaqChromeClient chromeClient;

    /**
     * Holds either the WebView or the no-network view; every swap between them is posted through
     * mHandler.
     */
    FrameLayout webContentLayout;

    private Context localizedContext;

    /**
     * True only when the page comes from the routerGuideUrl extra; the app bar then shows
     * routerTitle instead of the fixed FAQ title.
     */
    private boolean isRouterGuide;

    /**
     * True only when set_language is true and language_index parses to exactly 1; isChinese then
     * returns true whatever the system locale is.
     */
    private boolean isChinaLanguageSet;

    private String faqUrl;

    /**
     * Read from the set_language extra; when true, getResources wraps resources with mLocale, and
     * isChinese no longer counts a system zh or Uighur locale.
     */
    private boolean isSetLanguage;

    private String routerTitle;

    private Context mContext;

    Handler mHandler;

    /**
     * Taken from the local extra, or the first configured locale when that extra is missing or is
     * not a Locale.
     */
    private Locale mLocale;

    WebView mWebView;

    private HwAppBar appBar;

    private ProgressBar progressBar;

    // Compares the current page with the start page, ignoring the URL scheme.
    final boolean isOriginalPage() {
        int indexOf = this.mWebView.getUrl() != null ? this.mWebView.getUrl().indexOf("://") : -1;
        String url = indexOf > 0 ? this.mWebView.getUrl().substring(indexOf) : this.mWebView.getUrl();
        String str = this.homeUrl;
        if (str != null) {
            int homeIndexOf = str.indexOf("://");
            str = homeIndexOf > 0 ? this.homeUrl.substring(homeIndexOf) : this.homeUrl;
        }
        return TextUtils.equals(url, str);
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A default start address is set first; the goto_help and routerGuideUrl branches below
        // may replace it.
        this.faqUrl = DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide") + "/SmartHome/AI_Life/EMUI10.0/market/zh-CN/index.html";
        ProcessUtils2.setWebViewDataSuffix(this);
        this.mContext = this;
        Intent intent = getIntent();
        // Without an intent the activity closes before any view or WebView is created.
        if (intent == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializableExtra = safeIntent.getSerializableExtra("local");
        // isSetLanguage must be read before isChineseLanguageSet runs, because that method returns
        // false unless the flag is set.
        this.isSetLanguage = safeIntent.getBooleanExtra("set_language", false);
        this.isChinaLanguageSet = isChineseLanguageSet(safeIntent);
        if (serializableExtra instanceof Locale) {
            this.mLocale = (Locale) serializableExtra;
        } else {
            this.mLocale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
        }
        this.localizedContext = LanguageUtils.attachLocale(this, this.mLocale);
        setContentView(R.layout.activity_faq);
        this.mHandler = new Handler();
        Intent intent2 = getIntent();
        // Selection order: a non-empty goto_help wins over routerGuideUrl. An unknown goto_help
        // value, or both extras empty, falls back to initDefaultUrl.
        this.isRouterGuide = false;
        if (intent2 != null) {
            SafeIntent safeIntent2 = new SafeIntent(intent2);
            String stringExtra = safeIntent2.getStringExtra("goto_help");
            String stringExtra2 = safeIntent2.getStringExtra("routerGuideUrl");
            this.routerTitle = safeIntent2.getStringExtra("routerTitle");
            if (!TextUtils.isEmpty(stringExtra)) {
                // Each of the two known help keys picks pos=0 or pos=1 of the FAQ page. Region MY
                // gets its own page set, and isChinese chooses between the zh and en pages.
                if (TextUtils.equals(stringExtra, "no_device_found_helper")) {
                    boolean isChinese = isChinese();
                    if (TextUtils.equals(CustCommUtil.getRegion(), "MY")) {
                        Logger.debug(true, TAG, "initCannotFindDeviceUrl Malay region");
                        if (isChinese) {
                            this.faqUrl = DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide") + "/SmartHomeHelp/EMUI9.0/C001B001/Malaysia-zh/content/faq.html?pos=0";
                        } else {
                            this.faqUrl = DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide") + "/SmartHomeHelp/EMUI9.0/C001B001/Malaysia-en/content/faqs.html?pos=0";
                        }
                    } else if (isChinese) {
                        this.faqUrl = DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide") + "/SmartHomeHelp/EMUI9.0/C001B001/zh-CN/content/faq.html?pos=0";
                    } else {
                        this.faqUrl = DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide") + "/SmartHomeHelp/EMUI9.0/C001B001/en-US/content/faqs.html?pos=0";
                    }
                } else if (TextUtils.equals(stringExtra, "connected_failed_helper")) {
                    boolean isChinese2 = isChinese();
                    if (TextUtils.equals(CustCommUtil.getRegion(), "MY")) {
                        Logger.debug(true, TAG, "initFailedAddDeviceUrl Malay region");
                        if (isChinese2) {
                            this.faqUrl = DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide") + "/SmartHomeHelp/EMUI9.0/C001B001/Malaysia-zh/content/faq.html?pos=1";
                        } else {
                            this.faqUrl = DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide") + "/SmartHomeHelp/EMUI9.0/C001B001/Malaysia-en/content/faqs.html?pos=1";
                        }
                    } else if (isChinese2) {
                        this.faqUrl = DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide") + "/SmartHomeHelp/EMUI9.0/C001B001/zh-CN/content/faq.html?pos=1";
                    } else {
                        this.faqUrl = DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide") + "/SmartHomeHelp/EMUI9.0/C001B001/en-US/content/faqs.html?pos=1";
                    }
                } else {
                    initDefaultUrl();
                }
            } else if (!TextUtils.isEmpty(stringExtra2)) {
                // The router guide address is used exactly as given, with no region or language
                // choice.
                this.isRouterGuide = true;
                this.faqUrl = stringExtra2;
            } else {
                initDefaultUrl();
            }
        } else {
            initDefaultUrl();
        }
        // Set after every branch, so homeUrl always equals the page first loaded.
        this.homeUrl = this.faqUrl;
        changeAbStatusBar(ContextCompat.getColor(this.mContext, R.color.emui_color_bg));
        this.appBar = (HwAppBar) findViewById(R.id.faq_title_back);
        LayoutDirectionHelper.getInstance();
        LayoutDirectionHelper.fixRtlLayout(this.appBar);
        if (this.isRouterGuide) {
            this.appBar.setTitle(this.routerTitle);
        } else {
            this.appBar.setTitle(R.string.settings_faq_1);
        }
        this.webContentLayout = (FrameLayout) findViewById(R.id.faq_webcontent);
        this.progressBar = (ProgressBar) findViewById(R.id.hand_device_pb);
        // If no WebView package is installed the constructor throws. The activity finishes and
        // mWebView stays null, so the setup block below is skipped.
        try {
            this.mWebView = new WebView(this);
        } catch (AndroidRuntimeException e) {
            Logger.printError(true, TAG, "Missing WebView Package");
            finish();
        }
        if (this.mWebView != null) {
            // Layer type 2 is LAYER_TYPE_HARDWARE.
            this.mWebView.setLayerType(2, null);
            WebSettings settings = this.mWebView.getSettings();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(0);
            }
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setAppCacheEnabled(true);
            // Network images stay blocked until onPageFinished in FaqWebViewClient lifts the
            // block, so images load only after the page itself has finished.
            settings.setBlockNetworkImage(true);
            settings.setTextZoom(100);
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUserAgentString("SmartPhone1.1");
            settings.setGeolocationEnabled(false);
            // Removes these names from the JavaScript interfaces the WebView exposes to pages.
            this.mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            this.mWebView.removeJavascriptInterface("accessibility");
            this.mWebView.removeJavascriptInterface("accessibilityTraversal");
            if (DebugUtil.isDebug(BaseUtil2.getAppContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            // Both clients are kept in fields so onDestroy can drop them. The page client is
            // seeded with faqUrl as its current page.
            this.webViewClient = new FaqWebViewClient(this.faqUrl, (byte) 0);
            this.mWebView.setWebViewClient(this.webViewClient);
            this.chromeClient = new FaqChromeClient((byte) 0);
            this.mWebView.setWebChromeClient(this.chromeClient);
            WebSettings settings2 = this.mWebView.getSettings();
            // Cache mode 1 is LOAD_CACHE_ELSE_NETWORK and -1 is LOAD_DEFAULT. The choice follows
            // whether NetworkUtil reports a connected type of -1, and onRetryNetwork repeats it.
            if (NetworkUtil.getConnectedType() == -1) {
                settings2.setCacheMode(1);
            } else {
                settings2.setCacheMode(-1);
            }
            this.webContentLayout.addView(this.mWebView);
            this.mWebView.loadUrl(this.faqUrl);
        }
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                // Runs after this callback and puts the WebView back into the layout in case an
                // error handler replaced it. Removing it first avoids adding a view that already
                // has a parent, which throws.
                FaqActivity.this.mHandler.post(new Runnable() {
                    public final void run() {
                        FaqActivity.this.webContentLayout.removeView(FaqActivity.this.mWebView);
                        FaqActivity.this.webContentLayout.addView(FaqActivity.this.mWebView);
                    }
                });
                // Whether or not the page is about:blank, the rule is the same: go back through
                // history when possible and not on the start page, otherwise finish.
                if (TextUtils.equals(FaqActivity.this.mWebView.getUrl(), "about:blank")) {
                    if (!FaqActivity.this.mWebView.canGoBack() || FaqActivity.this.isOriginalPage()) {
                        FaqActivity.this.finish();
                    } else {
                        FaqActivity.this.goBackInHistory();
                    }
                    return;
                }
                if (!FaqActivity.this.mWebView.canGoBack() || FaqActivity.this.isOriginalPage()) {
                    FaqActivity.this.finish();
                } else {
                    FaqActivity.this.goBackInHistory();
                }
            }
        });
        StatusBarHelper.getInstance();
        StatusBarHelper.setHuaweiNavigationBarLight(this, true);
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.emui_color_bg));
        // The same margins are applied again in onConfigurationChanged.
        ScreenLayoutUtils.setViewDefaultMargins(findViewById(R.id.faq_webcontent));
        ScreenLayoutUtils.setViewDefaultMargins(findViewById(R.id.faq_title_back));
        ScreenLayoutUtils.setViewDefaultMargins(findViewById(R.id.hand_device_pb));
        updateRootViewMargin(findViewById(R.id.faq_root), 0, 0);
    }

    private void initDefaultUrl() {
        // Picks the main help index. Region MY gets its own zh or en page; other regions get the
        // market page in zh-CN or en-US, with isChinese choosing the language.
        boolean isChinese = isChinese();
        if (TextUtils.equals(CustCommUtil.getRegion(), "MY")) {
            Object[] logArgs = {"Malay region"};
            Logger.printDebugLog(TAG, Logger.joinLogArgs(logArgs, "|"));
            Logger.saveDebugLog(TAG, logArgs);
            if (isChinese) {
                this.faqUrl = DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide") + "/SmartHomeHelp/EMUI9.0/C001B001/Malaysia-zh/index.html";
            } else {
                this.faqUrl = DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide") + "/SmartHomeHelp/EMUI9.0/C001B001/Malaysia-en/index.html";
            }
        } else if (isChinese) {
            this.faqUrl = DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide") + "/SmartHome/AI_Life/EMUI10.0/market/zh-CN/index.html";
        } else {
            this.faqUrl = DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide") + "/SmartHome/AI_Life/EMUI10.0/market/en-US/index.html";
        }
    }

    private boolean isChineseLanguageSet(Intent intent) {
        if (!this.isSetLanguage) {
            return false;
        }
        // Example: language_index "1" gives true and "2" gives false. "abc" throws
        // NumberFormatException, which is logged and gives false.
        String stringExtra = intent.getStringExtra("language_index");
        if (TextUtils.isEmpty(stringExtra)) {
            return false;
        }
        try {
            if (Integer.parseInt(stringExtra) == 1) {
                return true;
            }
            return false;
        } catch (NumberFormatException unused) {
            Logger.printError(true, TAG, "isSetChinaLanguage : error");
            return false;
        }
    }

    /**
     * Page client that tracks the address now loading, routes privacy-policy links to an
     * information activity, and shows the no-network view when the main page fails.
     */
    final class FaqWebViewClient extends WebResourceInterceptor {
        /**
         * Seeded with faqUrl and replaced in every onPageStarted; a link to this same address
         * reloads the page.
         */
        private String currentPageUrl;

        /**
         * The byte argument is ignored; this only calls the private constructor.
         */
        FaqWebViewClient(String str, byte b) {
            this(str);
        }

        @Override
        @RequiresApi(api = 21)
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // With a null view or request, the WebView loads the URL itself.
            if (webView == null || webResourceRequest == null) {
                return false;
            }
            if (!(webResourceRequest.getUrl() == null || FaqActivity.this.mContext == null)) {
                String property = DomainConfig.getInstance().getProperty("domain_ailife_huawei_consumer");
                // Links containing the privacy-policy path under the consumer domain open an
                // activity instead. When several processes are open, the single-process class with
                // from=true is used; otherwise the multiple-process one is. Locale, the language
                // override flag and a type chosen by region MY are passed along, and returning
                // true keeps the WebView from loading the link.
                if (webResourceRequest.getUrl().toString().contains(property + "/minisite/worldwide/privacy-policy")) {
                    Intent intent = new Intent();
                    if (ActivityStackManager.getInstance().isMultipleProcessOpened(FaqActivity.this.mContext)) {
                        intent.putExtra("from", true);
                        intent.setClass(FaqActivity.this.mContext, InformationActivitySingleProcess.class);
                    } else {
                        intent.setClass(FaqActivity.this.mContext, InformationActivityMultipleProcess.class);
                    }
                    intent.putExtra("local", ConfigurationCompat.getLocales(FaqActivity.this.mContext.getResources().getConfiguration()).get(0));
                    intent.putExtra("set_language", LanguageUtils.isLanguageOverridden());
                    if (TextUtils.equals("MY", CustCommUtil.getRegion())) {
                        intent.putExtra("type", "smarthome_privacy_statement_my");
                    } else {
                        intent.putExtra("type", "smarthome_privacy_statement");
                    }
                    FaqActivity.this.mContext.startActivity(intent);
                    return true;
                } else if (TextUtils.equals(this.currentPageUrl, webResourceRequest.getUrl().toString())) {
                    webView.reload();
                }
            }
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            this.currentPageUrl = url;
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            if (view == null) {
                return;
            }
            // Lifts the image block set in onCreate now that the page is done; automatic image
            // loading is switched on only if it was off.
            view.getSettings().setBlockNetworkImage(false);
            if (!view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
            super.onPageFinished(view, url);
        }

        @Override
        public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            Logger.printLog(true, FaqActivity.TAG, "onReceivedSslError");
            if (sslError != null) {
                // A non-null error is handed, with its handler and this activity, to
                // CertificateUtil2.
                CertificateUtil2.verifyWebViewCertificate(sslErrorHandler, sslError, FaqActivity.this);
            }
        }

        @Override
        @RequiresApi(api = 23)
        public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            if (!(webResourceRequest == null || webResourceRequest.getUrl() == null)) {
                // The failure counts only for the main page: its URL must equal the WebView's
                // current URL, or faqUrl when the WebView has none yet, so failing images or
                // scripts are ignored. Example: loading faqUrl with no network, getUrl may still
                // be empty, so a failure for faqUrl itself matches.
                String url = TextUtils.isEmpty(FaqActivity.this.mWebView.getUrl()) ? FaqActivity.this.faqUrl : FaqActivity.this.mWebView.getUrl();
                String uri = webResourceRequest.getUrl().toString();
                if (FaqActivity.this.noNetworkView == null || !TextUtils.equals(url, uri)) {
                    return;
                }
                // The WebView is sent to about:blank, then the posted swap removes it and shows
                // noNetworkView. noNetworkView is removed first, so it is never added twice.
                FaqActivity.this.mWebView.loadUrl("about:blank");
                FaqActivity.this.mHandler.post(new Runnable() {
                    public final void run() {
                        FaqActivity.this.webContentLayout.removeView(FaqActivity.this.noNetworkView);
                        FaqActivity.this.webContentLayout.removeView(FaqActivity.this.mWebView);
                        FaqActivity.this.webContentLayout.addView(FaqActivity.this.noNetworkView);
                    }
                });
            }
        }

        private FaqWebViewClient(String str) {
            this.currentPageUrl = str;
        }
    }

    /**
     * Chrome client that drives the progress bar and treats a page titled with the
     * web_page_not_available string as a load failure.
     */
    final class FaqChromeClient extends WebChromeClient {
        FaqChromeClient(byte b) {
            this();
        }

        private FaqChromeClient() {
        }

        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (FaqActivity.this.progressBar != null) {
                // Progress up to 80 shows the bar with that value; 81 and above hide it.
                if (newProgress > 80) {
                    FaqActivity.this.progressBar.setVisibility(View.INVISIBLE);
                    return;
                }
                FaqActivity.this.progressBar.setVisibility(View.VISIBLE);
                FaqActivity.this.progressBar.setProgress(newProgress);
            }
        }

        @Override
        public final void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Same swap as onReceivedError, triggered when the title equals the localized
            // web_page_not_available string.
            if (!TextUtils.isEmpty(title) && TextUtils.equals(title, FaqActivity.this.getString(R.string.web_page_not_available)) && FaqActivity.this.noNetworkView != null) {
                FaqActivity.this.mWebView.loadUrl("about:blank");
                FaqActivity.this.mHandler.post(new Runnable() {
                    public final void run() {
                        FaqActivity.this.webContentLayout.removeView(FaqActivity.this.mWebView);
                        FaqActivity.this.webContentLayout.removeView(FaqActivity.this.noNetworkView);
                        FaqActivity.this.webContentLayout.addView(FaqActivity.this.noNetworkView);
                    }
                });
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Reapplies the default margins from onCreate after a configuration change.
        super.onConfigurationChanged(configuration);
        ScreenLayoutUtils.setViewDefaultMargins(findViewById(R.id.faq_webcontent));
        ScreenLayoutUtils.setViewDefaultMargins(findViewById(R.id.faq_title_back));
        ScreenLayoutUtils.setViewDefaultMargins(findViewById(R.id.hand_device_pb));
    }

    @Override
    public Resources getResources() {
        // With a language override, resources are wrapped with mLocale. Otherwise each call builds
        // a fresh default configuration holding only the app font scale and the default locale
        // derived from the system locale.
        if (this.isSetLanguage) {
            return LanguageUtils.wrapResourcesWithLocale(super.getResources(), this.mLocale);
        }
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        configuration.fontScale = LanguageUtils.getFontScale();
        configuration.setLocale(LanguageUtils.defaultLocale(LanguageUtils.getSystemLocale()));
        return createConfigurationContext(configuration).getResources();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back return false without calling the base onKeyDown.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Same reattach as in the back-icon handler.
        this.mHandler.post(new Runnable() {
            public final void run() {
                FaqActivity.this.webContentLayout.removeView(FaqActivity.this.mWebView);
                FaqActivity.this.webContentLayout.addView(FaqActivity.this.mWebView);
            }
        });
        // Back steps through history unless the WebView cannot go back or shows the start page, in
        // which case the activity finishes. The key is consumed on every path.
        if (TextUtils.equals(this.mWebView.getUrl(), "about:blank")) {
            if (this.mWebView.canGoBack() && !isOriginalPage()) {
                goBackInHistory();
            } else {
                finish();
            }
            return true;
        }
        if (this.mWebView.canGoBack() && !isOriginalPage()) {
            goBackInHistory();
        } else {
            finish();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Pending posted swaps are dropped first, so none runs against views after destruction.
        this.mHandler.removeCallbacksAndMessages(null);
        this.mHandler = null;
        this.webViewClient = null;
        this.chromeClient = null;
        if (this.mWebView != null) {
            // Child views are removed before destroy. mWebView is null here when WebView creation
            // failed in onCreate.
            this.mWebView.removeAllViews();
            this.mWebView.destroy();
            this.mWebView = null;
        }
        this.webContentLayout.removeAllViews();
        super.onDestroy();
    }

    @Override
    public final void onRetryNetwork() {
        // Nothing to undo unless the base class has created a no-network view.
        if (this.noNetworkView == null) {
            return;
        }
        // Puts the WebView back in place of the no-network view.
        this.mHandler.post(new Runnable() {
            public final void run() {
                FaqActivity.this.webContentLayout.removeView(FaqActivity.this.mWebView);
                FaqActivity.this.webContentLayout.removeView(FaqActivity.this.noNetworkView);
                FaqActivity.this.webContentLayout.addView(FaqActivity.this.mWebView);
            }
        });
        // With history, the cache mode is chosen again as in onCreate. On the about:blank page
        // left by the error handlers, it goes back or finishes; otherwise it reloads. Without
        // history, the start page is loaded again, its URL first normalized to NFKC.
        if (this.mWebView.canGoBack()) {
            WebSettings settings = this.mWebView.getSettings();
            if (NetworkUtil.getConnectedType() == -1) {
                settings.setCacheMode(1);
            } else {
                settings.setCacheMode(-1);
            }
            if (TextUtils.equals(this.mWebView.getUrl(), "about:blank")) {
                if (this.mWebView.canGoBack() && !isOriginalPage()) {
                    goBackInHistory();
                    return;
                }
                finish();
            } else {
                this.mWebView.reload();
            }
        } else {
            this.mWebView.loadUrl(Normalizer.normalize(this.faqUrl, Normalizer.Form.NFKC));
        }
    }

    final void goBackInHistory() {
        WebBackForwardList copyBackForwardList = this.mWebView.copyBackForwardList();
        if (copyBackForwardList == null) {
            return;
        }
        // Searches backward for the nearest entry on another page: its URL and original URL must
        // not contain the current URL, its URL must not be about:blank, and null entries are
        // skipped. Example: history home, article, about:blank at index 2; i=1 gives article,
        // which qualifies, so goBackOrForward(-1) runs. If nothing qualifies, or the index is 0,
        // the activity finishes.
        int currentIndex = copyBackForwardList.getCurrentIndex();
        if (currentIndex > 0) {
            int i = 1;
            while (this.mWebView.canGoBackOrForward(-i)) {
                WebHistoryItem itemAtIndex = copyBackForwardList.getItemAtIndex(currentIndex - i);
                if (itemAtIndex == null) {
                    i++;
                } else {
                    String originalUrl = itemAtIndex.getOriginalUrl();
                    String url = itemAtIndex.getUrl();
                    if (originalUrl != null && url != null && !originalUrl.contains(this.mWebView.getUrl()) && !url.contains(this.mWebView.getUrl()) && !url.contains("about:blank")) {
                        this.mWebView.goBackOrForward(-i);
                        return;
                    }
                    i++;
                }
            }
        }
        finish();
    }

    private boolean isChinese() {
        Locale locale;
        // Uses the system default locale, not mLocale.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            locale = Locale.getDefault();
        } else {
            locale = LocaleList.getDefault().get(0);
        }
        Object[] logArgs = {"locale Language: ", locale.getLanguage()};
        Logger.printDebugLog(TAG, Logger.joinLogArgs(logArgs, "|"));
        Logger.saveDebugLog(TAG, logArgs);
        // Check order: an explicit choice with index 1 wins. A system zh or Uighur locale counts
        // only without a language override, and a bo locale always counts. Example: system zh with
        // set_language true and index 2 gives false.
        if (this.isChinaLanguageSet) {
            return true;
        }
        if ((TextUtils.equals(locale.getLanguage(), "zh") || LanguageUtils.isUighurLanguageTag(locale.toString())) && !this.isSetLanguage) {
            return true;
        }
        if (TextUtils.equals(locale.getLanguage(), "bo")) {
            return true;
        }
        return false;
    }
}
