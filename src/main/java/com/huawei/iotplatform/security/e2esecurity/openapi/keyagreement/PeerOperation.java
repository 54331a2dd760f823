package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement;

import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.AbstractCallback;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallback;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationResult;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.PassThroughData;

/**
 * An operation of the key service run for a caller's callback: the service's messages go out
 * through the callback, and the outcome reaches it as an ErrorInfo code.
 */
class PeerOperation extends OperationCallback {
    private final AbstractCallback mCallback;

    private final String mPin;

    PeerOperation(OperationType operationType, AbstractCallback callback, String pin) {
        super(operationType);
        mCallback = callback;
        mPin = pin == null ? "" : pin;
    }

    @Override
    public boolean onSendMsg(PassThroughData passThroughData) {
        return mCallback != null && mCallback.sendMsg(passThroughData.toJson());
    }

    @Override
    public void onFinished(OperationResult result) {
        if (mCallback != null) {
            mCallback.onFinished(result == null ? -1 : result.getErrorCode());
        }
    }

    @Override
    public String getPin() {
        return mPin;
    }
}
