/*
 * Shows a non-cancelable loading dialog while a launch request is handled, then closes itself. The
 * request arrives as the "intent_type" extra converted to a LauncherDataEntity. onCreate reads the
 * stored reject-service flag and the launch data, and maps the launch type string to an entry code
 * in enterType. That code decides which timeout is armed and which start-up and event handlers
 * act. Most handlers pass the entity to LauncherPushHandler and finish on errcode 0. Shared state
 * ties the paths together: isSkipDispose stops a request from being handled twice, mTimer closes
 * the page on timeout, and WaitingHandler runs delayed steps; onDestroy tears all of it down.
 */
package com.huawei.smarthome.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.AppContextHolder;
import cafebabe.CloudManager;
import cafebabe.DeepLinkState;
import cafebabe.CommControl;
import cafebabe.DeviceFacade;
import cafebabe.DeviceQueryCallback;
import cafebabe.EventBus;
import cafebabe.FeedDataUtil;
import cafebabe.LanguageUtils;
import cafebabe.LauncherDataPresenter;
import cafebabe.ObjectConverter;
import cafebabe.Logger;
import cafebabe.LoginChecker;
import cafebabe.MessageCenterCallback;
import cafebabe.MessageCenterManager;
import cafebabe.LauncherPushHandler;
import cafebabe.RecommendSceneLoader;
import cafebabe.RefreshManager;
import cafebabe.ResultCallback3;
import cafebabe.SafeHandler;
import cafebabe.SportsDeeplinkHandler;
import cafebabe.TaskExecutor;
import cafebabe.ThirdPartyAccountManager;
import cafebabe.ThirdPartyInfoHolder;
import cafebabe.ThirdPartyManager;
import cafebabe.WechatDeviceCallback;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTable;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.mine.thirdparty.ui.activity.ThirdAccountBindActivity;
import com.huawei.smarthome.mine.thirdparty.ui.activity.ThirdDeviceActivity;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 这个类是一个中继activity，跳转到中继activity时显示一个等待对话框，处理完拉起的消息后关闭这个activity。
 */
public class WaitingActivity extends Activity {
    private static final String TAG = WaitingActivity.class.getSimpleName();

    /**
     * 90 * 1000L = 90000 ms, used as the timeout for the fast app entry and for the sports entry
     * when the user rejected service or this is the first access.
     */
    private static final long SHOW_LOADING_TIMEOUT = 90 * 1000L;

    /**
     * Despite its name, WaitingHandler answers this code by calling dealWithManagerRouterMsg; it
     * is sent by disposeNetworkChange and disposeRemoteRouter.
     */
    private static final int MESSAGE_TYPE_CHECK_SCENE_SKYTONE_CONNECTION = 1000;

    /**
     * Handled by calling finish(); sent when a page jump succeeded, on a login error, on ping
     * failure and on sports success.
     */
    private static final int MESSAGE_TYPE_CLOSE_ACTIVITY = 1002;

    /**
     * Swaps the loading dialog text for the device-list text, but only while the dialog shows and
     * the reject or first-access flag is set.
     */
    private static final int MESSAGE_TYPE_REFRESH_WAITING_DIALOG = 1003;

    /**
     * Carries an error String in msg.obj, which WaitingHandler shows in the invalid-device dialog.
     */
    private static final int MESSAGE_TYPE_SPORTS_DEVICE_INFO_VALID = 1004;

    /**
     * Posted after a delay by disposeGetRuleSuccess; the handler reposts it as the
     * "sport_ifttt_rules_insert_sucess" event, which eventListener turns into
     * dealWithHilinkSportsAppMsg.
     */
    private static final int MESSAGE_TYPE_SPORTS_RULES_INSERT_SUCCESS = 1005;

    /**
     * Retry of the add-router step for a first access; the handler clears isFirstAccess before
     * calling dealWithAddRouterMsg again.
     */
    private static final int MESSAGE_TYPE_ADD_ROUTER_FOR_FIRST_ACCESS = 1006;

    /**
     * Delayed retry of the third-device push when no network type was available at start-up.
     */
    private static final int MESSAGE_TYPE_THID_DEVICE_TYPE = 1007;

    /**
     * Error code from the fast app callback that makes dealWithFastAppMsg drop the loading dialog,
     * toast the message and send the close message.
     */
    private static final int CALLBACK_FAIL_FOR_DEVICE_NOT_FOUND = -4;

    /**
     * Delivery modes of sendMessage: BUNDLE attaches the error String as msg.obj, HANDLE sends an
     * empty message at once, DELAY sends an empty message after the given milliseconds.
     */
    private static final int MSG_TYPE_BUNDLE = 0;

    private static final int MSG_TYPE_HANDLE = 1;

    private static final int MSG_TYPE_DELAY = 2;

    /**
     * Entry codes set by setIsAgree from mStartType; OTHER is the fallback when no type string
     * matches and the device is not router-like.
     */
    private static final int ENTRANCE_TYPE_OTHER = -1;

    private static final int ENTRANCE_TYPE_FAST_APP = 0;

    private static final int ENTRANCE_TYPE_PUSH = 1;

    /**
     * Chosen only when the type string matches none of the named types and isRouterDevice is true.
     */
    private static final int ENTRANCE_TYPE_ROUTER = 2;

    private static final int ENTRANCE_TYPE_ROUTER_ADD = 3;

    private static final int ENTRANCE_TYPE_ROUTER_MANAGE = 4;

    private static final int ENTRANCE_TYPE_APP_HILINK_SPORTS = 5;

    private static final int ENTRANCE_TYPE_PUSH_SCENE = 6;

    private static final int ENTRANCE_TYPE_PUSH_THIRD_DEVICE = 7;

    private static final int ENTRANCE_TYPE_WECHAT = 8;

    /**
     * Loaded from internal storage key "user.reject.service"; the stored value is reset to "false"
     * in onDestroy and when IoT login fails for the sports entry.
     */
    private boolean mIsRejectService = false;

    /**
     * 是否首次进入（首次引导）
     */
    private boolean isFirstAccess = false;

    /**
     * Created in onCreate before any init step can send a message; set to null in onDestroy, after
     * which sendMessage only logs.
     */
    WaitingHandler waitHandler;

    /**
     * 拉起入口类型
     */
    int enterType = -1;

    /**
     * One-shot guard: set by whichever path takes over the request (fast app, sports, WeChat,
     * message center, third device). Later events and the message-center timer check it and do
     * nothing.
     */
    boolean isSkipDispose = false;

    /**
     * Null when the intent is missing or the extra cannot be converted; every handler checks it
     * before use, and onDestroy clears it.
     */
    LauncherDataEntity mLauncherDataEntity;

    /**
     * Launch type string from the entity; stays "" when there is no entity, which gives
     * ENTRANCE_TYPE_OTHER.
     */
    private String mStartType = "";

