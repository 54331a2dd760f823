/*
 * Authentication types, each with an int code. fromCode maps 6 to AUTH_KEY_AGREEMENT and every
 * other value, including -1, to UNKNOWN.
 */
package com.huawei.iotplatform.security.pin.model;

public enum AuthType {

    UNKNOWN(-1),
    AUTH_KEY_AGREEMENT(6);

    private static final int AUTH_KEY_AGREEMENT_CODE = 6;

    public int code;

    AuthType(int code) {
        this.code = code;
    }

    private int getCode() {
        return code;
    }

    public static AuthType fromCode(int code) {
        if (code == AUTH_KEY_AGREEMENT_CODE) {
            return AUTH_KEY_AGREEMENT;
        }
        return UNKNOWN;
    }
}
