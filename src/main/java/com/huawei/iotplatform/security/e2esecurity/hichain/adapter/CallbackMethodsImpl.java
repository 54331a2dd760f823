/*
 * Adapts device-auth callbacks to the module's OperationCallback, which receives every forwarded
 * event. Completion, transmit and session-key events with an empty session id are logged and
 * dropped. Otherwise, completion first removes the session's registration from
 * OperationCallbackMgr, maps the result code to an ErrorInfo-based OperationResult, then hands it
 * to the listener on a pool thread. Outgoing data is wrapped in PassThroughData and sent through
 * onSendMsg. Incoming requests are answered with ConfirmParams built from the listener's PIN and
 * key version.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationResult;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.PassThroughData;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyVersion;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils.ThreadPoolUtils;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;
import com.huawei.iotplatform.security.e2esecurity.util.FuzzUtil;
import com.huawei.security.deviceauth.ConfirmParams;
import com.huawei.security.deviceauth.HwDevAuthCallback;
import com.huawei.security.deviceauth.OperationCode;

/**
 * Call back method of e2e module
 */
public class CallbackMethodsImpl implements HwDevAuthCallback {
    private static final String TAG = "CallbackMethodsImpl";

    /**
     * Must be non-null, since every event path dereferences it.
     */
    private OperationCallback mOperationCallback;

    public CallbackMethodsImpl(@NonNull OperationCallback callback) {
        mOperationCallback = callback;
    }

    @SuppressWarnings("checkstyle:CyclomaticComplexity")
    @Override
    public void onOperationFinished(String sessionId, OperationCode operationCode, int result, @Nullable byte[] data) {
        OperationResult tempOperationResult;
        if (TextUtils.isEmpty(sessionId)) {
            LogUtil.error(TAG, "onOperationFinished failed, sessionId is null");
            return;
        }
        LogUtil.info(TAG, "onOperationFinished sessionId = " + FuzzUtil.fuzzString(sessionId));
        // Removal happens before the result is mapped, so the session is dropped from the registry
        // for success, timeout and failure alike.
        OperationCallbackMgr.getInstance().removeCallback(sessionId);
        if (result == 0) {
            LogUtil.info(TAG, "onOperationFinished success");
            tempOperationResult = new OperationResult(ErrorInfo.SUCCESS);
        } else if (result == -16777213 || result == -268435453) {
            // timeout result codes
            LogUtil.error(TAG, "onOperationFinished timeout, result is " + CommonUtil.intToHex(result));
            tempOperationResult = new OperationResult(ErrorInfo.MSG_TIMEOUT);
        } else {
            // Code 251658257 gives PIN_ERROR only for BIND and AUTH_KEY_AGREEMENT,
            // STS_PEER_VERIFY_FAILED for AUTHENTICATE, and FAILED for any other operation code;
            // every other nonzero, non-timeout code also gives FAILED.
            if (result == 251658257
                    && (operationCode == OperationCode.BIND || operationCode == OperationCode.AUTH_KEY_AGREEMENT)) {
                LogUtil.error(TAG, "onOperationFinished PIN error, result is " + CommonUtil.intToHex(result));
                tempOperationResult = new OperationResult(ErrorInfo.PIN_ERROR);
            } else if (result == 251658257 && operationCode == OperationCode.AUTHENTICATE) {
                LogUtil.error(TAG, "onOperationFinished failed, result is " + CommonUtil.intToHex(result));
                tempOperationResult = new OperationResult(ErrorInfo.STS_PEER_VERIFY_FAILED);
            } else {
                LogUtil.error(TAG, "onOperationFinished failed, result is " + CommonUtil.intToHex(result));
                tempOperationResult = new OperationResult(ErrorInfo.FAILED);
            }
        }

        // The listener runs on a pool thread, so this method returns without waiting, and
        // onFinished must not assume it runs on the device-auth caller's thread.
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                LogUtil.info(TAG, "start call onFinish in new thread");
                mOperationCallback.onFinished(tempOperationResult);
                LogUtil.info(TAG, "end call onFinish");
            }
        });
    }

    @Override
    public boolean onDataTransmit(String sessionId, byte[] data) {
        LogUtil.info(TAG, "onDataTransmit sessionId = " + FuzzUtil.fuzzString(sessionId));
        if (TextUtils.isEmpty(sessionId)) {
            LogUtil.error(TAG, "onDataTransmit failed, sessionId is null");
            return false;
        }
        // The raw bytes are attached unchanged to a wrapper keyed by the session id, so the
        // listener can route them to the right peer.
        PassThroughData tempPassThroughData = new PassThroughData(sessionId);
        tempPassThroughData.setSecurityData(data);
        // The listener's boolean is returned as is, so a false reports the transmit as failed to
        // the device-auth side.
        boolean ret = mOperationCallback.onSendMsg(tempPassThroughData);
        LogUtil.info(TAG, "finish executeSendMsg " + ret);
        return ret;
    }

    @Override
    public void onSessionKeyReturned(String sessionId, byte[] sessionKey) {
        LogUtil.info(TAG, "onSessionKeyReturned sessionId = " + FuzzUtil.fuzzString(sessionId));
        // With an empty id the key is discarded and the listener is never told.
        if (TextUtils.isEmpty(sessionId)) {
            LogUtil.error(TAG, "onSessionKeyReturned failed, sessionId is null");
            return;
        }
        mOperationCallback.onSessionKeyReturned(sessionId, sessionKey);
    }

    @Override
    public ConfirmParams onReceiveRequest(String sessionId, OperationCode operationCode) {
        LogUtil.info(TAG, "onReceiveRequest sessionId = " + FuzzUtil.fuzzString(sessionId));
        // operationCode is not read, so every request gets the same confirmation and key-length
        // rule.
        ConfirmParams confirmParams = new ConfirmParams();
        confirmParams.setPin(mOperationCallback.getPin());
        KeyVersion keyVersion = KeyVersion.getKeyVersion(mOperationCallback.getKeyVersion());
        confirmParams.setConfirmation(-2147483642);
        // The key length is never below 16: a derived length of 8 becomes 16, while 32 stays 32.
        confirmParams.setKeyLength(Math.max(16, keyVersion.getDerivedKeyLen()));
        return confirmParams;
    }
}
