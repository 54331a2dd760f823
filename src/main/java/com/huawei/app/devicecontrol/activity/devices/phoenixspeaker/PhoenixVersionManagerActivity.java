/*
 * Shows a speaker's installed firmware version, any offered upgrade with its progress, and an
 * auto-upgrade switch. It talks to the device through sendCommand, and answers come back either as
 * event-bus events or through the send callback. Both answer paths end in handleResponseData,
 * which updates the version, introduction, progress and switch fields and then posts messages to
 * UpgradeHandler, where the views change. Progress runs through handleSpeakerUpgradeProgress and
 * handleUpgradeException, kept going by delayed handler messages for the stall and finish timeouts
 * and by a Timer that polls once 100 is reached. The isActive flag marks an upgrade in flight and
 * gates the switch, the upgrade confirmation and which view is shown; onDestroy tears down the
 * listener, dialogs, timer and queued messages.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.ActivityStackManager;
import cafebabe.ClickGuard;
import cafebabe.ErrorListener;
import cafebabe.EventBus;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.WeakRefHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.PhoenixSolidVersionItemView;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 智能音响音箱版本管理界面
 *
 */
public class PhoenixVersionManagerActivity extends PhoenixBaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    /**
     * Progress value for which handleResponseData stops the polling timer and returns without
     * processing the rest of the answer.
     */
    private static final int PROGRESS_ZERO = 0;

    /**
     * Fallback for the progress extra when the launching intent carries none; onCreate skips its
     * in-progress flow for it, as it does for 0 and 1000..1002.
     */
    private static final int PROGRESS_DEFAULT = 2001;

    /**
     * Delay of 120 s after progress reaches 100 before MSG_UPGRADING_TIMEOUT finishes this screen,
     * unless a newer progress update removes the message first.
     */
    private static final int WAIT_RESPONSE_TIME_MILLI = 120000;

    /**
     * Period of 2 s for the progress poll that startTimerProgress begins after its first 30 s
     * delay.
     */
    private static final int WAIT_DOWNLOAD_DONE_TIME_MILLI = 2000;

    /**
     * Message codes for UpgradeHandler; each value selects one case of its switch.
     */
    private static final int MSG_NEW_VERSION = 1;

    private static final int MSG_DEVICE_IS_UPGRADING = 2;

    private static final int MSG_UPGRADE_FAIL = 3;

    private static final int MSG_PROGRESS_TIME_OUT = 4;

    private static final int MSG_DEVICE_PROGRESS_TIMEOUT = 5;

    private static final int MSG_GET_CURRENT_VERSION = 6;

    private static final int MSG_AUTO_UPG_STATUS_CHANGE = 7;

    private static final int MSG_ONGETVERSIONDONE_HANDLER = 8;

    private static final int MSG_UPGRADING_TIMEOUT = 9;

    /**
     * The only wlanConnectStatus value treated as a working network; any other value raises the
     * network-failure toast and blocks the upgrade command.
     */
    private static final int DEFAULT_NETWORK_STATUS = 1;

    /**
     * Joins the parts of each log line.
     */
    private static final String SEPARATOR = "|";

    /**
     * OTA, SMARTSPEAKER and UPNP name both the service a command targets and the branch taken in
     * handleResponseData; PROGRESS is both a command name and a JSON key.
     */
    private static final String OTA = "ota";

    private static final String PROGRESS = "progress";

    private static final String UPNP = "upnp";

    private static final String SMARTSPEAKER = "smartspeaker";

    /**
     * JSON keys read from device answers and from the launching intent's extras.
     */
    private static final String SPEAKER_INTRODUCTION = "introduction";

    private static final String AUTO_UPGRADE_ON = "autoUpdateOn";

    private static final String SPEAKER_VERSION = "version";

    private static final String SPEAKER_BOOT_TIME = "bootTime";

    private static final String SPEAKER_WLAN_STATUS = "wlanConnectStaus";

    private static final String TAG = PhoenixVersionManagerActivity.class.getSimpleName();

    /**
     * Set to this activity in onCreate and used as the context for the dialog builders.
     */
    private Context mContext;

    /**
     * Last upgrade progress: 0..100 while running, 1000 handled as success, 1001 and 1002 as
     * failure, -1 as reset; its initial -1 holds only until onCreate reads the extra.
     */
    private int mProgress = -1;

    /**
     * Seconds, used to size the stall timeout in restartDeviceProgressTimeout.
     */
    private int mBootTime = 0;

    /**
     * 1 means the switch should be on, and any other value turns it off in
     * MSG_AUTO_UPG_STATUS_CHANGE; its initial 0 is what onCreate sends when it has to query the
     * device.
     */
    private int autoUpgradeStatus = 0;

    private LinearLayout autoUpgradeItem;

    private PhoenixSolidVersionItemView solidVersionView;

    /**
     * Stall dialog from showUpgradeTimeoutDialog; dismissCustomDialog closes and nulls it together
     * with mDialog.
     */
    private CustomDialog upgradeTimeoutDialog;

    /**
     * Raw change-log text; showChangeLogDialog parses it as JSON and shows it unchanged if it does
     * not parse to a non-empty object.
     */
    private String mIntroduction;

    /**
     * Version offered for upgrade; non-empty means the upgrade button can be shown.
     */
    private String mVersion;

    /**
     * Version installed on the speaker, taken from the device entity or from a smartspeaker
     * answer.
     */
    private String currentVersion;

    /**
     * Network state from the intent or a smartspeaker answer, checked against
     * DEFAULT_NETWORK_STATUS before an upgrade is sent.
     */
    private int wlanConnectStatus;

    /**
     * Carries the switch state the user last requested and is handed to parseResult with every
     * answer.
     */
    private SwitchResultCallback statusCallback;

    private HwSwitch autoUpgradeSwitch;

    /**
     * Loading or change-log dialog; only one is held at a time, and dismissCustomDialog closes it
     * before a new one is built.
     */
    private CustomDialog mDialog;

    /**
     * Device from the deviceEntity extra; onCreate finishes the screen when it is absent or of
     * another type.
     */
    private HiLinkDeviceEntity mDeviceEntity;

    /**
     * Receives the bus events registered in onCreate and drops null or rejected ones. Each
     * answer's string extra goes to handleResponseData under the service key matching its action,
     * and an empty extra is ignored; a disconnect event only closes open dialogs.
     */
    private EventBus.EventListener mEventCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null || !isLegalForEvent(event)) {
                return;
            }
            SafeIntent intent = new SafeIntent(event.mIntent);
            Object[] actionParts = {"action = ", event.mAction};
            Logger.writeLog(TAG, Logger.joinLogParts(actionParts, SEPARATOR));
            Logger.logParts(TAG, actionParts);
            switch (event.mAction) {
                case "phoenix_ble_unconnect":
                    dismissCustomDialog();
                    break;
                case "phoenix_smartspeaker": {
                    String smartspeakerResponse = intent.getStringExtra("smartspeaker");
                    if (!TextUtils.isEmpty(smartspeakerResponse)) {
                        handleResponseData(SMARTSPEAKER, smartspeakerResponse);
                    }
                    break;
                }
                case "phoenix_ota": {
                    String otaResponse = intent.getStringExtra("ota");
                    if (!TextUtils.isEmpty(otaResponse)) {
                        handleResponseData(OTA, otaResponse);
                    }
                    break;
                }
                case "phoenix_upnp": {
                    String upnpResponse = intent.getStringExtra("upnp");
                    if (!TextUtils.isEmpty(upnpResponse)) {
                        handleResponseData(UPNP, upnpResponse);
                    }
                    break;
                }
                default: {
                    Object[] otherParts = {"other event."};
                    Logger.writeLog(TAG, Logger.joinLogParts(otherParts, SEPARATOR));
                    Logger.logParts(TAG, otherParts);
                    break;
                }
            }
        }
    };

    /**
     * Passed to every sendCommand call. It closes any open dialog first, so the loading dialog
     * ends on the first reply or send error, then treats the reply like a bus event when both
     * service and data are present.
     */
    private ErrorListener bleCmdSendCallback = new ErrorListener() {
        @Override
        public void onError(int errorCode, String service, String data) {
            Object[] codeParts = {"mBleCmdSendCallback responseCode = ", errorCode};
            Logger.writeLog(TAG, Logger.joinLogParts(codeParts, SEPARATOR));
            Logger.logParts(TAG, codeParts);
            dismissCustomDialog();
            if (service == null || data == null) {
                Object[] nullParts = {"service == null or data == null"};
                Logger.writeLog(TAG, Logger.joinLogParts(nullParts, SEPARATOR));
                Logger.logParts(TAG, nullParts);
                return;
            }
            handleResponseData(service, data);
        }
    };

    /**
     * Progress poll running after 100 is reached, null when none runs; cancelled on progress 0, on
     * a code of 1000 or more while active, and in onDestroy.
     */
    private Timer progressTimer;

    /**
     * Created once in onCreate; every delayed timeout in this screen lives in its queue.
     */
    private UpgradeHandler handler2;

    /**
     * Dispatches by message code against the activity passed in; a null activity or message is
     * dropped, so the screen's views are touched only through a live activity.
     */
    static final class UpgradeHandler extends WeakRefHandler<PhoenixVersionManagerActivity> {
        UpgradeHandler(PhoenixVersionManagerActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(PhoenixVersionManagerActivity activity, Message msg) {
            Object[] enterParts = {"handleMessage"};
            Logger.writeLog(TAG, Logger.joinLogParts(enterParts, SEPARATOR));
            Logger.logParts(TAG, enterParts);
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                // Posted when a new version is known and no upgrade is active.
                case MSG_NEW_VERSION: {
                    Object[] parts = {"show upgrade button."};
                    Logger.writeLog(TAG, Logger.joinLogParts(parts, SEPARATOR));
                    Logger.logParts(TAG, parts);
                    activity.solidVersionView.showUpgradeReady(activity.currentVersion, activity.mVersion);
                    break;
                }
                case MSG_DEVICE_IS_UPGRADING: {
                    Object[] parts = {"device is upgrading."};
                    Logger.writeLog(TAG, Logger.joinLogParts(parts, SEPARATOR));
                    Logger.logParts(TAG, parts);
                    // Re-renders with mProgress, which handleResponseData set just before posting
                    // this code.
                    activity.handleSpeakerUpgradeProgress(activity.mProgress);
                    break;
                }
                case MSG_UPGRADE_FAIL: {
                    Object[] parts = {"upgrade is fail, to refresh ui"};
                    Logger.writeLog(TAG, Logger.joinLogParts(parts, SEPARATOR));
                    Logger.logParts(TAG, parts);
                    activity.solidVersionView.showUpgradeResult(false, activity.currentVersion);
                    break;
                }
                case MSG_PROGRESS_TIME_OUT: {
                    Object[] parts = {"to get progress and show it"};
                    Logger.writeLog(TAG, Logger.joinLogParts(parts, SEPARATOR));
                    Logger.logParts(TAG, parts);
                    // Asks the device for its progress and shows the failed result with the
                    // installed version.
                    activity.sendCommand(PROGRESS, 0, (byte)1);
                    activity.solidVersionView.showUpgradeResult(false, activity.currentVersion);
                    break;
                }
                case MSG_DEVICE_PROGRESS_TIMEOUT: {
                    Object[] parts = {"show upgrade timeout dialog"};
                    Logger.writeLog(TAG, Logger.joinLogParts(parts, SEPARATOR));
                    Logger.logParts(TAG, parts);
                    // Reached when the delay from restartDeviceProgressTimeout passes without a
                    // fresh 0..99 progress update.
                    showUpgradeTimeoutDialog(activity);
                    break;
                }
                case MSG_GET_CURRENT_VERSION: {
                    Object[] parts = {"to get current version."};
                    Logger.writeLog(TAG, Logger.joinLogParts(parts, SEPARATOR));
                    Logger.logParts(TAG, parts);
                    activity.requestSpeakerVersion();
                    break;
                }
                case MSG_AUTO_UPG_STATUS_CHANGE: {
                    Object[] parts = {"to refresh upgrade --- status = ", activity.autoUpgradeStatus};
                    Logger.writeLog(TAG, Logger.joinLogParts(parts, SEPARATOR));
                    Logger.logParts(TAG, parts);
                    // This programmatic change is not a press, so onCheckedChanged ignores it and
                    // no command is sent back.
                    activity.autoUpgradeSwitch.setChecked(activity.autoUpgradeStatus == 1);
                    break;
                }
                case MSG_ONGETVERSIONDONE_HANDLER: {
                    Object[] parts = {"onGetVersionsDone() ---- enter, sIsUpgrading = ", isActive};
                    Logger.writeLog(TAG, Logger.joinLogParts(parts, SEPARATOR));
                    Logger.logParts(TAG, parts);
                    // Drops further queued copies so the state is settled once per burst.
                    if (activity.handler2.hasMessages(MSG_ONGETVERSIONDONE_HANDLER)) {
                        activity.handler2.removeMessages(MSG_ONGETVERSIONDONE_HANDLER);
                    }
                    if (activity.solidVersionView != null) {
                        // With no upgrade active, the offer is shown only when a new version is
                        // known and the device is online; otherwise just the installed version
                        // appears.
                        if (!isActive) {
                            if (TextUtils.isEmpty(activity.mVersion) || !isDeviceOnline) {
                                Object[] versionParts = {"being upgraded, no new version verName = ", activity.currentVersion};
                                Logger.writeLog(TAG, Logger.joinLogParts(versionParts, SEPARATOR));
                                Logger.logParts(TAG, versionParts);
                                activity.solidVersionView.showCurrentVersion(activity.currentVersion);
                            } else {
                                Object[] versionParts = {"no being upgraded, has new version mVersion = ", activity.mVersion};
                                Logger.writeLog(TAG, Logger.joinLogParts(versionParts, SEPARATOR));
                                Logger.logParts(TAG, versionParts);
                                activity.solidVersionView.showUpgradeReady(activity.currentVersion, activity.mVersion);
                            }
                        } else if (activity.mProgress >= 0 && activity.mProgress <= 100 && isDeviceOnline) {
                            activity.handleSpeakerUpgradeProgress(activity.mProgress);
                        } else {
                            Logger.writeLog(TAG,  Logger.joinLogParts(new Object[]{"unexpected status"},SEPARATOR));
                        }
                    }
                    // Runs in every case, closing the loading dialog that onCreate opened about 1
                    // s earlier.
                    activity.dismissCustomDialog();
                    break;
                }
                case MSG_UPGRADING_TIMEOUT: {
                    Object[] parts = {"upgrade success, but timeOut"};
                    Logger.writeLog(TAG, Logger.joinLogParts(parts, SEPARATOR));
                    Logger.logParts(TAG, parts);
                    // Reached 120 s after progress 100 when no newer progress update removed the
                    // message.
                    activity.finish();
                    break;
                }
                default:
                    Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"unexpected what"}, SEPARATOR));
                    break;
            }
        }
    }

    /**
     * Applies the device's answer to a switch request on the UI thread; the weak reference lets a
     * late answer be dropped once the activity is collected.
     */
    static final class SwitchResultCallback implements ResultCallback20 {
        private WeakReference<PhoenixVersionManagerActivity> mReference;

        private boolean checkedState;

        SwitchResultCallback(PhoenixVersionManagerActivity activity, boolean checked) {
            mReference = new WeakReference<>(activity);
            this.checkedState = checked;
        }

        @Override
        public void onResult(int errorCode, String result, Object obj) {
            if (mReference == null) {
                return;
            }
            PhoenixVersionManagerActivity activity = mReference.get();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Object[] codeParts = {"errorCode = ", errorCode};
                    Logger.writeLog(TAG, Logger.joinLogParts(codeParts, SEPARATOR));
                    Logger.logParts(TAG, codeParts);
                    // 0 and -111 confirm the requested state; 2 puts the switch back and tells the
                    // user an upgrade is running; other codes only log and leave the switch where
                    // the user put it.
                    if (errorCode == 0 || errorCode == -111) {
                        activity.autoUpgradeSwitch.setChecked(checkedState);
                        Object[] successParts = {"change successfully"};
                        Logger.writeLog(TAG, Logger.joinLogParts(successParts, SEPARATOR));
                        Logger.logParts(TAG, successParts);
                    } else if (errorCode == 2) {
                        activity.autoUpgradeSwitch.setChecked(!checkedState);
                        ToastUtil.showToast(activity.getString(R.string.device_is_upgrading));
                    } else {
                        Logger.printLog(true, TAG, "change fail");
                    }
                }
            });
        }
    }

    /**
     * Reads the device, versions, progress, network and auto-upgrade state from the launching
     * intent and renders them; a missing intent or device entity finishes the screen at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_phoenix_version);
        mContext = this;
        if (handler2 == null) {
            handler2 = new UpgradeHandler(PhoenixVersionManagerActivity.this);
        }
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null");
            finish();
            return;
        }
        EventBus.register(mEventCallback, 1,
                "phoenix_ota",
                "phoenix_smartspeaker",
                "phoenix_ble_unconnect",
                "phoenix_upnp");

        // Auto-upgrade window shown in the tip; under Arabic each digit comes from the default
        // locale's NumberFormat, so the start reads format(3) + ":" + format(0) + format(0).
        String startTime = "3:00";
        String endTime = "5:00";
        if (TextUtils.equals(getLanguage(),"ar")) {
            String number6 = NumberFormat.getInstance().format(0);
            String numberTime = new StringBuilder(":").append(number6).append(number6).toString();
            startTime = NumberFormat.getInstance().format(3) + numberTime;
            endTime = NumberFormat.getInstance().format(5) + numberTime;
        }
        // Locale.ROOT only fills the two times into the localized tip; their digits were already
        // formatted above.
        String updateTip = String.format(Locale.ROOT, getString(R.string.speaker_autoupgrade_sub_title), startTime, endTime);
        TextView subTitleText = findViewById(R.id.tv_auto_upgrade_tip);
        subTitleText.setText(updateTip);
        ImageView back = findViewById(R.id.version_manager_back);
        back.setOnClickListener(this);

        autoUpgradeSwitch = findViewById(R.id.auto_upgrade_switch);
        autoUpgradeItem = findViewById(R.id.phoenix_item_auto_upgrade);
        solidVersionView = findViewById(R.id.phoenix_solid_version);
        autoUpgradeSwitch.setOnCheckedChangeListener(this);
        solidVersionView.setOnClickListener(this);
        solidVersionView.setUpgradeClickListener(new UpgradeClickListener());
        findViewById(R.id.view_changeLog).setOnClickListener(this);
        ScreenLayoutUtils.updateViewMarginByOffset(solidVersionView, 16);
        ScreenLayoutUtils.updateViewMarginByOffset(autoUpgradeItem, 16);

        SafeIntent safeIntent = new SafeIntent(intent);
        // Anything other than a device entity of the expected type leaves mDeviceEntity null and
        // ends the screen below.
        Serializable deviceEntity = safeIntent.getSerializableExtra("deviceEntity");
        if (deviceEntity instanceof HiLinkDeviceEntity) {
            mDeviceEntity = (HiLinkDeviceEntity)deviceEntity;
        }
        if (mDeviceEntity == null) {
            Logger.printLog(true, TAG, "mDeviceEntity == null");
            finish();
            return;
        }

        // Uses the firmware version the entity already holds; only when it is missing is the
        // speaker asked, and the answer arrives in the smartspeaker branch of handleResponseData.
        if (mDeviceEntity.getDeviceInfo() != null && !TextUtils.isEmpty(mDeviceEntity.getDeviceInfo().getFirmwareVersion())) {
            currentVersion = mDeviceEntity.getDeviceInfo().getFirmwareVersion();
            solidVersionView.showCurrentVersion(currentVersion);
        } else {
            requestSpeakerVersion();
        }
        mIntroduction = safeIntent.getStringExtra("introduction");
        mVersion = safeIntent.getStringExtra("version");
        // A known new version shows the upgrade button only when no upgrade is active.
        if (!TextUtils.isEmpty(mVersion) && !isActive) {
            Logger.debug(true, TAG, "has new version. mVersion = ", mVersion);
            handler2.obtainMessage(MSG_NEW_VERSION).sendToTarget();
        }
        // 获取升级状态
        mProgress = safeIntent.getIntExtra("progress", PROGRESS_DEFAULT);
        Logger.debug(true, TAG, "handleInitProgress mProgress = ", mProgress);
        // 有升级过程中的处理流程
        if (mProgress != PROGRESS_ZERO && (mProgress < 1000 || mProgress > 1002) && mProgress != PROGRESS_DEFAULT) {
            sendCommand("progress", mProgress, (byte) 1);
            // Settles the view after 1 s even if no reply comes, and closes the loading dialog.
            handler2.sendEmptyMessageDelayed(MSG_ONGETVERSIONDONE_HANDLER, 1000);
            String message = getString(R.string.IDS_common_loading_label);
            dismissCustomDialog();
            CustomDialog.Builder builder1 = new CustomDialog.Builder(mContext);
            builder1.mMessage = message;
            builder1.mStyle = CustomDialog.Style.PROGRESS;
            builder1.mIsCancelable = false;
            try {
                CustomDialog dialog;
                if (TextUtils.equals("", "choose")) {
                    dialog = builder1.createItemChooser();
                } else {
                    dialog = builder1.create();
                }
                mDialog = dialog;
                mDialog.show();
            } catch (WindowManager.BadTokenException exception) {
                Logger.printError(true, TAG, "showProgressDialog() error");
            }
            // Only -1 and 1..100 render now; other values such as 500 keep the loading dialog
            // until the 1 s message.
            if (mProgress >= -1 && mProgress <= 100) {
                handleSpeakerUpgradeProgress(mProgress);
            }
        }
        wlanConnectStatus = safeIntent.getIntExtra("wlanConnectStaus", DEFAULT_NETWORK_STATUS);
        int statusResult = safeIntent.getIntExtra("autoUpdateOn", -1);
        Logger.debug(true, TAG, "autoUpdateOn status = ", statusResult);
        // With no state in the intent the device is asked, sending the current autoUpgradeStatus
        // of 0; the answer sets the switch through MSG_AUTO_UPG_STATUS_CHANGE.
        if (statusResult != -1) {
            autoUpgradeStatus = statusResult;
            autoUpgradeSwitch.setChecked(autoUpgradeStatus == 1);
        } else {
            sendCommand(AUTO_UPGRADE_ON, autoUpgradeStatus, (byte) 1);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Asks the smartspeaker service for its version with an empty version field;
     * handleResponseData reads the reply.
     */
    private void requestSpeakerVersion() {
        Object[] parts = {"getCurrentVersion()"};
        Logger.writeLog(TAG, Logger.joinLogParts(parts, SEPARATOR));
        Logger.logParts(TAG, parts);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("version", "");
        String payload = jsonObject.toJSONString();
        sendCommand(SMARTSPEAKER, payload, (byte) 1, bleCmdSendCallback);
    }

    /**
     * Builds the JSON payload for a command to the OTA service and sends it with
     * bleCmdSendCallback. "action" uses buildActionJson; "autoUpdateOn" and "progress" become a
     * one-key object, so ("progress", 45) gives {"progress":45}; any other name sends an empty
     * payload.
     */
    private void sendCommand(String command, int value, byte type) {
        String payload = "";
        switch (command) {
            case "action":
                payload = buildActionJson(value);
                break;
            case AUTO_UPGRADE_ON:
            case PROGRESS:
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(command, value);
                payload = jsonObject.toJSONString();
                break;
            default:
                break;
        }
        sendCommand(OTA, payload, type, bleCmdSendCallback);
    }

    /**
     * Shared by bus events and send-error callbacks. The raw data goes to parseResult
     * first, even when it is not JSON. statusCallback is null before any switch press and after
     * onStop. Data that does not parse to an object stops here.
     */
    private void handleResponseData(String service, String data) {
        parseResult(data, statusCallback);
        JSONObject jsonObject;
        try {
            jsonObject = JSON.parseObject(data);
        } catch (JSONException exception) {
            Logger.printError(true, TAG, "can not cast to JSONObject.");
            jsonObject = null;
        }
        if (jsonObject == null) {
            return;
        }
        switch (service) {
            case SMARTSPEAKER:
                // Only a non-empty version replaces currentVersion and cancels any queued
                // MSG_GET_CURRENT_VERSION.
                if (jsonObject.containsKey(SPEAKER_VERSION) && !TextUtils.isEmpty(jsonObject.getString(SPEAKER_VERSION))) {
                    if (handler2.hasMessages(MSG_GET_CURRENT_VERSION)) {
                        handler2.removeMessages(MSG_GET_CURRENT_VERSION);
                    }
                    currentVersion = jsonObject.getString(SPEAKER_VERSION);
                    Object[] versionParts = {"mCurVersion = ", currentVersion};
                    Logger.writeLog(TAG, Logger.joinLogParts(versionParts, SEPARATOR));
                    Logger.logParts(TAG, versionParts);
                }
                // Writes the known version back into the device entity, which is later passed on
                // to the change-log screen.
                if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null && !TextUtils.isEmpty(currentVersion)) {
                    mDeviceEntity.getDeviceInfo().setFirmwareVersion(currentVersion);
                }
                if (jsonObject.containsKey(SPEAKER_WLAN_STATUS)) {
                    // Any value other than DEFAULT_NETWORK_STATUS, including the -1 default given
                    // to getInteger, toasts a network failure.
                    wlanConnectStatus = JsonUtil2.getInteger(jsonObject, SPEAKER_WLAN_STATUS, -1);
                    if (wlanConnectStatus != DEFAULT_NETWORK_STATUS) {
                        ToastUtil.showShortToast(this, R.string.speaker_network_failure);
                    }
                }
                break;
            case OTA: {
                // The answer is serialised and parsed again into otaObject, from which the version
                // and introduction are taken.
                String otaText = jsonObject.toJSONString();
                Object[] lengthParts = {"handleVersionAndIntroduction datalength = ", otaText.length()};
                Logger.writeLog(TAG, Logger.joinLogParts(lengthParts, SEPARATOR));
                Logger.logParts(TAG, lengthParts);
                JSONObject otaObject = JsonUtil2.parseObject(otaText);
                if (otaObject.containsKey(SPEAKER_VERSION) && !TextUtils.isEmpty(otaObject.getString(SPEAKER_VERSION))) {
                    mVersion = otaObject.getString(SPEAKER_VERSION);
                    Object[] versionParts = {"mVersion = ", mVersion};
                    Logger.writeLog(TAG, Logger.joinLogParts(versionParts, SEPARATOR));
                    Logger.logParts(TAG, versionParts);
                }
                if (otaObject != null && otaObject.containsKey(SPEAKER_INTRODUCTION)
                        && !TextUtils.isEmpty(otaObject.getString(SPEAKER_INTRODUCTION))) {
                    mIntroduction = otaObject.getString(SPEAKER_INTRODUCTION);
                    Object[] introductionParts = {"mIntroduction = ", mIntroduction};
                    Logger.writeLog(TAG, Logger.joinLogParts(introductionParts, SEPARATOR));
                    Logger.logParts(TAG, introductionParts);
                }
                // No offer is shown while the last progress is 1000, the code handled as success.
                if (!TextUtils.isEmpty(mVersion) && !isActive && mProgress != 1000) {
                    Object[] newVersionParts = {"has new version."};
                    Logger.writeLog(TAG, Logger.joinLogParts(newVersionParts, SEPARATOR));
                    Logger.logParts(TAG, newVersionParts);
                    handler2.obtainMessage(MSG_NEW_VERSION).sendToTarget();
                }
                // Grouped as (no version and active) or no introduction. Each OTA service with a
                // String introduction then sets mIntroduction, and its version fills mVersion only
                // while mVersion is still empty; an introduction that does not parse, or a version
                // already known, ends the scan.
                if (TextUtils.isEmpty(mVersion) && isActive || TextUtils.isEmpty(mIntroduction)) {
                    Object[] changeLogParts = {"getChangeLogFromEntity"};
                    Logger.writeLog(TAG, Logger.joinLogParts(changeLogParts, SEPARATOR));
                    Logger.logParts(TAG, changeLogParts);
                    if (mDeviceEntity != null) {
                        List<ServiceEntity> services = mDeviceEntity.getServices();
                        if (services != null) {
                            for (ServiceEntity entity : services) {
                                if (entity == null || !TextUtils.equals(entity.getServiceType(), OTA)
                                        || entity.getDataMap() == null) {
                                    continue;
                                }
                                Object introduction = entity.getDataMap().get(SPEAKER_INTRODUCTION);
                                if (!(introduction instanceof String)) {
                                    continue;
                                }
                                // Assigned before the emptiness check, so a later empty
                                // introduction can overwrite an earlier one.
                                mIntroduction = (String) introduction;
                                if (TextUtils.isEmpty(mIntroduction)) {
                                    continue;
                                }
                                JSONObject introductionObject = JsonUtil2.parseObject(mIntroduction);
                                if (introductionObject == null || !TextUtils.isEmpty(mVersion)) {
                                    break;
                                }
                                if (introductionObject.containsKey(SPEAKER_VERSION)
                                        && !TextUtils.isEmpty(introductionObject.getString(SPEAKER_VERSION))) {
                                    mVersion = introductionObject.getString(SPEAKER_VERSION);
                                    Object[] versionParts = {"mVersion = ", mVersion};
                                    Logger.writeLog(TAG, Logger.joinLogParts(versionParts, SEPARATOR));
                                    Logger.logParts(TAG, versionParts);
                                }
                            }
                        } else {
                            Logger.printLog(true, TAG, "serviceEntities == null");
                        }
                    }
                }
                if (jsonObject.containsKey(AUTO_UPGRADE_ON)) {
                    autoUpgradeStatus = JsonUtil2.getInteger(jsonObject, AUTO_UPGRADE_ON, -1);
                    Object[] statusParts = {"mAutoUpgradeStatus = ", autoUpgradeStatus};
                    Logger.writeLog(TAG, Logger.joinLogParts(statusParts, SEPARATOR));
                    Logger.logParts(TAG, statusParts);
                    // The switch itself is updated on the handler, not here.
                    handler2.obtainMessage(MSG_AUTO_UPG_STATUS_CHANGE).sendToTarget();
                }
                if (jsonObject.containsKey(PROGRESS)) {
                    // Example: after progress 100 the timer polls; an answer of 100 returns below
                    // and keeps polling, while 1000 cancels the timer and reaches
                    // handleSpeakerUpgradeProgress, which shows success.
                    mProgress = JsonUtil2.getInteger(jsonObject, PROGRESS, -1);
                    Object[] progressParts = {"mProgress = ", mProgress};
                    Logger.writeLog(TAG, Logger.joinLogParts(progressParts, SEPARATOR));
                    Logger.logParts(TAG, progressParts);
                    // Returns from the whole method, so a bootTime in the same answer is not read.
                    if (mProgress == PROGRESS_ZERO) {
                        if (progressTimer != null) {
                            progressTimer.cancel();
                            progressTimer = null;
                        }
                        return;
                    }
                    // Codes of 1000 and above are ignored when no upgrade is tracked here.
                    if (!isActive && mProgress >= 1000) {
                        return;
                    }
                    if (progressTimer != null) {
                        // keep the polling timer while the upgrade is still running
                        if (mProgress < 1000) {
                            return;
                        }
                        progressTimer.cancel();
                        progressTimer = null;
                    }
                    // Rendering happens on the handler, after mProgress already holds the new
                    // value.
                    handler2.obtainMessage(MSG_DEVICE_IS_UPGRADING).sendToTarget();
                }
                if (jsonObject.containsKey(SPEAKER_BOOT_TIME)) {
                    mBootTime = JsonUtil2.getInteger(jsonObject, SPEAKER_BOOT_TIME, -1);
                    Object[] bootParts = {"mBootTime = ", mBootTime};
                    Logger.writeLog(TAG, Logger.joinLogParts(bootParts, SEPARATOR));
                    Logger.logParts(TAG, bootParts);
                }
                break;
            }
            case UPNP:
                handleUpnpResponse(jsonObject);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == null) {
            return;
        }
        // isPressed separates a user toggle from setChecked calls made by this class, which are
        // not presses.
        if (buttonView.isPressed()) {
            // Created before the checks, so parseResult always sees the state most
            // recently requested.
            statusCallback = new SwitchResultCallback(PhoenixVersionManagerActivity.this, isChecked);
            // While an upgrade runs or the device is offline the switch is flipped back and
            // nothing is sent; otherwise 1 or 0 goes out and SwitchResultCallback settles the
            // switch.
            if (isActive) {
                autoUpgradeSwitch.setChecked(!isChecked);
                ToastUtil.showToast(getString(R.string.device_is_upgrading));
                return;
            } else {
                if (!isDeviceOnline) {
                    autoUpgradeSwitch.setChecked(!isChecked);
                    ToastUtil.showAppShortToast(getString(R.string.device_control_time_out_tip));
                    return;
                }
                sendCommand(AUTO_UPGRADE_ON, isChecked ? 1 : 0, (byte)0);
            }
        }
    }

    /**
     * Handles the back button and the change-log row; the version view also reaches this method
     * and only logs.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.version_manager_back) {
            finish();
        } else if (view.getId() == R.id.view_changeLog) {
            // ignore repeated clicks within 600 ms
            long currentTime = System.currentTimeMillis();
            // ClickGuard.lastClickTime is shared and updated only by an accepted click. With a
            // last accepted click at 10000, a click at 10400 (interval 400) is dropped, and one at
            // 10700 opens and becomes the new mark; a negative interval counts as accepted.
            long interval = currentTime - ClickGuard.lastClickTime;
            boolean isFastClick;
            if (interval > 0L && interval < 600L) {
                isFastClick = true;
            } else {
                ClickGuard.lastClickTime = currentTime;
                isFastClick = false;
            }
            if (isFastClick) {
                return;
            }
            Intent detailIntent = new Intent(this, PhoenixChangeLogActivity.class);
            detailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Passes the device entity, whose firmware version handleResponseData may have
            // updated, along with the current introduction.
            detailIntent.putExtra("otherDevice", mDeviceEntity);
            detailIntent.putExtra(SPEAKER_INTRODUCTION, mIntroduction);
            try {
                startActivity(detailIntent);
            } catch (ActivityNotFoundException exception) {
                Logger.printError(true, TAG, "startChangeLogActivity, activity not found error");
            }
        } else {
            Logger.printLog(true, TAG, "viewId == other");
        }
    }

    /**
     * Restarts the stall timer from a boot time in seconds: 20 or less gives 20000 ms, more gives
     * time × 1000, so 90 gives 90000 ms. Pending timeouts are removed first so only one stays
     * queued; the message is posted only while isActive, and when it fires the stall dialog opens.
     */
    private void restartDeviceProgressTimeout(int time) {
        if (handler2.hasMessages(MSG_PROGRESS_TIME_OUT)) {
            handler2.removeMessages(MSG_PROGRESS_TIME_OUT);
        }
        if (handler2.hasMessages(MSG_DEVICE_PROGRESS_TIMEOUT)) {
            handler2.removeMessages(MSG_DEVICE_PROGRESS_TIMEOUT);
        }
        long wairTime;
        if (time <= 20) {
            wairTime = 20000;
        } else {
            wairTime = time * 1000L;
        }
        if (wairTime >= 20000 && isActive) {
            handler2.sendMessageDelayed(handler2.obtainMessage(MSG_DEVICE_PROGRESS_TIMEOUT), wairTime);
            Object[] delayParts = {"sendMessageDelayed DEVICE_PROGRESS_TIMEOUT, timeoutMillis = ", wairTime};
            Logger.writeLog(TAG, Logger.joinLogParts(delayParts, SEPARATOR));
            Logger.logParts(TAG, delayParts);
        }
        Object[] doneParts = {"refreshDeviceProgressTimeout() done, timeoutMillis = ", wairTime};
        Logger.writeLog(TAG, Logger.joinLogParts(doneParts, SEPARATOR));
        Logger.logParts(TAG, doneParts);
    }

    /**
     * Marks an upgrade active and clears all three timeouts. 0..99 restarts the stall timeout, 100
     * queues the 120 s finish and starts polling, and any other value goes to
     * handleUpgradeException, which may clear isActive again.
     */
    private void handleSpeakerUpgradeProgress(int progress) {
        Object[] progressParts = {"refreshUpgradeProgress() ------ progress = ", progress};
        Logger.writeLog(TAG, Logger.joinLogParts(progressParts, SEPARATOR));
        Logger.logParts(TAG, progressParts);
        isActive = true;
        if (handler2.hasMessages(MSG_DEVICE_PROGRESS_TIMEOUT)) {
            handler2.removeMessages(MSG_DEVICE_PROGRESS_TIMEOUT);
        }
        if (handler2.hasMessages(MSG_PROGRESS_TIME_OUT)) {
            handler2.removeMessages(MSG_PROGRESS_TIME_OUT);
        }
        if (handler2.hasMessages(MSG_UPGRADING_TIMEOUT)) {
            handler2.removeMessages(MSG_UPGRADING_TIMEOUT);
        }
        if (progress >= 0 && progress < 100) {
            // A real progress value ends any loading or stall dialog.
            dismissCustomDialog();
            restartDeviceProgressTimeout(mBootTime);
        } else if (progress == 100) {
            if (!TextUtils.isEmpty(currentVersion) && !TextUtils.isEmpty(mVersion)) {
                solidVersionView.showUpgradeReady(currentVersion, mVersion);
            }
            // Any later progress update removes this again at the top of this method.
            handler2.sendEmptyMessageDelayed(MSG_UPGRADING_TIMEOUT, WAIT_RESPONSE_TIME_MILLI);
        } else {
            handleUpgradeException(progress);
            return;
        }
        if (solidVersionView == null) {
            return;
        }

        if (progress == 100) {
            startTimerProgress();
            solidVersionView.showUpgradeReset();
        } else {
            // Shows the progress bar in place of the upgrade button and the done area.
            solidVersionView.mUpgradeButton.setVisibility(View.GONE);
            solidVersionView.mDoneLayout.setVisibility(View.GONE);
            solidVersionView.mProgressLayout.setVisibility(View.VISIBLE);
            solidVersionView.setProgress(progress);
        }
        // Progress 0 leaves the version labels untouched.
        if (progress != 0) {
            Object[] versionParts = {"refreshUpgradeProgress() ------ mVersion = ", mVersion};
            Logger.writeLog(TAG, Logger.joinLogParts(versionParts, SEPARATOR));
            Logger.logParts(TAG, versionParts);
            if (!TextUtils.isEmpty(mVersion)) {
                solidVersionView.setNewVersion(currentVersion, mVersion);
            }
        }
    }

    /**
     * Replaces any running poll with one that first fires after 30 s and then every 2 s. Each tick
     * moves to the UI thread and sends a progress query only while the device is online.
     */
    private void startTimerProgress() {
        Object[] parts = {"startTimerProgress"};
        Logger.writeLog(TAG, Logger.joinLogParts(parts, SEPARATOR));
        Logger.logParts(TAG, parts);
        // Cancelling first keeps a single poll even when 100 arrives twice.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isDeviceOnline) {
                            sendCommand("progress", mProgress, (byte)1);
                        }
                    }
                });
            }
        }, 30000L, WAIT_DOWNLOAD_DONE_TIME_MILLI);
    }

    /**
     * Maps codes outside 0..100. 1000 shows success with the installed version, and -1 restores
     * the offer view. 1001 sends action 0 and then takes the 1002 path, which closes dialogs,
     * clears isActive and posts MSG_UPGRADE_FAIL.
     */
    private void handleUpgradeException(int progress) {
        Object[] progressParts = {"handleUpgradeException progress = ", progress};
        Logger.writeLog(TAG, Logger.joinLogParts(progressParts, SEPARATOR));
        Logger.logParts(TAG, progressParts);
        switch (progress) {
            case 1000: {
                Object[] successParts = {"upgrade success, mCurVersion = ", currentVersion};
                Logger.writeLog(TAG, Logger.joinLogParts(successParts, SEPARATOR));
                Logger.logParts(TAG, successParts);
                solidVersionView.showUpgradeResult(true, currentVersion);
                isActive = false;
                break;
            }
            case -1:
                if (!TextUtils.isEmpty(currentVersion) && !TextUtils.isEmpty(mVersion)) {
                    solidVersionView.showUpgradeReady(currentVersion, mVersion);
                }
                solidVersionView.showUpgradeReset();
                break;
            case 1001:
                sendCommand("action", 0, (byte)0);
                // fall through
            case 1002:
                dismissCustomDialog();
                if (isActive) {
                    ToastUtil.showShortToast(this, R.string.speaker_upgrade_failure);
                }
                isActive = false;
                handler2.obtainMessage(MSG_UPGRADE_FAIL).sendToTarget();
                break;
            default:
                Logger.printLog(true, TAG, "other value, progress = ", mProgress);
                break;
        }
    }

    /**
     * Opened by the upgrade button on the version view; it asks for confirmation through the
     * change-log dialog.
     */
    final class UpgradeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Object[] parts = {"setUpgradeClickListener"};
            Logger.writeLog(TAG, Logger.joinLogParts(parts, SEPARATOR));
            Logger.logParts(TAG, parts);
            showChangeLogDialog(PhoenixVersionManagerActivity.this);
        }
    }

    /**
     * Confirm button of the change-log dialog: it sends action 1 only when the network status is 1
     * and no upgrade is active; the soft reference lets it return quietly once the activity is
     * gone.
     */
    static final class ChangeLogOkListener implements DialogInterface.OnClickListener {
        private SoftReference<PhoenixVersionManagerActivity> activityRef;

        ChangeLogOkListener(PhoenixVersionManagerActivity activity) {
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            PhoenixVersionManagerActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (activity.wlanConnectStatus != DEFAULT_NETWORK_STATUS) {
                ToastUtil.showShortToast(activity, R.string.speaker_network_failure);
                return;
            }
            if (isActive) {
                ToastUtil.showToast(activity.getString(R.string.device_is_upgrading));
                return;
            }
            Object[] parts = {"-------------Send upgrade instructions-------------"};
            Logger.writeLog(TAG, Logger.joinLogParts(parts, SEPARATOR));
            Logger.logParts(TAG, parts);
            activity.sendCommand("action", 1, (byte)0);
        }
    }

    /**
     * Cancel button of the change-log dialog; it only logs.
     */
    static final class ChangeLogCancelListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Object[] parts = {"showChangeLogDialog: NegativeButton "};
            Logger.writeLog(TAG, Logger.joinLogParts(parts, SEPARATOR));
            Logger.logParts(TAG, parts);
        }
    }

    /**
     * Closes both held dialogs and nulls them, so calling it again, or with none open, does
     * nothing.
     */
    private void dismissCustomDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (upgradeTimeoutDialog != null) {
            upgradeTimeoutDialog.dismiss();
            upgradeTimeoutDialog = null;
        }
    }

    /**
     * Not cancelable and ignoring outside touches, so the user must either leave for the activity
     * named below or keep waiting; a BadTokenException from a window that is gone is logged
     * instead of thrown.
     */
    private static void showUpgradeTimeoutDialog(final PhoenixVersionManagerActivity activity) {
        Object[] parts = {"device upgrade time out"};
        Logger.writeLog(TAG, Logger.joinLogParts(parts, SEPARATOR));
        Logger.logParts(TAG, parts);
        CustomDialog.Builder builder = new CustomDialog.Builder(activity.mContext);
        builder.mTitle = activity.mContext.getString(R.string.update);
        builder.mMessage = activity.getString(R.string.update_device_long_time);
        builder.mIsCancelable = false;
        CustomDialog.Builder builder1 = builder.setPositiveButton(activity.getString(R.string.update_device_background_process), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityStackManager.getInstance().startSingleTaskActivity(
                        activity,"com.huawei.smarthome.commoversea.ui.OverseaMainActivity",null);
            }
        }).setNegativeButton(activity.getString(R.string.update_device_keep_waiting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        try {
            CustomDialog dialog;
            if (TextUtils.equals("", "choose")) {
                dialog = builder1.createItemChooser();
            } else {
                dialog = builder1.create();
            }
            activity.upgradeTimeoutDialog = dialog;
            activity.upgradeTimeoutDialog.setCanceledOnTouchOutside(false);
            activity.upgradeTimeoutDialog.show();
        } catch (WindowManager.BadTokenException exception) {
            Logger.printError(true, TAG, "showUpgradeTimeoutDialog error");
        }
    }

    /**
     * Turns the introduction JSON into dialog text and opens the confirm dialog. "date" is
     * skipped; "version" and "size" lines are inserted at the front through formatFileSize, each
     * ahead of any earlier line; every other key adds formatNumber(key) + " . " + value. So
     * {"version":"x","1":"Note A"} puts the new-version line first, then the numbered note.
     */
    private static void showChangeLogDialog(final PhoenixVersionManagerActivity activity) {
        Object[] parts = {"showChangeLogDialog"};
        Logger.writeLog(TAG, Logger.joinLogParts(parts, SEPARATOR));
        Logger.logParts(TAG, parts);
        String changeLogText = activity.mIntroduction;
        if (TextUtils.isEmpty(changeLogText)) {
            Logger.printLog(true, TAG, "getSpeakerChangeLog: changeLogText is null or empty");
            changeLogText = "";
        } else {
            JSONObject jsonObject = JsonUtil2.parseObject(changeLogText);
            if (jsonObject == null || jsonObject.isEmpty()) {
                Logger.printLog(true, TAG, "getSpeakerChangeLog: jsonObject is null");
            } else {
                StringBuilder tepStr = new StringBuilder(16);
                Set<String> keys = jsonObject.keySet();
                for (String key : keys) {
                    if ("date".equals(key)) {
                        continue;
                    }
                    if ("version".equals(key) || "size".equals(key)) {
                        String changelog = "version".equals(key)
                                ? activity.getString(R.string.update_new_version_message)
                                : activity.getString(R.string.speaker_version_size);
                        String value = jsonObject.get(key) instanceof String
                                ? (String) jsonObject.get(key) : "";
                        tepStr.insert(0, System.lineSeparator());
                        tepStr.insert(0, String.format(Locale.ROOT, changelog,
                                activity.formatFileSize(value)));
                    } else {
                        tepStr.append(formatNumber(key));
                        tepStr.append(" . ").append(jsonObject.get(key));
                        tepStr.append(System.lineSeparator());
                    }
                }
                changeLogText = tepStr.toString();
            }
        }
        // Closes the current dialog first, since mDialog is replaced below.
        activity.dismissCustomDialog();
        CustomDialog.Builder builder = new CustomDialog.Builder(activity.mContext);
        builder.mTitle = activity.mContext.getString(R.string.update);
        builder.mMessage = changeLogText;
        builder.mIsCancelable = false;
        CustomDialog.Builder builder1 = builder.setPositiveButton(R.string.IDS_common_ok, new ChangeLogOkListener(activity))
                .setNegativeButton(R.string.IDS_common_cancel, new ChangeLogCancelListener());
        CustomDialog dialog;
        if (TextUtils.equals("", "choose")) {
            dialog = builder1.createItemChooser();
        } else {
            dialog = builder1.create();
        }
        activity.mDialog = dialog;
        activity.mDialog.setCanceledOnTouchOutside(false);
        activity.mDialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Switch answers after the screen stops reach parseResult without a callback.
        statusCallback = null;
    }

    /**
     * Clears everything that could call back into this screen: the bus listener, the switch
     * callback, the dialogs, the poll timer and every queued message, including a pending 120 s
     * finish.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregisterAll(mEventCallback);
        statusCallback = null;
        dismissCustomDialog();
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
    }
}
