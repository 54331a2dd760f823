/*
 * Runs BLE network configuration of one device on top of the GATT connection from
 * BleConnectHandler. connect() resets two gates and starts the base connection while
 * regMessageClient fetches registration data in parallel. startSendBleData sends only once both
 * gates are raised and multicastInfo and regMessage are set: regMessageReady through
 * markRegMessageReady, bleInitDone in onMtuSet. Device notifications then raise configState step
 * by step, each cancelling the previous handler timeout and queuing the next. Failure statuses and
 * timeout codes report through bleCallback.onError and call stop(), and static helpers read and
 * write the private state from outside the instance.
 */
package com.huawei.iotplatform.appcommon.deviceadd.bleconfig;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.text.TextUtils;

import cafebabe.AlgorithmHolder;
import cafebabe.AppLog2;
import cafebabe.AccountConfig;
import cafebabe.BluetoothSendTask;
import cafebabe.BaseConfigListener;
import cafebabe.DeviceCallback4;
import cafebabe.DeviceCallbackAdapter;
import cafebabe.DeviceConfigListener;
import cafebabe.DeviceIdRepository;
import cafebabe.GattRegCallback;
import cafebabe.ItemInfo2;
import cafebabe.KeyPair;
import cafebabe.RegisterInfo;
import cafebabe.ResultCallback7;
import cafebabe.ScanConfig;
import cafebabe.ServerConfig;
import cafebabe.ThreadUtil;

import com.huawei.iotplatform.appcommon.deviceadd.R;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleNetConfig;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责与蓝牙之间的数据传输
 */
public class BleConfigConnector extends BleConnectHandler {
    private static final String TAG = "b";

    /**
     * Numeric state code reported through bleCallback and reset to 0 by stop(); e.g. 10 after MTU,
     * 25/40/50/80/100 as notifications advance, 11, 15, 16, 20, 42–95 on other paths.
     */
    private int configState;

    /**
     * Localized text for configState; left unchanged when context is null, so it can still hold an
     * earlier step's text or null.
     */
    private String stateMessage;

    /**
     * Payload handed to the send task together with multicastInfo; set through setRegMessage and
     * cleared by stop().
     */
    private String regMessage;

    private ItemInfo2 multicastInfo;

    private BleConfigInfo configInfo;

    /**
     * Built lazily by startSendBleData from the current gatt and data characteristic and reused by
     * later calls; onNotifyData releases it but keeps the reference, and only stop() clears it.
     */
    private BluetoothSendTask sendTask;

    /**
     * Set only when the listener is a DeviceConfigListener; otherwise it stays null or keeps an
     * adapter from an earlier connect(), and every report below is skipped when it is null.
     */
    private DeviceCallback4 bleCallback;

    /**
     * This gate and bleInitDone both must be true before startSendBleData sends; connect() lowers
     * both so every run waits for its own registration data and MTU callback.
     */
    private boolean regMessageReady;

    private boolean bleInitDone;

    public BleConfigConnector(Context context) {
        super(context);
    }

    /**
     * Forwards progress only while running, so statuses handled after stop() no longer move the
     * listener's progress.
     */
    private void updateProgress(int progress) {
        AppLog2.debug(TAG, " updateProgress" + progress);
        if (this.bleCallback != null && this.running) {
            this.bleCallback.setProgress(progress);
        }
    }

