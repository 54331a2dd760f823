/*
 * Receives HMS push callbacks: a new push token is stored only when the stored push agreement flag
 * reads "true", and a passthrough message that looks like a device call alert becomes a VoIP call
 * to the device's plugin. onMessageReceived screens the raw data string by substring, parses it as
 * JSON, picks the "ext" or "content" payload and posts the rest of the work to the main looper.
 * The posted task checks the signed-in user, the device record, the phone-state permission and the
 * installed plugin in that order, stopping at the first failure. It then builds the call
 * parameters and either binds the plugin's remote service or, on Android 10 and up when the main
 * screen is absent or the app is in the background, shows a notification instead.
 */
package com.huawei.smarthome.service;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import cafebabe.ActivityStackManager;
import cafebabe.BaseUtil2;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.PermissionUtils;
import cafebabe.PushManager;
import cafebabe.ClassResolver;
import cafebabe.VoipNotificationHandler;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.plugin.communicate.PluginVoipNotificationService;

/**
 * 接收并处理华为推送消息类，主要功能如下：
 * <p>
 * 1.获得新的推送Token后，在用户同意推送协议时保存Token
 * <p>
 * 2.接收push透传消息，解析出设备信息后发起VoIP呼叫。
 */
public class PushHmsMessageService extends HmsMessageService {
    private static final String TAG = PushHmsMessageService.class.getSimpleName();

    /**
     * 主线程Handler，用于处理呼叫消息
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * @param token 新的推送Token
     */
    @Override
    public void onNewToken(String token) {
        printLog(TAG, "onNewToken");
        // Only the exact string "true" counts as consent; a missing value or any other text leaves
        // isClickPush false, and the token is dropped rather than saved.
        boolean isClickPush = "true".equals(DataBaseApi.getInternalStorage("NEW_PUSH_AGREEMENT"));
        printLog(TAG, "push switch status isClickPush=", isClickPush);
        // 未同意推送协议，不保存token
        if (!isClickPush) {
            return;
        }
        PushManager.savePushToken(token);
    }

