/*
 * A bound service whose binder is a PluginBinderStub, and a started service that reads a JSON
 * command from the "paramsJsonString" extra and dispatches it by its "functionName" field. In the
 * global region it stops itself before reading the intent. "voipNotification" passes the
 * lowercased uuid to PluginDeviceManager. "notifyPluginAlarmMessage" asks CloudManager for the
 * named device and hands an AlarmMessageCallback along. The return value sets the restart policy:
 * START_STICKY after any dispatched command, including unknown ones, and START_NOT_STICKY when the
 * input is missing or malformed.
 */
package com.huawei.smarthome.plugin.communicate;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.CloudManager;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.PluginBinderStub;
import cafebabe.PluginDeviceManager;
import cafebabe.AlarmMessageCallback;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.Locale;

/**
 * 插件宿主RemoteControl服务
 */
public class HostRemoteControlService extends Service {
    private static final String TAG = HostRemoteControlService.class.getSimpleName();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new PluginBinderStub();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (CustCommUtil.isGlobalRegion()) {
            Object[] messages = {"onStartCommand global region"};
            Logger.writeLog(TAG, Logger.joinMessages(messages, "|"));
            Logger.writeLogFile(TAG, messages);
            stopSelf();
            return START_NOT_STICKY;
        }
        // The system passes a null intent when it recreates a sticky service, so this keeps the
        // sticky policy instead of stopping.
        if (intent == null) {
            return START_STICKY;
        }
        String paramsJsonString = intent.getStringExtra("paramsJsonString");
        if (TextUtils.isEmpty(paramsJsonString)) {
            Logger.printLog(true, TAG, "paramsJsonString = null");
            return START_NOT_STICKY;
        }
        return dispatchFunction(paramsJsonString);
    }

    /**
     * Returns the start mode for onStartCommand. A JSONException, a null parse result, an empty
     * functionName, or an empty uuid for voipNotification all end in START_NOT_STICKY.
     */
    private static int dispatchFunction(String paramsJsonString) {
        try {
            JSONObject jsonObject = JsonUtil2.parseObject(paramsJsonString);
            if (jsonObject == null) {
                Logger.printLog(true, TAG, "jsonObject == null");
                return START_NOT_STICKY;
            }
            String functionName = jsonObject.getString("functionName");
            if (TextUtils.isEmpty(functionName)) {
                return START_NOT_STICKY;
            }
            switch (functionName) {
                case "voipNotification":
                    String uuid = jsonObject.getString("uuid");
                    if (TextUtils.isEmpty(uuid)) {
                        Logger.printLog(true, TAG, "uuid is empty");
                        return START_NOT_STICKY;
                    }
                    // Locale.ENGLISH makes the lowercase form independent of the device locale;
                    // under Turkish rules, for example, "I" would otherwise become a dotless i.
                    PluginDeviceManager.getInstance().notifyVoip(uuid.toLowerCase(Locale.ENGLISH));
                    break;
                case "notifyPluginAlarmMessage":
                    PluginDeviceManager pluginDeviceManager = PluginDeviceManager.getInstance();
                    Logger.printLog(true, PluginDeviceManager.TAG, "notifyPluginDealWithAlarmMessage() from ",
                            "clickNotification");
                    if (jsonObject == null) {
                        Logger.printLog(true, PluginDeviceManager.TAG, "jsonObject or from or baseCallback = null");
                    } else {
                        String deviceId = jsonObject.getString("deviceId");
                        // The callback receives the plugin device manager, the same
                        // "clickNotification" source tag logged above and the whole command JSON;
                        // only the device id goes to the lookup itself.
                        CloudManager.getInstance().getSingleDevice(false, null, deviceId,
                                new AlarmMessageCallback(pluginDeviceManager, "clickNotification", jsonObject), 3);
                    }
                    break;
                // Unrecognised function names do nothing but still fall through to START_STICKY.
                default:
                    break;
            }
            return START_STICKY;
        } catch (JSONException e) {
            Logger.printError(true, TAG, "JSONException");
            return START_NOT_STICKY;
        }
    }
}
