/*
 * Shows a device's help page in a WebView and registers that device with the plugin service once
 * the user or the page asks for it. initData reads the device model from the launching intent,
 * looks up its help entry by product id, builds the page URL, creates a progress dialog and
 * subscribes to bind events. onCreate then decides whether the page may load and whether the
 * native next button is shown. The page talks back through the JavaScript bridge named "hilink".
 * Registration runs as messages on ActivityHandler: a start message arms a 30 s timeout and makes
 * up to three attempts with delayed retries. A bind event for the same product ends the run by
 * returning to the main screen. A timeout opens a failure screen, whose result either closes this
 * one or asks the page to retry. Callbacks treat a pending timeout message as the sign that a run
 * is still active.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil;
import com.huawei.hilinkcomp.common.lib.utils.CertificateUtil;
import cafebabe.DebugUtil;
import cafebabe.DeviceFacade;
import cafebabe.EventBus;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.PluginManager;
import cafebabe.PluginManager2;
import cafebabe.DeviceResponseListener;
import cafebabe.ResponseListener;
import cafebabe.ScreenLayoutUtils;
import cafebabe.WebResourceInterceptor;
import cafebabe.WeakRefHandler;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginAddEntityModel;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.deviceadd.subdevice.activity.AddBridgeDeviceFailureActivity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.Serializable;

/**
 * Shows a third-party device's help/authorization page and registers the device once the page reports back.
 */
public class AddThirdDeviceOauthActivity extends BaseSmarthomeWebviewActivity {
    private static final String TAG = AddThirdDeviceOauthActivity.class.getSimpleName();
    /**
     * Help page kinds: help.html, help_A.html and help_B.html.
     */
    private static final String TYPE_OLD = "type_old";
    /**
     * Both help_A and help_B pages hide the native next button and let the web view fill the
     * container, and only these two kinds get the JavaScript retry() call after a failure.
     */
    private static final String TYPE_NORMAL = "type_normal";
    private static final String TYPE_PARA = "type_para";

    /**
     * Message codes handled by ActivityHandler; REGISTER_DEVICE_START resets the attempt count and
     * arms the timeout before the first attempt.
     */
    private static final int REGISTER_DEVICE_START = 0;
    private static final int REGISTER_DEVICE_RETRY = 1;
    private static final int REGISTER_DEVICE_SUCCESS = 2;
    private static final int BIND_DEVICE = 4;
    private static final int REGISTER_DEVICE_ERROR = 5;
    private static final int REGISTER_DEVICE_EXIT = 6;
    private static final int REGISTER_DEVICE_TIME_OUT = 7;
    /**
     * Attempts allowed per run; the call to registerDevice after the third attempt posts the
     * timeout at once instead of calling the service again.
     */
    private static final int MAX_REGISTER_COUNT = 3;
    /**
     * Delay in ms before a retry after a failed or null response; error code 100003 waits the
     * longer RETRY_TIME_DIFFERENCE_LONG of 10000 ms instead.
     */
    private static final int RETRY_TIME_DIFFERENCE = 5000;
    private static final int RETRY_TIME_DIFFERENCE_LONG = 10000;
    /**
     * Overall limit in ms for one registration run; while this message is still pending, service
     * responses are accepted.
     */
    private static final int REGISTER_TIME_OUT = 30000;
    /**
     * Delay in ms between a matching bind event and leaving for the main screen.
     */
    private static final int EXIT_COUNT_TIMER = 1000;

    /**
     * Created in onCreate before initData, so it exists before any button, page or event callback
     * posts to it.
     */
    ActivityHandler mHandler;
    /**
     * Device to register, read from the launching intent; when the extra is missing or of another
     * type it stays null, and both the next button and registerThirdDevice then do nothing.
     */
    DevicePluginAddEntityModel mThirdDevice;
    /**
     * Non-cancelable progress dialog, created in initData only when mThirdDevice was read.
     */
    private CustomDialog mDialog;
    /**
     * Device id from the help table entry; the help path must start with it, and the value "0"
     * means mHelpDesc is used as the full URL.
     */
    private String mDeviceId;
    private TextView mTitle;
    private ImageView mBackButton;
    private LinearLayout mHelpContainer;
    /**
     * Full URL of the help page to load.
     */
    private String mUrl;
    /**
     * Help path, or full URL for device id "0", taken from the help table entry.
     */
    private String mHelpDesc;
    private OauthWebViewClient mWebViewClient;
    private ProgressWebChromeClient mChromeClient;
    WebView mWebView;
    private ProgressBar mProgressBar;
    private Button nextButton;
    /**
     * Stays empty when no help entry is found, which keeps the layout's default title.
     */
    private String mDeviceName = "";
    /**
     * Number of registration attempts made.
     */
    private int mRegisterCount = 0;
    /**
     * Kind of help page that is shown.
     */
    private String mHelpType = "";

