/*
 * Shows a 60-second countdown while a smart lock sub-device is being discovered, with a help web
 * page for the lock's product shown next to it. onCreate works out the device and product ids,
 * starts discovery through BridgeDeviceManager, starts the TimeCount timer and registers for
 * device events. The timer, the discovery callback and the event listener all post messages to
 * CountdownHandler. That handler updates the count text, opens AddSmartLockFailureActivity on
 * timeout, clears the control sid, or returns to the main page. The failure page's result either
 * restarts countdown and discovery or leaves the flow. onDestroy unregisters events, cancels the
 * timer and tears down the WebView.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.LocaleList;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import cafebabe.AppContextHolder;
import cafebabe.CertificateUtil2;
import cafebabe.DebugUtil;
import cafebabe.EventBus;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.AppInitializer;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback20;
import cafebabe.WeakRefHandler;
import cafebabe.WebResourceInterceptor;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.SmartLockEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.NewTitleView;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * 【概述】连接超时定时器启动Activity
 *     mRejectTimer倒计时60秒
 *
 */
public class AddSmartLockCountdownActivity extends BaseActivity {
    private static final String TAG = AddSmartLockCountdownActivity.class.getSimpleName();

    /**
     * Class name of the main page. Every "leave the flow" path starts it with CLEAR_TOP and
     * SINGLE_TOP, so an existing instance is reused and the pages above it are closed.
     */
    private static final String MAINPAGE = "com.huawei.smarthome.activity.MainActivity";

    /**
     * Service id whose data is parsed as the lock state in parseValueChange.
     */
    private static final String SERVICE_SMART_LOCK = "smartLock";

    /**
     * 标题取消按钮
     */
    private NewTitleView titleView;

    /**
     * 扫描动画
     */
    private ImageView animCircle;

    /**
     * 锁图片
     */
    private ImageView lockImage;

    /**
     * 倒计时时间
     */
    private TextView countText;

    /**
     * 完成按钮
     */
    private Button nextButton;

    /**
     * 网页提示框
     */
    private RelativeLayout tipLayout;

    /**
     * 锁帮助网址
     */
    private String helpUrl;

    /**
     * 倒计时句柄
     */
    private CountdownHandler countdownHandler;

    /**
     * deviceId
     */
    private String mDeviceId;

    /**
     * ProductId
     */
    private String mProductId;

    /**
     * Webview
     */
    private WebView mWebView;

    /**
     * Webview Client
     */
    private LockHelpWebViewClient webViewClient;

    /**
     * Webview chrome Client
     */
    private ProgressWebChromeClient webChromeClient;

    /**
     * deviceManager
     */
    private DeviceManager deviceManager;

    /**
     * 传递过来的设备实体类
     */
    HiLinkDeviceEntity mDeviceEntity;

    /**
     * 结果的回调
     */
    private cafebabe.ResultCallback mCallback;

    /**
     * 设备事件监听
     */
    private EventBus.EventListener mEventCallback = new DeviceEventListener();

    /**
     * Turns timer, discovery and device events into UI actions on the main thread. It holds the
     * activity through WeakRefHandler, so object is that activity; the null check drops messages
     * when it is absent.
     */
    private static final class CountdownHandler extends WeakRefHandler {
        private static final int COUNTDOWN = 60;
        private static final int REJECT_TICK = 1001;
        private static final int REJECT_FINISH = 1002;
        private static final int CONTROL_SID_CLARE = 1003;
        private static final int CONTROL_OVER_FINISH = 1004;
        private static final int CONTROL_CUT_OFF_ERROR = 1005;
        /**
         * Value shown on the next tick. It is reset to 60 by onActivityResult when the user
         * retries.
         */
        private int mCount = COUNTDOWN;

