/*
 * Checked exception carrying a message for key store failures.
 */
package com.huawei.iotplatform.security.e2esecurity.local.keystore;

public class IotKeyStoreException extends Exception {
    public IotKeyStoreException(String message)
    {
        super(message);
    }
}
