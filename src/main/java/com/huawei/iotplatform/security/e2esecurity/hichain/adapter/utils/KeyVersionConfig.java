package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils;

/**
 * The key agreement version this side speaks, and the version two sides settle on: the lower of
 * both, so that each side can derive the key.
 */
public final class KeyVersionConfig {
    public static final KeyVersion CURRENT_VERSION = KeyVersion.VERSION_2;

    private KeyVersionConfig() {
    }

    /**
     * The version to use when this side started the agreement and the peer answered with its own.
     */
    public static String agreeClientVersion(String peerVersion) {
        return lower(peerVersion).getVersion();
    }

    /**
     * The version to use when the peer started the agreement with its own.
     */
    public static String agreeServerVersion(String peerVersion) {
        return lower(peerVersion).getVersion();
    }

    private static KeyVersion lower(String peerVersion) {
        KeyVersion peer = KeyVersion.getKeyVersion(peerVersion);
        return peer.ordinal() < CURRENT_VERSION.ordinal() ? peer : CURRENT_VERSION;
    }
}
