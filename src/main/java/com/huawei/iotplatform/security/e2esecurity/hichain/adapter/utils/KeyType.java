package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils;

/**
 * The kinds of key the cloud keeps for a user, each under its own type name.
 */
public enum KeyType {
    /**
     * The user's HiLink id: the master key version followed by the exported id.
     */
    KEY_PAIR("keyPair"),

    DEVICE_PUBLIC_KEY("devicePublicKey"),

    USER_PUBLIC_KEY("userPublicKey"),

    SHARE_DEVICE_PUBLIC_KEY("shareDevicePublicKey");

    private final String typeName;

    KeyType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
