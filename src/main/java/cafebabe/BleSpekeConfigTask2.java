/*
 * Runs the BLE Wi-Fi configuration of a device after a SPEKE key exchange, using retryCount as the
 * connection state (2 is connected, 4 leads to a reconnect or an error). setup starts SPEKE only
 * in state 2. onSpekeDone then sends the JSON from getDefaultMessage with spekeResult and a
 * SendConfigCallback2 bound to this task. Progress callbacks end the run: a progress value of 50
 * counts as completion and goes through onConfigFinished. On success the generated pin is saved
 * encrypted under the device address, and on failure it is cleared.
 */
package cafebabe;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.deviceadd.ble.api.BleSpekeConfigApi;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class BleSpekeConfigTask2 extends BaseConfigTask {

    static final String TAG = "d";
    /**
     * Random hex pin sent to the device inside the config message, regenerated each time
     * getDefaultMessage runs, saved by onConfigDone and nulled on failure.
     */
    private String pinCode;

    @Override
    protected final void onDeviceConnected() {
        onStart();
    }

    @Override
    protected final void onSpekeDone() {
        LogUtil2.info(true, TAG, "startNetConfig in");
        BleSpekeConfigApi.sendConfigData(getDefaultMessage(), this.spekeResult, new SendConfigCallback2(this));
    }

    @Override
    public final void onStart() {
        // retryCount is read as a state code here; setup treats any value other than 2 as "device
        // is not connected".
        int i = this.retryCount;
        if (i == 2) {
            if (this.isSpeakerMode) {
                BleSpekeConfigApi.sendSpeakPin(new SpeakNotifier(this));
            }
        } else if (i == 4) {
            scheduleReconnect();
        } else {
            LogUtil2.info(true, TAG, "not send speak pin in current state: ", Integer.valueOf(i));
        }
    }

    @Override
    protected final String getDefaultMessage() {
        JSONObject jSONObject = new JSONObject();
        // A new pin is drawn on every call, so onConfigDone saves the pin from the most recently
        // built message.
        this.pinCode = CommonLibUtil2.randomHexString();
        try {
            jSONObject.put("ssid", this.bleConfigInfo.getWifiName());
            jSONObject.put("pwd", this.bleConfigInfo.getWifiPsd());
            jSONObject.put("locale", NetworkUtil2.getCountryCodeFromPrefs(AppConfig2.getContext()));
            jSONObject.put("pinCode", this.pinCode);
            Context context = AppConfig2.getContext();
            String str = "";
            if (context != null) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                if (!(telephonyManager == null || telephonyManager.getSimCountryIso() == null)) {
                    // Locale.ROOT keeps the upper-casing independent of the user's locale, so the
                    // ISO code stays plain ASCII.
                    str = telephonyManager.getSimCountryIso().toUpperCase(Locale.ROOT);
                }
                LogUtil2.info(true, TAG, "get mcc ", str);
            }
            // With no SIM country, the country code from preferences is used instead, and the
            // value "OVERSEA" is replaced by "11".
            if (TextUtils.isEmpty(str)) {
                String countryCodeFromPrefs = NetworkUtil2.getCountryCodeFromPrefs(AppConfig2.getContext());
                str = TextUtils.equals("OVERSEA", countryCodeFromPrefs) ? "11" : countryCodeFromPrefs;
            }
            jSONObject.put("country", str);
            jSONObject.put("timeZone", TimeZone.getDefault().getID());
        } catch (JSONException unused) {
            // Keys added before the exception stay in the object, so a partly filled JSON string
            // is still returned.
            LogUtil2.error(true, TAG, "createNetConfigInfo exception.");
        }
        return jSONObject.toString();
    }

    @Override
    public final void setup(AddDeviceInfo addDeviceInfo, BleConfigInfo bleConfigInfo, ConfigListener connectionListener) {
        super.setup(addDeviceInfo, bleConfigInfo, connectionListener);
        LogUtil2.info(true, TAG, "configDevice in");
        // Outside state 2, error 500005 is reported and the task is wound down the same way
        // onConfigFinished ends a run.
        if (this.retryCount != 2) {
            LogUtil2.warn(true, TAG, "device is not connected.");
            StateListener2 stateListener2 = this.bleConfigCallback;
            if (stateListener2 != null) {
                stateListener2.onError(500005);
            }
            this.isRunning = true;
            stopSpeakerRegisterDelayed();
            return;
        }
        startSpeke();
    }

    @Override
    protected final void onProgress(int i) {
        // Zero and negative progress values are dropped; only positive values reach the listener.
        if (i > 0) {
            // 50 is the completion signal: the listener sees 100 and the run finishes as a
            // success.
            if (i == 50) {
                StateListener2 stateListener2 = this.bleConfigCallback;
                if (stateListener2 != null) {
                    stateListener2.onProgress(100);
                }
                onConfigFinished(100, "", "");
                return;
            }
            StateListener2 stateListener22 = this.bleConfigCallback;
            if (stateListener22 != null) {
                stateListener22.onProgress(i);
            }
        }
    }

    @Override
    protected final void handleBleInit(boolean z) {
        super.handleBleInit(z);
        int i = this.retryCount;
        // After BLE init, state 2 resumes through onStart, while state 4 reports error 500003
        // rather than reconnecting.
        if (i == 2) {
            onStart();
        } else if (i == 4) {
            StateListener2 stateListener2 = this.bleConfigCallback;
            if (stateListener2 != null) {
                stateListener2.onError(500003);
            }
        }
    }

    @Override
    protected final void onConfigFinished(int i, String str, String str2) {
        // The whole wind-down, including isRunning and stopSpeakerRegisterDelayed, runs only when
        // a callback is set.
        if (this.bleConfigCallback != null) {
            if (i == 100) {
                // The pin is saved before the result is reported to the listener.
                onConfigDone();
                LogUtil2.info(true, TAG, "update device info to local.");
                this.bleConfigCallback.onConfigResult(this.addDeviceInfo);
            } else {
                LogUtil2.warn(true, TAG, "onConfigFinish fail");
                this.pinCode = null;
                this.bleConfigCallback.onError(Integer.valueOf(500005));
            }
            this.isRunning = true;
            stopSpeakerRegisterDelayed();
        }
    }

    @Override
    protected final void onConfigDone() {
        if (this.bleCallback == null) {
            LogUtil2.warn(true, TAG, "ble device is null, save prep code fail.");
            return;
        }
        // The pin is stored under "devicePin" plus the device MAC, which requires getDefaultMessage
        // to have set pinCode.
        DeviceStorage.saveString("devicePin" + this.bleCallback.address, HexCipher.encrypt(this.pinCode));
    }
}
