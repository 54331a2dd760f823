/*
 * Shows a recommendation web page in a WebView that is built only when the fragment first becomes
 * visible, and loads the page only after a terms-and-login step for "terms_vmall" or a fallback
 * timer. lazyLoad sets up the WebView, its injected scripts and two DelayHandler timers: a 12 s
 * watchdog that swaps in the no-network view unless loading reaches 80 %, and a 4.5 s fallback
 * that loads the page if no login callback has come. PageWebViewClient sends link taps either to a
 * detail activity (request code 1001) or to the login/terms flow. Its error hooks,
 * NetworkChangeCallback and onClick move the container between the WebView and the no-network view
 * through resetContainerView. Injected JavaScript reports the tapped image index through
 * CoolplayJsBridge, so onActivityResult can raise that item's view count and mark a vote. EventBus
 * account events reload the page when the login state differs from cachedLoginState.
 */
package com.huawei.smarthome.vmall.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cafebabe.ActivityStackManager;
import cafebabe.SignCheckTask;
import cafebabe.AppContextHolder;
import cafebabe.CertificateUtil2;
import cafebabe.ClickGuard;
import cafebabe.DebugUtil;
import cafebabe.DispatchGuardHandler;
import cafebabe.EventBus;
import cafebabe.GdprManager;
import cafebabe.HmsLoginFacade;
import cafebabe.LoginLoginCallback;
import cafebabe.LoginManager2;
import cafebabe.LoginWebManager;
import cafebabe.Logger;
import cafebabe.RequestCallback;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;
import cafebabe.ThreadUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.ImmersiveWebview;
import com.huawei.smarthome.common.ui.view.LazyFragment;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.vmall.activity.CoolPlayDetailActivityMultipleProcess;
import com.huawei.smarthome.vmall.activity.CoolPlayDetailActivitySingleProcess;
import com.huawei.smarthome.vmall.activity.VmallNoticeActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.lang.ref.SoftReference;
import java.text.Normalizer;
import java.util.regex.Pattern;

/**
 * 精彩推荐展示
 */
public class ProductInfoFragment extends LazyFragment implements View.OnClickListener {
    static final String TAG = ProductInfoFragment.class.getSimpleName();

    /**
     * 精彩推荐展示webView
     */
    public ImmersiveWebview webView;

    /**
     * 重构层上拖拽的SwipeRefreshLayout
     */
    HwSwipeRefreshLayout refreshLayout;

    /**
     * webView是不是首次加载
     */
    boolean isWebViewFirstLoad = true;

    /**
     * 标志是否已经创建{@link #mView}
     */
    private boolean hasViewCreated = false;
    /**
     * Holds a script defining setBrowsing(index), which raises the view counter of the index-th
     * "icon-browse" element inside categroyContent. Like the other three scripts, it is built in
     * lazyLoad only when the WebView was created, so it is null whenever webView is null.
     */
    private StringBuilder browsingScript;
    /**
     * clickIndexScript installs a click listener that reports the tapped image's index through
     * jsSetClickIndex. refreshScript defines refreshData(), which calls deleteDivItem() from
     * deleteItemScript before it renders new items. Each starts with "javascript:" so that loadUrl
     * runs it in the current page.
     */
    private StringBuilder clickIndexScript, refreshScript, deleteItemScript;
    /**
     * Index, among all img elements of the page, of the image last tapped. It is written on the UI
     * thread by jsSetClickIndex and passed to setBrowsing in onActivityResult, and it stays 0
     * until the page reports a tap.
     */
    private int clickIndex;
    /**
     * cached login state
     */
    private int cachedLoginState;

    /**
     * Application instance taken in onCreate. Toasts, intents, layout sizing and network checks
     * use it, so they keep working while the fragment is detached from its activity.
     */
    private Context mContext;
    /**
     * 点击发现推荐内容详情activity回调时间
     */
    private long lastActivityResultTime = 0L;
    /**
     * Created in lazyLoad, so it is null before the first load. It carries the watchdog, the
     * fallback load, the refresh backstop and the login-flow messages into
     * DelayHandler.handleMessage. onDestroy clears its dispatchEnabled flag.
     */
    DispatchGuardHandler<? extends ProductInfoFragment> delayHandler;
    /**
     * Kept as fields so that onDestroy can drop them before the WebView is destroyed.
     */
    private PageWebViewClient webViewClient;
    private ProgressChromeClient chromeClient;
    private NetworkChangeCallback networkCallback;
    /**
     * Spinner made visible in lazyLoad and in resetContainerView(0). It is hidden when progress
     * reaches 80, when an error arrives or when the watchdog fires.
     */
    private ProgressBar loadingProgress;

    /**
     * 加载精彩推荐页面布局
     */
    private View mView;
    /**
     * 精彩推荐子页面根布局
     */
    private View mRootView;
    /**
     * 无网页面
     */
    private View noNetworkView;

    /**
     *加载的网络超时时间
     */
    private static final int TIMEOUT_WEBVIEW_NORESPONSE = 15 * 800;
    /**
     * 未收到登录回调时直接加载页面的延迟时间
     */
    private static final int DELAY_TIME = 4500;
    /**
     * 下拉刷新后结束刷新动画的延迟时间
     */
    private static final int NETWORK_TIMEOUT = 8000;
    /**
     * 初始化请求超时
     */
    private static final int MSG_INITREQUEST_WATCHDOG_TIMEOUT = 15;
    /**
     * 延迟加载页面的消息
     */
    private static final int MSG_PROGRESSCHANGED = 16;
    /**
     * 重新加载页面的消息
     */
    private static final int MSG_ERRORCODE = 13;
    /**
     * Together with MSG_ERRORCODE (13), MSG_INITREQUEST_WATCHDOG_TIMEOUT (15) and
     * MSG_PROGRESSCHANGED (16), these codes (1, 2, 3, 17, 18) share the single switch in
     * DelayHandler, so every value must stay distinct.
     */
    private static final int MSG_DETAIL_OPERATOR_SUCEESS = 1;

