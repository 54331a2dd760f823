package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;

/**
 * The auth info of one identity: its signed public key as exported by the key service.
 */
public class AuthInfo {
    private final IdentityInfo identityInfo;

    private final byte[] authInfoBlob;

    public AuthInfo(IdentityInfo identityInfo, byte[] authInfoBlob) {
        this.identityInfo = identityInfo;
        this.authInfoBlob = authInfoBlob;
    }

    public IdentityInfo getIdentityInfo() {
        return identityInfo;
    }

    public byte[] getAuthInfoBlob() {
        return authInfoBlob;
    }
}
