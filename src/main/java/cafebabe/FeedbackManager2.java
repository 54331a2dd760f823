/*
 * Turns the app's local feedback broadcasts into a Bluetooth LE message for a device with product
 * id X001, then handles the device's reply and drops the link. The single shared instance
 * registers FeedbackReceiver, whose onReceive picks the payload key from the action, stores key,
 * content and device id in instance fields, and starts a connection. When the connection listener
 * reports progress 0 it reads those fields, packs them into one JSON object and sends it as a
 * session. bleCallback then shows a toast on success, resends once on unlisted codes, and
 * disconnects. Because the listener reads the fields at send time, the latest broadcast's values
 * are the ones sent.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.commoversea.R;

/**
 * 处理建议与反馈广播，并通过蓝牙下发给音箱
 *
 */
public class FeedbackManager2 {
    public static final String TAG = FeedbackManager2.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * Volatile so that, under double-checked locking, other threads never see the reference before
     * the constructor's writes.
     */
    private static volatile FeedbackManager2 instance = null;

    /**
     * A new receiver replaces this field on every registerFeedbackReceiver call; it is the object
     * handed to LocalBroadcastManager.
     */
    public FeedbackReceiver receiver;
    /**
     * Name of the extra that holds the feedback, and also the JSON key sent to the device; it is
     * rewritten from betaDtsNo to logReport just before sending.
     */
    String feedbackKey;
    /**
     * Feedback text taken from the extra named by feedbackKey; it is read again by the connection
     * listener when progress 0 arrives.
     */
    String feedbackContent;
    /**
     * Last session sent, kept so the default branch of bleCallback can resend exactly the same
     * payload.
     */
    BleServiceInfo session;

    /*
     * 将设备id保存在当前类中，为了断开连接时要用到此deviceId
     */
    private String mDeviceId;

    /*
     * 当前session是否已重新发送过
     */
    private boolean mIsResent;

    /**
     * Private so that instances come only from getInstance.
     */
    private FeedbackManager2() {
    }

