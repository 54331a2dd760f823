/*
 * Defines the identity kinds with fixed int codes. getValue gives a kind's code and fromValue
 * turns a code back into its kind.
 */
package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity;

/**
 * IdentityType
 *
 */
public enum IdentityType
{
    /**
     * UNKNOWN
     */
    UNKNOWN(-1),

    /**
     * DEVICE
     */
    DEVICE(0),

    /**
     * USER
     */
    USER(1);

    private int mValue;

    IdentityType(int value)
    {
        this.mValue = value;
    }

    public final int getValue()
    {
        return mValue;
    }

    public static IdentityType fromValue(int value)
    {
        switch (value)
        {
            case 0:
                return DEVICE;

            case 1:
                return USER;

            // Any code other than 0 or 1 maps to UNKNOWN, and -1 does as well.
            default:
                return UNKNOWN;
        }
    }
}
