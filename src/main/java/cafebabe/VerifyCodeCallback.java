/*
 * Handles the result of requesting a device verification code for AddDeviceManager2, carrying the
 * attempt number it was created for.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;

final class VerifyCodeCallback implements ResultCallback17<Object> {
    final AddDeviceManager2 owner;
    /**
     * Sent back with the error code on failure so the owner can decide on another attempt.
     */
    final int attempt;

    @Override
    public final void onResult(int i, String str, Object obj) {
        LogUtil2.info(true, AddDeviceManager2.TAG, "registerDeviceGetVerifyCode: errorCode is ", Integer.valueOf(i), ", msg is ", str);
        // Success requires both code 0 and a GetVerifyCodeEntity payload; anything else goes to
        // the failure path (AddDeviceManager2.retryGetVerifyCode) with the attempt count and the error code.
        if (i != 0 || !(obj instanceof GetVerifyCodeEntity)) {
            LogUtil2.warn(true, AddDeviceManager2.TAG, "registerDeviceGetVerifyCode: getVerifyCode failed errorCode:", Integer.valueOf(i));
            this.owner.retryGetVerifyCode(this.attempt, i);
            return;
        }
        GetVerifyCodeEntity getVerifyCodeEntity = (GetVerifyCodeEntity) obj;
        LogUtil2.info(true, AddDeviceManager2.TAG, "registerDeviceGetVerifyCode: getVerifyCode succeed");
        // On success the entity reaches registerCallback only if one is set; otherwise it is
        // dropped after logging.
        if (this.owner.registerCallback != null) {
            this.owner.registerCallback.onVerifyCodeResult(getVerifyCodeEntity);
        }
    }

    VerifyCodeCallback(AddDeviceManager2 addDeviceManager, int i) {
        this.owner = addDeviceManager;
        this.attempt = i;
    }
}
