package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.SecurityCipher;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SessionException;

import org.json.JSONObject;

/**
 * SessionCallback
 *
 */
public interface SessionCallback
{
    /**
     * send message
     *
     * @param identityInfo peerIdentityInfo
     * @param message message
     * @return send result
     */
    boolean sendMsg(@NonNull IdentityInfo identityInfo, @NonNull JSONObject message);

    /**
     * succeed to establish session
     *
     * @param peerAuthId the auth id of the peer
     * @param securityCipher the security cipher
     */
    void onSuccess(String peerAuthId, SecurityCipher securityCipher);

    /**
     * failed to establish session
     *
     * @param exception exception
     */
    void onFailure(SessionException exception);
}