    /**
     * 处理透传消息：消息中含有设备信息时，在主线程中发起VoIP呼叫。
     *
     * @param remoteMessage 透传消息，含有服务端下发的透传消息相关的信息。
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        printLog(TAG, "onMessageReceived");
        if (remoteMessage == null) {
            return;
        }
        String message = remoteMessage.getData();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The screen works on raw substrings, not JSON keys, so a word inside a value also counts.
        // A message passes with "ext" and "devSn", or "content" and "devSn" without "ext", or
        // "content" and "alarmId"; for example a message whose "content" holds an alarmId field
        // passes by the third rule even with no devSn.
        boolean checkResult = false;
        if (!TextUtils.isEmpty(message)) {
            if (message.contains("ext") && message.contains("devSn")) {
                checkResult = true;
            }
            if (message.contains("content") && !message.contains("ext") && message.contains("devSn")) {
                checkResult = true;
            }
            if (message.contains("content") && message.contains("alarmId")) {
                checkResult = true;
            }
        }

        // Only a message that passed the screen and is a JSON object is parsed. The "ext" key wins
        // whenever present; otherwise "content" is read, and that string value is itself parsed as
        // the device JSON inside the posted task.
        if (checkResult && JsonUtil2.isJsonObject(message)) {
            JSONObject jsonObject = JsonUtil2.parseObject(message);
            final String payload;
            if (jsonObject.containsKey("ext")) {
                payload = jsonObject.getString("ext");

            } else {
                payload = jsonObject.getString("content");
            }

            // The remaining checks and the call run on the main thread through mHandler, so
            // onMessageReceived returns without waiting for them, and each later failure is only
            // logged before the task returns.
            if (!TextUtils.isEmpty(payload)) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        VoipNotificationHandler voipNotificationHandler = VoipNotificationHandler.getInstance();
                        String deviceInformation = payload;
                        if (TextUtils.isEmpty(deviceInformation)) {
                            Logger.i(true, VoipNotificationHandler.TAG, "deviceInformation is empty");
                            return;
                        }
                        JSONObject jsonObject = JsonUtil2.parseObject(deviceInformation);
                        String deviceId = jsonObject.getString("devId");
                        String proId = jsonObject.getString("proId");
                        String devSn;
                        // For product id "155N" the serial is read from "vendorDeviceId" instead
                        // of "devSn"; the same id later selects the "call" function name over
                        // "voipCall".
                        if (TextUtils.equals(proId, "155N")) {
                            devSn = jsonObject.getString("vendorDeviceId");
                        } else {
                            devSn = jsonObject.getString("devSn");
                        }

                        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(devSn)) {
                            Logger.i(true, VoipNotificationHandler.TAG, "deviceId or vendorDeviceId is empty");
                            return;
                        }
                        // The last stored user id marks a signed-in user; with none, the alert is
                        // dropped.
                        String userId = DataBaseApi.getInternalStorage("last_id");
                        if (TextUtils.isEmpty(userId)) {
                            Logger.i(true, VoipNotificationHandler.TAG, " user not login");
                            return;
                        }

                        // The lookup is scoped to this user and the current home id; a null record
                        // ends the task, so a device outside the current home never rings.
                        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(userId,
                                DataBaseApi.getCurrentHomeId(), deviceId);
                        if (deviceInfoTable == null) {
                            Logger.i(true, VoipNotificationHandler.TAG, "deviceInfoTable == null,");
                            return;
                        }
                        PermissionUtils.getInstance();
                        Context appContext = BaseUtil2.getAppContext();
                        boolean hasPermission;
                        if (appContext != null && PermissionUtils.hasPermissions(appContext,
                                new String[]{Manifest.permission.READ_PHONE_STATE})) {
                            printLog(PermissionUtils.TAG, "phone state permission is granted");
                            hasPermission = true;
                        } else {
                            hasPermission = false;
                        }
                        // Without READ_PHONE_STATE the task asks the current activity for it with
                        // request code 0 and returns; nothing here retries this alert after a
                        // grant, so this call is not placed.
                        if (!hasPermission) {
                            printLog(VoipNotificationHandler.TAG, "no phone state permission");
                            Activity activity = BaseUtil2.getCurrentActivity();
                            if (activity == null) {
                                Logger.i(true, VoipNotificationHandler.TAG, "activity is null");
                                return;
                            }
                            ActivityCompat.requestPermissions(activity, new String[]{
                                    Manifest.permission.READ_PHONE_STATE}, 0);
                            return;
                        }
                        // A null pluginInfo means the product's plugin is not installed, which
                        // leads to the download branch instead of a call.
                        PluginInfoTable pluginInfo = PluginUtil.getInstalledPluginInfo(proId);
                        // alarmId may be null here; it is put into the parameters only for the
                        // "155N" plugin.
                        String alarmId = jsonObject.getString("alarmId");
                        if (pluginInfo != null) {
                            String deviceInfo = deviceInfoTable.getDeviceInfo();
                            HiLinkDeviceEntity deviceEntity = null;
                            // The device name comes from the stored device JSON and stays null
                            // when that JSON is empty or yields no entity; then no "devName" is
                            // sent and the notification title is formatted with null.
                            if (!TextUtils.isEmpty(deviceInfo)) {
                                deviceEntity = JsonUtil2.parseObject(deviceInfo, HiLinkDeviceEntity.class);
                            }
                            String deviceName = null;
                            if (deviceEntity != null) {
                                deviceName = deviceEntity.getDeviceName();
                            }
                            PluginUtil.initPluginHiViewData(pluginInfo, deviceEntity, "voIpPlugin");
                            String pluginPkg = pluginInfo.getPackageName();
                            if (TextUtils.isEmpty(pluginPkg)) {
                                Logger.i(true, VoipNotificationHandler.TAG, " voipCall pluginPkg isEmpty");
                                return;
                            }
                            JSONObject paramJson = new JSONObject();
                            if (TextUtils.equals(pluginInfo.getProductId(), "155N")) {
                                paramJson.put("functionName", "call");
                                paramJson.put("vendorDeviceId", devSn);
                                paramJson.put("alarmId", alarmId);
                            } else {
                                paramJson.put("functionName", "voipCall");
                                paramJson.put("devSn", devSn);
                            }
                            if (!TextUtils.isEmpty(deviceName)) {
                                paramJson.put("devName", deviceName);
                            }
                            // A new access id goes into the parameters and is recorded against the
                            // plugin package in the shared plugin map; if that map is null the id
                            // is still sent but not recorded.
                            String accessId = PluginUtil.getAccessId();
                            paramJson.put("accessId", accessId);
                            if (BaseUtil2.getInstance().getPlugins() != null) {
                                BaseUtil2.getInstance().getPlugins().put(accessId, pluginPkg);
                            }
                            // 日志中只输出脱敏后的参数
                            Object maskedParam;
                            // The masking method is found reflectively: a class is resolved and
                            // its static fuzzyHalfData(String) is called on the parameter JSON. A
                            // failure inside the invoked method arrives wrapped, so its cause is
                            // rethrown; any other failure is rethrown as is. Both leave through
                            // sneakyThrow unchecked and end the task before any call or
                            // notification.
                            try {
                                maskedParam = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                        .getMethod("fuzzyHalfData", String.class)
                                        .invoke(null, paramJson.toString());
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                            printLog(VoipNotificationHandler.TAG, " voipCall paramJsonString = ", maskedParam);
                            String binderAction = pluginInfo.getBinderAction();
                            // Android 10 及以上，无法直接拉起呼叫页面时使用通知
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                Activity activity = ActivityStackManager.getInstance().
                                        getActivityInstance("com.huawei.smarthome.activity.MainActivity");
                                if (activity == null || BaseUtil2.getInstance().isInBackground) {
                                    printLog(VoipNotificationHandler.TAG,
                                            "android 10 voipCall : send notification");
                                    Context context = BaseUtil2.getAppContext();
                                    Intent intent = new Intent(context, PluginVoipNotificationService.class);
                                    intent.putExtra("pluginPkg", pluginPkg);
                                    intent.putExtra("binderAction", binderAction);
                                    intent.putExtra("jsonObject", paramJson.toString());
                                    intent.putExtra("voipCallNotificationJumpKey", 1001);
                                    voipNotificationHandler.sendNotification(intent,
                                            BaseUtil2.getString(R.string.push_camera_voip_notification_title,
                                                    deviceName),
                                            BaseUtil2.getString(R.string.push_camera_voip_notification_content));
                                    return;
                                }
                                Logger.debug(true, VoipNotificationHandler.TAG,
                                        "android 10 voipCall : pull voip page");
                                voipNotificationHandler.bindRemoteService(pluginPkg, binderAction, paramJson);
                            } else {
                                Logger.debug(true, VoipNotificationHandler.TAG, " voipCall : pull voip page");
                                voipNotificationHandler.bindRemoteService(pluginPkg, binderAction, paramJson);
                            }
                        } else {
                            // With no installed plugin, the download dialog activity is opened for
                            // this device id and no call is placed.
                            PluginUtil.skipToDownloadPlugin(deviceId,
                                    "com.huawei.smarthome.activity.PluginDownloadDialogActivity",
                                    true);
                        }

                    }

                    // 不经包装地重新抛出异常
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        // The cast to T is unchecked and erased, so any Throwable, checked ones
                        // included, leaves run() unwrapped; the RuntimeException return type only
                        // lets callers write throw in front of the call.
                        throw (T) thrown;
                    }
                });
            }
        }
    }

    /**
     * The deleted-message, sent and send-error callbacks are left empty, so these push events are
     * ignored.
     */
    @Override
    public void onDeletedMessages() {
    }

    @Override
    public void onMessageSent(String msgId) {
    }

    @Override
    public void onSendError(String msgId, Exception ex) {
    }

    // 写入日志文件并打印日志
    private static void printLog(String tag, Object... params) {
        // Parameters are joined with "|" for the log file, while Logger.d receives them unjoined.
        Logger.writeLogFile(tag, Logger.joinParams(params, "|"));
        Logger.d(tag, params);
    }
}
