/*
 * Shows a web detail page whose URL arrives in the launching intent, and lets the user vote on it
 * (the thumbs-up icon) and share it from the title bar. The URL is used only if DomainWhiteList
 * accepts it. onCreate configures the WebView, installs CoolPlayWebViewClient and
 * FullscreenChromeClient, and exposes JsBridge under two JavaScript names. It also queues two
 * delayed UiHandler messages: one loads the URL if no login callback arrives within 4.5 s, and the
 * other swaps in the no-network view if progress has not passed 60 within 12 s. Login events come
 * through RemoteActivityCallback onto UiHandler, and each login flow ends with the LoginWebManager
 * listener reloading coolPlayUrl. Back navigation walks the WebView history, while voteState,
 * errorPageShown, goingBack and firstLoad are shared across these paths.
 */
package com.huawei.smarthome.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.AppInitializer;
import cafebabe.ActivityStackManager;
import cafebabe.BackgroundExecutor;
import cafebabe.CertificateUtil2;
import cafebabe.ClickGuard;
import cafebabe.DebugUtil;
import cafebabe.DeviceReportHelper;
import cafebabe.DomainWhiteList;
import cafebabe.ForegroundOverlay;
import cafebabe.GdprManager;
import cafebabe.HmsLoginFacade;
import cafebabe.HmsServiceCallback;
import cafebabe.LoginLoginCallback;
import cafebabe.LoginManager2;
import cafebabe.LoginWebManager;
import cafebabe.Logger;
import cafebabe.PicassoManager;
import cafebabe.SignCheckTask;
import cafebabe.RequestCallback;
import cafebabe.ResultCallback20;
import cafebabe.SafeHandler;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.ImmersiveWebview;
import com.huawei.smarthome.common.ui.view.pulldown.PullToRefreshLayout;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseCoolPlayWebviewActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess;
import com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess;
import com.huawei.smarthome.vmall.activity.VmallNoticeActivity;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 酷玩详情页面
 */
public class CoolPlayDetailActivity extends BaseCoolPlayWebviewActivity implements View.OnClickListener {
    /**
     * Log tag used by the activity and by every nested class, including the static UiHandler and
     * RemoteActivityCallback.
     */
    static final String TAG = CoolPlayDetailActivity.class.getSimpleName();

    /**
     * Result code passed to setResult by sendVoteResult, so the calling page receives the vote
     * extras under this code.
     */
    private static final int RESULT_CODE = 1001;

    /**
     * 初始化页面总超时时长
     */
    private static final int TOTAL_INIT_TIME_OUT_PERIOD = 12 * 1000;

    /**
     * 初始化页面登录后请求超时时长
     */
    private static final int LOGIN_INIT_TIME_OUT_PERIOD = 4500;

    /**
     * 初始化页面超时
     */
    private static final int INIT_TIME_OUT = 15;

    /**
     * 请求登录后的URL
     */
    private static final int AUTHENTICATION_FIRST_REQUEST = 16;

    /**
     * 传递登录成功的消息
     */
    private static final int HANDLE_LOGIN = 17;

    /**
     * 前往条款通知页
     */
    private static final int JUMP_TO_LOGIN = 18;

    /**
     * 成功
     */
    private static final int SUCCESS = 0;

    /**
     * 传递申请代码
     */
    private static final int REQUEST_CODE = 3777;

    /**
     * 条款通知页同意后的返回码
     */
    private static final int TERMS_AGREED_RESULT_CODE = 3887;

    /**
     * Serves three roles: the event code sent by RemoteActivityCallback, the UiHandler message it
     * is turned into, and the request code for startActivityForResult. onActivityResult matches it
     * to fetch the sign-in result.
     */
    private static final int LOGIN_REQUEST_CODE = 1003;

    private static final int NETWORK_PROXY_ERROR = 1002;

    /**
     * Event code that makes UiHandler install a listener that reloads coolPlayUrl after login,
     * then show the terms dialog.
     */
    private static final int LOGIN_FROM_PUSH = 2000;

    /**
     * 顶部标题栏
     */
    private HwAppBar mHwAppBar;

    /**
     * Created in onCreate and left null if the WebView package is missing, which is why most
     * methods check it before use. onDestroy destroys it and sets it back to null.
     */
    ImmersiveWebview webView;

    private CoolPlayWebViewClient webViewClient;

    private FullscreenChromeClient webChromeClient;

    /**
     * Holds the WebView at child index 1. The error paths swap noNetworkView into that slot, and
     * the retry and back paths put the WebView back there.
     */
    PullToRefreshLayout pullRefreshLayout;

    /**
     * Visible and updated while page progress is 60 or below, and hidden once progress passes 60
     * or an error page is shown.
     */
    private HwProgressBar contentProgressBar;

    /**
     * "0" means not voted and "1" means voted. Once "1", jsSetState never sets it back, because a
     * stored "1" wins over whatever the page reports.
     */
    private String voteState = "0";

    /**
     * Non-null only while a video is shown full screen. goBackOrFinish leaves full screen first
     * whenever it is set.
     */
    private View mCustomView;

    /**
     * A FullscreenHolder placed on the window's decor view by fullViewAddView. It hosts the video
     * view handed over by the WebView.
     */
    FrameLayout fullscreenContainer;

    /**
     * Start URL taken from the intent. It stays empty if the extra is missing or untrusted. It is
     * the reload target after login and the reference point for isAtStartUrl.
     */
    String coolPlayUrl = "";

    /**
     * Byte count of the largest image bitmap seen so far by shouldInterceptRequest. Only a
     * strictly larger image can replace the share bitmap.
     */
    private int lastShareImageSize;

    /**
     * Callback received in onShowCustomView. onHideCustomView calls it so the WebView knows full
     * screen has ended.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    private View mContentView;

    /**
     * Stays true until progress first exceeds 60. At that point the pending init time-out message
     * is removed.
     */
    private boolean progressCheckPending = true;

    /**
     * Cached result of DataBaseApi.getHmsLoginState(). The vote and login paths treat the value 1
     * as logged in.
     */
    private int loginState;

    private Context mContext;

    private View mRootView;

    /**
     * JavaScript name for the JsBridge instance that the page uses to share.
     */
    private String shareJsName = "shareObj";

    /**
     * Second JavaScript name for another JsBridge instance. Both names expose jsSetState and
     * jsShare.
     */
    private String thumbsUpJsName = "thumbsupObj";

    /**
     * Starts as the app logo. It is replaced by the image named in jsSetState or, before that
     * arrives, by the largest intercepted page image. shareContent copies and shrinks it.
     */
    Bitmap mShareBitmap;

    String mShareTitle;

    String mShareDescription;

    /**
     * True while noNetworkView occupies the WebView's slot. onRetryNetwork and goBackOrFinish
     * restore the WebView and clear it.
     */
    private boolean errorPageShown = false;

    /**
     * H5是否已设置页面状态
     */
    private boolean hasJsState = false;

    /**
     * 是否首次加载
     */
    private boolean firstLoad = true;

    /**
     * 伪登录标识
     */
    private boolean pendingVoteUp = false;

