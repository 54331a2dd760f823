/*
 * Shows a public-survey web page inside a pull-to-refresh layout, and swaps it for a no-network
 * view when loading fails or times out. onCreateView inflates the views and sets viewCreated.
 * lazyLoad then creates timeoutHandler, builds the layout and calls initWebView, which configures
 * the WebView, starts a login sync that loads the page, and builds the injected scripts. WebClient
 * and ChromeClient re-inject those scripts on page start, on progress and on finish. The scripts
 * reroute page buttons to JsBridge, which posts WebView work back through timeoutHandler. Delayed
 * handler messages drive the 12 s init timeout, the 4.5 s first-load fallback and the 4 s refresh
 * timeout, and onDestroy stops their dispatch first.
 */
package com.huawei.smarthome.vmall.fragment;

import android.app.Activity;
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
import com.huawei.hilinkcomp.common.lib.utils.CertificateUtil;
import cafebabe.AppContextHolder;
import cafebabe.CloudConfig;
import cafebabe.DebugUtil;
import cafebabe.DispatchGuardHandler;
import cafebabe.EventBus;
import cafebabe.GdprManager;
import cafebabe.HmsLoginFacade;
import cafebabe.LoginLoginCallback;
import cafebabe.LoginWebManager;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.RequestCallback;
import cafebabe.ScreenLayoutUtils;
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
import com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess;
import com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.lang.ref.SoftReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公测调查的fragment
 *
 */
public class PublicSurveyFragment extends LazyFragment implements View.OnClickListener {
    /**
     * 加载进度达到此百分比即视为加载完成
     */
    private static final int FINISH_LOAD_PROGRESS = 80;

    static final String TAG = PublicSurveyFragment.class.getSimpleName();

    /**
     * Holds 300 * 1000 = 300000 ms, which is 300 seconds. reloadWebView compares the wall-clock
     * time since lastLoadTime against it: a page last loaded 200 s ago is reloaded directly, while
     * one loaded 320 s ago gets a login sync before loading.
     */
    private static final long THREE_MINUTES = 300 * 1000L;

    /**
     * Last login state read from DataBaseApi. The value 1 counts as logged in for the applogin
     * interception, and the event listener only copies 1, -7 or -6 into it.
     */
    int loginState;

    private ChromeClient chromeClient;

    private WebClient webClient;

    /**
     * 隐藏用的js
     */
    private StringBuilder hideBreadcrumbScript;

    /**
     * Set in onCreate to the App instance rather than the hosting activity, so resources, toasts
     * and intents started from it use the application context.
     */
    private Context mContext;

    /**
     * 根布局view
     */
    private View mView;

    /**
     * Created in initWebView and set to null in onDestroy. Most callbacks check it for null
     * because they can run before creation or after destruction.
     */
    ImmersiveWebview webView;

    /**
     * 是否正在显示"无网络连接"的界面
     */
    private boolean showingNoNetwork = false;

    /**
     * 展示无网络连接的view
     */
    private View noNetworkView;

    /**
     * 首次加载使用的进度条
     */
    private ProgressBar progressBar;

    /**
     * 记录上次刷新或者加载网页的时间
     */
    private long lastLoadTime = 0;

    /**
     * 网络监听回调
     */
    private NetworkStateCallback networkCallback;

    /**
     * 定义webView第一次显示的标志
     */
    boolean isFirstLoad = true;

    /**
     * 刷新列表
     */
    private HwSwipeRefreshLayout refreshLayout;

    /**
     * Registered in lazyLoad for the two actions it handles and unregistered in onDestroy. Any
     * other action is only logged.
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.mAction;
            if (action == null) {
                Logger.printError(true, PublicSurveyFragment.TAG, "eventBusCall the action is null");
                return;
            }
            // 处理账号退出登入
            boolean hmsLoginChange = "hw_account_state_changed".equals(action);
            if (hmsLoginChange) {
                Logger.printLog(true, PublicSurveyFragment.TAG, "eventBusCall HW_ACCOUNT_STATE_CHANGED");
                // Replaces whatever listener the shared LoginWebManager held, including this
                // fragment's first-load loginListener. The sign dialog callback then drives the
                // login sync that reports to this new listener.
                LoginWebManager loginManager = LoginWebManager.getInstance();
                loginManager.loginListener = new RequestCallback() {
                    @Override
                    public void onRequestSuccess(int statusCode, Object resObj) {
                        // Each branch only copies a changed state; a state other than 1, -7 or -6
                        // leaves loginState as it was. Example: stored 1 and database -7 gives
                        // loginState -7, while database 0 keeps 1.
                        int hmsLoginState = DataBaseApi.getHmsLoginState();
                        boolean isChanged = loginState != hmsLoginState;
                        if (1 == hmsLoginState && isChanged) {
                            loginState = hmsLoginState;
                        } else if (-7 == hmsLoginState && isChanged) {
                            loginState = hmsLoginState;
                        } else if (-6 == hmsLoginState && isChanged) {
                            loginState = hmsLoginState;
                        }
                        // Drops a queued MSG_FINISH_LOGIN_LOAD so it can't later call
                        // resetContainerView(0) and reload the page a second time.
                        if (timeoutHandler != null
                                && timeoutHandler.hasMessages(TimeoutHandler.MSG_FINISH_LOGIN_LOAD)) {
                            timeoutHandler.removeMessages(TimeoutHandler.MSG_FINISH_LOGIN_LOAD);
                        }
                    }

                    @Override
                    public void onRequestFailure(int statusCode, Object resObj) {
                        Logger.printLog(true, PublicSurveyFragment.TAG,
                                "syncLoginState   onRequestFailure  statusCode =", statusCode);
                    }
                };
                GdprManager.getInstance().showSignDialog("terms_vmall", new LoginLoginCallback(loginManager));
            } else if ("calogin_state_changed".equals(action)) {
                // 处理云账号登入退出
                Logger.printLog(true, PublicSurveyFragment.TAG, "eventBusCall CAS_LOGIN_STATE_CHANGED");
                if (webView == null) {
                    return;
                }
                // A cloud-account change reloads the survey URL directly, with no login sync in
                // between.
                String url = UriConstants.getUrlCoolplayPublicSurvey();
                webView.loadUrl(url);
            } else {
                Logger.printLog(true, PublicSurveyFragment.TAG, "no support action ", action);
            }
        }
    };

    /**
     * Number of entries in the last successful openTestList response. onJsGetRecommend calls the
     * page's getList when it is above zero and getRecommend otherwise.
     */
    private int openTestCount;

