/*
 * Keeps one hidden WebView that carries the app's CAS login state over to the web shop pages.
 * Result callbacks post message 13 or 14 to loginHandler, which loads either a CAS login URL from
 * buildCasLoginUrl or the default logout URL. LoginWebViewClient then watches that WebView. A
 * redirect to the default CAS login URL or to the forum URL is reported to loginListener, to
 * mHandler as message 12 and on EventBus. Finished pages get an auto-login script, and cart
 * requests are probed so that message 11 can be sent. The handler and the client share webView,
 * logoutPending and lastAccountName.
 */
package cafebabe;

import android.content.Context;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.huawei.app.login.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class LoginWebManager {

    static final String TAG = LoginWebManager.class.getSimpleName();

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built manager.
     */
    private static volatile LoginWebManager instance = null;

    private static final Object LOCK_OBJECT = new Object();

    /**
     * Time in ms of the last isRapidClick call, whether or not that call counted as rapid.
     */
    private long lastClickTime = 0;

    /**
     * Window in ms within which another finish of the remote-login page is ignored.
     */
    private static final long MAX_REMOTE_LOGIN_PERIOD = 1000L;

    /**
     * Time in ms when the remote-login page last passed the window check in onPageFinished.
     */
    private long lastRemoteLoginTime = 0;

    /**
     * Stays null when WebView creation fails in the constructor; each load checks for null first.
     */
    WebView webView;

    /**
     * Set from outside and may be null; it receives message 12 after a login sync succeeds and
     * message 11 after a cart probe answers 200.
     */
    public Handler mHandler;

    /**
     * Receives onRequestSuccess(0, "") when the WebView reaches the login-success URL.
     */
    public RequestCallback loginListener;

    /**
     * Set when a logout starts in a process whose name contains the checked substring, and cleared
     * by the next login start. While set, it blocks a repeat logout there and the auto-login
     * script in onPageFinished.
     */
    boolean logoutPending = false;

    /**
     * Last synced account, used only by the path below API 22. An empty name means logged out, and
     * an unchanged name skips a repeat login or logout.
     */
    String lastAccountName = "";

    /**
     * Receives messages 13 and 14 from the result callbacks; this manager is passed to
     * WeakRefHandler, whose handleMessage hands it back as the first argument.
     */
    LoginHandler loginHandler = new LoginHandler(this);

    private LoginWebViewClient webViewClient;

    final static class LoginHandler extends WeakRefHandler {
        LoginHandler(LoginWebManager loginWebManager) {
            super(loginWebManager);
        }

        @Override
        public void handleMessage(Object mWeakReference, final Message msg) {
            final LoginWebManager loginWebManager = (LoginWebManager) mWeakReference;
            // When the manager handed back is null, the message is dropped.
            if (msg == null || loginWebManager == null) {
                return;
            }

            switch (msg.what) {
                // Message 14 chooses login or logout from the stored login state. From API 22 up
                // the path is simpler; below it the path also tracks the account name.
                case 14:
                    // 在子线程读取登录状态，再在主线程同步CAS登录态
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        Singleton instance = Singleton.getInstance();
                        Singleton.ThreadSwitchCallback threadSwitchCallback = new Singleton.ThreadSwitchCallback() {
                            // Written by doInSubThread and read later by continueInMainThread on
                            // the same callback object.
                            private int loginState;

                            @Override
                            public void doInSubThread() {
                                loginState = DataBaseApi.getHmsLoginState();
                            }

                            @Override
                            public void continueInMainThread() {
                                // State 1 starts a CAS login; any other value starts a logout.
                                if (loginState == 1) {
                                    loginWebManager.logoutPending = false;
                                    Object[] params = {"startLogin"};
                                    Logger.writeLog(TAG, Logger.joinParams(params, "|"));
                                    Logger.startLog(TAG, params);
                                    AesCryptUtils.cleanKey();
                                    String casLoginPath = LoginWebManager.buildCasLoginUrl();
                                    // buildCasLoginUrl gives "" when the default CAS URL fails its
                                    // own check or encoding fails; a URL rejected by checkUri is
                                    // logged and never loaded.
                                    if (!UriUtils.checkUri(casLoginPath)) {
                                        Logger.printLog(true, LoginWebManager.TAG, "casLoginPath is not url.");
                                        return;
                                    }
                                    if (loginWebManager.webView != null) {
                                        loginWebManager.webView.loadUrl(casLoginPath);
                                    }
                                } else {
                                    String packageName = ProcessUtils2.getProcessName(BaseUtil.getAppContext());
                                    // In a process whose name contains the checked substring, a
                                    // pending logout makes this call return, so only one logout
                                    // starts until a login clears the flag. Other processes log
                                    // out on every call.
                                    if (packageName != null && packageName.contains("vmall")) {
                                        if (loginWebManager.logoutPending) {
                                            return;
                                        }
                                        loginWebManager.logoutPending = true;
                                    }
                                    Object[] params = {"startLogout"};
                                    Logger.writeLog(TAG, Logger.joinParams(params, "|"));
                                    Logger.startLog(TAG, params);
                                    String casLogoutPath = UriConstants.getUrlCasLogoutDefault();
                                    if (!UriUtils.checkUri(casLogoutPath)) {
                                        Logger.printLog(true, LoginWebManager.TAG, "casLogoutPath is not url.");
                                        return;
                                    }
                                    if (loginWebManager.webView != null) {
                                        loginWebManager.webView.loadUrl(casLogoutPath);
                                    }
                                }
                            }
                        };
                        ThreadUtils.execute(new AwardDataLoadTask(instance, threadSwitchCallback));
                    } else {
                        Singleton instance = Singleton.getInstance();
                        Singleton.ThreadSwitchCallback threadSwitchCallback = new Singleton.ThreadSwitchCallback() {
                            private int loginState;

                            private HmsLoginInfoTable loginInfo;

                            @Override
                            public void doInSubThread() {
                                // Reads both the state and the stored account info off the main
                                // thread.
                                loginState = DataBaseApi.getHmsLoginState();
                                loginInfo = DataBaseApi.getHmsLoginInfo();
                            }

                            @Override
                            public void continueInMainThread() {
                                if (loginState == 1) {
                                    // With no stored account info, nothing is loaded and
                                    // lastAccountName is kept.
                                    if (loginInfo == null) {
                                        return;
                                    }
                                    String newAccountName = loginInfo.getAccountName();
                                    // Logs in only when the account differs from the last one. For
                                    // example, with lastAccountName "a" and new "b", the login
                                    // page is loaded and "b" is recorded; a second message for "b"
                                    // then does nothing.
                                    if (!TextUtils.equals(loginWebManager.lastAccountName, newAccountName)) {
                                        loginWebManager.logoutPending = false;
                                        Object[] params = {"startLogin"};
                                        Logger.writeLog(TAG, Logger.joinParams(params, "|"));
                                        Logger.startLog(TAG, params);
                                        AesCryptUtils.cleanKey();
                                        String casLoginPath = LoginWebManager.buildCasLoginUrl();
                                        if (!UriUtils.checkUri(casLoginPath)) {
                                            Logger.printLog(true, LoginWebManager.TAG, "casLoginPath is not url.");
                                        } else if (loginWebManager.webView != null) {
                                            loginWebManager.webView.loadUrl(casLoginPath);
                                        }
                                        // Recorded even when the URL check failed, so later
                                        // messages do not retry the same account.
                                        loginWebManager.lastAccountName = newAccountName;
                                    }
                                } else if (!TextUtils.equals(loginWebManager.lastAccountName, "")) {
                                    String packageName = ProcessUtils2.getProcessName(BaseUtil.getAppContext());
                                    boolean isVmallProcess = packageName != null && packageName.contains("vmall");
                                    // A pending logout in a matching process skips the load, but
                                    // lastAccountName is still reset below.
                                    if (!isVmallProcess || !loginWebManager.logoutPending) {
                                        if (isVmallProcess) {
                                            loginWebManager.logoutPending = true;
                                        }

                                        Object[] params = {"startLogout"};
                                        Logger.writeLog(TAG, Logger.joinParams(params, "|"));
                                        Logger.startLog(TAG, params);
                                        String casLogoutPath = UriConstants.getUrlCasLogoutDefault();
                                        if (!UriUtils.checkUri(casLogoutPath)) {
                                            Logger.printLog(true, LoginWebManager.TAG, "casLogoutPath is not url.");
                                        } else if (loginWebManager.webView != null) {
                                            loginWebManager.webView.loadUrl(casLogoutPath);
                                        }
                                    }
                                    loginWebManager.lastAccountName = "";
                                }
                            }
                        };
                        ThreadUtils.execute(new AwardDataLoadTask(instance, threadSwitchCallback));
                    }
                    break;
                // Message 13 starts a CAS login without reading the stored state or the account
                // name.
                case 13:
                    loginWebManager.logoutPending = false;
                    Object[] params = {"startLogin"};
                    Logger.writeLog(TAG, Logger.joinParams(params, "|"));
                    Logger.startLog(TAG, params);
                    AesCryptUtils.cleanKey();
                    String casLoginPath = LoginWebManager.buildCasLoginUrl();
                    if (!UriUtils.checkUri(casLoginPath)) {
                        Logger.printLog(true, LoginWebManager.TAG, "casLoginPath is not url.");
                        return;
                    }
                    if (loginWebManager.webView != null) {
                        loginWebManager.webView.loadUrl(casLoginPath);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Inner class, so it reads and writes the outer manager's fields directly.
     */
    final class LoginWebViewClient extends WebViewClient {
        /**
         * This newer-API variant funnels into the string variant. A null request or null URL
         * becomes "", which that variant skips apart from calling super.
         */
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            if (request != null) {
                Uri uri = request.getUrl();
                if (uri != null) {
                    return shouldOverrideUrlLoading(webView, uri.toString());
                }
                return shouldOverrideUrlLoading(webView, "");
            }
            return shouldOverrideUrlLoading(webView, "");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String urlPath) {
            // Three outcomes. The exact default CAS login URL, or any URL containing the forum
            // URL, counts as a successful sync. The CAS login error URL triggers
            // getAdditionalData. Anything else is only logged.
            if (!TextUtils.isEmpty(urlPath)) {
                if (TextUtils.equals(urlPath, UriConstants.getUrlCasloginDefault()) || urlPath.contains(
                        UriConstants.getForumDefaultUrl())) {
                    Object[] params = {"sync login state success!"};
                    Logger.writeLog(TAG, Logger.joinParams(params, "|"));
                    Logger.startLog(TAG, params);
                    if (loginListener != null) {
                        loginListener.onRequestSuccess(0, "");
                    }
                    if (LoginWebManager.this.mHandler != null) {
                        LoginWebManager.this.mHandler.sendEmptyMessage(12);
                    }
                    EventBus.post(new EventBus.Event2("calogin_state_changed"));
                } else if (TextUtils.equals(urlPath, UriConstants.getUrlCasLoginError())) {
                    Logger.printError(true, TAG, "login error");
                    HmsLoginFacade.HmsLoginActions.getAdditionalData();
                } else {
                    Logger.printLog(true, LoginWebManager.TAG, "unexpected url");
                }
            }
            // The base WebViewClient returns false here, so the WebView goes on loading the URL
            // itself.
            return super.shouldOverrideUrlLoading(webView, urlPath);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // Another finish of the remote-login page within 1000 ms stops here, skipping the
            // cookie sync and the script. For example, with finishes at t=0 and t=400 ms the
            // second returns early, while a third at t=1200 ms runs. The time is updated only when
            // the check passes.
            if (TextUtils.equals(url, UriConstants.getUrlVmallCasRemotelogin())) {
                if ((System.currentTimeMillis() - lastRemoteLoginTime) < MAX_REMOTE_LOGIN_PERIOD) {
                    super.onPageFinished(webView, url);
                    return;
                }
                lastRemoteLoginTime = System.currentTimeMillis();
            }
            // Cookie sync comes before the logoutPending check, so it runs even while a logout is
            // pending.
            JumpVmallDetailUtil.getInstance().syncCookieToVmallNative(url,
                    DataBaseApi.getHmsLoginState());
            // No auto-login script is injected while a logout is pending.
            if (logoutPending) {
                return;
            }

            // The script is read off the main thread and loaded into the manager's WebView
            // afterwards, only when it is non-empty.
            Singleton instance = Singleton.getInstance();
            Singleton.ThreadSwitchCallback threadSwitchCallback = new Singleton.ThreadSwitchCallback() {
                private String autoLoginScript;

                @Override
                public void doInSubThread() {
                    autoLoginScript = HmsLoginScriptUtil.getAutoLoginScript();
                }

                @Override
                public void continueInMainThread() {
                    if (LoginWebManager.this.webView != null && !TextUtils.isEmpty(autoLoginScript)) {
                        LoginWebManager.this.webView.loadUrl(autoLoginScript);
                    }
                }
            };
            ThreadUtils.execute(new AwardDataLoadTask(instance, threadSwitchCallback));

            super.onPageFinished(webView, url);
        }

        @Override
        public void onLoadResource(WebView webView, String url) {
            super.onLoadResource(webView, url);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            Logger.printLog(true, TAG, "onReceivedSslError");
            // The handler is passed on only with a non-null error; otherwise neither proceed nor
            // cancel is called here.
            if (error != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, error, BaseUtil.getAppContext());
            }
        }

        /**
         * Returning null, as for a null request, lets the WebView load the resource normally.
         */
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
            if (request == null) {
                return null;
            }
            Uri uri = request.getUrl();
            if (uri == null) {
                return super.shouldInterceptRequest(webView, request);
            }
            String urlStr = uri.toString();
            // Cart URL built from the domain config plus a fixed path. Matching requests are
            // fetched a second time here with GET, only to read the response code.
            String cartUrl = DomainConfig.getInstance().getProperty("domain_ailife_vmall_cart") + "/newcart/cache2cart.json";
            if (UriUtils.checkUri(cartUrl) && urlStr.contains(cartUrl)) {
                InputStream inputStream = null;
                try {
                    URLConnection urlConnection = new URL(urlStr).openConnection();
                    // Non-HTTP connections are left to the WebView.
                    if (!(urlConnection instanceof HttpURLConnection)) {
                        return super.shouldInterceptRequest(webView, request);
                    }
                    HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
                    httpConnection.setRequestMethod("GET");
                    httpConnection.connect();
                    inputStream = httpConnection.getInputStream();
                    // Only a 200 answer sends message 11. The body is never read, and the WebView
                    // still fetches the resource itself because super returns null.
                    if (httpConnection.getResponseCode() == 200) {
                        if (LoginWebManager.this.mHandler != null) {
                            LoginWebManager.this.mHandler.sendEmptyMessage(11);
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            Logger.printError(true, TAG, "close inputStream fail");
                        }
                    }
                } catch (IOException e2) {
                    Logger.printError(true, TAG, "IOException");
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e3) {
                            Logger.printError(true, TAG, "close inputStream fail");
                        }
                    }
                } catch (Throwable th) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e4) {
                            Logger.printError(true, TAG, "close inputStream fail");
                        }
                    }
                    throw th;
                }
            }
            return super.shouldInterceptRequest(webView, request);
        }
    }

    /**
     * setWebViewDataSuffix is called before the WebView is created. If creation throws, webView
     * stays null and no client is attached, so every later load is skipped by its null check.
     */
    private LoginWebManager() {
        ProcessUtils2.setWebViewDataSuffix(BaseUtil.getAppContext());
        try {
            webView = new WebView(BaseUtil.getAppContext());
        } catch (AndroidRuntimeException mRuntimeException) {
            Logger.printError(true, TAG, "Missing WebView Package");
            return;
        }
        // Removes these named JavaScript bridges from the page's reach.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are on, because the CAS pages and the injected auto-login
        // script run in this page; content access is off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // 禁止file协议读取文件
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Images are neither loaded automatically nor fetched from the network.
        webSettings.setLoadsImagesAutomatically(false);
        webSettings.setBlockNetworkImage(true);
        webSettings.setGeolocationEnabled(false);
        webViewClient = new LoginWebViewClient();
        webView.setWebViewClient(webViewClient);
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance is built, and
     * the locked check keeps two threads from both constructing it.
     */
    public static LoginWebManager getInstance() {
        if (instance == null) {
            synchronized (LOCK_OBJECT) {
                if (instance == null) {
                    instance = new LoginWebManager();
                }
            }
        }
        return instance;
    }

    /**
     * Shows the sign dialog with str; a result of -1 sends message 14 through LoginLoginCallback.
     */
    public final void syncLoginState(String str) {
        Object[] params = {"syncLoginState"};
        Logger.writeLog(TAG, Logger.joinParams(params, "|"));
        Logger.startLog(TAG, params);
        GdprManager.getInstance().showSignDialog(str, new LoginLoginCallback(this));
    }

    /**
     * The host is stripped from the default CAS login URL: the redirect host for the plain HTTP
     * tag, the domain_ailife_vmall host S for HTTPS. That leaves P. With oauth host O the result
     * is
     * O/oauth2/portal/stHideLogin.jsp?service=enc(S/account/caslogin?url=enc(P))&loginChannel=54000000&reqClientType=54&loginUrl=enc(S+P+?name=loginError).
     * The url part is dropped when P is empty or starts with /account/caslogin. It returns "" when
     * the default URL fails checkUri or UTF-8 is unsupported.
     */
    static String buildCasLoginUrl() {
        try {
            String suffixCmd = UriConstants.getUrlCasloginDefault();
            if (!UriUtils.checkUri(suffixCmd)) {
                return "";
            }
            String httpPath = DomainConfig.getInstance().getHttpTag() + "://";
            String httpsPath = DomainConfig.getInstance().getHttpsTag() + "://";
            if (suffixCmd.startsWith(httpPath)) {
                String host = DomainConfig.getInstance().getProperty("domain_ailife_vmall_redirect_url");
                if (!TextUtils.isEmpty(host)) {
                    // replace removes every occurrence of the host, not only the leading one; when
                    // the host property is empty, the full URL is kept.
                    suffixCmd = suffixCmd.replace(host, "");
                }
            } else if (suffixCmd.startsWith(httpsPath)) {
                String host = DomainConfig.getInstance().getProperty("domain_ailife_vmall");
                if (!TextUtils.isEmpty(host)) {
                    suffixCmd = suffixCmd.replace(host, "");
                }
            }
            StringBuilder casLoginPath = new StringBuilder();
            String host = DomainConfig.getInstance().getProperty("domain_ailife_vmall_oauth2") + "/";
            casLoginPath.append(host).append("oauth2/portal/stHideLogin.jsp");
            casLoginPath.append("?service=");
            StringBuilder urlEncode = new StringBuilder();
            urlEncode.append(DomainConfig.getInstance().getProperty("domain_ailife_vmall")).append(
                    "/account/caslogin");
            if (!TextUtils.isEmpty(suffixCmd) && !suffixCmd.startsWith("/account/caslogin")) {
                // This value is encoded here, and the whole service URL is encoded again below, so
                // it ends up encoded twice.
                urlEncode.append("?url=").append(URLEncoder.encode(suffixCmd, "utf-8"));
            }
            casLoginPath.append(URLEncoder.encode(urlEncode.toString(), "utf-8"));
            casLoginPath.append("&loginChannel=54000000&reqClientType=54");
            casLoginPath.append(new StringBuilder("&loginUrl=").append(URLEncoder.encode(new StringBuilder()
                        .append(DomainConfig.getInstance().getProperty("domain_ailife_vmall")).append(
                            suffixCmd).append(
                            "?name=loginError").toString(), "utf-8")).toString());
            return casLoginPath.toString();
        } catch (UnsupportedEncodingException e) {
            Logger.printError(true, TAG, "UnsupportedEncodingException");
            return "";
        }
    }

    /**
     * A call less than 3000 ms after the previous call counts as rapid and shows a warning toast.
     * The timestamp is updated either way, so steady clicks 2 s apart stay rapid. For example,
     * after a call at t=10000 ms, a call at t=11000 ms gives 1000 < 3000 and is rapid; the next at
     * t=15000 ms gives 4000 and is not.
     */
    @SuppressWarnings("squid:S109")
    public final boolean isRapidClick(Context context) {
        // 判断是否是 快速双击
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        if (3000 > time) {
            lastClickTime = currentTime;
            if (context != null) {
                ToastUtil.showSafeToast(context, context.getString(R.string.vmall_fragment_login_rule_warning));
            }
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