    /**
     * Receives the bind_Device and device_Added events subscribed in initData and hands the
     * event's intent to the handler as BIND_DEVICE, so the product check runs in handleMessage.
     */
    private EventBus.EventListener mEventCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                Logger.printLog(true, TAG, "handleEventCallback event is null");
                return;
            }

            String action = event.mAction;
            if (TextUtils.isEmpty(action)) {
                Logger.printLog(true, TAG, "handleEventCallback action is empty");
                return;
            }

            Intent intent = event.mIntent;
            if (intent == null) {
                Logger.printLog(true, TAG, "handleEventCallback intent is null");
                return;
            }

            Object[] logParts = {"handleEventCallback", action};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);

            // Only these two actions are forwarded; any other action is dropped after logging.
            if (TextUtils.equals("bind_Device", action)
                || TextUtils.equals("device_Added", action)) {
                Message msg = mHandler.obtainMessage(BIND_DEVICE);
                if (msg == null) {
                    return;
                }
                msg.obj = intent;
                msg.sendToTarget();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler must exist before initData and before the page or an event can post to it.
        if (mHandler == null) {
            mHandler = new ActivityHandler(this);
        }
        // initData runs before the layout is set because it fills mDeviceName, mUrl and mHelpDesc,
        // which the title and page loading below read.
        initData();
        setContentView(R.layout.activity_device_bridge_subclass_add);
        RelativeLayout titleBar = (RelativeLayout) findViewById(R.id.bridge_subclass_add_title);
        mBackButton = titleBar.findViewById(R.id.common_title_back);
        mTitle = titleBar.findViewById(R.id.common_title_text);
        mHelpContainer = (LinearLayout) findViewById(R.id.bridge_subclass_device_help);
        mProgressBar = (ProgressBar) findViewById(R.id.bridge_subclass_device_pb);
        nextButton = (Button) findViewById(R.id.bridge_subclass_device_btn_next);
        if (!TextUtils.isEmpty(mDeviceName)) {
            // The device name is put into the localized guide title format, using the default
            // locale for formatting.
            mTitle.setText(String.format(LocaleUtil.getDefaultLocale(), getString(R.string.add_device_guide_pre_title), mDeviceName));
            mTitle.setTextColor(ContextCompat.getColor(this, R.color.handaddtitle));
        }
        // The web view is built with the application context and is only put into mHelpContainer
        // when the help check below passes.
        mWebView = new WebView(BaseUtil.getAppContext());
        // The client starts with mUrl as its current URL, so a navigation to the first page counts
        // as a reload.
        mWebViewClient = new OauthWebViewClient(mUrl);
        mChromeClient = new ProgressWebChromeClient();

        // Remote WebView debugging is switched on only for debug builds on KitKat or later.
        if (DebugUtil.isDebug(BaseUtil.getAppContext()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(mChromeClient);
        WebSettings webSettings = mWebView.getSettings();
        if (webSettings == null) {
            Logger.printLog(true, TAG, "settings is null");
        } else {
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // File, content and geolocation access are off; JavaScript is on because the page
            // calls back through the hilink bridge.
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowContentAccess(false);
            webSettings.setGeolocationEnabled(false);
            webSettings.setJavaScriptEnabled(true);
            // Exposes this activity's JavascriptInterface methods init, setTitle and
            // registerThirdDevice to the page as the object hilink.
            mWebView.addJavascriptInterface(this, "hilink");
            // Drop the system's own JavaScript bridges
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            mWebView.removeJavascriptInterface("accessibility");
            mWebView.removeJavascriptInterface("accessibilityTraversal");

            // Below Android M the vertical scrollbar is drawn over the content.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                mWebView.setVerticalScrollbarOverlay(true);
            }
        }
        // checkHelpUrl runs first and may set mHelpType as a side effect. Example: id "0" with a
        // full https URL fails checkHelpUrl because the text does not start with "0", passes the
        // id test, keeps mHelpType empty and shows the next button. When neither test passes
        // nothing is loaded and the container stays empty.
        if (!TextUtils.isEmpty(mHelpDesc) && (checkHelpUrl(mHelpDesc) || TextUtils.equals(mDeviceId, "0"))) {
            if (TextUtils.equals(TYPE_NORMAL, mHelpType) || TextUtils.equals(TYPE_PARA, mHelpType)) {
                // These pages bring their own button, so the page fills the screen
                nextButton.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                mWebView.setLayoutParams(params);
            } else {
                // help.html pages, and pages loaded through the id "0" path, rely on the native
                // next button to start registration.
                nextButton.setVisibility(View.VISIBLE);
            }
            mHelpContainer.addView(mWebView);
            mWebView.loadUrl(mUrl);
        }
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Clearing the handler first drops any pending retry, timeout or exit message, so only one
        // run is active at a time.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mThirdDevice != null) {
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.sendEmptyMessage(REGISTER_DEVICE_START);
                }
            }
        });
    }

    /**
     * Checks that the help path belongs to the device and sets the help page kind from its file name.
     */
    private boolean checkHelpUrl(String url) {
        // Null, empty and whitespace-only paths are rejected before the device id is compared.
        if (TextUtils.isEmpty(url)) {
            Logger.printLog(true, TAG, "url is empty");
            return false;
        }
        String trimUrl = url.trim();
        if (TextUtils.isEmpty(trimUrl)) {
            Logger.printLog(true, TAG, "trimUrl is empty");
            return false;
        }
        if (TextUtils.isEmpty(mDeviceId)) {
            Logger.printLog(true, TAG, "mDeviceId is empty");
            return false;
        }
        // The path must begin with the device id: id "X1" accepts "X1/help_B.html" as TYPE_PARA
        // but rejects "Y2/help_B.html". Any other file name also fails, and a failed check leaves
        // mHelpType unchanged.
        if (!trimUrl.startsWith(mDeviceId)) {
            return false;
        }
        if (trimUrl.endsWith("/help.html")) {
            mHelpType = TYPE_OLD;
        } else if (trimUrl.endsWith("/help_A.html")) {
            mHelpType = TYPE_NORMAL;
        } else if (trimUrl.endsWith("/help_B.html")) {
            mHelpType = TYPE_PARA;
        } else {
            return false;
        }
        return true;
    }

    /**
     * Everything below depends on the device extra; without it mThirdDevice, mUrl and mDialog stay
     * null and no event listener is registered.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "initData getIntent returns null.");
            return;
        }
        Serializable serializable = new SafeIntent(intent).getSerializableExtra("sendThirdDeviceInfoKey");
        if (serializable instanceof DevicePluginAddEntityModel) {
            mThirdDevice = (DevicePluginAddEntityModel) serializable;
            String deviceProductId = mThirdDevice.getProductId();
            MainHelpEntity entity = DeviceFacade.getDeviceListTable(deviceProductId);
            // When the table has no entry, name, id and help description keep their defaults.
            if (entity != null) {
                mDeviceName = GetDeviceInfoUtils.getDeviceNameSpreading(entity);
                mDeviceId = entity.getDeviceId();
                mHelpDesc = entity.getHelpDesc();
            }
            // A device id of "0" means the help description already is a complete URL
            mUrl = TextUtils.equals(mDeviceId, "0") ? mHelpDesc : IotHostManager.getInstance().getCloudUrlRootPath() + mHelpDesc;
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.mStyle = CustomDialog.Style.PROGRESS;
            builder.mIsCancelable = false;
            builder.mMessage = BaseUtil.getString(R.string.add_third_device_configuring);
            mDialog = TextUtils.equals("", "choose") ? builder.createItemChooser()
                    : builder.create();
            // Subscribed only when a device model exists; onDestroy unregisters it.
            EventBus.register(mEventCallback, 0, "bind_Device", "device_Added");
        }
    }

    /**
     * Called by the page; does nothing.
     *
     * @param data data from the page
     */
    @JavascriptInterface
    public void init(String data) {
    }

    /**
     * Sets the title from the page.
     *
     * @param title title text
     */
    @JavascriptInterface
    public void setTitle(String title) {
        // JavaScript interface methods are called off the UI thread, so the view update is posted
        // to it; an empty title keeps the current one.
        if (!TextUtils.isEmpty(title)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTitle.setText(title);
                    mTitle.setTextColor(ContextCompat.getColor(AddThirdDeviceOauthActivity.this, R.color.handaddtitle));
                }
            });
        }
    }

    /**
     * Starts registering the device.
     *
     * @param data parameter handed over by the page
     */
    @JavascriptInterface
    public void registerThirdDevice(String data) {
        // Non-empty page data replaces the device's parameter before registering; clearing the
        // handler first drops pending messages from an earlier run.
        if (mThirdDevice != null) {
            if (!TextUtils.isEmpty(data)) {
                mThirdDevice.setParam(data);
            }
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(REGISTER_DEVICE_START);
        }
    }

    /**
     * Makes one attempt: counts it, calls the plugin service, and lets the callback choose
     * success, a delayed retry or nothing when the run has already ended.
     */
    private void registerDevice() {
        if (mThirdDevice == null) {
            Logger.printLog(true, TAG, "mThirdDevice is null!");
            return;
        }
        // Example: START sets the count to 0; attempts 1, 2 and 3 call the service; after a third
        // failure the scheduled retry finds the count at 3 and posts the timeout at once instead
        // of waiting out the 30 s.
        if (mRegisterCount >= MAX_REGISTER_COUNT) {
            Logger.printLog(true, TAG, "mRegisterCount >= MAX_REGISTER_COUNT");
            mHandler.removeMessages(REGISTER_DEVICE_TIME_OUT);
            mHandler.sendEmptyMessage(REGISTER_DEVICE_TIME_OUT);
            return;
        }
        mRegisterCount++;
        PluginManager2.setDevicePluginAdd(mThirdDevice, new DeviceResponseListener() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // The timeout message is gone once registration has timed out
                if (!mHandler.hasMessages(REGISTER_DEVICE_TIME_OUT)) {
                    Logger.printLog(true, TAG, "timeout, return!");
                    return;
                }
                if (response != null) {
                    int ret = response.errorCode;
                    Object[] logParts = {"statusCode ", ret};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(TAG, logParts);
                    // Code 0 posts REGISTER_DEVICE_SUCCESS, which the handler does not act on, so
                    // the timeout stays pending until a bind event or the timeout itself ends the
                    // run.
                    if (ret == 0) {
                        mHandler.removeMessages(REGISTER_DEVICE_SUCCESS);
                        mHandler.sendEmptyMessage(REGISTER_DEVICE_SUCCESS);
                        return;
                    }
                    // Code 100003 waits 10 s before the next attempt instead of 5 s.
                    if (ret == 100003) {
                        mHandler.removeMessages(REGISTER_DEVICE_RETRY);
                        mHandler.sendEmptyMessageDelayed(REGISTER_DEVICE_RETRY, RETRY_TIME_DIFFERENCE_LONG);
                        return;
                    }
                    // Any other non-zero code, like a null response below, retries after 5 s;
                    // removing a pending retry first keeps at most one queued.
                    mHandler.removeMessages(REGISTER_DEVICE_RETRY);
                    mHandler.sendEmptyMessageDelayed(REGISTER_DEVICE_RETRY, RETRY_TIME_DIFFERENCE);
                    return;
                }
                Logger.printLog(true, TAG, "response is null!");
                mHandler.removeMessages(REGISTER_DEVICE_RETRY);
                mHandler.sendEmptyMessageDelayed(REGISTER_DEVICE_RETRY, RETRY_TIME_DIFFERENCE);
            }
        });
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * Only the EXIT and TIMEOUT paths call this, and both are reached only after a device model
     * was read, when mDialog was created.
     */
    private void dismissDialog() {
        if (mDialog.isShowing() && !isFinishing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Handles the result of the failure page.
     *
     * @param requestCode request code
     * @param resultCode result code
     * @param data result data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is handled, but only RESULT_OK with data is acted on; "cancel" closes
        // this screen and "retry" asks help_A and help_B pages to run their retry() function.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String resultFlag = data.getStringExtra("result_flag");
        if (TextUtils.equals(resultFlag, "cancel")) {
            this.finish();
        } else if (TextUtils.equals(resultFlag, "retry")) {
            // Pages with their own button are told to retry through JavaScript
            if (TextUtils.equals(TYPE_NORMAL, mHelpType) || TextUtils.equals(TYPE_PARA, mHelpType)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.loadUrl("javascript:retry ()");
                    }
                });
            }
        } else {
            Logger.printLog(true, TAG, "other resultCode");
        }
    }

    @Override
    public final void onRetryNetwork() {
        // noNetworkView is inherited; when it is null there is no view to swap back.
        if (noNetworkView == null) {
            return;
        }
        // Removing both views before adding the web view back keeps it from being added twice and
        // leaves it as the only child.
        mHelpContainer.removeView(mWebView);
        mHelpContainer.removeView(noNetworkView);
        mHelpContainer.addView(mWebView);
        WebSettings settings = mWebView.getSettings();
        if (settings == null) {
            Logger.printLog(true, TAG, "settings is null");
            return;
        }
        // -1: no network connection
        if (NetworkUtil.getConnectedType() == -1) {
            // Offline, cached content is preferred so the reload can still show the last page.
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        mWebView.reload();
    }

    /**
     * Releases the web view and listeners.
     */
    @Override
    public void onDestroy() {
        // The web view is destroyed and released before the container is cleared; the event
        // listener and queued handler messages are removed so no registration step runs after this
        // screen is gone.
        mWebViewClient = null;
        mChromeClient = null;
        mWebView.removeAllViews();
        mWebView.destroy();
        mWebView = null;
        mHelpContainer.removeAllViews();
        if (mDialog != null) {
            mDialog.dismiss();
        }
        EventBus.unregisterAll(mEventCallback);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The progress dialog is handed to the inherited updateDialog on every configuration
        // change.
        updateDialog(mDialog);
    }

    /**
     * Static handler holding the activity through WeakRefHandler; handleMessage receives the
     * activity as object, ignores the message when it is null, and runs the registration states.
     */
    static final class ActivityHandler extends WeakRefHandler {
        ActivityHandler(AddThirdDeviceOauthActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Object object, Message msg) {
            AddThirdDeviceOauthActivity addThirdDeviceOauthActivity = (AddThirdDeviceOauthActivity) object;
            if (addThirdDeviceOauthActivity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                // Shows the dialog unless finishing, resets the count, re-arms the 30 s timeout
                // and makes the first attempt; the pending timeout is what the service callback
                // checks.
                case REGISTER_DEVICE_START:
                    if (!addThirdDeviceOauthActivity.isFinishing()) {
                        ScreenLayoutUtils.setDialogAttributes(addThirdDeviceOauthActivity.mDialog.getWindow(),
                            addThirdDeviceOauthActivity.mDialog.getContext());
                        addThirdDeviceOauthActivity.mDialog.show();
                    }
                    addThirdDeviceOauthActivity.mRegisterCount = 0;
                    addThirdDeviceOauthActivity.mHandler.removeMessages(REGISTER_DEVICE_TIME_OUT);
                    addThirdDeviceOauthActivity.mHandler
                        .sendEmptyMessageDelayed(REGISTER_DEVICE_TIME_OUT, REGISTER_TIME_OUT);
                    addThirdDeviceOauthActivity.registerDevice();
                    break;
                // A retry makes one more attempt without touching the count or the timeout.
                case REGISTER_DEVICE_RETRY:
                    addThirdDeviceOauthActivity.registerDevice();
                    break;
                case REGISTER_DEVICE_SUCCESS:
                    break;
                // Reached from a matching bind event: clearing all messages also removes the
                // timeout, so late service responses are dropped, and EXIT follows one second
                // later.
                case REGISTER_DEVICE_ERROR:
                    addThirdDeviceOauthActivity.mHandler.removeCallbacksAndMessages(null);
                    addThirdDeviceOauthActivity.mHandler.sendEmptyMessageDelayed(REGISTER_DEVICE_EXIT, EXIT_COUNT_TIMER);
                    break;
                // Returns to the app's main activity, reusing an existing instance through
                // CLEAR_TOP and SINGLE_TOP, finishes this screen and shows the success toast.
                case REGISTER_DEVICE_EXIT:
                    addThirdDeviceOauthActivity.dismissDialog();
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setClassName(addThirdDeviceOauthActivity.getPackageName(),
                        "com.huawei.smarthome.activity.MainActivity");
                    addThirdDeviceOauthActivity.startActivity(intent);
                    addThirdDeviceOauthActivity.finish();
                    ToastUtil.showLongToast(addThirdDeviceOauthActivity, R.string.add_device_success_title);
                    break;
                // Clears all pending messages, hides the dialog and opens the failure screen with
                // request code 1; its answer arrives in onActivityResult.
                case REGISTER_DEVICE_TIME_OUT:
                    addThirdDeviceOauthActivity.mHandler.removeCallbacksAndMessages(null);
                    addThirdDeviceOauthActivity.dismissDialog();
                    Intent intentFailure = new Intent();
                    intentFailure.setClassName(addThirdDeviceOauthActivity.getPackageName(),
                        AddBridgeDeviceFailureActivity.class.getName());
                    addThirdDeviceOauthActivity.startActivityForResult(intentFailure, 1);
                    break;
                // Only an event whose HiLinkDeviceEntity has the same product id as mThirdDevice
                // ends the run; events for other devices are ignored and the timeout keeps
                // running.
                case BIND_DEVICE:
                    if (msg == null || !(msg.obj instanceof Intent)) {
                        Logger.printLog(true, TAG, "bindDeviceCallback parameter error");
                        return;
                    }
                    Intent intentBind = (Intent) msg.obj;
                    SafeIntent intentBindSafe = new SafeIntent(intentBind);
                    Serializable entityObj = intentBindSafe.getSerializableExtra("entity_key");
                    if (entityObj == null || !(entityObj instanceof HiLinkDeviceEntity)) {
                        return;
                    }
                    HiLinkDeviceEntity deviceEntity = (HiLinkDeviceEntity) entityObj;
                    DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
                    if (deviceInfoEntity != null && TextUtils.equals(deviceInfoEntity.getProductId(),
                        addThirdDeviceOauthActivity.mThirdDevice.getProductId())) {
                        addThirdDeviceOauthActivity.mHandler.removeMessages(REGISTER_DEVICE_ERROR);
                        addThirdDeviceOauthActivity.mHandler.sendEmptyMessage(REGISTER_DEVICE_ERROR);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Web view client for the help page.
     */
    final class OauthWebViewClient extends WebResourceInterceptor {
        /**
         * URL of the page that last started loading, seeded with mUrl.
         */
        private String mCurrentUrl;

        OauthWebViewClient(String url) {
            mCurrentUrl = url;
        }

        @Override
        public void onPageStarted(WebView view, String location, Bitmap favicon) {
            super.onPageStarted(view, location, favicon);
            // Tracking each started URL lets shouldOverrideUrlLoading detect a navigation to the
            // page already shown.
            mCurrentUrl = location;
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Without a view or request, loading is blocked by returning true.
            if (view == null || request == null) {
                return true;
            }

            Uri u = request.getUrl();
            if (u != null && TextUtils.equals(mCurrentUrl, u.toString())) {
                // Loading the current page again reloads it
                view.reload();
            }
            // Every other decision, including for reloaded URLs, is left to the
            // WebResourceInterceptor parent.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Logger.printLog(true, TAG, "onReceivedSslError");
            if (error == null) {
                Logger.printLog(true, TAG, "sslError is null");
                return;
            }
            // Non-null certificate errors are passed with the handler and this activity to
            // CertificateUtil.
            CertificateUtil.verifyWebViewCertificate(handler, error, AddThirdDeviceOauthActivity.this);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error == null) {
                Logger.printLog(true, TAG, "onReceivedError error is null");
                return;
            }
            int errorCode = error.getErrorCode();
            Logger.printLog(true, TAG, "onReceivedError ErrorCode = ", errorCode);
            // Failures of sub-resources such as images are ignored; only a main-frame failure
            // swaps views.
            if (request != null && !request.isForMainFrame()) {
                return;
            }
            // Network failures show the no-network view instead of the page
            if (errorCode == ERROR_FAILED_SSL_HANDSHAKE || errorCode == ERROR_TIMEOUT
                    || errorCode == ERROR_CONNECT || errorCode == ERROR_AUTHENTICATION
                    || errorCode == ERROR_HOST_LOOKUP) {
                // Mirror of onRetryNetwork: both views are removed so noNetworkView ends up as the
                // container's only child.
                if (noNetworkView != null) {
                    mHelpContainer.removeView(mWebView);
                    mHelpContainer.removeView(noNetworkView);
                    mHelpContainer.addView(noNetworkView);
                }
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (view != null) {
                // Injects a definition of showNormalSize which, when run, sets every img element
                // to full width with auto height.
                String opt = "javascript:function showNormalSize(){"
                    + "var imgs = document.getElementsByTagName('img');"
                    + "for(var i = 0; i<imgs.length; i++){"
                    + "imgs[i].style.width = '100%';"
                    + "imgs[i].style.height = 'auto';"
                    + "}"
                    + "}";
                view.loadUrl(opt);
            }
            super.onPageFinished(view, url);
        }
    }

    /**
     * Mirrors load progress in mProgressBar and hides it from 80 percent on: progress 45 shows the
     * bar at 45, while 80 or more hides it.
     */
    final class ProgressWebChromeClient extends WebChromeClient {
        private ProgressWebChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress >= 80) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.setProgress(newProgress);
            }
        }
    }
}
