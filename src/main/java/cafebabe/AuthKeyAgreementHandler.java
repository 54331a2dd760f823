package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.pin.model.AuthType;

public final class AuthKeyAgreementHandler extends BaseRequest {

    public AuthKeyAgreementHandler(@NonNull KeyMaterial keyMaterial, @NonNull StatusResult statusResult) {
        super(keyMaterial);

        pinClient = AuthType.AUTH_KEY_AGREEMENT;
        status = new RequestStatusTask();
        PakeNegotiationTask pakeNegotiationTask = new PakeNegotiationTask(keyMaterial, this);

        // The status message is passed as the pin.
        pakeNegotiationTask.pin = statusResult.message;
        if (statusResult.status < 0) {
            pakeNegotiationTask.returnKeyLength = 0;
        } else {
            // Key length is clamped to 0..1024: a negative status gives 0, 2048 gives 1024, 512
            // stays 512.
            pakeNegotiationTask.returnKeyLength = statusResult.status > 1024 ? 1024 : statusResult.status;
        }
        taskList.add(pakeNegotiationTask);
    }
}
