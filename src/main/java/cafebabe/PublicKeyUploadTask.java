/*
 * A Runnable that uploads a device's key data with signature through DeviceProtectionProcessor and
 * logs the boolean result under SensitiveDeviceManager's tag.
 */
package cafebabe;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.DeviceProtectionProcessor;

final class PublicKeyUploadTask implements Runnable {

    final String deviceId;

    final String keyData;

    /**
     * The first argument is the device id and the second the key data, both passed unchanged to
     * the upload.
     */
    PublicKeyUploadTask(String str, String str2) {
        this.deviceId = str;
        this.keyData = str2;
    }

    @Override
    public final void run() {
        boolean uploadDevicePublicKeyWithSignature = DeviceProtectionProcessor.uploadDevicePublicKeyWithSignature(this.deviceId, this.keyData);
        LogUtil2.info(true, SensitiveDeviceManager.tag, "uploadDevicePublicKeyWithSignature ", Boolean.valueOf(uploadDevicePublicKeyWithSignature));
    }
}
