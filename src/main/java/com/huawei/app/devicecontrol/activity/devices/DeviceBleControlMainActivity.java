package com.huawei.app.devicecontrol.activity.devices;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.CertificateUtil2;
import cafebabe.DarkModeUtils;
import cafebabe.DebugUtil;
import cafebabe.DeviceConfigManager;
import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.NavigationBarObserver;
import cafebabe.PermissionUtils;
import cafebabe.ClassResolver;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ViewUtils6;
import cafebabe.WeakRefHandler;

import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.OnDrawWebView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.UriInfo;
import com.huawei.hwCloudJs.JsClientApi;
import com.huawei.hwCloudJs.service.hms.HmsCoreApi;
import com.huawei.smarthome.ble.manager.BleJsManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * 智能蓝牙设备h5界面
 *
 */
public class DeviceBleControlMainActivity extends BaseDeviceActivity {
    /**
     * 日志标识
     */
    static final String TAG = DeviceBleControlMainActivity.class.getSimpleName();

    /**
     * 不支持手机返回键的设备productId
     */
    private static final List<String> UNSUPPORTED_PRODUCT_IDS =
            Arrays.asList("107G", "107I", "108O", "108Z", "108W", "112G");

    /**
     * 注册kit 插件
     */
    static {
        // Runs once when the class is loaded, so HmsCoreApi is registered before any instance
        // reaches JsClientApi.createApi in init.
        JsClientApi.registerJsApi(HmsCoreApi.class);
    }

    /**
     * Holds the id returned by JsClientApi.createApi in init; onDestroy passes it back to
     * destroyApi.
     */
    private String mJsApiId;

    /**
     * 设置透明状态栏
     */
    @Override
    public void setTranslucentWindows() {
        // Passes color 0 and a true icon-tone flag; the BLE_MODIFY_TITLE_BAR event calls the same
        // method later with the flag set to !isWhite.
        setStatusBarColorAndIconTone(0, true);
    }

    /**
     * DeviceBleControlMainActivity主布局
     */
    private View mContentView;

