package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils;

/**
 * The form of an exported or imported auth info.
 */
public enum AuthInfoType {
    /**
     * The peer's public key with the signature of the key's owner.
     */
    SIGNED_AUTH_INFO(1);

    private final int value;

    AuthInfoType(int value) {
        this.value = value;
    }

    /**
     * The number the key service knows the form by.
     */
    public int getValue() {
        return value;
    }
}
