/*
 * Runs the countdown screen shown while sub-devices are paired under a bridge device. It switches
 * the bridge into discovery mode, shows a 60-second countdown and, for some products, an animated
 * help page in a WebView, then hands the outcome back to the caller through setResult. Bridge
 * events from EventBus, timer ticks and async callbacks are all turned into Messages on the static
 * countDownHandler, whose handleMessage code updates pendingDevices, registeredDeviceIds,
 * pendingSns, addedDeviceIds and the bound-device count mCount. A sub-device is counted once it is
 * confirmed to sit under this bridge and to match the target product, or any product when the
 * product id is "0"; a non-root session then finishes at once, while a root session keeps
 * collecting until the timer ends. When the timer ends with nothing counted, a failure page opens,
 * and its result flag decides whether to retry, cancel or pass a reset, config or restore request
 * up.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.AbilityTracker;
import cafebabe.ProductGroupUtil;
import cafebabe.ResultCallback;
import cafebabe.AppContextHolder;
import cafebabe.CertificateUtil2;
import cafebabe.DarkModeUtils;
import cafebabe.DebugUtil;
import cafebabe.DeviceFacade;
import cafebabe.DeviceRepository;
import cafebabe.EventBus;
import cafebabe.LocaleUtils;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ReportInfo;
import cafebabe.ResultCallback20;
import cafebabe.SafeHandler;
import cafebabe.ScreenLayoutUtils;
import cafebabe.WebResourceInterceptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionPushEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.entity.servicetype.DiscoveryEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddBridgeSubclassDeviceCountDownActivity extends BaseSmarthomeWebviewActivity {
    /**
     * 倒计时
     */
    static final int MESSAGE_COUNT = 1003;
    /**
     * 倒计时结束
     */
    static final int MESSAGE_COUNT_DOWN = 1004;
    /**
     * Delay in milliseconds, 50 s after the countdown starts, before MESSAGE_ADDITION_DELAY polls
     * the cloud properties of devices that were bound but never reported online.
     */
    private static final int TIMEOUT_POPUP = 50000;
    /**
     * Posted with TIMEOUT_POPUP as its delay; finishWithResult removes it so the poll cannot run
     * after the screen has closed.
     */
    private static final int MESSAGE_ADDITION_DELAY = 1009;
    /**
     * Total countdown length in milliseconds; with a 1000 ms interval this gives about 61 ticks,
     * enough for the handler's 60-to-0 display.
     */
    private static final long COUNT_SECONDS = 61000;
    static final String TAG = AddBridgeSubclassDeviceCountDownActivity.class.getSimpleName();
    private static final String MANUAL = "manual";
    private static final String SUCCESS_FLAG = "success";
    private static final String CANCEL_FLAG = "cancel";
    private static final String OTHTER_CAUSE = "OTHTER";
    private static final String CANCEL_CAUSE = "CANCEL";
    private static final String SUCCESS_CAUSE = "SUCCESS";
    private static final String TIMEOUT_CAUSE = "TIMEOUT";
    /**
     * Extra key used both to read the failure page's answer in onActivityResult and to write this
     * screen's own result.
     */
    private static final String RESULT_FLAG = "result_flag";
    private static final String CONFIG_FLAG = "config";
    private static final String RESTORE_FLAG = "restore";
    /**
     * Asset path of a JSON array of rule templates; each entry becomes a linkage rule for a newly
     * bound 113L lock.
     */
    private static final String RULE_FILE_NAME = "bridge/lock_rule.json";
    private static final String RETRY_FLAG = "retry";
    private static final String RESET_FLAG = "reset";
    /**
     * Static so that the EventBus listener, the timer, SubclassDiscoverCallback and async result
     * callbacks can all reach it; initData must assign it before the timer starts or events are
     * registered, or those posts would hit null.
     */
    static CountDownHandler countDownHandler;
    /**
     * Both this code and MESSAGE_BIND_DEVICE are handled by the same case, which records the
     * device as pending.
     */
    static final int MESSAGE_BIND_DEVICE_ADDED = 1002;
    /**
     * 设备绑定添加成功
     */
    static final int MESSAGE_BIND_DEVICE = 1001;
    /**
     * Carries the list of sub-devices already registered under the bridge, fetched once in
     * initData.
     */
    private static final int MESSAGE_DISCOVERY_SUCCESS = 1008;
    /**
     * Posted after every discoverSubclass call returns, whatever its result.
     */
    private static final int MESSAGE_BRIDGE_SUBCLASS_CLEAR_CONTROLID = 1005;
    /**
     * Carries "device_Status" events; handles both bridge offline and sub-device online.
     */
    private static final int MESSAGE_BRIDGE_SUBCLASS_ONLINE = 1006;
    /**
     * Carries "device_Data_Changed" events; only those of the bridge itself are used, to read its
     * discovery service serial numbers.
     */
    private static final int MESSAGE_DEVICE_DATA_CHANGED = 1007;
    /**
     * Side of the square countLayout in dp, converted to pixels in initLayout.
     */
    private static final int BRIDGE_WEBVIEW_WIDTH = 115;
    private static final int BRIDGE_WEBVIEW_HEIGHT = 115;
    /**
     * Side in dp of the countdown text and the rotating circle image, which sit on top of each
     * other inside countLayout.
     */
    private static final int BRIDGE_COUNT_LAYOUT_WIDTH = 65;
    private static final int BRIDGE_COUNT_LAYOUT_HEIGHT = 65;
    private static final boolean BLOCK_NETWORK_IMAGE = false;
    private static final String CHINA_REGION = "ZH";
    private static final String FOREIGN_CLOUD = "FOREIGNCLOUD";
    /**
     * Product id that switches on the lock-specific tip text, renaming and rule creation.
     */
    private static final String LOCK_PRODUCT_ID = "113L";
    /**
     * Suffix a help description must end with, after trimming, before initWebviewData loads the
     * help page.
     */
    private static final String HELP_HTML = "/help.html";
    /**
     * Every occurrence of this text in helpUrl is replaced by HELP_2_KEY, so for example
     * ".../help.html" becomes ".../help2.html".
     */
    private static final String HELP_KEY = "help";
    private static final String HELP_2_KEY = "help2";

    /**
     * Id of the bridge itself; used to fetch its registered sub-devices, to check a sub-device's
     * gateway and to react to the bridge going offline or changing data.
     */
    String mDeviceId;
    /**
     * Target sub-device product id, taken from the help entity's getDeviceId; "0" turns on root
     * mode.
     */
    String mProductId;
    /**
     * True when the product id is "0": discovery then runs with an empty product id, any product
     * is accepted, tracking reports are skipped, and the screen keeps counting instead of closing
     * on the first device.
     */
    boolean isRootProduct = false;
    /**
     * Passed to every discoverSubclass call; its only effect is posting the clear-control-id
     * message.
     */
    ResultCallback mCallback;
    /**
     * 桥下设备绑定次数
     */
    int mCount = 0;
    /**
     * Stored user id read from internal storage under "last_id", copied into every tracking
     * report.
     */
    private String mUserId;
    /**
     * 主设备
     */
    private MainHelpEntity helpEntity;
    private RelativeLayout titleLayout;
    private FrameLayout countLayout;
    private LinearLayout helpLayout;
    private LinearLayout errorLayout;
    private ProgressBar progressBar;
    private WebView mWebView;
    private TextView countText;
    private TextView tipText;
    private Button cancelButton;
    private ImageView backButton;
    private TextView mTitleView;
    /**
     * Help description path from the entity; combined with the cloud root to build helpUrl when
     * the intent gives none.
     */
    private String helpDesc;
    private String helpDeviceId;
    /**
     * Display name used both in the title and as the new name given to a bound 113L lock.
     */
    private String mDeviceName;
    /**
     * Registered sub-devices of the bridge, set by MESSAGE_DISCOVERY_SUCCESS; null until that
     * reply arrives, and every use checks for null.
     */
    private List<HiLinkDeviceEntity> mDevices;
    private BridgeWebViewClient webViewClient;
    private ProgressWebChromeClient chromeClient;
    /**
     * 引导页Url
     */
    private String helpUrl;
    /**
     * Moves bus events onto countDownHandler with the event's Intent as msg.obj, so all state
     * changes happen in handleMessage rather than on the thread that delivered the event.
     */
    private EventBus.EventListener mEventCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            // Events without an action or an Intent are dropped, because every handler case reads
            // the entity from the Intent.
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
            switch (action) {
                case "bind_Device":
                    sendMessage(intent, MESSAGE_BIND_DEVICE);
                    break;
                case "device_Status":
                    sendMessage(intent, MESSAGE_BRIDGE_SUBCLASS_ONLINE);
                    break;
                case "device_Added":
                    sendMessage(intent, MESSAGE_BIND_DEVICE_ADDED);
                    break;
                case "device_Data_Changed":
                    sendMessage(intent, MESSAGE_DEVICE_DATA_CHANGED);
                    break;
                default:
                    break;
            }
        }

        // obtainMessage takes a pooled Message bound to countDownHandler; sendToTarget queues it
        // there.
        private void sendMessage(Intent intent, int messageWhat) {
            Message message = countDownHandler.obtainMessage(messageWhat);
            message.obj = intent;
            message.sendToTarget();
        }
    };
    /**
     * Device id to device info for sub-devices reported bound or added in this session but not yet
     * confirmed online under this bridge.
     */
    Map<String, DeviceInfoEntity> pendingDevices;
    /**
     * Device ids picked up from the bridge's discovery data; a later online event for one of them
     * is counted without further checks.
     */
    private List<String> registeredDeviceIds;
    /**
     * Serial numbers of registered sub-devices that came online before the bridge's discovery data
     * named them; a later discovery entry with the same serial gets the device counted.
     */
    private List<String> pendingSns;
    /**
     * Ids already counted, so that online, discovery and polling paths that report the same device
     * raise mCount only once.
     */
    List<String> addedDeviceIds;
    /**
     * Runs for COUNT_SECONDS with a tick each second; both callbacks only post to the handler,
     * which owns the displayed number and the end-of-time decision.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(COUNT_SECONDS, 1000L) {
        @Override
        public final void onTick(long millisUntilFinished) {
            countDownHandler.sendEmptyMessage(MESSAGE_COUNT);
        }

        @Override
        public final void onFinish() {
            countDownHandler.sendEmptyMessage(MESSAGE_COUNT_DOWN);
        }
    };

    /**
     * Reads the help URL, bridge id and help entity from the launch Intent, sets root mode, then
     * starts pairing, builds the views and the optional help WebView, and wires the back and
     * cancel controls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            Logger.error(true, TAG, "intent is empty");
            finish();
        } else {
            // SafeIntent wraps the Intent so reading extras goes through its own handling instead
            // of calling the raw Intent getters.
            SafeIntent safeIntent = new SafeIntent(intent);
            helpUrl = safeIntent.getStringExtra("sendBridgeDeviceHelpDescUrl");
            mDeviceId = safeIntent.getStringExtra("sendBridgeDeviceIdKey");
            Serializable serializable = safeIntent.getSerializableExtra("sendBridgeDeviceInfoKey");
            // The help entity is required; without it the screen is finished, since product id,
            // name and help path all come from it.
            if (serializable instanceof MainHelpEntity) {
                helpEntity = (MainHelpEntity) serializable;
                mDeviceName = GetDeviceInfoUtils.getDeviceNameSpreading(helpEntity);
                mProductId = helpEntity.getDeviceId();
                helpDeviceId = helpEntity.getDeviceId();
                helpDesc = helpEntity.getHelpDesc();
                // An explicit URL from the Intent wins; otherwise the description is used as-is
                // when the help device id is "0", and prefixed with the cloud root path for any
                // other id.
                if (TextUtils.isEmpty(helpUrl)) {
                    helpUrl = TextUtils.equals(helpDeviceId, "0") ? helpDesc
                            : (IotHostManager.getInstance().getCloudUrlRootPath() + helpDesc);
                }
            } else {
                Logger.error(true, TAG, "intent serializable error");
                finish();
            }
        }

        // Product id "0" marks a root product, see isRootProduct.
        if (TextUtils.equals(mProductId, "0")) {
            isRootProduct = true;
        }
        // initData must run before initLayout and initWebviewData here; it creates
        // countDownHandler, which the timer and the event listener need.
        initData();
        initLayout();

        initWebviewData();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 0 stops discovery on the bridge before leaving, and the exit is reported
                // with cause CANCEL; the cancel button below does the same.
                BridgeDeviceManager.discoverSubclass(mCallback, 0, mProductId);
                reportCancelCause(CANCEL_CAUSE);
                finish();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BridgeDeviceManager.discoverSubclass(mCallback, 0, mProductId);
                reportCancelCause(CANCEL_CAUSE);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // System back takes the same exit as the title back button: stop discovery, report CANCEL,
        // then close.
        BridgeDeviceManager.discoverSubclass(mCallback, 0, mProductId);
        reportCancelCause(CANCEL_CAUSE);
        super.onBackPressed();
    }

    /**
     * Creates the handler and the tracking collections, requests the bridge's registered
     * sub-devices, starts discovery and the countdown, schedules the 50 s poll and subscribes to
     * the four bridge events.
     */
    private void initData() {
        mCallback = new SubclassDiscoverCallback();
        // Assigned before anything that may post to it; the registered-devices callback below, the
        // timer and the bus listener all use this static field.
        countDownHandler = new CountDownHandler(this);
        pendingDevices = new HashMap<>();
        registeredDeviceIds = new ArrayList<>();
        pendingSns = new ArrayList<>();
        addedDeviceIds = new ArrayList<>();
        mUserId = DataBaseApi.getInternalStorage("last_id");

        // 判断桥下设备绑定情况
        BridgeDeviceManager.getBridgeSubclassRegisteredDevices(false, mDeviceId, new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object result) {
                // A failed or empty reply is ignored; mDevices then stays null, and the online and
                // data-changed paths that rely on it do nothing.
                if (result == null || errorCode != 0) {
                    return;
                }
                // The reply is handed to the handler so that mDevices is written in handleMessage,
                // like the rest of the state.
                Message message = countDownHandler.obtainMessage(MESSAGE_DISCOVERY_SUCCESS);
                message.obj = result;
                message.sendToTarget();
            }
        }, 1);


        // 首次进入时开启设备绑定
        if (!isRootProduct) {
            // The add-request tracking event is only reported for a specific product, never in
            // root mode.
            AbilityTracker.reportAddDeviceRequest(createTrackInfo());
        }
        // Discovery mode 1 is requested here only for products outside the group checked by
        // isInProductGroup113; the retry path in onActivityResult requests it without this check.
        if (!ProductGroupUtil.isInProductGroup113(mProductId)) {
            BridgeDeviceManager.discoverSubclass(mCallback, 1,
                    isRootProduct ? "" : mProductId);
        }
        // The timer's first tick shows 60, and onFinish decides between failure page and result.
        countDownTimer.start();
        // In 50 s, any devices still pending get their cloud properties checked, in case their
        // online event never arrived.
        countDownHandler.sendEmptyMessageDelayed(MESSAGE_ADDITION_DELAY, TIMEOUT_POPUP);
        // Unregistered in onDestroy with unregisterAll; each action is turned into a handler
        // message by mEventCallback.
        EventBus.register(mEventCallback, 0, "bind_Device", "device_Added",
                "device_Status", "device_Data_Changed");
    }

    /**
     * Builds and loads the help WebView, only for sub-devices of product 113B, 113C or 113D; every
     * other product returns at once, and mWebView stays null.
     */
    private void initWebviewData() {
        // webview初始化
        if (!(TextUtils.equals(mProductId, "113D") || TextUtils.equals(mProductId, "113C")
                || TextUtils.equals(mProductId, "113B"))) {
            // 只有113B、113C和113D的从属设备才有动图
            return;
        }
        if (!TextUtils.isEmpty(helpUrl)) {
            // Switches to the animated variant of the help page by replacing every "help" in the
            // URL with "help2".
            helpUrl = helpUrl.replace(HELP_KEY, HELP_2_KEY);
        }
        // Built with the application context rather than the activity; it is destroyed in
        // onDestroy.
        mWebView = new WebView(AppContextHolder.getAppContext());
        webViewClient = new BridgeWebViewClient(helpUrl);
        chromeClient = new ProgressWebChromeClient();
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(chromeClient);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setBlockNetworkImage(BLOCK_NETWORK_IMAGE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Exposes this activity's @JavascriptInterface methods, getAppLanguageSync and isDarkMode,
        // to the page under the name "hilink".
        mWebView.addJavascriptInterface(this, "hilink");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Remote WebView debugging is switched on only when the app reports a debug build.
        if (DebugUtil.isDebug(AppContextHolder.getAppContext())) {
            // 只有debug模式可以调试，release模式不能调试
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        // Drops these three named interfaces so the page can reach only the "hilink" one added
        // above.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mWebView.setVerticalScrollbarOverlay(true);
        }
        // The WebView is attached even when nothing gets loaded below, so the help area shows an
        // empty view in that case.
        helpLayout.addView(mWebView);
        // The page loads only when the description, once trimmed, both starts with the help device
        // id and ends with "/help.html", or when the help device id is "0"; for example
        // "113C/x/help.html" with id "113C" qualifies.
        if (!TextUtils.isEmpty(helpDesc)) {
            String helpDesc1 = helpDesc;
            boolean isHelpDesc = false;
            if (!TextUtils.isEmpty(helpDesc1) && helpDesc1.trim().endsWith(HELP_HTML) && !TextUtils.isEmpty(
                    helpDeviceId) && helpDesc1.trim().startsWith(helpDeviceId)) {
                isHelpDesc = true;
            }
            if (isHelpDesc || TextUtils.equals(helpDeviceId, "0")) {
                mWebView.loadUrl(helpUrl);
            }
        }
    }

    /**
     * Turns one rule template into a RuleInfoEntity for a given lock: a JSON round trip copies the
     * plain fields, then a JSONObject template gets its author, a name prefix, typed conditions
     * and actions, and the lock's id in each device-data condition.
     */
    private static <T> RuleInfoEntity buildRuleInfo(String deviceId, T oj) {
        // Serialising and parsing again copies the template into a fresh entity, so changes here
        // never touch the parsed template itself.
        RuleInfoEntity ruleInfo = JSON.parseObject(JSON.toJSONString(oj), RuleInfoEntity.class);

        // Only JSONObject templates are personalised; anything else comes back as the plain parsed
        // copy.
        if (!(oj instanceof JSONObject)) {
            return ruleInfo;
        }
        JSONObject jsonRuleInfo = (JSONObject) oj;
        // The current home id is stored as the rule's author.
        ruleInfo.setAuthor(DataBaseApi.getCurrentHomeId());
        // Needs a device id at least 8 characters long; for example id "ABCDEFGH1234" and template
        // name "Alarm" give "ABCDEFGHAlarm".
        ruleInfo.setName(deviceId.substring(0, 8) + ruleInfo.getName());
        // Conditions and actions are rebuilt from the raw JSON because the generic parse cannot
        // pick their concrete subtypes.
        ruleInfo.setConditions(buildConditions(jsonRuleInfo));
        ruleInfo.setActions(buildActions(deviceId, jsonRuleInfo));

        // A rule without conditions is returned untouched; the caller skips such rules and never
        // sends them.
        if (ruleInfo.getConditions() == null) {
            return ruleInfo;
        }

        // Points every device-data condition at the new lock, so the rule fires on that lock's
        // data.
        for (BaseConditionEntity baseCondition : ruleInfo.getConditions()) {
            if (baseCondition instanceof ConditionDeviceDataEntity) {
                ConditionDeviceDataEntity dataCondition = (ConditionDeviceDataEntity) baseCondition;
                if (dataCondition.getDeviceInfo() != null) {
                    dataCondition.getDeviceInfo().setDeviceId(deviceId);
                }
            }
        }
        return ruleInfo;
    }

    /**
     * Parses each template action as a push action and fills in the device id in its click intent;
     * returns null when the template has no "actions" array, or an empty list when that array is
     * empty.
     */
    private static List<BaseActionEntity> buildActions(String deviceId, JSONObject ruleInfo) {
        List<BaseActionEntity> actions;
        JSONArray baseActions = ruleInfo.getJSONArray("actions");
        if (baseActions != null) {
            actions = new ArrayList<>(baseActions.size());
            for (int index = 0; index < baseActions.size(); index++) {
                // Entries that parse to null are skipped, so the list can be shorter than the
                // array.
                ActionPushEntity action =
                        JSON.parseObject(baseActions.getJSONObject(index).toJSONString(), ActionPushEntity.class);
                if (action == null) {
                    continue;
                }
                // The click intent is only rewritten when push info, click action and parameter
                // all exist; other actions are kept unchanged.
                if (action.getPushInfo() != null && action.getPushInfo().getClickAction() != null && action.getPushInfo()
                        .getClickAction()
                        .getParameter() != null) {
                    // The {deviceId} placeholder in the fixed intent URI is replaced by the lock's
                    // id, so the notification opens that device's page.
                    final String intent =
                            "intent://push.app.example/push_data?action=jumpToDeviceActivity&para=deviceId&deviceId={deviceId}#Intent;scheme=smarthome;end".replace("{deviceId}",
                                    deviceId);
                    action.getPushInfo().getClickAction().getParameter().setIntent(intent);
                }
                actions.add(action);
            }
        } else {
            actions = null;
        }
        return actions;
    }

    /**
     * Parses each template condition as a device-data condition, skipping null results; returns
     * null when there is no "conditions" array, which makes the caller drop the rule.
     */
    private static List<BaseConditionEntity> buildConditions(JSONObject ruleInfo) {
        List<BaseConditionEntity> conditions;
        JSONArray baseCondition = ruleInfo.getJSONArray("conditions");
        if (baseCondition != null) {
            conditions = new ArrayList<>(baseCondition.size());
            for (int index = 0; index < baseCondition.size(); index++) {
                ConditionDeviceDataEntity condition = JSON.parseObject(baseCondition.getJSONObject(index).toJSONString(),
                        ConditionDeviceDataEntity.class);
                if (condition != null) {
                    conditions.add(condition);
                }
            }
        } else {
            conditions = null;
        }
        return conditions;
    }

    /**
     * Handles the failure page's answer; only RESULT_OK with data is used, and the request code is
     * not checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // "cancel" closes with the normal result, "retry" restarts the session, and "reset",
        // "config" or "restore" are passed straight up to the caller; any other value is only
        // logged.
        String resultFalg = data.getStringExtra(RESULT_FLAG);
        if (TextUtils.equals(resultFalg, CANCEL_FLAG)) {
            finishWithResult();
        } else if (TextUtils.equals(resultFalg, RETRY_FLAG)) {
            // 收到重试的消息
            if (countDownTimer != null && countDownHandler != null) {
                // Cancelling before the restart drops the old run, so two timers never tick the
                // same handler.
                countDownTimer.cancel();
                // Resets the handler's display counter, not the activity's bound-device count, so
                // the text starts again from 60.
                countDownHandler.mCount = 60;
                countDownTimer.start();
                // Schedules a fresh 50 s property poll for the new run.
                countDownHandler.sendEmptyMessageDelayed(MESSAGE_ADDITION_DELAY, TIMEOUT_POPUP);
                // Unlike initData, the retry requests discovery for every product, including the
                // 113 group.
                BridgeDeviceManager.discoverSubclass(mCallback, 1, isRootProduct ? "" : mProductId);
                if (!isRootProduct) {
                    AbilityTracker.reportAddDeviceRequest(createTrackInfo());
                }
            }
        } else if (TextUtils.equals(resultFalg, RESET_FLAG) || TextUtils.equals(resultFalg, CONFIG_FLAG)
                || TextUtils.equals(resultFalg, RESTORE_FLAG)) {
            // The failure page's flag is forwarded unchanged so the caller can act on it.
            Intent intent = new Intent();
            intent.putExtra(RESULT_FLAG, resultFalg);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Logger.warn(true, TAG, "error result code");
        }
    }

    /**
     * Builds the add-request tracking event; the device model fills both the model and type fields
     * here, whereas reportCancelCause uses the type id.
     */
    private ReportInfo createTrackInfo() {
        ReportInfo reportInfo = new ReportInfo();
        reportInfo.mUserId = mUserId;
        reportInfo.mProductId = mProductId;
        if (helpEntity != null) {
            reportInfo.mDeviceModel = helpEntity.getDeviceModel();
            reportInfo.mDeviceType = helpEntity.getDeviceModel();
        }
        // Every request from this screen is tagged as a manual session.
        reportInfo.sessionId = MANUAL;
        reportInfo.pageName = "";
        reportInfo.mDeviceSn = "";
        return reportInfo;
    }

    /**
     * Stops discovery, drops the pending poll and closes with RESULT_OK; only a root session with
     * at least one counted device reports "success" plus "count", every other case reports
     * "cancel".
     */
    void finishWithResult() {
        // 清除配网模式
        BridgeDeviceManager.discoverSubclass(mCallback, 0, mProductId);
        // Removing the poll keeps it from running against a closed screen.
        if (countDownHandler.hasMessages(MESSAGE_ADDITION_DELAY)) {
            countDownHandler.removeMessages(MESSAGE_ADDITION_DELAY);
        }
        Intent intent = new Intent();
        // For example a root session that counted 3 devices returns result_flag "success" with
        // count 3.
        if (isRootProduct && mCount > 0) {
            intent.putExtra(RESULT_FLAG, SUCCESS_FLAG);
            intent.putExtra("count", mCount);
        } else {
            // A non-root session that did bind a device still returns "cancel" to the caller, but
            // logs the tracking cause SUCCESS.
            if (mCount > 0) {
                reportCancelCause(SUCCESS_CAUSE);
            }
            intent.putExtra(RESULT_FLAG, CANCEL_FLAG);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Tears down the WebView and the no-network view, then unsubscribes from EventBus and stops
     * the timer, so no more events or ticks reach the handler through them.
     */
    @Override
    public void onDestroy() {
        if (helpLayout != null) {
            if (mWebView != null) {
                if (webViewClient != null) {
                    webViewClient = null;
                }
                if (chromeClient != null) {
                    chromeClient = null;
                }
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
            helpLayout.removeAllViews();
        }

        if (errorLayout != null) {
            if (noNetworkView != null) {
                noNetworkView = null;
            }
            errorLayout.removeAllViews();
        }
        // Unregistering before super.onDestroy stops bus events from being posted to the handler
        // once the screen is gone.
        EventBus.unregisterAll(mEventCallback);
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Called to retry after a load error: puts the WebView back, hides the error area and reloads;
     * it does nothing unless the WebView and the no-network view both exist.
     */
    @Override
    public final void onRetryNetwork() {
        if (helpLayout != null && mWebView != null && noNetworkView != null) {
            helpLayout.removeView(mWebView);
            errorLayout.removeView(noNetworkView);
            helpLayout.addView(mWebView);
            errorLayout.setVisibility(View.GONE);
            WebSettings webSettings = mWebView.getSettings();
            // When the connection type reads -1, cached content is preferred over the network;
            // otherwise the normal cache policy returns.
            if (NetworkUtil.getConnectedType() == -1) {
                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } else {
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            }
            mWebView.reload();
        }
    }

    /**
     * Reports an end-of-session cause to tracking with event name OTHTER; root sessions report
     * nothing.
     */
    void reportCancelCause(String causeCode) {
        if (!isRootProduct) {
            ReportInfo reportInfo = new ReportInfo();
            reportInfo.mUserId = mUserId;
            reportInfo.mProductId = mProductId;
            if (helpEntity != null) {
                reportInfo.mDeviceModel = helpEntity.getDeviceModel();
                reportInfo.mDeviceType = helpEntity.getDeviceTypeId();
                reportInfo.errorDetail = helpEntity.getDeviceLocationName();
            }
            reportInfo.mCauseCode = causeCode;
            reportInfo.eventName = OTHTER_CAUSE;
            reportInfo.mDeviceSn = "";
            AbilityTracker.reportAddDeviceResult(reportInfo);
        }
    }

    /**
     * Recomputes the cancel button width, since folding or unfolding changes the screen width.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateCancelButtonWidth();
    }

    /**
     * Sizes the cancel button to half of the usable width on a spread screen and to full width
     * otherwise; it does nothing if the button, its layout params or the display metrics are
     * missing.
     */
    private void updateCancelButtonWidth() {
        if (cancelButton == null) {
            Logger.warn(true, TAG, "mButton == null");
            return;
        }
        ViewGroup.LayoutParams layoutParams = cancelButton.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        DisplayMetrics displayMetrics = ScreenLayoutUtils.getRealDisplayMetrics(this);
        if (displayMetrics == null) {
            Logger.warn(true, TAG, "displayMetrics == null");
            return;
        }
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            // Subtracts 32 dp of margin before halving; for example 2200 px wide at density 3
            // gives (2200 − 96) × 0.5 = 1052 px.
            layoutParams.width = (int) ((displayMetrics.widthPixels - ScreenLayoutUtils.dipToPx(this,
                    32.0F)) * 0.5F);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        cancelButton.setLayoutParams(layoutParams);
    }

    /**
     * Regions this page supports, joined with "|": "ZH|FOREIGNCLOUD".
     */
    @Override
    public String getSupportRegion() {
        return CHINA_REGION + "|" + FOREIGN_CLOUD;
    }

    /**
     * Reachable from page script through the "hilink" interface; returns the app's current
     * language.
     */
    @JavascriptInterface
    @Override
    public String getAppLanguageSync() {
        return LocaleUtils.getLanguage();
    }

    /**
     * Lets the help page ask through "hilink" whether dark mode is on, so it can match the app's
     * theme.
     */
    @JavascriptInterface
    public boolean isDarkMode() {
        return DarkModeUtils.isDarkMode();
    }

    /**
     * Inflates the layout, finds the views, sets the title and animation and sets fixed dp sizes
     * for the countdown block; it must run before initWebviewData, which adds the WebView to
     * helpLayout.
     */
    private void initLayout() {
        setContentView(R.layout.activity_add_bridge_device_count_down);
        titleLayout = findViewById(R.id.bridge_subclass_add_title);
        helpLayout = findViewById(R.id.bridge_subclass_device_help);
        errorLayout = findViewById(R.id.ll_et_work_error);
        progressBar = findViewById(R.id.bridge_subclass_device_pb);
        countLayout = findViewById(R.id.bridge_subclass_count_layout);
        backButton = titleLayout.findViewById(R.id.common_title_back);
        mTitleView = titleLayout.findViewById(R.id.common_title_text);
        cancelButton = findViewById(R.id.bridge_subclass_device_btn_cancel);
        // The button is sized on creation too, not only on configuration changes.
        updateCancelButtonWidth();
        countText = findViewById(R.id.bridge_subclass_count_text);
        if (!TextUtils.isEmpty(mDeviceName)) {
            mTitleView.setText(getString(R.string.add_device_guide_pre_title, mDeviceName));
            mTitleView.setTextColor(
                    ContextCompat.getColor(this, R.color.handaddtitle));
        }
        ImageView circleImage = findViewById(R.id.anim_circle);
        Animation circleAnim = AnimationUtils.loadAnimation(this, R.anim.scan_hilink_device_small);
        circleImage.setAnimation(circleAnim);
        tipText = findViewById(R.id.bridge_count_down_tip);
        // The lock gets its own tip text, though the tip view is hidden a few lines below.
        if (TextUtils.equals(mProductId, LOCK_PRODUCT_ID)) {
            tipText.setText(R.string.bridge_device_adding2);
        }

        progressBar.setVisibility(View.VISIBLE);
        helpLayout.setVisibility(View.VISIBLE);
        // The progress bar and help area are shown and the text tip hidden; the chrome client
        // later hides the bar once loading reaches 80.
        tipText.setVisibility(View.GONE);


        // Sizes are applied only if the params are of the expected parent type; otherwise the
        // layout's own sizes stay.
        ViewGroup.LayoutParams layoutParams = countLayout.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams realLayoutParams = (LinearLayout.LayoutParams) layoutParams;
            realLayoutParams.width = ScreenLayoutUtils.dipToPx(this, BRIDGE_WEBVIEW_WIDTH);
            realLayoutParams.height = ScreenLayoutUtils.dipToPx(this, BRIDGE_WEBVIEW_HEIGHT);
        }

        ViewGroup.LayoutParams layoutParams2 = countText.getLayoutParams();
        if (layoutParams2 instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams realLayoutParams = (FrameLayout.LayoutParams) layoutParams2;
            realLayoutParams.width = ScreenLayoutUtils.dipToPx(this, BRIDGE_COUNT_LAYOUT_WIDTH);
            realLayoutParams.height = ScreenLayoutUtils.dipToPx(this, BRIDGE_COUNT_LAYOUT_HEIGHT);
        }

        ViewGroup.LayoutParams layoutParams3 = circleImage.getLayoutParams();
        if (layoutParams3 instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams realLayoutParams = (FrameLayout.LayoutParams) layoutParams3;
            realLayoutParams.width = ScreenLayoutUtils.dipToPx(this, BRIDGE_COUNT_LAYOUT_WIDTH);
            realLayoutParams.height = ScreenLayoutUtils.dipToPx(this, BRIDGE_COUNT_LAYOUT_HEIGHT);
        }
    }

    /**
     * Shows load progress, and hides the bar once it reaches 80 percent rather than waiting for
     * 100.
     */
    final class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress >= 80) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    }

    /**
     * WebView client for the help page: tracks the current URL, delegates SSL errors, swaps in the
     * no-network view on main-frame connection errors and adds an image-sizing script when a page
     * finishes.
     */
    final class BridgeWebViewClient extends WebResourceInterceptor {
        /**
         * Starts as the help URL and is replaced by each page that begins loading.
         */
        private String currentUrl;

        BridgeWebViewClient(String webLoginUrl) {
            currentUrl = webLoginUrl;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true blocks navigation when the request or view is missing.
            if (request == null || view == null) {
                Logger.warn(true, TAG, "shouldOverrideUrlLoading param is empty");
                return true;
            }
            // Navigating to the page already shown reloads it, and the request is still passed on
            // to the base class.
            if (request.getUrl() != null && TextUtils.equals(currentUrl, request.getUrl().toString())) {
                view.reload();
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Remembers the page now loading, so the same-URL check above compares against it.
            currentUrl = url;
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // SSL errors are passed to CertificateUtil2.verifyWebViewCertificate, which decides
            // through the handler; a null error is left unanswered.
            if (sslError != null) {
                CertificateUtil2.verifyWebViewCertificate(sslErrorHandler, sslError,
                        AddBridgeSubclassDeviceCountDownActivity.this);
            }
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError resourceError) {
            super.onReceivedError(view, request, resourceError);
            if (resourceError == null) {
                Logger.warn(true, TAG, "resourceError is null");
                return;
            }
            // Errors of sub-resources such as images are ignored; only the main page changes what
            // is shown.
            if (request != null && !request.isForMainFrame()) {
                return;
            }
            int errorCode = resourceError.getErrorCode();
            // Handshake, timeout, connect, authentication and host lookup failures swap the
            // WebView out for the no-network view; the view is removed before being added, so it
            // is never attached twice.
            switch (errorCode) {
                case ERROR_FAILED_SSL_HANDSHAKE:
                case ERROR_TIMEOUT:
                case ERROR_CONNECT:
                case ERROR_AUTHENTICATION:
                case ERROR_HOST_LOOKUP:
                    if (helpLayout != null && noNetworkView != null && errorLayout != null) {
                        helpLayout.removeView(mWebView);
                        errorLayout.removeView(noNetworkView);
                        errorLayout.addView(noNetworkView);
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                // Any other error hides the error area, leaving whatever the WebView already
                // shows.
                default:
                    if (noNetworkView != null && errorLayout != null) {
                        errorLayout.removeView(noNetworkView);
                        errorLayout.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Defines the page function showNormalSize, which sets each image to full width with
            // automatic height; this call only defines it and does not run it.
            if (view != null) {
                view.loadUrl("javascript:function showNormalSize(){" + "var imgs = document.getElementsByTagName" +
                        "('img');" + "for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style" +
                        ".height = 'auto';}}");
            }
            super.onPageFinished(view, url);
        }
    }

    /**
     * Handles every message of the screen on the looper it was created on, reaching the activity
     * through SafeHandler's reference, and keeps its own display counter apart from the activity's
     * bound-device count.
     */
    static final class CountDownHandler extends SafeHandler {
        /**
         * Seconds left on screen; shown, then lowered on each tick, and set back to 60 by a retry.
         */
        int mCount = 60;

        CountDownHandler(AddBridgeSubclassDeviceCountDownActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            // A null activity means the screen is gone, so the message is dropped.
            AddBridgeSubclassDeviceCountDownActivity activity = (AddBridgeSubclassDeviceCountDownActivity) object;
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case MESSAGE_COUNT:
                    // Shows the current value before lowering it, so the first tick reads 60.
                    activity.countText.setText(String.valueOf(mCount));
                    mCount--;
                    break;
                case MESSAGE_COUNT_DOWN:
                    // This reads the activity's bound-device count: none means a timeout, which
                    // stops discovery, reports TIMEOUT and opens the failure page for request code
                    // 1; otherwise the normal result is returned.
                    if (activity.mCount == 0) {
                        BridgeDeviceManager.discoverSubclass(activity.mCallback, 0,
                                activity.mProductId);
                        activity.reportCancelCause(TIMEOUT_CAUSE);
                        Intent intent = new Intent();
                        intent.setClass(activity, AddBridgeDeviceFailureActivity.class);
                        intent.putExtra("sendAddingBridgeDeviceProdId", activity.mProductId);
                        activity.startActivityForResult(intent, 1);
                    } else {
                        activity.finishWithResult();
                    }
                    break;
                // 50 s poll: each device still pending gets its cloud properties fetched, and any
                // that now report this bridge as gateway and a matching product are counted just
                // as an online event would count them.
                case MESSAGE_ADDITION_DELAY:
                    if (activity.pendingDevices == null || activity.pendingDevices.isEmpty()) {
                        break;
                    }
                    for (String deviceId : activity.pendingDevices.keySet()) {
                        DeviceFacade deviceFacade = DeviceFacade.getInstance();
                        ResultCallback20 propertyCallback = new ResultCallback20() {
                            @Override
                            public void onResult(int errorCode, String errorMsg, @Nullable Object result) {
                                if (errorCode != 0) {
                                    return;
                                }
                                if (result instanceof HiLinkDeviceEntity) {
                                    HiLinkDeviceEntity entity = (HiLinkDeviceEntity) result;
                                    // The product id from the device info is compared with the
                                    // target product; root mode accepts any value.
                                    String controlId = entity.getDeviceInfo().getProductId();
                                    String gatewayId = entity.getGatewayId();
                                    final boolean flag = BridgeDeviceManager.checkGateWallId(activity.mDeviceId,
                                            gatewayId) &&
                                            (TextUtils.equals(controlId, activity.mProductId) || activity.isRootProduct);
                                    if (flag == true) {
                                        // A confirmed device leaves the pending map, so the online
                                        // path will not count it again.
                                        activity.pendingDevices.remove(entity.getDeviceId());
                                        if (!activity.addedDeviceIds.contains(entity.getDeviceId())) {
                                            activity.addedDeviceIds.add(entity.getDeviceId());
                                            activity.mCount++;
                                        }
                                        // A non-root session ends on the first confirmed device; a
                                        // root session keeps going until the timer ends.
                                        if (!activity.isRootProduct) {
                                            activity.finishWithResult();
                                        }
                                    }
                                }
                            }
                        };
                        // The current home id is stored on the shared DeviceFacade instance and
                        // also passed to the property query.
                        deviceFacade.homeId = DataBaseApi.getCurrentHomeId();
                        DeviceFacade.getDeviceProperty(true, deviceFacade.homeId, deviceId, propertyCallback);
                    }
                    break;
                // A bound or added event records the device as pending; it is counted only later,
                // when it comes online or the 50 s poll confirms it.
                case MESSAGE_BIND_DEVICE:
                case MESSAGE_BIND_DEVICE_ADDED: {
                    if (msg == null) {
                        Logger.warn(true, TAG, "disposeBridgeSubclassAddMessage parameter error");
                        return;
                    }
                    // Both the Intent and its "entity_key" extra must have the expected types;
                    // otherwise the message is logged and dropped.
                    Object messageObject = msg.obj;
                    if (!(messageObject instanceof Intent)) {
                        Logger.warn(true, TAG, "disposeBridgeSubclassAddMessage object parameter error");
                        return;
                    }
                    Intent disposeBridgeSubclassAddIntent = (Intent) messageObject;
                    Serializable disposeBridgeSubclassAddSerializable =
                            new SafeIntent(disposeBridgeSubclassAddIntent).getSerializableExtra(
                                    "entity_key");
                    if (!(disposeBridgeSubclassAddSerializable instanceof HiLinkDeviceEntity)) {
                        Logger.warn(true, TAG, "serializableExtra parameter error");
                        return;
                    }
                    final HiLinkDeviceEntity deviceEntity = (HiLinkDeviceEntity) disposeBridgeSubclassAddSerializable;
                    // Keyed by device id, so a second event for the same device replaces its info
                    // and never adds a second entry.
                    activity.pendingDevices.put(deviceEntity.getDeviceId(), deviceEntity.getDeviceInfo());
                    // Only a lock of product 113L gets the screen's device name and linkage rules;
                    // rename and rule replies are ignored.
                    if (deviceEntity.getDeviceInfo() != null && TextUtils.equals(deviceEntity.getDeviceInfo().getProductId(), LOCK_PRODUCT_ID)) {
                        // 修改名
                        String homeId = DataBaseApi.getCurrentHomeId();
                        ModifyDeviceNameEntity deviceNameEntity = new ModifyDeviceNameEntity();
                        deviceNameEntity.setName(activity.mDeviceName);
                        DeviceRepository.modifyDeviceName(homeId, deviceEntity.getDeviceId(), deviceNameEntity,
                                new ResultCallback20() {
                                    @Override
                                    public void onResult(int resultCode, String msg, @Nullable Object data) {
                                        // 改名结果无需处理
                                    }
                                });
                        // 添加联动规则
                        String deviceId = deviceEntity.getDeviceId();
                        // Reads the rule asset into one buffer sized from available(); the breaks
                        // below leave the switch at once, but finally still closes the stream.
                        InputStream inputStream = null;
                        try {
                            inputStream = activity.getAssets().open(RULE_FILE_NAME);
                            int size = inputStream.available();
                            if (size == 0) {
                                break;
                            }
                            byte[] buffer = new byte[size];
                            int length = inputStream.read(buffer);
                            if (length == -1) {
                                break;
                            }
                            String ruleConfig = new String(buffer, StandardCharsets.UTF_8);
                            // Parses the file as a JSON array of templates; null entries are
                            // skipped and each remaining one becomes a rule bound to this lock.
                            JSONArray jsonRuleInfo = JSON.parseArray(ruleConfig);
                            if (jsonRuleInfo == null) {
                                break;
                            }
                            for (Object oj : jsonRuleInfo) {
                                if (oj == null) {
                                    continue;
                                }
                                RuleInfoEntity ruleInfo = buildRuleInfo(deviceId, oj);
                                // Rules whose conditions could not be built are not sent.
                                if (ruleInfo == null || ruleInfo.getConditions() == null) {
                                    continue;
                                }
                                DeviceFacade.getInstance()
                                        .updateRule(ruleInfo, new ResultCallback20() {
                                            @Override
                                            public void onResult(int resultCode, String msg,
                                                    @Nullable Object data) {
                                                // 规则创建结果无需处理
                                            }
                                        });
                            }
                        } catch (IOException e) {
                            // An I/O error only logs; the lock stays bound and renamed but gets no
                            // rules.
                            Logger.error(true, TAG, "inputStream IOException");
                        } finally {
                            try {
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                            } catch (IOException e) {
                                Logger.error(true, TAG, "finally inputStream IOException");
                            }
                        }
                    }
                    break;
                }
                // Posted by SubclassDiscoverCallback after every discoverSubclass call, including
                // the stop calls made on exit.
                case MESSAGE_BRIDGE_SUBCLASS_CLEAR_CONTROLID:
                    DeviceManager.getInstance().clearControlSid();
                    break;
                // Stores the registered sub-device list for the online and data-changed paths; the
                // conversion's result replaces any earlier list.
                case MESSAGE_DISCOVERY_SUCCESS:
                    activity.mDevices =
                            ObjectConverter.convertToList(msg.obj, HiLinkDeviceEntity.class);
                    break;
                // Status events: an offline bridge closes the screen, and an online sub-device is
                // checked along three paths: pending from a bind event, named in discovery data,
                // or only known as registered.
                case MESSAGE_BRIDGE_SUBCLASS_ONLINE:
                    if (msg == null) {
                        Logger.warn(true, TAG, "disposeBridgeSubclassOnlineMessage parameter error");
                        return;
                    }
                    Object onlineMessage = msg.obj;
                    if (!(onlineMessage instanceof Intent)) {
                        Logger.warn(true, TAG, "disposeBridgeSubclassOnlineMessage object parameter error");
                        return;
                    }
                    Intent onlineIntent = (Intent) onlineMessage;
                    Serializable onlineEntityExtra =
                            new SafeIntent(onlineIntent).getSerializableExtra("entity_key");
                    if (!(onlineEntityExtra instanceof HiLinkDeviceEntity)) {
                        return;
                    }
                    HiLinkDeviceEntity bridgeSubclassOnlineEntity = (HiLinkDeviceEntity) onlineEntityExtra;
                    // Offline events for anything other than the bridge are ignored.
                    if (TextUtils.equals(bridgeSubclassOnlineEntity.getStatus(), "offline")) {
                        // 主设备下线
                        if (TextUtils.equals(activity.mDeviceId, bridgeSubclassOnlineEntity.getDeviceId())) {
                            activity.finish();
                        }
                        break;
                    }
                    // Path one: a device bound in this session counts only if its gateway is this
                    // bridge and the product it had when bound matches, or root mode is on.
                    final boolean isDevice3 = activity.pendingDevices.containsKey(bridgeSubclassOnlineEntity.getDeviceId());
                    boolean bindDevice0AddFlag = false;
                    if (isDevice3) {
                        // 从属设备上线并且属于本次绑定的设备
                        String controlId = activity.pendingDevices.get(bridgeSubclassOnlineEntity.getDeviceId()).getProductId();
                        String gatewayId = bridgeSubclassOnlineEntity.getGatewayId();
                        boolean isGatewayId = BridgeDeviceManager.checkGateWallId(activity.mDeviceId, gatewayId);
                        boolean isControlId =
                                TextUtils.equals(controlId, activity.mProductId) || activity.isRootProduct;
                        if (isGatewayId && isControlId) {
                            bindDevice0AddFlag = true;
                        }
                        if (bindDevice0AddFlag == true) {
                            activity.pendingDevices.remove(bridgeSubclassOnlineEntity.getDeviceId());
                        }
                    } else if (activity.registeredDeviceIds.contains(bridgeSubclassOnlineEntity.getDeviceId())) {
                        // 从属设备上线并且在已经绑定的桥设备下属
                        activity.registeredDeviceIds.remove(bridgeSubclassOnlineEntity.getDeviceId());
                        // Path two: discovery data already named this device, so coming online is
                        // enough, and the id is removed so it is handled only once.
                        bindDevice0AddFlag = true;
                    } else if (activity.mDevices != null) {
                        for (HiLinkDeviceEntity deviceEntity : activity.mDevices) {
                            if (deviceEntity.getDeviceInfo() == null) {
                                continue;
                            }
                            // Path three: a registered device of the target product, or any
                            // product in root mode, coming online only has its serial recorded; it
                            // is counted when the bridge's discovery data later names that serial.
                            if (TextUtils.equals(deviceEntity.getDeviceId(), bridgeSubclassOnlineEntity.getDeviceId()) && (
                                    activity.mProductId.equals(deviceEntity.getDeviceInfo().getProductId())
                                            || activity.isRootProduct) && !activity.pendingSns.contains(
                                    deviceEntity.getDeviceInfo().getSn())) {
                                activity.pendingSns.add(deviceEntity.getDeviceInfo().getSn());
                            }
                        }
                    }
                    // Counting goes through addedDeviceIds, so for example an online event and a
                    // later poll for the same id raise mCount from 0 to 1 only once.
                    if (bindDevice0AddFlag == true) {
                        if (!activity.addedDeviceIds.contains(bridgeSubclassOnlineEntity.getDeviceId())) {
                            activity.addedDeviceIds.add(bridgeSubclassOnlineEntity.getDeviceId());
                            activity.mCount++;
                        }
                        if (!activity.isRootProduct) {
                            activity.finishWithResult();
                        }
                    }
                    break;
                case MESSAGE_DEVICE_DATA_CHANGED:
                    if (msg == null) {
                        Logger.warn(true, TAG, "handleDeviceChangedMessage parameter error");
                        return;
                    }
                    Object changedMessageObj = msg.obj;
                    if (!(changedMessageObj instanceof Intent)) {
                        Logger.warn(true, TAG, "handleDeviceChangedMessage object parameter error");
                        return;
                    }
                    Intent changedIntent = (Intent) changedMessageObj;
                    Serializable changedEntityExtra =
                            new SafeIntent(changedIntent).getSerializableExtra("entity_key");
                    if (!(changedEntityExtra instanceof HiLinkDeviceEntity)) {
                        return;
                    }
                    HiLinkDeviceEntity changedEntity = (HiLinkDeviceEntity) changedEntityExtra;
                    // Only data changes of the bridge itself are used; events from other devices
                    // are ignored.
                    if (!TextUtils.equals(changedEntity.getDeviceId(), activity.mDeviceId)) {
                        break;
                    }
                    List<ServiceEntity> serviceEntities = changedEntity.getServices();
                    if (serviceEntities == null) {
                        break;
                    }
                    // Each "discovery" service entry carries a serial number, and entries without
                    // one are skipped.
                    for (ServiceEntity serviceEntity : serviceEntities) {
                        if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(),
                                "discovery")) {
                            DiscoveryEntity discoveryEntity = new DiscoveryEntity();
                            discoveryEntity.parseJsonData(serviceEntity.getData());
                            if (TextUtils.isEmpty(discoveryEntity.getSn())) {
                                continue;
                            }
                            if (activity.pendingSns.contains(discoveryEntity.getSn())) {
                                // The serial is mapped back to a device id through mDevices; if no
                                // match is found the serial itself is stored in addedDeviceIds.
                                String addedId = findDeviceIdBySn(activity.mDevices, discoveryEntity.getSn());
                                if (!activity.addedDeviceIds.contains(addedId)) {
                                    activity.addedDeviceIds.add(addedId);
                                    activity.mCount++;
                                }
                                // The serial is consumed, so the same discovery entry cannot count
                                // twice.
                                activity.pendingSns.remove(discoveryEntity.getSn());
                                if (!activity.isRootProduct) {
                                    activity.finishWithResult();
                                }
                            } else if (activity.mDevices != null) {
                                // When the serial is not pending yet, matching registered devices
                                // are remembered in registeredDeviceIds so their later online
                                // event counts; in root mode every registered device not yet
                                // listed is added, whatever its serial.
                                for (HiLinkDeviceEntity deviceEntity : activity.mDevices) {
                                    if (deviceEntity != null && deviceEntity.getDeviceInfo() != null
                                            && ((TextUtils.equals(discoveryEntity.getSn(),
                                            deviceEntity.getDeviceInfo().getSn())
                                            && TextUtils.equals(activity.mProductId,
                                            deviceEntity.getDeviceInfo().getProductId()))
                                            || (activity.isRootProduct && !activity.registeredDeviceIds.contains(
                                            deviceEntity.getDeviceId())))) {
                                        activity.registeredDeviceIds.add(deviceEntity.getDeviceId());
                                    }
                                }
                            }
                        }
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Returns the id of the first device in the list whose serial matches sn, or sn itself when
     * the list is null or nothing matches; for example serial "S1" owned by device "D9" gives
     * "D9", and an unknown "S2" gives "S2".
     */
    private static String findDeviceIdBySn(List<HiLinkDeviceEntity> devices, String sn) {
        if (devices != null) {
            for (HiLinkDeviceEntity entity : devices) {
                if (entity != null && entity.getDeviceInfo() != null
                        && TextUtils.equals(sn, entity.getDeviceInfo().getSn())) {
                    return entity.getDeviceId();
                }
            }
        }
        return sn;
    }

    /**
     * 调用完绑定服务后的回调
     */
    public static final class SubclassDiscoverCallback implements ResultCallback20 {
        /**
         * Reacts to every discoverSubclass reply the same way, whatever the code, by posting the
         * clear-control-id message to the static handler.
         */
        @Override
        public void onResult(int resultCode, String description, Object data) {
            countDownHandler.sendEmptyMessage(MESSAGE_BRIDGE_SUBCLASS_CLEAR_CONTROLID);
        }
    }
}
