/*
 * Hosts a WebView that loads the URL passed to setUrl. A loading dialog follows page progress, and
 * the page is replaced by an error layout or dialog when loading fails, when it times out, or when
 * certificate checking fails. initView configures the settings and installs the chrome client, the
 * view client and the download listener, and initComplete then starts a 60-second timer and loads
 * the URL. Timer ticks and verification failures reach the activity as messages to MyHandler. The
 * back-key handling shares mIsClickKeyBack and mClickBackKeyTime with the clients to steer
 * navigation after a back press.
 */
package com.huawei.smarthome.common.ui.base;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter2;
import cafebabe.CertificateUtil2;
import cafebabe.CommonUtils3;
import cafebabe.BroadcastUtils;
import cafebabe.DebugUtil;
import cafebabe.ExternalLinkHandler;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.VerifyCallback;
import cafebabe.ViewUtils6;
import cafebabe.WebResourceInterceptor;
import cafebabe.WeakRefHandler;

import com.huawei.smarthome.common.entity.utils.RestfulServiceConfig;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.activity.CustomBaseActivity;
import com.huawei.smarthome.homecommon.ui.title.CustomTitle;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class WebViewBaseActivity extends CustomBaseActivity {
    private static final String CHAR_SET = "UTF-8";
    private static final String FAVICON_ICON = "favicon.ico";
    private static final int LOADING_TIMEOUT = 60000;
    private static final int MAX_PROGRESS = 100;
    private static final int MSG_AEGIS_VERIFY_FAIL = 3;
    private static final int MSG_SHOW_LOADING_TIMEOUT = 2;
    private static final int PADDING_BOTTOM = 0;
    private static final int PADDING_LEFT = 24;
    private static final int PADDING_RIGHT = 24;
    private static final float PADDING_TOP_RATE = 0.3f;
    private static final int TEXT_SIZE_VALUE = 100;
    private static final String TAG = WebViewBaseActivity.class.getSimpleName();
    /**
     * Turns a failed certificate check into an MSG_AEGIS_VERIFY_FAIL message, so showErrorView
     * runs from the handler and not inside the verification callback.
     */
    private VerifyCallback mVerifyCallback = new VerifyCallback() {
        @Override
        public void onVerifyFailed() {
            mWebViewHandler.sendEmptyMessage(MSG_AEGIS_VERIFY_FAIL);
        }
    };
    private Context mContext;
    /**
     * While the loading dialog is showing, back dismisses it and steps the WebView back one page,
     * or finishes the activity when there is no history. It returns false, so the dialog still
     * applies its own key handling.
     */
    private DialogInterface.OnKeyListener mKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (isShowLoadingDialog() && keyCode == KeyEvent.KEYCODE_BACK) {
                dismissLoadingDialog();
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
            return false;
        }
    };
    /**
     * Positive button of the connection-failed dialog from showCustomErrorView; the page is
     * already hidden there, so it closes the dialog and leaves the activity.
     */
    private DialogInterface.OnClickListener mPositiveClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dismissConfirmDialogBase();
            finish();
        }
    };
    /**
     * Time of the last back press that navigated the WebView back; shouldOverrideUrlLoading treats
     * any load starting within 1000 ms of it as part of that back step.
     */
    protected long mClickBackKeyTime = 0;
    /**
     * showErrorView shows nothing unless this is true; mIsNeedShowCustomErrorView then picks the
     * dialog over the inline layout.
     */
    protected boolean mIsCustomErrorView = false;
    protected boolean mIsClickKeyBack = false;
    protected WebSettings mWebViewSettings;
    protected boolean mIsNeedShowCustomErrorView = false;
    protected String mUrlString;
    protected String mTitleName;
    /**
     * When true, a load swallowed right after a back press also finishes the activity once the
     * WebView has no history left.
     */
    protected boolean mIsNeedJumpFirstFinish = false;
    /**
     * True disables the 1000 ms back-press rule in shouldOverrideUrlLoading, so every load is
     * processed normally.
     */
    protected boolean mIsFromFaq;
    protected boolean mIsBackCancel = false;
    /**
     * Picks the network-error image and text for the inline error layout in place of the generic
     * failure ones.
     */
    protected boolean mIsFromMbb = false;
    /**
     * Passed to the page-duration reporter each time a URL with a scheme is left to the WebView;
     * created in onCreate, before any loading starts.
     */
    protected HashMap<String, Long> mUrlDuration;
    protected CustomTitle mTitle;
    public WebView mWebView;
    private RelativeLayout mExceptionLayout;
    private ImageView mExceptionIv;
    private TextView mExceptionTv1;
    private TextView mExceptionTv2;
    private ExternalLinkHandler mPayManager;
    private Timer mCheckLoadDataTimer;
    private Handler mWebViewHandler = new MyHandler(this);
    private BroadcastReceiver mDuplicateLoginReceiver;
    /**
     * Set to true once progress reaches 100, so the later timer tick only cancels the timer
     * instead of showing an error; initWebData clears it before each load.
     */
    private boolean mIsTimeOut = false;

    protected void hideTitle(boolean isHide) {
        if (isHide) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * initWebData removes the same three interfaces on its own and does not call this method.
     */
    @TargetApi(11)
    protected void dealJavascriptLeak() {
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * 设置WebView默认Settings
     */
    protected void setWebViewSettings() {
        // Does nothing until initView has assigned mWebViewSettings. Text zoom 100 means text at
        // 100 percent of its normal size.
        if (mWebViewSettings != null) {
            mWebViewSettings.setSupportZoom(true);
            mWebViewSettings.setBuiltInZoomControls(true);
            mWebViewSettings.setDisplayZoomControls(false);
            mWebViewSettings.setUseWideViewPort(true);
            mWebViewSettings.setLoadWithOverviewMode(true);
            mWebViewSettings.setTextZoom(TEXT_SIZE_VALUE);
        }
    }

    /**
     * Choice of error view: with mIsCustomErrorView false, nothing is shown; with
     * mIsNeedShowCustomErrorView true, the dialog is shown; otherwise mIsFromMbb chooses between
     * the network-error layout and the generic layout.
     */
    private void showErrorView() {
        if (mIsCustomErrorView) {
            if (!mIsNeedShowCustomErrorView) {
                if (mIsFromMbb) {
                    showMbbWebError();
                } else {
                    showWebError();
                }
            } else {
                showCustomErrorView();
            }
        }
    }

    private void showCustomErrorView() {
        // The page is hidden before the dialog opens, so no broken content stays visible behind
        // it; the dialog has no negative button.
        mWebView.setVisibility(View.GONE);
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
            getString(R.string.IDS_plugin_settings_lansetting_connect_failed), null, mPositiveClick);
        showConfirmDialogBase();
    }

    @Override
    public void attachBaseContext(Context context) {
        // The context is wrapped before it reaches super, so resources resolve in the chosen
        // language; an empty override index falls back to the system language.
        if (LanguageUtils.isLanguageOverridden()) {
            String languageIndex = LanguageUtils.getLanguageIndex();
            Context newContext = LanguageUtils.attachBaseContext(context,
                TextUtils.isEmpty(languageIndex) ? LanguageUtils.getSystemLanguage() : languageIndex);
            super.attachBaseContext(newContext);
        } else {
            super.attachBaseContext(LanguageUtils.setDefaultContext(context));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered here and not in initView, so a duplicate-login broadcast can
        // finish the activity even before its views exist.
        registerReceiver();
        mPayManager = ExternalLinkHandler.getInstance();
        mUrlDuration = new HashMap<>(1);
    }

    @Override
    public void initView() {
        setContentView(R.layout.webview_base_layout);
        // mContext is used later by the error views and by unregisterReceiver.
        mContext = this;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int heightPixels = dm.heightPixels;
        showLoadingDialog(false);
        mTitle = findViewById(R.id.custom_title);
        mTitle.setTitleLabel(mTitleName);
        mWebView = findViewById(R.id.web_view);
        mExceptionLayout = findViewById(R.id.webview_exception_layout);
        mExceptionIv = findViewById(R.id.webview_exception_iv);
        mExceptionTv1 = findViewById(R.id.webview_exception_tv1);
        mExceptionTv2 = findViewById(R.id.webview_exception_tv2);
        // Example: heightPixels 2000 gives a top padding of 2000 × 0.3 = 600 px, with 24 px left
        // and right. A height of 0 falls back to centering the layout.
        if (heightPixels != 0) {
            int paddingTop = ObjectConverter
                .floatToInt(heightPixels * PADDING_TOP_RATE);
            mExceptionLayout.setPadding(PADDING_LEFT, paddingTop, PADDING_RIGHT, PADDING_BOTTOM);
        } else {
            mExceptionLayout.setGravity(Gravity.CENTER);
        }
        // mIsBackCancel must be set before initView runs, because the back-button icon is chosen
        // only here.
        if (mIsBackCancel) {
            mTitle.setBackBtnBackgroundResource(R.drawable.btn_cancel_drawable);
        } else {
            mTitle.setBackBtnBackgroundResource(R.drawable.back_btn_arr);
        }
        mWebViewSettings = mWebView.getSettings();
        mWebViewSettings.setJavaScriptEnabled(true);
        mWebViewSettings.setDomStorageEnabled(true);
        mWebViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Cached resources are used whenever they exist, even expired ones, and the network is
        // used only on a cache miss; file and content URLs are blocked.
        mWebViewSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebViewSettings.setAllowFileAccess(false);
        mWebViewSettings.setAllowContentAccess(false);
        CommonLibUtil.formatStringByStar(mUrlString);
        // The key listener can only be attached if showLoadingDialog above created mLoadingDialog.
        if (mLoadingDialog != null) {
            mLoadingDialog.setOnKeyListener(mKeyListener);
        }
        // Remote debugging of page contents is turned on only in debug builds and on API 19 or
        // higher, where this WebView method exists.
        if (DebugUtil.isDebug(BaseUtil2.getAppContext())
            && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // The clients are installed before initComplete calls loadUrl, so the first page already
        // reports progress and errors through them.
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setDownloadListener(new MyWebViewDownloadListener());
        mWebView.setVisibility(View.VISIBLE);
        mExceptionLayout.setVisibility(View.GONE);
    }

    @Override
    public void initComplete() {
        initWebData();
    }

    /**
     * Returns true by default, so onPageFinished calls saveCacheTime only when a subclass returns
     * false here.
     */
    protected boolean hasExpirationCache() {
        return true;
    }

    private void initWebData() {
        // The flag is reset and the timer started before loadUrl, so a page that never reaches 100
        // percent progress still ends in the timeout path.
        mIsTimeOut = false;
        checkLoadDataTimerOut();
        // 消除多个webview加载时出现的js注入漏洞
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        if (!TextUtils.isEmpty(mUrlString)) {
            try {
                // Encoding to UTF-8 bytes and decoding them back gives the same text, except that
                // characters UTF-8 cannot encode, such as lone surrogates, are replaced. UTF-8 is
                // always supported, so the catch only logs.
                String url = new String(mUrlString.getBytes(CHAR_SET), CHAR_SET);
                mWebView.loadUrl(url);
            } catch (UnsupportedEncodingException exception) {
                Logger.error(TAG, "UnsupportedEncodingException");
            }
        }
    }

    private void checkLoadDataTimerOut() {
        // A one-shot task that fires after 60000 ms on the Timer's own thread; it only posts a
        // message, and the handler does the view work. Each call replaces mCheckLoadDataTimer.
        mCheckLoadDataTimer = new Timer();
        mCheckLoadDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mWebViewHandler.sendEmptyMessage(MSG_SHOW_LOADING_TIMEOUT);
            }
        }, LOADING_TIMEOUT);
    }

    private void stopLoadDataTimer() {
        if (mCheckLoadDataTimer != null) {
            // Nulling the timer after cancel makes repeated calls harmless, as when both
            // showLoadingTimeout and onDestroy call this.
            mCheckLoadDataTimer.cancel();
            mCheckLoadDataTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            // resumeTimers and pauseTimers act on JavaScript timers of all WebViews in the
            // process, not only this one; the WebView's own onResume is called by method name.
            mWebView.resumeTimers();
        }
        hideFloatHint();
        CommonUtils3.invokeMethod(mWebView, "onResume", null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This is set for the back key. It stops onProgressChanged from showing or dismissing the
        // loading dialog until the next shouldOverrideUrlLoading clears it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mIsClickKeyBack = true;
        }
        String ip = RestfulServiceConfig.getIp();
        String webViewUrl;
        boolean isUrlContainIp = false;
        if (!TextUtils.isEmpty(ip)) {
            webViewUrl = mWebView.getUrl();
            if (webViewUrl != null) {
                isUrlContainIp = webViewUrl.contains(ip);
            }
        }
        CommonLibUtil.formatStringByStar(ip);
        CommonLibUtil.formatStringByStar(mWebView.getUrl());
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack() && !isUrlContainIp) {
            // Recorded so that a redirect which fires right after goBack is also stepped over in
            // shouldOverrideUrlLoading.
            mClickBackKeyTime = System.currentTimeMillis();
            mWebView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        hideFloatHint();
    }

    @Override
    public void handleSendLoginStatus(int state) {
        super.handleSendLoginStatus(state);
        hideFloatHint();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null check: onPause can run before initView has assigned mWebView.
        if (mWebView != null) {
            mWebView.pauseTimers();
            CommonUtils3.invokeMethod(mWebView, "onPause", null);
        }
    }

    private void showWebError() {
        mWebView.setVisibility(View.GONE);
        mExceptionLayout.setVisibility(View.VISIBLE);
        ViewUtils6.setImageResource(mExceptionIv, R.drawable.get_data_fail);
        mExceptionTv1.setVisibility(View.GONE);
        mExceptionTv2.setText(mContext.getString(R.string.IDS_plugin_pluginhtml_fail_tip));
        mExceptionTv2.setVisibility(View.VISIBLE);
    }

    private void showMbbWebError() {
        mWebView.setVisibility(View.GONE);
        mExceptionLayout.setVisibility(View.VISIBLE);
        ViewUtils6.setImageResource(mExceptionIv, R.drawable.icon_fault);
        mExceptionTv1.setVisibility(View.GONE);
        mExceptionTv2.setText(mContext.getString(R.string.IDS_plugin_smarthome_safe_Info_network_error));
        mExceptionTv2.setVisibility(View.VISIBLE);
    }

    private void showLoadingTimeout() {
        // If the page reached 100 percent, the tick only stops the timer. Otherwise the dialog is
        // dismissed and the inline error layout is shown whether or not mIsCustomErrorView is set.
        if (mIsTimeOut) {
            stopLoadDataTimer();
        } else {
            stopLoadDataTimer();
            dismissLoadingDialog();
            if (mIsFromMbb) {
                showMbbWebError();
            } else {
                showWebError();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so no tick is posted after destruction; MyHandler also drops
        // messages once the activity is finishing.
        stopLoadDataTimer();
        dismissConfirmDialogBase();
        dismissLoadingDialog();
        unregisterReceiver();
    }

    private void registerReceiver() {
        // Registration happens only when a non-empty permission name is found; senders must hold
        // that permission. If it is empty, mDuplicateLoginReceiver stays null and
        // unregisterReceiver skips it.
        String receiverPermission = CustCommUtil.getPermission(".permission.duplicate.login");
        if (TextUtils.isEmpty(receiverPermission)) {
            Logger.printLog(true, TAG, "receiverPermission is empty");
            return;
        }
        IntentFilter filter = new IntentFilter("com.huawei.smarthome.action.duplicate.login");
        mDuplicateLoginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                WebViewBaseActivity.this.finish();
            }
        };
        BroadcastUtils.registerReceiverPermission(this, mDuplicateLoginReceiver, filter, receiverPermission);
    }

    private void unregisterReceiver() {
        if (mDuplicateLoginReceiver != null) {
            BroadcastUtils.unregisterReceiver(mContext, mDuplicateLoginReceiver);
            mDuplicateLoginReceiver = null;
        }
    }

    /**
     * Empty hooks, with no behavior in this class.
     */
    public void clearCache() {
    }

    public void setTitleName(String titleName) {
        mTitleName = titleName;
    }

    public void setUrl(String url) {
        mUrlString = url;
    }

    protected void saveCacheTime() {
    }

    /**
     * A static nested class holds no implicit reference to the activity; WeakRefHandler passes the
     * activity to handleMessage, and a null or finishing activity makes the message be dropped.
     */
    static class MyHandler extends WeakRefHandler<WebViewBaseActivity> {
        private MyHandler(WebViewBaseActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(WebViewBaseActivity activity, Message msg) {
            if (msg == null || activity == null) {
                return;
            }

            if (activity.isFinishing()) {
                Logger.printError(false, TAG, "activity is finishing");
                return;
            }

            switch (msg.what) {
                case MSG_SHOW_LOADING_TIMEOUT:
                    activity.showLoadingTimeout();
                    break;
                case MSG_AEGIS_VERIFY_FAIL:
                    activity.showErrorView();
                    break;
                default:
                    break;
            }
        }
    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            // Ignored right after a back press. At 100 the page counts as loaded and the dialog
            // closes; any lower value opens the dialog if it is not already showing.
            if (!mIsClickKeyBack) {
                if (progress == MAX_PROGRESS) {
                    mIsTimeOut = true;
                    dismissLoadingDialog();
                } else {
                    if (!isShowLoadingDialog()) {
                        showLoadingDialog();
                    }
                }
            }
            super.onProgressChanged(view, progress);
        }
    }

    class MyWebViewClient extends WebResourceInterceptor {
        @RequiresApi(api = 21)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request != null) {
                Uri uri = request.getUrl();
                if (uri != null) {
                    return shouldOverrideUrlLoading(view, uri.toString());
                }
            }
            return shouldOverrideUrlLoading(view, "");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Clearing the flag here lets onProgressChanged control the loading dialog again for
            // this navigation.
            mIsClickKeyBack = false;
            // Example: back at t and a load at t + 400 ms gives 400 < 1000, so the WebView goes
            // back again in place of loading the page that triggered it, unless mIsFromFaq is set.
            if (System.currentTimeMillis() - mClickBackKeyTime < 1000 && !mIsFromFaq) {
                mWebView.goBack();
                if (mIsNeedJumpFirstFinish && !mWebView.canGoBack()) {
                    finish();
                }
                return true;
            }
            // Order matters. ExternalLinkHandler gets the URL first; URLs passing startsWithScheme
            // then load inside the WebView, returning false, with their duration reported.
            // Anything else goes to an ACTION_VIEW intent, and if no app can open it, false lets
            // the WebView try it.
            if (mPayManager.handleUrl(WebViewBaseActivity.this, mWebView, url)) {
                return true;
            } else if (CommonUtils3.startsWithScheme(url)) {
                BiEventReporter2.reportPageDuration(url, mUrlDuration, true);
                return false;
            }
            try {
                CommonLibUtil.formatStringByStar(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                WebViewBaseActivity.this.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Logger.error(TAG, "--ActivityNotFoundException");
                return false;
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // As the hilinkcomp WebViewBaseActivity: the holder instance, then message 210002
            // (page translation finished) to the registered handlers.
            BaseUtil2.getInstance();
            BaseUtil2.recordEventId(210002);

            // Only a subclass that returns false from hasExpirationCache reaches saveCacheTime.
            if (!hasExpirationCache()) {
                // 保存缓存时间
                saveCacheTime();
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.printLog(true, TAG, "webView onReceivedSslError");
            // The decision is left to CertificateUtil2; a failed check comes back through
            // mVerifyCallback as a message. With a null error, the handler is not called at all.
            if (error != null) {
                CertificateUtil2.verifyWebViewCertificateWithCallback(handler, error, WebViewBaseActivity.this,
                    mVerifyCallback);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors for subframes, subresources or favicon.ico requests are ignored so they do
            // not hide a working page; a main-frame error shows the error view before super runs.
            if (request == null) {
                showErrorView();
                return;
            } else if (!request.isForMainFrame()
                || (request.getUrl() != null && request.getUrl().toString().contains(FAVICON_ICON))) {
                return;
            } else {
                showErrorView();
            }
            super.onReceivedError(view, request, error);
        }
    }

    class MyWebViewDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
            // Downloads are not handled in the app; the URL goes to whichever activity handles
            // ACTION_VIEW, and if none exists the failure is only logged.
            try {
                CommonLibUtil.formatStringByStar(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger.error(TAG, "--ActivityNotFoundException");
            }
        }
    }
}
