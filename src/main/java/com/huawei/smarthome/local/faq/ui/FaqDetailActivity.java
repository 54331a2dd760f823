/*
 * Shows one FAQ knowledge article in a WebView and collects the user's verdict on it. initView
 * binds the views and initData reads the intent extras, then loadContent picks a loading path from
 * the "whereToDetail" source: hot sources load a URL from the intent at once, while search and
 * device sources ask FaqApi through FaqDetailPresenter, and onSearchSuccess loads the returned
 * URL. FaqWebViewClient and the progress callbacks switch the notice view, progress bar and bottom
 * buttons as the page loads or fails. onClick sends evaluations, tracker counts and
 * FeedbackManager fields. The hasError flag is shared between page loading and the web client
 * callbacks.
 */
package com.huawei.smarthome.local.faq.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.CertificateUtil2;
import cafebabe.CustRegionChecks;
import cafebabe.FaqBehaviorTracker;
import cafebabe.FeedbackManager;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;
import cafebabe.ProductMaps;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ScreenUtils;
import cafebabe.StringUtils3;
import cafebabe.WebResourceInterceptor;
import cafebabe.WebViewHelper;
import cafebabe.UrlValidator;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.FaqBaseActivity;
import com.huawei.smarthome.local.faq.base.constants.FaqConstants;
import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.presenter.FaqDetailPresenter;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;
import java.util.Locale;

/**
 * 常见问题详情页
 */
public class FaqDetailActivity extends FaqBaseActivity implements View.OnClickListener {

    static final String TAG = FaqDetailActivity.class.getSimpleName();

    /**
     * Its title is set from faqTitle in initData, and its padding is reapplied on each updateView
     * call.
     */
    private HwAppBar appBar;

    /**
     * Source tag from the "whereToDetail" extra; isWhereIn matches it against the source arrays
     * below, and it selects the loading branch in both initData and loadContent.
     */
    private String fromWhere;

    private String firstIssueType;

    /**
     * For addDevice and configFailed it is rewritten in initData to categoryCode_prodId_original
     * before FeedbackManager receives it on feedback.
     */
    private String secondIssueType;

    private String faqErrorCode;

    private String mKnowledgeTitle;

    private String mProdId;

    /**
     * Filled from the intent for hot and search sources, from ProductMaps.getHotline when feedback
     * is unsupported, or from the first hot knowledge item in onSearchSuccess; when it is
     * non-empty it is copied into presenter.mKnowledgeId.
     */
    private String mKnowledgeId;

    private String mDeviceType;

    /**
     * Page address: taken from the intent for hot sources and from the server response otherwise;
     * loadWebPage loads it only if UrlValidator accepts it.
     */
    private String mUrl;

    HwTextView titleView;

    private WebView mWebView;

    private FaqWebViewClient webViewClient;

    /**
     * Set true by onReceivedError and reset by loadWebPage before each load, so onPageFinished
     * keeps the error notice visible after a failed load.
     */
    private boolean hasError = false;

    private HwButton feedbackButton;

    private HwButton exceptionButton;

    private HwButton resolvedButton;

    LinearLayout bottomRoot;

    HwProgressBar progressBar;

    private ScrollView scrollRoot;

    /**
     * Model code derived from faqErrorCode and handed to the presenter for the device lookup; it
     * is null when no error code was passed.
     */
    private String categoryCode;

    /**
     * Scheme plus the Wi-Fi DHCP address; it is set only for configFailed while Wi-Fi is
     * connected, and the resolved button opens it.
     */
    private String routerUrl;

    private String devicePlatform;

    private FaqDetailPresenter presenter;

    /**
     * 问题详情页面的来源分类。
     */
    private String[] hotSources = {"hotKnowledge", "clickDeviceToDetail", "offering"};

    /**
     * Sources whose detail is fetched by knowledge id through FaqApi.getFaqDetail.
     */
    private String[] searchSources = {"search"};

    /**
     * Sources whose content is looked up by the error code passed in the intent.
     */
    private String[] deviceSources = {"addDevice", "scanDevice", "configFailed"};

    /**
     * True only for the configFailed source; it turns the resolved button into a router-settings
     * shortcut instead of a rating.
     */
    private boolean isConfigFailed = false;

    /**
     * 根据不同添加设备错误情况显示不同UI，路由器标识。
     */
    private boolean showFeedRouterView = false;

