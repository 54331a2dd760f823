/*
 * Maps integer codes to identity kinds and back.
 */
package com.huawei.iotplatform.security.pin.openapi.entity;

public enum IdentityType {
    UNKNOWN(-1),
    DEVICE(0),
    USER(1);

    private int mValue;

    IdentityType(int value) {
        mValue = value;
    }

    /**
     * Any code other than 0 or 1 yields UNKNOWN, so UNKNOWN's own value of -1 maps back to UNKNOWN
     * too.
     */
    public static IdentityType fromValue(int value) {
        switch (value) {
            case 0:
                return DEVICE;
            case 1:
                return USER;
            default:
                return UNKNOWN;
        }
    }

    public final int getValue() {
        return mValue;
    }
}
