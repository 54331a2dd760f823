package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallback;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.SecurityAdapterFactory;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationResult;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.PassThroughData;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.SessionCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityType;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.SecurityCipher;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SessionException;
import com.huawei.iotplatform.security.e2esecurity.util.FuzzUtil;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The secure sessions with devices: one per device (and the gateway it is reached through), set up
 * by a key negotiation of the security adapter and kept until removed.
 */
public final class SessionManager {
    private static final String TAG = "SessionManager";

    private static final SessionManager INSTANCE = new SessionManager();

    private final Map<String, SecurityCipher> mSessions = new ConcurrentHashMap<>();

    private final Map<String, OperationCallback> mNegotiations = new ConcurrentHashMap<>();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Hands over the session with the peer, negotiating one first when there is none or when a new
     * one is forced.
     */
    public void getSession(@NonNull String peerAuthId, String gatewayId, boolean isForce,
        @NonNull SessionCallback callback) {
        String key = sessionKey(peerAuthId, gatewayId);
        SecurityCipher cipher = mSessions.get(key);
        if (!isForce && cipher != null) {
            callback.onSuccess(peerAuthId, cipher);
            return;
        }
        IdentityInfo peerId = new IdentityInfo(peerAuthId, IdentityType.DEVICE);
        OperationCallback negotiation = new NegotiationCallback(key, peerAuthId, peerId, callback);
        mNegotiations.put(key, negotiation);
        LogUtil.info(TAG, "start negotiate session with " + FuzzUtil.fuzzString(peerAuthId));
        SecurityAdapterFactory.getSecurityAdapter().negotiateSts(peerId, negotiation);
    }

    /**
     * Passes a negotiation message from the peer to the negotiation it belongs to.
     */
    public void processReceivedMsg(@NonNull String peerAuthId, String gatewayId, @NonNull JSONObject message) {
        OperationCallback negotiation = mNegotiations.get(sessionKey(peerAuthId, gatewayId));
        if (negotiation == null) {
            LogUtil.error(TAG, "processReceivedMsg no negotiation with " + FuzzUtil.fuzzString(peerAuthId));
            return;
        }
        SecurityAdapterFactory.getSecurityAdapter().processReceivedMsg(message,
            new IdentityInfo(peerAuthId, IdentityType.DEVICE), negotiation);
    }

    public void removeSession(@NonNull String peerAuthId, String gatewayId) {
        String key = sessionKey(peerAuthId, gatewayId);
        mSessions.remove(key);
        mNegotiations.remove(key);
    }

    public void removeSessions() {
        mSessions.clear();
        mNegotiations.clear();
    }

    private static String sessionKey(String peerAuthId, String gatewayId) {
        return peerAuthId + "|" + (gatewayId == null ? "" : gatewayId);
    }

    private final class NegotiationCallback extends OperationCallback {
        private final String mKey;

        private final String mPeerAuthId;

        private final IdentityInfo mPeerId;

        private final SessionCallback mCallback;

        NegotiationCallback(String key, String peerAuthId, IdentityInfo peerId, SessionCallback callback) {
            super(OperationType.AUTHENTICATE);
            mKey = key;
            mPeerAuthId = peerAuthId;
            mPeerId = peerId;
            mCallback = callback;
        }

        @Override
        public boolean onSendMsg(PassThroughData passThroughData) {
            return mCallback.sendMsg(mPeerId, passThroughData.toJson());
        }

        @Override
        public void onFinished(OperationResult result) {
            boolean isCurrent = mNegotiations.remove(mKey, this);
            byte[] key = getSessionKey();
            if (result != null && result.isSuccess() && key != null && key.length > 0) {
                SecurityCipher cipher = new SecurityCipher(key);
                if (isCurrent) {
                    mSessions.put(mKey, cipher);
                }
                mCallback.onSuccess(mPeerAuthId, cipher);
                return;
            }
            int code = result == null ? -1 : result.getErrorCode();
            mCallback.onFailure(new SessionException("negotiate session failed", code));
        }
    }
}
