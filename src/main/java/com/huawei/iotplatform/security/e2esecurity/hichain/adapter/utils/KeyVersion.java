package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils;

/**
 * The versions of the key agreement, each with the length of the key it derives.
 */
public enum KeyVersion {
    VERSION_1("1.0", 16),
    VERSION_2("2.0", 32);

    private final String version;

    private final int derivedKeyLen;

    KeyVersion(String version, int derivedKeyLen) {
        this.version = version;
        this.derivedKeyLen = derivedKeyLen;
    }

    /**
     * The version named by the text; an unknown or missing text names the first version, which
     * every peer speaks.
     */
    public static KeyVersion getKeyVersion(String version) {
        for (KeyVersion keyVersion : values()) {
            if (keyVersion.version.equals(version)) {
                return keyVersion;
            }
        }
        return VERSION_1;
    }

    public String getVersion() {
        return version;
    }

    public int getDerivedKeyLen() {
        return derivedKeyLen;
    }
}