        CountdownHandler(AddSmartLockCountdownActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Object object, Message msg) {
            AddSmartLockCountdownActivity activity = (AddSmartLockCountdownActivity) object;
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case REJECT_TICK:
                    // The value is shown before it is decremented. The first tick shows 60, the
                    // next 59, and so on.
                    activity.countText.setText(String.valueOf(mCount));
                    mCount--;
                    break;
                case REJECT_FINISH:
                    Intent intent = new Intent();
                    intent.setClassName(activity.getPackageName(), AddSmartLockFailureActivity.class.getName());
                    // Request code 1 is not checked in onActivityResult; only the result code
                    // decides between retry and leave.
                    activity.startActivityForResult(intent, 1);
                    break;
                case CONTROL_SID_CLARE:
                    // Posted when the discovery callback returns, whatever its error code.
                    activity.deviceManager.clearControlSid();
                    break;
                // Offline status and a lock state change both end the flow the same way, by
                // returning to the main page.
                case CONTROL_OVER_FINISH:
                case CONTROL_CUT_OFF_ERROR:
                    Intent intent2 = new Intent();
                    intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent2.setClassName(activity.getPackageName(), MAINPAGE);
                    activity.startActivity(intent2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Discovery callback handed to BridgeDeviceManager.discoverSubclass; it is reused on every
     * retry.
     */
    final class ResultCallback implements ResultCallback20 {

        @Override
        public void onResult(int errorCode, String errorMsg, Object obj) {
            Logger.printLog(true, TAG, "errorCode ", errorCode);
            countdownHandler.sendEmptyMessage(CountdownHandler.CONTROL_SID_CLARE);
        }
    }

    /**
     * Loads the lock help page. It tracks the page being loaded, reloads on a navigation to that
     * same page, and swaps the page for the static lock image on connection-type failures.
     */
    final class LockHelpWebViewClient extends WebResourceInterceptor {

        private String currentUrl;

        LockHelpWebViewClient(String url) {
            currentUrl = url;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Remembered so shouldOverrideUrlLoading can tell a navigation to the same page from a
            // new one.
            currentUrl = url;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A request for the page already loaded is turned into a reload; super still decides
            // whether the load is overridden.
            if (view != null && TextUtils.equals(currentUrl, url)) {
                view.reload();
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, final SslError sslError) {
            Logger.printLog(true, TAG, "onReceivedSslError");
            if (sslError != null) {
                // Certificate handling is left to CertificateUtil2; a null error is neither
                // proceeded nor cancelled here.
                CertificateUtil2.verifyWebViewCertificate(sslErrorHandler, sslError, AddSmartLockCountdownActivity.this);
            }
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            if (webResourceError == null) {
                Logger.printLog(true, TAG, "WebResourceError is null");
                return;
            }
            // Failures of sub-resources such as images are ignored; only a failed main page falls
            // back to the image.
            if (webResourceRequest != null && !webResourceRequest.isForMainFrame()) {
                return;
            }
            Logger.printLog(true, TAG, "onReceivedError ErrorCode = ", webResourceError.getErrorCode());
            int errorCode = webResourceError.getErrorCode();
            if (errorCode == ERROR_FILE_NOT_FOUND
                    || errorCode == ERROR_FAILED_SSL_HANDSHAKE
                    || errorCode == ERROR_TIMEOUT
                    || errorCode == ERROR_CONNECT
                    || errorCode == ERROR_AUTHENTICATION
                    || errorCode == ERROR_HOST_LOOKUP) {
                // Removing the WebView and showing lockImage undoes the layout set at the end of
                // onCreate.
                if (tipLayout != null && lockImage != null) {
                    tipLayout.removeView(mWebView);
                    lockImage.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (view != null) {
                // Defines a JavaScript function showNormalSize in the loaded page; it sets every
                // img to 100% width and automatic height.
                view.loadUrl("javascript:" + "function showNormalSize(){"
                        + "var imgs = document.getElementsByTagName('img');"
                        + "for(var i = 0; i<imgs.length; i++){"
                        + "imgs[i].style.width = '100%';"
                        + "imgs[i].style.height = 'auto';"
                        + "}}");
            }
            super.onPageFinished(view, url);
        }
    }

    /**
     * Passes progress straight to the base class.
     */
    private static final class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Reacts to device events registered in onCreate, for the device whose id equals mDeviceId
     * only.
     */
    class DeviceEventListener implements EventBus.EventListener {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.mAction;
            if (TextUtils.isEmpty(action)) {
                return;
            }
            Intent intent = event.mIntent;
            if (intent == null) {
                return;
            }
            // The event's device arrives under "entity_key". Anything other than a
            // HiLinkDeviceEntity leaves it null, so both cases below do nothing.
            Serializable entity = new SafeIntent(intent).getSerializableExtra("entity_key");
            HiLinkDeviceEntity hiLinkDeviceEntity = null;
            if (entity instanceof HiLinkDeviceEntity) {
                hiLinkDeviceEntity = (HiLinkDeviceEntity) entity;
            }
            switch (action) {
                case "device_Data_Changed":
                    if (hiLinkDeviceEntity != null) {
                        List<ServiceEntity> serviceList = hiLinkDeviceEntity.getServices();
                        if (serviceList != null && TextUtils.equals(mDeviceId, hiLinkDeviceEntity.getDeviceId())) {
                            parseValueChange(serviceList);
                        }
                    }
                    break;
                case "device_Status":
                    if (hiLinkDeviceEntity != null) {
                        String status = hiLinkDeviceEntity.getStatus();
                        if (!TextUtils.isEmpty(status) && TextUtils.equals(mDeviceId, hiLinkDeviceEntity.getDeviceId())
                                && "offline".equals(status)) {
                            // Only the "offline" status ends the flow; other statuses are ignored.
                            countdownHandler.sendEmptyMessage(CountdownHandler.CONTROL_OVER_FINISH);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Logged for every event with a non-empty action and an intent, handled or not.
            Object[] objArr = {"service_device_control", ",action type : ", action};
            Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(TAG, objArr);
        }

        /**
         * Looks for the first smartLock service whose data parses into a SmartLockEntity and ends
         * the flow unless its state is 3.
         */
        private void parseValueChange(List<ServiceEntity> serviceList) {
            for (ServiceEntity service : serviceList) {
                if (service == null) {
                    continue;
                }
                String serviceId = service.getServiceId();
                if (SERVICE_SMART_LOCK.equals(serviceId)) {
                    BaseServiceTypeEntity baseLock = new SmartLockEntity().parseJsonData(service.getData());
                    if (baseLock instanceof SmartLockEntity) {
                        SmartLockEntity realLock = (SmartLockEntity) baseLock;
                        if (realLock.getState() != 3) {
                            countdownHandler.sendEmptyMessage(CountdownHandler.CONTROL_CUT_OFF_ERROR);
                        }
                        // Stops at the first parsed lock service, so later smartLock entries are
                        // not checked.
                        break;
                    }
                }
            }
        }
    }

    /**
     * 连接超时定时器
     */
    private TimeCount rejectTimer = new TimeCount(61 * 1000L, 1 * 1000L);

    /**
     * 连接超时定时器内部类
     */
    class TimeCount extends CountDownTimer {
        /**
         * Built with 61 s total and 1 s interval, so ticks arrive about once a second from start,
         * each posting REJECT_TICK.
         */
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Object[] objArr = {"mRejectTimer: onTick "};
            Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(TAG, objArr);
            countdownHandler.sendEmptyMessage(CountdownHandler.REJECT_TICK);
        }

        @Override
        public void onFinish() {
            Object[] objArr = {"mRejectTimer: onFinish"};
            Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(TAG, objArr);
            // Timeout: the handler opens the failure page, whose result comes back in
            // onActivityResult.
            countdownHandler.sendEmptyMessage(CountdownHandler.REJECT_FINISH);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init
        deviceManager = DeviceManager.getInstance();
        // The device may come from the "transfer_device" extra. If it is absent, the ids come from
        // DeviceManager's current device instead.
        Intent nxIntent = getIntent();
        if (nxIntent != null) {
            Serializable serializable = new SafeIntent(nxIntent).getSerializableExtra("transfer_device");
            if (serializable instanceof HiLinkDeviceEntity) {
                mDeviceEntity = (HiLinkDeviceEntity) serializable;
            }
        }

        // A device without device info also falls back to DeviceManager, because the product id is
        // read from that info.
        if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null) {
            mDeviceId = mDeviceEntity.getDeviceId();
            mProductId = mDeviceEntity.getDeviceInfo().getProductId();
        } else {
            mDeviceId = deviceManager.getDeviceId();
            mProductId = deviceManager.getProductId();
        }
        boolean isValidProductId;
        try {
            // Reflectively resolves a class and calls its static method with mProductId, expecting
            // a Boolean that tells whether the id may be used.
            isValidProductId = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u017f\u0406", String.class).invoke(null, mProductId);
        } catch (Throwable throwable) {
            // Reflection wraps the invoked method's failure; its cause is rethrown unchanged so
            // callers see the original exception.
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
        if (!isValidProductId) {
            Logger.printLog(true, TAG, "productId is error ", mProductId);
            // A rejected product id is blanked, so both cloud URLs below lose the product segment.
            mProductId = "";
        }
        // Example: root R and product P give R + "P/h5_lock_help/index.html"; a blanked id gives R
        // + "/h5_lock_help/index.html".
        helpUrl = IotHostManager.getInstance().getCloudUrlRootPath() + mProductId + "/h5_lock_help/index.html";
        // The handler must exist before discovery and the timer start, since their callbacks post
        // to it at once.
        countdownHandler = new CountdownHandler(this);
        mCallback = new ResultCallback();
        BridgeDeviceManager.discoverSubclass(mCallback, 1);
        // 启动超时定时器
        rejectTimer.start();

        // Only the two actions handled in DeviceEventListener are subscribed; onDestroy
        // unregisters the listener.
        EventBus.register(mEventCallback, 0, "device_Data_Changed", "device_Status");
        setContentView(R.layout.add_smart_lock_count_down_layout);
        titleView = findViewById(R.id.add_smart_lock_count_down_title);
        animCircle = findViewById(R.id.anim_circle);
        lockImage = findViewById(R.id.add_smart_lock_count_down_image);
        countText = findViewById(R.id.add_smart_lock_count_down_text);
        nextButton = findViewById(R.id.add_smart_lock_count_down_btn_next);
        tipLayout = findViewById(R.id.add_smart_lock_count_down_tip_layout);

        // 标题取消按键监听
        titleView.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened with a device entity, the page just closes back to its caller; otherwise
                // the user is sent to the main page.
                if (mDeviceEntity != null) {
                    finish();
                } else {
                    Intent intent2 = new Intent();
                    intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent2.setClassName(AddSmartLockCountdownActivity.this.getPackageName(), MAINPAGE);
                    startActivity(intent2);
                }
            }
        });

        // 完成按钮监听
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDeviceEntity != null) {
                    finish();
                } else {
                    Intent intent2 = new Intent();
                    intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent2.setClassName(AddSmartLockCountdownActivity.this.getPackageName(), MAINPAGE);
                    startActivity(intent2);
                }
            }
        });

        // Loads the product's lock icon from the cloud root. lockImage stays hidden until the help
        // page fails.
        AppInitializer.setImageWithDefault(lockImage, IotHostManager.getInstance().getCloudUrlRootPath() + mProductId + "/icon_SL.png");
        animCircle = findViewById(R.id.anim_circle);
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.scan_hilink_device_small);
        animCircle.setAnimation(animation);
        // Created in code, not in the layout, so onReceivedError and onDestroy can remove it from
        // tipLayout.
        mWebView = new WebView(AppContextHolder.getAppContext());
        webViewClient = new LockHelpWebViewClient(helpUrl);
        webChromeClient = new ProgressWebChromeClient();
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        if (DebugUtil.isDebug(AppContextHolder.getAppContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 允许WebView内容被调试
            WebView.setWebContentsDebuggingEnabled(true);
        }
        final WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Only network content is expected. File, content and file-URL origin access are turned
        // off, and mixed content is refused below on Lollipop and later.
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(false);
        //添加到webview中，H5可通过该名字来访问原生对象
        mWebView.addJavascriptInterface(this, "hilink");
        //删除接口
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mWebView.setVerticalScrollbarOverlay(true);
        }
        settings.setSavePassword(false);
        // Fixes text at 100% so the page's layout does not follow the system font size.
        settings.setTextZoom(100); // 100%
        tipLayout.addView(mWebView);
        mWebView.loadUrl(helpUrl);
        // The help page replaces the lock image until a main-frame error restores it.
        lockImage.setVisibility(View.GONE);
    }