    /**
     * 是否已连接到拉起的网关
     */
    private boolean isGatewayConnected;

    private boolean isNetworkCheckEnabled = true;

    /**
     * True for device type "001" or "061", or when DeviceUtils.isHuaweiRepeter accepts the type
     * and menu.
     */
    private boolean isRouterDevice;
    /**
     * One Timer shared by every timeout task, created lazily; it is cancelled in onDestroy and in
     * showInvalidDeviceDialog, so an error dialog stops any pending auto-close.
     */
    private Timer mTimer;

    /**
     * Created by showLoadingDialog; dismissed by the -4 fast app path, the invalid-device dialog
     * and onDestroy.
     */
    private CustomDialog loadingDialog;

    /**
     * Built once and reused for later error messages; its only button finishes the activity.
     */
    private CustomDialog invalidDeviceDialog;

    /**
     * Created on the first scene-push call and reused, so later preload_done events reload scenes
     * through the same presenter callback.
     */
    private RecommendSceneLoader sceneLoader;

    @Override
    protected void attachBaseContext(Context newBase) {
        // When the language is overridden, the stored language is applied to the base context; an
        // empty stored value falls back to the system language.
        if (LanguageUtils.isLanguageOverridden()) {
            String lang = LanguageUtils.getLanguage2();
            lang = TextUtils.isEmpty(lang) ? LanguageUtils.getSystemLanguage() : lang;
            super.attachBaseContext(LanguageUtils.attachBaseContext(newBase, lang));
        } else {
            super.attachBaseContext(LanguageUtils.setDefaultContext(newBase));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i(true, TAG, "DeepLink onCreate");
        // Both setters must run first, because the branch below and every init step read
        // mIsRejectService, isFirstAccess, mStartType and enterType.
        setIsRejectService();
        setIsAgree();
        this.waitHandler = new WaitingHandler(this);
        // Sports launch with rejected service or first access: show the sports-specific loading
        // text with a 90 s timeout and skip initDialogAndAbnormalLogical. Every other combination
        // goes through the normal path.
        if (mIsRejectService || isFirstAccess) {
            if (enterType == ENTRANCE_TYPE_APP_HILINK_SPORTS) {
                Logger.i(true, TAG, "DialogAndAbnormal : reject service or start App",
                        " for the first time to pull up sports health");
                showLoadingDialog(mStartType);
                startTimeoutTimer(SHOW_LOADING_TIMEOUT);
            } else {
                Logger.i(true, TAG, "DialogAndAbnormal : overtime mechanism of normal pull-up");
                initDialogAndAbnormalLogical();
            }
        } else {
            Logger.i(true, TAG, "DialogAndAbnormal : overtime mechanism of normal pull-up");
            initDialogAndAbnormalLogical();
        }
        // These steps run for every entry type; each one checks enterType itself and returns or
        // does nothing when it does not match.
        initAddRouterLogical();
        initSceneOrThirdDeviceLogical();
        initBroadcasts();
        initWXLogical();
    }

    /**
     * 初始化 是否拒绝服务 数据
     */
    private void setIsRejectService() {
        // Boolean.valueOf yields true only for "true", ignoring case; a missing or empty value
        // leaves the field false.
        String isReject = DataBaseApi.getInternalStorage("user.reject.service");
        if (!TextUtils.isEmpty(isReject)) {
            mIsRejectService = Boolean.valueOf(isReject);
        }
        Logger.i(true, TAG, "onCreate : mIsRejectService = ", mIsRejectService);
    }

    /**
     * 初始化 拉起参数 数据
     */
    private void setIsAgree() {
        // Fills mLauncherDataEntity, isFirstAccess, mStartType, isRouterDevice and enterType. If
        // the intent or entity is missing, it returns early and enterType stays -1.
        Intent intent = getIntent();
        if (intent == null) {
            Logger.i(true, TAG, "setIsAgree intent : parameter exception");
            return;
        }
        mLauncherDataEntity = ObjectConverter.convertTo(
                intent.getSerializableExtra("intent_type"), LauncherDataEntity.class);
        if (mLauncherDataEntity == null) {
            Logger.i(true, TAG, "setIsAgree mLauncherDataEntity : parameter exception");
            return;
        }
        isFirstAccess = mLauncherDataEntity.getFirstGuide();
        mStartType = mLauncherDataEntity.getType();
        String deviceType = mLauncherDataEntity.getDeviceType();
        isRouterDevice = "001".equals(deviceType)
                || "061".equals(deviceType) || DeviceUtils
                .isHuaweiRepeter(deviceType, mLauncherDataEntity.getMenu());
        // Named type strings take priority over the device check. For example, type "push" gives 1
        // even for device type "001", while type "" with device type "001" gives 2.
        if (TextUtils.equals(mStartType, "fastApp")) {
            enterType = ENTRANCE_TYPE_FAST_APP;
        } else if (TextUtils.equals(mStartType, "push")) {
            enterType = ENTRANCE_TYPE_PUSH;
        } else if (TextUtils.equals(mStartType, "add")) {
            enterType = ENTRANCE_TYPE_ROUTER_ADD;
        } else if (TextUtils.equals(mStartType, "manager")) {
            enterType = ENTRANCE_TYPE_ROUTER_MANAGE;
        } else if (TextUtils.equals(mStartType, "iftttrule")) {
            enterType = ENTRANCE_TYPE_APP_HILINK_SPORTS;
        } else if (TextUtils.equals(mStartType, "scene")) {
            enterType = ENTRANCE_TYPE_PUSH_SCENE;
        } else if (TextUtils.equals(mStartType, "thirdDevice")) {
            enterType = ENTRANCE_TYPE_PUSH_THIRD_DEVICE;
        } else if (TextUtils.equals(mStartType, "wechat")) {
            enterType = ENTRANCE_TYPE_WECHAT;
        } else if (isRouterDevice) {
            enterType = ENTRANCE_TYPE_ROUTER;
        } else {
            enterType = ENTRANCE_TYPE_OTHER;
        }
        Logger.i(true, TAG, "setIsAgree : pull up type for mEnterType = ", enterType);
    }

    /**
     * 初始化 添加路由器 逻辑
     */
    private void initAddRouterLogical() {
        TaskExecutor.getInstance();
        // Runs off the main thread; only an add-router launch with a network type other than -1
        // proceeds. Otherwise the iot_cloud_login_success event can still start the same step.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if ((DataBaseApi.getNetworkType() != -1)
                        && (mLauncherDataEntity != null) && (enterType == ENTRANCE_TYPE_ROUTER_ADD)) {
                    dealWithAddRouterMsg();
                }
            }
        });
    }

    /**
     * 初始化 推送场景 或 三方设备 逻辑
     */
    private void initSceneOrThirdDeviceLogical() {
        // Returns at once unless the entry is a scene push.
        dealWithSceneFromPush();
        if (enterType == ENTRANCE_TYPE_PUSH_THIRD_DEVICE) {
            // With a network type of -1, the handler retries after 2000 ms; that retry calls
            // dealWithThirdDeviceFromPush without checking the network type again.
            if (DataBaseApi.getNetworkType() != -1) {
                Logger.i(true, TAG, "dealWithThirdDeviceFromPush");
                dealWithThirdDeviceFromPush();
            } else {
                sendMessage("", MSG_TYPE_DELAY, MESSAGE_TYPE_THID_DEVICE_TYPE, 2000);
            }
        }
    }

    /**
     * 初始化 微信 逻辑
     */
    private void initWXLogical() {
        if (enterType == ENTRANCE_TYPE_WECHAT) {
            Logger.debug(true, TAG, "wechat ping network start!");
            // Only starts the refresh. The result arrives as action_ping_success or
            // action_ping_failed through eventListener.
            RefreshManager.getInstance().execute();
        }
    }

    /**
     * 初始化 跳转行为 逻辑
     */
    private void initDialogAndAbnormalLogical() {
        // Arms one auto-close per entry type: message-center push 10 s (jumps to the mine page),
        // sports and router add or manage 45 s, fast app 90 s, share or widget link 10 s, anything
        // else 20 s.
        showLoadingDialog("");
        if ((enterType == ENTRANCE_TYPE_PUSH) && FeedDataUtil
                .isMessageCenterAction(mLauncherDataEntity)) {
            // 推送消息是消息中心的消息时，10秒后仍未处理则跳转到我的页面
            if (mTimer == null) {
                mTimer = new Timer();
            }
            // Unlike startTimeoutTimer, this task posts jump_to_mine_fragment instead of a timeout
            // toast. It runs on the Timer thread after 10000 ms.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // When the hw_account_state_changed path has already taken the message-center
                    // request, this task leaves the page alone.
                    if (isSkipDispose) {
                        return;
                    }
                    EventBus.post(new EventBus.Event2("jump_to_mine_fragment"));
                    if (waitHandler != null) {
                        // Pending handler steps are dropped so they cannot run after the page
                        // starts finishing.
                        waitHandler.removeCallbacksAndMessages(null);
                    }
                    finish();
                }
            }, 10000L);
        } else {
            boolean isRouterScene =
                    (enterType == ENTRANCE_TYPE_ROUTER_ADD) || (enterType
                            == ENTRANCE_TYPE_ROUTER_MANAGE);
            if ((enterType == ENTRANCE_TYPE_APP_HILINK_SPORTS) || isRouterScene) {
                Logger.i(true, TAG, "DialogAndAbnormal : overtime mechanism of normal",
                        " pull-up is ifttt_rule");
                startTimeoutTimer(45000L);
            } else if (enterType == ENTRANCE_TYPE_FAST_APP) {
                Logger.debug(true, TAG, "initDialogAndAbnormalLogical fastApp");
                // Tried at once; if it does not get through, each devices_changed event calls it
                // again until isSkipDispose is set.
                dealWithFastAppMsg();
                startTimeoutTimer(SHOW_LOADING_TIMEOUT);
            } else {
                DeepLinkState deepLinkSession = DeepLinkState.getInstance();
                // Share and widget links get a shorter 10 s timeout plus the delayed scene-page
                // jump; the 2 s jump delay in dealWithScene falls inside it.
                boolean isFromShareOrApp = deepLinkSession.shareLink || deepLinkSession.widgetLink;
                if (isFromShareOrApp) {
                    // 来自于分享或者widget时，处理场景页面跳转
                    startTimeoutTimer(10000L);
                    dealWithScene();
                } else {
                    startTimeoutTimer(20000L);
                }

            }
        }
    }

    /**
     * 初始化 广播监听 逻辑
     */
    private void initBroadcasts() {
        // Every event below arrives in eventListener and is removed again with
        // EventBus.unregisterAll in onDestroy.
        EventBus.register(eventListener, 0, "iot_cloud_login_success",
                "iot_cloud_login_fail", "hilink_login_state_changed", "connecttion_changed", "network_changed",
                "devices_changed", "check_devid_valid_fail", "check_devid_load_device_fail",
                "check_devid_skip_page_success", "sport_ifttt_rules_insert_sucess",
                "response_with_login_error", "action_ping_success", "action_ping_failed",
                "preload_done", "DataBaseApi_Rules_Insert_DB_Success", "hw_account_state_changed");
    }

    /**
     * Routes each event by its action string to the handler that fits the current enterType.
     * Events that do not apply to the entry are logged or ignored.
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            Logger.i(true, "WaitingActivity action =", event.mAction);
            if (TextUtils.equals("iot_cloud_login_success", event.mAction)) {
                // IOT 登录成功
                Logger.i(true, TAG, "MQTT_CLOUD_LOGIN_SUCCESS : iot login successful");
                // After IoT login: add-router resumes, sports updates the dialog text, push and
                // third-device push are handled; other entries only log.
                if (enterType == ENTRANCE_TYPE_ROUTER_ADD) {
                    dealWithAddRouterMsg();
                } else if (enterType == ENTRANCE_TYPE_APP_HILINK_SPORTS) {
                    if (waitHandler != null) {
                        waitHandler.sendEmptyMessage(MESSAGE_TYPE_REFRESH_WAITING_DIALOG);
                    }
                } else if (enterType == ENTRANCE_TYPE_PUSH) {
                    dealWithPushMessage();
                } else if (enterType == ENTRANCE_TYPE_PUSH_THIRD_DEVICE) {
                    dealWithThirdDeviceFromPush();
                } else {
                    Logger.i(true, TAG, "MQTT_CLOUD_LOGIN_SUCCESS : not matched ");
                }
            } else if (TextUtils.equals("iot_cloud_login_fail", event.mAction)) {
                // IOT 登录失败
                Logger.i(true, TAG, "MQTT_CLOUD_LOGIN_FAIL iot login fail");
                disposeMqttLoginFail();
            } else if (TextUtils.equals("hilink_login_state_changed", event.mAction)) {
                // HiLink登录状态改变的时候
                Logger.i(true, TAG, "HILINK_LOGIN_STATE_CHANGED");
                disposeHilinkLoginStateChange();
            } else if (TextUtils.equals("connecttion_changed", event.mAction)) {
                // 链接变化的时候
                Logger.i(true, TAG, "CONNECTION_CHANGED");
                disposeConnectionChange();
            } else if (TextUtils.equals("network_changed", event.mAction)) {
                // 网络变化的时候
                Logger.i(true, TAG, "NETWORK_CHANGED");
                disposeNetworkChange();
            } else if (TextUtils.equals("devices_changed", event.mAction)) {
                // 设备更新的时候
                if (enterType != ENTRANCE_TYPE_FAST_APP) {
                    Logger.i(true, TAG, "pull up type is not fast app then ignored,mStartType = ",
                            mStartType);
                    return;
                }
                dealWithFastAppMsg();
            } else if (TextUtils.equals("check_devid_load_device_fail", event.mAction)
                    || TextUtils.equals("check_devid_valid_fail", event.mAction)) {
                // 加载设备信息失败
                String errorMsg = getString(
                        R.string.sport_health_deeplink_load_device_data_error);
                sendMessage(errorMsg, MSG_TYPE_BUNDLE, MESSAGE_TYPE_SPORTS_DEVICE_INFO_VALID, 0);
            } else if (TextUtils.equals("check_devid_skip_page_success", event.mAction)
                    || TextUtils.equals("response_with_login_error",
                    event.mAction)) {
                // 跳转规则页面成功 或者退出登录的时候，清除场景编辑的等待页面
                Logger.i(true, TAG, "CHECK_DEVICE_ID_SKIP_PAGE_SUCCESS :",
                        " scene editing page jump successfully or disconnected");
                sendMessage(null, MSG_TYPE_HANDLE, MESSAGE_TYPE_CLOSE_ACTIVITY, 0);
            } else if (TextUtils.equals("DataBaseApi_Rules_Insert_DB_Success", event.mAction)) {
                Logger.i(true, TAG, "SPORT_GET_RULES_SUCCESS");
                // Starts the loop disposeGetRuleSuccess → delayed message 1005 →
                // "sport_ifttt_rules_insert_sucess" event → the branch below →
                // dealWithHilinkSportsAppMsg.
                disposeGetRuleSuccess();
            } else if (TextUtils.equals("sport_ifttt_rules_insert_sucess",
                    event.mAction)) {
                // 运动健康规则插入成功
                dealWithHilinkSportsAppMsg();
            } else if ("action_ping_success".equals(event.mAction)) {
                // 网络ping成功
                handleWechatPingSuccess();
            } else if (TextUtils.equals("action_ping_failed", event.mAction)) {
                // 网络ping失败，直接关闭页面
                Logger.i(true, TAG, "huawei account logged in,network anomalies");
                ToastUtil.showShortToast(WaitingActivity.this, R.string.msg_no_network);
                sendMessage(null, MSG_TYPE_HANDLE, MESSAGE_TYPE_CLOSE_ACTIVITY, 0);
            } else if (TextUtils.equals("preload_done", event.mAction)) {
                Logger.i(true, TAG, "dealWithSceneFromPush");
                // Each preload_done reloads scenes again; dealWithSceneFromPush ignores it for
                // non-scene entries.
                dealWithSceneFromPush();
            } else if (TextUtils.equals("hw_account_state_changed", event.mAction)) {
                // An account change serves two entries. The WeChat path runs first, then a
                // message-center push is taken over once Huawei ID login succeeds.
                handleWechatPingSuccess();
                // All must hold: push entry, message-center action, not the
                // HostRemoteControlService action, not yet handled, and HMS login state 1.
                if (enterType == ENTRANCE_TYPE_PUSH && mLauncherDataEntity != null
                        && FeedDataUtil.isMessageCenterAction(mLauncherDataEntity)
                        && !TextUtils.equals(mLauncherDataEntity.getAction(),
                        "com.huawei.smarthome.plugin.communicate.HostRemoteControlService") && !isSkipDispose
                        && DataBaseApi.getHmsLoginState() == 1) {
                    // Set before the request so the 10 s message-center timer and later account
                    // events skip this push.
                    isSkipDispose = true;
                    LauncherPushHandler pushReplyHandler = new LauncherPushHandler();
                    LauncherDataEntity launcherDataEntity = mLauncherDataEntity;
                    ResultCallback3 callback = new ResultCallback3() {
                        @Override
                        public void onResult(int errcode, String message,
                                             @Nullable Object obj) {
                            // Only errcode 0 closes the page; on failure the activity stays until
                            // another path or onDestroy ends it.
                            if (errcode == 0) {
                                finish();
                            }
                        }
                    };
                    if (launcherDataEntity == null) {
                        Object[] logParts = {"handleDataAssistantMessage : abnormal parameter"};
                        Logger.writeLog(LauncherPushHandler.TAG, Logger.joinLogParts(logParts, "|"));
                        Logger.writeLogFile(LauncherPushHandler.TAG, logParts);
                        return;
                    }
                    MessageCenterCallback messageCenterCallback =
                            new MessageCenterCallback(pushReplyHandler, callback);
                    // Loads the message list with the arguments "", "0" and null;
                    // MessageCenterCallback passes the result on to the LauncherPushHandler and to
                    // the callback above.
                    MessageCenterManager.getInstance().getMessageListInfo("", "0", null, messageCenterCallback);
                }
            } else {
                Logger.i(true, TAG, "no action or exception is matched, no processing is done");
            }
        }
    };

    private void handleWechatPingSuccess() {
        // Acts once, for the WeChat entry only, and only when a Huawei ID is logged in. Otherwise
        // it waits for a later ping or account event, or for the timeout.
        if ((enterType == ENTRANCE_TYPE_WECHAT) && !isSkipDispose) {
            boolean isHiLinkLogin = DataBaseApi.getHilinkLoginState();
            boolean isHWAccountLogin = LoginChecker.isHuaweiIdLoggedIn();
            Object[] logParts = {"wechat ping network success state ", isHiLinkLogin, isHWAccountLogin};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            if (isHWAccountLogin) {
                isSkipDispose = true;
                LauncherPushHandler pushReplyHandler = new LauncherPushHandler();
                LauncherDataEntity launcherDataEntity = mLauncherDataEntity;
                // Unlike the other paths, this callback finishes on any result code, so each error
                // below (-1) also closes the page.
                ResultCallback3 callback = new ResultCallback3() {
                    @Override
                    public void onResult(int errcode, String message, @Nullable Object obj) {
                        finish();
                    }
                };
                if (launcherDataEntity == null) {
                    Logger.i(true, LauncherPushHandler.TAG, "launcherDataEntity is null");
                    LauncherPushHandler.callbackResult(-1, "", callback);
                    return;
                }
                Map<String, String> bundleMap = launcherDataEntity.getBundleMap();
                // The bundle must hold a non-empty "deviceId". It is removed from the map before
                // the map is passed on, so WechatDeviceCallback sees only the other entries.
                if (bundleMap != null && !bundleMap.isEmpty()) {
                    String deviceId = bundleMap.get("deviceId");
                    if (TextUtils.isEmpty(deviceId)) {
                        Logger.i(true, LauncherPushHandler.TAG, "wechat msg devid is empty");
                        LauncherPushHandler.callbackResult(-1, "", callback);
                        return;
                    }
                    bundleMap.remove("deviceId");
                    DeviceFacade deviceFacade = DeviceFacade.getInstance();
                    WechatDeviceCallback deviceCallback =
                            new WechatDeviceCallback(pushReplyHandler, callback, bundleMap);
                    // The home id is stored on the shared DeviceFacade instance as well as passed
                    // in.
                    deviceFacade.currentHomeId = DataBaseApi.getCurrentHomeId();
                    DeviceFacade.getDeviceProperty(false, deviceFacade.currentHomeId, deviceId, deviceCallback);
                } else {
                    Logger.i(true, LauncherPushHandler.TAG, "wechat bundle is empty");
                    LauncherPushHandler.callbackResult(-1, "", callback);
                }
            }
        }
    }

    /**
     * Reloads recommended scenes for a scene push; the presenter callback finishes the page for
     * any result code and only logs the code.
     */
    private void dealWithSceneFromPush() {
        if (enterType != ENTRANCE_TYPE_PUSH_SCENE) {
            return;
        }
        Logger.i(true, TAG, "dealWithSceneFromPush");
        if (sceneLoader == null) {
            LauncherDataPresenter launcherDataPresenter = new LauncherDataPresenter(
                    mLauncherDataEntity, new ResultCallback3() {
                @Override
                public void onResult(int resultCode, String resultDesc, @Nullable Object param) {
                    Logger.i(true, TAG, "dealWithSceneFromPush errCode:", resultCode);
                    finish();

                }
            });
            sceneLoader = new RecommendSceneLoader(launcherDataPresenter);
        }
        sceneLoader.reloadScenes();
    }

    private void dealWithThirdDeviceFromPush() {
        Logger.i(true, TAG, "dealWithThirdDeviceFromPush");
        // Needs an entity with a bundle map holding a non-empty "extra_third_device_key";
        // otherwise it returns without closing the page.
        if (mLauncherDataEntity == null || mLauncherDataEntity.getBundleMap() == null) {
            Logger.i(true, TAG, "mLauncherDataEntity is null");
            return;
        }
        if (enterType == ENTRANCE_TYPE_PUSH_THIRD_DEVICE) {
            // 三方设备推送
            String thirdDeviceKey =
                    mLauncherDataEntity.getBundleMap().get("extra_third_device_key");
            if (TextUtils.isEmpty(thirdDeviceKey)) {
                Logger.i(true, TAG, "thirdDeviceKey is empty");
                return;
            }
            ThirdPartyInfoHolder thirdPartyInfo =
                    ThirdPartyManager.getThirdPartyInfoByPlatform(thirdDeviceKey);
            // Checked after the platform lookup, so a second call (for example from the login
            // event after the delayed retry) does nothing.
            if (isSkipDispose) {
                Logger.i(true, TAG, "dealWithThirdDeviceFromPush mIsSkipDispose: true");
                return;
            }
            // No info for the key opens the third-party management page; this branch does not call
            // finish.
            if (thirdPartyInfo == null) {
                //跳转到管理页
                Logger.i(true, TAG, "thirdPartyInfo is null");
                ThirdPartyAccountManager.setEntrance("push");
                ThirdPartyManager.startThirdPartyManagerActivity(WaitingActivity.this);
                isSkipDispose = true;
            } else {
                //跳转到具体设备页面
                isSkipDispose = true;
                ThirdPartyInfoTable infoTable = thirdPartyInfo.thirdPartyInfo;
                // A saved access token for the third-party id opens the device page; without one,
                // the bind page opens with that id, or "" when the info table is null. Both paths
                // then finish.
                String accessToken = MineDataBaseApi.getThirdAccessToken(
                        infoTable == null ? "" : thirdPartyInfo.thirdPartyInfo.getThirdPartyId());
                if (!TextUtils.isEmpty(accessToken)) {
                    ThirdDeviceActivity.start(thirdPartyInfo,
                            WaitingActivity.this);
                } else {
                    Intent intent = new Intent();
                    intent.setClassName(getPackageName(),
                            ThirdAccountBindActivity.class.getName());
                    intent.putExtra("thirdPartyId", thirdPartyInfo.thirdPartyInfo != null
                            ? thirdPartyInfo.thirdPartyInfo.getThirdPartyId() : "");
                    startActivity(intent);
                }
                finish();
            }
        }
    }

    /**
     * Reads the entity's type: "IntelligentMineFragment" or "IntelligentRecommendFragment" posts
     * the matching jump event after 2000 ms and finishes; other types only log.
     */
    private void dealWithScene() {
        LauncherDataEntity mLauncherDataEntity = this.mLauncherDataEntity;
        if (mLauncherDataEntity != null) {
            // 进入到智能页面，智能我参与的场景页面
            if (TextUtils.equals(mLauncherDataEntity.getType(), "IntelligentMineFragment")) {
                waitHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.post(new EventBus.Event2("jump_to_scene_mine_fragment"));
                        finish();
                    }
                }, 2000L);

                // 进入到智能页面，智能推荐页面
            } else if (TextUtils
                    .equals(mLauncherDataEntity.getType(), "IntelligentRecommendFragment")) {
                waitHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.post(new EventBus.Event2("jump_to_scene_recommend_fragment"));
                        finish();
                    }
                }, 2000L);
            } else {
                Logger.i(true, TAG, "dealWithScene : no match it");
            }
        }
    }

    /**
     * IoT login failure. For sports, the stored reject flag is reset to "false". For push, the
     * message is still handled if HiLink is logged in. Without HiLink, only IftttLogListActivity
     * actions are handled, and then the page closes.
     */
    private void disposeMqttLoginFail() {
        if (mLauncherDataEntity == null) {
            Logger.i(true, TAG, "disposeMqttLoginFail mLauncherDataEntity is null");
            return;
        }
        if (TextUtils.equals(mStartType, "iftttrule")) {
            Logger.i(true, "pull up type is sports health,iot login fail");
            if (mIsRejectService) {
                DataBaseApi.setInternalStorage("user.reject.service", "false");
            }
        } else if (TextUtils.equals(mStartType, "push")) {
            if (DataBaseApi.getHilinkLoginState()) {
                dealWithPushMessage();
            } else {
                // IoT和HiLink都没有登录
                Logger.i(true, TAG, "iot and hilink login fail");
                if (mLauncherDataEntity.getAction() != null && mLauncherDataEntity.getAction()
                        .contains("IftttLogListActivity")) {
                    Logger.i(true, TAG, "skip log page, do not rely on cloud login");
                    dealWithPushMessage();
                }
                finish();
            }
        } else {
            Logger.i(true, " app pull up failure,iot login fail,mStartType = ",
                    mStartType);
        }
    }

    /**
     * Builds a non-cancelable progress dialog; only the "iftttrule" push type gets the sports
     * account-loading text, while every other value uses the common loading label.
     */
    private void showLoadingDialog(String pushType) {
        CustomDialog.Builder builder = new CustomDialog.Builder(WaitingActivity.this);
        if (TextUtils.equals(pushType, "iftttrule")) {
            builder.mMessage = AppContextHolder.getString(R.string.sport_health_deeplink_loding_account);
        } else {
            builder.mMessage = AppContextHolder.getString(R.string.IDS_common_loading_label);
        }
        builder.mStyle = CustomDialog.Style.PROGRESS;
        builder.mIsCancelable = false;
        if (TextUtils.equals("", "choose")) {
            loadingDialog = builder.createItemChooser();
        } else {
            loadingDialog = builder.create();
        }
        loadingDialog.show();
    }

    /**
     * 超时后提示并关闭页面
     *
     * @param mTimeTask 超时时间（毫秒）
     */
    private void startTimeoutTimer(long mTimeTask) {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                ToastUtil.showShortToast(AppContextHolder.getAppContext(),
                        R.string.IDS_plugin_skytone_network_timeout);
                if (waitHandler != null) {
                    waitHandler.removeCallbacksAndMessages(null);
                }
                finish();
            }
        }, mTimeTask);
    }

    /**
     * Handles a push only when the new HiLink state reports logged in; a logout changes nothing.
     */
    private void disposeHilinkLoginStateChange() {
        // 这里是登录后接收的消息，主要针对通过消息推送进入的流程
        if (enterType == ENTRANCE_TYPE_PUSH) {
            Logger.i(true, TAG, "disposeHilinkLoginStateChange");
            if (DataBaseApi.getHilinkLoginState()) {
                dealWithPushMessage();
            }
        }
    }

    /**
     * Router-manage entry only. Connect type 3 to the gateway whose id equals the entity's device
     * id marks the gateway as connected; any other connection goes to disposeRemoteRouter and the
     * manage-router step.
     */
    private void disposeConnectionChange() {
        if (enterType != ENTRANCE_TYPE_ROUTER_MANAGE) {
            Logger.i(true, TAG, "ConnectionChange : pulled up type is not china telecom",
                    " routing Management then ignored,mStartType = ", mStartType);
            return;
        }
        if (DataBaseApi.getConnectType() == 3) {
            String currentGatewayId = DataBaseApi
                    .getInternalStorage("current_gateway_id");
            // 当前网关就是拉起的路由器时，不用处理
            if (mLauncherDataEntity != null
                    && TextUtils.equals(mLauncherDataEntity.getDeviceId(), currentGatewayId)) {
                isGatewayConnected = true;
            } else {
                // 连接的是其他路由器
                Logger.i(true, TAG, "disposeConnectionChange CONNECTTION_HILINK Mqtt : remote router");
                disposeRemoteRouter();
            }
        } else {
            // 未通过HiLink连接路由器
            Logger.i(true, TAG, "disposeConnectionChange NOT CONNECTTION_HILINK Mqtt : remote router");
            disposeRemoteRouter();
        }
    }

    private void disposeNetworkChange() {
        // 处理路由器管理的事件
        if (enterType != WaitingActivity.ENTRANCE_TYPE_ROUTER_MANAGE) {
            Logger.i(true, TAG, "NetworkChange : pulled up type is not china telecom",
                    " routing Management then ignored,mStartType = ", mStartType);
            return;
        }

        // Once connected to the launched gateway, network changes are ignored for the rest of the
        // page's life.
        if (isGatewayConnected) {
            return;
        }

        if (!isNetworkCheckEnabled) {
            return;
        }

        int networkType = DataBaseApi.getNetworkType();
        // For network type 0 or 1, any pending check message is removed before a new one is sent,
        // so a burst of changes queues only one dealWithManagerRouterMsg.
        if ((networkType == 0) || (networkType == 1)) {
            waitHandler.removeMessages(MESSAGE_TYPE_CHECK_SCENE_SKYTONE_CONNECTION);
            waitHandler.sendEmptyMessage(MESSAGE_TYPE_CHECK_SCENE_SKYTONE_CONNECTION);
        }
    }

    /**
     * Push entry only. Message-center actions are left to the 10 s timer and the
     * hw_account_state_changed path; all others go to handlePushMsg and finish on errcode 0.
     */
    private void dealWithPushMessage() {
        Logger.i(true, TAG, "deal with push messages");
        LauncherDataEntity mLauncherDataEntity = this.mLauncherDataEntity;
        if ((mLauncherDataEntity != null) && (enterType == ENTRANCE_TYPE_PUSH)) {
            if (FeedDataUtil.isMessageCenterAction(mLauncherDataEntity)) {
                Object[] logParts = {"dealWithPushMessage : intercept message center"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
                return;
            }
            LauncherPushHandler pushReplyHandler = new LauncherPushHandler();
            pushReplyHandler.handlePushMsg(mLauncherDataEntity, new ResultCallback3() {
                @Override
                public void onResult(int errcode, String message, Object obj) {
                    if (errcode == 0) {
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Waits 1000 ms, then hands the entity to handleRouterEntry; the page closes only on errcode
     * 0.
     */
    private void dealWithManagerRouterMsg() {
        if (enterType != ENTRANCE_TYPE_ROUTER_MANAGE) {
            Logger.i(true, TAG, "dealWithManagerRouterMsg : parameter exception");
            return;
        }
        Logger.i(true, TAG, "dealWithManagerRouterMsg");
        if (waitHandler != null) {
            waitHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LauncherPushHandler pushReplyHandler = new LauncherPushHandler();
                    pushReplyHandler
                            .handleRouterEntry(mLauncherDataEntity, new ResultCallback3() {
                                @Override
                                public void onResult(int errcode, String message, Object obj) {
                                    if (errcode == 0) {
                                        finish();
                                    }
                                }
                            });
                }
            }, 1000L);
        }
    }

    /**
     * Package-private and called from both the background executor and the event listener;
     * postDelayed moves the router step onto the handler's thread.
     */
    void dealWithAddRouterMsg() {
        int scanType = DataBaseApi.getScanType();
        Logger.i(true, TAG, "dealWithAddRouterMsg scanType = ", scanType);
        // For scan type -2, a first access retries after 5000 ms with isFirstAccess cleared, so
        // the retry takes the non-first branch. A later access finishes and asks the host for the
        // other-HiLink dialog.
        if (scanType == -2) {
            if (isFirstAccess) {
                sendMessage(null, MSG_TYPE_DELAY, MESSAGE_TYPE_ADD_ROUTER_FOR_FIRST_ACCESS,
                        5000);
            } else {
                finish();
                // 非首次进入时，提示其他HiLink对话框
                EventBus.post(new EventBus.Event2("show_other_hilink_dialog"));
            }
        } else {
            Logger.i(true, TAG, "dealWithAddRouterMsg scanType : other type");
            if (enterType != ENTRANCE_TYPE_ROUTER_ADD) {
                Logger.i(true, TAG, "dealWithAddRouterMsg : parameter exception");
                return;
            }
            // Both branches run the same router step; only the delay differs: 5000 ms on first
            // access, 1500 ms otherwise.
            if (isFirstAccess) {
                if (waitHandler != null) {
                    waitHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LauncherPushHandler pushReplyHandler = new LauncherPushHandler();
                            pushReplyHandler.handleRouterEntry(mLauncherDataEntity,
                                    new ResultCallback3() {
                                        @Override
                                        public void onResult(int errcode, String message,
                                                             Object obj) {
                                            if (errcode == 0) {
                                                finish();
                                            }
                                        }
                                    });
                        }
                    }, 5000L);
                }
            } else {
                if (waitHandler != null) {
                    waitHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LauncherPushHandler pushReplyHandler = new LauncherPushHandler();
                            pushReplyHandler
                                    .handleRouterEntry(mLauncherDataEntity, new ResultCallback3() {
                                        @Override
                                        public void onResult(int errcode, String message,
                                                             Object obj) {
                                            if (errcode == 0) {
                                                finish();
                                            }
                                        }
                                    });
                        }
                    }, 1500L);
                }
            }
        }
    }

    /**
     * Fast app entry only, at most once, because isSkipDispose is set before the request. Errcode
     * 0 finishes, -4 drops the dialog, toasts and sends the close message, and other codes only
     * log.
     */
    private void dealWithFastAppMsg() {
        Logger.i(true, TAG, "dealWithFastAppMsg mIsSkipDispose = ", isSkipDispose);
        if (isSkipDispose) {
            return;
        }
        if (mLauncherDataEntity != null && TextUtils.equals(mStartType, "fastApp")) {
            isSkipDispose = true;
            LauncherPushHandler pushReplyHandler = new LauncherPushHandler();
            LauncherPushHandler.handleMsg(mLauncherDataEntity, new ResultCallback3() {
                @Override
                public void onResult(int errcode, String message, Object obj) {
                    if (errcode == 0) {
                        finish();
                    } else if (errcode == CALLBACK_FAIL_FOR_DEVICE_NOT_FOUND) {
                        Logger.i(true, TAG, "dealWithFastAppMsg CALLBACK_FAIL_FOR_DEVICE_NOT_FOUND");
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                        ToastUtil.showAppShortToast(message);
                        sendMessage(null, MSG_TYPE_HANDLE, MESSAGE_TYPE_CLOSE_ACTIVITY,
                                3000);
                    } else {
                        Logger.i(true, TAG, "handleFastAppMsg errCode = ", errcode);
                    }
                }
            });
        }
    }

    /**
     * Synchronized and guarded by isSkipDispose so two rule-insert events cannot both start the
     * request. The entity needs type "iftttrule" and non-empty deviceId and conditionId, or the
     * callback gets -2 with the load-error text.
     */
    private synchronized void dealWithHilinkSportsAppMsg() {
        Logger.i(true, TAG, "dealWithHilinkSportsAppMsg mIsSkipDispose = ", isSkipDispose);
        if (isSkipDispose) {
            return;
        }
        if (mLauncherDataEntity != null && TextUtils.equals(mStartType, "iftttrule")) {
            isSkipDispose = true;
            LauncherPushHandler pushReplyHandler = new LauncherPushHandler();
            LauncherDataEntity launcherDataEntity = mLauncherDataEntity;
            ResultCallback3 callback = new ResultCallback3() {
                @Override
                public void onResult(int errcode, String message, Object obj) {
                    // A non-empty error message goes to the invalid-device dialog through
                    // runOnUiThread; errcode 0 closes the page through the handler. A failure
                    // without a message changes nothing.
                    if (errcode != 0 && !TextUtils.isEmpty(message)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Logger.i(true, TAG, " dealWithHilinkSportsAppMsg onResult ");
                                showInvalidDeviceDialog(message);
                            }
                        });
                    }
                    if (errcode == 0) {
                        if (waitHandler != null) {
                            waitHandler.sendEmptyMessage(MESSAGE_TYPE_CLOSE_ACTIVITY);
                        }
                    }
                }
            };
            if (launcherDataEntity == null || TextUtils.isEmpty(launcherDataEntity.getType())) {
                return;
            }
            if (launcherDataEntity.getType().equals("iftttrule")) {
                String deviceId = launcherDataEntity.getDeviceId();
                String conditionId = launcherDataEntity.getConditionId();
                if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(conditionId)) {
                    LauncherPushHandler.callbackResult(-2, AppContextHolder.getAppContext()
                            .getString(R.string.sport_health_deeplink_load_device_data_error), callback);
                    return;
                }
                String currentHomeId = DataBaseApi.getCurrentHomeId();
                if (!TextUtils.isEmpty(currentHomeId)) {
                    Logger.i(true, LauncherPushHandler.TAG, "handleHilinkSportsMsg");
                    // A device already in the local database jumps straight to the rule page;
                    // otherwise the home's devices are queried from the cloud and
                    // DeviceQueryCallback continues with the same ids.
                    if (LauncherPushHandler.getEntityFromDatabase(deviceId) != null) {
                        Logger.i(true, LauncherPushHandler.TAG,
                                "handleHilinkSportsMsg : device exists in the database then jump");
                        SportsDeeplinkHandler.skipToIftttPage(conditionId, deviceId, callback);
                        return;
                    }
                    Logger.i(true, LauncherPushHandler.TAG,
                            "handleHilinkSportsMsg : cloud pull device information then jump");
                    CommControl.getInstance().getHomeHilinkDevices(true, currentHomeId,
                            new DeviceQueryCallback(pushReplyHandler, callback, deviceId, conditionId), 3, true);
                    return;
                }
                Logger.i(true, LauncherPushHandler.TAG, "handleHilinkSportsMsg : parameter exception");
                LauncherPushHandler.callbackResult(-2, AppContextHolder.getAppContext()
                        .getString(R.string.sport_health_deeplink_load_device_data_error), callback);
            }
        }
    }

    /**
     * Sports entry only. The rules-inserted event is reposted after 3000 ms for rejected service
     * or first access, and after 1100 ms otherwise.
     */
    private void disposeGetRuleSuccess() {
        if (enterType != ENTRANCE_TYPE_APP_HILINK_SPORTS) {
            Logger.i(true, TAG, "RuleSuccess : pull up type is not sport health"
                    + " then ignored,mStartType = ", mStartType);
            return;
        }
        Logger.i(true, TAG, "RuleSuccess reject = ", mIsRejectService, ", first = ", isFirstAccess);
        if (mIsRejectService || isFirstAccess) {
            Logger.i(true, TAG, "disposeGetRuleSuccess : first pull up");
            sendMessage(null, MSG_TYPE_DELAY, MESSAGE_TYPE_SPORTS_RULES_INSERT_SUCCESS,
                    3000);
        } else {
            Logger.i(true, TAG, "disposeGetRuleSuccess : not first pull up");
            sendMessage(null, MSG_TYPE_DELAY, MESSAGE_TYPE_SPORTS_RULES_INSERT_SUCCESS, 1100);
        }
    }

    private void disposeRemoteRouter() {
        Logger.i(true, TAG, "disposeRemoteRouter");
        // Clears the connected flag so later network changes are checked again, then runs the
        // manage-router step at once.
        isGatewayConnected = false;
        sendMessage(null, MSG_TYPE_HANDLE, MESSAGE_TYPE_CHECK_SCENE_SKYTONE_CONNECTION, 0);
    }

    /**
     * Stops everything that could still act on this page: dialogs, event listener, timer tasks and
     * handler messages. The handler is set to null so late callbacks that use sendMessage only
     * log.
     */
    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        EventBus.unregisterAll(eventListener);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (waitHandler != null) {
            waitHandler.removeCallbacksAndMessages(null);
            waitHandler = null;
        }

        if (invalidDeviceDialog != null && invalidDeviceDialog.isShowing()) {
            invalidDeviceDialog.dismiss();
            invalidDeviceDialog = null;
        }
        // Resets the stored flag so the next launch is not treated as a rejected service.
        if (mIsRejectService) {
            DataBaseApi.setInternalStorage("user.reject.service", "false");
        }
        if (isFirstAccess) {
            isFirstAccess = false;
        }
        if (isSkipDispose) {
            isSkipDispose = false;
        }
        mLauncherDataEntity = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Pending delayed steps are dropped so a router or scene jump cannot start after the user
        // backs out.
        super.onBackPressed();
        if (waitHandler != null) {
            waitHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The time argument is read only for MSG_TYPE_DELAY; any other type value only logs.
     */
    private void sendMessage(String errMsg, int type, int msgCode, int time) {
        if (waitHandler == null) {
            Logger.i(true, TAG, "sendMessage : mWaitHandler null");
            return;
        }
        switch (type) {
            case MSG_TYPE_BUNDLE:
                Message message = Message.obtain(waitHandler, msgCode, errMsg);
                message.sendToTarget();
                break;
            case MSG_TYPE_HANDLE:
                waitHandler.sendEmptyMessage(msgCode);
                break;
            case MSG_TYPE_DELAY:
                waitHandler.sendEmptyMessageDelayed(msgCode, time);
                break;
            default:
                break;
        }
        Logger.i(true, TAG, "sendMessage msgType = ", type);
    }

    /**
     * Replaces the loading dialog with a non-cancelable error dialog. Cancelling the timer keeps
     * the error on screen until the user taps the button, which finishes the page.
     */
    private void showInvalidDeviceDialog(String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        Logger.i(true, TAG, " showDeviceInvalidDialog()");
        if (invalidDeviceDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(WaitingActivity.this);
            builder.mIsCancelable = false;
            builder.mMessage = message;
            CustomDialog.Builder dialogBuilder = builder.setPositiveButton(R.string.sport_health_deeplink_i_know,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
            if (TextUtils.equals("", "choose")) {
                invalidDeviceDialog = dialogBuilder.createItemChooser();
            } else {
                invalidDeviceDialog = dialogBuilder.create();
            }
        }
        if (!invalidDeviceDialog.isShowing()) {
            invalidDeviceDialog.show();
        }
    }

    /**
     * Runs the delayed and cross-thread steps of WaitingActivity by message code; the activity is
     * passed in by SafeHandler and checked for null before use.
     */
    public static final class WaitingHandler extends SafeHandler<WaitingActivity> {
        public WaitingHandler(WaitingActivity instance) {
            super(instance);
        }

        @Override
        public void handleMessage(final WaitingActivity activity, Message msg) {
            if (msg == null || activity == null) {
                return;
            }

            switch (msg.what) {
                case MESSAGE_TYPE_CHECK_SCENE_SKYTONE_CONNECTION:
                    Logger.i(true, TAG, "dealWithManagerRouterMsg");
                    activity.dealWithManagerRouterMsg();
                    break;
                case MESSAGE_TYPE_CLOSE_ACTIVITY:
                    activity.finish();
                    break;
                case MESSAGE_TYPE_REFRESH_WAITING_DIALOG:
                    Logger.i(true, TAG, "MESSAGE_TYPE_REFRESH_WAITTING_DIALOG");
                    Logger.i(true, TAG, "refreshWaitingDialog mIsRejectService = ",
                            activity.mIsRejectService, ",mIsFirstAccess = ",
                            activity.isFirstAccess);
                    boolean isDialogShowing =
                            activity.loadingDialog != null && activity.loadingDialog.isShowing();
                    // On first access or rejected service, the login-success step only changes the
                    // text of the dialog that is still showing; in every other case nothing
                    // changes.
                    if (isDialogShowing && (activity.mIsRejectService || activity.isFirstAccess)) {
                        TextView textView =
                                activity.loadingDialog.findViewById(R.id.wating_dialog_msg);
                        textView.setText(
                                activity.getString(R.string.sport_health_deeplink_load_device_list));
                    }
                    break;
                case MESSAGE_TYPE_SPORTS_DEVICE_INFO_VALID:
                    Logger.i(true, TAG, "MESSAGE_TYPE_SPORTS_DEVICE_INFO_VALID");
                    // The instanceof test already rejects a null obj, so only a String payload
                    // opens the dialog.
                    if (msg.obj instanceof String) {
                        String errorMsg = (String) msg.obj;
                        if (errorMsg != null) {
                            activity.showInvalidDeviceDialog(errorMsg);
                        }
                    }
                    break;
                case MESSAGE_TYPE_SPORTS_RULES_INSERT_SUCCESS:
                    Logger.i(true, TAG, "MESSAGE_TYPE_SPORTS_RULES_INSERT_SUCCESS");
                    EventBus.post(new EventBus.Event2("sport_ifttt_rules_insert_sucess"));
                    break;
                case MESSAGE_TYPE_ADD_ROUTER_FOR_FIRST_ACCESS:
                    Logger.i(true, TAG, "MESSAGE_TYPE_ADD_ROUTER_FOR_FIRST_ACCESS");
                    // Clearing the flag first makes the second pass either finish for scan type -2
                    // or use the 1500 ms router step, so the 5 s retry happens only once.
                    activity.isFirstAccess = false;
                    activity.dealWithAddRouterMsg();
                    break;
                case MESSAGE_TYPE_THID_DEVICE_TYPE:
                    activity.dealWithThirdDeviceFromPush();
                    break;
                default:
                    break;
            }
        }
    }
}