    /**
     * 连接
     *
     * @param connectInfo 连接信息
     * @param configInfo 配置信息
     * @param cl 状态监听
     * @param bncfg 连接配置
     */
    @Override
    public final void connect(ScanConfig connectInfo, BleConfigInfo configInfo, BaseConfigListener cl, BleNetConfig bncfg) {
        AppLog2.debug(TAG, " connect");
        // configInfo is checked here as well because it is stored and passed to the registration
        // client, while the base connect does not check it.
        if (connectInfo == null || configInfo == null || bncfg == null) {
            AppLog2.error(TAG, "param is null");
            return;
        }
        this.regMessageReady = false;
        this.bleInitDone = false;
        // Sets running and connectInfo, starts the GATT connection and queues the base connect
        // timeout.
        super.connect(connectInfo, configInfo, cl, bncfg);

        this.configInfo = configInfo;
        if (cl instanceof DeviceConfigListener) {
            this.bleCallback = new DeviceCallbackAdapter((DeviceConfigListener) cl);
        }

        AppLog2.warn(TAG, " startGetRegMessage");
        AlgorithmHolder ph = AlgorithmHolder.InstanceHolder.getInstance();
        ScanConfig connectInfo2 = this.connectInfo;
        BleConfigInfo bleConfigInfo = this.configInfo;
        GattRegCallback registerCallback = new GattRegCallback(this);
        // The registration fetch uses the connectInfo stored by the base connect and this run's
        // configInfo.
        if (connectInfo2 != null && bleConfigInfo != null) {
            // A fetch still running from an earlier call is stopped first, so only the
            // GattRegCallback of this run receives registration results.
            if (ph.regMessageClient.running) {
                ph.regMessageClient.stop();
            }
            ph.regMessageClient.start(connectInfo2, bleConfigInfo, registerCallback);
        }
    }

    /**
     * 停止连接
     */
    @Override
    public final void stop() {
        AppLog2.debug(TAG, " stop");
        // super.stop() clears running before the registration client and send task are torn down,
        // so callbacks that check running stop reporting first.
        super.stop();
        AppLog2.debug(TAG, " stopGetRegMessage");
        AlgorithmHolder.InstanceHolder.getInstance().regMessageClient.stop();
        AppLog2.debug(TAG, " stopSendBleData");
        if (this.sendTask != null) {
            this.sendTask.release();
            this.sendTask = null;
        }
        // Per-run data is cleared; bleCallback and both readiness gates are kept, the gates being
        // lowered by the next connect().
        this.multicastInfo = null;
        this.regMessage = null;
        this.configState = 0;
        this.stateMessage = null;
        this.configInfo = null;
    }

    @Override
    public final void onMtuSet() {
        // super cancels the pending 1002 message; bleInitDone is raised even when not running, but
        // sending is only attempted while running.
        super.onMtuSet();
        this.bleInitDone = true;
        if (!this.running) {
            return;
        }
        AppLog2.debug(TAG, " handleSetMtuSuccess");
        if (this.bleCallback != null && this.running) {
            AppLog2.info(TAG, " onInit -> handleSetMtuSuccess");
            this.configState = 10;
            this.bleCallback.setEnabled(true);
        }
        // Sending is attempted even without a callback; it waits inside startSendBleData if the
        // registration data has not arrived yet.
        startSendBleData();
    }

    @Override
    protected final void onConnectFailed() {
        // Reports state 11 only with a callback and while running, but the device is removed from
        // the gatt controller registry in every case.
        if (this.bleCallback != null && this.running) {
            AppLog2.info(TAG, "onInit -> handleConnectOvertime onInitBle");
            this.configState = 11;
            if (this.context != null) {
                this.stateMessage = this.context.getString(R.string.config_state_code_11);
            }
            this.bleCallback.setEnabled(false);
            this.bleCallback.onError(this.configState, this.stateMessage, null, null);
        }
        AccountConfig.getInstance().gattControllerRegistry.removeDevice(this.connectInfo);
    }

    /**
     * 处理超时消息，上报失败并停止
     *
     * @param state int 消息类型
     */
    @Override
    public final void setConfigState(int state) {
        // Maps codes 1006, 1007, 1008 and 1009, the same codes onNotifyData and startSendBleData
        // queue on the handler, to states 48, 65, 90 and 20; e.g. 1007 sets 65 and the
        // config_state_code_65 text.
        switch (state) {
            case 1006:
                this.configState = 48;
                if (this.context != null) {
                    this.stateMessage = this.context.getString(R.string.config_state_code_48);
                }
                break;
            case 1007:
                this.configState = 65;
                if (this.context != null) {
                    this.stateMessage = this.context.getString(R.string.config_state_code_65);
                }
                break;
            case 1008:
                this.configState = 90;
                if (this.context != null) {
                    this.stateMessage = this.context.getString(R.string.config_state_code_90);
                }
                break;
            case 1009:
                this.configState = 20;
                if (this.context != null) {
                    this.stateMessage = this.context.getString(R.string.config_state_code_20);
                }
                break;
            default:
                break;
        }
        // Any code, including one not listed, ends in an error report with the current state,
        // registry removal and stop().
        if (this.bleCallback != null && this.running) {
            this.bleCallback.onError(this.configState, this.stateMessage, null, null);
        }
        AccountConfig.getInstance().gattControllerRegistry.removeDevice(this.connectInfo);
        stop();
    }