    /**
     * 显示第一个div
     */
    private StringBuilder showDivScript;

    /**
     * 公测中
     */
    private StringBuilder publicGoingScript;

    /**
     * 公测结束
     */
    private StringBuilder publicPastScript;

    /**
     * 删除元素
     */
    private StringBuilder deleteUlScript;

    /**
     * 页面布局是否已经完成
     */
    private boolean viewCreated = false;

    /**
     * Runs on a worker thread through ThreadUtils and only posts a delayed MSG_REFRESH_TIMEOUT,
     * which ends the refresh animation even if the page never finishes. The soft reference keeps a
     * pending task from holding on to the fragment.
     */
    private static class RefreshTimeoutTask implements Runnable {
        private SoftReference<PublicSurveyFragment> fragmentRef;

        private int mMessageId;

        RefreshTimeoutTask(PublicSurveyFragment publicSurvey) {
            this.fragmentRef = new SoftReference<>(publicSurvey);
            this.mMessageId = PublicSurveyFragment.TimeoutHandler.MSG_REFRESH_TIMEOUT;
        }

        @Override
        public void run() {
            if (fragmentRef == null) {
                Logger.printError(true, PublicSurveyFragment.TAG, "delayRunnable the ref is null");
                return;
            }
            PublicSurveyFragment publicSurvey = fragmentRef.get();
            if (publicSurvey == null) {
                Logger.printError(true, PublicSurveyFragment.TAG, "delayRunnable the coolplayfragment is null");
                return;
            }
            // Message.obtain reuses a pooled message. It is delivered 4000 ms later to the
            // handler, which must still exist on the fragment at the moment of sending.
            Message delayMsg = Message.obtain();
            delayMsg.what = this.mMessageId;
            final long delayMillis = 4000L;
            if (publicSurvey.timeoutHandler != null) {
                publicSurvey.timeoutHandler.sendMessageDelayed(delayMsg, delayMillis);
            }
        }
    }