    private static final int MSG_DETAIL_OPERATOR_REFRESH = 2;

    private static final int MSG_DETAIL_OPERATOR_FAILED = 3;
    /**
     * Sent when the terms dialog started from a login link returns error code -1. The handler then
     * either forces login or requests the page, depending on cachedLoginState.
     */
    private static final int MSG_DETAIL_OPERATOR_COOLPLAY = 17;
    /**
     * the message showing vmall notice activity
     */
    private static final int MSG_DETAIL_OPERATOR_VMALL_NOTICE = 18;
    /**
     * 从cloud打开精彩推荐网页后，重新拉取登陆态的时间间隔,超过5分钟加载登陆态，不超过加载普通网页
     */
    private static final long SHOW_WEBVIEW_TIME_INTERVAL_RELOAD = 5 * 60 * 1000L;
    /**
     * 从cloud打开精彩推荐网页后的重新加载的时间
     */
    private long lastLoadTime = 0L;
    /**
     * True while the no-network view fills the container slot; resetContainerView(-1) and the
     * watchdog set it. Network recovery in NetworkChangeCallback and hiding the fragment in
     * setUserVisibleHint only restore the WebView when it is true.
     */
    private boolean isNetworkErrorShown = false;


    /**
     * 消息监听 HW_ACCOUNT_STATE_CHANGED 华为账号变化  CAS_LOGIN_STATE_CHANGED  cas
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        // Only two actions are acted on; null events, null actions and other actions are just
        // logged.
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                Logger.printError(true, TAG, "eventBusCall the event is null");
                return;
            }

            String action = event.mAction;
            if (action == null) {
                Logger.printError(true, TAG, "eventBusCall the action is null");
                return;
            }

            // The login state is read fresh from DataBaseApi. Only states -7 and 1 trigger a
            // login-state sync for "terms_vmall".
            if ("hw_account_state_changed".equals(action)) {
                Logger.printLog(true, TAG, "eventBusCall HW_ACCOUNT_STATE_CHANGED");
                int hmsState = DataBaseApi.getHmsLoginState();
                if (hmsState == -7 || hmsState == 1) {
                    LoginWebManager.getInstance().syncLoginState("terms_vmall");
                }
            } else if ("calogin_state_changed".equals(action)) {
                Logger.printLog(true, TAG, "eventBusCall CAS_LOGIN_STATE_CHANGED");
                int stateAfterLogin = DataBaseApi.getHmsLoginState();
                if (webView != null && cachedLoginState != stateAfterLogin) {
                    String urlCoolplaySmarthome = UriConstants.getUrlCoolplaySmarthome();
                    webView.loadUrl(urlCoolplaySmarthome);
                    cachedLoginState = stateAfterLogin;
                }
            } else {
                Logger.printLog(true, TAG, "no support action : ", action);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the "intelligent" feature, the teardown in onDestroy runs at once, unregistering
        // eventListener and the status-bar receiver. mContext is still assigned afterwards.
        if (!CustCommUtil.isFeatureSupported("intelligent")) {
            onDestroy();
        }
        mContext = App.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With no inflater no view is returned and hasViewCreated stays false, so any later
        // lazyLoad call returns early.
        if (inflater == null) {
            return null;
        }
        // The no-network view is inflated now but stays detached; only resetContainerView(-1) or
        // the watchdog adds it to refreshLayout.
        mView = inflater.inflate(R.layout.fragment_pro_info, null);
        noNetworkView = inflater.inflate(R.layout.no_network_vmall, null);
        // Must be set before lazyLoad, which refuses to run until it is true. If the fragment is
        // already visible the page loads now; otherwise the visibility hint handled by
        // LazyFragment triggers lazyLoad later.
        hasViewCreated = true;
        if (getUserVisibleHint()) {
            lazyLoad();
        }
        // Scrolls the web page back to the top when the status-bar click broadcast arrives. It
        // ignores the broadcast while the WebView is missing, and onDestroy unregisters it.
        mScrollToTopReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                //接收到广播后做滑动处理
                if (intent == null || ProductInfoFragment.this.webView == null) {
                    Logger.printError(true, TAG, "intent is null or mWebView is null");
                    return;
                }
                if (TextUtils.equals("com.huawei.intent.action.CLICK_STATUSBAR", intent.getAction())) {
                    ProductInfoFragment.this.webView.scrollTo(0, 0);
                }
            }
        };
        registerStatusBarClickReceiver();
        return mView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the layout-mode width and padding so that a rotation or a fold change resizes
        // the page container.
        updatePadding();
    }

    /**
     * 更新成员变量refreshlayout的Padding
     */
    private void updatePadding() {
        // refreshLayout is found only in lazyLoad, so configuration changes before the first load
        // do nothing.
        if (refreshLayout == null) {
            return;
        }

        // Clears the horizontal padding first so that padding left over from an earlier big_phone
        // mode does not carry into the pad modes, which set no padding of their own.
        refreshLayout.setPadding(0, refreshLayout.getPaddingTop(), 0, refreshLayout.getPaddingBottom());

        ViewGroup.LayoutParams layoutParams = refreshLayout.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        // 8 dp is the side padding for big_phone; 4 dp is the gap added on each side of the pad
        // column width.
        int paddingPx = ScreenLayoutUtils.dipToPxAppContext(8.0f);
        int paddingGapPx = ScreenLayoutUtils.dipToPxAppContext(4.0f);

        String layoutMode = ScreenLayoutUtils.getNormalizedLayoutMode(getContext());

        // Both tablet orientations size the container to the span width returned by
        // getSpanWidth(mContext, 8, 1), converted to px, plus two 4 dp gaps. For example, a 600 dp
        // span gives px(600) + 2 × px(4).
        if (StringUtils3.isEquals("pad_land", layoutMode)) {
            // pad横屏状态
            layoutParams.width = ScreenLayoutUtils.dipToPxAppContext(ScreenLayoutUtils.getSpanWidth(mContext,
                    8, 1)) + paddingGapPx * 2;
        } else if (StringUtils3.isEquals("pad_port", layoutMode)) {
            // pad竖屏状态
            layoutParams.width = ScreenLayoutUtils.dipToPxAppContext(ScreenLayoutUtils.getSpanWidth(mContext,
                    8, 1)) + paddingGapPx * 2;
        } else if (StringUtils3.isEquals("big_phone", layoutMode)) {
            // 大屏状态
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            /* 左右间隔8dp */
            refreshLayout.setPadding(paddingPx, refreshLayout.getPaddingTop(), paddingPx, refreshLayout.getPaddingBottom());
        } else {
            // 手机和折叠屏(非展开态)状态
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Phones and folded devices fill the parent with no side padding.
            refreshLayout.setPadding(0, refreshLayout.getPaddingTop(), 0, refreshLayout.getPaddingBottom());
        }
        // Re-setting the params is needed for the changed width to take effect in layout.
        refreshLayout.setLayoutParams(layoutParams);
    }

