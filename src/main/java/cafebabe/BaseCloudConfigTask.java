/*
 * Runs a BLE device configuration that needs two independent inputs before it can send anything:
 * the register info and the SPEKE result held in spekeResult. handleRegisterInfo and
 * onDeviceConnected both end in onSpekeDone, which sends the config only once both inputs are set.
 * Whichever input arrives last therefore triggers the send. setup starts the flow by asking
 * BleSpekeConfigApi for register data. Progress, final results and errors are forwarded to
 * bleConfigCallback, along with the error codes 500003 and 500004.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.ble.api.BleSpekeConfigApi;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseCloudConfigTask extends BaseConfigTask {
    static final String TAG4 = "f";
    /**
     * Null until handleRegisterInfo gets a non-null value; onSpekeDone and getDefaultMessage both
     * refuse to proceed while it is null.
     */
    protected RegisterInfo registerInfo;

    @Override
    protected final void handleRegisterInfo(RegisterInfo registerInfo2) {
        Logger4.info(true, TAG4, "get register msg success.");
        // A null argument is ignored after the log line, so any earlier registerInfo stays in
        // place.
        if (registerInfo2 == null) {
            return;
        }
        this.registerInfo = registerInfo2;
        // The device id is stored and reported before the send is attempted, so the callback sees
        // it even if SPEKE has not finished yet.
        this.addDeviceInfo.setDeviceId(this.registerInfo.devId);
        this.bleConfigCallback.onData(this.registerInfo.devId);
        onSpekeDone();
    }

    @Override
    protected String getDefaultMessage() {
        // onSpekeDone checks registerInfo but not bleConfigInfo, so this guard is what catches a
        // missing bleConfigInfo; in that case the empty string is passed on as the message.
        if (this.registerInfo == null || this.bleConfigInfo == null) {
            Logger4.warn(true, TAG4, "create config info fail, infos is null.");
            return "";
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("ssid", this.bleConfigInfo.getWifiName());
            jSONObject.put("pwd", this.bleConfigInfo.getWifiPsd());
            jSONObject.put("code", this.registerInfo.code);
            jSONObject.put("devId", this.registerInfo.devId);
            jSONObject.put("psk", this.registerInfo.psk);
            jSONObject.put("cloudUrl", ServerConfig.getInstance().cloudUrl);
            // appData is built as its own object and then stored as a string, so the outer JSON
            // carries it as an escaped JSON string, not as a nested object.
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("serverUrl", ServerConfig.getInstance().serverUrl);
            // Only one of the two credentials is included: session when AccountConfig's useSession
            // is set, otherwise registerCode.
            if (AccountConfig.getInstance().useSession) {
                jSONObject2.put("session", this.registerInfo.session);
            } else {
                jSONObject2.put("registerCode", this.registerInfo.registerCode);
            }
            jSONObject2.put("uid", this.registerInfo.uid);
            jSONObject.put("appData", jSONObject2.toString());
            LogUtil2.info(TAG4, "create config info success.");
        } catch (JSONException unused) {
            LogUtil2.error(TAG4, "create config info error.");
        }
        return jSONObject.toString();
    }

    @Override
    protected final void onProgress(int progress) {
        // Zero and negative values are dropped without reaching the callback.
        if (progress <= 0) {
            return;
        }
        StateListener2 configResultCallback = this.bleConfigCallback;
        if (configResultCallback != null) {
            configResultCallback.onProgress(progress);
        }
        // Only exactly 80 clears isRunning; every other positive value is just forwarded.
        if (progress == 80) {
            Logger4.debug(true, TAG4, "progress is 80");
            this.isRunning = false;
        }
    }

    @Override
    protected final void onConfigFinished(int errorCode, String deviceMac, String ssid) {
        if (this.bleConfigCallback == null) {
            return;
        }
        // 100 is the only success code here; any other code is reported to the callback as 500004.
        if (errorCode == 100) {
            connectDevice(ssid, deviceMac);
            this.bleConfigCallback.onConfigResult(this.addDeviceInfo);
        } else {
            Logger4.warn(true, TAG4, "configFinish fail");
            this.bleConfigCallback.onError(500004);
        }
        // Runs on both the success and the failure branch, but not when the callback is null,
        // because that case returned earlier.
        this.isRunning = true;
        stopSpeakerRegisterDelayed();
    }

    @Override
    protected final void handleBleInit(boolean isSuc) {
        super.handleBleInit(isSuc);
        // Only retry counts 2 and 4 add behaviour on top of the superclass: 2 restarts SPEKE and 4
        // reports 500003. Every other count does nothing more here.
        int i = this.retryCount;
        if (i == 2) {
            startSpeke();
        } else if (i == 4) {
            StateListener2 configResultCallback = this.bleConfigCallback;
            if (configResultCallback != null) {
                configResultCallback.onError(500003);
            }
        }
    }

    @Override
    protected final void onDeviceConnected() {
        // An existing SPEKE result is reused on reconnect rather than negotiated again.
        if (this.spekeResult == null) {
            startSpeke();
        } else {
            onSpekeDone();
        }
    }

    @Override
    protected final void onSpekeDone() {
        // Checks run in a fixed order, so when both inputs are missing only the SPEKE message is
        // logged.
        if (this.spekeResult == null) {
            Logger4.info(true, TAG4, "speke not finish.");
        } else if (this.registerInfo == null) {
            Logger4.info(true, TAG4, "get register info not finish.");
        } else {
            Logger4.info(true, TAG4, "startNetConfig in");
            // The message is built at send time from the current fields; ConfigSendCallback
            // receives the outcome of the send.
            BleSpekeConfigApi.sendConfigData(getDefaultMessage(), this.spekeResult, new ConfigSendCallback(this));
        }
    }

    @Override
    public final void setup(AddDeviceInfo deviceInfo, BleConfigInfo bleConfigInfo, ConfigListener configCallback) {
        Logger4.info(true, TAG4, "register ble speaker device.");
        super.setup(deviceInfo, bleConfigInfo, configCallback);
        // On the retry pass with count 2 the device info is not applied again.
        if (this.retryCount != 2) {
            onAddDeviceInfo(deviceInfo, null);
        }
        BleSpekeConfigApi.getBleRegisterData(this.bleCallback, this.bleConfigInfo);
    }
}
