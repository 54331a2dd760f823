package com.huawei.iotplatform.security.e2esecurity.local.keystore;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.local.keystore.util.KeyType;

/**
 * Seals and opens data with a key of the given type held by one key store.
 */
public interface KeyStoreService {
    byte[] encrypt(@NonNull KeyType type, byte[] plainData) throws IotKeyStoreException;

    byte[] decrypt(@NonNull KeyType type, byte[] cipherData) throws IotKeyStoreException;
}
