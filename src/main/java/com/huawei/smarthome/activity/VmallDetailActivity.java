/*
 * Shows mall and club web pages in a WebView once the matching terms are agreed, and steers their
 * navigation, back history, login and sharing. onCreate starts TermsCheckTask, whose answer
 * reaches MessageHandler and either builds the page at once (10001) or opens a notice activity
 * whose result later calls reinitPage. reinitPage runs initData, which vets the intent URL and
 * arms a 12-second init timeout, before initView, which creates the WebView, installs
 * PageWebViewClient and the JavaScript bridges and loads the first URL. Login, timeout and
 * account-service events all travel as MessageHandler messages, so they run on the main thread and
 * onDestroy can drop them together.
 */
package com.huawei.smarthome.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityStackManager;
import cafebabe.ApkDownloadListener;
import cafebabe.BaseUtil2;
import cafebabe.BroadcastUtils;
import cafebabe.BrowserResolver;
import cafebabe.CertificateUtil2;
import cafebabe.CloudConfig;
import cafebabe.CloudHttpClient;
import cafebabe.ClubPopupHelper;
import cafebabe.DarkModeUtils;
import cafebabe.DebugUtil;
import cafebabe.DeviceReportHelper;
import cafebabe.DomainWhiteList;
import cafebabe.EventBus;
import cafebabe.ExternalLinkHandler;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.GdprManager;
import cafebabe.HmsAccountManager;
import cafebabe.GdprManager2;
import cafebabe.SignCheckTask;
import cafebabe.HexCipher;
import cafebabe.HmsLoginFacade;
import cafebabe.HmsLoginScriptUtil;
import cafebabe.HmsServiceCallback;
import cafebabe.ImageLoader2;
import cafebabe.LoginDialogManager;
import cafebabe.LoginManager2;
import cafebabe.LoginLoginCallback;
import cafebabe.LoginWebManager;
import cafebabe.Logger;
import cafebabe.AppInitializer;
import cafebabe.PlatformVersion;
import cafebabe.ProcessUtils2;
import cafebabe.ClassResolver;
import cafebabe.RequestCallback;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;
import cafebabe.ThreadUtils;
import cafebabe.UrlOpener;
import cafebabe.VmallAdShareManager;
import cafebabe.VmallAdShareDataCallback;
import cafebabe.WeakRefHandler;
import cafebabe.WebViewScripts;
import cafebabe.WeixinShareHelper;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.model.VmallAdShareInfo;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.model.ShareBean;
import com.huawei.smarthome.local.faq.model.BaseConfig;
import com.huawei.smarthome.mine.ClubNoticeActivity;
import com.huawei.smarthome.vmall.activity.VmallBaseWebViewActivity;
import com.huawei.smarthome.vmall.activity.VmallNoticeActivity;
import com.huawei.smarthome.vmall.view.MyWebView;
import com.huawei.zhixuan.sapplibrary.ui.activity.CategoryActivity;
import com.huawei.zhixuan.sapplibrary.ui.activity.SearchActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Fields such as webView, currentUrl, rootContainer, noNetworkView, progressBar and webUrlConfig
 * are inherited from VmallBaseWebViewActivity; the WebView and its clients are created per
 * instance in initView and torn down in onDestroy.
 */