    /**
     * Set when feedback is unsupported so onReceivedError does not bring back the feedback and
     * exception buttons.
     */
    private boolean isFeedbackHidden = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_faq_detail_layout;
    }

    @Override
    public final void initView() {
        Object[] logArgs = {"initView enter"};
        Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        updateRootViewMargin(findViewById(R.id.faq_detail_root), 0, 0);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        appBar = findViewById(R.id.include_title_back);
        titleView = findViewById(R.id.tv_faq_knowledge_title);
        feedbackButton = findViewById(R.id.btn_faq_feedback);
        resolvedButton = findViewById(R.id.btn_faq_resolved);
        // If the WebView cannot be inflated the activity finishes here, and none of the later
        // views are bound or set up.
        try {
            mWebView = findViewById(R.id.faq_webView);
        } catch (InflateException e) {
            Logger.printError(true, TAG, "Error inflating class android.webkit.WebView");
            finish();
            return;
        }
        scrollRoot = findViewById(R.id.scroll_root);
        HwScrollbarView scrollbarView = findViewById(R.id.scroll_bar);
        HwScrollbarHelper.bindScrollView(scrollRoot, scrollbarView);
        noticeView = findViewById(R.id.faq_notice_view);
        WebViewHelper.initWebViewSettings(mWebView);
        // Lets page scripts call setVerticalScrollAble on this activity.
        mWebView.addJavascriptInterface(this, "hilink");
        webViewClient = new FaqWebViewClient();
        bottomRoot = findViewById(R.id.lin_bottom_root);
        progressBar = findViewById(R.id.hand_device_pb);
        exceptionButton = findViewById(R.id.btn_faq_feedback_exception);
        // The exception button takes half the screen width, e.g. 540 px on a 1080 px screen.
        exceptionButton.setWidth((int) (ScreenUtils.getScreenWidth(BaseUtil2.getAppContext()) * 0.5F));
        // When feedback is unsupported, the whole bottom bar and both buttons are hidden for the
        // life of the page.
        if (!CustCommUtil.isFeedbackSupported()) {
            bottomRoot.setVisibility(View.GONE);
            feedbackButton.setVisibility(View.GONE);
            resolvedButton.setVisibility(View.GONE);
            isFeedbackHidden = true;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins depend on the layout mode, so they are recomputed after rotation or a window
        // size change.
        updateView();
    }

    @Override
    public final void initData() {
        // In the global region the intent is never read and loadContent is not called, so only the
        // empty-data notice is shown.
        if (CustCommUtil.isGlobalRegion()) {
            noticeView.showErrorCode(FaqConstants.FaqErrorCode.EMPTY_DATA_ERROR);
            exceptionButton.setVisibility(View.GONE);
            return;
        }
        String faqTitle = "";
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);

        fromWhere = safeIntent.getStringExtra("whereToDetail");
        firstIssueType = safeIntent.getStringExtra("1stIssueType");
        secondIssueType = safeIntent.getStringExtra("2stIssueType");
        mProdId = safeIntent.getStringExtra("prodId");
        mKnowledgeTitle = safeIntent.getStringExtra("knowledgeTitle");
        showFeedRouterView = safeIntent.getBooleanExtra("isShowFeedRouterView", false);
        devicePlatform = safeIntent.getStringExtra("device_platform");
        mDeviceType = safeIntent.getStringExtra("device_type");

        // The resolved button's label is chosen before loading so it matches the action onClick
        // will take.
        if ("configFailed".equals(fromWhere)) {
            isConfigFailed = true;
            resolvedButton.setText(R.string.faq_setting_router);
        } else {
            isConfigFailed = false;
            resolvedButton.setText(R.string.faq_sdk_btn_resolved);
        }
        // routerUrl stays null without Wi-Fi, and then the router button does nothing.
        if (isConfigFailed && NetworkUtils2.isWifiConnected(this)) {
            routerUrl = DomainConfig.getInstance().getHttpTag() + "://"
                + NetworkUtils2.getDhcpIpAddress(this);
        }

        if (isWhereIn(hotSources)) {
            mUrl = safeIntent.getStringExtra("knowledgeUrl");
            mKnowledgeId = safeIntent.getStringExtra("knowledgeId");
            faqTitle = safeIntent.getStringExtra("faqTitle");
        } else if (isWhereIn(searchSources)) {
            mKnowledgeId = safeIntent.getStringExtra("knowledgeId");
            faqTitle = safeIntent.getStringExtra("faqTitle");
        } else if (isWhereIn(deviceSources)) {
            faqErrorCode = safeIntent.getStringExtra("faqErrorCode");
            if (faqErrorCode != null) {
                faqTitle = ProductMaps.getModelCode(faqErrorCode);
            }
            categoryCode = faqTitle;
            // Example: categoryCode "A", prodId "P1" and 2stIssueType "X" give "A_P1_X"; a null
            // part is concatenated as the text "null".
            if ("addDevice".equals(fromWhere)
                || "configFailed".equals(fromWhere)) {
                secondIssueType = categoryCode + "_" + mProdId + "_"
                    + secondIssueType;
            }

            Logger.debug(true, TAG, "create categoryCode by add or scan error : ", categoryCode);
            // For device sources the bar title is replaced by a fixed string once the model code
            // has been saved as categoryCode.
            faqTitle = getResources().getString(R.string.faq_sdk_device_to_faq_title);
        } else {
            Logger.printLog(true, TAG, "could not know where from :", fromWhere);
        }
        if (!TextUtils.isEmpty(mKnowledgeTitle)) {
            titleView.setText(mKnowledgeTitle);
        }
        appBar.setTitle(faqTitle);
        loadContent();

        // scanDevice also forces showFeedRouterView on, whatever the intent extra said.
        if ("addDevice".equals(fromWhere)
            || "configFailed".equals(fromWhere)) {
            FaqBehaviorTracker.getInstance().updateCategory("f_addDev_0001", 1, 0);
        } else if ("scanDevice".equals(fromWhere)) {
            showFeedRouterView = true;
            FaqBehaviorTracker.getInstance().updateCategory("f_scan_0001", 1, 0);
        } else {
            Logger.printLog(true, TAG, "fromWhere:", fromWhere);
        }
        if (!TextUtils.isEmpty(mKnowledgeId)) {
            FaqBehaviorTracker.getInstance().updateCategory(mKnowledgeId, 3, 0);
        }
    }

    /**
     * Also used by the notice-view retry, so the presenter is created once and reused while the
     * view callback is reattached on every call.
     */
    private void loadContent() {
        if (presenter == null) {
            presenter = new FaqDetailPresenter(this);
        }
        presenter.viewCallback = this;

        if (isWhereIn(hotSources)) {
            // 热门推荐详情页
            mWebView.setWebViewClient(webViewClient);
            // Progress above 80 counts as loaded: e.g. 81 hides the bar and shows the title, while
            // 80 still shows the bar at 80.
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    updateView();
                    super.onProgressChanged(view, newProgress);
                    if (newProgress > 80) {
                        progressBar.setVisibility(View.INVISIBLE);
                        if (NetworkUtils2.isNetworkAvailable(FaqDetailActivity.this)) {
                            bottomRoot.setVisibility(View.VISIBLE);
                        } else {
                            bottomRoot.setVisibility(View.INVISIBLE);
                        }
                        titleView.setVisibility(View.VISIBLE);

                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            });
            loadWebPage();
        } else if (isWhereIn(searchSources)) {
            // 搜索详情
            noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
            presenter.mKnowledgeId = mKnowledgeId;
            FaqApi.getInstance().getFaqDetail(presenter.mKnowledgeId, presenter);
        } else if (isWhereIn(deviceSources)) {
            // 根据errorCode查询
            noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
            if (CustCommUtil.isFeedbackSupported()) {
                presenter.categoryCode = categoryCode;
                // Without a network the presenter is told of the error first; the server URL
                // request is made after it either way.
                if (!NetworkUtils2.isNetworkAvailable(presenter.mContext)) {
                    presenter.onRequestError(405, 100);
                }
                FaqApi.getInstance().getFaqServerUrl(presenter);
            } else {
                // With feedback unsupported the knowledge id comes from a local lookup by error
                // code, and the detail is shown without a server request.
                mKnowledgeId = ProductMaps.getHotline(faqErrorCode);
                presenter.showKnowledgeDetail(faqErrorCode, mKnowledgeId);
            }
        } else {
            Logger.printLog(true, TAG, "where from :", fromWhere);
        }
        // Statistics are reported only when an id is already known at this point; ids that arrive
        // in onSearchSuccess are reported there.
        if (!TextUtils.isEmpty(mKnowledgeId)) {
            presenter.mKnowledgeId = mKnowledgeId;
            FaqApi.getInstance().reportFaqStatistics(presenter.mKnowledgeId);
        }
    }

    /**
     * Exact, case-sensitive match of fromWhere against the array; a null array or an empty
     * fromWhere gives false.
     */
    private boolean isWhereIn(String[] sources) {
        if (sources != null && !TextUtils.isEmpty(fromWhere)) {
            for (String value : sources) {
                if (TextUtils.equals(fromWhere, value)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        resolvedButton.setOnClickListener(this);
        feedbackButton.setOnClickListener(this);
        noticeView.setOnClickListener(this);
        exceptionButton.setOnClickListener(this);
    }

    private void loadWebPage() {
        // Both failures go through onSearchError; the network case passes 405, which onSearchError
        // also uses to hide the bottom buttons.
        if (!NetworkUtils2.isNetworkAvailable(this)) {
            onSearchError(100, 405);
            return;
        }
        if (UrlValidator.isValidUrl(mUrl)) {
            hasError = false;
            mWebView.loadUrl(mUrl);
        } else {
            onSearchError(100, 400);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored while the activity does not hold window focus.
        if (view == null || !isCurrentActivityHasFocus()) {
            return;
        }
        if (view.getId() == R.id.btn_faq_feedback || view.getId() == R.id.btn_faq_feedback_exception) {
            // Evaluation "1" and tracker action 2 are recorded before the shared FeedbackManager
            // fields are filled; prepareFeedback runs last so it sees the current values.
            FaqApi.getInstance().evaluateKnowledge(presenter.mKnowledgeId, "1");
            FaqBehaviorTracker.getInstance().updateCategory(mKnowledgeId, 3, 2);
            // to feedback
            CustRegionChecks.disabledCheck();
            FeedbackManager.getInstance().issueType = firstIssueType;
            FeedbackManager.getInstance().secondIssueType = secondIssueType;
            FeedbackManager.getInstance().mProductId = mProdId;
            FeedbackManager.getInstance().mKnowledgeId = mKnowledgeId;
            FeedbackManager.getInstance().showFeedRouterView = showFeedRouterView;
            FeedbackManager.getInstance().prepareFeedback();
        } else if (view.getId() == R.id.btn_faq_resolved) {
            if (!isConfigFailed) {
                ToastUtil.showLongToast(this, R.string.faq_sdk_thks_for_evaluate);
                bottomRoot.setVisibility(View.GONE);
                FaqApi.getInstance().evaluateKnowledge(presenter.mKnowledgeId, "5");
                FaqBehaviorTracker.getInstance().updateCategory(mKnowledgeId, 3, 1);
            } else {
                if (!TextUtils.isEmpty(routerUrl) && routerUrl.length() > (DomainConfig.getInstance().getHttpTag() + "://").length()) {
                    WebViewHelper.openUrl(this, routerUrl, true);
                }
            }
        } else if (view.getId() == R.id.faq_notice_view) {
            FaqConstants.FaqErrorCode errorCode = noticeView.getFaqErrorCode();
            // Retry reloads content only for network or server errors and only when a network is
            // now available.
            if ((errorCode == FaqConstants.FaqErrorCode.INTERNET_ERROR || errorCode == FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR)
                && NetworkUtils2.isNetworkAvailable(this) && presenter != null) {
                noticeView.setNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
                loadContent();
            }
        } else {
            Logger.printLog(true, TAG, "click exception :", view.getId());
        }
    }

    /**
     * 收到知识详情后加载知识库链接
     *
     * @param responseBean 根据知识库id召回的内容体对象，包含详情地址
     * @param resultCode 请求类型，只处理107和105
     */
    @Override
    public final void onSearchSuccess(FaqBaseResponse responseBean, int resultCode) {
        if (resultCode == 107 || resultCode == 105) {
            // Other response types for these codes are dropped without changing the UI.
            if (!(responseBean instanceof FaqHotKnowledgeResponse)) {
                return;
            }
            noticeView.setVisibility(View.GONE);
            exceptionButton.setVisibility(View.GONE);
            FaqHotKnowledgeResponse recommendKnowledge = (FaqHotKnowledgeResponse) responseBean;
            List<FaqHotKnowledgeResponse.ResponseData.HotKnowledge> hotKnowledgeList = null;
            if (recommendKnowledge.getResponseData() != null) {
                hotKnowledgeList = recommendKnowledge.getResponseData().getHotKnowledge();
            }
            FaqHotKnowledgeResponse.ResponseData.HotKnowledge hotKnowledge = null;
            // Only the first item of the list is used, and an empty list leaves the page as it is.
            if (hotKnowledgeList != null && hotKnowledgeList.size() > 0) {
                hotKnowledge = hotKnowledgeList.get(0);
            }
            if (hotKnowledge == null) {
                Logger.printLog(true, TAG, "hot knowledge is null");
                return;
            }
            mUrl = hotKnowledge.getUrl();
            // The same client and progress handling as the hot-source path are installed before
            // the server-supplied URL is loaded.
            mWebView.setWebViewClient(webViewClient);
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    updateView();
                    super.onProgressChanged(view, newProgress);
                    if (newProgress > 80) {
                        progressBar.setVisibility(View.INVISIBLE);
                        if (NetworkUtils2.isNetworkAvailable(FaqDetailActivity.this)) {
                            bottomRoot.setVisibility(View.VISIBLE);
                        } else {
                            bottomRoot.setVisibility(View.INVISIBLE);
                        }
                        titleView.setVisibility(View.VISIBLE);

                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            });
            loadWebPage();
            // 设置知识库id
            mKnowledgeId = hotKnowledge.getKnowledgeId();
            mKnowledgeTitle = hotKnowledge.getKnowledgeTitle();

            if (!TextUtils.isEmpty(mKnowledgeTitle)) {
                titleView.setText(mKnowledgeTitle);
            }
            if (!TextUtils.isEmpty(mKnowledgeId)) {
                FaqBehaviorTracker.getInstance().updateCategory(mKnowledgeId, 3, 0);
            }
            if (!TextUtils.isEmpty(mKnowledgeId) && presenter != null) {
                presenter.mKnowledgeId = mKnowledgeId;
                FaqApi.getInstance().reportFaqStatistics(presenter.mKnowledgeId);
            }
        }
    }

    @Override
    public final void onSearchError(int searchKnowledgeId, int resultCode) {
        // For 405 the exception button is hidden and made unclickable together with the bottom bar
        // before the base class handles the error.
        if (resultCode == 405) {
            exceptionButton.setVisibility(View.GONE);
            exceptionButton.setClickable(false);
            bottomRoot.setVisibility(View.GONE);
        }
        super.onSearchError(searchKnowledgeId, resultCode);
    }

    final void updateView() {
        // The margin comes from the layout mode: tablet modes use the first column edge of a
        // column grid, big phones 24 dp and all others 16 dp, converted to pixels.
        String layoutMode = ScreenLayoutUtils.getNormalizedLayoutMode(this);
        int horizontalMargin;
        int dp24 = 24;
        int dp16 = 16;
        int dp8 = 8;
        int dp6 = 6;
        if (StringUtils3.isEquals(layoutMode, "pad_land")) {
            horizontalMargin = (int) ScreenLayoutUtils.getColumnEdges(this, 2, 9, 1)[0];
        } else if (StringUtils3.isEquals(layoutMode, "pad_port")) {
            horizontalMargin = (int) ScreenLayoutUtils.getColumnEdges(this, 1, 6, 1)[0];
        } else if (StringUtils3.isEquals(layoutMode, "big_phone")) {
            horizontalMargin = dp24;
        } else {
            horizontalMargin = dp16;
        }
        int margin = ScreenLayoutUtils.dipToPxAppContext(horizontalMargin);
        ScreenUtils.setHorizontalMargins(mWebView, margin, margin);
        // Formats to padding '24px 0px 24px 0px' on the #jd-content element, if the page has it.
        String js = String.format(Locale.ROOT, "{var doc = document.querySelector('#jd-content');"
            + "if (doc != null){doc.style.padding='%spx %spx %spx %spx';}}", dp24, 0, dp24, 0);
        // 脚本执行结果无需处理
        mWebView.evaluateJavascript(js, value -> { });
        ScreenUtils.setHorizontalMargins(titleView, margin, margin);
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        ScreenLayoutUtils.setViewPaddingAndWidth(bottomRoot, new int[] {dp8, dp6}, dp16);
        ScreenLayoutUtils.setAdjacentMargins(this, feedbackButton, resolvedButton);
        updateButtonWidth(exceptionButton.getId());
        // The listener removes itself on first layout, so each updateView call copies the feedback
        // button's text size to the resolved button once.
        feedbackButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                feedbackButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                resolvedButton.setAutoTextSize(0, feedbackButton.getTextSize());
            }
        });
    }

    /**
     * 供网页调用，控制外层滚动容器是否跟随滚动
     *
     * @param verticalScrollable 是否可以纵向滚动
     */
    @JavascriptInterface
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setVerticalScrollAble(final boolean verticalScrollable) {
        Object[] logArgs = {"isVerticalScrollAble:", verticalScrollable};
        Logger.writeToFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // When the page reports it cannot scroll vertically, the parent is asked not to intercept
        // touches so the WebView gets them; otherwise interception is allowed again.
        if (!verticalScrollable) {
            mWebView.getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            mWebView.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Each call sets a new scroll listener in place of the previous one, with the flag
        // captured from that call.
        scrollRoot.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY,
            oldScrollX, oldScrollY) -> {
            if (verticalScrollable) {
                scrollRoot.scrollTo(0, scrollY);
            } else {
                scrollRoot.scrollBy(0, 0);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Tracker data for category 3 is reported before the WebView is destroyed.
        FaqBehaviorTracker.getInstance().reportAndReset(3);
        WebViewHelper.destroyWebView(mWebView);
        showFeedRouterView = false;
        super.onDestroy();
        // The presenter's id is cleared and its view callback dropped so it holds no reference to
        // this finished activity.
        if (presenter != null) {
            presenter.mKnowledgeId = "";
            presenter.viewCallback = null;
        }
    }

    /**
     * faq网页加载拦截类
     */
    public final class FaqWebViewClient extends WebResourceInterceptor {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            updateView();
            // After a failed load hasError stays true, so the notice and exception button remain
            // visible.
            if (!hasError) {
                noticeView.setVisibility(View.GONE);
                exceptionButton.setVisibility(View.GONE);
            }
            if (!CustCommUtil.isFeedbackSupported()) {
                // 异常按钮隐藏
                exceptionButton.setVisibility(View.GONE);
            }
            // Network images are allowed once the page has finished.
            mWebView.getSettings().setBlockNetworkImage(false);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError error) {
            Logger.printLog(true, TAG, "onReceivedSslError");
            // Certificate handling is delegated only when an error object is present.
            if (error != null) {
                CertificateUtil2.verifyWebViewCertificate(sslErrorHandler, error, FaqDetailActivity.this);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // On API 23 and later a host-lookup failure is ignored unless the host manager reports
            // the commercial cloud.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null && error.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP) {
                if (!IotHostManager.getInstance().isCommercialCloud()) {
                    return;
                }
            }
            if (noticeView != null) {
                hasError = true;
                Logger.printLog(true, TAG, "receiveError");
                noticeView.setVisibility(View.VISIBLE);
                noticeView.showErrorCode(FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR);
                // When feedback is supported the feedback button is set to half the screen width,
                // and the exception button is shown and made clickable.
                if (!isFeedbackHidden) {
                    feedbackButton.setWidth((int) (ScreenUtils.getScreenWidth(BaseUtil2.getAppContext()) * 0.5F));
                    exceptionButton.setVisibility(View.VISIBLE);
                    exceptionButton.setClickable(true);
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true in all cases means the WebView never navigates by itself; links are
            // passed on or dropped.
            if (request == null || request.getUrl() == null) {
                return true;
            }
            String url = request.getUrl().toString();
            if (!TextUtils.isEmpty(url)) {
                // Valid links without "tel:" are opened through WebViewHelper instead of inside
                // this WebView.
                if (UrlValidator.isValidUrl(url) && !url.contains("tel:")) {
                    WebViewHelper.openUrl(FaqDetailActivity.this, url, false);
                }
                if (url.contains("tel:")) {
                    String data = url.substring(url.indexOf("tel:"));
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(data));
                    startActivity(intent);
                }
            }
            return true;
        }
    }
}
