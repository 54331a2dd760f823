package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallback;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallbackMgr;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.SecurityAdapterFactory;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationResult;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.PassThroughData;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.AuthorizationCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.ExchangeCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Grants access to a protected device: to another phone of the same user (secured by a PIN), or
 * to another user, whose identity the device is then told.
 */
public final class AuthorizationProcessor {
    private static final String TAG = "AuthorizationProcessor";

    private static final Map<String, OperationCallback> AUTHORIZATIONS = new ConcurrentHashMap<>();

    private AuthorizationProcessor() {
    }

    /**
     * The local user's id, or an empty text before the security adapter is set up.
     */
    public static String getLocalAuthId() {
        IdentityInfo localIdentityInfo = SecurityAdapterFactory.getSecurityAdapter().getLocalIdentityInfo();
        return localIdentityInfo == null ? "" : localIdentityInfo.getAuthId();
    }

    public static boolean isHiLinkIdExist() {
        return SecurityAdapterFactory.getSecurityAdapter().isHiLinkIdExist();
    }

    /**
     * Asks another phone of the same user for access, by a session key under the PIN.
     */
    public static void requestSameUserAuthorization(@NonNull ExchangeCallback callback) {
        IdentityInfo localIdentityInfo = SecurityAdapterFactory.getSecurityAdapter().getLocalIdentityInfo();
        if (localIdentityInfo == null) {
            callback.onFinished(ErrorInfo.UNINITIALIZED.getErrorCode());
            return;
        }
        OperationCallback operation = new PeerOperation(OperationType.GET_SESSION_KEY, callback, callback.getPin());
        AUTHORIZATIONS.put(localIdentityInfo.getAuthId(), operation);
        SecurityAdapterFactory.getSecurityAdapter()
            .getSessionKeyWithPin(callback.getPin(), localIdentityInfo, operation);
    }

    public static void processSameUserAuthorizationMsg(@NonNull JSONObject message,
        @NonNull ExchangeCallback callback) {
        IdentityInfo localIdentityInfo = SecurityAdapterFactory.getSecurityAdapter().getLocalIdentityInfo();
        if (localIdentityInfo == null) {
            callback.onFinished(ErrorInfo.UNINITIALIZED.getErrorCode());
            return;
        }
        OperationCallback operation = new PeerOperation(OperationType.GET_SESSION_KEY, callback, callback.getPin());
        AUTHORIZATIONS.put(localIdentityInfo.getAuthId(), operation);
        SecurityAdapterFactory.getSecurityAdapter().processReceivedMsg(message, localIdentityInfo, operation);
    }

    /**
     * Binds with another user and, once bound, has the device told the user's identity.
     *
     * @param userId the user asked for access
     * @param deviceId the device the access is for; it travels to the user sealed with the bind's key
     */
    public static void requestOtherUserAuthorization(@NonNull IdentityInfo userId, @NonNull IdentityInfo deviceId,
        @NonNull AuthorizationCallback callback) {
        OperationCallback operation = new AuthorizationOperation(userId, deviceId, callback);
        AUTHORIZATIONS.put(userId.getAuthId(), operation);
        SecurityAdapterFactory.getSecurityAdapter().bind(callback.getPin(), userId, operation);
    }

    public static void processOtherUserAuthorizationMsg(@NonNull JSONObject message, @NonNull IdentityInfo userId,
        @NonNull AuthorizationCallback callback) {
        OperationCallback operation = new AuthorizationOperation(userId, null, callback);
        AUTHORIZATIONS.put(userId.getAuthId(), operation);
        SecurityAdapterFactory.getSecurityAdapter().processReceivedMsg(message, userId, operation);
    }

    /**
     * Stops the authorization running with the given identity; its callback is told it failed.
     */
    public static void cancelAuthorization(@NonNull IdentityInfo identityInfo) {
        OperationCallback operation = AUTHORIZATIONS.remove(identityInfo.getAuthId());
        if (operation == null) {
            LogUtil.warn(TAG, "cancelAuthorization nothing to cancel");
            return;
        }
        String sessionId = OperationCallbackMgr.getInstance().getSessionId(operation);
        if (sessionId != null) {
            SecurityAdapterFactory.getSecurityAdapter().cancelRequest(sessionId);
            OperationCallbackMgr.getInstance().removeCallback(sessionId);
        }
        operation.onFinished(new OperationResult(ErrorInfo.FAILED));
    }

    private static final class AuthorizationOperation extends OperationCallback {
        private final IdentityInfo mUserId;

        private final IdentityInfo mDeviceId;

        private final AuthorizationCallback mCallback;

        AuthorizationOperation(IdentityInfo userId, IdentityInfo deviceId, AuthorizationCallback callback) {
            super(OperationType.BIND);
            mUserId = userId;
            mDeviceId = deviceId;
            mCallback = callback;
        }

        @Override
        public boolean onSendMsg(PassThroughData passThroughData) {
            if (mDeviceId != null && getSessionKey() != null && passThroughData.getBusinessData() == null) {
                passThroughData.setBusinessData(
                    encryptBusinessData(mDeviceId.getAuthId().getBytes(StandardCharsets.UTF_8)));
            }
            return mCallback.sendMsg(passThroughData.toJson());
        }

        @Override
        public String getPin() {
            String pin = mCallback.getPin();
            return pin == null ? "" : pin;
        }

        @Override
        public void onFinished(OperationResult result) {
            AUTHORIZATIONS.remove(mUserId.getAuthId(), this);
            if (result == null || !result.isSuccess()) {
                mCallback.onFinished(result == null ? ErrorInfo.FAILED.getErrorCode() : result.getErrorCode());
                return;
            }
            boolean isAdded = mCallback.addAuthInfoToDevice(mUserId, getPin());
            mCallback.onFinished(isAdded ? ErrorInfo.SUCCESS.getErrorCode() : ErrorInfo.FAILED.getErrorCode());
        }
    }
}
