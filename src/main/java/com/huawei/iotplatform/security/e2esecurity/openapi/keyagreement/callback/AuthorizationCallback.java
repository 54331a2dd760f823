package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;

import org.json.JSONObject;

/**
 * One side of an authorization between two users of a home: it writes the granted identity to the
 * device, names the home and the PIN, and is told the outcome (an ErrorInfo code).
 */
public interface AuthorizationCallback {
    boolean addAuthInfoToDevice(@NonNull IdentityInfo identityInfo, @NonNull String pin);

    String getHomeId();

    String getPin();

    void onFinished(int result);

    /**
     * Carries a message to the peer. A side that only requests has no channel of its own and
     * sends nothing.
     */
    default boolean sendMsg(@NonNull JSONObject passThroughData) {
        return false;
    }
}
