package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.cloud.GetVerifyCodeEntity;

/**
 * The steps of a device registration by verify code (RegisterVerifyCallback).
 */
public final class VerifyCodeHelper {
    private VerifyCodeHelper() {
    }

    /**
     * Told when the code is written to the device, a session is created, a code is got from the
     * cloud, or the registration fails.
     */
    public interface RegisterCallback {
        void onWriteVerifyCodeSuccess();

        void onCreateSessionSuccess(VerifyCodeSessionInfo sessionInfo);

        void onGetVerifyCodeSuccess(GetVerifyCodeEntity entity);

        void onRegisterError(int errorCode);
    }
}