    @Override
    public final void onGattInit() {
        // Reports state 11 like onConnectFailed, but neither removes the device from the registry
        // nor stops.
        if (this.bleCallback != null && this.running) {
            AppLog2.info(TAG, "onInit -> bleGattCallback");
            this.bleCallback.setEnabled(false);
            this.configState = 11;
            if (this.context != null) {
                this.stateMessage = this.context.getString(R.string.config_state_code_11);
            }
            this.bleCallback.onError(this.configState, this.stateMessage, null, null);
        }
    }

    @Override
    public final void onNotifyData(BluetoothGattCharacteristic characteristic) {
        // Stays empty when not running or when characteristic is null, which falls to the default
        // branch and does nothing.
        String wifiConnState = "";
        if (this.running && characteristic != null) {
            AppLog2.debug(TAG, " stopSendBleData");
            if (this.sendTask != null) {
                this.sendTask.release();
            }
            AppLog2.debug(TAG, "handleDeviceNotify");
            BluetoothGattCharacteristic tempCharacteristic = characteristic;
            byte[] value = tempCharacteristic.getValue();
            // The value is decoded as UTF-8 and must equal one of the status strings below as a
            // whole.
            Charset forName = Charset.forName("utf-8");
            wifiConnState = new String(value, forName);
        }

        // '103', '104', '100', '200' and '300' advance state 25→40→50→80→100; the timeout chain
        // runs 1009 (from startSendBleData) → 1006 after 70 s → 1007 after 93 s → 1008 after 65 s,
        // and '300' only cancels 1008. Other listed values report an error and stop.
        switch (wifiConnState) {
            case "103":
                this.configState = 25;
                if (this.context != null) {
                    this.stateMessage = this.context.getString(R.string.config_state_code_25);
                }
                if (this.bleCallback != null && this.running) {
                    // onComplete is reported at '103', the first progress status, not at '300'.
                    this.bleCallback.onComplete();
                }
                updateProgress(25);
                if (this.handler != null) {
                    // Cancels the 15 s wait queued by startSendBleData for the first status.
                    this.handler.removeMessages(1009);
                }
                if (this.running && this.handler != null) {
                    this.handler.sendMessageDelayed(this.handler.obtainMessage(1006), 70000L);
                    return;
                }
                return;
            case "104":
                this.configState = 40;
                if (this.context != null) {
                    this.stateMessage = this.context.getString(R.string.config_state_code_40);
                }
                // Only state and progress change; the 1006 message queued at '103' keeps running.
                updateProgress(40);
                return;
            case "100":
                this.configState = 50;
                if (this.context != null) {
                    this.stateMessage = this.context.getString(R.string.config_state_code_50);
                }
                updateProgress(50);
                if (this.handler != null) {
                    this.handler.removeMessages(1006);
                }
                if (this.running && this.handler != null) {
                    this.handler.sendMessageDelayed(this.handler.obtainMessage(1007), 93000L);
                    return;
                }
                return;
            case "200":
                this.configState = 80;
                if (this.context != null) {
                    this.stateMessage = this.context.getString(R.string.config_state_code_80);
                }
                updateProgress(80);
                if (this.handler != null) {
                    this.handler.removeMessages(1007);
                }
                if (this.running && this.handler != null) {
                    this.handler.sendMessageDelayed(this.handler.obtainMessage(1008), 65000L);
                    return;
                }
                return;
            case "300":
                this.configState = 100;
                if (this.context != null) {
                    this.stateMessage = this.context.getString(R.string.config_state_code_100);
                }
                updateProgress(100);
                if (this.handler != null) {
                    this.handler.removeMessages(1008);
                }
                AppLog2.debug(TAG, " handleConfigSuccess");
                // The host id cached from the register message is read once here and captured by
                // the callback, so the reported host id is the one held when "300" arrived.
                final String name = KeyPair.SingletonHolder.getInstance().name;
                // configState and stateMessage are read from the fields when the result arrives,
                // not captured now.
                ResultCallback7 sc = new ResultCallback7() {
                    @Override
                    public final void onResult(String result) {
                        // The cloud device id of the configured device ends the run; the running
                        // check drops the report if stop() ran in the meantime.
                        if (bleCallback != null && running) {
                            bleCallback.onError(configState, stateMessage, result, name);
                        }
                        // stop() runs even when the report was dropped because running was already
                        // false.
                        stop();
                    }
                };
                // The device id lookup runs through ThreadUtil on another thread.
                ThreadUtil.execute(new DeviceIdRepository.DeviceInfoTask(DeviceIdRepository.getInstance(), name, sc));
                return;

            // Each failure status sets its own state and text, reports onError without ids while
            // running, then calls stop().
            case "101":
                this.configState = 42;
                if (this.context != null) {
                    this.stateMessage = this.context.getString(R.string.config_state_code_42);
                }
                if (this.bleCallback != null && this.running) {
                    this.bleCallback.onError(this.configState, this.stateMessage, null, null);
                }
                stop();
                return;

            case "102":
                this.configState = 45;
                if (this.context != null) {
                    this.stateMessage = this.context.getString(R.string.config_state_code_45);
                }
                if (this.bleCallback != null && this.running) {
                    this.bleCallback.onError(this.configState, this.stateMessage, null, null);
                }
                stop();
                return;

            case "201":
                this.configState = 55;
                if (this.context != null) {
                    this.stateMessage = this.context.getString(R.string.config_state_code_55);
                }
                if (this.bleCallback != null && this.running) {
                    this.bleCallback.onError(this.configState, this.stateMessage, null, null);
                }
                stop();
                return;

            case "202":
                this.configState = 60;
                if (this.context != null) {
                    this.stateMessage = this.context.getString(R.string.config_state_code_60);
                }
                if (this.bleCallback != null && this.running) {
                    this.bleCallback.onError(this.configState, this.stateMessage, null, null);
                }
                stop();
                return;

            case "301":
                this.configState = 82;
                if (this.context != null) {
                    this.stateMessage = this.context.getString(R.string.config_state_code_82);
                }
                if (this.bleCallback != null && this.running) {
                    this.bleCallback.onError(this.configState, this.stateMessage, null, null);
                }
                stop();
                return;

            case "302":
                this.configState = 85;
                if (this.context != null) {
                    this.stateMessage = this.context.getString(R.string.config_state_code_85);
                }
                if (this.bleCallback != null && this.running) {
                    this.bleCallback.onError(this.configState, this.stateMessage, null, null);
                }
                stop();
                return;

            case "900":
                this.configState = 95;
                if (this.context != null) {
                    this.stateMessage = this.context.getString(R.string.config_state_code_95);
                }
                if (this.bleCallback != null && this.running) {
                    this.bleCallback.onError(this.configState, this.stateMessage, null, null);
                }
                stop();
                return;
            // Unlisted values, and the empty string when not running, are ignored and leave the
            // timers untouched.
            default:
                return;
        }
    }

