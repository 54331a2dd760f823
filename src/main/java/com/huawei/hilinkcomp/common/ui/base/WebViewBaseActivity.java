/*
 * Hosts a WebView that loads mUrlString when initComplete runs, showing a loading dialog from
 * initView until MyWebChromeClient reports 100 percent progress. initWebData arms a one-minute
 * Timer whose task posts a message to mWebViewHandler; if mIsTimeout is still true at that point,
 * the dialog is replaced by the error layout. MyWebViewClient lets the WebView load http and https
 * links itself, sends other schemes and downloads to an ACTION_VIEW intent, and runs a dark-mode
 * script after each finished page. onKeyDown and shouldOverrideUrlLoading share mClickBackKeyTime
 * so that a navigation right after Back is undone. A receiver registered in onCreate and removed
 * in onDestroy finishes the activity on a duplicate-login broadcast.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.PermissionNames;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.BiReportEventUtil;
import com.huawei.hilinkcomp.common.lib.utils.CertificateUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * WebViewBaseActivity 加载网页的基础Activity，作为WebView的调用容器
 */
public class WebViewBaseActivity extends HiLinkBaseActivity {
    private static final String TAG = "WebViewBaseActivity";
    /**
     * Fraction of the window height used as the error layout's top padding.
     */
    private static final float HEIGHT_ZOOM_FACTOR = 0.3f;
    private static final int LEFT_RIGHT_PADDING = 24;
    /**
     * Converts seconds to milliseconds; on its own it is also the one-second window after Back in
     * which a new navigation is undone.
     */
    private static final int TO_MILLISECONDS = 1000;
    /**
     * Multiplied by TO_MILLISECONDS it gives the 60000 ms load timeout.
     */
    private static final int MINUTE = 60;

    /**
     * FAQ页面路径
     */
    private static final String FAQ_URL = "/routerFaqAILife/index.html";

    /**
     * Value InputStream.read returns at end of stream; setHtmlStyle only logs it and carries on.
     */
    private static final int INPUT_STREAM_READ_ERROR = -1;

    /**
     * Prefix of local file URLs, which initWebData loads without the CommonLibUtil URL check.
     */
    private static final String LOCAL_FILE_PATH = "file://";

    /**
     * 网页加载超时消息
     */
    private static final int MSG_SHOW_LOADING_TIMEOUT = 2;

    private static final int HUNDRED_PERCENT = 100;
    /**
     * Set to this in initView, so the error-layout methods that read strings through it need
     * initView to have run.
     */
    private Context mContext;
    private ImageView mExceptionImageView;
    private TextView mExceptionTextTip;
    private TextView mExceptionTextViewTip;

    /**
     * String.format template read from the JsStyle asset; filling it with mDarkCss gives mDarkUrl.
     */
    private String mHtmlStyle;
    /**
     * Text zoom in percent; on pads it becomes (int) (100 * 0.56f) = 56.
     */
    private static final int TEXT_ZOOM_BASE = 100;

    /**
     * 要加载的网页链接
     */
    public String mUrlString;
    protected String mTitleName;
    /**
     * 自定义标题栏
     */
    protected CustomTitle mTitle;

    /**
     * 定义WebView显示网页
     */
    public WebView mWebView;
    /**
     * 网页加载异常页面布局
     */
    private RelativeLayout mExceptionLayout;
    /**
     * WebViewSettings
     */
    protected WebSettings mWebViewSettings;
    /**
     * 是否拦截显示自定义报错界面 true 拦截显示   false 不拦截
     */
    protected boolean mIsNeedShowCustomErrorView = false;
    /**
     * 是否点击back按钮 true 点击    false 未点击
     */
    protected boolean mIsClickKeyBack = false;
    /**
     * 加载网页后是否显示自定义的报错界面 true 显示     false 不显示
     */
    protected boolean mIsCustomErrorView = false;
    /**
     * back按钮点击时间
     */
    protected long mClickBackKeyTime = 0;
    /**
     * 是否是从FAQ过来
     */
    protected boolean mIsFromFaq;

    /**
     * 是否是暗黑模式
     */
    protected boolean mIsInDark = false;
    /**
     * 暗黑模式CSS（Base64编码）
     */
    protected String mDarkCss = "";

    /**
     * 是否忽略SSL错误 true 忽略   false 不忽略
     */
    protected boolean mIsIgnoreSslError = false;
    /**
     * 点击back按钮是否为取消 true 是取消   false 不是取消
     */
    protected boolean mIsBackCancel = false;
    /**
     * 回退到第一页后是否finish
     */
    protected boolean mIsNeedJumpFirstFinish = false;