    /**
     * 懒加载，触发{@link #setUserVisibleHint(boolean)}才会加载此处
     */
    @Override
    public final void lazyLoad() {
        // Guards against the visibility hint arriving before onCreateView has inflated mView.
        if (!hasViewCreated) {
            Logger.printError(true, TAG, "lazyLoad the hasViewCreated is false");
            return;
        }

        // Starts the 5-minute window that reloadWebView uses to decide whether to redo the login
        // handshake.
        lastLoadTime = System.currentTimeMillis();
        // Baseline for the calogin_state_changed handler, which reloads only when the state moves
        // away from this value.
        cachedLoginState = DataBaseApi.getHmsLoginState();

        delayHandler = new DelayHandler(this);
        // Watchdog of 15 × 800 = 12000 ms. ProgressChromeClient removes it once progress reaches
        // 80; otherwise DelayHandler blanks the page and shows the no-network view.
        delayHandler.sendEmptyMessageDelayed(MSG_INITREQUEST_WATCHDOG_TIMEOUT, TIMEOUT_WEBVIEW_NORESPONSE);

        mRootView = mView.findViewById(R.id.pro_info_rootview);
        refreshLayout = mView.findViewById(R.id.refresh_view);
        loadingProgress = mView.findViewById(R.id.coolplay_loading_progress);
        loadingProgress.setVisibility(View.VISIBLE);
        // Clicks on the no-network view itself and on its check_network button both reach onClick,
        // which tells them apart by view id.
        if (noNetworkView != null) {
            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            noNetworkView.setLayoutParams(layoutParam);
            noNetworkView.setOnClickListener(this);
            HwButton checkNetwork = noNetworkView.findViewById(R.id.check_network);
            ScreenLayoutUtils.setViewWidthForScreen(checkNetwork, mContext);
            checkNetwork.setOnClickListener(this);
        }
        boolean isWebViewCreated = false;
        // The constructor throws AndroidRuntimeException when no WebView package is installed.
        // webView then stays null, and all WebView setup and the scripts are skipped, while the
        // refresh callback and the listeners below are still installed.
        try {
            webView = new ImmersiveWebview(mView.getContext(), (byte) 0);
            isWebViewCreated = true;
        } catch (AndroidRuntimeException runtimeException) {
            Logger.printError(true, TAG, "Missing WebView Package");
        }
        if (isWebViewCreated) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(!UriConstants.getUrlCoolplaySmarthome().startsWith("file://"));
            settings.setDomStorageEnabled(true);
            // Removes these three bridge names before adding coolplayObject, which is the name the
            // injected scripts call as window.coolplayObject.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
            webView.addJavascriptInterface(new CoolplayJsBridge(), "coolplayObject");
            // File and content URL access is turned off, so the page cannot read local files or
            // content providers.
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowContentAccess(false);
            settings.setDefaultTextEncodingName("utf-8");
            settings.setSupportZoom(false);
            // Sends a fixed user-agent string in place of the WebView default.
            settings.setUserAgentString("SmartPhone1.1");
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setTextZoom(100);
            settings.setAppCacheEnabled(false);
            settings.setGeolocationEnabled(false);
            // Remote content debugging is enabled only on debug builds and on API 19 or higher,
            // where the call exists.
            if (DebugUtil.isDebug(AppContextHolder.getAppContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            webViewClient = new PageWebViewClient();
            webView.setWebViewClient(webViewClient);
            chromeClient = new ProgressChromeClient();
            webView.setWebChromeClient(chromeClient);
            RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(layout);
            // Index 1 is the slot resetContainerView also uses, so the WebView and the no-network
            // view replace each other in the same place inside refreshLayout.
            refreshLayout.addView(webView, 1);
            // Fallback after 4500 ms: MSG_PROGRESSCHANGED loads the page even if the login
            // listener below never reports success.
            delayHandler.sendEmptyMessageDelayed(MSG_PROGRESSCHANGED, DELAY_TIME);
            LoginWebManager loginWebManager = LoginWebManager.getInstance();
            // LoginWebManager is a shared instance with one loginListener field, so reloadWebView
            // and requestWebUrl later replace this listener. The isWebViewFirstLoad flag makes the
            // first load happen once. For example, success at 2 s loads the page and cancels the
            // 4.5 s fallback, while success at 6 s after the fallback has fired only logs.
            loginWebManager.loginListener = new RequestCallback() {
                @Override
                public final void onRequestSuccess(int requestCode, Object response) {
                    if (!isWebViewFirstLoad) {
                        Logger.printError(true, TAG, "onRequestSuccess the isWebViewFirstLoad is false");
                        return;
                    }
                    isWebViewFirstLoad = false;
                    delayHandler.removeMessages(MSG_PROGRESSCHANGED);
                    if (webView != null) {
                        String urlCoolplaySmarthome = UriConstants.getUrlCoolplaySmarthome();
                        webView.loadUrl(urlCoolplaySmarthome);
                    }
                }

                @Override
                public final void onRequestFailure(int requestCode, Object response) {
                }
            };
            // Starts the terms check for "terms_vmall"; the LoginLoginCallback is given
            // loginWebManager, the holder of the listener set just above.
            GdprManager.getInstance().showSignDialog("terms_vmall", new LoginLoginCallback(loginWebManager));
            clickIndexScript = new StringBuilder("javascript:");
            // On readystatechange it adds a window click listener that compares the clicked
            // element's src with every img src. It reports each matching index, so with duplicate
            // sources the last match is what clickIndex ends up holding.
            clickIndexScript.append("document.onreadystatechange=function(){window.addEventListener('click',function(e){" + "if(e && e.target && e.target.src){" + "var picturebtns=document.getElementsByTagName('img');" + "for(var i=0;i<picturebtns.length;i++){" + "var picturesrc=picturebtns[i].src;" + "if(picturesrc==e.target.src){window.coolplayObject.jsSetClickIndex(i);}}}});}");
            browsingScript = new StringBuilder("javascript:");
            // setBrowsing reads the first em text of the chosen icon-browse item, adds one (for
            // example "41" becomes 42), reports the new and old values through jsSetLogInfo and
            // writes the new count back.
            browsingScript.append("function setBrowsing(clickIndex)" + "{var sectionDiscovercont = document.getElementById(\"categroyContent\");" + "var iconbrowseList = sectionDiscovercont.getElementsByClassName(\"icon-browse\");" + "var browsevoluem = iconbrowseList[clickIndex].querySelectorAll(\"em\")[0].innerText;" + "var browsevoluemNew = parseInt(browsevoluem,0)+1;" + "window.coolplayObject.jsSetLogInfo(browsevoluemNew,browsevoluem);" + "iconbrowseList[clickIndex].querySelectorAll(\"em\")[0].innerText = browsevoluemNew;" + "}");

            deleteItemScript = new StringBuilder("javascript:");
            // deleteDivItem removes every div under categroyContent, emptying the list before
            // refreshData renders fresh data.
            deleteItemScript.append("function deleteDivItem() {var element = document.getElementById('categroyContent');" + "var divs = element.querySelectorAll(\"div\");" + "for (var i = 0; i < divs.length; i++) {" + "divs[i].parentNode.removeChild(divs[i]);}}");

            refreshScript = new StringBuilder("javascript:");
            // refreshData resets paging to 0 and requests page 1 with a 10 s timeout. On success
            // it clears and re-renders the list, sets pageNumber to 1 and takes totalPage from the
            // response; on a failed response it shows the error and keeps the old list.
            refreshScript.append("function refreshData() {" + "ecWap.category.pageNumber = 0;" + "ecWap.category.slideEvent = [];" + "ecWap.category.totalPage = $(\"#totalPage\").val();" + "new ecWap.ajax({" + "type: \"GET\"," + "url:\"/thirdparty/hilink/content/index/more.json\"," + "data: {pageNumber: 1}," + "timeout: 10000," + "successFunction: function(b){" + "if (!b.success) {ecWap.showError(b); " + "return;" + "}" + "deleteDivItem();" + "ecWap.category.readerList(b);" + "ecWap.category.pageNumber += 1;" + "ecWap.category.totalPage = b.page.totalPage;" + "}" + "});" + "}");
        }
        // Runs here because refreshLayout has only just been found.
        updatePadding();
        // Pull-to-refresh is always enabled and always waits, so the animation runs until
        // startFinishRefreshingAnim is called.
        refreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
            @Override
            public final boolean isEnabled() {
                return true;
            }

            @Override
            public final boolean needToWait() {
                return true;
            }

            // Runs refreshData inside the page and ends the animation after 1 s. DelayRunnable
            // also queues MSG_DETAIL_OPERATOR_REFRESH 8 s later as a backstop that ends it again
            // and resumes timers. With no WebView neither step runs.
            @Override
            public final void onRefreshStart() {
                if (webView != null) {
                    webView.loadUrl("javascript:refreshData();");
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            refreshLayout.startFinishRefreshingAnim();
                        }
                    }, 1000L);
                    ThreadUtils.execute(new DelayRunnable(ProductInfoFragment.this));
                }
            }

            @Override
            public final void onScrollUp() {
                // 上滑时内部调用这个接口。
            }
        });
        // Touches on the root layout are handed to the WebView, and its handled result is
        // returned. Without a WebView the touch is not consumed.
        mRootView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                if (webView == null) {
                    return false;
                } else {
                    return webView.dispatchTouchEvent(event);
                }
            }
        });
        // eventListener receives the two account actions handled in onEvent until onDestroy
        // unregisters it.
        EventBus.register(eventListener, 2, "hw_account_state_changed", "calogin_state_changed");
        networkCallback = new NetworkChangeCallback();
        // Network recovery can restore the page from the no-network view; onDestroy unregisters
        // this callback.
        NetworkUtil.registerNetworkCallback(networkCallback);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger.printError(true, TAG, "onClick the view is null");
            return;
        }
        int id = view.getId();
        // The check_network button opens the system wireless settings and leaves retrying to a
        // later click or to the network callback.
        if (id == R.id.check_network) {
            Intent intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
            startActivity(intent);
        } else if (id == R.id.no_network_click) {
            boolean networkAvailable = NetworkUtil.isNetworkAvailable(mContext);
            if (networkAvailable) {
                resetContainerView(0);
            } else {
                ToastUtil.showSafeToast(mContext, getString(R.string.msg_no_network));
            }
        }
    }

    @Override
    public boolean getUserVisibleHint() {
        // Plain pass-through; onCreateView and setUserVisibleHint read visibility through it.
        return super.getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible resumes WebView JavaScript timers, which onPageFinished and the
        // progress handler also resume.
        if (getUserVisibleHint()) {
            if (webView != null) {
                webView.resumeTimers();
            }
        } else {
            // When the fragment is hidden while the error view is showing and the network is back,
            // the WebView is restored and reloaded so the page is ready on return.
            if (webView != null && isNetworkErrorShown) {
                boolean networkAvailable = NetworkUtil.isNetworkAvailable(mContext);
                if (networkAvailable) {
                    resetContainerView(0);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-null webView means lazyLoad built the scripts. Re-injecting them keeps the click
        // listener and setBrowsing defined in the current document after the fragment resumes.
        if (webView != null) {
            webView.loadUrl(clickIndexScript.toString());
            webView.loadUrl(browsingScript.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arriving within 500 ms of the previous one are dropped, and the timestamp moves
        // on either way. For example, results at 0, 300 and 700 ms handle only the first, because
        // 700 − 300 is still under 500.
        long nowTimeMills = System.currentTimeMillis();
        if (500L > (nowTimeMills - lastActivityResultTime)) {
            lastActivityResultTime = nowTimeMills;
            return;
        } else {
            lastActivityResultTime = nowTimeMills;
        }
        // Request code 1001 matches the detail activity launched from shouldOverrideUrlLoading.
        // The view count is raised for any result code, while the vote extras are read only when
        // the result code is also 1001.
        if (1001 == requestCode && webView != null) {
            boolean isVoted = false;
            String id = null;
            if (resultCode == 1001 && data != null) {
                isVoted = data.getBooleanExtra("extra_coolplay_vote", false);
                id = data.getStringExtra("extra_coolplay_vote_detail_id");
            }
            // %s formats the int directly; for example, clickIndex 3 gives
            // "javascript:setBrowsing(3)".
            String setBrowsingIndex = String.format("javascript:setBrowsing(%s)", clickIndex);
            webView.loadUrl(setBrowsingIndex);
            // A vote is applied only if the id is "p-other-good-" followed by one or more ASCII
            // letters or digits, split at the last '-'. For example, "p-other-good-A12" passes,
            // while "p-other-good-" (empty tail) and "x-p-other-good-1" (wrong prefix) fail.
            if (isVoted && id != null) {
                boolean isEffectiveVote = false;
                if (!TextUtils.isEmpty(id)) {
                    int index = id.lastIndexOf("-");
                    if (index != -1) {
                        String subString = id.substring(0, index + 1);
                        if ("p-other-good-".equals(subString)) {
                            final String substrRegex = "^[A-Za-z0-9]+$";
                            String valueStr = id.substring(index + 1);
                            Pattern pa = Pattern.compile(substrRegex);
                            isEffectiveVote = pa.matcher(valueStr).matches();
                        }
                    }
                }
                if (isEffectiveVote) {
                    // The jQuery script swaps the icon-laud class for icon-laud-checked, removes
                    // the onclick handler and adds one to the em count. The validated id replaces
                    // every coolPlayDetailId placeholder before NFKC normalisation.
                    final String setVoteScript = "javascript:$('#coolPlayDetailId')" + ".removeClass('icon-laud').addClass('icon-laud-checked');" + "$('#coolPlayDetailId').removeAttr('onclick');" + "var voteUpCount = $('#coolPlayDetailId').find(\"em\").html();" + "$('#coolPlayDetailId').find(\"em\").html(parseInt(voteUpCount)+1);";
                    String setVote = Normalizer.normalize(setVoteScript.replaceAll("coolPlayDetailId", id), Normalizer.Form.NFKC);
                    webView.loadUrl(setVote);
                }
            }
        }
        // 3777 is the request code used when DelayHandler opens VmallNoticeActivity. Only result
        // code 3887 starts a background sign check, and requestWebUrl runs when that check reports
        // error code 0.
        if (3777 == requestCode) {
            if (resultCode == 3887) {
                GdprManager gdprManager = GdprManager.getInstance();
                ResultCallback20 callback = new ResultCallback20() {
                    @Override
                    public final void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                        if (errorCode == 0) {
                            requestWebUrl();
                        }
                    }
                };
                ThreadUtils.execute(new SignCheckTask(gdprManager, "terms_vmall", callback));
            }
        }
    }

    /**
     * webview 和vmall无网页面重刷
     *
     * @param operatorCode 重设状态码
     */
    private void resetContainerView(int operatorCode) {
        // All three views must exist. They do not when the WebView package is missing or before
        // lazyLoad has run.
        if (refreshLayout == null || webView == null || noNetworkView == null) {
            Logger.printError(true, TAG, "resetContainerView refreshlayout or mWebView mNoNetWorkView is null");
            return;
        }
        // Both views are removed first, so the call works whichever one is currently attached and
        // the slot ends up holding at most one of them.
        refreshLayout.removeView(webView);
        refreshLayout.removeView(noNetworkView);
        // -1 shows the no-network view; 0 restores the WebView, reloads it and shows the spinner.
        // Any other code leaves neither view attached.
        if (-1 == operatorCode) {
            isNetworkErrorShown = true;
            refreshLayout.addView(noNetworkView, 1);
        } else if (0 == operatorCode) {
            isNetworkErrorShown = false;
            refreshLayout.addView(webView, 1);
            reloadWebView();
            if (loadingProgress != null && loadingProgress.getVisibility() != View.VISIBLE) {
                loadingProgress.setVisibility(View.VISIBLE);
            }
        }
    }

    private void reloadWebView() {
        // Callers have already checked that webView is non-null. With no connection (type -1) only
        // cached content is used, so an offline reload can still show the last copy.
        WebSettings webSettings = webView.getSettings();
        int networkType = NetworkUtil.getConnectedType();
        if (-1 == networkType) {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        long reloadTime = System.currentTimeMillis();
        // If 300000 ms or more have passed since the last load, the page loads only after the
        // terms/login handshake. For example, 299999 ms elapsed loads the URL directly, while
        // 300000 ms goes through showSignDialog.
        if (ProductInfoFragment.SHOW_WEBVIEW_TIME_INTERVAL_RELOAD <= (reloadTime - lastLoadTime)) {
            LoginWebManager loginWebManager = LoginWebManager.getInstance();
            // Replaces the shared loginListener; unlike the one in lazyLoad it has no first-load
            // guard, so every success loads the page.
            loginWebManager.loginListener = new RequestCallback() {
                @Override
                public final void onRequestSuccess(int requestCode, Object response) {
                    if (webView != null) {
                        String urlCoolplaySmarthome = UriConstants.getUrlCoolplaySmarthome();
                        webView.loadUrl(urlCoolplaySmarthome);
                    }
                }

                @Override
                public final void onRequestFailure(int requestCode, Object response) {

                }
            };
            GdprManager.getInstance().showSignDialog("terms_vmall", new LoginLoginCallback(loginWebManager));
        } else {
            String urlCoolplaySmarthome = UriConstants.getUrlCoolplaySmarthome();
            webView.loadUrl(urlCoolplaySmarthome);
        }
        // Updated in both branches, so the 5-minute window always counts from the latest reload.
        lastLoadTime = reloadTime;
    }


    /**
     * Loads the page after the "terms_vmall" handshake with no cache or timing logic. It is called
     * after a successful sign check in onActivityResult and from MSG_DETAIL_OPERATOR_COOLPLAY when
     * the cached login state is 1.
     */
    private void requestWebUrl() {
        LoginWebManager loginWebManager = LoginWebManager.getInstance();
        loginWebManager.loginListener = new RequestCallback() {
            @Override
            public final void onRequestSuccess(int requestCode, Object response) {
                if (webView != null) {
                    String urlCoolplaySmarthome = UriConstants.getUrlCoolplaySmarthome();
                    webView.loadUrl(urlCoolplaySmarthome);
                }
            }

            @Override
            public final void onRequestFailure(int requestCode, Object response) {

            }
        };
        GdprManager.getInstance().showSignDialog("terms_vmall", new LoginLoginCallback(loginWebManager));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Clears dispatchEnabled on the handler, which may still hold queued delayed messages such
        // as the watchdog, the fallback load or the refresh backstop.
        if (delayHandler != null) {
            delayHandler.dispatchEnabled = false;
        }
        if (networkCallback != null) {
            NetworkUtil.unNegisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        // Stops and blanks the page, clears its stored data, turns off JavaScript and destroys the
        // WebView. Setting webView to null makes the null checks in later callbacks and bridge
        // calls skip it.
        if (webView != null) {
            chromeClient = null;
            webViewClient = null;
            webView.stopLoading();
            webView.loadUrl("about:blank");
            webView.clearSslPreferences();
            webView.clearMatches();
            webView.clearHistory();
            webView.clearCache(false);
            webView.setVisibility(View.INVISIBLE);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        // After this the listener field is null, so the EventBus registration cannot be repeated
        // without a new listener.
        EventBus.unregisterAll(eventListener);
        eventListener = null;
        unregisterStatusBarClickReceiver();
        super.onDestroy();
    }

    /**
     * 监听网络状态变化，网络恢复后重新加载页面
     */
    final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
        /**
         * Only capability changes are acted on; onAvailable and onLost just defer to the
         * superclass.
         */
        @Override
        public final void onAvailable(Network network) {
            super.onAvailable(network);
        }

        @Override
        public final void onLost(Network network) {
            super.onLost(network);
        }

        @Override
        public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            if (networkCapabilities == null) {
                return;
            }
            // A network counts as usable only once it has the VALIDATED capability. The callback
            // runs off the UI thread, so the view swap is posted to the activity's UI thread, and
            // only while the error view is showing and the fragment is attached.
            boolean isNetworkAvailable = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            if (isNetworkAvailable) {
                Logger.printLog(true, TAG, "ConnectionChangeCallBack isNetworkAvailable = true");
                if (isNetworkErrorShown && getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            resetContainerView(0);
                        }
                    });
                }
            } else {
                Logger.printLog(true, TAG, "ConnectionChangeCallBack isNetworkAvailable = false");
            }
        }
    }

    /**
     * Decides which navigations stay in the page, which open the detail activity and which start
     * the login/terms flow. It also turns main-page load errors into the no-network view.
     */
    final class PageWebViewClient extends WebViewClient {
        /**
         * Detail Intent的点击时间
         */
        private long lastDetailClickTime = 0L;

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // A null request or URL becomes "", which goes through the checks below like any other
            // URL.
            String url = "";
            if (request != null && request.getUrl() != null) {
                url = request.getUrl().toString();
            }
            return shouldOverrideUrlLoading(view, url);

        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true blocks the navigation, so null input never loads anything.
            if (view == null || url == null) {
                Logger.printError(true, TAG, "shouldOverrideUrlLoading the url is null");
                return true;
            }
            // Offline (connected type -1), every navigation is blocked with a toast instead of
            // showing a WebView error page.
            int networkType = NetworkUtil.getConnectedType();
            if (-1 == networkType) {
                ToastUtil.showShortToast(mContext, getString(R.string.msg_no_network));
                return true;
            }
            // Navigations to either configured site root, with or without a trailing slash, are
            // swallowed so the page stays where it is.
            DomainConfig domainConfig = DomainConfig.getInstance();
            String vmallDomain = domainConfig.getProperty("domain_ailife_vmall");
            String vmallMurlDomain = domainConfig.getProperty("domain_ailife_murl_vmall");
            String vmallMurlDomainSlash = domainConfig.getProperty("domain_ailife_murl_vmall") + "/";
            String vmallDomainSlash = domainConfig.getProperty("domain_ailife_vmall") + "/";
            if (vmallMurlDomain.equals(url) || vmallDomain.equals(url) || vmallMurlDomainSlash.equals(url) || vmallDomainSlash.equals(url)) {
                return true;
            }
            // Refreshes cachedLoginState on each navigation, so the COOLPLAY message and later
            // calogin_state_changed events compare against the current state.
            cachedLoginState = DataBaseApi.getHmsLoginState();
            // ClickGuard.lastClickTime is a shared static, and it is updated only when a tap is
            // accepted. For example, taps at 0, 400 and 700 ms accept the first and third; a zero
            // or negative interval counts as accepted.
            if (url.contains("/account/applogin")) {
                // 600ms内重复触发登录不处理
                long currentTime = System.currentTimeMillis();
                long interval = currentTime - ClickGuard.lastClickTime;
                boolean isClickTooFast = false;
                if (interval > 0L && interval < 600L) {
                    isClickTooFast = true;
                } else {
                    ClickGuard.lastClickTime = currentTime;
                }
                if (isClickTooFast) {
                    return true;
                }
                GdprManager gdprManager = GdprManager.getInstance();
                // The dialog result picks the next step through delayHandler, so the follow-up
                // runs in DelayHandler.handleMessage.
                ResultCallback20 result = new ResultCallback20() {
                    @Override
                    public final void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                        if (errorCode == -1) {
                            delayHandler.sendEmptyMessage(MSG_DETAIL_OPERATOR_COOLPLAY);
                        } else {
                            delayHandler.sendEmptyMessage(MSG_DETAIL_OPERATOR_VMALL_NOTICE);
                        }
                    }
                };
                gdprManager.showSignDialog("terms_vmall", result);
                return true;
            }
            // Outside the global region the app session is logged out too. Returning false still
            // lets the WebView load the logout URL.
            if (url.contains("/account/logout")) {
                if (!CustCommUtil.isGlobalRegion()) {
                    LoginManager2 manager = LoginManager2.getInstance();
                    manager.logout();
                }
                return false;
            }

            // Type 0 is WebView.HitTestResult.UNKNOWN_TYPE, so navigations with no known hit
            // target load inside this WebView instead of opening the detail activity.
            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            if (hitTestResult == null) {
                return false;
            }
            if (hitTestResult.getType() == 0) {
                return false;
            }
            // Uses elapsedRealtime, so wall-clock changes do not affect it. A second detail tap
            // within 1000 ms of the last accepted one is swallowed; for example, taps at 0, 600
            // and 1200 ms open the first and third.
            long detailClickTime = SystemClock.elapsedRealtime();
            if (1000L > (detailClickTime - lastDetailClickTime)) {
                return true;
            }
            lastDetailClickTime = detailClickTime;

            Intent intent = new Intent();
            ActivityStackManager stackManager = ActivityStackManager.getInstance();
            // The detail activity class is chosen by ActivityStackManager.isMultipleProcessOpened.
            if (stackManager.isMultipleProcessOpened(mContext)) {
                intent.setClass(mContext, CoolPlayDetailActivitySingleProcess.class);
            } else {
                intent.setClass(mContext, CoolPlayDetailActivityMultipleProcess.class);
            }

            // The tapped URL travels as an extra. Request code 1001 is the one onActivityResult
            // checks before updating counts and votes.
            intent.putExtra("extra_coolplay_url", url);
            startActivityForResult(intent, 1001);
            return true;
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            // A finished load ends any pull-refresh animation and resumes JavaScript timers.
            if (refreshLayout != null) {
                refreshLayout.startFinishRefreshingAnim();
            }
            if (webView != null) {
                webView.resumeTimers();
            }
            // Turns image loading back on if something had switched it off, so images appear once
            // the page has finished.
            if (view != null && view.getSettings() != null && !view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
            if (view != null) {
                super.onPageFinished(view, url);
            }
        }

        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Whether to proceed or cancel is left to CertificateUtil2.verifyWebViewCertificate;
            // with a null error the handler is not passed on.
            Logger.printLog(true, TAG, "onReceivedSslError");
            if (error != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, error, mContext);
            }
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // The spinner is hidden on any reported error, but the view switches to the error page
            // only when onErrorCode matches the main URL.
            super.onReceivedError(view, request, error);
            if (error != null && loadingProgress != null && loadingProgress.getVisibility() == View.VISIBLE) {
                loadingProgress.setVisibility(View.GONE);
            }
            onErrorCode(request);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public final void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorReponse) {
            // HTTP error statuses go through the same main-URL check as network errors.
            super.onReceivedHttpError(webView, request, errorReponse);
            onErrorCode(request);
        }

        private void onErrorCode(WebResourceRequest request) {

            // Only errors for exactly the main page URL count; failed images or scripts leave the
            // page shown. The page is blanked before the swap, so the about:blank check in
            // onProgressChanged stops script injection on the dead page.
            if (request != null && request.getUrl() != null) {
                boolean isContanis = TextUtils.equals(UriConstants.getUrlCoolplaySmarthome(), request.getUrl().toString());
                if (isContanis) {
                    if (loadingProgress != null && loadingProgress.getVisibility() == View.VISIBLE) {
                        loadingProgress.setVisibility(View.GONE);
                    }
                    if (refreshLayout != null) {
                        refreshLayout.startFinishRefreshingAnim();
                    }
                    if (webView != null) {
                        webView.loadUrl("about:blank");
                    }
                    resetContainerView(-1);
                }
            } else {
                Logger.printError(true, TAG, "onErrorCode the request or url is null");
            }
        }
    }

    /**
     * Injects the page scripts as loading progresses and treats 80 % as loaded for the spinner and
     * the watchdog.
     */
    final class ProgressChromeClient extends WebChromeClient {
        @Override
        public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            // Blank pages are skipped, so the blank page loaded after an error, a timeout or
            // teardown gets no scripts and does not cancel the watchdog.
            if (view == null || "about:blank".equals(view.getUrl())) {
                Logger.printError(true, TAG, "onProgressChanged the view is null");
                return;
            }
            super.onProgressChanged(view, newProgress);
            // The scripts are re-run on every progress tick; at that point webView is non-null, so
            // lazyLoad has already built them.
            view.loadUrl(clickIndexScript.toString());
            view.loadUrl(browsingScript.toString());
            view.loadUrl(deleteItemScript.toString());
            view.loadUrl(refreshScript.toString());
            // Reaching 80 before the 12 s watchdog fires hides the spinner and cancels the
            // watchdog, so the error view never appears for that load.
            if (80 <= newProgress) {
                Logger.printLog(true, TAG, "  mLoadProgress =", newProgress);
                if (loadingProgress != null && loadingProgress.getVisibility() == View.VISIBLE) {
                    loadingProgress.setVisibility(View.GONE);
                }
                if (delayHandler != null && delayHandler.hasMessages(MSG_INITREQUEST_WATCHDOG_TIMEOUT)) {
                    delayHandler.removeMessages(MSG_INITREQUEST_WATCHDOG_TIMEOUT);
                }
                if (webView != null) {
                    webView.resumeTimers();
                }
            }
        }
    }

    /**
     * Static nested class that receives the fragment as a handleMessage argument, so queued
     * messages act on it only through that parameter.
     */
    static final class DelayHandler extends DispatchGuardHandler<ProductInfoFragment> {
        DelayHandler(ProductInfoFragment productInfoFragment) {
            super(productInfoFragment);
        }

        @Override
        public final void handleMessage(ProductInfoFragment object, Message msg) {
            // A null fragment or message is logged and ignored.
            if (object == null || msg == null) {
                Logger.printError(true, TAG, "DelaytHandler handleMessage the object or msg is null");
                return;
            }
            switch (msg.what) {
                case MSG_DETAIL_OPERATOR_SUCEESS:
                    break;
                // Sent by DelayRunnable 8 s after a pull-refresh; ends the animation if the page's
                // finish callback has not already done so.
                case MSG_DETAIL_OPERATOR_REFRESH:
                    if (object.refreshLayout != null) {
                        object.refreshLayout.startFinishRefreshingAnim();
                    }
                    if (object.webView != null) {
                        object.webView.resumeTimers();
                    }
                    break;
                case MSG_DETAIL_OPERATOR_FAILED:
                    // Restores the WebView and reloads through resetContainerView.
                    object.resetContainerView(0);
                    break;
                // All four views must exist. The page is blanked and the no-network view is
                // appended without an index, unlike in resetContainerView. isNetworkErrorShown is
                // set so that network recovery can restore the page.
                case MSG_INITREQUEST_WATCHDOG_TIMEOUT:
                    Logger.printError(true, TAG, "init time out");
                    if (object.refreshLayout != null && object.noNetworkView != null && object.webView != null && object.loadingProgress != null) {
                        object.webView.loadUrl("about:blank");
                        object.refreshLayout.removeView(object.webView);
                        object.refreshLayout.removeView(object.noNetworkView);
                        object.refreshLayout.addView(object.noNetworkView);
                        object.isNetworkErrorShown = true;
                        object.loadingProgress.setVisibility(View.GONE);
                    }
                    break;
                // Fallback load. Clearing isWebViewFirstLoad makes a later login success from
                // lazyLoad's listener return without a second load.
                case MSG_PROGRESSCHANGED:
                    if (object.webView != null) {
                        object.isWebViewFirstLoad = false;
                        String urlCoolplaySmarthome = UriConstants.getUrlCoolplaySmarthome();
                        object.webView.loadUrl(urlCoolplaySmarthome);
                    }
                    break;
                case MSG_ERRORCODE:
                    if (object.webView != null) {
                        object.webView.reload();
                    }
                    break;
                // A cached login state other than 1 forces a login; state 1 requests the page
                // through the terms handshake.
                case MSG_DETAIL_OPERATOR_COOLPLAY:
                    if (object.cachedLoginState != 1) {
                        HmsLoginFacade.HmsLoginActions.forceLogin();
                    } else {
                        object.requestWebUrl();
                    }
                    break;
                case MSG_DETAIL_OPERATOR_VMALL_NOTICE:
                    // 协议不同意走此流程
                    Intent intent = new Intent();
                    // Its result comes back to onActivityResult with request code 3777.
                    intent.setClassName(object.mContext, VmallNoticeActivity.class.getName());
                    object.startActivityForResult(intent, 3777);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 线程请求相关class
     */
    static final class DelayRunnable implements Runnable {
        /**
         * Runs on the ThreadUtils executor. The SoftReference keeps a pending task from holding
         * the fragment alive.
         */
        private int messageId;

        private SoftReference<ProductInfoFragment> softReference;

        DelayRunnable(ProductInfoFragment productInfoFragment) {
            softReference = new SoftReference<>(productInfoFragment);
            // Always the refresh message, so the handler only ends the refresh animation and
            // resumes timers.
            messageId = MSG_DETAIL_OPERATOR_REFRESH;
        }

        @Override
        public final void run() {
            if (softReference == null) {
                Logger.printError(true, TAG, "delayRunnable the ref is null");
                return;
            }
            ProductInfoFragment productInfoFragment = softReference.get();
            if (productInfoFragment == null) {
                Logger.printError(true, TAG, "delayRunnable the mCoolPlayFragment is null");
                return;
            }
            // Takes a Message from the pool and queues it on delayHandler from this worker thread,
            // 8000 ms ahead.
            Message message = Message.obtain();
            message.what = messageId;
            if (productInfoFragment.delayHandler != null) {
                productInfoFragment.delayHandler.sendMessageDelayed(message, NETWORK_TIMEOUT);
            }
        }
    }

    /**
     * Exposed to page JavaScript as window.coolplayObject. Its methods run on a WebView background
     * thread, so each posts its work to the activity's UI thread.
     */
    public final class CoolplayJsBridge {
        @SuppressLint("SetJavaScriptEnabled")
        @JavascriptInterface
        public final void jsSetClickIndex(final int index) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    Logger.printLog(true, TAG, " clickIndex =", index);

                    // Stored on the UI thread, the same thread on which onActivityResult later
                    // reads it for setBrowsing.
                    clickIndex = index;
                }
            });
        }

        @SuppressLint("SetJavaScriptEnabled")
        @JavascriptInterface
        public final void jsSetLogInfo(final int browseVolume, final String browseVolumeOld) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                }
            });
        }
    }

}
