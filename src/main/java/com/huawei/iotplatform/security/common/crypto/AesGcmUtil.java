/*
 * Holds the native AES-GCM entry points, which need init to load both native libraries from the
 * app's library directory before either method is called.
 */
package com.huawei.iotplatform.security.common.crypto;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

public final class AesGcmUtil {
    private AesGcmUtil() {
    }

    /**
     * A null context loads nothing, so later native calls would fail to link.
     */
    public static void init(@NonNull Context context) {
        if (context != null) {
            System.load(
                    context.getApplicationInfo().nativeLibraryDir + File.separator + "libcryptosc.so");
            System.load(
                    context.getApplicationInfo().nativeLibraryDir + File.separator + "libiotcrypto.so");
        }
    }

    public static native byte[] aesGcmEncrypt(byte[] message, byte[] key, byte[] ad, byte[] iv);

    public static native byte[] aesGcmDecrypt(byte[] cipher, byte[] key, byte[] ad, byte[] iv);
}
