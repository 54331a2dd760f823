/*
 * Lists the kinds of key the local keystore handles, each with a one-byte mode and a storage
 * alias, and turns a mode byte back into its key kind.
 */
package com.huawei.iotplatform.security.e2esecurity.local.keystore.util;

import com.huawei.iotplatform.security.e2esecurity.local.keystore.IotKeyStoreException;

/**
 * KeyType
 *
 */
public enum KeyType
{
    /**
     * SYMMETRIC_KEY_128_BITS
     */
    SYMMETRIC_KEY_128_BITS(1, "SymmetricKey"),

    /**
     * MASTER_KEY
     */
    MASTER_KEY(2, "STORAGE_MASTER_KEY"),

    /**
     * BUSINESS_MASTER_KEY
     */
    BUSINESS_MASTER_KEY(3, "STORAGE_BUSINESS_MASTER_KEY"),

    /**
     * SYMMETRIC_KEY_256_BITS
     */
    SYMMETRIC_KEY_256_BITS(4, "SymmetricKey256Bits"),

    /**
     * BUSINESS_SYMMETRIC_KEY_256_BITS
     */
    BUSINESS_SYMMETRIC_KEY_256_BITS(5, "BusinessSymmetricKey256Bits");

    private byte mMode;

    private String mKeyAlias;

    private KeyType(int mode, String keyAlias)
    {
        // The int is narrowed to a byte; the declared modes 1 to 5 all fit without change.
        this.mMode = Integer.valueOf(mode).byteValue();
        this.mKeyAlias = keyAlias;
    }

    public static KeyType getKeyTypeByMode(byte mode)
        throws IotKeyStoreException
    {
        // Only modes from 1 to 5 are accepted, so an out-of-range byte fails here instead of
        // indexing outside the array below.
        if (mode < SYMMETRIC_KEY_128_BITS.mMode
            || mode > BUSINESS_SYMMETRIC_KEY_256_BITS.mMode)
        {
            throw new IotKeyStoreException("invalid encrypt mode");
        }
        KeyType[] dataTypes = values();
        // This relies on declaration order matching the modes 1, 2, 3 and so on; for example, mode
        // 4 gives values()[3], which is SYMMETRIC_KEY_256_BITS.
        return dataTypes[mode - 1];
    }

    public final byte getMode()
    {
        return mMode;
    }

    public final String getKeyAlias()
    {
        return mKeyAlias;
    }
}