    /**
     * Registered in lazyLoad and unregistered in onDestroy. Only capability changes act;
     * onAvailable and onLost just defer to the base class.
     */
    final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            if (networkCapabilities == null) {
                return;
            }
            // Each capability change that reports a validated network swaps the web view back in
            // and reloads it. That work is posted to the UI thread because connectivity callbacks
            // do not arrive on it.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            resetContainerView(0);
                        }
                    });
                }
            }
        }
    }

    /**
     * JsBridge
     *
     */
    public final class JsBridge {
        /**
         * Called by the onclick handler that publicGoingScript installs on the publicGoing
         * element. It makes the first div visible again.
         */
        @JavascriptInterface
        public void onJsBottomSurver() {
            // 底部调查表
            timeoutHandler.post(new Runnable() {

                @Override
                public void run() {
                    webView.loadUrl(showDivScript.toString());
                }
            });
            final int TEST_TIMEOUT = 50;
            timeoutHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, TEST_TIMEOUT);
        }

        /**
         * Called by the onclick handler that publicPastScript installs on publicPast. It re-runs
         * the breadcrumb script, which hides the breadcrumb and the first div.
         */
        @JavascriptInterface
        public void onJsTopSurver() {
            // 顶部调查表
            timeoutHandler.post(new Runnable() {

                @Override
                public void run() {
                    webView.loadUrl(hideBreadcrumbScript.toString());
                }
            });
            final int TEST_TIMEOUT = 100;
            timeoutHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, TEST_TIMEOUT);
        }

        /**
         * Called at the end of the page's deleteUlTag function, after the old list items are
         * removed. openTestCount then decides which page function refills the list.
         */
        @JavascriptInterface
        public void onJsGetRecommend() {
            // 推荐
            timeoutHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (openTestCount > 0) {
                        webView.loadUrl("javascript:ecWap.publicTest.getList();");
                    } else {
                        webView.loadUrl("javascript:ecWap.publicTest.getRecommend();");
                    }
                }
            });
        }
    }

    final class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            if (view == null) {
                return;
            }
            super.onProgressChanged(view, progress);
            WebSettings webSettings = view.getSettings();
            webSettings.setAllowContentAccess(false);
            webSettings.setAllowFileAccess(false);
            webSettings.setGeolocationEnabled(false);
            view.loadUrl(hideBreadcrumbScript.toString());
            view.loadUrl(publicGoingScript.toString());
            view.loadUrl(publicPastScript.toString());
            // In the wide landscape layout, the page body background is forced to white.
            if (ScreenLayoutUtils.isMateXLandscape(mContext)) {
                view.loadUrl("javascript:(function(){document.body.style.backgroundColor=\"#ffffff\";})()");
            }

            // 首次打开加载进度条的消失，12s没加载完成就显示无网络连接界面
            if (FINISH_LOAD_PROGRESS <= progress) {
                Logger.printLog(true, PublicSurveyFragment.TAG, "  mLoadProgress =", progress);
                if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
                // 移除初始化超时显示无网络连接的消息
                if (timeoutHandler != null && timeoutHandler.hasMessages(TimeoutHandler.MSG_INIT_TIMEOUT)) {
                    timeoutHandler.removeMessages(TimeoutHandler.MSG_INIT_TIMEOUT);
                }
                if (webView != null) {
                    // 无论是否暂停过，都恢复webview的timer
                    webView.resumeTimers();
                }
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }
    }

    final class WebClient extends WebViewClient {
        /**
         * Time of the last detail-page opening, used as a 1000 ms debounce.
         */
        private long lastClickTime = 0;

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // A null request or URL becomes an empty string, which passes the null check in the
            // String overload and goes through its other checks.
            String url = "";
            if (request != null && request.getUrl() != null) {
                 url = request.getUrl().toString();
            }
            return shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true keeps the WebView from loading the URL, and false lets it load in
            // place. The checks run in order, and the first match decides.
            if (url == null) {
                Logger.printError(true, PublicSurveyFragment.TAG, "shouldOverrideUrlLoading the url is null");
                return true;
            }
            // A connected type of -1 is treated as offline, so the navigation is blocked with a
            // toast.
            if (-1 == NetworkUtil.getConnectedType()) {
                ToastUtil.showShortToast(mContext, getString(R.string.msg_no_network));
                return true;
            }
            String ailifeUrl = DomainConfig.getInstance().getProperty("domain_ailife_vmall");
            // Exact matches of the three configured domain URLs, or the two root domains with a
            // trailing slash, are swallowed, so the page can't navigate to the site root.
            if (DomainConfig.getInstance().getProperty("domain_ailife_murl_vmall").equals(url)
                    || ailifeUrl.equals(url) || DomainConfig.getInstance().getProperty(
                            "domain_ailife_vmall_redirect_url").equals(url)) {
                return true;
            }
            String cloudMurlUrl =
                    new StringBuilder().append(DomainConfig.getInstance().getProperty(
                            "domain_ailife_murl_vmall")).append("/").toString();
            String cloudAilifeUrl =
                    new StringBuilder().append(DomainConfig.getInstance().getProperty(
                            "domain_ailife_vmall")).append("/").toString();
            if (cloudMurlUrl.equals(url) || cloudAilifeUrl.equals(url)) {
                return true;
            }
            // Re-read on each navigation, so the applogin check below uses the current database
            // state.
            loginState = DataBaseApi.getHmsLoginState();
            // 登入拦截，进行登入
            if (url.contains("/account/applogin")) {
                // The applogin URL is always consumed; a forced login starts only when the state
                // is not 1. A logout URL, by contrast, loads in place.
                if (1 != loginState) {
                    HmsLoginFacade.HmsLoginActions.forceLogin();
                }
                return true;
                // 登出拦截
            } else if (url.contains("/account/logout")) {
                return false;
            }
            // 通过反射调用fuzzyData
            try {
                // Resolves a class by reflection and calls its static fuzzyData with the URL. A
                // failure propagates unchecked: an invocation error's cause is thrown when
                // present, otherwise the error itself.
                Object[] args = {url};
                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            // These two survey URLs load inside this WebView instead of opening a detail page.
            if (TextUtils.equals(url, UriConstants.getUrlCoolplayPublicSurveyAsale())
                    || TextUtils.equals(url, UriConstants.getUrlCoolplayPublicSurveyTest2())) {
                return false;
            }
            if (view == null) {
                return false;
            }
            WebView.HitTestResult result = view.getHitTestResult();
            if (null == result) {
                return false;
            }
            int type = result.getType();
            // If the last touch did not land on a recognised hit target, the navigation loads in
            // place rather than opening a new screen.
            if (WebView.HitTestResult.UNKNOWN_TYPE == type) {
                return false;
            }
            long time = SystemClock.elapsedRealtime();
            // Example: an opening at 5000 ms, then a tap at 5600 ms, gives a gap of 600, which is
            // below 1000, so the tap is swallowed. lastClickTime stays 5000, so a tap at 6100
            // opens.
            if (1000 > (time - lastClickTime)) {
                Logger.printLog(true, PublicSurveyFragment.TAG, "startSingleVmallDetail--click less than 1 second");
                return true;
            }
            lastClickTime = time;
            Intent intent = new Intent();
            // When isMultipleProcessOpened is true the Single-named activity is chosen, otherwise
            // the Multiple-named one. Request code 1001 is the one onActivityResult refreshes on.
            if (ActivityStackManager.getInstance().isMultipleProcessOpened(mContext)) {
                intent.setClass(mContext, VmallDetailActivitySingleProcess.class);
            } else {
                intent.setClass(mContext, VmallDetailActivityMultipleProcess.class);
            }
            intent.putExtra("extra_vmall_url", url);
            startActivityForResult(intent, 1001);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (view == null) {
                return;
            }
            // Same injection as in onProgressChanged, so the click handlers are attached as early
            // as the page allows.
            super.onPageStarted(view, url, favicon);
            WebSettings webSettings = view.getSettings();
            webSettings.setAllowContentAccess(false);
            webSettings.setAllowFileAccess(false);
            webSettings.setGeolocationEnabled(false);
            view.loadUrl(hideBreadcrumbScript.toString());
            view.loadUrl(publicGoingScript.toString());
            view.loadUrl(publicPastScript.toString());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (view == null) {
                return;
            }
            // Ends a pull-to-refresh begun in onRefreshStart; the 4 s refresh timeout does the
            // same if this never runs.
            if (null != refreshLayout) {
                refreshLayout.startFinishRefreshingAnim();
            }
            if (webView != null) {
                webView.resumeTimers();
            }
            WebSettings webSettings = view.getSettings();
            webSettings.setAllowContentAccess(false);
            webSettings.setAllowFileAccess(false);
            webSettings.setGeolocationEnabled(false);
            if ((!webSettings.getLoadsImagesAutomatically())) {
                webSettings.setLoadsImagesAutomatically(true);
            }
            view.loadUrl(hideBreadcrumbScript.toString());
            view.loadUrl(publicGoingScript.toString());
            view.loadUrl(publicPastScript.toString());
            // Defines the global deleteUlTag function without calling it. refreshOpenTestList
            // invokes it later, so a list refresh depends on a page having finished loading first.
            view.loadUrl(deleteUlScript.toString());

            if (ScreenLayoutUtils.isMateXLandscape(mContext)) {
                view.loadUrl("javascript:(function(){document.body.style.backgroundColor=\"#ffffff\";})()");
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.printLog(true, PublicSurveyFragment.TAG, "onReceivedSslError");
            if (error != null) {
                // Whether the load proceeds is left to CertificateUtil. When error is null,
                // nothing is called on the handler.
                CertificateUtil.verifyWebViewCertificate(handler, error, mContext);
            }
        }

        // M及以上系统，当网络超时，或者主机错误时候会回调
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Any resource error hides the first-load progress bar. The switch to the no-network
            // view happens only when the failing URL is exactly the survey page, so subresource
            // errors leave the page shown.
            super.onReceivedError(view, request, error);
            if (error == null) {
                return;
            }
            if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
            // 判断url
            if (request == null || request.getUrl() == null
                    || !TextUtils.equals(UriConstants.getUrlCoolplayPublicSurvey(), request.getUrl().toString())) {
                return;
            }
            if (null != progressBar && progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
            if (null != refreshLayout) {
                refreshLayout.startFinishRefreshingAnim();
            }
            if (null != webView) {
                // The blank page clears the failed content before resetContainerView(-1) detaches
                // the WebView and attaches the no-network view.
                webView.loadUrl("about:blank");
            }
            // 切换无网络连接显示界面
            resetContainerView(-1);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // Same handling as onReceivedError, but for HTTP error responses to the main survey
            // URL.
            super.onReceivedHttpError(view, request, errorResponse);
            if (null == errorResponse) {
                return;
            }
            // 确认是公测调查的网页错误
            if (null == request || null == request.getUrl()
                    || !TextUtils.equals(UriConstants.getUrlCoolplayPublicSurvey(), request.getUrl().toString())) {
                return;
            }
            if (null != progressBar && progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
            if (null != refreshLayout) {
                refreshLayout.startFinishRefreshingAnim();
            }
            if (null != webView) {
                webView.loadUrl("about:blank");
            }
            // 切换无网络连接显示界面
            resetContainerView(-1);
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * handler
     *
     */
    static final class TimeoutHandler extends DispatchGuardHandler<PublicSurveyFragment> {
        static final int MSG_FINISH_NORMAL_LOAD = 1;

        static final int MSG_REFRESH_TIMEOUT = 2;

        static final int MSG_FINISH_LOGIN_LOAD = 3;

        static final int MSG_RELOAD_COOLPLAY_WEB_VIEW = 13;

        static final int MSG_INIT_TIMEOUT = 15;

        static final int MSG_FIRST_TIME_LOAD_COOLPLAY_WEB_VIEW = 16;

        private TimeoutHandler(PublicSurveyFragment publicSurvey) {
            super(publicSurvey);
        }

        @Override
        public void handleMessage(PublicSurveyFragment publicSurvey, Message msg) {
            if (publicSurvey == null || msg == null) {
                return;
            }

            switch (msg.what) {
                // Swaps the web view back in and reloads it. The login-state listener removes this
                // message when the sync succeeds.
                case MSG_FINISH_LOGIN_LOAD:
                    publicSurvey.resetContainerView(0);
                    break;
                case MSG_REFRESH_TIMEOUT:
                    Logger.printError(true, PublicSurveyFragment.TAG, "Refresh timeout!");
                    if (null != publicSurvey.refreshLayout) {
                        publicSurvey.refreshLayout.startFinishRefreshingAnim();
                    }
                    if (publicSurvey.webView != null) {
                        // 无论是否暂停过，都恢复webview的timer
                        publicSurvey.webView.resumeTimers();
                    }
                    break;
                // Sent 12 s after lazyLoad and cancelled once progress reaches 80. It shows the
                // no-network view by editing the layout directly, not through resetContainerView,
                // so no reload is started.
                case MSG_INIT_TIMEOUT:
                    Logger.printError(true, PublicSurveyFragment.TAG, "init time out");
                    if (publicSurvey.refreshLayout != null && publicSurvey.noNetworkView != null
                            && publicSurvey.webView != null) {
                        publicSurvey.webView.loadUrl("about:blank");
                        publicSurvey.refreshLayout.removeView(publicSurvey.webView);
                        publicSurvey.refreshLayout.removeView(publicSurvey.noNetworkView);
                        publicSurvey.refreshLayout.addView(publicSurvey.noNetworkView);
                        publicSurvey.showingNoNetwork = true;
                        if (publicSurvey.progressBar != null) {
                            publicSurvey.progressBar.setVisibility(View.GONE);
                        }
                    }
                    break;
                case MSG_RELOAD_COOLPLAY_WEB_VIEW:
                    if (publicSurvey.webView != null) {
                        publicSurvey.webView.reload();
                    }
                    break;
                // The 4.5 s fallback for when the login sync has not loaded the page yet. Clearing
                // isFirstLoad stops loginListener from loading it again later.
                case MSG_FIRST_TIME_LOAD_COOLPLAY_WEB_VIEW:
                    if (publicSurvey.webView != null) {
                        publicSurvey.isFirstLoad = false;
                        publicSurvey.webView.loadUrl(UriConstants.getUrlCoolplayPublicSurvey());
                    }
                    break;
                case MSG_FINISH_NORMAL_LOAD:
                    Logger.printError(true, PublicSurveyFragment.TAG, "Progress -timeout!");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Login sync result for the first page load. Whichever of this success and the 4.5 s fallback
     * runs first loads the survey page, and the other sees isFirstLoad false. Example: success at
     * 2 s loads the page and removes the pending fallback.
     */
    private RequestCallback loginListener = new RequestCallback() {
        @Override
        public void onRequestSuccess(int statusCode, Object resObj) {
            Logger.printLog(true, PublicSurveyFragment.TAG, "syncLoginState  onRequestSuccess  statusCode = ",
                    statusCode, "  isWebViewFirstLoad =", isFirstLoad);
            if (isFirstLoad) {
                isFirstLoad = false;
                timeoutHandler.removeMessages(TimeoutHandler.MSG_FIRST_TIME_LOAD_COOLPLAY_WEB_VIEW);
                if (webView != null) {
                    webView.loadUrl(UriConstants.getUrlCoolplayPublicSurvey());
                }
            }
        }

        @Override
        public void onRequestFailure(int statusCode, Object resObj) {
            Logger.printLog(true, PublicSurveyFragment.TAG, "syncLoginState  onRequestFailure  statusCode = ",
                    statusCode);
        }
    };

    /**
     * Created in lazyLoad, so it is null before that. JsBridge and loginListener use it without a
     * null check.
     */
    DispatchGuardHandler<? extends PublicSurveyFragment> timeoutHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 公测调查功能未使能时直接释放
        if (!CustCommUtil.isFeatureEnabled("survey")) {
            onDestroy();
        }
        mContext = App.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (inflater == null) {
            return null;
        }
        // Inflated with no parent, so the root's layout attributes are not applied from a
        // container.
        mView = inflater.inflate(R.layout.fragment_public_survey, null);
        // 无网络连接的界面
        noNetworkView = inflater.inflate(R.layout.no_network_vmall, null);
        // Must be set before lazyLoad, which returns early while it is false.
        this.viewCreated = true;
        // 判断页面是否显示，显示时直接加载
        if (this.getUserVisibleHint()) {
            lazyLoad();
        }
        // 点击状态栏时滚动到顶部
        mScrollToTopReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    Logger.printError(true, PublicSurveyFragment.TAG, "intent is null");
                    return;
                }
                // A status-bar click broadcast scrolls the page back to the top.
                if (TextUtils.equals("com.huawei.intent.action.CLICK_STATUSBAR", intent.getAction()) && webView != null) {
                    webView.scrollTo(0, 0);
                }
            }
        };
        registerStatusBarClickReceiver();
        return mView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePadding();
    }

    /**
     * Sets the refresh layout's width rather than its padding: 720 dp in the wide landscape
     * layout, match-parent otherwise. It assumes RelativeLayout params.
     */
    private void updatePadding() {
        if (refreshLayout == null) {
            return;
        }
        if (ScreenLayoutUtils.isMateXLandscape(mContext)) {
            ((RelativeLayout.LayoutParams)refreshLayout.getLayoutParams()).width = ScreenLayoutUtils.dipToPx(mContext,
                    720.0f);
        } else {
            ((RelativeLayout.LayoutParams)refreshLayout.getLayoutParams()).width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        refreshLayout.requestLayout();
    }

    // 初始化显示的函数
    @Override
    public final void lazyLoad() {
        // Order matters here: timeoutHandler must exist before initWebView posts to it, and
        // refreshLayout must be found before initWebView adds the WebView to it.
        if (!this.viewCreated) {
            Logger.printError(true, PublicSurveyFragment.TAG, "lazyLoad the hasViewCreated is false");
            return;
        }
        lastLoadTime = System.currentTimeMillis();
        final long initTimeout = 12000L;
        timeoutHandler = new TimeoutHandler(this);
        // Posts the 12000 ms fallback that ChromeClient cancels once progress reaches 80, and that
        // otherwise shows the no-network view.
        timeoutHandler.sendEmptyMessageDelayed(TimeoutHandler.MSG_INIT_TIMEOUT, initTimeout);
        if (mView == null) {
            Logger.printError(true, PublicSurveyFragment.TAG, "initView the mView is null");
        } else {
            refreshLayout = mView.findViewById(R.id.refresh_view);
            refreshLayout.setIsShowText(true);
            refreshLayout.setPullDownText(mContext.getResources().getString(R.string.down_refresh));
            refreshLayout.setCanRefreshText(mContext.getResources().getString(R.string.up_refresh));
            refreshLayout.setRefreshPushText(mContext.getResources().getString(R.string.is_refresh));
            updatePadding();
            progressBar = (ProgressBar)mView.findViewById(R.id.coolplay_loading_progress);
            progressBar.setVisibility(View.VISIBLE);
            // 当没有网络连接的时，展示发现的无网络连接
            RelativeLayout.LayoutParams noNetParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (noNetworkView != null) {
                noNetworkView.setLayoutParams(noNetParams);
                HwButton checkButton = (HwButton)noNetworkView.findViewById(R.id.check_network);
                noNetworkView.setOnClickListener(this);
                checkButton.setOnClickListener(this);
            }
            initWebView();
            refreshLayout.setCallback(new HwSwipeRefreshLayout.Callback() {
                @Override
                public boolean isEnabled() {
                    // 下拉刷新开关接口
                    return needToWait();
                }

                @Override
                public void onScrollUp() {
                    // 列表向上滚动回调
                }

                @Override
                public void onRefreshStart() {
                    // A pull fetches the open-test list and starts the 4 s timeout that ends the
                    // refresh animation if the page doesn't finish.
                    if (webView != null) {
                        refreshOpenTestList();
                        ThreadUtils.execute(new RefreshTimeoutTask(PublicSurveyFragment.this));
                    }
                }

                @Override
                public boolean needToWait() {
                    return true;
                }
            });
        }
        // Registers the account and cloud-login events and the network callback; onDestroy removes
        // both.
        EventBus.register(eventListener, 2, "hw_account_state_changed", "calogin_state_changed");
        networkCallback = new NetworkStateCallback();
        NetworkUtil.registerNetworkCallback(networkCallback);
    }

    private void initWebView() {
        // 如果android系统版本太低，或者webView插件没有启动，会失败
        try {
            // Building a WebView throws AndroidRuntimeException when no WebView package is
            // available. In that case the fragment pops itself and finishes its activity.
            webView = new ImmersiveWebview(mContext, (byte) 0);
        } catch (AndroidRuntimeException androidRuntimeException) {
            Logger.printError(true, PublicSurveyFragment.TAG, "Missing WebView Package");
            getFragmentManager().popBackStack();
            getActivity().finish();
            return;
        }
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = webView.getSettings();
        if (webSettings != null) {
            if (UriConstants.getUrlCoolplayPublicSurvey().startsWith("file://")) {
                webSettings.setJavaScriptEnabled(false);
            } else {
                webSettings.setJavaScriptEnabled(true);
            }
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowContentAccess(false);
            webSettings.setSavePassword(false);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setBlockNetworkImage(false);
            // Removes the legacy interfaces that older WebViews add by default, leaving JsBridge
            // as the only exposed object.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);

            // 可以使用的参数分别是：NORMAL、HIGH、LOW 默认情况下每个WebView的绘画优先级为NORMAL
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setSupportZoom(false);
            webSettings.setUserAgentString("SmartPhone1.1");
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setTextZoom(100);

            // 1024 * 1024 * 32 = 33,554,432 bytes, the application cache limit.
            final int UPDATE_DB_SIZE_32 = 1024 * 1024 * 32;

            webSettings.setAppCacheMaxSize(UPDATE_DB_SIZE_32);
            webSettings.setGeolocationEnabled(false);
        }
        // Remote WebView debugging is turned on only in debug builds.
        if (DebugUtil.isDebug(AppContextHolder.getAppContext())) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        webClient = new WebClient();
        webView.setWebViewClient(webClient);
        chromeClient = new ChromeClient();
        webView.setWebChromeClient(chromeClient);
        // The name must match the window.override_survey_btn_click calls in the scripts below.
        webView.addJavascriptInterface(new JsBridge(), "override_survey_btn_click");
        RelativeLayout.LayoutParams webLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(webLayoutParams);
        // Index 1 is the same child position that resetContainerView and the init timeout use when
        // they swap the WebView and the no-network view.
        refreshLayout.addView(webView, 1);
        // 首次加载web页面加超时处理,避免长期的加载不成功 超时时长4500ms
        final long firstLoadTimeout = 4500L;
        // Fallback that loads the page after 4500 ms if the login sync started just below hasn't
        // done so.
        timeoutHandler.sendEmptyMessageDelayed(TimeoutHandler.MSG_FIRST_TIME_LOAD_COOLPLAY_WEB_VIEW, firstLoadTimeout);
        LoginWebManager loginManager = LoginWebManager.getInstance();
        loginManager.loginListener = loginListener;
        GdprManager.getInstance().showSignDialog("terms_vmall", new LoginLoginCallback(loginManager));
        hideBreadcrumbScript = new StringBuilder("javascript:");
        hideBreadcrumbScript
                .append("(function(){document.getElementById('breadcrumb').style.display=\"none\";"
                        + "document.getElementsByTagName('div')[0].style.display=\"none\";})()");
        showDivScript = new StringBuilder("javascript:");
        showDivScript.append("(function(){document.getElementsByTagName('div')[0].style.display=\"block\";})()");
        publicGoingScript = new StringBuilder("javascript:");
        publicGoingScript.append("(function(){document.getElementById('publicGoing').onclick=function(){"
                + "window.override_survey_btn_click.onJsBottomSurver();return false}})()");
        publicPastScript = new StringBuilder("javascript:");
        publicPastScript.append("(function(){document.getElementById('publicPast').onclick=function(){"
                + "window.override_survey_btn_click.onJsTopSurver();return false}})()");
        deleteUlScript = new StringBuilder("javascript:");
        // Defines deleteUlTag, which removes every ul under the first public-list element and then
        // calls onJsGetRecommend so the app can reload the list.
        deleteUlScript.append("function deleteUlTag(){var element = document.getElementsByClassName('public-list');"
                + "var uls = element[0].querySelectorAll(\"ul\");for (var i=0;i<uls.length;i++)"
                + "{uls[i].parentNode.removeChild(uls[i]);}window.override_survey_btn_click.onJsGetRecommend();}");
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger.printError(true, PublicSurveyFragment.TAG, "onClick the view is null");
            return;
        }
        int viewId = view.getId();

        // With a network present, the WebView is swapped back in and reloaded; without one, only a
        // toast is shown.
        if (viewId == R.id.no_network_click) {
            if (NetworkUtil.isNetworkAvailable(mContext)) {
                resetContainerView(0);
            } else {
                ToastUtil.showSafeToast(mContext,
                        this.getString(R.string.msg_no_network));
            }
            // 跳转到系统无线网络配置界面
        } else if (viewId == R.id.check_network) {
            Intent intent = new Intent("android.settings.WIRELESS_SETTINGS");
            startActivity(intent);
        }
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    /**
     * When the tab is hidden while the no-network view shows and the network is back, the WebView
     * is swapped in and reloaded. When the tab is shown, WebView timers are resumed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!getUserVisibleHint()) {
            Logger.printError(true, PublicSurveyFragment.TAG, "out coolplay tab");
            if (webView != null) {
                Logger.printError(true, PublicSurveyFragment.TAG, "pause timer");
                if (showingNoNetwork) {
                    if (NetworkUtil.isNetworkAvailable(mContext)) {
                        resetContainerView(0);
                    }
                }
            }
        } else {
            Logger.printLog(true, PublicSurveyFragment.TAG, "enter coolplay tab");
            if (null != webView) {
                // 无论是否暂停过，都恢复webview的timer
                webView.resumeTimers();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.printLog(false, PublicSurveyFragment.TAG, "onActivityResult  requestCode =", requestCode);
        // 从详情页返回后刷新列表
        if (1001 == requestCode) {
            if (webView != null) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    refreshLayout.setPadding(ScreenLayoutUtils.dipToPxAppContext(24.0F), 0,
                            ScreenLayoutUtils.dipToPxAppContext(24.0F), 0);
                }
                refreshOpenTestList();
                ThreadUtils.execute(new RefreshTimeoutTask(this));
            }
        }
    }

    /**
     * -1 attaches the no-network view and 0 attaches the WebView and reloads it. Any other value
     * removes both views and adds neither. The method needs refreshLayout, webView and
     * noNetworkView to be set.
     */
    private void resetContainerView(int resumeWithNetData) {
        if (refreshLayout == null || webView == null || noNetworkView == null) {
            Logger.printError(true, PublicSurveyFragment.TAG,
                    "resetContainerView refreshlayout or mWebView mNoNetWorkView is null");
            return;
        }
        refreshLayout.removeView(webView);
        refreshLayout.removeView(noNetworkView);
        // 当前不网络状态
        if (-1 == resumeWithNetData) {
            showingNoNetwork = true;
            refreshLayout.addView(noNetworkView, 1);
        } else if (0 == resumeWithNetData) {
            // 当前是有网络状态
            showingNoNetwork = false;
            refreshLayout.addView(webView, 1);
            reloadWebView();
            if (progressBar != null && progressBar.getVisibility() != View.VISIBLE) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    private void reloadWebView() {
        WebSettings webSettings = webView.getSettings();
        if (webSettings != null) {
            // Offline reloads read from the cache only; otherwise the normal cache policy applies.
            if (-1 == NetworkUtil.getConnectedType()) {
                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
            } else {
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            }
        }
        long nowTime = System.currentTimeMillis();
        // Example: lastLoadTime 0 and now 400000 gives 400000 ≥ 300000, so a login sync runs first
        // and the page loads on its success. A gap of 10000 loads at once. lastLoadTime is updated
        // in both cases.
        if (THREE_MINUTES <= (nowTime - lastLoadTime)) {
            LoginWebManager loginManager = LoginWebManager.getInstance();
            // Replaces the shared login listener; a sync failure leaves the page unloaded.
            loginManager.loginListener = new RequestCallback() {
                @Override
                public void onRequestSuccess(int statusCode, Object resObj) {
                    if (webView != null) {
                        webView.loadUrl(UriConstants.getUrlCoolplayPublicSurvey());
                    }
                }

                @Override
                public void onRequestFailure(int statusCode, Object resObj) {

                }
            };
            GdprManager.getInstance().showSignDialog("terms_vmall", new LoginLoginCallback(loginManager));
        } else {
            String url = UriConstants.getUrlCoolplayPublicSurvey();
            webView.loadUrl(url);
        }
        lastLoadTime = nowTime;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Dispatch is stopped first so delayed messages cannot reach a destroyed WebView. The network
     * callback is unregistered whenever one was registered. destroy() comes last, and nulling webView
     * makes later null checks skip.
     */
    @Override
    public void onDestroy() {
        if (null != timeoutHandler) {
            timeoutHandler.dispatchEnabled = false;
        }
        if (networkCallback != null) {
            NetworkUtil.unNegisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        if (webView != null) {
            chromeClient = null;
            webClient = null;
            webView.stopLoading();
            webView.loadUrl("about:blank");
            webView.clearSslPreferences();
            webView.clearMatches();
            webView.clearHistory();
            webView.clearCache(false);
            webView.clearView();
            webView.freeMemory();
            webView.setVisibility(View.INVISIBLE);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(false);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        // Runs even if lazyLoad never ran, and the nulled listener ends the fragment's link to the
        // event bus.
        EventBus.unregisterAll(eventListener);
        eventListener = null;
        unregisterStatusBarClickReceiver();
        super.onDestroy();
    }

    final void refreshOpenTestList() {
        // The current time in ms is appended to the API URL, so each request URL is distinct.
        CloudConfig.getInstance().requestUrl(UriConstants.getUrlQueryOpenTestInfolistApi() + System.currentTimeMillis(),
                new RequestCallback() {
            @Override
            public void onRequestFailure(int errorCode, Object resObj) {
            }

            @Override
            public void onRequestSuccess(int arg1, Object resObj) {
                // 解析返回数据，记录公测数量并刷新页面
                if (resObj == null) {
                    Logger.printError(true, PublicSurveyFragment.TAG, "refreshDataFromCallJS the respnse is null");
                    return;
                }
                String resStr = resObj.toString();
                if (TextUtils.isEmpty(resStr)) {
                    Logger.printError(true, PublicSurveyFragment.TAG, "refreshDataFromCallJS the resStr is empty");
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(resStr);
                    boolean success = obj.getBoolean("success");
                    // Only a response with success true updates openTestCount and calls
                    // deleteUlTag, which in turn calls onJsGetRecommend. A missing key raises
                    // JSONException, which is only logged, and failures are ignored.
                    if (success) {
                        JSONArray openTestList = obj.getJSONArray("openTestList");
                        openTestCount = openTestList.length();
                        if (webView != null) {
                            webView.loadUrl("javascript:deleteUlTag();");
                        }
                    }
                } catch (StringIndexOutOfBoundsException ex) {
                    Logger.error(PublicSurveyFragment.TAG, "StringIndexOutOfBoundsException");
                } catch (JSONException e) {
                    Logger.error(PublicSurveyFragment.TAG, "JSONException e");
                }
            }
        });
    }
}