    /**
     * Reached from onMtuSet and from triggerSendBleData, so either readiness event can start the
     * send; synchronized keeps the two paths from building two send tasks.
     */
    private synchronized void startSendBleData() {
        AppLog2.debug(TAG, " startSendBleData");
        if (!this.regMessageReady) {
            AppLog2.debug(TAG, " waiting for getRegMessage");
            return;
        }
        if (!this.bleInitDone) {
            AppLog2.debug(TAG, " waiting for initBle");
            return;
        }
        if (this.multicastInfo == null) {
            AppLog2.debug(TAG, " multicastInfo is null, please configInfoWithEntity");
            return;
        }
        if (this.regMessage == null) {
            AppLog2.debug(TAG, " regMessage is null, please configDataWithEntity");
            return;
        }
        // A task from an earlier call is reused as is, keeping the gatt and characteristic it was
        // built with.
        if (this.sendTask == null) {
            this.sendTask = new BluetoothSendTask(this.multicastInfo, this.regMessage, this.gattClient.getGatt(),
                this.dataCharacteristic);
        }
        this.sendTask.startSending();
        if (this.running && this.handler != null) {
            // Queues 1009 to fire 15 s later unless a '103' status removes it first;
            // setConfigState maps 1009 to state 20.
            this.handler.sendEmptyMessageDelayed(1009, 15000L);
        }
    }