@SuppressLint("SetJavaScriptEnabled")
public class VmallDetailActivity extends VmallBaseWebViewActivity {
    static final String TAG = VmallDetailActivity.class.getSimpleName();
    /**
     * The first URL handed to the WebView, copied from currentUrl in initWebView; it is the last
     * fallback of getCurrentUrl, the starting value of mBackUrl, and decides in onCasLoginSuccess
     * whether a login reloads the club login page.
     */
    private String mInitUrl;
    /**
     * While true, getCurrentUrl reports mBackUrl instead of the WebView's URL; goBackInHistory and
     * an offline return from request 10001 set it, and every navigation through handleLoadUrl
     * clears it.
     */
    private boolean mUseBackUrl;
    /**
     * The history entry goBackInHistory last chose to return to, starting as mInitUrl.
     */
    private String mBackUrl;
    /**
     * Account login state read from DataBaseApi; the value 1 is treated as signed in throughout
     * this class.
     */
    private int mHmsLoginState;
    private LinearLayout mLoadingLayout;
    private ShareBean mShareBean;
    private Context mContext;
    private ExternalLinkHandler mPayManager;
    /**
     * Per-URL timing data handed to DeviceReportHelper.reportPageDuration on navigation, on back
     * and on destroy.
     */
    private HashMap<String, Long> mUrlDuration;
    private WebViewClient mWebViewClient;
    private ImageView mShareImageView;
    /**
     * Set by onCasLoginSuccess and cleared by doCasLogin; onReLoginTimeout does nothing once it is
     * true.
     */
    private boolean mIsLogin = false;
    /**
     * Allows the logged-out product-page redirect in handleSpecialUrl at most once per activity
     * instance.
     */
    private boolean mShouldCheckProductLogin = true;
    /**
     * Counts relogin timeouts: 0 allows one retry of the terms dialog, any higher value ends the
     * attempt with a timeout toast and resets it to 0.
     */
    private int mReLoginCount = 0;
    /**
     * Delayed work (init timeout 15, bind retry 16, relogin timeout 17) and results from other
     * threads are posted here so they run on the main thread.
     */
    MessageHandler mHandler = new MessageHandler(this);
    /**
     * From the intent; when true the URL is kept as given instead of being HTML-escaped in
     * parseIntent.
     */
    private boolean mIsNativePage = false;
    /**
     * Set once a forum logout or forum home page has been redirected, so onPageFinished does not
     * redirect the default forum page again.
     */
    private boolean mIsForumRedirected = false;
    /**
     * Gates injecting the auto-login script in onPageFinished for signed-in users.
     */
    boolean mAutoLoginEnabled = false;
    /**
     * Read from the intent in parseIntent; for push-opened club pages it makes redirects reload
     * currentUrl instead of the default forum page.
     */
    private boolean mIsClubFromPush = false;
    /**
     * Captured once so every API-level branch tests the same value.
     */
    private int mSdkInt = Build.VERSION.SDK_INT;
    /**
     * Listener registered in reinitPage for two EventBus actions and removed in onDestroy.
     */
    private EventBus.EventListener mEventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                Logger.printError(true, VmallDetailActivity.TAG, "onEvent event is null");
                return;
            }
            String action = event.mAction;
            if (!TextUtils.isEmpty(action)) {
                Logger.printLog(true, "github", "mEventBusCall, action = ", action);
                switch (action) {
                    // A completed login is handled exactly like MessageHandler's message 11.
                    case "calogin_state_changed":
                        VmallDetailActivity.this.onCasLoginSuccess();
                        break;
                    // Cancels the pending 12-second init timeout (message 15) so showErrorPage
                    // does not run.
                    case "remove_vmall_state_timeout":
                        if (VmallDetailActivity.this.mHandler != null && VmallDetailActivity.this.mHandler.hasMessages(15)) {
                            Logger.writeLog(VmallDetailActivity.TAG,
                                    Logger.joinLogParts(new Object[]{"removeMessages MSG_STATE_TIMEOUT"}, "|"));
                            VmallDetailActivity.this.mHandler.removeMessages(15);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };
    /**
     * Share data per page URL with the fragment stripped, filled only after a share image loads;
     * the share button and jsShare look entries up by getCurrentUrl.
     */
    private Map<String, ShareBean> mShareBeanMap = new ConcurrentHashMap<>(16);
    /**
     * Set by the page's jsBack call; the next overrideUrlLoading consumes it as a back request,
     * and login success or timeout goes back instead of reloading while it is set.
     */
    private boolean mIsJsBack = false;
    /**
     * Set when the hardware back key is pressed; like mIsJsBack it makes login success go back and
     * a login timeout finish.
     */
    private boolean mIsPressDeviceBack = false;
    /**
     * Set by onNewIntent so the next checkPendingPush reparses and loads the new intent URL;
     * initData clears it before its own parse so the first load is left to initWebView.
     */
    private boolean mIsFromOnNewIntent = false;
    /**
     * Starts true, so onCreate and onResume skip page setup until the terms check or a notice
     * result clears it; the notice starters set it again while a notice is open.
     */
    private boolean mIsShowingNotice = true;
    /**
     * Binder callback passed to the account service binding; it holds the activity only weakly.
     */
    private RemoteCallback mRemoteCallback = new RemoteCallback(this);

    /**
     * Apart from the forum default page, the dialog-style window and its add_foreground broadcast
     * are used only when ScreenLayoutUtils.isMateXLandscape holds; otherwise the app theme is set.
     * Both happen before super.onCreate and setContentView so the inflated views pick them up.
     */
    @Override
    public void onCreate(Bundle bundle) {
        if (!TextUtils.equals(getExtraUrl(), UriConstants.getForumDefaultUrl()) && ScreenLayoutUtils.isMateXLandscape(this)) {
            new ForegroundOverlayHelper();
            ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
            sendForegroundBroadcast("add_foreground");
        } else {
            setTheme(getApplicationInfo().theme);
        }
        super.onCreate(bundle);
        setContentView(R.layout.activity_vmall_webview);
        this.mLoadingLayout = (LinearLayout) findViewById(R.id.loading_content);
        this.mContext = this;
        this.mUrlDuration = new HashMap<>(16);
        // The loading layer is shown and the terms check runs on a worker thread; club terms are
        // chosen for push-opened or club URLs, mall terms otherwise.
        if (this.mIsClubFromPush) {
            View view = this.mLoadingLayout;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            ThreadUtils.execute(new TermsCheckTask("terms_club"));
        } else if (JumpVmallDetailUtil.getInstance().isClubUrl(getExtraUrl())) {
            View view = this.mLoadingLayout;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            ThreadUtils.execute(new TermsCheckTask("terms_club"));
        } else {
            View view = this.mLoadingLayout;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            ThreadUtils.execute(new TermsCheckTask("terms_vmall"));
        }
        // The root view gets zero extra margins; on API 23 and later in dark mode the status bar
        // takes the background colour.
        updateRootViewMargin(findViewById(R.id.vmall_detail_web_view_root), 0, 0);
        if (this.mSdkInt >= 23 && DarkModeUtils.isDarkMode()) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this.mContext, R.color.emui_color_bg));
        }
        Logger.debug(true, TAG, "onCreate mIsShowingNotice = ", this.mIsShowingNotice);
        // On first creation mIsShowingNotice is still true, so this block is skipped and setup
        // waits for message 10001 or a notice result; reinitPage repeats the same four steps.
        if (!this.mIsShowingNotice) {
            HmsLoginFacade.HmsLoginActions.bindHmsService(this.mRemoteCallback);
            initData();
            initView();
            EventBus.register(this.mEventListener, 2, "calogin_state_changed", "remove_vmall_state_timeout");
        }
    }

    /**
     * Only refreshLayout runs here; the WebView and its page are left as they are.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        refreshLayout();
    }

    /**
     * Called once the terms are agreed, from message 10001 or a notice result. initData must run
     * before initView because initView reads the currentUrl that parseIntent sets, both for the
     * JavaScript setting and for the first load.
     */
    private void reinitPage() {
        HmsLoginFacade.HmsLoginActions.bindHmsService(this.mRemoteCallback);
        initData();
        initView();
        EventBus.register(this.mEventListener, 2, "calogin_state_changed", "remove_vmall_state_timeout");
    }

    private void initData() {
        Object[] logParts = {"setIsAgree"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        // Cleared first so parseIntent(false) only parses; initWebView does the first load.
        this.mIsFromOnNewIntent = false;
        this.mHmsLoginState = DataBaseApi.getHmsLoginState();
        this.mPayManager = ExternalLinkHandler.getInstance();
        parseIntent(this.mIsFromOnNewIntent);
        // Message 15 shows the error page after 12 seconds unless the remove_vmall_state_timeout
        // event cancels it first.
        this.mHandler.sendEmptyMessageDelayed(15, 12000L);
        // A default share bean with stock title and description for the current URL.
        this.mShareBean = new ShareBean();
        this.mShareBean.setTitle(getString(R.string.default_vmall_share_title));
        this.mShareBean.setDescription(getString(R.string.default_vmall_share_source));
        this.mShareBean.setUrl(this.currentUrl);
        String url = this.currentUrl;
        VmallAdShareManager shareManager = VmallAdShareManager.getInstance();
        // Enables the share button when the ad share data request returns a non-null result and
        // disables it on failure.
        RequestCallback shareDataCallback = new RequestCallback() {
            @Override
            public final void onRequestSuccess(int code, Object result) {
                if (result != null) {
                    VmallDetailActivity.this.updateShareButtonState(true);
                }
            }

            @Override
            public final void onRequestFailure(int code, Object result) {
                VmallDetailActivity.this.updateShareButtonState(false);
            }
        };
        // The ad share data is fetched with a HEAD request only when CloudConfig.checkRequest
        // accepts it; VmallAdShareDataCallback is given the share manager, the current URL and
        // shareDataCallback.
        CloudConfig.getInstance();
        String advertisementShareData = UriConstants.getAdvertisementShareData();
        VmallAdShareDataCallback adShareDataCallback =
                new VmallAdShareDataCallback(shareManager, url, shareDataCallback);
        if (CloudConfig.checkRequest(adShareDataCallback, false, advertisementShareData)) {
            CloudHttpClient.headRequest(advertisementShareData, adShareDataCallback);
        }
    }

    /**
     * Reads the target URL and flags from the current intent into currentUrl and the flag fields,
     * loading the URL only when isLoadUrl is true (checkPendingPush after onNewIntent). A null
     * intent leaves every field unchanged.
     */
    private void parseIntent(boolean isLoadUrl) {
        Object[] logParts = {"parseIntent : isFromOnNewIntent = ", this.mIsFromOnNewIntent};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printError(true, TAG, "parseIntent getIntent() is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        try {
            // A URL starting with the configured prefix has it replaced; with prefix P and
            // replacement R, "P/x" becomes "R/x". String.replace rewrites every occurrence, not
            // just the leading one.
            this.currentUrl = getExtraUrl();
            String intentExtraUrlVmallPrefix = UriConstants.getIntentExtraUrlVmallPrefix();
            String intentExtraUrlVmallReplace = UriConstants.getIntentExtraUrlVmallReplace();
            if (this.currentUrl != null && this.currentUrl.startsWith(intentExtraUrlVmallPrefix)) {
                this.currentUrl = this.currentUrl.replace(intentExtraUrlVmallPrefix, intentExtraUrlVmallReplace);
            }
            this.shouldLoadExtraScript = safeIntent.getBooleanExtra("extra_myvmall_flag", false);
            this.mIsNativePage = safeIntent.getBooleanExtra("extra_mall_native_page_flag", false);
            this.mIsClubFromPush = safeIntent.getBooleanExtra("isClubFromPush", false);
            Object[] nativePageLogParts = {"parseIntent : mIsNativePage = ", this.mIsNativePage};
            Logger.writeLog(TAG, Logger.joinLogParts(nativePageLogParts, "|"));
            Logger.writeLogFile(TAG, nativePageLogParts);
            if (this.currentUrl != null) {
                // The URL must match at least one of four whitelist categories; otherwise a toast
                // is shown and the activity finishes.
                if (!DomainWhiteList.isTrustedUrl(this.currentUrl, 1001) && !DomainWhiteList.isTrustedUrl(this.currentUrl, 1003)
                        && !DomainWhiteList.isTrustedUrl(this.currentUrl, 1002) && !DomainWhiteList.isTrustedUrl(this.currentUrl, 1004)) {
                    Object[] errorLogParts = {"parseIntent Toast smarthome_page_error_tip"};
                    Logger.writeLog(TAG, Logger.joinLogParts(errorLogParts, "|"));
                    Logger.writeLogFile(TAG, errorLogParts);
                    ToastUtil.showBottomToastById(R.string.smarthome_page_error_tip);
                    // finish does not stop this method, so currentUrl becomes about:blank and the
                    // remaining setup runs against the blank page.
                    finish();
                    this.currentUrl = "about:blank";
                } else if (!this.mIsNativePage) {
                    // Non-native pages are HTML-escaped as a whole, so any '&' in a query string
                    // reaches the WebView as "&amp;".
                    this.currentUrl = htmlEncode(this.currentUrl);
                }
            } else {
                Object[] nullLogParts = {"parseIntent mVmallWebPath == null"};
                Logger.writeLog(TAG, Logger.joinLogParts(nullLogParts, "|"));
                Logger.writeLogFile(TAG, nullLogParts);
                // A null extra URL falls back to the mall main page.
                this.currentUrl = UriConstants.getUrlVmallMain();
            }
        } catch (ClassCastException e) {
            Logger.printError(true, TAG, "cast Exception");
            this.currentUrl = UriConstants.getUrlVmallMain();
        }
        // Only an onNewIntent reparse loads here; the first load happens in initWebView.
        if (isLoadUrl) {
            this.webView.loadUrl(this.currentUrl);
        }
    }

    private String getClubSuffixUrl() {
        if (!TextUtils.isEmpty(this.currentUrl) && JumpVmallDetailUtil.getInstance().isClubUrl(this.currentUrl)) {
            String url = this.currentUrl;
            if (this.currentUrl.contains("?")) {
                int indexOf = this.currentUrl.indexOf("?");
                // A '?' at index 0 is ignored, leaving the whole URL.
                if (indexOf > 0) {
                    url = this.currentUrl.substring(0, indexOf);
                }
            }
            if (!url.contains("/")) {
                return "";
            }
            int lastIndexOf = url.lastIndexOf("/");
            if (lastIndexOf != -1) {
                int suffixStart = lastIndexOf + 1;
                if (suffixStart <= url.length()) {
                    return url.substring(suffixStart);
                }
            }
            Logger.printError(true, TAG, "getClubSuffixUrl : parameter exception");
        }
        return "";
    }

    /**
     * Reads the extra_vmall_url extra and returns its HexCipher-decrypted form, or the raw extra
     * when decryption yields an empty result; null when there is no intent or no extra. Callers
     * use it instead of currentUrl when they need the URL the activity was opened with.
     */
    private String getExtraUrl() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "getExtraUrl intent == null");
            return null;
        }
        String extraUrl = intent.getStringExtra("extra_vmall_url");
        if (extraUrl == null) {
            Logger.printLog(true, TAG, "getExtraUrl extraUrl == null");
            return null;
        }
        String decryptUrl = HexCipher.decrypt(extraUrl);
        if (TextUtils.isEmpty(decryptUrl)) {
            return extraUrl;
        }
        Object[] logParts = {"!TextUtils.isEmpty(decryptUrl)"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        return decryptUrl;
    }

    /**
     * Must run after initData because initWebView loads currentUrl. refreshLayout and
     * updateContainerPadding come last since they use titleLayout, rootContainer and the WebView
     * set up above them; the share button starts disabled until share data arrives.
     */
    private void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        this.rootContainer = (FrameLayout) findViewById(R.id.webContainer);
        this.progressBar = (ProgressBar) findViewById(R.id.loading_web_top_pb);
        // Creating the WebView throws AndroidRuntimeException when no WebView package is
        // available; the activity then finishes without further setup.
        try {
            this.webView = new MyWebView(this.mContext);
        } catch (AndroidRuntimeException e) {
            Logger.printError(true, TAG, "Missing WebView Package");
            finish();
            return;
        }
        // After each finished draw the coupon-list back-button script may be injected; see
        // loadBackButtonOverride.
        this.webView.setOnDrawListener(new MyWebView.OnDrawListener() {
            @Override
            public final void onDrawFinished() {
                VmallDetailActivity.this.loadBackButtonOverride();
            }
        });
        initWebView();
        this.titleLayout = (LinearLayout) findViewById(R.id.activity_vmall_head);
        initAppBar();
        updateShareButtonState(false);
        refreshLayout();
        updateContainerPadding();
    }

    /**
     * Adds 16dp bottom padding to the web container only on device models with the two listed name
     * prefixes and only for the shopping-cart, address and prefix-replaced mall pages.
     */
    private void updateContainerPadding() {
        if (this.rootContainer == null) {
            return;
        }
        String model = BaseConfig.getModel();
        if ((model.startsWith("NEY") || model.startsWith("ELS"))
                && (this.currentUrl.startsWith(UriConstants.getIntentExtraUrlVmallReplace())
                || this.currentUrl.startsWith(UriConstants.getMyVmallShoppingCartUrl())
                || this.currentUrl.startsWith(UriConstants.getMyVmallAddressUrl()))) {
            this.rootContainer.setPadding(0, 0, 0, ScreenLayoutUtils.dipToPxAppContext(16.0f));
        }
    }

    /**
     * The forum default page gets a layout-mode-dependent width and no vertical scrollbar; other
     * pages only adjust the title bar padding, dropping it to zero in pad_land.
     */
    private void refreshLayout() {
        if (TextUtils.equals(getExtraUrl(), UriConstants.getForumDefaultUrl())) {
            adjustViewWidth(this.rootContainer);
            ScreenLayoutUtils.setViewPaddingDefault(this.titleLayout);
            if (this.webView != null) {
                this.webView.setVerticalScrollBarEnabled(false);
            }
        } else {
            String layoutMode = ScreenLayoutUtils.getNormalizedLayoutMode(this);
            if (this.titleLayout != null && TextUtils.equals(layoutMode, "pad_land")) {
                this.titleLayout.setPadding(0, 0, 0, 0);
                return;
            }
            ScreenLayoutUtils.setViewPaddingDefault(this.titleLayout);
        }
    }

    /**
     * Sizes a view by layout mode: an 8-column span width on pad_land and pad_port, full width
     * with 24dp start and end margins on big_phone, and full width otherwise.
     */
    private static void adjustViewWidth(View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        marginLayoutParams.setMarginStart(0);
        marginLayoutParams.setMarginEnd(0);
        int bigPhoneMargin = ScreenLayoutUtils.dipToPxAppContext(24.0f);
        int[] spans = {8, 8};
        String layoutMode = ScreenLayoutUtils.getNormalizedLayoutMode(view.getContext());
        if (StringUtils3.isEquals("pad_land", layoutMode)) {
            layoutParams.width = ScreenLayoutUtils.dipToPxAppContext(ScreenLayoutUtils.getSpanWidth(view.getContext(), spans[0], 1));
        } else if (StringUtils3.isEquals("pad_port", layoutMode)) {
            layoutParams.width = ScreenLayoutUtils.dipToPxAppContext(ScreenLayoutUtils.getSpanWidth(view.getContext(), spans[1], 1));
        } else {
            if (StringUtils3.isEquals("big_phone", layoutMode)) {
                marginLayoutParams.setMarginStart(bigPhoneMargin);
                marginLayoutParams.setMarginEnd(bigPhoneMargin);
            }
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Club pages get a more icon opening ClubPopupHelper's popup; others get a share icon that
     * shares the cached bean for getCurrentUrl. The icon view is kept in mShareImageView so
     * updateShareButtonState can enable or dim it.
     */
    private void initAppBar() {
        this.mHwAppBar = (HwAppBar) findViewById(R.id.vmall_head_title);
        String extraUrl = getExtraUrl();
        if (JumpVmallDetailUtil.getInstance().isClubUrl(extraUrl)) {
            this.mHwAppBar.setRightIconImage(R.drawable.club_icon_more);
        } else {
            this.mHwAppBar.setRightIconImage(R.drawable.ic_share);
        }
        TextView titleTextView = this.mHwAppBar.getTitleTextView();
        if (titleTextView != null) {
            titleTextView.setSingleLine(true);
        }
        this.mShareImageView = this.mHwAppBar.getRightImageView();
        this.mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                VmallDetailActivity.this.goBackOrFinish();
            }

            @Override
            public final void onRightIconClick() {
                if (VmallDetailActivity.this.isClubPage()) {
                    ClubPopupHelper.showClubPopup(VmallDetailActivity.this.mContext, VmallDetailActivity.this.mHwAppBar);
                    return;
                }
                WeixinShareHelper.getInstance();
                // The bean is absent when no share image has loaded for this page; outside club
                // pages the button is then dimmed and unclickable.
                WeixinShareHelper.share(VmallDetailActivity.this.mShareBeanMap.get(VmallDetailActivity.this.getCurrentUrl()),
                        VmallDetailActivity.this.mContext);
            }

            @Override
            public final void onMiddleIconClick() {
            }
        });
    }

    /**
     * Retries after a load error: the WebView is hidden, put back in place of the no-network view
     * if an error page was shown, switched between cache-only and default cache mode by
     * connectivity, and reloaded. When it shows about:blank, as after showErrorPage, back or
     * finish runs instead of the reload.
     */
    @Override
    public final void onRetryNetwork() {
        if (this.rootContainer != null && this.webView != null && this.noNetworkView != null) {
            this.webView.setVisibility(View.INVISIBLE);
            if (this.isErrorPage) {
                Handler handler = this.mHandler;
                if (handler != null) {
                    // The swap is posted so it runs after this call on the main thread; both views
                    // are removed before the WebView is added back, so addView never gets a child
                    // that still has a parent.
                    handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            VmallDetailActivity.this.rootContainer.removeView(VmallDetailActivity.this.webView);
                            VmallDetailActivity.this.rootContainer.removeView(VmallDetailActivity.this.noNetworkView);
                            VmallDetailActivity.this.rootContainer.addView(VmallDetailActivity.this.webView);
                        }
                    });
                }
                this.isErrorPage = false;
            }
            WebSettings settings = this.webView.getSettings();
            // Offline (-1) uses LOAD_CACHE_ONLY (3), otherwise LOAD_DEFAULT (-1).
            if (NetworkUtil.getConnectedType() == -1) {
                settings.setCacheMode(3);
            } else {
                settings.setCacheMode(-1);
            }
            if (TextUtils.equals(this.webView.getUrl(), "about:blank")) {
                goBackOrFinish();
                return;
            }
            this.webView.reload();
            return;
        }
        Logger.printLog(true, TAG, "reContainWebView mFrameLayout == null");
    }

    /**
     * Configures and attaches the WebView, then loads the first page. Club URLs never load
     * directly: a signed-in user goes through the club login URL with the page's suffix, others
     * through the forum logout URL, and onPageFinished then redirects to the forum page.
     */
    private void initWebView() {
        // 2 is View.LAYER_TYPE_HARDWARE.
        this.webView.setLayerType(2, null);
        initWebSettings();
        // Removes any objects exposed to page script under these three names.
        this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        this.webView.removeJavascriptInterface("accessibility");
        this.webView.removeJavascriptInterface("accessibilityTraversal");
        if (DebugUtil.isDebug(BaseUtil2.getAppContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        this.mWebViewClient = new PageWebViewClient();
        this.webView.setWebViewClient(this.mWebViewClient);
        this.webChromeClient = new VmallBaseWebViewActivity.FullscreenChromeClient();
        this.webView.setWebChromeClient(this.webChromeClient);
        // Downloads go to ApkDownloadListener; page script can call ShareJsInterface as
        // override_back_btn_click and VmallAndroidBridge as vmallAndroid.
        this.webView.setDownloadListener(new ApkDownloadListener());
        this.webView.addJavascriptInterface(new ShareJsInterface(), "override_back_btn_click");
        this.webView.addJavascriptInterface(new VmallAndroidBridge(), "vmallAndroid");
        WebSettings settings = this.webView.getSettings();
        if (NetworkUtil.getConnectedType() == -1) {
            settings.setCacheMode(3);
        } else {
            settings.setCacheMode(-1);
        }
        this.rootContainer.addView(this.webView);
        // An empty URL here finishes the activity before the WebView loads anything.
        this.mInitUrl = this.currentUrl;
        if (TextUtils.isEmpty(this.mInitUrl)) {
            Logger.printError(true, TAG, "mInitUrl is null");
            finish();
            return;
        }
        if (this.mInitUrl.contains(UriConstants.getClubHuaweiCom())) {
            if (DataBaseApi.getHmsLoginState() == 1) {
                Object[] logParts = {"initWebView loadUrl CLUB_LOGIN_URL"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
                this.webView.loadUrl(UriConstants.getClubLoginUrl(this.mIsClubFromPush, getClubSuffixUrl()));
            } else {
                Object[] logParts = {"initWebView loadUrl URL_FORUM_LOGOUT"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
                this.webView.loadUrl(UriConstants.getUrlForumLogout());
            }
        } else {
            this.webView.loadUrl(this.currentUrl);
        }
        // Back navigation starts out pointing at the initial URL.
        this.mBackUrl = this.mInitUrl;
    }

    private void initWebSettings() {
        WebSettings settings = this.webView.getSettings();
        if (this.mSdkInt >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        settings.setJavaScriptEnabled(true);
        if (this.currentUrl != null) {
            if (this.currentUrl.startsWith("file://")) {
                settings.setJavaScriptEnabled(false);
            } else {
                settings.setJavaScriptEnabled(true);
            }
        }
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setTextZoom(100);
        settings.setAllowContentAccess(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setGeolocationEnabled(false);
        settings.setSavePassword(false);
        settings.setUserAgentString(getUserAgent(settings));
    }

    /**
     * Appends the app tag and platform version to the WebView's default user agent; a null
     * settings object gives an empty string.
     */
    private static String getUserAgent(WebSettings webSettings) {
        StringBuilder sb = new StringBuilder(10);
        if (webSettings == null) {
            Logger.printLog(true, TAG, "getUserAgent webSettings == null");
            return sb.toString();
        }
        return sb.append(webSettings.getUserAgentString()).append(" Android:SmartPhone1.1/VMall-SAPP/")
                .append(PlatformVersion.getPlatformVersion()).toString();
    }

    /**
     * Caches share data for a page once its share image loads. The bean's URL is getCurrentUrl at
     * call time, the thumbnail arrives asynchronously, and the entry is stored under url only when
     * a Bitmap arrives while the activity is alive, so a failed load caches nothing and a later
     * call tries again.
     */
    protected final void loadShareImage(String title, String description, String imageUrl, final String url) {
        // A page that already has an entry is not fetched twice.
        if (this.mShareBeanMap.get(url) != null) {
            return;
        }
        final ShareBean shareBean = new ShareBean();
        shareBean.setTitle(title);
        shareBean.setDescription(description);
        shareBean.setUrl(getCurrentUrl());
        shareBean.setThumb(null);
        // The image loader is initialised on demand before the first fetch.
        if (ImageLoader2.getCustomPicasso() == null) {
            AppInitializer.init();
        }
        AppInitializer.getBitmapFromUrl(this, imageUrl, new RequestCallback() {
            @Override
            public final void onRequestSuccess(int code, final Object result) {
                VmallDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (!VmallDetailActivity.this.isFinishing() && !VmallDetailActivity.this.isDestroyed()) {
                            if (result instanceof Bitmap) {
                                shareBean.setThumb((Bitmap) result);
                                VmallDetailActivity.this.mShareBeanMap.put(url, shareBean);
                                // The button is enabled only if the page now shown has an entry;
                                // navigating away during the fetch leaves it unchanged.
                                if (VmallDetailActivity.this.mShareBeanMap.containsKey(VmallDetailActivity.this.getCurrentUrl())) {
                                    VmallDetailActivity.this.updateShareButtonState(true);
                                }
                                return;
                            }
                            Logger.printError(false, VmallDetailActivity.TAG, "Failed to share image resource");
                        }
                    }
                });
            }

            @Override
            public final void onRequestFailure(int code, Object result) {
                Logger.printError(false, VmallDetailActivity.TAG, "Failed to share image resource");
            }
        });
    }

    /**
     * Shows the terms sign dialog for club or mall terms, chosen by the extra URL; LoginWebManager
     * is given this activity's handler so it can post to MessageHandler.
     */
    private void registerTermsCallback() {
        String extraUrl = getExtraUrl();
        String terms = JumpVmallDetailUtil.getInstance().isClubUrl(extraUrl) ? "terms_club" : "terms_vmall";
        LoginWebManager loginWebManager = LoginWebManager.getInstance();
        loginWebManager.mHandler = this.mHandler;
        GdprManager.getInstance().showSignDialog(terms, new LoginLoginCallback(loginWebManager));
    }

    /**
     * The back key is consumed whenever the container and WebView exist and goes to
     * goBackOrFinish, after mIsPressDeviceBack records that the back came from the device;
     * otherwise the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Object[] logParts = {"onKeyDown KEYCODE_BACK"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            this.mIsPressDeviceBack = true;
            if (this.rootContainer != null && this.webView != null) {
                if (TextUtils.equals(this.webView.getUrl(), "about:blank")) {
                    goBackOrFinish();
                    return true;
                }
                goBackOrFinish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    private boolean isAtInitialUrl() {
        if (this.webView == null) {
            return false;
        }
        if (this.webView.getUrl() != null && (this.webView.getUrl().startsWith(UriConstants.getMyVmallPaymentCallback())
                || this.webView.getUrl().startsWith(UriConstants.getAlipaySafeProtected()))) {
            return true;
        }
        int schemeIndex = this.webView.getUrl() != null ? this.webView.getUrl().indexOf("://") : -1;
        String pageUrl;
        if (schemeIndex > 0) {
            pageUrl = this.webView.getUrl().substring(schemeIndex);
            if (pageUrl.endsWith("#")) {
                int endIndex = pageUrl.indexOf("#");
                if (endIndex < 0) {
                    Object[] logParts = {"endIndex invalid"};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(TAG, logParts);
                    return false;
                }
                pageUrl = pageUrl.substring(0, endIndex);
            }
        } else {
            pageUrl = this.webView.getUrl();
        }
        // The reference is currentUrl, not mInitUrl, so after an onNewIntent reparse the new
        // intent URL counts as initial.
        int initSchemeIndex = this.currentUrl.indexOf("://");
        String initUrl = initSchemeIndex > 0 ? this.currentUrl.substring(initSchemeIndex) : this.currentUrl;
        String trimmedInitUrl = initUrl.endsWith("/") ? initUrl.substring(0, initUrl.length() - 1) : initUrl;
        return TextUtils.equals(!TextUtils.isEmpty(pageUrl) && pageUrl.endsWith("/")
                ? pageUrl.substring(0, pageUrl.length() - 1) : pageUrl, trimmedInitUrl);
    }

    /**
     * Back handling shared by the app bar, back key, page script and login paths. Leaving
     * full-screen video comes first; otherwise history is used unless there is none or the WebView
     * is at the initial URL, in which case the activity finishes.
     */
    private void goBackOrFinish() {
        if (this.mCustomView != null) {
            exitFullscreen();
            return;
        }
        // Clears the order-path marker so a later tel: link opens the dialer again; see
        // dealWithWebUrl.
        this.progressFinished = false;
        if (this.webView != null && this.webView.canGoBack() && !isAtInitialUrl()) {
            // Both back flags are cleared because the back is carried out here and must not be
            // replayed by overrideUrlLoading or the login callbacks.
            this.mIsJsBack = false;
            this.mIsPressDeviceBack = false;
            goBackInHistory();
            return;
        }
        finish();
    }

    protected final String getCurrentUrl() {
        String url;
        if (this.mUseBackUrl) {
            url = this.mBackUrl;
        } else if (this.webView != null && !TextUtils.isEmpty(this.webView.getUrl())) {
            url = this.webView.getUrl();
        } else {
            url = this.mInitUrl;
        }
        if (url == null) {
            url = "";
        }
        return url.contains("#") ? url.split("#")[0] : url;
    }

    /**
     * Steps back past entries that should not be revisited. Example: history [A, B, C] at index 2
     * with no earlier copy of C's path starts at steps 0; the loop raises steps to 1 and checks B,
     * going back one if B is valid and differs from C, and if B is an OAuth page checks A at two
     * steps instead. A payment callback entry reloads currentUrl instead, and running out of
     * entries finishes the activity.
     */
    private void goBackInHistory() {
        if (this.webView == null) {
            return;
        }
        // Set before any early return so getCurrentUrl keeps following mBackUrl until the next
        // navigation through handleLoadUrl.
        this.mUseBackUrl = true;
        WebBackForwardList historyList = this.webView.copyBackForwardList();
        if (historyList == null) {
            return;
        }
        int currentIndex = historyList.getCurrentIndex();
        WebHistoryItem currentItem = historyList.getCurrentItem();
        if (currentItem == null) {
            return;
        }
        String url = currentItem.getUrl();
        if (url == null) {
            return;
        }
        // A non-zero result starts the search at the entry before the earliest copy of the current
        // page's path, so that copy and everything after it are skipped.
        int steps = findSameUrlSteps(currentIndex, url, historyList);
        // At the first history entry there is nothing to go back to.
        if (currentIndex <= 0) {
            finish();
            return;
        }
        while (this.webView.canGoBackOrForward(-steps)) {
            steps++;
            int itemIndex = currentIndex - steps;
            WebHistoryItem itemAtIndex = historyList.getItemAtIndex(itemIndex);
            if (itemAtIndex != null) {
                String itemUrl = itemAtIndex.getUrl();
                if (itemUrl != null) {
                    // isPaymentCallbackUrl is checked before isValidBackUrl, so a payment callback
                    // entry always reloads currentUrl.
                    if (isPaymentCallbackUrl(itemUrl)) {
                        this.webView.loadUrl(this.currentUrl);
                        return;
                    }
                    if (isValidBackUrl(itemUrl)) {
                        WebHistoryItem backItem = historyList.getItemAtIndex(itemIndex);
                        if (backItem != null) {
                            this.mBackUrl = backItem.getUrl();
                        }
                        // An entry whose URL equals the current one would change nothing, so the
                        // search continues past it.
                        if (!TextUtils.equals(this.mBackUrl, currentItem.getUrl())) {
                            if (this.webView.canGoBackOrForward(-steps)) {
                                this.webView.goBackOrForward(-steps);
                                Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"BI reportPageDuration 53 "}, "|"));
                                DeviceReportHelper.reportPageDuration(this.mBackUrl, this.mUrlDuration);
                                return;
                            }
                            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"WebView can not GoBackOrForward "}, "|"));
                            return;
                        }
                    }
                }
            }
        }
        // No suitable entry was found within reach.
        finish();
    }

    /**
     * True when url contains any of the seven payment callback markers.
     */
    private static boolean isPaymentCallbackUrl(String url) {
        if (url.contains(UriConstants.getVmallPaymentCallbackUrlIndex())) {
            return true;
        }
        if (url.contains(UriConstants.getVmallPaymentCallbackUrlCb())) {
            return true;
        }
        if (url.contains(UriConstants.getVmallPaymentCallbackUrlM())) {
            return true;
        }
        if (url.contains(UriConstants.getVmallPaymentCallbackUrl())) {
            return true;
        }
        if (url.contains(UriConstants.getVmallPaymentCallbackUrlPayment())) {
            return true;
        }
        if (url.contains(UriConstants.getVmallPaymentCallbackUrlCallback())) {
            return true;
        }
        return url.contains(UriConstants.getVmallPaymentCallbackUrlSeven());
    }

    /**
     * Login, OAuth, bank and payment pages, about:blank and the address and order-confirm forms
     * are not returned to; some are matched exactly and some by substring, as written.
     */
    private static boolean isValidBackUrl(String url) {
        if (url.contains("about:blank") || url.contains(UriConstants.getUrlVmallOauth2()) || url.contains(UriConstants.getUrlVmallCasRemotelogin()) || url.contains(UriConstants.getCmbchinaNetpay()) || url.contains(UriConstants.getPtsVmallPayment()) || url.contains(UriConstants.getAlipayExterfaceAssign()) || url.equals(UriConstants.getMyVmallOrderConfirm()) || url.contains(UriConstants.getMyVmallAddressSelect()) || url.equals(UriConstants.getOrderInvoiceSelect()) || url.equals(UriConstants.getMyVmallOpenOrderConfirm()) || url.equals(UriConstants.getMyVmallAddressAdd()) || url.equals(UriConstants.getMyVmallAddressUpdate())) {
            return false;
        }
        return true;
    }

    /**
     * Returns how far back the earliest earlier entry with the same path lies, comparing URLs with
     * the query removed, or the fragment when there is no query. Example: current "h/p?x=2" at
     * index 3 and "h/p?x=1" at index 1 give 2. Returns 0 when nothing matches, and also when a
     * match cannot be reached, after calling finish.
     */
    private int findSameUrlSteps(int currentIndex, String currentUrl, WebBackForwardList historyList) {
        String currentPath = currentUrl;
        for (int index = 0; index < currentIndex; index++) {
            WebHistoryItem itemAtIndex = historyList.getItemAtIndex(index);
            if (itemAtIndex != null) {
                String url = itemAtIndex.getUrl();
                int queryIndex = url.indexOf("?");
                if (queryIndex > 0) {
                    url = url.substring(0, queryIndex);
                } else {
                    int hashIndex = url.indexOf("#");
                    if (hashIndex > 0) {
                        url = url.substring(0, hashIndex);
                    }
                }
                // currentPath is derived from the same currentUrl on every pass, so its value does
                // not change across iterations.
                int currentQueryIndex = currentUrl.indexOf("?");
                if (currentQueryIndex > 0) {
                    currentPath = currentUrl.substring(0, currentQueryIndex);
                } else {
                    int currentHashIndex = currentUrl.indexOf("#");
                    if (currentHashIndex > 0) {
                        currentPath = currentUrl.substring(0, currentHashIndex);
                    }
                }
                if (TextUtils.equals(currentPath, url)) {
                    if (this.webView.canGoBackOrForward(index - currentIndex)) {
                        return currentIndex - index;
                    }
                    finish();
                    return 0;
                }
            }
        }
        return 0;
    }

    private static String escapeChar(char c) {
        if (c == ' ') {
            return "&nbsp;";
        }
        if (c == '\"') {
            return "&quot;";
        }
        if (c == '<') {
            return "&lt;";
        }
        if (c == '>') {
            return "&gt;";
        }
        if (c != '&') {
            return String.valueOf(c);
        }
        return "&amp;";
    }

    /**
     * Null or blank input is returned unchanged. Only space, '"', '<', '>' and '&' are replaced;
     * for example, "a b&c" becomes "a&nbsp;b&amp;c".
     */
    private static String htmlEncode(String str) {
        if (str == null || TextUtils.equals(str.trim(), "")) {
            return str;
        }
        StringBuilder sb = new StringBuilder(65);
        int length = str.length();
        for (int i = 0; i < length; i++) {
            sb.append(escapeChar(str.charAt(i)));
        }
        return sb.toString();
    }

    /**
     * Handles results of the two notice activities, the account sign-in (1003), request 10001 and
     * the file chooser (9). An agreed notice clears mIsShowingNotice, starts SignCheckTask for
     * those terms on a worker thread and builds the page; a refused notice finishes. Other notice
     * result codes are logged and then reach the warning below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 3777) {
            if (resultCode == 3887) {
                this.mIsShowingNotice = false;
                GdprManager gdprManager = GdprManager.getInstance();
                ThreadUtils.execute(new SignCheckTask(gdprManager, "terms_vmall", null));
                reinitPage();
                return;
            }
            if (resultCode == 3888) {
                finish();
                return;
            }
            Object[] logParts = {"resultCode = ", resultCode};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
        }
        if (requestCode == 3999) {
            if (resultCode == 3997) {
                this.mIsShowingNotice = false;
                GdprManager gdprManager = GdprManager.getInstance();
                ThreadUtils.execute(new SignCheckTask(gdprManager, "terms_club", null));
                reinitPage();
                return;
            }
            if (resultCode == 3998) {
                finish();
                return;
            }
            Object[] logParts = {"resultCode = ", resultCode};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
        }
        // A cancelled account sign-in leaves the page via back or finish; success collects the
        // result through HmsLoginFacade.
        if (requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {
                Logger.printLog(true, TAG, "onActivityResult, 1003");
                HmsLoginFacade.HmsLoginActions.getSignInResult();
                return;
            }
            goBackOrFinish();
            return;
        }
        // Offline on return, getCurrentUrl switches to mBackUrl.
        if (requestCode == 10001) {
            if (NetworkUtil.getConnectedType() == -1) {
                this.mUseBackUrl = true;
            }
            return;
        }
        if (requestCode != 9) {
            Logger.warn(TAG, "requestCode = ", requestCode, ", resultCode = ", resultCode);
            return;
        }
        // Results for request 9 go to whichever of the two upload callbacks is pending; with
        // neither pending nothing happens.
        if (this.filePathCallback == null && this.uploadMessage == null) {
            return;
        }
        // Cancelling answers the multi-file callback with null and the single-file one with
        // Uri.EMPTY so the page is not left waiting for an answer.
        if (resultCode == Activity.RESULT_CANCELED) {
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"result = ", "resultcancel"}, "|"));
            if (this.filePathCallback != null) {
                this.filePathCallback.onReceiveValue(null);
            }
            if (this.uploadMessage != null) {
                this.uploadMessage.onReceiveValue(Uri.EMPTY);
            }
            return;
        }
        // A null result intent answers neither callback.
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                SafeIntent safeIntent = new SafeIntent(intent);
                if (this.uploadMessage != null) {
                    if (safeIntent.getData() != null) {
                        Uri fileUri = safeIntent.getData();
                        this.uploadMessage.onReceiveValue(fileUri);
                        this.uploadMessage = null;
                    }
                } else if (this.filePathCallback != null) {
                    String dataString = safeIntent.getDataString();
                    ClipData clipData = safeIntent.getClipData();
                    Uri[] uris = null;
                    // Multiple selections come through ClipData; a non-empty data string replaces
                    // them with that single URI.
                    if (clipData != null) {
                        int itemCount = clipData.getItemCount();
                        uris = new Uri[itemCount];
                        for (int index = 0; index < itemCount; index++) {
                            uris[index] = clipData.getItemAt(index).getUri();
                        }
                    }
                    if (!TextUtils.isEmpty(dataString)) {
                        uris = new Uri[]{Uri.parse(dataString)};
                    }
                    // The callback is cleared after answering so a later result cannot answer it
                    // again.
                    this.filePathCallback.onReceiveValue(uris);
                    this.filePathCallback = null;
                } else {
                    Logger.info(TAG, "add photo request, result ok, but do not other thing");
                }
            }
            return;
        }
        Logger.info(TAG, "add photo request, resultCode = ", resultCode);
    }

    /**
     * Club pages keep the button as it is; elsewhere enabled means clickable at full opacity and
     * disabled means unclickable at half opacity. Before initAppBar has run the call only logs.
     */
    private void updateShareButtonState(boolean isShareEnabled) {
        Object[] logParts = {"Current top sharing status\uff1a", isShareEnabled};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        if (this.mShareImageView == null) {
            return;
        }
        if (JumpVmallDetailUtil.getInstance().isClubUrl(getExtraUrl())) {
            Object[] clubLogParts = {"setShareState() club url do not share"};
            Logger.writeLog(TAG, Logger.joinLogParts(clubLogParts, "|"));
            Logger.writeLogFile(TAG, clubLogParts);
            return;
        }
        if (isShareEnabled) {
            this.mShareImageView.setClickable(true);
            this.mShareImageView.setAlpha(1.0f);
            return;
        }
        this.mShareImageView.setClickable(false);
        this.mShareImageView.setAlpha(0.5f);
    }

    /**
     * Only stores the new intent and a flag; the URL is reparsed and loaded in checkPendingPush
     * when the activity resumes with no notice showing.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Object[] logParts = {"onNewIntent"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        setIntent(intent);
        this.mIsFromOnNewIntent = true;
    }

    @Override
    public void onResume() {
        Object[] logParts = {"onResume mIsShowingNotice = ", this.mIsShowingNotice};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        // While a notice is open the page is not built yet, so a pending push waits.
        if (!this.mIsShowingNotice) {
            checkPendingPush();
        }
        super.onResume();
    }

    /**
     * Loads a URL delivered by onNewIntent and clears both back flags before any navigation runs.
     */
    private void checkPendingPush() {
        if (this.mIsFromOnNewIntent) {
            Object[] logParts = {"onResume : push : not for the first time to pull up the page"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            parseIntent(this.mIsFromOnNewIntent);
        }
        this.mIsJsBack = false;
        this.mIsPressDeviceBack = false;
        // If the WebView is still on the payment page when resumed, back navigation runs at once.
        if (this.webView.getUrl() != null && this.webView.getUrl().contains(UriConstants.getPtsVmallPayment())) {
            goBackInHistory();
        }
    }

    @Override
    public void onStop() {
        Object[] logParts = {"onStop"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        super.onStop();
    }

    /**
     * Teardown order: unbind the account service, drop all queued messages so no timer or callback
     * reaches a destroyed activity, close the floating window, then stop and destroy the WebView
     * before reporting durations and unregistering events.
     */
    @Override
    public void onDestroy() {
        Object[] logParts = {"onDestroy"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        HmsLoginFacade.HmsLoginActions.unbindHmsService();
        if (this.mRemoteCallback != null) {
            this.mRemoteCallback = null;
        }
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            sendForegroundBroadcast("remove_foreground");
        }
        this.webChromeClient = null;
        this.mWebViewClient = null;
        // The WebView is stopped, blanked, cleared and stripped of JavaScript before destroy, and
        // the field is nulled so posted runnables that check it do nothing.
        if (this.webView != null) {
            this.webView.stopLoading();
            this.webView.loadUrl("about:blank");
            this.webView.clearSslPreferences();
            this.webView.clearMatches();
            this.webView.clearHistory();
            this.webView.setVisibility(View.INVISIBLE);
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.removeAllViews();
            this.webView.destroy();
            this.webView = null;
        }
        // Clears the login listener held by the LoginWebManager singleton.
        LoginWebManager.getInstance().loginListener = null;
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"BI reportPageDuration 52 "}, "|"));
        DeviceReportHelper.reportPageDuration(null, this.mUrlDuration);
        this.mIsFromOnNewIntent = false;
        this.mIsNativePage = false;
        this.mIsShowingNotice = false;
        EventBus.unregisterAll(this.mEventListener);
        super.onDestroy();
    }

    /**
     * The permission string also serves as the broadcast action, so only receivers holding that
     * permission and filtering that action get the foreground_type extra; an empty permission
     * sends nothing.
     */
    private static void sendForegroundBroadcast(String foregroundType) {
        String receiverPermission = CustCommUtil.getPackagePermission(".permission.foreground.broadcast");
        if (TextUtils.isEmpty(receiverPermission)) {
            Logger.printLog(true, TAG, "receiverPermission is empty");
            return;
        }
        Intent intent = new Intent(receiverPermission);
        intent.putExtra("foreground_type", foregroundType);
        BroadcastUtils.sendBroadcastPermission(BaseUtil2.getAppContext(), intent, receiverPermission);
    }

    /**
     * Marks the page as the error page with the WebView hidden, as onWebResourceError does before
     * the no-network view is put on top.
     */
    static void showNoNetworkView(VmallDetailActivity activity) {
        activity.webView.setVisibility(View.INVISIBLE);
        activity.isErrorPage = true;
    }

    /**
     * A refused or failed terms signing. The page still goes on (the caller sends 10001 and 21);
     * nothing in the tree tells of more to do, so it is only logged.
     */
    static void handleSignFailure(VmallDetailActivity activity) {
        Logger.printLog(true, TAG, "showSignDialog failed");
    }

    /**
     * Run by the 12-second init timeout: blanks and hides the WebView and raises the no-network
     * view. The view is removed before being added so addView never gets a child that already has
     * a parent and it ends up as the top child; onRetryNetwork takes it down again.
     */
    private void showErrorPage() {
        if (this.rootContainer != null && this.noNetworkView != null && this.webView != null) {
            this.webView.loadUrl("about:blank");
            this.webView.setVisibility(View.INVISIBLE);
            Handler handler = this.mHandler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        VmallDetailActivity.this.rootContainer.removeView(VmallDetailActivity.this.noNetworkView);
                        VmallDetailActivity.this.rootContainer.addView(VmallDetailActivity.this.noNetworkView);
                    }
                });
            }
            this.isErrorPage = true;
        }
    }

    /**
     * Handles a finished login: the relogin timeout is cancelled and the waiting dialog closed.
     * With no back pending, club pages re-enter through the club login URL and others reload; with
     * a back pending, the back is carried out instead.
     */
    private void onCasLoginSuccess() {
        this.mIsLogin = true;
        this.mHandler.removeMessages(17);
        LoginDialogManager.getInstance().dismissLoginEndDialog();
        if (this.webView != null) {
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"mIsPressDeviceBack : ", this.mIsPressDeviceBack}, "|"));
            if (!this.mIsJsBack && !this.mIsPressDeviceBack) {
                Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"=============Executed reload()===========",
                        this.mIsJsBack, " : ", this.mIsPressDeviceBack}, "|"));
                if (this.mInitUrl.contains(UriConstants.getClubHuaweiCom())) {
                    Object[] logParts = {"MsgCasLoginSuccess loadUrl CLUB_LOGIN_URL"};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(TAG, logParts);
                    this.webView.loadUrl(UriConstants.getClubLoginUrl(this.mIsClubFromPush, getClubSuffixUrl()));
                    return;
                }
                this.webView.reload();
            } else {
                // goBackOrFinish clears the device-back flag itself only when it steps back in
                // history, so it is cleared here as well.
                goBackOrFinish();
                this.mIsPressDeviceBack = false;
            }
        }
    }

    /**
     * Runs 8 seconds after doCasLogin or its own retry when no login success has arrived. Example:
     * a first timeout with count 0 shows the terms dialog again, rearms for another 8 seconds and
     * sets count 1; a second timeout resets count to 0, closes the waiting dialog and shows the
     * timeout toast, finishing only if a back was pending.
     */
    private void onReLoginTimeout() {
        if (!this.mIsLogin) {
            int reLoginCount = this.mReLoginCount;
            if (reLoginCount <= 0) {
                Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"reLoginCount", reLoginCount}, "|"));
                registerTermsCallback();
                this.mHandler.sendEmptyMessageDelayed(17, 8000L);
                this.mReLoginCount++;
                return;
            }
            this.mReLoginCount = 0;
            LoginDialogManager.getInstance().dismissLoginEndDialog();
            ToastUtil.showBottomToastById(R.string.IDS_plugin_remote_Conn_TimeOut);
            if (this.webView != null) {
                if (!this.mIsJsBack && !this.mIsPressDeviceBack) {
                    Logger.printLog(false, TAG, "time out\uff0cexecuted reload()");
                } else {
                    finish();
                    this.mIsPressDeviceBack = false;
                }
            }
        }
    }

    /**
     * Polls every 200ms through message 16 until the account service is bound, then forces login;
     * onDestroy's message purge ends the polling.
     */
    private void forceLoginWhenBound() {
        if (HmsLoginFacade.HmsLoginActions.isBound()) {
            HmsLoginFacade.HmsLoginActions.forceLogin();
            return;
        }
        this.mHandler.sendEmptyMessageDelayed(16, 200L);
    }

    /**
     * Opens the mall terms notice; its result (3887 agreed, 3888 refused) arrives in
     * onActivityResult under request 3777.
     */
    private void startVmallNoticeActivity() {
        this.mIsShowingNotice = true;
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), VmallNoticeActivity.class.getName());
        startActivityForResult(intent, 3777);
    }

    /**
     * Reuses this activity's own intent, extras included, pointed at ClubNoticeActivity; the
     * result arrives under request 3999 (3997 agreed, 3998 refused).
     */
    private void startClubNoticeActivity() {
        this.mIsShowingNotice = true;
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "startClubNoticeActivity intent == null");
            return;
        }
        intent.setClassName(getPackageName(), ClubNoticeActivity.class.getName());
        startActivityForResult(intent, 3999);
    }

    /**
     * On the coupon product list only, injects the configured back-button override script; an
     * unset script loads "".
     */
    private void loadBackButtonOverride() {
        if (this.currentUrl != null && this.currentUrl.contains("/member/couponPrd/list?batchCode=")) {
            WebViewScripts webViewScripts = this.webUrlConfig;
            this.webView.loadUrl(webViewScripts.backButtonOverride == null ? "" : webViewScripts.backButtonOverride.toString());
        }
    }

    private boolean isClubPage() {
        return JumpVmallDetailUtil.getInstance().isClubUrl(getExtraUrl());
    }

    /**
     * Loads url after 400ms on the WebView's message queue; View.postDelayed accepts calls from
     * any thread, so the JavaScript bridge can use it, and the runnable re-checks the field
     * because onDestroy may have nulled it.
     */
    private void loadUrlDelayed(final String url) {
        if (this.webView != null) {
            this.webView.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (VmallDetailActivity.this.webView != null) {
                        VmallDetailActivity.this.webView.loadUrl(url);
                    }
                }
            }, 400L);
        }
    }

    /**
     * Code 203 (logout link) logs out locally outside the global region; any other code, such as
     * 202 from doCasLogin, forces login, waiting through message 16 if the account service is not
     * bound yet.
     */
    private void handleAccountCode(int code) {
        if (code == 203) {
            if (!CustCommUtil.isGlobalRegion()) {
                LoginManager2.getInstance().logout();
            }
            return;
        }
        if (HmsLoginFacade.HmsLoginActions.isBound()) {
            HmsLoginFacade.HmsLoginActions.forceLogin();
            return;
        }
        this.mHandler.sendEmptyMessageDelayed(16, 200L);
    }

    /**
     * Prepares the cookie store for login: cookies on (third-party ones too for this WebView from
     * API 21), session cookies removed asynchronously, Domain and Path cookies set for url, then a
     * flush; below API 21 a CookieSyncManager is created first and the thread sleeps 100ms before
     * flushing.
     */
    private void syncCookies(Context context, String url) {
        if (this.mSdkInt < 21) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (this.mSdkInt < 21) {
            cookieManager.removeSessionCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                    Logger.info(VmallDetailActivity.TAG, "removeSessionCookies result: ", value);
                }
            });
        } else {
            cookieManager.setAcceptThirdPartyCookies(this.webView, true);
            cookieManager.removeSessionCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                    Logger.info(VmallDetailActivity.TAG, "removeSessionCookies result: ", value);
                }
            });
        }
        cookieManager.setCookie(url, "Domain=".concat(String.valueOf(url)));
        cookieManager.setCookie(url, "Path=/");
        if (this.mSdkInt < 21) {
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                Logger.printError(true, TAG, "sleep thread fail");
            }
            cookieManager.flush();
            return;
        }
        cookieManager.flush();
    }

    /**
     * Only failures of the main page (getCurrentUrl) or the invoice URL raise the no-network view;
     * failed subresources such as images are ignored.
     */
    private void onWebResourceError(WebResourceRequest request) {
        if (request.getUrl() == null) {
            Logger.printLog(true, TAG, "onErrorCode request.getUrl() == null");
            return;
        }
        String url = request.getUrl().toString();
        if ((TextUtils.equals(getCurrentUrl(), url) || TextUtils.equals(UriConstants.getUrlVmallInvoice(), url))
                && this.rootContainer != null && this.noNetworkView != null && this.webView != null) {
            this.webView.setVisibility(View.INVISIBLE);
            Handler handler = this.mHandler;
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        VmallDetailActivity.this.rootContainer.removeView(VmallDetailActivity.this.noNetworkView);
                        VmallDetailActivity.this.rootContainer.addView(VmallDetailActivity.this.noNetworkView);
                    }
                });
            }
            this.isErrorPage = true;
        }
    }

    private void loadBlankPage() {
        if (!TextUtils.equals(this.webView.getUrl(), "about:blank")) {
            Object[] logParts = {"loadBlankPage about:blank"};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            this.webView.loadUrl("about:blank");
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Checks on a worker thread whether the given terms were agreed and continues with the page or the notice.
     */
    private final class TermsCheckTask implements Runnable {
        /**
         * Either terms_club or terms_vmall.
         */
        private final String mTerms;

        TermsCheckTask(String terms) {
            this.mTerms = terms;
        }

        @Override
        public void run() {
            // The local agreement record, keyed by the account id when signed in (as GdprManager.showSignDialog reads it).
            String userId = HmsAccountManager.isHuaweiIdLoggedIn() ? DataBaseApi.getInternalStorage("last_id") : null;
            // Any value other than the exact string "true", including null, counts as not agreed.
            boolean isAgreed = TextUtils.equals(GdprManager2.readLocalTermsAuthorize(this.mTerms, userId), "true");
            int what;
            // 10001 builds the page, 110 opens the club notice and 134 the mall notice, each
            // through MessageHandler on the main thread.
            if (isAgreed) {
                what = 10001;
            } else {
                what = "terms_club".equals(this.mTerms) ? 110 : 134;
            }
            VmallDetailActivity.this.mHandler.sendEmptyMessage(what);
        }
    }

    /**
     * Routes each navigation and watches page loads. overrideUrlLoading handles pending script
     * backs and offline state, then handleLoadUrl tries special pages, club pages, login and
     * logout, store links, payment links and non-web schemes in that order; returning true means
     * the WebView does not load the URL itself.
     */
    final class PageWebViewClient extends WebViewClient {
        private PageWebViewClient() {
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return overrideUrlLoading(webView, url);
        }

        @Override
        @RequiresApi(api = 21)
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            String url;
            if (request != null && request.getUrl() != null) {
                url = request.getUrl().toString();
            } else {
                url = "";
            }
            return overrideUrlLoading(webView, url);
        }

        /**
         * A pending script back is consumed by the very next navigation: below API 26 URLs other
         * than the getUrlPayIpsCallback one still load; otherwise the navigation is cancelled and
         * back runs, twice for that callback URL. Offline, a toast shows and the navigation is
         * cancelled from API 26 but allowed below it.
         */
        private boolean overrideUrlLoading(WebView webView, String url) {
            if (url == null) {
                return true;
            }
            if (VmallDetailActivity.this.mIsJsBack) {
                VmallDetailActivity.this.mIsJsBack = false;
                if (VmallDetailActivity.this.mSdkInt < 26 && !url.contains(UriConstants.getUrlPayIpsCallback())) {
                    return false;
                }
                if (url.contains(UriConstants.getUrlPayIpsCallback())) {
                    VmallDetailActivity.this.goBackOrFinish();
                }
                VmallDetailActivity.this.goBackOrFinish();
                return true;
            }
            if (NetworkUtil.getConnectedType() == -1) {
                ToastUtil.showToastIfNotEmpty(VmallDetailActivity.this.getString(R.string.msg_no_network));
                return VmallDetailActivity.this.mSdkInt >= 26;
            }
            return handleLoadUrl(webView, url);
        }

        /**
         * Returns true when url was handled here: search and category pages open native screens,
         * invoice pages load in place, help category pages open externally, share-intercept URLs
         * are dropped, product URLs are rewritten to the mall host, and index pages return to
         * MainActivity. Some branches load or open something and still continue checking.
         */
        private boolean handleSpecialUrl(WebView webView, String url) {
            if (url.contains("/search/index")) {
                Intent intent = new Intent(VmallDetailActivity.this, SearchActivity.class);
                VmallDetailActivity.this.startActivity(intent);
                return true;
            }
            if (url.contains("/category/view") && VmallDetailActivity.this.webView != null) {
                Intent intent = new Intent(VmallDetailActivity.this, CategoryActivity.class);
                VmallDetailActivity.this.startActivity(intent);
                return true;
            }
            // Any URL containing "invoice" is loaded in place and so skips the login, payment and
            // scheme handling in handleLoadUrl.
            if (url.contains("invoice")) {
                webView.loadUrl(url);
                return true;
            }
            if (url.contains("help/category-49")) {
                UrlOpener.openUrl(url);
                return true;
            }
            if (url.startsWith("cmblife://pay")) {
                UrlOpener.openUrl(url);
            }
            // Once per activity, a logged-out user heading for a product page is sent through the
            // mall logout URL with the product path as its url parameter, taken from a fixed
            // offset past the mall host.
            if (VmallDetailActivity.this.mShouldCheckProductLogin) {
                VmallDetailActivity.this.mHmsLoginState = DataBaseApi.getHmsLoginState();
                if (VmallDetailActivity.this.mHmsLoginState != 1) {
                    int productMarkIndex = url.indexOf(UriConstants.getUrlVmallComProductMark());
                    int pathStart = url.indexOf(UriConstants.getUrlVmallCom()) + 11;
                    if (productMarkIndex != -1 && pathStart < url.length()) {
                        String logoutUrl = UriConstants.getUrlHttpsMvmallCom() + "/account/logout?url=" + url.substring(pathStart);
                        VmallDetailActivity.this.webView.loadUrl(logoutUrl);
                        VmallDetailActivity.this.mShouldCheckProductLogin = false;
                        return true;
                    }
                }
            }
            if (url.startsWith(UriConstants.getWeiboShareIntercept())) {
                return true;
            }
            if (url.contains(UriConstants.getVmallProductUrl())) {
                webView.loadUrl(url.replace(UriConstants.getVmallComUrl(), UriConstants.getUrlVmallCom()));
                return true;
            }
            // Loads the home page with ?nojump and then carries on with the index check for url.
            if (url.contains(UriConstants.getVmallComUrl())) {
                webView.loadUrl(UriConstants.getVmallHomePage() + "?nojump");
            }
            boolean isIndexUrl = url.contains(UriConstants.getUrlVmallComIndexMark())
                    || url.equals(UriConstants.getUrlHttpsMvmallComMark());
            if (!isIndexUrl) {
                isIndexUrl = url.equals(UriConstants.getUrlHttpsMvmallCom())
                        || url.contains(UriConstants.getUrlHttpsSappVmallComIndexMark());
            }
            // Index pages without the no-jump marker open MainActivity on page 1 as a single-task
            // activity and close this one.
            if (isIndexUrl && !url.contains(UriConstants.getUrlVmallComIndexNoJumpMark())) {
                Bundle bundle = new Bundle();
                bundle.putInt("pageNo", 1);
                ActivityStackManager.getInstance().startSingleTaskActivity(VmallDetailActivity.this.mContext,
                        MainActivity.class.getName(), bundle);
                VmallDetailActivity.this.finish();
                return true;
            }
            return false;
        }

        /**
         * Main dispatch for a navigation. Any navigation clears mUseBackUrl so getCurrentUrl
         * follows the WebView again, and the file, content and geolocation settings are re-applied
         * each time. Returning false lets the WebView load the URL.
         */
        private boolean handleLoadUrl(WebView webView, String url) {
            VmallDetailActivity.this.mUseBackUrl = false;
            // With the extra script flag from the intent, reaching the default login page closes
            // the activity.
            if (VmallDetailActivity.this.shouldLoadExtraScript && TextUtils.equals(UriConstants.getUrlCasloginDefault(), url)) {
                VmallDetailActivity.this.finish();
                return false;
            }
            WebSettings settings = webView.getSettings();
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);
            settings.setGeolocationEnabled(false);
            if (handleSpecialUrl(webView, url)) {
                return true;
            }
            if (handleClubUrl(webView, url)) {
                return true;
            }
            // Login URLs go to doCasLogin unless isRapidClick reports a repeated tap; the logout
            // URL runs the local logout path and still loads.
            if (!url.contains("/account/applogin") && !url.contains("CAS/portal/loginAuth")
                    && !url.contains("/CAS/mobile/standard")) {
                if (url.contains("/account/logout")) {
                    if (LoginWebManager.getInstance().isRapidClick(VmallDetailActivity.this)) {
                        return true;
                    }
                    VmallDetailActivity.this.handleAccountCode(203);
                    return false;
                }
                if (url.startsWith("market")) {
                    openMarket(url);
                    webView.reload();
                }
                // ExternalLinkHandler gets the first chance at the remaining URLs and takes over
                // those for which it returns true.
                ExternalLinkHandler payManager = VmallDetailActivity.this.mPayManager;
                if (payManager.handleUrl(VmallDetailActivity.this, VmallDetailActivity.this.webView, url)) {
                    return true;
                }
                // Schemes other than http, https and vmall: never load in the WebView;
                // dealWithWebUrl hands them to the dialer or other apps. Web URLs are timed and
                // then loaded normally.
                if (!url.startsWith(UriConstants.getUrlHttp()) && !url.startsWith(UriConstants.getHttpsProtocol())
                        && !url.startsWith("vmall:")) {
                    return dealWithWebUrl(url);
                }
                Logger.writeLog(VmallDetailActivity.TAG, Logger.joinLogParts(new Object[]{"BI reportPageDuration 6 "}, "|"));
                DeviceReportHelper.reportPageDuration(url, VmallDetailActivity.this.mUrlDuration);
                return false;
            }
            if (LoginWebManager.getInstance().isRapidClick(VmallDetailActivity.this)) {
                return true;
            }
            doCasLogin();
            return true;
        }

        /**
         * Club start-login URLs are swallowed, the forum home page is redirected, and while a
         * push-opened club page is shown to a logged-out user every navigation reaching this point
         * reloads currentUrl instead.
         */
        private boolean handleClubUrl(WebView webView, String url) {
            if (url.contains(UriConstants.getClubStartLoginUrl())) {
                Object[] logParts = {"show login club dialog"};
                Logger.writeLog(VmallDetailActivity.TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(VmallDetailActivity.TAG, logParts);
                return true;
            }
            // The forum home page is swapped for the default forum page, or for currentUrl when
            // opened from push, and mIsForumRedirected stops onPageFinished from redirecting
            // again.
            if (TextUtils.equals(url, UriConstants.getForumHomeUrl())) {
                VmallDetailActivity.this.mIsForumRedirected = true;
                Object[] logParts = {"forum home url : redirect to forum default url"};
                Logger.writeLog(VmallDetailActivity.TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(VmallDetailActivity.TAG, logParts);
                if (!VmallDetailActivity.this.mIsClubFromPush) {
                    webView.loadUrl(UriConstants.getForumDefaultUrl());
                } else {
                    webView.loadUrl(VmallDetailActivity.this.currentUrl);
                }
                return true;
            }
            int hmsLoginState = DataBaseApi.getHmsLoginState();
            if (VmallDetailActivity.this.mIsClubFromPush && hmsLoginState != 1) {
                if (!VmallDetailActivity.this.mIsClubFromPush) {
                    webView.loadUrl(UriConstants.getForumDefaultUrl());
                } else {
                    webView.loadUrl(VmallDetailActivity.this.currentUrl);
                }
                return true;
            }
            return false;
        }

        /**
         * Handles non-web schemes and always returns true so the WebView never loads them. tel:
         * opens the dialer until an order-path request has been seen (progressFinished), after
         * which it goes back instead; other URIs with scheme, host and path go to ACTION_VIEW, and
         * an app-not-found failure is only logged.
         */
        private boolean dealWithWebUrl(String url) {
            if (url.startsWith("tel:")) {
                if (!VmallDetailActivity.this.progressFinished) {
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    VmallDetailActivity.this.startActivity(intent);
                } else {
                    VmallDetailActivity.this.goBackOrFinish();
                }
                return true;
            }
            Uri uri = Uri.parse(url);
            // A URI lacking a scheme, host or path opens nothing but is still reported as handled.
            if (uri != null && uri.getScheme() != null && uri.getHost() != null && uri.getPath() != null) {
                Logger.debug(true, VmallDetailActivity.TAG, "dealWithWebUrl() start dump to other application");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    VmallDetailActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger.error(VmallDetailActivity.TAG, "Activity Not Found");
                }
            }
            return true;
        }

        /**
         * Store links are opened only when a browser activity can be resolved; otherwise a toast
         * says none is installed.
         */
        private void openMarket(String url) {
            if (BrowserResolver.findBrowserActivity(VmallDetailActivity.this) == null) {
                ToastUtil.showToastIfNotEmpty(VmallDetailActivity.this.getString(R.string.msg_no_install_webview));
                return;
            }
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            VmallDetailActivity.this.startActivity(intent);
        }

        /**
         * Starts the in-page login. Logged-out users have the crypt key cleared and are sent to
         * forced login. Logged-in users get a cleared cache and re-synced cookies, a single
         * non-cancelable waiting dialog and the terms sign dialog, and the 8-second message 17 is
         * armed; success arrives through the calogin_state_changed event or message 11.
         */
        private void doCasLogin() {
            int hmsLoginState = DataBaseApi.getHmsLoginState();
            Logger.writeLog(VmallDetailActivity.TAG, Logger.joinLogParts(new Object[]{"hwAccountLoginState == ", hmsLoginState}, "|"));
            if (hmsLoginState != 1) {
                AesCryptUtils.cleanKey();
                VmallDetailActivity.this.handleAccountCode(202);
                return;
            }
            boolean isVmallProcessAlive = ProcessUtils2.isProcessRunning(VmallDetailActivity.this.mContext, "com.huawei.smarthome:vmall");
            if (!isVmallProcessAlive && (VmallDetailActivity.this.mIsPressDeviceBack || VmallDetailActivity.this.mIsJsBack)) {
                Logger.writeLog(VmallDetailActivity.TAG,
                        Logger.joinLogParts(new Object[]{"=================isVmallProcessAlive============ ", isVmallProcessAlive}, "|"));
                VmallDetailActivity.this.finish();
            }
            VmallDetailActivity.this.webView.clearCache(true);
            VmallDetailActivity.this.syncCookies(VmallDetailActivity.this.mContext, UriConstants.getVmallSetCookieUrl());
            Logger.writeLog(VmallDetailActivity.TAG,
                    Logger.joinLogParts(new Object[]{"=================syncWebViewCookie============ "}, "|"));
            // The dialog is shown on the main thread and skipped when one is already showing or
            // the activity is finishing.
            VmallDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    LoginDialogManager loginDialogManager = LoginDialogManager.getInstance();
                    Activity activity = VmallDetailActivity.this;
                    if (loginDialogManager.mWaitingDialog != null && loginDialogManager.mWaitingDialog.isShowing()) {
                        Logger.printLog(true, LoginDialogManager.TAG, "mWaitingDialog is already exit");
                        return;
                    }
                    if (activity != null && !activity.isFinishing()) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                        builder.mMessage = BaseUtil2.getString(com.huawei.app.login.R.string.IDS_plugin_wifi_close_time_login_watting);
                        builder.mStyle = CustomDialog.Style.PROGRESS;
                        builder.mIsCancelable = false;
                        loginDialogManager.mWaitingDialog = TextUtils.equals("", "choose")
                                ? builder.create() : builder.create();
                        loginDialogManager.mWaitingDialog.show();
                        return;
                    }
                    Logger.printLog(true, LoginDialogManager.TAG, "activity is already finished");
                }
            });
            VmallDetailActivity.this.registerTermsCallback();
            VmallDetailActivity.this.mIsLogin = false;
            VmallDetailActivity.this.mHandler.sendEmptyMessageDelayed(17, 8000L);
        }

        @Override
        public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        /**
         * Logs the error code and hands the request to onWebResourceError, which reacts only to
         * main-page failures.
         */
        @Override
        @RequiresApi(api = 23)
        public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            if (error != null) {
                Logger.printError(true, VmallDetailActivity.TAG, "onReceivedError errorCode = ", error.getErrorCode());
            }
            VmallDetailActivity.this.onWebResourceError(request);
        }

        @Override
        public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
            Object[] logParts = {"doUpdateVisitedHistory isReload =", isReload};
            Logger.writeLog(VmallDetailActivity.TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(VmallDetailActivity.TAG, logParts);
            super.doUpdateVisitedHistory(webView, url, isReload);
        }

        /**
         * After a page finishes, the share-message script is injected a second later and the
         * breadcrumb script at once. Signed in, the auto-login script may run; signed out, a
         * finished forum logout page or an unredirected default forum page (other than ?mobile=2)
         * is redirected, and any other page hides the loading layer. In the signed-in case the
         * loading layer is left to message 21.
         */
        @Override
        @SuppressLint("SetJavaScriptEnabled")
        public final void onPageFinished(final WebView webView, String url) {
            Object[] logParts = {"onPageFinished"};
            Logger.writeLog(VmallDetailActivity.TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(VmallDetailActivity.TAG, logParts);
            if (webView == null) {
                return;
            }
            if (url == null) {
                url = "";
            }
            if (webView == null) {
                Logger.printLog(true, VmallDetailActivity.TAG, "loadShareMessage webView is null");
            } else {
                // Delayed by 1000ms on the WebView's queue; an unset script loads "".
                webView.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        WebViewScripts webViewScripts = VmallDetailActivity.this.webUrlConfig;
                        webView.loadUrl(webViewScripts.setShareMessage == null ? "" : webViewScripts.setShareMessage.toString());
                    }
                }, 1000L);
            }
            WebViewScripts webViewScripts = VmallDetailActivity.this.webUrlConfig;
            webView.loadUrl(webViewScripts.breadcrumbBackAnchor != null ? webViewScripts.breadcrumbBackAnchor.toString() : "");
            webView.getSettings().setBlockNetworkImage(false);
            VmallDetailActivity.this.mHmsLoginState = DataBaseApi.getHmsLoginState();
            if (VmallDetailActivity.this.mHmsLoginState == 1) {
                String autoLoginScript = HmsLoginScriptUtil.getAutoLoginScript();
                if (VmallDetailActivity.this.mAutoLoginEnabled && !TextUtils.isEmpty(autoLoginScript) && VmallDetailActivity.this.webView != null) {
                    Object[] autoLoginLogParts = {"auto login"};
                    Logger.writeLog(VmallDetailActivity.TAG, Logger.joinLogParts(autoLoginLogParts, "|"));
                    Logger.writeLogFile(VmallDetailActivity.TAG, autoLoginLogParts);
                    VmallDetailActivity.this.webView.loadUrl(autoLoginScript);
                }
            } else if (url.contains(UriConstants.getUrlForumLogout())) {
                VmallDetailActivity.this.mIsForumRedirected = true;
                if (!VmallDetailActivity.this.mIsClubFromPush) {
                    webView.loadUrl(UriConstants.getForumDefaultUrl());
                } else {
                    webView.loadUrl(VmallDetailActivity.this.currentUrl);
                }
            } else if (url.contains(UriConstants.getForumDefaultUrl()) && !url.endsWith("?mobile=2")
                    && !VmallDetailActivity.this.mIsForumRedirected) {
                if (!VmallDetailActivity.this.mIsClubFromPush) {
                    webView.loadUrl(UriConstants.getForumDefaultUrl());
                } else {
                    webView.loadUrl(VmallDetailActivity.this.currentUrl);
                }
            } else {
                VmallDetailActivity.this.mLoadingLayout.setVisibility(View.GONE);
            }
            webView.getSettings().setSavePassword(false);
            super.onPageFinished(webView, url);
        }

        /**
         * Sets up the window per page as it starts: share=true pages show the title bar and enable
         * sharing from the cache or fetch the image named by the ad share info; club pages show
         * the title bar; other pages hide it and turn FLAG_SECURE on for the configured payment
         * and OAuth hosts, keeping them out of screenshots and non-secure displays, and off
         * elsewhere.
         */
        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
            Object[] logParts = {"onPageStarted"};
            Logger.writeLog(VmallDetailActivity.TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(VmallDetailActivity.TAG, logParts);
            super.onPageStarted(webView, url, favicon);
            if (url != null && VmallDetailActivity.this.titleLayout != null) {
                // share=true anywhere in the trimmed URL selects the share layout.
                if (url.trim().contains("share=true")) {
                    VmallDetailActivity.this.titleLayout.setVisibility(View.VISIBLE);
                    if (VmallDetailActivity.this.mShareBeanMap.containsKey(VmallDetailActivity.this.getCurrentUrl())) {
                        VmallDetailActivity.this.updateShareButtonState(true);
                        return;
                    }
                    VmallDetailActivity.this.updateShareButtonState(false);
                    VmallAdShareInfo shareInfo = VmallAdShareManager.getInstance().findShareInfoByUrl(url);
                    if (shareInfo != null) {
                        VmallDetailActivity.this.loadShareImage(shareInfo.getShareTitle(), shareInfo.getShareContent(),
                                shareInfo.getSharePic(), VmallDetailActivity.this.getCurrentUrl());
                    }
                    return;
                }
                if (url.contains("club.huawei")) {
                    VmallDetailActivity.this.titleLayout.setVisibility(View.VISIBLE);
                    if (url.contains(UriConstants.getUrlForumLogout())) {
                        VmallDetailActivity.this.mLoadingLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    VmallDetailActivity.this.titleLayout.setVisibility(View.GONE);
                    if (VmallDetailActivity.this.getWindow() == null) {
                        return;
                    }
                    String alipayHost = DomainConfig.getInstance().getDomainHost("domain_ailife_alipay_url");
                    String unionPayHost = DomainConfig.getInstance().getDomainHost("domain_ailife_union_pay_url");
                    String icbcPayHost = DomainConfig.getInstance().getDomainHost("domain_ailife_icbc_pay_url");
                    String vmallOauthHost = DomainConfig.getInstance().getDomainHost("domain_ailife_vmall_oauth2");
                    if (url.contains(alipayHost) || url.contains(unionPayHost) || url.contains(icbcPayHost)
                            || url.contains(vmallOauthHost)) {
                        VmallDetailActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                        return;
                    }
                    VmallDetailActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }
        }

        /**
         * Whether to proceed or cancel is left to CertificateUtil2.verifyWebViewCertificate; super
         * is not called.
         */
        @Override
        public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            Logger.printLog(true, VmallDetailActivity.TAG, "onReceivedSslError");
            if (sslError != null) {
                CertificateUtil2.verifyWebViewCertificate(sslErrorHandler, sslError, VmallDetailActivity.this);
            }
        }

        /**
         * HTTP error statuses are logged and treated like load errors, so a failing main page
         * shows the no-network view.
         */
        @Override
        @RequiresApi(api = 21)
        public final void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse response) {
            super.onReceivedHttpError(webView, request, response);
            if (response != null) {
                Object[] logParts = {"onReceivedHttpError StatusCode = ", response.getStatusCode(), " ReasonPhrase :",
                        response.getReasonPhrase()};
                Logger.writeLog(VmallDetailActivity.TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(VmallDetailActivity.TAG, logParts);
            }
            VmallDetailActivity.this.onWebResourceError(request);
        }

        /**
         * Runs on a WebView worker thread for every request; it only flags that the order path has
         * been requested and never replaces a response.
         */
        @Override
        @RequiresApi(api = 21)
        public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
            String url;
            if (request != null && request.getUrl() != null) {
                url = request.getUrl().toString();
            } else {
                url = "";
            }
            // progressFinished is cleared again by goBackOrFinish.
            if (url.startsWith(UriConstants.getPatchOfOrder())) {
                VmallDetailActivity.this.progressFinished = true;
            }
            return super.shouldInterceptRequest(webView, request);
        }
    }

    /**
     * Exposed to page script as vmallAndroid; both calls are accepted and do nothing.
     */
    public static final class VmallAndroidBridge {
        @JavascriptInterface
        public final void addItemCallback(String str) {
        }

        @JavascriptInterface
        public final void shareCallback(String str) {
        }
    }

    /**
     * Exposed to page script as override_back_btn_click. Script calls arrive on a WebView
     * background thread, so methods that touch the activity's views post to the main thread first.
     */
    public final class ShareJsInterface {
        /**
         * Marks the back as script-initiated before running it, so login callbacks and the next
         * navigation treat it as a back.
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public final void jsBack() {
            VmallDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    VmallDetailActivity.this.mIsJsBack = true;
                    VmallDetailActivity.this.goBackOrFinish();
                }
            });
        }

        /**
         * A plain back without the script-back mark.
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public final void jsCancle() {
            VmallDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    VmallDetailActivity.this.goBackOrFinish();
                }
            });
        }

        /**
         * Shares the cached bean for the current page; with nothing cached, null is passed on.
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public final void jsShare() {
            VmallDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    WeixinShareHelper.getInstance();
                    WeixinShareHelper.share(VmallDetailActivity.this.mShareBeanMap.get(VmallDetailActivity.this.getCurrentUrl()),
                            VmallDetailActivity.this.mContext);
                }
            });
        }

        /**
         * Only warns when offline; otherwise the call has no effect.
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public final void jsCart() {
            VmallDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (NetworkUtil.getConnectedType() == -1) {
                        ToastUtil.showToastIfNotEmpty(VmallDetailActivity.this.getString(R.string.msg_no_network));
                    }
                }
            });
        }

        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public final void jsBackShop() {
            VmallDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    VmallDetailActivity.this.finish();
                }
            });
        }

        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public final void jsGetShareMessage(final String url, final String title, final String description) {
            try {
                if (url != null && url.startsWith("file://")) {
                    Object[] logParts = new Object[2];
                    logParts[0] = "warn:access file:";
                    Object fuzzyUrl;
                    try {
                        fuzzyUrl = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class).invoke(null, new Object[]{url});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    logParts[1] = fuzzyUrl;
                    Logger.printLog(false, VmallDetailActivity.TAG, logParts);
                    return;
                }
                VmallDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            Object[] logParts = new Object[2];
                            logParts[0] = " jsGetShareMessage url =";
                            Object fuzzyUrl;
                            try {
                                fuzzyUrl = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                        .getMethod("fuzzyData", String.class).invoke(null, new Object[]{url});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            logParts[1] = fuzzyUrl;
                            Logger.writeLog(VmallDetailActivity.TAG, Logger.joinLogParts(logParts, "|"));
                            Logger.writeLogFile(VmallDetailActivity.TAG, logParts);
                            VmallDetailActivity.this.loadShareImage(title, description, url, VmallDetailActivity.this.getCurrentUrl());
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }
                });
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Injects the survey verify focus script after 400ms.
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public final void jsSurveryVerifyTextClick() {
            WebViewScripts webViewScripts = VmallDetailActivity.this.webUrlConfig;
            VmallDetailActivity.this.loadUrlDelayed(webViewScripts.surveyVerifyFocus == null ? "" : webViewScripts.surveyVerifyFocus.toString());
        }

        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public final void jsMobileOrEmailClickTextClick() {
            WebViewScripts webViewScripts = VmallDetailActivity.this.webUrlConfig;
            VmallDetailActivity.this.loadUrlDelayed(webViewScripts.surveyContactFocus == null ? "" : webViewScripts.surveyContactFocus.toString());
        }

        /**
         * After 400ms focuses the survey content field through its script and scrolls the WebView
         * to the feedback offset dimension.
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public final void jsFeedbackTextClick() {
            if (VmallDetailActivity.this.webView == null) {
                return;
            }
            // The runnable re-checks webView since onDestroy may null it during the delay.
            VmallDetailActivity.this.webView.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (VmallDetailActivity.this.webView == null) {
                        return;
                    }
                    WebView webView = VmallDetailActivity.this.webView;
                    WebViewScripts webViewScripts = VmallDetailActivity.this.webUrlConfig;
                    webView.loadUrl(webViewScripts.surveyContentFocus == null ? "" : webViewScripts.surveyContentFocus.toString());
                    VmallDetailActivity.this.webView.scrollTo(0,
                            BaseUtil2.getAppContext().getResources().getDimensionPixelSize(R.dimen.vmall_feedback_offset_top));
                    Object[] logParts = {"scrollTo top"};
                    Logger.writeLog(VmallDetailActivity.TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(VmallDetailActivity.TAG, logParts);
                }
            }, 400L);
        }

        /**
         * Loads the live product page in the current WebView.
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public final void jsShowLiveProductList() {
            VmallDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (VmallDetailActivity.this.webView == null) {
                        return;
                    }
                    VmallDetailActivity.this.webView.loadUrl(UriConstants.getVmallLiveUrl());
                }
            });
        }

        /**
         * Rethrows any throwable without declaring it.
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so it neither checks nor converts; the throwable propagates
            // unchanged, and the declared RuntimeException return only lets callers write throw
            // sneakyThrow(...).
            throw (T) thrown;
        }
    }

    /**
     * Account service callback that turns events into MessageHandler messages so they run on the
     * main thread; the activity is held weakly, and events after it is collected are dropped.
     */
    static final class RemoteCallback extends HmsServiceCallback.Stub {
        private WeakReference<VmallDetailActivity> mActivityRef;

        RemoteCallback(VmallDetailActivity activity) {
            this.mActivityRef = new WeakReference<>(activity);
        }

        /**
         * 1003 carries the sign-in intent to start, 2000 asks for the terms dialog, and other
         * codes are ignored.
         */
        @Override
        public final void onHmsServiceEvent(int code, Intent intent) throws RemoteException {
            VmallDetailActivity activity = this.mActivityRef.get();
            if (activity != null && activity.mHandler != null) {
                if (code != 1003) {
                    if (code == 2000) {
                        Message message = Message.obtain();
                        message.what = 2000;
                        activity.mHandler.sendMessage(message);
                    }
                    return;
                }
                Message message = Message.obtain();
                message.what = 1003;
                message.obj = intent;
                activity.mHandler.sendMessage(message);
            }
        }
    }

    /**
     * Main-thread dispatcher for every message this activity uses. WeakRefHandler passes the
     * activity as obj, and a null activity or message is ignored.
     */
    static final class MessageHandler extends WeakRefHandler {
        private MessageHandler(VmallDetailActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object obj, Message message) {
            VmallDetailActivity activity = (VmallDetailActivity) obj;
            if (message == null || activity == null) {
                return;
            }
            switch (message.what) {
                // 11: login done, handled like the calogin_state_changed event.
                case 11:
                    Logger.writeLog(VmallDetailActivity.TAG, Logger.joinLogParts(new Object[]{"MESSAGE LOCAL_TO_CART"}, "|"));
                    activity.onCasLoginSuccess();
                    return;
                // 21: hide the loading layer.
                case 21:
                    activity.mLoadingLayout.setVisibility(View.GONE);
                    return;
                // 110 and 134 come from TermsCheckTask when club or mall terms are not agreed.
                case 110:
                    activity.startClubNoticeActivity();
                    return;
                case 134:
                    activity.startVmallNoticeActivity();
                    return;
                // 1003: starts the account sign-in intent; its result comes back to
                // onActivityResult under the same code.
                case 1003:
                    if (message.obj instanceof Intent) {
                        activity.startActivityForResult((Intent) message.obj, 1003);
                    }
                    return;
                // 2000: shows the terms sign dialog again.
                case 2000:
                    activity.registerTermsCallback();
                    return;
                // 10001: terms agreed, so the page is built and any pending push URL loaded.
                case 10001:
                    activity.mIsShowingNotice = false;
                    activity.reinitPage();
                    activity.checkPendingPush();
                    return;
                // 15: the init timeout armed in initData.
                case 15:
                    Logger.printError(true, VmallDetailActivity.TAG, "init time out");
                    activity.showErrorPage();
                    return;
                // 16: retry of the forced login while the account service binds.
                case 16:
                    activity.forceLoginWhenBound();
                    return;
                // 17: the relogin timeout armed by doCasLogin and onReLoginTimeout.
                case 17:
                    activity.onReLoginTimeout();
                    return;
                default:
                    break;
            }
        }
    }
}