    @Override
    public Resources getResources() {
        // Keeps resources from following a system font scale other than 1. A language override
        // wraps them; otherwise a default configuration is rebuilt with LanguageUtils' font scale
        // and locale.
        Resources resources = super.getResources();
        if (resources != null) {
            Configuration c = resources.getConfiguration();
            if (c.fontScale != 1.0f) {
                if (LanguageUtils.isLanguageOverridden()) {
                    return LanguageUtils.wrapResources(super.getResources());
                } else {
                    Configuration configuration = new Configuration();
                    configuration.setToDefaults();
                    configuration.fontScale = LanguageUtils.getFontScale();
                    configuration.setLocale(LanguageUtils.defaultLocale(LanguageUtils.getSystemLocale()));
                    // Before N_MR1 the configuration is updated in place and the same resources
                    // are returned; later versions get resources from a new configuration context.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                        resources.updateConfiguration(configuration, displayMetrics);
                    } else {
                        return this.createConfigurationContext(configuration).getResources();
                    }
                }
            }
        }
        return resources;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the failure page means retry. The countdown restarts at 60 and discovery
        // is requested again.
        if (resultCode == RESULT_OK) {
            if (rejectTimer != null && countdownHandler != null) {
                rejectTimer.cancel();
                countdownHandler.mCount = 60;
                rejectTimer.start();
                BridgeDeviceManager.discoverSubclass(mCallback, 1);
            }
        } else if (resultCode == RESULT_CANCELED) {
            // RESULT_CANCELED, the failure page's close button, leaves the flow the same way the
            // back button does.
            if (mDeviceEntity != null) {
                finish();
            } else {
                Intent intent2 = new Intent();
                intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.setClassName(AddSmartLockCountdownActivity.this.getPackageName(), MAINPAGE);
                startActivity(intent2);
            }
        } else {
            Logger.printLog(true, TAG, "unexpected resultCode");
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters first, so late device events cannot post to the handler while the page is
        // torn down.
        EventBus.unregisterAll(mEventCallback);
        // 停止超时定时器
        rejectTimer.cancel();
        if (mWebView != null) {
            if (tipLayout != null) {
                tipLayout.removeView(mWebView);
            }
            // The bridge is removed before destroy so page script can no longer reach this
            // activity.
            mWebView.removeJavascriptInterface("hilink");
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 获取当前语种
     */
    @JavascriptInterface
    public String getAppLanguageSync() {
        // Returns language and country joined by "-". For example, Locale zh_CN gives "zh-CN", and
        // a locale without country gives "zh-".
        Configuration config = getResources().getConfiguration();
        String sysLanguage = null;
        Locale local = null;
        // From N on, the first entry of the locale list is used, with config.locale as fallback
        // when the list is empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = config.getLocales();
            if (!localeList.isEmpty()) {
                local = localeList.get(0);
            } else {
                local = config.locale;
            }
        } else {
            local = config.locale;
        }
        if (local != null) {
            sysLanguage = local.getLanguage() + "-" + local.getCountry();
        }
        Logger.debug(true, TAG, "language = ", sysLanguage);
        return sysLanguage;
    }


    @Override
    public void onBackPressed() {
        // Same exit rule as the title back and finish buttons.
        if (mDeviceEntity != null) {
            finish();
        } else {
            Intent intent2 = new Intent();
            intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent2.setClassName(AddSmartLockCountdownActivity.this.getPackageName(), MAINPAGE);
            startActivity(intent2);
        }
    }

    /**
     * 将受检异常原样抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T, inferred as RuntimeException at the call site, lets a checked
        // exception pass without a throws clause. Writing "throw rethrow(...)" tells the compiler
        // the path ends.
        throw (T) thrown;
    }
}
