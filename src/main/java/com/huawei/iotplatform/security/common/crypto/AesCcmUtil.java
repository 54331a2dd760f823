/*
 * Holds the native AES-CCM-256 entry points; init must load both native libraries from the app's
 * library directory before either method is called.
 */
package com.huawei.iotplatform.security.common.crypto;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

public final class AesCcmUtil {

    private AesCcmUtil() {
    }

    public static void init(@NonNull Context context) {
        if (context != null) {
            System.load(
                    context.getApplicationInfo().nativeLibraryDir + File.separator + "libcryptosc.so");
            System.load(
                    context.getApplicationInfo().nativeLibraryDir + File.separator + "libiotcrypto.so");
        }
    }

    /**
     * AesCcm256Cipher passes a random 7-byte nonce here and treats an empty result as failure.
     */
    public static native byte[] aesCcm256Encrypt(byte[] message, byte[] key, byte[] ad, byte[] iv);

    public static native byte[] aesCcm256Decrypt(byte[] cipher, byte[] key, byte[] ad, byte[] iv);
}
