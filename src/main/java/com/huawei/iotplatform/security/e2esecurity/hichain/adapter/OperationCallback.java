package com.huawei.iotplatform.security.e2esecurity.hichain.adapter;

import com.huawei.iotplatform.security.common.crypto.Cipher;
import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationResult;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.OperationType;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.PassThroughData;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyVersionConfig;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;

/**
 * One running operation with a peer, as the key service sees it: it sends the service's messages
 * to the peer, keeps the session key the service returns and the key agreement version both sides
 * settled on, and is told the outcome.
 */
public abstract class OperationCallback {
    private static final String TAG = "OperationCallback";

    private final OperationType operationType;

    private volatile String keyVersion = KeyVersionConfig.CURRENT_VERSION.getVersion();

    private volatile byte[] sessionKey;

    private volatile IdentityInfo authorizedIdentityInfo;

    protected OperationCallback(OperationType operationType) {
        this.operationType = operationType;
    }

    /**
     * Sends one message of the key service to the peer.
     *
     * @return whether it went out
     */
    public abstract boolean onSendMsg(PassThroughData passThroughData);

    public abstract void onFinished(OperationResult result);

    public OperationType getOperationType() {
        return operationType;
    }

    /**
     * The PIN that secures the operation; operations without one give an empty text.
     */
    public String getPin() {
        return "";
    }

    public String getKeyVersion() {
        return keyVersion;
    }

    public void setKeyVersion(String keyVersion) {
        this.keyVersion = keyVersion;
    }

    public void onSessionKeyReturned(String sessionId, byte[] key) {
        sessionKey = key == null ? null : key.clone();
    }

    protected byte[] getSessionKey() {
        return sessionKey == null ? null : sessionKey.clone();
    }

    /**
     * Opens business data the peer sealed with the session key.
     *
     * @return the plain data, or null when there is no session key or the data does not open
     */
    public byte[] decryptBusinessData(byte[] cipherData) {
        byte[] key = sessionKey;
        if (key == null || cipherData == null) {
            LogUtil.error(TAG, "decryptBusinessData without session key or data");
            return null;
        }
        try {
            return Cipher.aesDecrypt(cipherData, key);
        } catch (CipherException e) {
            LogUtil.error(TAG, "decryptBusinessData CipherException " + e.getMessage());
            return null;
        }
    }

    /**
     * Seals business data for the peer with the session key.
     *
     * @return the sealed data, or null when there is no session key or sealing fails
     */
    public byte[] encryptBusinessData(byte[] plainData) {
        byte[] key = sessionKey;
        if (key == null || plainData == null) {
            LogUtil.error(TAG, "encryptBusinessData without session key or data");
            return null;
        }
        try {
            return Cipher.aesEncrypt(plainData, key);
        } catch (CipherException e) {
            LogUtil.error(TAG, "encryptBusinessData CipherException " + e.getMessage());
            return null;
        }
    }

    /**
     * The identity a bind grants access to, as the peer named it.
     */
    public IdentityInfo getAuthorizedIdentityInfo() {
        return authorizedIdentityInfo;
    }

    public void setAuthorizedIdentityInfo(IdentityInfo identityInfo) {
        authorizedIdentityInfo = identityInfo;
    }
}