    /**
     * 获取单例对象
     *
     * @return 对象
     */
    public static FeedbackManager2 getInstance() {
        // The unlocked check skips locking once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new FeedbackManager2();
                }
            }
        }
        return instance;
    }

    /**
     * 注册广播
     */
    public final void registerFeedbackReceiver() {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"registerCrowdReceiver"}, "|"));
        Logger.writeLogFile(TAG, new Object[]{"registerCrowdReceiver"});
        receiver = new FeedbackReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("smarthome.feedback.submit");
        intentFilter2.addAction("smarthome.betaclub.feedback");
        // Local broadcasts stay inside this app's process, and only the two actions added above
        // reach onReceive.
        LocalBroadcastManager.getInstance(BaseUtil2.getAppContext()).registerReceiver(receiver, intentFilter2);
    }

    /*
     * 处理指令发送成功后音箱返回的数据
     */
    private static void handleResult(int responseCode, String key, String data) {
        // Code 2 drops the link and ignores the payload entirely.
        if (responseCode == 2) {
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"current is net config status, sts contorl error"}, "|"));
            Logger.writeLogFile(TAG, new Object[]{"current is net config status, sts contorl error"});
            BleManager.getInstance().disconnect();
            return;
        }
        // A null key or null data skips parsing, so no toast is shown.
        if (key != null && data != null) {
            JSONObject jsonObject = null;
            try {
                jsonObject = JSON.parseObject(data);
            } catch (JSONException e) {
                // After a parse failure jsonObject stays null and the method ends with no further
                // effect.
                Logger.printError(true, TAG, "can not cast to JSONObject.");
            }
            if (jsonObject != null) {
                Intent intent = new Intent();
                intent.putExtra(key, jsonObject.toJSONString());
                // key的值是服务订阅的字段，这里用于判断信息帧当前是否为诊断的订阅的动作
                if (TextUtils.equals(key, "smartspeaker")) {
                    // A reply without errcode shows nothing.
                    if (jsonObject.containsKey("errcode")) {
                        // 从json对象取出音箱返回的errocode
                        int errorCode = JsonUtil2.getInteger(jsonObject, "errcode", -1);
                        Logger.debug(true, TAG, "errorCode = ", errorCode);
                        // errorCode为0或-111时提示日志已提交
                        if (errorCode == 0 || errorCode == -111) {
                            ToastUtil.showLongToastById(R.string.speaker_log_submit);
                        }
                    }
                }
            }
        }
    }

    public final class FeedbackReceiver extends BroadcastReceiver {
        private FeedbackReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null || context == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            String action = safeIntent.getAction();
            // intent上一层action判空
            if (TextUtils.isEmpty(action)) {
                return;
            }

            // The key is stored on the outer instance, so it survives between broadcasts; an
            // unexpected action keeps whichever key the previous broadcast set.
            switch (action) {
                case "smarthome.feedback.submit":
                    feedbackKey = "diagnoseTag";
                    break;
                case "smarthome.betaclub.feedback":
                    feedbackKey = "betaDtsNo";
                    break;
                default:
                    Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"other action"}, "|"));
                    Logger.writeLogFile(TAG, new Object[]{"other action"});
                    break;
            }
            // prodId表示产品型号，此处只处理X001
            String prodId = safeIntent.getStringExtra("prodId");
            // Before any known action has arrived feedbackKey is null, so nothing is sent.
            if (!TextUtils.isEmpty(feedbackKey)) {
                if (TextUtils.equals(prodId, "X001")) {
                    // The extra read here is named by the key chosen above: diagnoseTag for a
                    // submit broadcast, betaDtsNo for a beta-club one.
                    feedbackContent = safeIntent.getStringExtra(feedbackKey);
                    if (!TextUtils.isEmpty(feedbackContent)) {
                        DeviceInfoEntity deviceInfo = new DeviceInfoEntity();
                        deviceInfo.setProductId(prodId);
                        String devId = safeIntent.getStringExtra("devId");
                        if (!TextUtils.isEmpty(devId)) {
                            deviceInfo.setMac(devId);
                        } else {
                            Logger.printLog(true, TAG, "deviceId is empty.");
                        }
                        // Stored in mDeviceId so that bleCallback can test it for codes 26 and 27;
                        // the same value is also set as the MAC a second time.
                        mDeviceId = safeIntent.getStringExtra("devId");
                        if (!TextUtils.isEmpty(mDeviceId)) {
                            deviceInfo.setMac(mDeviceId);
                        } else {
                            Logger.printLog(true, TAG, "deviceId is empty.");
                        }
                        deviceInfo.setDeviceType(safeIntent.getStringExtra("devType"));
                        // Sending is driven from the listener's onPacketProgress, not from
                        // onReceive itself.
                        BleManager.getInstance()
                            .connect(deviceInfo, new BleStateListener() {
                                @Override
                                public void onStateChanged(boolean isConnect) {
                                }

                                @Override
                                public void onPacketProgress(int progress) {

                                    Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"connectPhoenix errorCode = ", progress}, "|"));
                                    Logger.writeLogFile(TAG, new Object[]{"connectPhoenix errorCode = ", progress});
                                    // Progress 0 builds and sends the payload, progress 2 only
                                    // disconnects, and any other value just logs.
                                    if (progress == 0) {
                                        JSONObject jsonObject = new JSONObject();
                                        // 如果反馈相关的key或者value有一个为空,不去封包
                                        if (TextUtils.isEmpty(feedbackKey) || TextUtils.isEmpty(feedbackContent)) {
                                            return;
                                        }
                                        if (TextUtils.equals(feedbackKey, "betaDtsNo")) {
                                            // 将betaDtsNo改为logReport
                                            feedbackKey = "logReport";
                                        }
                                        // For example, a beta-club broadcast with content abc
                                        // sends {"logReport":"abc"}, and a submit broadcast sends
                                        // {"diagnoseTag":"abc"}.
                                        jsonObject.put(feedbackKey, feedbackContent);
                                        // The service name smartspeaker matches the key that
                                        // handleResult tests before it looks for errcode.
                                        session = new BleServiceInfo("smartspeaker", jsonObject.toJSONString(),
                                                (byte) 0, (byte) 2);
                                        // Reset for each new session so that bleCallback permits
                                        // exactly one resend of it.
                                        mIsResent = false;
                                        BleManager.getInstance().sendData(session, bleCallback::onResult);
                                    }
                                    if (progress == 2) {
                                        BleManager.getInstance().disconnect();
                                    }
                                }

                                @Override
                                public void onFailure(int errorCode, String func, String obj) {
                                    Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"onBleDeviceDataChanged responseCode = ", errorCode}, "|"));
                                    Logger.writeLogFile(TAG, new Object[]{"onBleDeviceDataChanged responseCode = ", errorCode});
                                }

                                @Override
                                public void onDisconnected() {
                                    Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"onReceiveNotifyCloseConnect"}, "|"));
                                    Logger.writeLogFile(TAG, new Object[]{"onReceiveNotifyCloseConnect"});
                                    BleManager.getInstance().disconnect();
                                }
                            }, true);
                    }
                }
            }
        }
    }

    /*
     * 蓝牙指令发送结果回调
     */
    BleCommandCallback bleCallback = new BleCommandCallback() {
        // This object is also the callback for the resend, so the reply to a resend re-enters this
        // method with mIsResent already true.
        @Override
        public void onResult(int responseCode, String key, String data) {
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"mBleCmdSendCallback responseCode = ", responseCode}, "|"));
            Logger.writeLogFile(TAG, new Object[]{"mBleCmdSendCallback responseCode = ", responseCode});
            // Codes 26 and 27 return early and skip the sleep and disconnect below. Any code not
            // listed resends the same session once with this same callback.
            switch (responseCode) {
                case 0:
                    // After handling the reply, success falls through to the delayed disconnect
                    // below.
                    handleResult(responseCode, key, data);
                    break;
                case 2:
                    Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"STS_ERROR_WHEN_NET_CONFIG_CODE"}, "|"));
                    Logger.writeLogFile(TAG, new Object[]{"STS_ERROR_WHEN_NET_CONFIG_CODE"});
                    // Because of the break, this disconnect is followed by a second one after the
                    // two-second wait.
                    BleManager.getInstance().disconnect();
                    break;
                case -1:
                    // A format error only logs, then still waits and disconnects.
                    Logger.printLog(true, TAG, "json data format is error");
                    break;
                case 26:
                case 27:
                    // With no stored device id, the link is left open for these codes.
                    if (!TextUtils.isEmpty(mDeviceId)) {
                        BleManager.getInstance().disconnect();
                    }
                    return;
                default:
                    // 其他返回码时重新发送
                    if (!mIsResent) {
                        mIsResent = true;
                        BleManager.getInstance().sendData(session, bleCallback::onResult);
                        return;
                    }
                    break;
            }
            // This blocks the callback's thread for 2 seconds before it drops the link. It does
            // not run right after a resend, so the reply to the resend is awaited.
            try {
                Thread.sleep(2000L);
                BleManager.getInstance().disconnect();
            } catch (InterruptedException e) {
                // On interruption the disconnect is skipped, because it follows the sleep inside
                // the try.
                Logger.printError(true, TAG, "thread sleep error.");
            }
        }
    };
}
