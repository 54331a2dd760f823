/*
 * Drives BLE configuration of a speaker device and relays its outcome to the bleConfigCallback
 * held by the base register. setup reports progress 1 and passes the config info to BleConfigApi.
 * SpeakerBleCallback then turns connection, binding, progress and completion events into onData,
 * onProgress, onConfigResult or onError calls. The isRunning flag is shared between the callback
 * and clearBleConfig, and it decides whether clearBleConfig also stops the BLE configuration.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.deviceadd.ble.api.BleConfigApi;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

public final class SpeakerBleRegister2 extends BaseDeviceRegister {
    static final String TAG = "g";

    @Override
    protected final void clearBleConfig() {
        // Base cleanup runs first; the BLE stop is issued only while isRunning is set and a
        // bleCallback exists.
        super.clearBleConfig();
        if (this.bleCallback != null && this.isRunning) {
            BleConfigApi.stopBleDeviceConfig(this.bleCallback);
        }
    }

    /**
     * Handlers that report to bleConfigCallback return early when it is null, but onProgress still
     * updates isRunning in that case.
     */
    final class SpeakerBleCallback implements DeviceConfigListener {
        @Override
        public final void onDeviceInfo(boolean z, RegisterInfo registerInfo) {
        }

        private SpeakerBleCallback() {
        }

        /**
         * The byte parameter is ignored; this constructor only delegates to the private one.
         */
        SpeakerBleCallback(byte b) {
            this();
        }

        @Override
        public final void onConnected(boolean z) {
            Logger4.info(true, SpeakerBleRegister2.TAG, "onInitBle: ", Boolean.valueOf(z));
            if (SpeakerBleRegister2.this.bleConfigCallback == null) {
                return;
            }
            // Only a failed connection is reported, as error 500003; a successful connection
            // triggers no callback.
            if (!z) {
                Logger4.warn(true, SpeakerBleRegister2.TAG, "onInitBle fail");
                SpeakerBleRegister2.this.bleConfigCallback.onError(500003);
            }
        }

        @Override
        public final void onBindResult(boolean z, String str, String str2) {
            Logger4.info(true, SpeakerBleRegister2.TAG, "onGetRegMessage: ", Boolean.valueOf(z), " registerCode: ", DataFuzzer.fuzzyHalfData(str), " deviceId: ", DataFuzzer.fuzzyHalfData(str2));
            if (SpeakerBleRegister2.this.bleConfigCallback == null) {
                return;
            }
            // A failed bind reports 500002 and leaves addDeviceInfo unchanged.
            if (!z) {
                Logger4.warn(true, SpeakerBleRegister2.TAG, "onGetRegMessage fail get registerCode:");
                SpeakerBleRegister2.this.bleConfigCallback.onError(500002);
                return;
            }
            // The device id is stored on addDeviceInfo, the same object later handed to onConfigResult.
            SpeakerBleRegister2.this.addDeviceInfo.setDeviceId(str2);
            SpeakerBleRegister2.this.bleConfigCallback.onData(str2);
        }

        @Override
        public final void onFinished() {
            Logger4.info(true, SpeakerBleRegister2.TAG, "onSendData: ", true);
        }

        @Override
        public final void onError(int i, @Nullable String str, @Nullable String str2, @Nullable String str3) {
            Logger4.info(true, SpeakerBleRegister2.TAG, "onConfigFinish:", Integer.valueOf(i), " stateMessage:", str, " speakerDeviceId:", DataFuzzer.fuzzyHalfData(str2), " devId:", DataFuzzer.fuzzyHalfData(str3));
            if (SpeakerBleRegister2.this.bleConfigCallback == null) {
                return;
            }
            // Status 100 counts as success: connectDevice receives devId before speakerDeviceId,
            // and then addDeviceInfo, carrying the id set in onBindResult, is delivered. Any other
            // status reports 500004.
            if (i == 100) {
                SpeakerBleRegister2.this.connectDevice(str3, str2);
                SpeakerBleRegister2.this.bleConfigCallback.onConfigResult(SpeakerBleRegister2.this.addDeviceInfo);
            } else {
                Logger4.warn(true, SpeakerBleRegister2.TAG, "onConfigFinish fail");
                SpeakerBleRegister2.this.bleConfigCallback.onError(500004);
            }
            // Both outcomes set isRunning to true before stopSpeakerRegisterDelayed, so a later
            // clearBleConfig call issues stopBleDeviceConfig when a bleCallback is set.
            SpeakerBleRegister2.this.isRunning = true;
            SpeakerBleRegister2.this.stopSpeakerRegisterDelayed();
        }

        @Override
        public final void onProgress(int i) {
            Logger4.info(true, SpeakerBleRegister2.TAG, "onUpdate: ", Integer.valueOf(i));
            // Progress of zero or less is dropped entirely, including the isRunning update.
            if (i <= 0) {
                return;
            }
            if (SpeakerBleRegister2.this.bleConfigCallback != null) {
                SpeakerBleRegister2.this.bleConfigCallback.onProgress(i);
            }
            // At 80 isRunning is cleared, so clearBleConfig skips stopBleDeviceConfig until
            // onError sets the flag again.
            if (i == 80) {
                Logger4.debug(true, SpeakerBleRegister2.TAG, "progress is 80");
                SpeakerBleRegister2.this.isRunning = false;
            }
        }
    }

    @Override
    public final void setup(AddDeviceInfo addDeviceInfo, BleConfigInfo bleConfigInfo, ConfigListener configListener) {
        Logger4.info(true, TAG, "registerSpeakerBleDevice in");
        super.setup(addDeviceInfo, bleConfigInfo, configListener);
        // Progress 1 is sent before the checks below, so it is reported even when setup then only
        // logs a missing config or device info.
        if (this.bleConfigCallback != null) {
            this.bleConfigCallback.onProgress(1);
        }
        // A missing config or device info is only logged; no error reaches the callback and
        // configuration never starts.
        if (bleConfigInfo == null) {
            Logger4.warn(true, TAG, "configInfo is null");
        } else if (this.addDeviceInfo == null) {
            Logger4.warn(true, TAG, "registerDeviceInfo is null");
        } else {
            BleConfigApi.setBleDeviceConfigInfo(bleConfigInfo, new BleConfigCallback2(this));
        }
    }
}