    /**
     * Top level gets code, devId, psk, mode 0 and cloudUrl; appData is a nested object serialized
     * to a string, holding serverUrl, uid and either session or registerCode.
     */
    private static String buildConfigData(RegisterInfo res) {
        JSONObject json = new JSONObject();
        String code = res.code;
        String psk = res.psk;
        String devId = res.devId;
        try {
            json.put("code", code);
            json.put("devId", devId);
            json.put("psk", psk);
            json.put("mode", 0);
            json.put("cloudUrl", ServerConfig.getInstance().cloudUrl);

            JSONObject jobj = new JSONObject();
            jobj.put("serverUrl", ServerConfig.getInstance().serverUrl);
            String key = "";
            String value = "";
            // AccountConfig.connecting selects the credential: res.session under key session while
            // set, otherwise res.registerCode under registerCode.
            if (AccountConfig.getInstance().connecting) {
                value = res.session;
                key = "session";
            } else {
                value = res.registerCode;
                key = "registerCode";
            }
            jobj.put(key, value);
            jobj.put("uid", res.uid);

            json.put("appData", jobj.toString());
            AppLog2.info(TAG, "configDataWithEntity");
        } catch (JSONException e) {
            // Fields put before a failing put stay in the returned text.
            AppLog2.error(TAG, "configDataWithEntity error.");
        }

        return json.toString();
    }

    /**
     * type and detail come from fixed offsets in rawType: a 20-character rawType gives type = its
     * last 9 characters (from index 11) and detail = detailPrefix plus its last 5 (from index 15);
     * lengths 12 to 15 set only type, shorter ones neither.
     */
    public static ItemInfo2 buildMulticastInfo(RegisterInfo res) {
        ItemInfo2 item = new ItemInfo2();
        item.id = res.id;
        item.name = res.name;

        String rawType = res.rawType;
        if (!TextUtils.isEmpty(rawType) && rawType.length() > 11) {
            item.type = rawType.substring(11);
        }
        item.status = res.status;
        String detailPrefix = res.detailPrefix;
        if (!TextUtils.isEmpty(rawType) && rawType.length() > 15) {
            item.detail = detailPrefix + rawType.substring(15);
        }
        return item;
    }

    /**
     * Sets state 16 and the given string resource as its text; the text is kept unchanged without
     * a context.
     */
    public static void setStateResource(BleConfigConnector bcc, int resId) {
        bcc.configState = 16;
        if (bcc.context != null) {
            bcc.stateMessage = bcc.context.getString(resId);
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static String getStateMessage(BleConfigConnector bcc) {
        return bcc.stateMessage;
    }

    /**
     * These static setters store into the given instance and return the value they stored.
     */
    public static String setRegMessage(BleConfigConnector bcc, String regMessage) {
        bcc.regMessage = regMessage;
        return regMessage;
    }

    public static int getConfigState(BleConfigConnector bcc) {
        return bcc.configState;
    }

    public static ItemInfo2 setMulticastInfo(BleConfigConnector bcc, ItemInfo2 multicastInfo) {
        bcc.multicastInfo = multicastInfo;
        return multicastInfo;
    }

    /**
     * Only raises the gate; sending starts at the next startSendBleData call, from onMtuSet or
     * triggerSendBleData.
     */
    public static boolean markRegMessageReady(BleConfigConnector bcc) {
        bcc.regMessageReady = true;
        return true;
    }

    public static DeviceCallback4 getBleCallback(BleConfigConnector bcc) {
        return bcc.bleCallback;
    }

    public static String getConfigData(RegisterInfo res) {
        return buildConfigData(res);
    }

    /**
     * Sets state 15 and leaves stateMessage as it was.
     */
    public static int setRegMessageStateCode(BleConfigConnector bcc) {
        bcc.configState = 15;
        return 15;
    }

    public static void triggerSendBleData(BleConfigConnector bcc) {
        bcc.startSendBleData();
    }
}