    /**
     * 产品ID，传给FAQ页面
     */
    protected String mProId = "";

    /**
     * 保存URL 与加载时间
     */
    protected HashMap<String, Long> mUrlDurationMaps;

    /**
     * Bound to the looper of the thread that builds the activity, so the timer's message is
     * handled there rather than on the Timer thread.
     */
    private Handler mWebViewHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                FileLogger.log(Log.ERROR, TAG, FileLogger.buildMessage(new Object[]{"message is null"}));
                return;
            }
            // The timer can fire after finish, so a closing activity gets no UI changes.
            if (isFinishing()) {
                FileLogger.log(Log.ERROR, TAG, FileLogger.buildMessage(new Object[]{"activity is finishing"}));
                return;
            }
            switch (msg.what) {
                // Shows the error layout only if progress never reached 100 percent since
                // initWebData; in both branches the timer is cancelled.
                case MSG_SHOW_LOADING_TIMEOUT:
                    if (mIsTimeout) {
                        dismissLoadingDialog();
                        showWebError();
                        stopLoadDataTimer();
                    } else {
                        stopLoadDataTimer();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * One-shot timer armed by checkLoadDataTimerOut; null when no timeout is pending.
     */
    private Timer mCheckLoadDataTimer;

    private DuplicateLoginReceiver mDuplicateLoginReceiver;

    /**
     * 页面跳转时间
     */
    private long mJumpPageTime = 0;
    /**
     * 是否连接超时
     */
    private boolean mIsTimeout = true;

    /**
     * 注入暗黑模式样式的脚本
     */
    private String mDarkUrl = "";

    /**
     * Loading时监听键盘返回键监听器
     */
    private DialogInterface.OnKeyListener mKeyListener = new DialogInterface.OnKeyListener() {
        // While the dialog is up, Back dismisses it and steps the WebView back one page, or
        // finishes when there is no history; returning false leaves the key unconsumed for the
        // dialog's default handling.
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            boolean ret = false;
            if (isShowLoadingDialog() && keyCode == KeyEvent.KEYCODE_BACK) {
                dismissLoadingDialog();
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
            return ret;
        }
    };


    /**
     *  确定按钮点击监听器
     */
    private DialogInterface.OnClickListener mPositiveClick = new DialogInterface.OnClickListener() {
        // Used by showCustomErrorView: confirming the connection-failure dialog closes it and
        // finishes the activity.
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dismissConfirmDialogBase();
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any view exists, so a duplicate-login broadcast can close the page at
        // any point; onDestroy unregisters it.
        registerReceiver();
        // Created before initView so the map passed to BiReportEventUtil.reportPageDuration in
        // shouldOverrideUrlLoading is never null.
        mUrlDurationMaps = new HashMap<>(1);
    }

    /**
     * 初始化界面
     */
    @Override
    public void initView() {
        setContentView(R.layout.webview_base_layout_hilink);
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"showLoadingDialog..initview....."}));
        mContext = this;
        // The screen height feeds the error layout's top padding below.
        Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        int windowY = point.y;
        FileLogger.logValue(TAG, "WindowManager-", windowY);
        // Dismissed later by MyWebChromeClient at 100 percent progress, by the dialog's key
        // listener, or by the timeout handler.
        showLoadingDialog(false);
        mTitle = (CustomTitle) findViewById(R.id.custom_title);
        mTitle.setTitleLabel(mTitleName);

        mWebView = (WebView) findViewById(R.id.web_view);
        mExceptionLayout = (RelativeLayout) findViewById(R.id.webview_exception_layout);
        mExceptionImageView = (ImageView) findViewById(R.id.webview_exception_iv);
        mExceptionTextViewTip = (TextView) findViewById(R.id.webview_exception_tv1);
        mExceptionTextTip = (TextView) findViewById(R.id.webview_exception_tv2);
        // A zero height gives no usable padding, so the layout is centered instead; a height of
        // 1920 gives a top padding of (int) (1920 * 0.3f) = 576.
        if (windowY != 0) {
            mExceptionLayout.setPadding(LEFT_RIGHT_PADDING, (int) (windowY * HEIGHT_ZOOM_FACTOR), LEFT_RIGHT_PADDING, 0);
        } else {
            mExceptionLayout.setGravity(Gravity.CENTER);
        }
        // mIsBackCancel only changes the icon if it is set before initView runs.
        if (mIsBackCancel) {
            mTitle.setBackBtnBackgroundResource(R.drawable.ic_public_cancel);
        } else {
            mTitle.setBackBtnBackgroundResource(R.drawable.ic_public_back);
        }

        // Runs before any page loads so that mIsInDark and mDarkUrl are ready for onPageFinished.
        setHtmlStyle();

        mWebViewSettings = mWebView.getSettings();
        // 设置浏览器支持JavaScript
        mWebViewSettings.setJavaScriptEnabled(true);
        // 支持DOM存储
        mWebViewSettings.setDomStorageEnabled(true);
        // 支持通过javascript打开的新窗口
        mWebViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Cached content is used whenever present, even if it has expired, and the network
        // otherwise.
        mWebViewSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        CommonLibUtils.formatStringByStar(mUrlString);
        // The Back handling for loading is attached only when the base class has already created
        // the dialog.
        if (mLoadingDialog != null) {
            mLoadingDialog.setOnKeyListener(mKeyListener);
        }
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        mWebViewSettings.setPluginState(WebSettings.PluginState.ON);
        // 不允许浏览器保存账号密码
        mWebViewSettings.setSavePassword(false);

        setWebViewAllowFromFile(false);
        mWebViewSettings.setGeolocationEnabled(false);
        mWebViewSettings.setAllowContentAccess(false);//关闭content地址访问
        // The WebView starts visible and the error layout hidden; showWebError, showUsbError and
        // showCustomErrorView change this.
        mWebView.setVisibility(View.VISIBLE);
        // 设置页面加载时的背景色
        mWebView.setBackgroundColor(getResources().getColor(R.color.router_background));
        mExceptionLayout.setVisibility(View.GONE);
    }

    /**
     * 关闭title显示
     */
    protected void hideTitle() {
        // mTitle is set in initView, so calling this earlier fails on a null field.
        mTitle.setVisibility(View.GONE);
    }

    /**
     * 修复漏洞
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void dealJavascriptLeak() {
        // Removes the same three interface names that initWebData removes before each load.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
    }


    /**
     * 设置WebView属性
     */
    protected void setWebViewSettings() {
        // Has no effect before initView has set mWebViewSettings.
        if (mWebViewSettings != null) {
            mWebViewSettings.setSupportZoom(true);
            mWebViewSettings.setBuiltInZoomControls(true);
            // Pinch zoom stays on while the on-screen zoom buttons are hidden.
            mWebViewSettings.setDisplayZoomControls(false);
            mWebViewSettings.setUseWideViewPort(true);
            mWebViewSettings.setLoadWithOverviewMode(true);
            mWebViewSettings.setTextZoom(TEXT_ZOOM_BASE);
            if (DensityUtils.isPad(this)) {
                mWebViewSettings.setTextZoom((int) (TEXT_ZOOM_BASE * 0.56f));
            }
        }
    }

    /**
     * 设置webview允许从file拿去文件
     *
     */
    protected void setWebViewAllowFromFile(boolean isAllow) {
        // Turns all three file-URL permissions on or off together; it does nothing before
        // initView.
        if (mWebViewSettings != null) {
            mWebViewSettings.setAllowFileAccess(isAllow);
            mWebViewSettings.setAllowFileAccessFromFileURLs(isAllow);
            mWebViewSettings.setAllowUniversalAccessFromFileURLs(isAllow);
        }
    }

    /**
     * MyWebViewClient
     *
     */
    class MyWebViewClient extends WebViewClient {
        /**
         * 打开一个网页
         *
         * @param view WebView
         * @param url 网页地址
         * @return true 已处理
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Without a view or settings, returning false lets the WebView load the URL itself.
            if (view == null || view.getSettings() == null) {
                return false;
            }
            view.getSettings().setSavePassword(false);
            // A fresh navigation is not a Back step, so progress updates drive the loading dialog
            // again.
            mIsClickKeyBack = false;
            mJumpPageTime = System.currentTimeMillis();
            // A navigation within one second of Back is undone: Back at 10000 ms and a jump at
            // 10400 ms gives 400 < 1000, so the WebView goes back again instead of loading, except
            // on FAQ pages.
            if (mJumpPageTime - mClickBackKeyTime < TO_MILLISECONDS && !mIsFromFaq) {
                mWebView.goBack();
                // When mIsNeedJumpFirstFinish is set, running out of history closes the activity.
                if (mIsNeedJumpFirstFinish && !mWebView.canGoBack()) {
                    finish();
                }
                return true;
            }

            if (!TextUtils.isEmpty(url)) {
                // http或https协议的链接由WebView自己加载
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Durations are reported only for web links, which the WebView then loads
                    // itself because false is returned.
                    BiReportEventUtil.reportPageDuration(url, mUrlDurationMaps, true);
                    return false;
                } else {
                    // Other schemes, such as tel: or mailto:, go to whichever app handles
                    // ACTION_VIEW; if none exists, false hands the URL back to the WebView.
                    try {
                        CommonLibUtils.formatStringByStar(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (ActivityNotFoundException exception) {
                        FileLogger.warn(TAG, "MyWebViewClient.class ActivityNotFoundException.");
                        return false;
                    }
                }
            }
            // An empty URL is consumed and nothing is loaded.
            return true;
        }

        /**
         * 页面加载完成回调
         *
         * @param view WebView
         * @param url 网页地址
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // On the FAQ page, mProId is passed as JSON to the page's transmitJSData function;
            // mProId P1 gives {"productId":"P1"}.
            if (!TextUtils.isEmpty(url) && url.endsWith(FAQ_URL)) {
                String info = "{\"productId\":\"" + mProId + "\"}";
                mWebView.loadUrl("javascript:transmitJSData('" + info + "')");
                mWebView.getSettings().setAllowContentAccess(false);//关闭content地址访问
            }

            final int pageGUTranslationFinish = 210002;
            App.getInstance();
            // Sent through App after every finished page, whether or not it is the FAQ page.
            App.dispatchMessage(pageGUTranslationFinish);
            // mIsInDark is true only if setHtmlStyle found dark mode; the script then runs again
            // on every finished page.
            if (mIsInDark) {
                mWebView.loadUrl(mDarkUrl);
            }
            super.onPageFinished(view, url);
        }

        /**
         * SSL错误时校验证书
         *
         * @param webView WebView
         * @param sslErrorHandler SslErrorHandler
         * @param sslError SslError
         */
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // CertificateUtil decides whether the SSL error handler proceeds or cancels.
            if (webView != null) {
                CertificateUtil.verifyWebViewCertificate(sslErrorHandler, sslError, WebViewBaseActivity.this);
            }
        }

        /**
         * 网页请求错误时回调
         *
         * @param view WebView
         * @param errorCode 错误码
         * @param description 错误描述
         * @param failingUrl 错误的url
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            CommonLibUtils.formatStringByStar(failingUrl);
            // Error views appear only when mIsCustomErrorView is set; mIsNeedShowCustomErrorView
            // then picks the confirmation dialog over the inline error layout.
            if (mIsCustomErrorView) {
                if (!mIsNeedShowCustomErrorView) {
                    showWebError();
                } else {
                    showCustomErrorView();
                }
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * 显示自定义错误页面
     */
    protected void showCustomErrorView() {
        // Hides the page and shows a confirmation dialog whose positive button finishes the
        // activity.
        mWebView.setVisibility(View.GONE);
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
            getString(R.string.IDS_plugin_settings_lansetting_connect_failed), null, mPositiveClick);
        showConfirmDialogBase();
    }

    /**
     * 初始化网页数据
     *
     */
    @Override
    public void initComplete() {
        // Loading starts only here, after initView has set up the WebView and its clients.
        initWebData();
    }

    /**
     * 初始化网页数据
     *
     */
    public void initWebData() {
        if (mWebView != null) {
            // Reset so that the timeout counts as a failure unless progress reaches 100 percent
            // first.
            mIsTimeout = true;
            // Restarts the one-minute timer for this load, cancelling any earlier one.
            checkLoadDataTimerOut();
            mWebView.removeJavascriptInterface("accessibility");
            mWebView.removeJavascriptInterface("accessibilityTraversal");
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            if (!TextUtils.isEmpty(mUrlString)) {
                try {
                    // Encodes the URL as UTF-8 bytes and decodes them again, and the decoded copy
                    // is what gets loaded.
                    byte[] byteUrl = mUrlString.getBytes("UTF-8");
                    String urlString = new String(byteUrl, "UTF-8");
                    // Any other URL is not loaded, so the loading dialog stays until the timeout
                    // shows the error layout; an empty mUrlString ends the same way.
                    if (CommonLibUtil.isValidateUrl(urlString) || mUrlString.startsWith(LOCAL_FILE_PATH)) {
                        mWebView.loadUrl(urlString);
                    }
                } catch (UnsupportedEncodingException exception) {
                    FileLogger.warn(TAG, "initWebData() Exception.");
                }
            }
        }
    }

    /**
     * Only the latest load is timed; the task runs on the Timer thread and just posts a message to
     * mWebViewHandler.
     */
    private void checkLoadDataTimerOut() {
        stopLoadDataTimer();
        mCheckLoadDataTimer = new Timer();
        mCheckLoadDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mWebViewHandler.sendEmptyMessage(MSG_SHOW_LOADING_TIMEOUT);
            }
        }, MINUTE * TO_MILLISECONDS);
    }

    /**
     * Safe to call repeatedly; nulling the field marks that no timeout is pending.
     */
    private void stopLoadDataTimer() {
        if (mCheckLoadDataTimer != null) {
            mCheckLoadDataTimer.cancel();
            mCheckLoadDataTimer = null;
        }
    }

    /**
     * 通过反射调用WebView的onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on every WebView in the process, not just this one.
        mWebView.resumeTimers();
        try {
            // The WebView's onResume is looked up by reflection, and any failure is only logged.
            Method method = mWebView.getClass().getMethod("onResume");
            method.invoke(mWebView, null);
        } catch (IllegalAccessException  | InvocationTargetException | NoSuchMethodException exception) {
            FileLogger.log(Log.WARN, TAG, FileLogger.buildMessage(new Object[]{"onResume() Exception."}));
        }
    }

    /**
     * 重写返回键
     *
     * @param keyCode 按键码
     * @param event KeyEvent
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pages whose URL contains the IP from RestfulService.getIp skip WebView history, so Back
        // goes to the base class.
        boolean isUrlStartFromIp = false;
        String ip = RestfulService.getIp();
        if (!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(mWebView.getUrl())) {
            isUrlStartFromIp = mWebView.getUrl().contains(ip);
        }
        CommonLibUtils.formatStringByStar(ip);
        CommonLibUtils.formatStringByStar(mWebView.getUrl());


        // Recording the time lets shouldOverrideUrlLoading undo a navigation that follows within
        // one second.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack() && !isUrlStartFromIp) {
            mClickBackKeyTime = System.currentTimeMillis();
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 通过反射调用WebView的onPause
     */
    @Override
    public void onPause() {
        super.onPause();
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"onPause()"}));
        // Pauses WebView timers while the activity is in the background; onResume resumes them.
        mWebView.pauseTimers();
        try {
            // Reflective call mirroring onResume, with failures only logged.
            Method method = mWebView.getClass().getMethod("onPause");
            method.invoke(mWebView, null);
        } catch (IllegalAccessException  | InvocationTargetException | NoSuchMethodException exception) {
            FileLogger.log(Log.WARN, TAG, FileLogger.buildMessage(new Object[]{"onPause() Exception."}));
        }
    }

    /**
     * 显示加载失败时的界面,加载loading失败使用
     */
    private void showWebError() {
        // Needs initView; hides the first tip line and shows only the generic failure text.
        mWebView.setVisibility(View.GONE);
        mExceptionLayout.setVisibility(View.VISIBLE);
        ImageLoader.setImageResource(mExceptionImageView, R.drawable.get_data_fail);
        mExceptionTextViewTip.setVisibility(View.GONE);
        mExceptionTextTip.setText(mContext.getString(R.string.IDS_plugin_pluginhtml_fail_tip));
        mExceptionTextTip.setVisibility(View.VISIBLE);
    }

    /**
     * 页面显示USB异常提示
     */
    public void showUsbError() {
        // Unlike showWebError, it dismisses the loading dialog itself and fills both tip lines.
        dismissLoadingDialog();
        mWebView.setVisibility(View.GONE);
        mExceptionLayout.setVisibility(View.VISIBLE);
        ImageLoader.setImageResource(mExceptionImageView, R.drawable.ic_plugin_usb);
        mExceptionTextViewTip.setText(mContext.getString(R.string.IDS_plugin_pluginhtml_usb_fail_tip1));
        mExceptionTextViewTip.setVisibility(View.VISIBLE);
        mExceptionTextTip.setText(mContext.getString(R.string.IDS_plugin_pluginhtml_usb_fail_tip2));
        mExceptionTextTip.setVisibility(View.VISIBLE);
    }


    /**
     * MyWebViewDownLoadListener
     *
     */
    class MyWebViewDownLoadListener implements DownloadListener {
        /**
         * 打开一个网页
         *
         * @param url 网页地址
         */
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
            // Downloads are not handled in the app: the URL goes to an ACTION_VIEW handler and is
            // dropped with a warning if none exists.
            try {
                CommonLibUtils.formatStringByStar(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                FileLogger.warn(TAG, "onDownloadStart() Exception.");
            }
        }
    }

    /**
     * MyWebChromeClient
     *
     */
    class MyWebChromeClient extends WebChromeClient {
        /**
         * 监听当前网页加载进度
         *
         * @param webView WebView
         * @param progress 当前加载进度
         */
        @Override
        public void onProgressChanged(WebView webView, int progress) {
            // While mIsClickKeyBack is set, progress leaves the loading dialog alone.
            if (!mIsClickKeyBack) {
                if (progress == HUNDRED_PERCENT) {
                    FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"dismissLoadingDialog...."}));
                    // Clearing mIsTimeout makes a later timeout message only cancel the timer.
                    mIsTimeout = false;
                    dismissLoadingDialog();
                } else {
                    FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[]{"showLoadingDialog......."}));
                    // The check keeps repeated progress calls below 100 from reopening a dialog
                    // that is already showing.
                    if (!isShowLoadingDialog()) {
                        showLoadingDialog();
                    }
                }
            }
            super.onProgressChanged(webView, progress);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps its task from posting to the handler of a destroyed activity.
        stopLoadDataTimer();
        unregisterReceiver();
    }

    /**
     * 注册重复登录广播
     */
    private void registerReceiver() {
        // Only senders holding the duplicate-login permission can deliver this broadcast.
        IntentFilter filter = new IntentFilter("com.huawei.smarthome.action.duplicate.login");
        mDuplicateLoginReceiver = new DuplicateLoginReceiver();
        registerReceiver(mDuplicateLoginReceiver, filter, PermissionNames.PERMISSION_DUPLICATE_LOGIN, null);
    }

    private void unregisterReceiver() {
        // Nulling the field after unregistering keeps a second call from unregistering again.
        if (mDuplicateLoginReceiver != null) {
            unregisterReceiver(mDuplicateLoginReceiver);
            mDuplicateLoginReceiver = null;
        }
    }

    private void setHtmlStyle() {
        // Outside dark mode mIsInDark stays false and mDarkUrl stays empty, so onPageFinished
        // injects nothing.
        mIsInDark = isDarkMode();
        if (!mIsInDark) {
            return;
        }
        InputStream inputStream = null;
        InputStream inputStyleStream = null;
        try {
            inputStream = getAssets().open("PluginStyle.css");
            // The buffer is sized by available() and filled with a single read call.
            byte[] buffer = new byte[inputStream.available()];
            if (inputStream.read(buffer) == INPUT_STREAM_READ_ERROR) {
                FileLogger.log(Log.ERROR, TAG, FileLogger.buildMessage(new Object[]{"plugin style open fail"}));
            }
            inputStyleStream = getAssets().open("JsStyle");
            byte[] bufferStyle = new byte[inputStyleStream.available()];
            if (inputStyleStream.read(bufferStyle) == INPUT_STREAM_READ_ERROR) {
                FileLogger.log(Log.ERROR, TAG, FileLogger.buildMessage(new Object[]{"js style open fail"}));
            }
            // The CSS is Base64-encoded and put into the JsStyle template, giving the script
            // onPageFinished loads.
            mHtmlStyle = StringUtils.newStringUtf8(bufferStyle);
            mDarkCss = CommonLibUtils.base64Encode(buffer);
            mDarkUrl = String.format(Locale.ROOT, mHtmlStyle, mDarkCss);
        } catch (IOException exception) {
            // On an IOException mDarkUrl keeps its earlier value while mIsInDark stays true.
            FileLogger.log(Log.WARN, TAG, FileLogger.buildMessage(new Object[]{"setHtmlStyle Exception"}));
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException exception) {
                    FileLogger.log(Log.WARN, TAG,
                        FileLogger.buildMessage(new Object[]{"inputStream.close Exception"}));
                }
            }
            if (inputStyleStream != null) {
                try {
                    inputStyleStream.close();
                } catch (IOException exception) {
                    FileLogger.log(Log.WARN, TAG,
                        FileLogger.buildMessage(new Object[]{"inputStyleStream.close Exception"}));
                }
            }
        }
    }

    public void clearCache() {
    }

    protected void saveCacheTime() {
    }

    /**
     * Finishes the activity on any matching broadcast, without reading the intent.
     */
    public class DuplicateLoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
