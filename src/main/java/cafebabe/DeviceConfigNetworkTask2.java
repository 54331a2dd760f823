/*
 * Runs one device network configuration. init starts a ConnectWorker on the thread pool and arms a
 * 15-second timeout. The worker waits for the device network and a gateway address, then starts
 * key negotiation through SpekeHelper with the device pin and id. Negotiation data travels to the
 * device via CoapSender. Once a session key arrives, sendRegisterInfo serializes the register
 * entity, encrypts it with that key and sends it Base64-encoded. Each step posts a numbered
 * message to ConfigMessageHandler on the main looper, which calls stopWork and the
 * ConfigResultCallback.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public final class DeviceConfigNetworkTask2 implements ContextInitializer {
    static final String TAG;
    private String bindHandle;
    ConfigResultCallback callback;
    /**
     * Set by the worker once the device network is reached. The timeout uses it to choose between
     * errors 100 and 105.
     */
    volatile boolean connected = false;
    ConnectWorker connectWorker = null;
    public CoapSender cloudClient = new CoapSender();
    Context context = null;
    ConnectivityManager connectivityManager = null;
    /**
     * Starts as the constructor's address. The worker replaces it with the Wi-Fi gateway address
     * unless strategy is 1.
     */
    String deviceIp;
    private DeviceEntity2 entity;
    /**
     * The register info this task was built with (the same object as entity); AddDeviceManager2
     * copies the device strategy into it.
     */
    public DeviceEntity2 configInfo;
    /**
     * Built on the main looper, so every message-driven step, including stopWork and the result
     * callbacks, runs on the main thread.
     */
    Handler handler = new ConfigMessageHandler(this, Looper.getMainLooper());
    /**
     * Guards reads of entity and the clearing of its secret fields.
     */
    private final Object lock = new Object();
    /**
     * When false, the worker skips the network check and goes straight to the gateway step.
     */
    boolean needConnectCheck = true;
    int requestType = 1;
    /**
     * A value of 1 skips both the Wi-Fi connection check and the gateway lookup, so deviceIp keeps
     * its constructor value.
     */
    public int strategy = 0;
    /**
     * Opaque key from a successful negotiation. sendRegisterInfo encrypts with it, and stopWork
     * frees it through SpekeHelper.clearSpeke.
     */
    Object sessionKey = null;
    /**
     * 0 is idle and 1 is running. init sets 1, and only stopWork sets it back to 0.
     */
    volatile int state = 0;
    String wifiPassword;
    String wifiSsid;
    WifiManager wifiManager = null;

    static {
        TAG = "DeviceSpekeConfigNetworkTask";
    }

    /**
     * Register payload that fastjson writes under the JSONField names. mDevicePin and strategy are
     * never serialized; the pin only feeds the negotiation.
     */
    public static final class DeviceEntity2 {
        @JSONField(name = "cloudUrl")
        public String mCloudUrl;
        @JSONField(name = "devId")
        public String mDeviceId;
        @JSONField(serialize = false)
        public String mDevicePin;
        @JSONField(name = "code")
        public String mRegisterCode;
        @JSONField(name = "psk")
        public String mRegisterPsk;
        @JSONField(name = "WifiBgnSwitch")
        public int mWifiBgnSwitch;
        @JSONField(name = "password")
        public String mWifiEntry;
        @JSONField(name = "ssid")
        public String mWifiSsid;
        /**
         * Set by AddDeviceManager2 next to the task's own strategy; not part of the payload.
         */
        @JSONField(serialize = false)
        public int strategy;
    }

    @Override
    public final void init(Context context2) {
        Logger4.debug(true, TAG, "startConfigNetworkTask enter:", Integer.valueOf(this.state));
        this.context = context2;
        // With a null context, init returns before fetching the managers or starting anything.
        if (context2 == null) {
            Logger4.warn(true, TAG, "startConfigNetworkTask context is null");
            return;
        }
        if (this.wifiManager == null) {
            this.wifiManager = BaseUtil2.getWifiManager();
        }
        if (this.connectivityManager == null) {
            this.connectivityManager = NetworkUtil3.getConnectivityManager();
        }
        // A second init while a run is active does nothing; the managers are still fetched first.
        if (this.state != 0) {
            Logger4.warn(true, TAG, "startConfigNetworkTask already working");
            return;
        }
        this.connected = false;
        this.state = 1;
        // Message 1 starts the worker at once. Message 5 is the overall timeout, removed by any
        // terminal result's stopWork or by release.
        this.handler.sendEmptyMessage(1);
        this.handler.sendEmptyMessageDelayed(5, 15000);
        Logger4.debug(true, TAG, "startConfigNetworkTask out");
    }

    @Override
    public final void release() {
        Logger4.debug(true, TAG, "stopConfigNetworkTask enter");
        // Only the timeout is cancelled here. The real cleanup, through message 2, runs later on
        // the main looper, after any messages already queued ahead of it.
        this.handler.removeMessages(5);
        this.handler.sendEmptyMessage(2);
    }

    /**
     * wifiSsid stays null when multicastInfo is null. entity and configInfo point to the same
     * object, so the later clearing of secrets is also visible through configInfo.
     */
    public DeviceConfigNetworkTask2(DeviceEntity2 deviceEntity, String str, MulticastInfo multicastInfo, String str2, ConfigResultCallback configResultCallback) {
        this.callback = configResultCallback;
        this.state = 0;
        if (multicastInfo != null) {
            this.wifiSsid = multicastInfo.deviceSsid;
        }
        this.wifiPassword = str;
        this.deviceIp = str2;
        synchronized (this.lock) {
            this.entity = deviceEntity;
            this.configInfo = deviceEntity;
            if (deviceEntity != null) {
                Logger4.info(true, TAG, "DeviceSpekeConfigNetworkTask devicePin:", DataFuzzer.fuzzyData(deviceEntity.mDevicePin), ", ssid:", DataFuzzer.fuzzyData(this.entity.mWifiSsid));
            }
        }
    }

    /**
     * Copies the pin and id under the lock, then starts negotiation outside it. The returned
     * handle lets stopWork cancel the negotiation. Returns false only for a null entity; the
     * outcome arrives later through NegotiateCallback.
     */
    final boolean startBindDevice() {
        String str;
        String str2;
        synchronized (this.lock) {
            if (this.entity == null) {
                Logger4.warn(true, TAG, "startBindDevice entity is null");
                return false;
            }
            str2 = this.entity.mDevicePin;
            str = this.entity.mDeviceId;
        }
        this.bindHandle = SpekeHelper.negotiateSpeke(str2, str, new NegotiateCallback(str));
        return true;
    }

    /**
     * Needs sessionKey from NegotiateCallback.onResult. The payload is a one-entry map whose value
     * is the entity, filtered by WifiConfigFilter, so the JSON has the form {"data":{...}}.
     * Because the secrets are nulled after serializing, a second call would send the entity
     * without code, psk or password.
     */
    final boolean sendRegisterInfo() {
        Logger4.info(true, TAG, "sendRegisterInfo");
        String str3;
        synchronized (this.lock) {
            if (this.entity == null) {
                Logger4.warn(true, TAG, "sendRegisterInfo registerEntity is null");
                return false;
            }
            Object[] objArr = new Object[7];
            objArr[0] = "(";
            objArr[1] = DataFuzzer.fuzzyData(this.entity.mRegisterCode);
            objArr[2] = ", ";
            objArr[3] = DataFuzzer.fuzzyData(this.entity.mRegisterPsk);
            objArr[4] = ", ";
            objArr[5] = DataFuzzer.fuzzyData(this.entity.mWifiEntry);
            objArr[6] = ")";
            Logger4.debug(true, TAG, objArr);
            AbstractMap<String, Object> linkedHashMap = new LinkedHashMap<>(1);
            linkedHashMap.put("data", this.entity);
            str3 = JSONObject.toJSONString(linkedHashMap, new WifiConfigFilter(), new SerializerFeature[0]);
            // Sensitive values are cleared once serialized
            this.entity.mRegisterCode = null;
            this.entity.mRegisterPsk = null;
            this.entity.mWifiEntry = null;
            this.entity.mDevicePin = null;
        }
        if (TextUtils.isEmpty(str3)) {
            Logger4.warn(true, TAG, "sendRegisterInfo coapPayload is null");
            return false;
        }
        // An empty result from encryption counts as failure. Flag 0 in Base64.encodeToString is
        // DEFAULT, which wraps the output with line breaks.
        byte[] encryptData = SpekeHelper.encryptData(this.sessionKey, DataFuzzer.stringToBytes(str3, "UTF-8"));
        if (encryptData.length == 0) {
            Logger4.warn(true, TAG, "sendRegisterInfo encryptDatas is null");
            return false;
        }
        String encodeToString = Base64.encodeToString(encryptData, 0);
        // Returns true once the request is handed to CoapSender. The device's reply is handled by
        // RegisterResponseHandler, not by this return value.
        CoapSender.sendRegisterInfo(this.deviceIp, encodeToString, this.requestType, new RegisterResponseHandler(this));
        return true;
    }

    /**
     * Polling loop on a pool thread. stopRequested is volatile, so a stop from the main thread
     * ends the loop at its next check.
     */
    final class ConnectWorker implements Runnable {
        volatile boolean stopRequested;

        private ConnectWorker() {
            this.stopRequested = false;
        }

        ConnectWorker(byte b) {
            this();
        }

        @Override
        public final void run() {
            Logger4.info(true, TAG, "DeviceConfigNetworkTaskThread run enter");
            try {
                while (!this.stopRequested) {
                    if (DeviceConfigNetworkTask2.this.needConnectCheck) {
                        DeviceConfigNetworkTask2 task = DeviceConfigNetworkTask2.this;
                        ConnectivityManager manager = task.connectivityManager;
                        boolean isDeviceConnected;
                        // Without both managers the check fails, and the loop keeps polling every
                        // 100 ms until the timeout fires.
                        if (manager != null && task.wifiManager != null) {
                            if (task.strategy == 1) {
                                Logger4.info(true, TAG, "device strategy is speke, not connect device.");
                                isDeviceConnected = true;
                            } else {
                                NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                    // Only with an active, connected network does the worker ask
                                    // AppConfig whether Wi-Fi is joined to the device's SSID with
                                    // the given password.
                                    isDeviceConnected = AppConfig.checkWifiConnectDevice(task.wifiManager, task.wifiSsid, task.wifiPassword);
                                } else {
                                    isDeviceConnected = false;
                                }
                            }
                        } else {
                            isDeviceConnected = false;
                        }
                        if (!isDeviceConnected) {
                            Thread.sleep(100L);
                            Logger4.debug(true, TAG, " isConnectDeviceNet");
                            continue;
                        }
                    }
                    if (DeviceConfigNetworkTask2.this.strategy != 1) {
                        String ipAddress = NetworkUtils3.getWifiGatewayAddress(DeviceConfigNetworkTask2.this.context);
                        if (TextUtils.isEmpty(ipAddress) || "0.0.0.0".equals(ipAddress)) {
                            Thread.sleep(100L);
                            Logger4.debug(true, TAG, " getDhcpIpAddress");
                            continue;
                        }
                        DeviceConfigNetworkTask2.this.deviceIp = ipAddress;
                    }
                    // connected is set before onProgress(1), so a timeout arriving after this
                    // point reports 105 instead of 100.
                    DeviceConfigNetworkTask2.this.connected = true;
                    if (DeviceConfigNetworkTask2.this.callback != null) {
                        DeviceConfigNetworkTask2.this.callback.onProgress(1);
                    }
                    Logger4.info(true, TAG, " connectWork success, ip ", DataFuzzer.fuzzyData(DeviceConfigNetworkTask2.this.deviceIp));
                    break;
                }
                // A stop ends the loop without posting a failure; otherwise a failed start is
                // reported as error 104.
                if (!this.stopRequested && (!DeviceConfigNetworkTask2.this.connected || !DeviceConfigNetworkTask2.this.startBindDevice())) {
                    Logger4.info(true, TAG, "startBindDevice fail");
                    DeviceConfigNetworkTask2.this.handler.sendEmptyMessage(4);
                }
            } catch (InterruptedException e) {
                Logger4.error(true, TAG, "processBindDevice interrupted");
            }
            Logger4.info(true, TAG, "DeviceConfigNetworkTaskThread run leave");
        }
    }

    /**
     * Order: it ends the worker, cancels the negotiation, frees the session key, drops every
     * queued message including the timeout, and finally marks the task idle so init can start a
     * new run.
     */
    final void stopWork() {
        ConnectWorker connectWorker2 = this.connectWorker;
        if (connectWorker2 != null) {
            Logger4.info(true, TAG, "DeviceConfigNetworkTaskThread: stoped!");
            connectWorker2.stopRequested = true;
            // A worker that is still sleeping is not waited for; it exits at its next
            // stopRequested check, and message 1 then builds a fresh worker.
            this.connectWorker = null;
        }
        if (!TextUtils.isEmpty(this.bindHandle)) {
            Logger4.info(true, TAG, "stopBindDevice cancelNegotiateSpeke");
            SpekeHelper.stopBindDevice(this.bindHandle);
        }
        Object key = this.sessionKey;
        if (key != null) {
            SpekeHelper.clearSpeke(key);
            this.sessionKey = null;
        }
        this.handler.removeCallbacksAndMessages(null);
        this.state = 0;
    }

    final class NegotiateCallback implements SpekeCallback {
        String deviceId;

        NegotiateCallback(String str) {
            this.deviceId = str;
        }

        /**
         * Error -1 re-initializes SpekeHelper with argument 1500 and restarts the bind. If that
         * succeeds it returns without reporting. Otherwise, including a failed retry, the specific
         * code below posts message 9 (error 101) and any other code posts message 8 (error 103).
         */
        @Override // cafebabe.SpekeCallback
        public final void onError(int i, String str) {
            Logger4.error(true, DeviceConfigNetworkTask2.TAG, "negotiateCallback onFailure code:", Integer.valueOf(i), ", message:", str);
            if (i == -1) {
                DeviceConfigNetworkTask2 deviceConfigNetworkTask2 = DeviceConfigNetworkTask2.this;
                boolean z = false;
                Logger4.info(true, DeviceConfigNetworkTask2.TAG, "reInitBindDevice");
                String version = AppConfig2.getVersion();
                if (!SpekeHelper.init(AppConfig2.getProductKey(), version, 1500)) {
                    Logger4.error(true, DeviceConfigNetworkTask2.TAG, "reInitBindDevice fail");
                } else if (deviceConfigNetworkTask2.startBindDevice()) {
                    z = true;
                } else {
                    Logger4.error(true, DeviceConfigNetworkTask2.TAG, "reInitBindDevice fail");
                }
                if (z) {
                    Logger4.debug(true, DeviceConfigNetworkTask2.TAG, "reInitBindDevice success");
                    return;
                }
            }
            int i2 = 8;
            if (i == 251658257) {
                i2 = 9;
            }
            DeviceConfigNetworkTask2.this.handler.sendEmptyMessage(i2);
        }

        /**
         * A null result posts message 4, which becomes error 104. Otherwise the key is stored
         * before message 6 is posted, so sendRegisterInfo on the main looper finds it.
         */
        @Override // cafebabe.SpekeCallback
        public final void onResult(Object obj) {
            if (obj == null) {
                Logger4.warn(true, DeviceConfigNetworkTask2.TAG, "negotiateCallback onSuccess object null ");
                DeviceConfigNetworkTask2.this.handler.sendEmptyMessage(4);
                return;
            }
            Logger4.info(true, DeviceConfigNetworkTask2.TAG, "negotiateCallback onSuccess");
            DeviceConfigNetworkTask2.this.sessionKey = obj;
            DeviceConfigNetworkTask2.this.handler.sendEmptyMessage(6);
        }

        /**
         * Handles outbound negotiation data from SpekeHelper. It is sent as a JSON string to
         * deviceIp with requestType, and the device's reply goes to a SpekeResponseCallback built
         * on this callback.
         */
        @Override // cafebabe.SpekeCallback
        public final void onMessage(org.json.JSONObject jSONObject) {
            if (jSONObject == null) {
                Logger4.warn(true, DeviceConfigNetworkTask2.TAG, "toPeerData input is null");
                return;
            }
            String jSONObject2 = jSONObject.toString();
            if (TextUtils.isEmpty(jSONObject2)) {
                Logger4.warn(true, DeviceConfigNetworkTask2.TAG, "toPeerData requestBody is empty");
                return;
            }
            Logger4.info(true, DeviceConfigNetworkTask2.TAG, "toPeerData speke request len ", Integer.valueOf(jSONObject2.length()));
            CoapSender coapSender = DeviceConfigNetworkTask2.this.cloudClient;
            String str = DeviceConfigNetworkTask2.this.deviceIp;
            int i = DeviceConfigNetworkTask2.this.requestType;
            coapSender.spekeHandshake(str, jSONObject2, i, new SpekeResponseCallback(this)::onResponse);
        }
    }
}
