/*
 * Handles the boolean result of BleNetConfigHelper.setBleDeviceConfigInfo in the domestic speaker
 * flow. On false it only logs and stops. On true it builds a fresh DeviceInfo5 on the shared
 * SpeakerBleRegister from its mRegisterDeviceInfo, then starts BLE configuration, with an inner
 * BleConfigCallback2 of that register receiving progress and the final result.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.sdk.DeviceUtils;

import java.util.Locale;

final class BleConfigToggleListener implements ToggleListener {
    final SpeakerBleRegister speakerBleRegister;

    BleConfigToggleListener(SpeakerBleRegister speakerBleRegister) {
        this.speakerBleRegister = speakerBleRegister;
    }

    @Override
    final public void onToggled(boolean z) {
        if (!z) {
            Logger.printLog(true, SpeakerBleRegister.TAG, "setBleDeviceConfigInfo fail");
            return;
        }
        // Replaces any earlier config object, so each successful toggle starts from a new one.
        this.speakerBleRegister.mBleDeviceConfig = new DeviceInfo5();
        String mac = this.speakerBleRegister.mRegisterDeviceInfo.getMac();
        // With no MAC in the device info, mMac is left unset.
        if (!TextUtils.isEmpty(mac)) {
            // Locale.ENGLISH keeps the upper-casing independent of the phone's locale, so hex
            // letters always come out as A to F.
            this.speakerBleRegister.mBleDeviceConfig.mMac = mac.toUpperCase(Locale.ENGLISH);
        }
        this.speakerBleRegister.mBleDeviceConfig.mSn = this.speakerBleRegister.mRegisterDeviceInfo.getDeviceSn();
        this.speakerBleRegister.mBleDeviceConfig.mProductId = this.speakerBleRegister.mRegisterDeviceInfo.getProductId();
        this.speakerBleRegister.mBleDeviceConfig.mEncryptMode = 100;
        this.speakerBleRegister.mBleDeviceConfig.connected = DeviceUtils.isSmartSpeaker(this.speakerBleRegister.mRegisterDeviceInfo.getDeviceTypeId(),
            this.speakerBleRegister.mRegisterDeviceInfo.getFactoryId());
        BleNetConfigHelper.startBleDeviceConfig(this.speakerBleRegister.mBleDeviceConfig, this.speakerBleRegister.new BleConfigCallback2());
    }
}