    /**
     * Passed to every DeviceReportHelper.reportPageDuration call. That includes navigations, back
     * steps, and the final call with a null URL in onDestroy.
     */
    private HashMap<String, Long> mUrlDuration;

    /**
     * Receives the time-outs and the login, vote and terms messages. It is created in onCreate
     * before any message is posted to it.
     */
    UiHandler uiHandler;

    /**
     * Installed as the LoginWebManager listener in onCreate to perform the first page load. It
     * races the AUTHENTICATION_FIRST_REQUEST time-out, and firstLoad decides which one loads.
     */
    private RequestCallback loginCallback = new RequestCallback() {
        @Override
        public void onRequestSuccess(int stateCode, Object object) {
            // Whichever runs first, this callback or the 4.5 s time-out, clears firstLoad. If the
            // time-out already loaded the page, this returns without loading it a second time.
            if (!firstLoad) {
                return;
            }

            firstLoad = false;
            // Cancels the pending time-out so UiHandler does not load the same URL again after
            // this load.
            uiHandler.removeMessages(AUTHENTICATION_FIRST_REQUEST);
            // webView has init 请求来完成第一次加载，否则不处理
            if (webView != null) {
                webView.loadUrl(coolPlayUrl);
            }

            // Starts the duration record for the start URL now that it is actually loading.
            DeviceReportHelper.reportPageDuration(coolPlayUrl, mUrlDuration);
        }

        // Nothing happens on failure; the AUTHENTICATION_FIRST_REQUEST time-out still loads the
        // page after 4.5 s.
        @Override
        public void onRequestFailure(int errorCode, Object errorMessage) {
        }
    };

    /**
     * 当前页面显示的页面url
     */
    private String currentUrl;

    /**
     * 当前正在回退url
     */
    private boolean goingBack;

    /**
     * Adds an overlay when a product page opens while ScreenLayoutUtils.isMateXLandscape is true.
     * onResume removes that overlay in the same screen state.
     */
    private ForegroundOverlay floatingHelper;

    /**
     * Receives the bitmap for the imageUrl given by jsSetState. Only a Bitmap result enables the
     * share icon; a failure leaves it faded and not clickable.
     */
    private RequestCallback shareImageCallback = new RequestCallback() {

        @Override
        public void onRequestSuccess(int stateCode, Object object) {
            // The image loads asynchronously, so the activity may already be closing when the
            // result arrives.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (mHwAppBar.getRightImageView() == null) {
                return;
            }
            if (!(object instanceof Bitmap)) {
                Logger.printError(false, TAG, "Failed to get shared image resources");
                return;
            }
            mShareBitmap = (Bitmap) object;
            // Reverses the disabled state set in onCreate (not clickable, alpha 0.2), making share
            // usable.
            mHwAppBar.getRightImageView().setClickable(true);
            mHwAppBar.getRightImageView().setAlpha(1.0f);
        }

