package cafebabe;

import android.text.TextUtils;

/**
 * Protection task of one sensitive device, run on the thread pool by SensitiveDeviceManager
 * (refreshSensitiveDevice when the device's protection switch is on, refreshDeviceKey): the device is
 * checked as a trusted peer and then kept in the protected set (SensitiveDeviceManager.ensureDeviceProtected).
 * Without a device id (refreshDeviceKey(null) after a share) there is no single device to check.
 */
final class DeviceProtectTask implements Runnable {
    private final String deviceId;

    DeviceProtectTask(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.info(true, SensitiveDeviceManager.tag, "DeviceProtectTask: no device id");
            return;
        }
        SensitiveDeviceManager.ensureDeviceProtected(deviceId);
    }
}
