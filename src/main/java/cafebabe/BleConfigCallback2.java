/*
 * Reacts to the result of storing BLE device config info. On failure it only logs. On success it
 * fills a fresh ScanConfig from the controller's addDeviceInfo and starts BLE device
 * configuration, reporting to a new SpeakerBleCallback of the controller.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.deviceadd.ble.api.BleConfigApi;

import java.util.Locale;

/**
 * BleConfigCallback2
 *
 */
final class BleConfigCallback2 implements BooleanCallback {
    /**
     * 外部类
     */
    final SpeakerBleRegister2 controller;

    /**
     * The new ScanConfig is kept in controller.bleCallback, so the controller holds the same
     * config object that is passed to startBleDeviceConfig.
     */
    @Override
    public final void onChanged(boolean updateTimeStatus) {
        if (!updateTimeStatus) {
            Logger4.warn(true, SpeakerBleRegister2.TAG, "setBleDeviceConfigInfo fail");
            return;
        }
        this.controller.bleCallback = new ScanConfig();
        String deviceMac = this.controller.addDeviceInfo.getMac();
        if (!TextUtils.isEmpty(deviceMac)) {
            // Locale.ENGLISH keeps the upper-casing independent of the phone's locale; an empty or
            // null MAC leaves tag at its default.
            this.controller.bleCallback.tag = deviceMac.toUpperCase(Locale.ENGLISH);
        }
        this.controller.bleCallback.address = this.controller.addDeviceInfo.getDeviceSn();
        this.controller.bleCallback.label = this.controller.addDeviceInfo.getProductId();
        this.controller.bleCallback.timeoutMs = 100;
        this.controller.bleCallback.enabled = DeviceUtils5
                .isSpeakerType(this.controller.addDeviceInfo.getDeviceTypeId(),
                        this.controller.addDeviceInfo.getFactoryId());
        BleConfigApi.startBleDeviceConfig(this.controller.bleCallback, this.controller.new SpeakerBleCallback((byte) 0));
    }

    BleConfigCallback2(SpeakerBleRegister2 speakerController) {
        this.controller = speakerController;
    }
}