        /**
         * 请求不成功时阴影保持不变，不响应点击事件
         *
         * @param stateCode 返回码
         * @param object object
         */
        @Override
        public void onRequestFailure(int stateCode, Object object) {
            Logger.printError(false, TAG, "Failed to get shared image resources");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coolplay);
        // Wide colour gamut mode exists only from API 26, hence the version check.
        if (getWindow() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setColorMode(ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT);
        }
        // remoteCallback is a field initialised when the instance is built, so it already exists
        // when it is bound here. Its events are forwarded to uiHandler, which is created on the
        // next line.
        HmsLoginFacade.HmsLoginActions.bindHmsService(remoteCallback);
        uiHandler = new UiHandler(this);
        mUrlDuration = new HashMap<>(1);
        mContext = this;
        // Default logo, title and source text for sharing. They are used until the page supplies
        // its own values through jsSetState.
        mShareBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.app_logo);
        mShareTitle = mContext.getString(R.string.default_share_title);
        mShareDescription = mContext.getString(R.string.default_share_source);
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            String coolPlayUrlLink = safeIntent.getStringExtra("extra_coolplay_url");
            // Accepts only a non-empty URL that DomainWhiteList.isTrustedUrl approves. Otherwise
            // it shows a toast and calls finish, but onCreate keeps running with coolPlayUrl left
            // as the empty string.
            boolean isEffectiveUrl = coolPlayUrlLink != null && !TextUtils.isEmpty(coolPlayUrlLink)
                && DomainWhiteList.isTrustedUrl(coolPlayUrlLink, 1002);
            if (isEffectiveUrl) {
                coolPlayUrl = coolPlayUrlLink;
            } else {
                // 提示页面出现问题，退出页面
                ToastUtil.showBottomToastById(R.string.smarthome_page_error_tip);
                finish();
            }
        }

        // currentUrl starts at the start URL, so getCurrentUrl has a value if a back step begins
        // before any navigation has stored one.
        currentUrl = coolPlayUrl;

        mHwAppBar = findViewById(R.id.coolplay_head_title);
        mHwAppBar.setMiddleIconImage(R.drawable.yy_drawable_thumbsup_normal);
        mHwAppBar.setRightIconImage(R.drawable.ic_share);
        // The share icon starts faded and not clickable until a share image is loaded.
        mHwAppBar.getRightImageView().setClickable(false);
        mHwAppBar.getRightImageView().setAlpha(0.2f);
        // The thumbs-up stays disabled until the page reports its state or a page image is loaded.
        setMiddleIconEnabled(false);
        mHwAppBar.getTitleTextView().setSingleLine(true);
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                goBackOrFinish();
            }

            @Override
            public void onMiddleIconClick() {
                // Fast-click guard on the shared ClickGuard.lastClickTime. For example, with a
                // last click at 1000 ms and this one at 1400 ms, the difference of 400 is under
                // 600, so the click is ignored. A difference of 0 or below is not treated as fast.
                long nowTime = System.currentTimeMillis();
                long diffTime = nowTime - ClickGuard.lastClickTime;
                boolean isFastClick = diffTime > 0 && diffTime < 600L;
                if (isFastClick) {
                    return;
                } else {
                    ClickGuard.lastClickTime = nowTime;
                }

                // A result of -1 from the terms dialog queues HANDLE_LOGIN, which votes or forces
                // login. Any other result queues JUMP_TO_LOGIN, which opens the notice page whose
                // answer returns to onActivityResult.
                GdprManager.getInstance().showSignDialog("terms_vmall", new ResultCallback20() {
                    @Override
                    public void onResult(int resultCode, String message, @Nullable Object obj) {
                        if (resultCode == -1) {
                            uiHandler.sendEmptyMessage(HANDLE_LOGIN);
                        } else {
                            uiHandler.sendEmptyMessage(JUMP_TO_LOGIN);
                        }
                    }
                });
            }

            @Override
            public void onRightIconClick() {
                shareContent();
            }
        });

        mContentView = findViewById(R.id.content_layout);
        pullRefreshLayout = findViewById(R.id.coolplay_webcontent);
        mRootView = findViewById(R.id.margin_view);
        updateRootViewMargin(mRootView, 0, 0);
        updateContentLayout();
        // Pull-down refresh is off. Pull-up is switched on only by the touch listener further
        // down, when the WebView reaches its bottom.
        pullRefreshLayout.setHeadPaddingTop(56);
        pullRefreshLayout.setPullDownAble(false);
        contentProgressBar = findViewById(R.id.loading_web_top_pb);

        // Picks the title from the URL path. "/content/voteup/detail" does not contain
        // "/content/detail", so the second branch is reachable. Any other path keeps the layout's
        // default title.
        if (coolPlayUrl.contains("/content/detail") || coolPlayUrl.contains("/content/category")) {
            mHwAppBar.setTitle(mContext.getString(R.string.IDS_plugin_setting_detail_label));
        } else if (coolPlayUrl.contains("/content/voteup/detail")) {
            mHwAppBar.setTitle(mContext.getString(R.string.coolplay_detail_title_voteup));
        }

        // The constructor throws AndroidRuntimeException when no WebView package is installed.
        // webView then stays null and the setup block below is skipped, although onCreate still
        // continues.
        try {
            webView = new ImmersiveWebview(mContext);
        } catch (AndroidRuntimeException androidRuntimeException) {
            // 缺少WebView包时抛出此异常
            Logger.printError(true, TAG, "Missing WebView Package");
            finish();
        }

        if (webView != null) {
            // Login state is read once here. The vote and login paths read it again before acting.
            loginState = DataBaseApi.getHmsLoginState();

            WebSettings webSettings = webView.getSettings();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            // 支持Javascript
            // file:// 方式加载的URL禁用javascript
            if (coolPlayUrl.startsWith("file://")) {
                webSettings.setJavaScriptEnabled(false);
            } else {
                webSettings.setJavaScriptEnabled(true);
            }

            // 禁用页面上的缩放
            webSettings.setBuiltInZoomControls(false);

            // web站点的DOM存储启用API
            webSettings.setDomStorageEnabled(true);

            // web站点的对数据库支持启用API
            webSettings.setDatabaseEnabled(true);

            // 启用应用缓存存储API
            webSettings.setAppCacheEnabled(true);

            // 图片加载
            // noinspection SpellCheckingInspection
            webSettings.setBlockNetworkImage(false);

            // 文件访问权限
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowContentAccess(false);

            // 禁用地理位置功能
            webSettings.setGeolocationEnabled(false);

            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);

            // 设置UserAgent string
            String userAgent = "SmartPhone1.1";
            webSettings.setUserAgentString(userAgent);
            // Removes these bridge names, leaving only the JsBridge names added later as native
            // objects the page can reach.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");

            // App Cache最大为32M
            webSettings.setAppCacheMaxSize(32 * 1024 * 1024);

            // 字体大小
            webSettings.setTextZoom(100);

            webSettings.setDefaultTextEncodingName("utf-8");

            webSettings.setDomStorageEnabled(true);

            // setSaveFormData is only called below API 26, where it still has an effect.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                webSettings.setSaveFormData(true);
            }

            // 混合内容模式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            webSettings.setTextZoom(100);
            // Remote debugging of web contents is switched on only for debug builds on API 19 or
            // higher.
            if (DebugUtil.isDebug(AppContextHolder.getAppContext())
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }

            // The client keeps its own pageUrl, starting from coolPlayUrl and updated on each page
            // start.
            webViewClient = new CoolPlayWebViewClient(coolPlayUrl);
            webView.setWebViewClient(webViewClient);

            // 视频播放
            webChromeClient = new FullscreenChromeClient();
            webView.setWebChromeClient(webChromeClient);

            // Index 1 is the slot that every later view swap removes from and adds back into.
            pullRefreshLayout.addView(webView, 1);

            // 创建超时消息
            uiHandler.sendEmptyMessageDelayed(AUTHENTICATION_FIRST_REQUEST, LOGIN_INIT_TIME_OUT_PERIOD);

            // 在创建后根据当前连网情况设置下cache mode
            WebSettings websetting = webView.getSettings();
            // A connected type of -1 is treated as offline and switches to cache only. Any other
            // value uses the cache first and falls back to the network.
            int connectType = NetworkUtil.getConnectedType();
            if (connectType == -1) {
                // 断网
                websetting.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
            } else {
                websetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }

            // The listener field belongs to the LoginWebManager singleton. Later login flows
            // overwrite it and onDestroy clears it, so only the most recently installed listener
            // runs.
            LoginWebManager loginWebManager = LoginWebManager.getInstance();
            // 设置登陆状态回调监听器
            if (loginCallback != null) {
                loginWebManager.loginListener = loginCallback;
            }
            // The terms dialog is shown with LoginLoginCallback. When that login succeeds,
            // loginCallback performs the first load.
            GdprManager.getInstance().showSignDialog("terms_vmall", new LoginLoginCallback(loginWebManager));

            DeviceReportHelper.reportPageDuration(coolPlayUrl, mUrlDuration);

            // The same JsBridge class is registered twice, so the page can call it under either
            // name.
            webView.addJavascriptInterface(new JsBridge(), shareJsName);
            webView.addJavascriptInterface(new JsBridge(), thumbsUpJsName);

            // Pull-up is allowed only when canScrollVertically(1) is false, that is, when the
            // WebView cannot scroll any further down.
            webView.setOnTouchMovedListener(new ImmersiveWebview.OnTouchMovedListener() {
                @Override
                public void onTouchMoved() {
                    if (!webView.canScrollVertically(1)) {
                        // 到达底部，可以上拉
                        pullRefreshLayout.setPullUpAble(true);
                    } else {
                        pullRefreshLayout.setPullUpAble(false);
                    }
                }
            });
        }

        // Touches on the margin view around the content are passed to the WebView, so the page
        // responds there too.
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return webView.dispatchTouchEvent(motionEvent);
            }
        });

        // 创建超时消息
        uiHandler.sendEmptyMessageDelayed(INIT_TIME_OUT, TOTAL_INIT_TIME_OUT_PERIOD);

        // Helper for the foreground overlay added before opening a product page and removed in
        // onResume.
        floatingHelper = new ForegroundOverlay();
    }

    /**
     * Builds a Bundle of the share bitmap, title, description, current URL and a "true" origin
     * flag, and starts ShareActivity with it. It does nothing beyond a toast when sharing is
     * disabled for this build.
     */
    private void shareContent() {
        if (CustCommUtil.isShareDisabled() == true) {
            ToastUtil.showBottomToastById(R.string.current_version_not_support_share);
            return;
        }
        // Copies the bitmap as RGB_565 and lets extractThumbnail scale and centre-crop it to 500 x
        // 500, so the shared image has a fixed size whatever the page supplied.
        Bitmap shareBitmap = ThumbnailUtils.extractThumbnail(mShareBitmap.copy(Bitmap.Config.RGB_565, false), 500, 500);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bitmap", shareBitmap);
        bundle.putString("title", mShareTitle);
        bundle.putString("description", mShareDescription);
        // getCurrentUrl is used so that a back step in progress shares the target page, not the
        // page being left.
        bundle.putString("url", getCurrentUrl());
        bundle.putString("share_from_cool_play", "true");
        Intent shareIntent = new Intent();
        shareIntent.putExtras(bundle);
        shareIntent.setClass(this, ShareActivity.class);
        startActivity(shareIntent);
    }

    /**
     * 设置登录监听后弹出条款签署，登录完成后重新加载页面
     */
    private void showLoginCallbackFlow() {
        // Used when the page asks for login and the user is already logged in. It replaces the
        // singleton's listener so that finishing the terms and login steps reloads coolPlayUrl.
        LoginWebManager loginWebManager = LoginWebManager.getInstance();
        loginWebManager.loginListener = new RequestCallback() {
            @Override
            public void onRequestSuccess(int stateCode, Object object) {
                // The login can finish after the activity has closed; this check skips loading
                // into a closing or destroyed activity.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (webView != null) {
                    webView.loadUrl(coolPlayUrl);
                }
            }

            @Override
            public void onRequestFailure(int errCode, Object errMess) {
            }
        };
        GdprManager.getInstance().showSignDialog("terms_vmall", new LoginLoginCallback(loginWebManager));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 重写方法使其处理该类中的屏幕旋转事件
        updateContentLayout();
    }

    /**
     * Sizes the content column by layout mode. "pad_land" and "pad_port" use the width of 8
     * columns, "big_phone" uses 4 columns, and each adds a 16 dp margin on both sides. Any other
     * mode fills the parent. It runs on creation and on every configuration change.
     */
    private void updateContentLayout() {
        if (mContentView == null) {
            return;
        }

        ScreenLayoutUtils.setViewDefaultMargins(mHwAppBar);
        // Clears the left and right padding while keeping the top and bottom, so the width set
        // below is not reduced by horizontal padding.
        mContentView.setPadding(0, mContentView.getPaddingTop(), 0, mContentView.getPaddingBottom());
        ViewGroup.LayoutParams layoutParams = mContentView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int margin = ScreenLayoutUtils.dipToPxAppContext(16.0f);
        String currentLayout = ScreenLayoutUtils.getNormalizedLayoutMode(this);
        if (StringUtils.isEquals("pad_land", currentLayout)) {
            layoutParams.width =
                ScreenLayoutUtils.dipToPxAppContext(ScreenLayoutUtils.getSpanWidth(mContext, 8, 1))
                    + margin * 2;
        } else if (StringUtils.isEquals("pad_port", currentLayout)) {
            layoutParams.width =
                ScreenLayoutUtils.dipToPxAppContext(ScreenLayoutUtils.getSpanWidth(mContext, 8, 1))
                    + margin * 2;
        } else if (StringUtils.isEquals("big_phone", currentLayout)) {
            layoutParams.width =
                ScreenLayoutUtils.dipToPxAppContext(ScreenLayoutUtils.getSpanWidth(mContext, 4, 1))
                    + margin * 2;
        } else {
            mContentView.setPadding(0, mContentView.getPaddingTop(), 0, mContentView.getPaddingBottom());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mContentView.setLayoutParams(layoutParams);
    }

    /**
     * 启用和禁用标题栏中间的点赞图标
     *
     * @param enabled true:启用点赞图标，false：禁用点赞图标
     */
    private void setMiddleIconEnabled(boolean enabled) {
        // A disabled icon is made not clickable and drawn at alpha 0.2, matching the faded share
        // icon. If the title bar has no middle image, the method only logs.
        ImageView iconImageView = mHwAppBar.getMiddleImage();
        if (iconImageView != null) {
            iconImageView.setClickable(enabled);
            if (enabled) {
                iconImageView.setAlpha(1.0f);
            } else {
                iconImageView.setAlpha(0.2f);
            }
        } else {
            Logger.printLog(true, TAG, "middleImage is null");
        }
    }

    /**
     * 向父页面，返回是否点赞成功
     */
    private void sendVoteResult(boolean isVoteFlag) {
        Intent intent = new Intent();
        intent.putExtra("extra_coolplay_vote", isVoteFlag);
        String tempUrl = coolPlayUrl;
        String voteID = "";
        if (tempUrl != null && tempUrl.contains("?id=")) {
            voteID = "p-other-good-" + tempUrl.substring(tempUrl.indexOf("?id=") + "?id=".length());
        }
        intent.putExtra("extra_coolplay_vote_detail_id", voteID);
        setResult(RESULT_CODE, intent);
    }

    /**
     * 网络重试时恢复页面并重新加载
     */
    @Override
    public final void onRetryNetwork() {
        // Does nothing unless the layout, the WebView and the base class's noNetworkView all
        // exist.
        if (pullRefreshLayout == null || webView == null || noNetworkView == null) {
            return;
        }

        // The view swap is posted to the handler, but errorPageShown is cleared at once, so a
        // second retry before the post runs does not queue another swap.
        if (errorPageShown) {
            if (uiHandler != null) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        pullRefreshLayout.removeView(webView);
                        pullRefreshLayout.removeView(noNetworkView);
                        pullRefreshLayout.addView(webView, 1);
                    }
                });
            }
            errorPageShown = false;
        }
        // The cache mode is chosen again from the current connection, since it may have changed
        // since the error.
        WebSettings websetting = webView.getSettings();
        int connectType = NetworkUtil.getConnectedType();
        if (connectType == -1) {
            // 断网
            websetting.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        } else {
            websetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // 更新失败时
        if (TextUtils.equals(webView.getUrl(), "about:blank")) {
            if (webView.canGoBack() && !isAtStartUrl()) {
                goBackInHistory();
            } else {
                finish();
            }
            return;
        }
        webView.reload();
    }

    /**
     * 登录的回调函数
     *
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param intent Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful return from the login screen opened through LOGIN_REQUEST_CODE fetches
        // the sign-in result.
        if (LOGIN_REQUEST_CODE == requestCode) {
            if (RESULT_OK == resultCode) {
                Logger.printLog(true, TAG, "onActivityResult, 1003");
                HmsLoginFacade.HmsLoginActions.getSignInResult();
            }
        }

        // Result 3887 from the notice page starts SignCheckTask on a background executor. Its
        // callback calls back with SUCCESS only when the check succeeds.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == TERMS_AGREED_RESULT_CODE) {
                // 条款点击同意后签署协议
                GdprManager gdprManager = GdprManager.getInstance();
                ResultCallback20 signCallback = new ResultCallback20() {
                    @Override
                    public void onResult(int resultCode, String message, @Nullable Object object) {
                        // On success, it installs a listener that reloads coolPlayUrl after login,
                        // shows the terms dialog, and sets pendingVoteUp so that onPageFinished
                        // casts the vote after the reload.
                        if (resultCode == SUCCESS) {
                            // 设置登陆状态回调监听器
                            LoginWebManager loginWebManager = LoginWebManager.getInstance();
                            loginWebManager.loginListener = new RequestCallback() {
                                @Override
                                public void onRequestSuccess(int stateCode, Object object) {
                                    if (isFinishing() || isDestroyed()) {
                                        return;
                                    }
                                    if (webView != null) {
                                        webView.loadUrl(coolPlayUrl);
                                    }
                                }

                                @Override
                                public void onRequestFailure(int errCode, Object errMess) {
                                }
                            };

                            GdprManager.getInstance()
                                    .showSignDialog("terms_vmall", new LoginLoginCallback(loginWebManager));
                            pendingVoteUp = true;
                        }
                    }
                };
                BackgroundExecutor.execute(new SignCheckTask(gdprManager, "terms_vmall", signCallback));
            } else {
                Integer.valueOf(resultCode);
            }
        }
    }

    /**
     * During a back step the WebView may still report the old URL, so the target recorded by
     * goBackInHistory is returned instead. Otherwise the method returns the WebView's URL, or
     * coolPlayUrl when that is null. The share and error paths both rely on it.
     */
    final String getCurrentUrl() {
        if (goingBack) {
            // 回退时返回记录的当前url
            return currentUrl;
        }

        if (webView.getUrl() != null) {
            return webView.getUrl();
        }
        return coolPlayUrl;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the activity closes only through
        // goBackOrFinish. Other keys return false without calling the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackOrFinish();
            return true;
        }
        return false;
    }

    /**
     * Removes the previous full-screen holder from the decor view before adding a new one, so only
     * one holder is attached at a time.
     */
    public void fullViewAddView(View view) {
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        if (fullscreenContainer != null) {
            decor.removeView(fullscreenContainer);
        }
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view);
        decor.addView(fullscreenContainer);
    }

    /**
     * Handles video full screen and load progress. Progress is also stored in uiHandler.progress,
     * which the init time-out uses to choose its error text.
     */
    final class FullscreenChromeClient extends WebChromeClient {
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            Logger.printError(false, TAG, "Turn on full screen");
            // Switches to landscape and hides the WebView before anything else. If a custom view
            // is already showing, the new one is declined through its callback and the existing
            // one is kept.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            webView.setVisibility(View.INVISIBLE);
            if (mCustomView != null) {
                if (callback != null) {
                    callback.onCustomViewHidden();
                }
                return;
            }
            fullViewAddView(view);
            mCustomView = view;
            customViewCallback = callback;
            fullscreenContainer.setVisibility(View.VISIBLE);
            // Hides the status and navigation bars with sticky immersive flags while the video is
            // full screen.
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | 0x00001000 | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        @Override
        public void onHideCustomView() {
            Logger.printError(false, TAG, "Exit Full Screen");
            if (mCustomView == null) {
                return;
            }
            // Undoes onShowCustomView: portrait orientation, holder hidden, WebView visible, and
            // the callback told that full screen has ended. Calling it with no custom view shown
            // does nothing.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mCustomView.setVisibility(View.GONE);
            if (fullscreenContainer != null) {
                fullscreenContainer.removeView(mCustomView);
            }
            mCustomView = null;
            fullscreenContainer.setVisibility(View.GONE);
            customViewCallback.onCustomViewHidden();
            webView.setVisibility(View.VISIBLE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // Resets the stored progress so a later time-out does not reuse the value from before
            // full screen.
            uiHandler.progress = 0;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Stored on every change so the INIT_TIME_OUT handler knows how far loading got.
            uiHandler.progress = newProgress;
            if (progressCheckPending) {
                // The first progress above 60 cancels the init time-out. For example, 61 hides the
                // bar and cancels it, while 60 keeps the bar showing at 60.
                if (newProgress > 60) {
                    progressCheckPending = false;
                    if (uiHandler.hasMessages(INIT_TIME_OUT)) {
                        uiHandler.removeMessages(INIT_TIME_OUT);
                    }
                }
            }
            // A value above 60 hides the bar and removes the time-out if it is still pending.
            // Anything lower shows the bar at that value.
            if (newProgress > 60) {
                contentProgressBar.setVisibility(View.INVISIBLE);

                if (uiHandler.hasMessages(INIT_TIME_OUT)) {
                    // 初始化不过时取消超时消息
                    uiHandler.removeMessages(INIT_TIME_OUT);
                }
            } else {
                contentProgressBar.setVisibility(View.VISIBLE);
                contentProgressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    /**
     * Full-screen container for video with a black background. It consumes every touch so nothing
     * reaches the views beneath it.
     */
    public static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * 返回或关闭本界面
     */
    final void goBackOrFinish() {
        // Checks run in order: leave full screen, restore the WebView if an error page is showing,
        // handle a blank error page, then step back in history. The first case that applies wins.
        // Without a layout or WebView the method does nothing.
        if (pullRefreshLayout == null || webView == null) {
            return;
        }

        // 全屏状态特殊处理
        if (mCustomView != null) {
            // Leaves full screen instead of navigating, so one back press exits the video without
            // leaving the page.
            webChromeClient.onHideCustomView();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }

        if (errorPageShown) {
            if (uiHandler != null) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        pullRefreshLayout.removeView(webView);
                        pullRefreshLayout.removeView(noNetworkView);
                        pullRefreshLayout.addView(webView, 1);
                    }
                });
            }
            errorPageShown = false;
        }

        // 更新失败时
        if (TextUtils.equals(webView.getUrl(), "about:blank")) {
            if (webView.canGoBack() && !isAtStartUrl()) {
                goBackInHistory();
            } else {
                finish();
            }
            return;
        }

        // Steps back only while history exists and the page is not the start URL. On the start
        // URL, back closes the activity even if the WebView has earlier entries.
        if (webView.canGoBack() && !isAtStartUrl()) {
            goBackInHistory();
        } else {
            finish();
        }
    }

    /**
     * Searches backwards for the nearest entry that differs from the current page, skipping null,
     * duplicate and blank entries. For example, with entries [a, b, b] and the current page b,
     * offset 1 is skipped and offset 2 gives goBackOrForward(-2). If no entry is found, the
     * activity closes.
     */
    private void goBackInHistory() {
        if (webView == null) {
            return;
        }

        // Set before navigating so getCurrentUrl returns the stored target while the WebView still
        // shows the old page. shouldOverrideUrlLoading clears it.
        goingBack = true;
        WebBackForwardList backForwarkList = webView.copyBackForwardList();
        if (backForwarkList == null) {
            finish();
            return;
        }

        int currentIndex = backForwarkList.getCurrentIndex();
        // At index 0 there is nothing to go back to, so the activity closes.
        if (currentIndex <= 0) {
            finish();
            return;
        }

        // i=1, 表示从前一历史开始回退，-1表示前一历史区loadurl的重复url
        final int indexInterval = -1;
        int indexOffset = 1;
        // The loop ends once canGoBackOrForward reports that the next step is out of range.
        while (webView.canGoBackOrForward(indexInterval * indexOffset)) {
            WebHistoryItem historyItem = backForwarkList.getItemAtIndex(currentIndex - indexOffset);
            if (historyItem == null) {
                // history one by one
                indexOffset++;
                continue;
            }

            String originalUrl = historyItem.getOriginalUrl();
            String urlHistory = historyItem.getUrl();
            if (originalUrl == null || urlHistory == null) {
                indexOffset++;
                continue;
            }

            // An entry whose URL contains the current URL counts as a duplicate of the page being
            // left, and a blank entry is left over from an error. Both are skipped.
            if (originalUrl.contains(webView.getUrl()) || urlHistory.contains(webView.getUrl())
                || urlHistory.contains("about:blank")) {
                // skip duplicate history
                indexOffset++;
                continue;
            }

            // store the url of the target history item
            currentUrl = urlHistory;
            webView.goBackOrForward(indexInterval * indexOffset);
            DeviceReportHelper.reportPageDuration(currentUrl, mUrlDuration);
            return;
        }

        // no find old history
        finish();
    }

    private boolean isAtStartUrl() {
        if (webView == null) {
            return false;
        }

        String originalUrl = webView.getUrl();
        int urlStartIndex = -1;
        if (!TextUtils.isEmpty(originalUrl)) {
            urlStartIndex = originalUrl.indexOf("://");
        }
        String protocolUrl = urlStartIndex > 0 ? webView.getUrl().substring(urlStartIndex) : webView.getUrl();
        String coolUrl = coolPlayUrl;
        if (coolPlayUrl != null) {
            urlStartIndex = coolPlayUrl.indexOf("://");
            coolUrl = urlStartIndex > 0 ? coolPlayUrl.substring(urlStartIndex) : coolPlayUrl;
        }
        return TextUtils.equals(protocolUrl, coolUrl);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Unbinds and clears the singleton's login listener so no later callback reaches this
        // activity, then destroys the WebView before the layout's views are removed.
        HmsLoginFacade.HmsLoginActions.unbindHmsService();
        LoginWebManager.getInstance().loginListener = null;
        if (remoteCallback != null) {
            remoteCallback = null;
        }
        if (pullRefreshLayout != null) {
            if (webView != null) {
                if (webViewClient != null) {
                    webViewClient = null;
                }
                if (webChromeClient != null) {
                    webChromeClient = null;
                }
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
            pullRefreshLayout.removeAllViews();
        }
        // A null URL closes the current duration record.
        DeviceReportHelper.reportPageDuration(null, mUrlDuration);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        //noinspection ConstantConditions
        webView.onPause();
    }

    @Override
    public void onResume() {
        // resumeTimers acts on all WebViews in the process and is paired here with the WebView's
        // own onResume.
        super.onResume();
        //noinspection ConstantConditions
        webView.onResume();
        webView.resumeTimers();
        // Outside the ScreenLayoutUtils.isMateXLandscape case, the activity is forced to portrait
        // unless a video holds landscape. In that landscape case the immersive flags are applied
        // again, since returning to the activity can bring the bars back.
        if (!ScreenLayoutUtils.isMateXLandscape(this)) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | 0x00001000 | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        } else {
            // 移除前景遮罩
            if (floatingHelper.foregroundView != null && floatingHelper.contentView != null) {
                floatingHelper.contentView.removeView(floatingHelper.foregroundView);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Scrolls the WebView to the top when the status-bar click action arrives. Registration
        // goes through the base class helper and is undone in onDetachedFromWindow.
        mScrollToTopReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    Logger.printError(true, TAG, "onReceive() intent is null");
                    return;
                }
                if (TextUtils.equals("com.huawei.intent.action.CLICK_STATUSBAR", intent.getAction())) {
                    webView.scrollTo(0, 0);
                }
            }
        };
        registerStatusBarClickReceiver();
    }

    @Override
    public void onDetachedFromWindow() {
        unregisterStatusBarClickReceiver();
        super.onDetachedFromWindow();
    }

    /**
     * 返回区域
     *
     * @return 区域
     */
    @Override
    public String getSupportRegion() {
        // Fixed region code returned to the base class.
        return "ZH";
    }

    /**
     * H5与页面交互的JS
     */
    public final class JsBridge {
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public final void jsSetState(String title, String description, String imageUrl, String isVoteObj) {
            if (imageUrl != null && imageUrl.startsWith("file://")) {
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Setting hasJsState stops shouldInterceptRequest from replacing the share
                    // bitmap with page images from now on.
                    hasJsState = true;

                    // The vote is sticky: a stored "1" or a page-reported "1" gives "1", and only
                    // "0" with "0" stays "0".
                    if (TextUtils.equals(voteState, "1") || TextUtils.equals(isVoteObj, "1")) {
                        voteState = "1";
                    } else {
                        voteState = "0";
                    }
                    setMiddleIconEnabled(true);
                    // 设置点赞图标
                    if (TextUtils.equals(voteState, "0")) {
                        mHwAppBar.setMiddleIconImage(R.drawable.yy_drawable_thumbsup_normal);
                    } else {
                        mHwAppBar.setMiddleIconImage(R.drawable.yy_drawable_thumbsup_end);
                        voteState = "1";
                        // If the page reports an existing vote, the result sent back says no new
                        // vote was cast this time.
                        sendVoteResult(false);
                    }

                    // An empty or null title leaves the share title unchanged and shows it in the
                    // bar.
                    if (title != null && title.length() > 0) {
                        mHwAppBar.setTitle(title);
                        mShareTitle = title;
                    } else {
                        mHwAppBar.setTitle(mShareTitle);
                    }

                    if (description != null && description.length() > 0) {
                        mShareDescription = description;
                    }

                    // Initialises the image loader if no custom instance exists yet, before
                    // requesting the share image.
                    if (PicassoManager.getCustomPicasso() == null) {
                        AppInitializer.init();
                    }
                    AppInitializer.getBitmapFromUrl(CoolPlayDetailActivity.this, imageUrl, shareImageCallback);
                }
            });
        }

        /**
         * Lets the page start the same share flow as the title-bar icon, on the UI thread.
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public final void jsShare() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareContent();
                }
            });
        }
    }

    /**
     * webview加载客户端
     */
    final class CoolPlayWebViewClient extends WebViewClient {
        /**
         * URL of the last page started. shouldOverrideUrlLoading reloads instead of navigating
         * when a request targets it again.
         */
        private String pageUrl;

        CoolPlayWebViewClient(String coolPlayPageUrl) {
            pageUrl = coolPlayPageUrl;
        }

        @Override
        public void onPageStarted(WebView view, String addr, Bitmap bitmap) {
            super.onPageStarted(view, addr, bitmap);
            pageUrl = addr;
            if (mHwAppBar.getRightImageView() == null) {
                return;
            }
            // The share icon is hidden on any URL containing "category" and shown on every other
            // page.
            if (addr != null && addr.contains("category")) {
                mHwAppBar.getRightImageView().setVisibility(View.INVISIBLE);
            } else {
                mHwAppBar.getRightImageView().setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (view == null || view.getSettings() == null) {
                return;
            }

            view.getSettings().setBlockNetworkImage(false);
            view.getSettings().setSavePassword(false);

            //  登录完成后的回调
            if (pendingVoteUp) {
                if (TextUtils.equals(voteState, "0")) {
                    loginState = DataBaseApi.getHmsLoginState();
                    if (1 == loginState) {
                        mHwAppBar.setMiddleIconImage(R.drawable.yy_drawable_thumbsup_end);
                        voteState = "1";
                        // Calls the page's voteUp function so the vote is also recorded by the
                        // page.
                        webView.loadUrl("javascript:voteUp()");
                        sendVoteResult(true);
                        pendingVoteUp = false;
                    } else {
                        HmsLoginFacade.HmsLoginActions.forceLogin();
                    }
                } else {
                    ToastUtil.showBottomToastById(R.string.smarthome_not_need_praise_more_new);
                }
            }
            super.onPageFinished(view, url);
        }

        /**
         * 校验HTTPS证书
         *
         * @param webView webView
         * @param handler handler
         * @param error error
         */
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            // Certificate checking and the proceed or cancel decision on the handler are left to
            // CertificateUtil2.
            Logger.printLog(true, TAG, "onReceivedSslError");
            if (error != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, error, mContext);
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error != null) {
                Integer.valueOf(error.getErrorCode());
                error.getDescription();
            }
            // Only an error for the page being shown, matched through getCurrentUrl, replaces it
            // with the error view. Failed sub-resources such as images leave the page alone.
            if (TextUtils.equals(getCurrentUrl(), request.getUrl().toString())) {
                if (contentProgressBar != null && contentProgressBar.getVisibility() == View.VISIBLE) {
                    contentProgressBar.setVisibility(View.INVISIBLE);
                }
                // Loads a blank page so the failed content is cleared. The retry and back paths
                // look for "about:blank" to know an error happened.
                webView.loadUrl("about:blank");
                if (uiHandler != null) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            pullRefreshLayout.removeView(webView);
                            pullRefreshLayout.removeView(noNetworkView);
                            pullRefreshLayout.addView(noNetworkView, 1);
                        }
                    });
                }
                errorPageShown = true;
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (errorResponse != null) {
                Integer.valueOf(errorResponse.getStatusCode());
                errorResponse.getReasonPhrase();
            }
            // HTTP status errors are handled like load errors, but again only when the main page
            // URL matches.
            if (TextUtils.equals(getCurrentUrl(), request.getUrl().toString())) {
                if (contentProgressBar != null && contentProgressBar.getVisibility() == View.VISIBLE) {
                    contentProgressBar.setVisibility(View.INVISIBLE);
                }
                webView.loadUrl("about:blank");
                if (uiHandler != null) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            pullRefreshLayout.removeView(webView);
                            pullRefreshLayout.removeView(noNetworkView);
                            pullRefreshLayout.addView(noNetworkView, 1);
                        }
                    });
                }
                errorPageShown = true;
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Never alters the response: both paths return the default result. Before jsSetState
            // has run, each URL ending in .png, .jpg, .jpeg or .webp is also fetched separately to
            // choose a share image. A URL with a query after the extension does not match.
            String url = "";
            if (request != null && request.getUrl() != null) {
                url = request.getUrl().toString();
            }

            boolean isImage = !TextUtils.isEmpty(url)
                && (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg") || url.endsWith(".webp"));
            if (TextUtils.isEmpty(url) || !isImage || hasJsState) {
                return super.shouldInterceptRequest(view, request);
            }

            if (PicassoManager.getCustomPicasso() == null) {
                AppInitializer.init();
            }

            AppInitializer.getBitmapFromUrl(CoolPlayDetailActivity.this, url, new RequestCallback() {
                @Override
                public void onRequestSuccess(int stateCode, Object object) {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    if (!(object instanceof Bitmap)) {
                        Logger.printError(false, TAG, "Failed to get shared image resources");
                        return;
                    }
                    Bitmap lastShareBitmap = (Bitmap) object;
                    // Keeps the largest image only. For example, after a 40000-byte image, a
                    // 30000-byte one is ignored and a 90000-byte one replaces it.
                    if (lastShareBitmap.getByteCount() <= lastShareImageSize) {
                        return;
                    }
                    // hasJsState is checked again because jsSetState may have run while the image
                    // was loading. Its image then takes priority.
                    if (!hasJsState && mHwAppBar.getRightImageView() != null) {
                        mHwAppBar.getRightImageView().setClickable(true);
                        mHwAppBar.getRightImageView().setAlpha(1.0f);
                        mShareBitmap = lastShareBitmap;
                    }
                    // Any larger image also enables the thumbs-up, even if the share bitmap was
                    // not changed.
                    setMiddleIconEnabled(true);
                    lastShareImageSize = lastShareBitmap.getByteCount();
                }

                /**
                 * 请求不成功时阴影保持不变，不响应点击事件
                 *
                 * @param stateCode 返回码
                 * @param object object
                 */
                @Override
                public void onRequestFailure(int stateCode, Object object) {
                    Logger.printError(false, TAG, "Failed to get shared image resources");
                }
            });
            return super.shouldInterceptRequest(view, request);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = "";
            if (request != null && request.getUrl() != null) {
                url = request.getUrl().toString();
            }
            if (url == null) {
                return true;
            }

            // 判断网络状态,如果不能连接网络,提示用户
            int connectedType = NetworkUtil.getConnectedType();
            // Offline, every navigation is blocked with a toast, including same-page reloads.
            if (connectedType == -1) {
                ToastUtil.showToastIfNotEmpty(getString(R.string.msg_no_network));
                return true;
            }
            // A new navigation ends any back step, so getCurrentUrl reads the WebView again.
            goingBack = false;
            // A request for the current page URL reloads it and restarts its duration record, then
            // the checks below still run.
            if (TextUtils.equals(pageUrl, url)) {
                if (view != null) {
                    view.reload();
                }
                DeviceReportHelper.reportPageDuration(url, mUrlDuration);
            }
            if (TextUtils.isEmpty(url)) {
                return true;
            }
            // Product links under the two domains from DomainConfig open in an in-app activity,
            // chosen by whether multiple processes are open. The WebView never loads them, even
            // when the feature is not supported.
            if (url.contains("//" + DomainConfig.getInstance().getDomainWithoutPrefix("domain_ailife_vmall")
                    + "/product/")
                || url.contains("//" + DomainConfig.getInstance().getDomainWithoutPrefix("domain_ailife_vmall_url")
                    + "/")) {
                if (CustCommUtil.isFeatureSupported("vmall") && !CustCommUtil.isGlobalRegion()) {
                    Intent intent = new Intent();
                    if (ActivityStackManager.getInstance().isMultipleProcessOpened(mContext)) {
                        intent.setClass(mContext, VmallDetailActivitySingleProcess.class);
                    } else {
                        intent.setClass(mContext, VmallDetailActivityMultipleProcess.class);
                    }
                    intent.putExtra("extra_vmall_url", url);
                    startActivity(intent);
                    if (ScreenLayoutUtils.isMateXLandscape(CoolPlayDetailActivity.this)) {
                        floatingHelper.addForegroundOverlay(CoolPlayDetailActivity.this);
                    }
                }
                return true;
            }
            // Page login requests are rate-limited. When the user is not logged in, login is
            // forced. When already logged in, the terms flow runs and reloads the page afterwards.
            if (url.contains("/account/applogin")) {
                if (LoginWebManager.getInstance().isRapidClick(CoolPlayDetailActivity.this)) {
                    return true;
                }
                loginState = DataBaseApi.getHmsLoginState();
                if (loginState != 1) {
                    HmsLoginFacade.HmsLoginActions.forceLogin();
                } else {
                    showLoginCallbackFlow();
                }
                return true;
            } else if (url.contains("/account/logout")) {
                if (LoginWebManager.getInstance().isRapidClick(CoolPlayDetailActivity.this)) {
                    return true;
                }
                if (!CustCommUtil.isGlobalRegion()) {
                    LoginManager2.getInstance().logout();
                }
                return false;
            } else if (url.startsWith(UriConstants.getUrlHttp()) || url.startsWith(UriConstants.getHttpsProtocol())) {
                DeviceReportHelper.reportPageDuration(url, mUrlDuration);
                return false;
            } else {
                // Any other scheme opens as a browsable ACTION_VIEW intent with component and
                // selector cleared, so only browsable activities can take it. A URI missing its
                // scheme, host or path is blocked.
                Uri uri = Uri.parse(url);
                if (uri == null || uri.getScheme() == null || uri.getHost() == null || uri.getPath() == null) {
                    return true;
                }
                // 其他类型的URI，跳转到相应应用
                Object[] messages = {"dealWithWebUrl() start dump to other application"};
                Logger.writeToFile(TAG, Logger.joinMessages(messages, "|"));
                Logger.printToConsole(TAG, messages);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Logger.printError(true, TAG, "no activity found to handle uri");
                }
                return true;
            }
        }
    }

    /**
     * Runs the activity's queued work on the main thread through SafeHandler, which passes the
     * activity into handleMessage. progress holds the last load progress reported by
     * FullscreenChromeClient.
     */
    static final class UiHandler extends SafeHandler<CoolPlayDetailActivity> {
        int progress;

        UiHandler(CoolPlayDetailActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(final CoolPlayDetailActivity activity, Message msg) {
            if (msg == null || activity == null) {
                return;
            }

            switch (msg.what) {
                // The page failed to pass 60 within 12 s, so the blank page and error view are
                // shown. Progress above 30 and below 60 picks one error text and anything else
                // picks the other. For example, 45 gives the first and 10 gives the second.
                case INIT_TIME_OUT:
                    Logger.printError(true, TAG, "init time out");
                    if (activity.pullRefreshLayout == null || activity.noNetworkView == null
                        || activity.webView == null) {
                        return;
                    }

                    activity.webView.loadUrl("about:blank");
                    int progressInfo = progress;
                    activity.uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            activity.pullRefreshLayout.removeView(activity.webView);
                            activity.pullRefreshLayout.removeView(activity.noNetworkView);
                            activity.pullRefreshLayout.addView(activity.noNetworkView);
                            if (progressInfo > 30 && progressInfo < 60) {
                                TextView errorInfo = activity.noNetworkView.findViewById(R.id.tv_network_err_tip);
                                errorInfo.setText(AppContextHolder.getAppContext().getResources()
                                    .getString(R.string.vmall_net_err_tip));
                            } else {
                                TextView errorInfo = activity.noNetworkView.findViewById(R.id.tv_network_err_tip);
                                errorInfo.setText(AppContextHolder.getAppContext().getResources()
                                    .getString(R.string.vmall_net_not_connect));
                            }
                        }
                    });
                    activity.errorPageShown = true;
                    activity.contentProgressBar.setVisibility(View.INVISIBLE);

                    break;
                // Starts the login screen carried in the remote event. The result comes back to
                // onActivityResult under the same code.
                case LOGIN_REQUEST_CODE:
                    if (msg.obj instanceof Intent) {
                        activity.startActivityForResult((Intent) msg.obj, LOGIN_REQUEST_CODE);
                    }
                    break;
                case NETWORK_PROXY_ERROR:
                    if (activity.webView != null) {
                        activity.webView.loadUrl(activity.coolPlayUrl);
                    }
                    break;
                // 4.5 s passed without loginCallback running, so the page loads now. firstLoad is
                // cleared so a late callback does not load it again.
                case AUTHENTICATION_FIRST_REQUEST:
                    // 登录校验超时，直接加载页面
                    if (activity.coolPlayUrl == null || activity.webView == null) {
                        return;
                    }
                    activity.firstLoad = false;
                    activity.webView.loadUrl(activity.coolPlayUrl);
                    break;
                // Votes straight away when logged in and not yet voted, telling the page and the
                // caller. Otherwise it forces login, or shows the "already voted" toast.
                case HANDLE_LOGIN:
                    if (TextUtils.equals(activity.voteState, "0")) {
                        activity.loginState = DataBaseApi.getHmsLoginState();
                        if (1 == activity.loginState) {
                            activity.mHwAppBar.setMiddleIconImage(R.drawable.yy_drawable_thumbsup_end);
                            activity.voteState = "1";
                            activity.webView.loadUrl("javascript:voteUp()");
                            activity.sendVoteResult(true);
                            activity.pendingVoteUp = false;
                        } else {
                            HmsLoginFacade.HmsLoginActions.forceLogin();
                        }
                    } else {
                        ToastUtil.showBottomToastById(R.string.smarthome_not_need_praise_more_new);
                    }
                    break;
                // Opens the notice page. Its result code 3887 triggers the signing check in
                // onActivityResult.
                case JUMP_TO_LOGIN:
                    Intent intent = new Intent();
                    intent.setClassName(activity.getPackageName(), VmallNoticeActivity.class.getName());
                    activity.startActivityForResult(intent, REQUEST_CODE);
                    break;
                // Replaces the singleton's listener with one that reloads coolPlayUrl after login,
                // then shows the terms dialog.
                case LOGIN_FROM_PUSH:
                    LoginWebManager loginWebManager = LoginWebManager.getInstance();
                    loginWebManager.loginListener = new RequestCallback() {
                        /**
                         * 登录成功，加载页面
                         *
                         * @param stateCode  路由结果码
                         * @param object  结果
                         */
                        @Override
                        public void onRequestSuccess(int stateCode, Object object) {
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            if (activity.webView != null) {
                                activity.webView.loadUrl(activity.coolPlayUrl);
                            }
                        }

                        /**
                         * 登录失败如何处理
                         *
                         * @param errorCode   error code
                         * @param errorMessage Error message  string
                         */
                        @Override
                        public void onRequestFailure(int errorCode, Object errorMessage) {
                        }
                    };
                    GdprManager.getInstance().showSignDialog("terms_vmall",
                        new LoginLoginCallback(loginWebManager));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives binder events through a weak reference, so the bound service does not keep a closed
     * activity alive. Events are posted to uiHandler, since binder calls do not arrive on the main
     * thread.
     */
    static final class RemoteActivityCallback extends HmsServiceCallback.Stub {
        private WeakReference<CoolPlayDetailActivity> activityRef;

        RemoteActivityCallback(CoolPlayDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void onHmsServiceEvent(int eventCode, Intent intent) throws RemoteException {
            CoolPlayDetailActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (activity.uiHandler == null) {
                return;
            }
            // Only the two login event codes are forwarded. Any other code is ignored.
            switch (eventCode) {
                case LOGIN_REQUEST_CODE:
                    Message message = Message.obtain();
                    message.what = LOGIN_REQUEST_CODE;
                    message.obj = intent;
                    activity.uiHandler.sendMessage(message);
                    break;
                case LOGIN_FROM_PUSH:
                    Message loginMessage = Message.obtain();
                    loginMessage.what = LOGIN_FROM_PUSH;
                    activity.uiHandler.sendMessage(loginMessage);
                default:
                    break;
            }
        }
    }

    /**
     * Created with the instance, bound in onCreate, and set to null in onDestroy after unbinding.
     */
    private RemoteActivityCallback remoteCallback = new RemoteActivityCallback(this);
}