    /**
     * 加载主布局
     *
     * @return contentView DeviceBleControlMainActivity主布局
     */
    @Override
    protected final View initContentView() {
        // The layout is inflated on the first call and cached, so later calls return the same tree
        // and initView's findViewById lookups on mContentView hit the views that are actually
        // shown.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_device_h5_comm, null);
        }
        return mContentView;
    }

    /**
     * 横屏时为导航栏设置窗口标志位
     *
     * @param newConfig 新配置
     */

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A null configuration returns before super is called, so the base class never sees it.
        if (newConfig == null) {
            return;
        }
        super.onConfigurationChanged(newConfig);
        // First landscape branch: Window.addExtraFlags is looked up and invoked by reflection with
        // a fixed flag value. Each reflection failure is only logged, and the return keeps the
        // second branch from also running for the same change.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && NavigationBarObserver.getInstance().isXiaomi()) {
            try {
                Method method = Window.class.getMethod("addExtraFlags", int.class);
                method.invoke(getWindow(), 1280);
            } catch (NoSuchMethodException addExtraFlagsError) {
                Logger.printError(true, TAG, "Window addExtraFlags : NoSuchMethodException");
            } catch (IllegalAccessException addExtraFlagsError) {
                Logger.printError(true, TAG, "Window addExtraFlags : IllegalAccessException");
            } catch (InvocationTargetException addExtraFlagsError) {
                Logger.printError(true, TAG, "Window addExtraFlags : InvocationTargetException");
            }
            return;
        }

        // Second landscape branch: the current window attributes are wrapped in a LayoutParamsEx
        // instance, and addHwFlags is called on that wrapper with a fixed value.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && NavigationBarObserver.getInstance().isHuawei()) {
            Window window = getWindow();
            WindowManager.LayoutParams wp = window.getAttributes();
            try {
                // The class is loaded by name at run time; where it is absent,
                // ClassNotFoundException is logged and the method simply ends.
                Class layoutParamsExCls = Class
                        .forName("com.huawei.android.view.LayoutParamsEx");
                Constructor con = layoutParamsExCls
                        .getConstructor(WindowManager.LayoutParams.class);
                Object layoutParamsExObj = con.newInstance(wp);
                Method method = layoutParamsExCls.getMethod("addHwFlags", int.class);
                method.invoke(layoutParamsExObj, 0x00010000);
            } catch (ClassNotFoundException layoutParamsExError) {
                Logger.printError(true, TAG, "LayoutParamsEx addHwFlags : ClassNotFoundException");
            } catch (NoSuchMethodException layoutParamsExError) {
                Logger.printError(true, TAG, "LayoutParamsEx addHwFlags : NoSuchMethodException");
            } catch (InstantiationException layoutParamsExError2) {
                Logger.printError(true, TAG, "LayoutParamsEx addHwFlags : InstantiationException");
            } catch (IllegalAccessException layoutParamsExError2) {
                Logger.printError(true, TAG, "LayoutParamsEx addHwFlags : IllegalAccessException");
            } catch (InvocationTargetException layoutParamsExError2) {
                Logger.printError(true, TAG, "LayoutParamsEx addHwFlags : InvocationTargetException");
            }
        }
    }

    /**
     * create or init page don't allow screen locked
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for as long as this window is shown; the flag is added after
        // super.onCreate has set up the window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * BleJS管理类
     */
    BleJsManager mBleJsManager;

    /**
     * H5 WebView
     */
    OnDrawWebView mWebView;

    /**
     * Webview加载网络失败，加载no_network界面
     */
    private View mNoNetworkView;

    /**
     * WebView容器
     */
    private FrameLayout mWebContainer;

    /**
     * LoadingProgressBar
     */
    private ProgressBar mProgressBar;

    /**
     * LoadingLayout
     */
    private RelativeLayout mLoadingLayout;

    /**
     * H5url
     */
    private String mH5Url;

    /**
     * 蓝牙设备Dialog
     */
    CustomDialog mDialog;

    /**
     * 主线程Handler，用于显示对话框
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 页面加载监听
     */
    private PageWebViewClient mWebViewClient;

    /**
     * 加载进度监听
     */
    private ProgressChromeClient mChromeClient;

    /**
     * 收到webview第一次drawfinish时，更改布局整体显示
     */
    private boolean mIsFirst = true;

    /**
     * 收到webview第一次drawfinish时，执行动画
     */
    private boolean mIsFirstDraw = true;

    /**
     * 状态栏高度(dp)
     */
    private int mStatusBarHeight;

    /**
     * WebView 监听返回键
     */
    boolean mNeedJsGoBack = false;

    /**
     * 初始化界面控件
     */
    @Override
    protected final void initView() {
        /**
         * 解决切换到H5界面闪现问题
         */
        mRootView.setVisibility(View.INVISIBLE);
        // The title container stays hidden until message 36 or changeTitleStyle makes it visible
        // again.
        mTitleContainer.setVisibility(View.INVISIBLE);
        mWebView = mContentView.findViewById(R.id.device_h5_comm_wbv);

        // Only the first draw is handled. The root is slid in from one of its own widths to the
        // right over 200 ms, and what 35 is queued 500 ms later to show the voice control guide.
        // The -1 and 9 handlers also clear mIsFirstDraw, so whichever path reveals the page first
        // stops this one from replaying.
        mWebView.setOnDrawFinishListener(new OnDrawWebView.DrawFinishListener() {
            @Override
            public final void onDrawFinished() {
                if (mIsFirstDraw) {
                    mIsFirstDraw = false;
                    mRootView.setVisibility(View.INVISIBLE);
                    mRootView.clearAnimation();
                    // Despite the variable name this is a translation: X moves from 1.0 to 0.0 of
                    // the view's width while Y stays at 0.
                    Animation alphaAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f,
                            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f);
                    alphaAnim.setDuration(200);
                    alphaAnim.setStartTime(20);
                    mRootView.setAnimation(alphaAnim);
                    mRootView.setVisibility(View.VISIBLE);
                    // Relies on mMessageHandler, which init creates, so the listener posts only
                    // after init has run.
                    mMessageHandler.sendEmptyMessageDelayed(35, 500);
                }
            }
        });

        // The per-product dark-mode value selects the background. Any non-empty value other than
        // "disable" uses the water background; an empty result or "disable" uses the light
        // background and also recolors the loading text.
        String data = DeviceConfigManager.getDeviceDarkMode(mDeviceInfo.getProdId());
        if (!TextUtils.isEmpty(data) && !TextUtils.equals(data, "disable")) {
            mWebView.setBackgroundColor(ContextCompat.getColor(this, R.color.water_bg_color));
        } else {
            mWebView.setBackgroundColor(ContextCompat.getColor(this, R.color.device_control_background_no_dark));
            TextView loadingText = (TextView) findViewById(R.id.device_h5_comm_loading_text);
            loadingText.setTextColor(ContextCompat.getColor(this, R.color.h5_loading_text_color_no_dark));
        }

        /**
         * 监听软键盘变化
         */
        new SoftKeyboardWatcher(this);
        // The SoftKeyboardWatcher built just above reads mWebContainer and mSpaceLayout only
        // inside its layout callback, which runs after these assignments.
        mProgressBar = mContentView.findViewById(R.id.device_h5_comm_processbar);
        mLoadingLayout = mContentView.findViewById(R.id.device_h5_comm_loading_progress);
        // Inflated without a parent; the -1 handler later inserts it into mWebContainer in place
        // of the hidden WebView.
        mNoNetworkView = getLayoutInflater().inflate(R.layout.no_network_h5, null);
        mWebContainer = (FrameLayout) mContentView.findViewById(R.id.device_h5_framelayout);
        mSpaceLayout = (FrameLayout) mContentView.findViewById(R.id.device_h5_space);
        mSpaceLayout.setVisibility(View.VISIBLE);
        // Subscribes mEventBusCallback to nine actions, each matching a case in onEvent. release
        // removes the registration with unregisterAll.
        EventBus.register(mEventBusCallback, 2, "ble_device_native_title_bar_is_visible",
                "ble_device_native_title_bar_name_is_visible", "device_ble_setting_activity_finish",
                "ble_device_inner_h5_is_h5_back", "BLE_MODIFY_TITLE_BAR",
                "com.huawei.smarthome.deviceSettingActivity", "device_ble_change_title_style",
                "device_ble_activity_back", "ble_setting_button_visible");
        // Starts in title style 1 with a transparent background; ProgressChromeClient may switch
        // to style 2 once progress passes 80 unless the page has already restyled the title.
        mTitle.setStyle(1);
        setTitleBackgroundColor(0);
        // 8 is the value of View.GONE, so the tip view starts hidden.
        int tipVisibility = 8;
        setTipVisibility(tipVisibility);
        // 沉浸式状态栏适配
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, and in that case the whole
        // status-bar adjustment is skipped.
        if (resourceId > 0) {
            float statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            // pxToDip is invoked statically on the resolved class. Any failure is unwrapped to its
            // cause, so an InvocationTargetException yields the original exception, which is
            // rethrown unchecked through sneakyThrow and aborts initView.
            try {
                // 通过反射调用 pxToDip(Context, float)
                mStatusBarHeight = (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("pxToDip", Context.class, float.class).invoke(null, this, statusBarHeight);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                throw sneakyThrow(cause != null ? cause : throwable);
            }
            // The offsets are applied only when the status bar is taller than 20 dp. For example,
            // 72 px at density 3 is 24 dp, so the title gets a 72 px top margin and the progress
            // bar gets 72 + 48 dp = 72 + 144 = 216 px.
            int limitHeight = 20;
            if (mStatusBarHeight > limitHeight) {
                setTitleMarginTop(getResources().getDimensionPixelSize(resourceId));
                ViewGroup.LayoutParams layoutParams = mProgressBar.getLayoutParams();
                int pMargin = 48;
                // The progress bar margin changes only when its parent gives it RelativeLayout
                // params; other params are left as they are.
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) layoutParams).topMargin =
                            getResources().getDimensionPixelSize(resourceId)
                                    + ScreenLayoutUtils.dipToPx(DeviceBleControlMainActivity.this, pMargin);
                    mProgressBar.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * 界面消息处理
     */
    private UiMessageHandler mMessageHandler;

    /**
     * 蓝牙设备Webview消息处理类
     */
    static final class UiMessageHandler extends WeakRefHandler {
        /**
         * WeakRefHandler receives the activity here and hands it back as the first argument of
         * handleMessage.
         */
        UiMessageHandler(Activity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object activity, Message msg) {
            // A message is dropped unless the delivered object is this activity type and the
            // message is non-null.
            Activity mActivity = (Activity) activity;
            if (mActivity instanceof DeviceBleControlMainActivity && msg != null) {
                DeviceBleControlMainActivity activity1 = (DeviceBleControlMainActivity) mActivity;
                // The what codes are -1 for a load error, 8 for load complete, 9 for load timeout,
                // 35 for the voice control guide and 36 for showing the title.
                switch (msg.what) {
                    // 页面加载出错
                    case -1:
                        // The error view swap needs the container, WebView, no-network view and
                        // progress bar; if any of them is null the message is logged and dropped.
                        ViewGroup frameLayout = activity1.mWebContainer;
                        View webView = activity1.mWebView;
                        if (frameLayout == null || webView == null) {
                            Logger.printLog(true, TAG, "frameLayout or webView null");
                            return;
                        }
                        View noNetworkView = activity1.mNoNetworkView;
                        ProgressBar loadingProgress = activity1.mProgressBar;
                        if (noNetworkView == null || loadingProgress == null) {
                            Logger.printLog(true, TAG, "noNetworkView or loadingProgress null");
                            return;
                        }
                        RelativeLayout loadingProgresss = activity1.mLoadingLayout;
                        if (loadingProgresss != null && loadingProgresss.getVisibility() == View.VISIBLE) {
                            loadingProgresss.setVisibility(View.GONE);
                        }
                        // Removing before adding lets a repeated -1 message through, because
                        // handleLoadError and onPageFinished can both post -1 for one failure and
                        // adding a view that already has a parent would throw. Index 1 places it
                        // above the container's first child.
                        frameLayout.removeView(noNetworkView);
                        loadingProgress.setVisibility(View.GONE);
                        webView.setVisibility(View.GONE);
                        frameLayout.addView(noNetworkView, 1);
                        // Marking the page ready stops ProgressChromeClient from restyling the
                        // title for the rest of this load.
                        activity1.mIsPageReady = true;
                        // changeTitleStyle also sets mTitleVisibilityOverridden, so a later 36
                        // message leaves the title visibility alone.
                        activity1.changeTitleStyle(NewCustomTitle.Style.EMUI_TEEN.getValue());
                        // The slide-in runs only if the root has not yet been revealed. The error
                        // path clears mIsFirstDraw as well, so the draw listener will neither
                        // animate again nor queue the guide.
                        if (activity1.mIsFirst) {
                            Animation alphaAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f,
                                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                                    Animation.RELATIVE_TO_SELF, 0f);
                            alphaAnim.setDuration(200);
                            activity1.mRootView.setAnimation(alphaAnim);
                            activity1.mRootView.setVisibility(View.VISIBLE);
                            activity1.mIsFirst = false;
                            /**
                             * 解决切换到H5界面闪现问题
                             */
                            activity1.mIsFirstDraw = false;
                        }
                        break;
                    // 页面加载完成
                    case 8:
                        // Load complete: the loading overlay is hidden, the root is revealed once,
                        // and what 36 follows after 500 ms to show the title unless the page has
                        // taken control of it.
                        View loadingProgressbar = activity1.mLoadingLayout;
                        if (loadingProgressbar != null && loadingProgressbar.getVisibility() == View.VISIBLE) {
                            loadingProgressbar.setVisibility(View.GONE);
                        }
                        if (activity1.mIsFirst) {
                            Animation alphaAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f,
                                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                                    Animation.RELATIVE_TO_SELF, 0f);
                            alphaAnim.setDuration(200);
                            activity1.mRootView.setAnimation(alphaAnim);
                            activity1.mRootView.setVisibility(View.VISIBLE);
                            activity1.mIsFirst = false;
                        }
                        activity1.mMessageHandler.sendEmptyMessageDelayed(36, 500);
                        break;
                    // 页面加载超时
                    case 9:
                        // Timeout acts only before the first reveal. It shows the loading overlay,
                        // reveals the root, blocks the draw listener's animation and queues the
                        // guide 1 s later; if the page was already shown, it does nothing.
                        if (activity1.mIsFirst) {
                            View loadingLayout = activity1.mLoadingLayout;
                            if (loadingLayout != null && loadingLayout.getVisibility() == View.GONE) {
                                loadingLayout.setVisibility(View.VISIBLE);
                            }
                            Animation alphaAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f,
                                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                                    Animation.RELATIVE_TO_SELF, 0f);
                            alphaAnim.setDuration(200);
                            activity1.mRootView.setAnimation(alphaAnim);
                            activity1.mRootView.setVisibility(View.VISIBLE);
                            activity1.mIsFirst = false;
                            activity1.mIsFirstDraw = false;
                            // Posted on this handler directly, because the surrounding code runs
                            // inside the handler rather than the activity.
                            sendEmptyMessageDelayed(35, 1000);
                        }
                        break;
                    case 35:
                        activity1.showVoiceControlGuide();
                        break;
                    case 36:
                        // mTitleVisibilityOverridden is set by the title visibility event and by
                        // changeTitleStyle, and either one makes the title visibility stay as the
                        // page left it.
                        if (!activity1.mTitleVisibilityOverridden) {
                            activity1.setTitleVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 页面加载监听类
     */
    final class PageWebViewClient extends WebViewClient {

        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            mProgressBar.setVisibility(View.GONE);
            // Each page start creates and starts a timer of 100 ms total with a 1000 ms tick
            // interval. When it finishes it posts what 9, unless onPageFinished cancels it first
            // on a full load.
            mPageTimer = new CountDownTimer(100, 1000) {
                @Override
                public void onTick(long millisUntilFnished) {
                }

                @Override
                public void onFinish() {
                    mMessageHandler.sendEmptyMessage(9);
                }
            };
            mPageTimer.start();
        }

        /**
         * webview界面加载完成
         *
         * @param webView webview
         * @param url     url
         */
        @Override
        public final void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // If any main-frame error occurred during this load, the page is marked ready and done
            // and the error view is requested.
            if (mHasLoadError) {
                mIsPageReady = true;
                mIsLoadingDone = true;
                mMessageHandler.sendEmptyMessage(-1);
            } else {
                // Success is reported only when the last progress was exactly 100. Progress is
                // reset to 0, the timer and any pending 9 are cancelled, and 8 is posted 20 ms
                // later. A finish below 100 posts nothing and lets the timer's 9 fire.
                if (mLoadProgress == 100) {
                    mLoadProgress = 0;
                    if (mPageTimer != null) {
                        mPageTimer.cancel();
                    }
                    mMessageHandler.removeMessages(9);
                    mMessageHandler.sendEmptyMessageDelayed(8, 20);
                }
            }
            // Cleared after every finish so the next navigation starts without a stale error.
            mHasLoadError = false;
        }

        /**
         * 蓝牙设备H5 sslcert错误
         *
         * @param webView          webView
         * @param sslErrorHandler  sslErrorHandler
         * @param sslError         sslError
         */
        @Override
        public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            Logger.printLog(true, TAG, "onReceivedSslError");
            // The proceed or cancel decision for the handler is left to
            // CertificateUtil2.verifyWebViewCertificate, which also receives this activity.
            if (sslError != null) {
                CertificateUtil2.verifyWebViewCertificate(sslErrorHandler, sslError, DeviceBleControlMainActivity.this);
            }
        }

        /**
         * 蓝牙设备H5 加载错误
         *
         * @param webView         webView
         * @param webResourceRequest        webResourceRequest
         * @param webResourceError        webResourceError
         */
        @Override
        @RequiresApi (23)
        public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            // The flag is set before handleLoadError, which clears it again for sub-resource URLs,
            // so only main-URL failures reach onPageFinished as errors.
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            Logger.printLog(true, TAG, "onReceivedError");
            mHasLoadError = true;
            handleLoadError(webResourceRequest);
        }

        /**
         * 蓝牙设备H5 http错误
         *
         * @param webView             webView
         * @param webResourceRequest  webResourceRequest
         * @param errorResponse   errorResponse
         */
        @Override
        @RequiresApi (21)
        public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, errorResponse);
            Logger.printLog(true, TAG, "onReceivedHttpError");
            // HTTP errors do not set mHasLoadError themselves; a failure on the main URL still
            // reaches the error view through the -1 that handleLoadError posts.
            handleLoadError(webResourceRequest);
        }

        /**
         * 蓝牙设备H5 处理加载错误
         *
         * @param webResourceRequest  webResourceRequest
         */
        @RequiresApi (21)
        private void handleLoadError(WebResourceRequest webResourceRequest) {
            Logger.printLog(true, TAG, "onErrorCode");
            if (mWebView != null) {
                // Geolocation is switched off on every load error, matching the false value init
                // already sets.
                mWebView.getSettings().setGeolocationEnabled(false);
            }
            String url = webResourceRequest.getUrl().toString();
            // Only an exact string match with mH5Url counts as the main page. Then the WebView is
            // blanked and -1 is posted; any other URL, including a redirect target, is treated as
            // a sub-resource and its error flag is cleared.
            if (TextUtils.equals(url, mH5Url)) {
                if (mWebView != null) {
                    mWebView.loadUrl("about:blank");
                }
                mMessageHandler.sendEmptyMessage(-1);
            } else {
                mHasLoadError = false;
            }
        }
    }

    /**
     * 蓝牙设备webview加载完成
     */
    private boolean mIsLoadingDone = false;

    /**
     * 蓝牙设备webview页面已就绪或加载出错
     */
    private boolean mIsPageReady = false;

    /**
     * 页面加载出错
     */
    private boolean mHasLoadError = false;

    /**
     * 蓝牙设备加载进度
     */
    private int mLoadProgress = 0;

    /**
     * 蓝牙设备Webview H5 Timer
     */
    private CountDownTimer mPageTimer;

    /**
     * 软键盘占位布局
     */
    private FrameLayout mSpaceLayout;

    /**
     * H5是否修改过标题栏
     */
    private boolean mTitleBarOverridden = false;

    /**
     * H5是否控制过标题栏显示
     */
    private boolean mTitleVisibilityOverridden = false;

    /**
     * 加载进度监听类
     */
    final class ProgressChromeClient extends WebChromeClient {

        /**
         * 加载进度变化
         *
         * @param webView  WebView
         * @param newProgress  newProgress
         */
        @Override
        public final void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // The stored value is what onPageFinished compares against 100.
            mLoadProgress = newProgress;
            DeviceBleControlMainActivity activity = DeviceBleControlMainActivity.this;
            // Above 80 the bar is hidden. On the first such report, while the page is not ready
            // and the page has not restyled the title, the title switches to style 2 unless it is
            // EMUI_TEEN, and mIsLoadingDone is set. For example, a report of 90 followed later by
            // 50 leaves the bar untouched at 50 because loading is already marked done.
            if (newProgress > 80 && mProgressBar != null) {
                mProgressBar.setVisibility(View.INVISIBLE);
                if (!mIsPageReady && !mTitleBarOverridden) {
                    if (mTitleBuilder.style != NewCustomTitle.Style.EMUI_TEEN) {
                        activity.mTitle.setStyle(2);
                    }
                    mIsLoadingDone = true;
                    return;
                }
                return;
            } else if (newProgress <= 80 && mProgressBar != null && !mIsLoadingDone) {
                mProgressBar.setVisibility(View.GONE);
                mProgressBar.setProgress(newProgress);
            }
        }

        @Override
        public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            // Delegates to the default handling, so alerts behave as WebChromeClient provides.
            return super.onJsAlert(webView, url, message, jsResult);
        }

    }

    /**
     * 初始化H5地址、BleJsManager及WebView
     *
     */
    @Override
    protected final void init() {
        // In debug builds a non-empty URL saved in internal storage replaces the computed address.
        String h5Url = DataBaseApi.getInternalStorage("key_h5_url");
        if (DebugUtil.isDebug(this) && !TextUtils.isEmpty(h5Url)) {
            mH5Url = h5Url;
        } else {
            StringBuilder mH5UrlSB = new StringBuilder(128).append(IotHostManager.getInstance().getCloudUrlH5());
            StringBuilder appendName = new StringBuilder(64);
            String prodId = "";
            if (mDeviceInfo != null) {
                DeviceInfoEntity deviceInfo = mDeviceInfo.getDeviceInfo();
                if (deviceInfo != null) {
                    prodId = deviceInfo.getProductId();
                }
            }
            // The default path is "<productId>/template/1.0/index.html" after the cloud H5 base. A
            // non-empty profile URI replaces it with URI + "index.html", with no separator added.
            // For example, a URI of "a/b/" gives base + "a/b/index.html". With neither value the
            // URL is the bare base.
            if (!TextUtils.isEmpty(prodId)) {
                appendName.append(prodId).append("/template/1.0/index.html");
            }
            // 配置了uri时使用其地址
            if (mProfileConfig != null) {
                UriInfo uriInfo = mProfileConfig.getUriInfo();
                if (uriInfo != null) {
                    String uri = uriInfo.getUri();
                    if (!TextUtils.isEmpty(uri)) {
                        appendName = new StringBuilder(64);
                        appendName.append(uri).append("index.html");
                    }
                }
            }
            mH5Url = mH5UrlSB.append(appendName.toString()).toString();
        }
        //初始化message
        mMessageHandler = new UiMessageHandler(this);

        //构造BleJsManager 并设置到webView中
        mBleJsManager = new BleJsManager(this);
        // The message handler created just above must exist before the clients attached below
        // start posting, and mWebView must already have been assigned by initView.
        mBleJsManager.bindWeb(mWebView);

        // 设置当前设备
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            // The current device is handed to BleJsManager only when the device info entity is
            // present; otherwise this is only logged.
            mBleJsManager.setCurrentRegisteredDevice(mDeviceInfo);
            mBleJsManager.setHilinkDeviceEntity(mDeviceInfo);
        } else {
            Logger.printLog(true, TAG, "initWebSettings mac or mDeviceInfo is null");
        }
        //初始化webview属性
        WebSettings webSettings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, HTTP sub-resources are never loaded into an HTTPS page.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Wide viewport together with overview mode makes the page lay out at its declared width
        // and fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSavePassword(false);
        // File and content scheme access are switched off, so the page can reach only network and
        // script-bridge resources.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(false);
        webSettings.setAppCacheEnabled(true);
        /*
         * 开启DOM机制
         */
        webSettings.setDomStorageEnabled(true);
        /*
         * 开启DataBase网页缓存机制
         */
        webSettings.setDatabaseEnabled(true);
        // JavaScript is needed for the BleJsManager bridge and for the javascript:goBack() calls
        // made on back presses.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Fixing text zoom at 100 stops the system font scale from resizing page text.
        webSettings.setTextZoom(100);
        mWebView.setVerticalScrollbarOverlay(true);
        webSettings.setSavePassword(false);
        // These named JavaScript interfaces are removed so that the page does not see them.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");

        // The clients are kept in fields so that release can drop them.
        mWebViewClient = new PageWebViewClient();
        mChromeClient = new ProgressChromeClient();
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(mChromeClient);
        // Remote WebView debugging is turned on only in debug builds on API 19 and later; the
        // setting applies process-wide.
        if (DebugUtil.isDebug(BaseUtil2.getAppContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Force-dark is applied unless the product's dark-mode value is exactly "webViewDark";
        // without device info it is skipped.
        if (mDeviceInfo != null && !TextUtils.equals(DeviceConfigManager.getDeviceDarkMode(mDeviceInfo.getProdId()), "webViewDark")) {
            DarkModeUtils.applyForceDark(webSettings);
        }

        // The API instance shows an authorization dialog, and its id is kept for destroyApi in
        // onDestroy.
        JsClientApi.SdkOpt opt = new JsClientApi.SdkOpt.Builder().setShowAuthDlg(true).build();
        mJsApiId = JsClientApi.createApi(mWebView,opt);
        // Loading starts last, after both clients are attached, so onPageStarted and
        // onProgressChanged see the very first navigation.
        mWebView.loadUrl(mH5Url);

    }

    @Override
    protected Class<? extends DeviceSettingActivity> getSettingActivityClass() {
        // Supplies the BLE settings screen for the base class to open.
        return DeviceBleSettingActivity.class;
    }

    /**
     * 打开蓝牙设备设置页面
     */
    @Override
    public final void openDeviceSettings() {
        // Adds nothing to the base behaviour.
        super.openDeviceSettings();
    }

    /**
     * 释放JsClientApi并关闭对话框
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy, using the id from init.
        JsClientApi.destroyApi(mJsApiId);

        // A dialog still showing at destroy is dismissed so that its window is not left attached
        // to a finished activity.
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 重写onActivityResult方法，在用户选择不允许GPS权限或Setting中选择不允许时，退出页面
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // JsClientApi sees every result before the base class and the local handling below.
        JsClientApi.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when the permission dialog opens the app details screen.
        // Coming back cancelled, the code restarts BLE discovery if location permission is now
        // held and finishes otherwise.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 1001) {
            PermissionUtils.getInstance();
            if (PermissionUtils.hasLocationPermission()) {
                /* 用户从GPS设置页面返回，判断设置后GPS权限，如已允许调用重新扫描蓝牙设备*/
                mBleJsManager.startBluetoothDevicesDiscoveryAgain();
            } else {
                /* 用户从GPS设置页面返回，判断设置后GPS权限，如不允许，关闭页面*/
                Logger.printLog(true, TAG, "user didn't grant the app location permission");
                this.finish();
            }
            return;
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == BleJsManager.REQUEST_LOCATION_SOURCE_SETTINGS_CODE) {
            if (mBleJsManager.isLocationSwitchEnable()) {
                /* 用户从GPS设置页面返回，判断设置后GPS权限，如已允许调用重新扫描蓝牙设备*/
                mBleJsManager.startBluetoothDevicesDiscoveryAgain();
            } else {
                /* 用户从GPS设置页面返回，判断设置后GPS权限，如不允许，关闭页面*/
                Logger.printLog(true, TAG, "user didn't grant the setting location permission");
                this.finish();
            }
            return;
        }
        // Any other result is only logged.
        Logger.printLog(true, TAG, "other resultCode, do nothing");
    }

    /**
     * 设置标题
     *
     * @return 标题栏
     */
    @Override
    protected final NewCustomTitle createTitle() {
        // The builder is kept in mTitleBuilder because ProgressChromeClient reads its style and
        // changeTitleStyle rebuilds the title from it.
        mTitleBuilder = new NewCustomTitle.Builder(this);
        mTitleBuilder.style = NewCustomTitle.Style.NORMAL;
        return mTitleBuilder.build();
    }

    @Override
    public void onBackPressed() {
        /**
         * 通知H5执行back方法，禁止原生侧处理
         */
        if (mNeedJsGoBack) {
            // While the page has asked to handle back, it receives goBack() and native handling
            // stops here.
            mWebView.loadUrl("javascript:goBack()");
            return;
        }
        String prodId = "";
        // Without device info there is no product id to check, so the orientation lock is released
        // (except in the ScreenLayoutUtils landscape case) and the page finishes.
        if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null) {
            Logger.printLog(true, TAG, "onBackPressed mDeviceInfo error");

            if (!ScreenLayoutUtils.isMateXLandscape(this) && mBleJsManager != null) {
                mBleJsManager.setRequestedOrientation(false);
            }
            finish();
        } else {
            prodId = mDeviceInfo.getDeviceInfo().getProductId();

            // Products in the unsupported list finish straight away and skip WebView history.
            if (!isBackPressSupported(prodId)) {
                Logger.printLog(true, TAG, "not support backPressed device");
                if (!ScreenLayoutUtils.isMateXLandscape(this) && mBleJsManager != null) {
                    mBleJsManager.setRequestedOrientation(false);
                }
                finish();
                return;
            }

            // Otherwise one history step is taken in a visible WebView; with no history left, base
            // back handling runs after releasing the orientation lock.
            if (null != mWebView && mWebView.canGoBack() && mWebView.getVisibility() == View.VISIBLE) {
                mWebView.goBack();
                return;
            } else {
                if (!ScreenLayoutUtils.isMateXLandscape(this) && mBleJsManager != null) {
                    mBleJsManager.setRequestedOrientation(false);
                }
                super.onBackPressed();
            }
        }
    }

    /**
     * Use Back Btn is supported on Certain type of device
     *
     * @param productId 设备productId
     * @return true: supported. false: not supported
     */

    public static boolean isBackPressSupported(String productId) {
        // Linear scan using TextUtils.equals. A null or unlisted id returns true, so only the six
        // listed ids are refused.
        for (String id : UNSUPPORTED_PRODUCT_IDS) {
            if (TextUtils.equals(id, productId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 重写titleListener 在返回时关闭蓝牙页面
     */
    @Override
    protected final void setTitleListeners() {
        super.setTitleListeners();
        // Replaces the back listener that super installed. It follows onBackPressed's JS hand-off
        // but finishes directly instead of walking WebView history.
        mTitle.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                /**
                 * 通知H5执行back方法，禁止原生侧处理
                 */
                if (mNeedJsGoBack) {
                    String method = "javascript:goBack()";
                    mWebView.loadUrl(method);
                    return;
                }
                if (!ScreenLayoutUtils.isMateXLandscape(DeviceBleControlMainActivity.this) && mBleJsManager != null) {
                    mBleJsManager.setRequestedOrientation(false);
                }
                finish();
            }
        });
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            // pauseTimers and resumeTimers act on every WebView in the process. BleJsManager is
            // paused and resumed along with them, guarded only by the WebView check.
            mWebView.resumeTimers();
            mBleJsManager.onResume();
        }
    }

    /**
     * onPause
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.pauseTimers();
            mBleJsManager.onPause();
        }
    }

    /**
     * 释放webview资源
     */
    @Override
    protected final void release() {
        if (mWebView != null) {
            // Dropping the client fields releases their references to this activity, and the
            // WebView is destroyed below.
            if (mWebViewClient != null) {
                mWebViewClient = null;
            }
            if (mChromeClient != null) {
                mChromeClient = null;
            }
            // Loading an empty document before destroy stops the current page's scripts and
            // content.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            ViewParent parent = mWebView.getParent();
            // The WebView is detached from its parent before destroy, which must not be called
            // while it is still attached.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            // mWebView is nulled afterwards so onResume and onPause skip it.
            mWebView.destroy();
            mWebView = null;
        }
        // Stops the page-driven events registered in initView from reaching this activity.
        EventBus.unregisterAll(mEventBusCallback);
        if (mBleJsManager != null) {
            mBleJsManager.reset(this);
        }
    }

    /**
     * 获取权限结果
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // JsClientApi handles the permission result before the base class and the location check
        // below.
        JsClientApi.handleActivityPermissionResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the location request from BleJsManager is handled here; all granted restarts
        // discovery.
        if (requestCode == BleJsManager.REQUEST_LOCATION_PERMISSION_CODE) {
            PermissionUtils.getInstance();
            boolean isAllPermitted = PermissionUtils.verifyPermissions(grantResults);
            /* 判断是否所有权限都允许*/
            if (!isAllPermitted) {
                Logger.printLog(true, TAG, "not all right permission are granted");
                /* 两项位置权限都需要展示说明时直接关闭页面*/
                boolean shouldShowRationale = false;
                // When the system would show a rationale for both fine and coarse location, the
                // page finishes without the dialog.
                if (ActivityCompat
                        .shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) && ActivityCompat
                        .shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    shouldShowRationale = true;
                }
                if (shouldShowRationale) {

                    Logger.printLog(true, TAG, "not all right permission are granted, do nothing");
                    this.finish();
                    return;
                }
                // A dialog that is already showing is not stacked again.
                if (mDialog != null && mDialog.isShowing()) {
                    return;
                }
                String reason = getResources().getString(R.string.app_permission_location_reason);

                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.mStyle = CustomDialog.Style.NORMAL_NEW;
                builder.mTitle = getResources().getString(R.string.app_permission_location_title);
                // The dialog cannot be cancelled, so the user must choose one of the two buttons.
                builder.mIsCancelable = false;
                builder.mMessage = reason;

                CustomDialog.Builder finalBuilder = builder
                        .setNegativeButton(R.string.hw_common_ui_custom_dialog_btn_cancle, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                // Cancel dismisses and clears mDialog and then finishes the page.
                                Logger.printLog(true, TAG, "cancel dismissDialog");
                                if (DeviceBleControlMainActivity.this.mDialog != null && DeviceBleControlMainActivity.this.mDialog.isShowing()) {
                                    DeviceBleControlMainActivity.this.mDialog.dismiss();
                                    DeviceBleControlMainActivity.this.mDialog = null;
                                }
                                finish();
                            }
                        })
                        .setPositiveButton(R.string.open_location_permission, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialogInterface, int i) {
                                // Opens this app's details settings with request 1001, whose
                                // cancelled return is handled in onActivityResult.
                                Intent intent = new Intent();
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, 1001);
                            }
                        });

                // The dialog is created and shown on the main looper and stored in mDialog, so
                // onDestroy and the duplicate check can reach it.
                mHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        String type = "";
                        mDialog = TextUtils.equals(type, "choose") ? finalBuilder.createItemChooser() : finalBuilder.create();
                        mDialog.show();
                    }
                });
            } else {
                // Every requested permission was granted, so BLE discovery restarts.
                mBleJsManager.startBluetoothDevicesDiscoveryAgain();
            }
        }

    }

    /**
     * 软键盘监听
     */
    static final class SoftKeyboardWatcher {
        /**
         * 界面根布局
         */
        View mContentRoot;

        /**
         * 启动当前显示页面对象
         */
        DeviceBleControlMainActivity mActivity;

        /**
         * 上次的底部键盘的位置
         */
        int mLastKeyboardBottom;

        /**
         * 创建一个全局监听logic
         *
         * @param activity 启动当前显示页面对象
         *
         */
        SoftKeyboardWatcher(DeviceBleControlMainActivity activity) {
            // Watches the first child of the content frame. On each global layout it compares the
            // visible frame's bottom with the last value seen, and mLastKeyboardBottom starts at
            // 0, so the first layout always applies sizes.
            mActivity = activity;
            mContentRoot = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
            mContentRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                /**
                 * 布局变化时调整WebView容器高度
                 */
                @Override
                public final void onGlobalLayout() {
                    Rect visibleRect = new Rect();
                    mContentRoot.getWindowVisibleDisplayFrame(visibleRect);
                    int keyboardBottom = visibleRect.bottom;
                    // When the bottom changes, the web container takes the visible height and the
                    // spacer takes the rest. For example, a 2340 px root with the keyboard up and
                    // a bottom of 1400 gives 1400 and 940; with the keyboard hidden, 2340 and 0.
                    if (keyboardBottom != mLastKeyboardBottom) {
                        int rootInvisibleHeight = mContentRoot.getRootView().getHeight() - keyboardBottom;
                        ViewGroup.LayoutParams layoutParams = mActivity.mWebContainer.getLayoutParams();
                        ViewGroup.LayoutParams spaceLayoutParams = mActivity.mSpaceLayout.getLayoutParams();
                        // Heights change only when both views sit in a RelativeLayout; the last
                        // bottom value is updated either way.
                        if (layoutParams instanceof RelativeLayout.LayoutParams && spaceLayoutParams instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) layoutParams).height = keyboardBottom;
                            ((RelativeLayout.LayoutParams) spaceLayoutParams).height = rootInvisibleHeight;
                            mActivity.mWebContainer.requestLayout();
                            mActivity.mSpaceLayout.requestLayout();
                        }
                        mLastKeyboardBottom = keyboardBottom;
                    }
                }
            });
        }
    }

    /**
     * H5事件回调
     */
    private EventBus.EventListener mEventBusCallback = new EventBus.EventListener() {
        /**
         * 收到蓝牙H5发送的消息
         *
         * @param event 事件
         */
        @Override
        public void onEvent(EventBus.Event2 event) {
            // Events without an action are ignored.
            if (event == null || TextUtils.isEmpty(event.mAction)) {
                return;
            }
            // feature is always 0 here and is passed as the status bar color.
            int feature = 0;
            int visibility = View.VISIBLE;

            switch (event.mAction) {
                // Marks visibility as page-controlled so message 36 will not force the title
                // visible later; a missing key hides the title.
                case "ble_device_native_title_bar_is_visible":
                    if (event.mBundle != null) {
                        mTitleVisibilityOverridden = true;
                        visibility = event.mBundle.getBoolean("isTitleVisible", false) ? View.VISIBLE : View.GONE;
                        setTitleVisibility(visibility);
                    }
                    break;
                // The name visibility is also stored in mTitleStyle as the same View value.
                case "ble_device_native_title_bar_name_is_visible":
                    if (event.mBundle != null) {
                        visibility = event.mBundle.getBoolean("isTitleNameVisible", false) ? View.VISIBLE : View.GONE;
                        if (mTitle == null) {
                            break;
                        }
                        mTitle.setDeviceNameVisible(visibility);
                        mTitleStyle = visibility;
                    }
                    break;
                // Releases the orientation lock, except in the ScreenLayoutUtils landscape case,
                // and finishes.
                case "device_ble_setting_activity_finish":
                    if (!ScreenLayoutUtils.isMateXLandscape(DeviceBleControlMainActivity.this) && mBleJsManager != null) {
                        mBleJsManager.setRequestedOrientation(false);
                    }
                    finish();
                    break;
                // Only a Boolean payload changes mNeedJsGoBack; any other payload leaves it as it
                // was.
                case "device_ble_activity_back":
                    if (event.payload instanceof Boolean) {
                        mNeedJsGoBack = (Boolean) event.payload;
                    }
                    break;
                case "BLE_MODIFY_TITLE_BAR":
                    if (event.mBundle != null) {
                        // Set before the color check, so even a bundle without a color stops
                        // ProgressChromeClient from changing the title style.
                        mTitleBarOverridden = true;
                        boolean isWhite = event.mBundle.getBoolean("isWhite");
                        String color = event.mBundle.getString("color");
                        if (color != null) {
                            DeviceBleControlMainActivity.this.setStatusBarColorAndIconTone(feature, !isWhite);
                            if (mTitle != null) {
                                // A color of "0" swaps the back and settings icons to the new
                                // selectors; any other non-null color keeps the current icons.
                                if (TextUtils.equals(color, "0")) {
                                    ImageView leftImageView = (ImageView) mTitle.findViewById(R.id.iv_back_img);
                                    ImageView rightImageView = (ImageView) mTitle.findViewById(R.id.hw_otherdevice_title_setting);
                                    if (leftImageView != null) {
                                        ViewUtils6.setImageResource(leftImageView,
                                                R.drawable.selector_title_back_new);
                                    }
                                    if (rightImageView != null) {
                                        ViewUtils6.setImageResource(rightImageView,
                                                R.drawable.selector_icon_setting_new);
                                    }
                                }
                                // A white title uses style 2, otherwise style 1, matching the
                                // status-bar icon tone set above as !isWhite.
                                if (isWhite) {
                                    mTitle.setStyle(2);
                                } else {
                                    mTitle.setStyle(1);
                                }
                            }
                        }
                    }
                    break;
                // The style defaults to 0; changeTitleStyle acts only on the EMUI_TEEN value but
                // marks visibility as overridden for any value.
                case "device_ble_change_title_style":
                    if (event.mBundle != null) {
                        int style = event.mBundle.getInt("titleStyle", 0);
                        changeTitleStyle(style);
                    }
                    break;
                // The boolean, defaulting to true, is mapped to the two values that
                // setSettingVisibility accepts.
                case "ble_setting_button_visible":
                    if (event.mBundle != null) {
                        boolean isSettingVisible = event.mBundle.getBoolean("isSettingButtonVisible", true);
                        mTitle.setSettingVisibility(isSettingVisible ? 1 : 3);
                    }
                    break;
                // Calls the base implementation directly, which is what the override on this class
                // also ends up calling.
                case "com.huawei.smarthome.deviceSettingActivity":
                    DeviceBleControlMainActivity.super.openDeviceSettings();
                    break;
                // Acts only while this window has focus. The || short-circuits, so canGoBack runs
                // only on a non-null visible WebView; without history the page finishes.
                case "ble_device_inner_h5_is_h5_back":
                    if (DeviceBleControlMainActivity.this.hasWindowFocus()) {
                        boolean isWebViewVisiable = mWebView != null && mWebView.getVisibility() == View.VISIBLE;
                        if (!isWebViewVisiable || !mWebView.canGoBack()) {
                            finish();
                        } else {
                            mWebView.goBack();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 基于h5修改标题栏状态，修改标题栏是否展示
     *
     * @param style 展示样式
     */
    public final void changeTitleStyle(int style) {
        // The override flag is set before the style check, so even ignored styles stop message 36
        // from changing visibility.
        mTitleVisibilityOverridden = true;
        if (style == NewCustomTitle.Style.EMUI_TEEN.getValue()) {
            mTitleBuilder.style = NewCustomTitle.Style.EMUI_TEEN;
        } else {
            return;
        }
        // A new title view is built each call, so the listeners installed below are attached to
        // this fresh instance.
        mTitle = mTitleBuilder.build();

        refreshTitleInfo();

        super.setTitleListeners();

        // Same back behaviour as the listener in setTitleListeners, repeated because the rebuilt
        // title view has no listener of its own.
        mTitle.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                /**
                 * 通知H5执行back方法，禁止原生侧处理
                 */
                if (mNeedJsGoBack) {
                    String goBackMethod = "javascript:goBack()";
                    mWebView.loadUrl(goBackMethod);
                    return;
                }
                if (!ScreenLayoutUtils.isMateXLandscape(DeviceBleControlMainActivity.this) && mBleJsManager != null) {
                    mBleJsManager.setRequestedOrientation(false);
                }
                finish();
            }
        });

        // The old title is removed before the new one is added, and the container is fixed at 56
        // dp and made visible.
        mTitleContainer.removeAllViews();
        mTitleContainer.getLayoutParams().height = ScreenLayoutUtils.dipToPx(this, 56);
        mTitleContainer.addView(mTitle);
        mTitleContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean isH5Page() {
        // Both flags are fixed true for this activity, marking it as an H5 page and a BLE page.
        return true;
    }

    @Override
    public final boolean isBlePage() {
        return true;
    }

    /**
     * Status refresh has no effect here.
     */
    @Override
    public final void refreshDeviceStatus() {
    }

    /**
     * Service entity updates are ignored.
     */
    @Override
    public final void updateServiceEntity(String serviceId, BaseServiceTypeEntity entity) {
    }

    /**
     * Returns null for any service id.
     */
    @Override
    public final BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        return null;
    }

    /**
     * 不声明受检异常地抛出异常
     *
     * @param thrown 异常
     * @return 不会返回
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so any Throwable, checked or not, is thrown
        // without being declared. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...); the method never returns.
        throw (T) thrown;
    }
}
