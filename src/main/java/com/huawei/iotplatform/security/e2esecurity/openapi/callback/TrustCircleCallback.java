package com.huawei.iotplatform.security.e2esecurity.openapi.callback;

/**
 * Told the result of opening the trust circle (0 on success, otherwise an error code).
 */
public interface TrustCircleCallback {
    void onResult(int result);
}
