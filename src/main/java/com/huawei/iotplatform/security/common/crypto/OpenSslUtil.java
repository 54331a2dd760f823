/*
 * Binds the native Ed25519 signing and X25519 key-agreement routines used by OpenSsl; init must
 * load both libraries before any of them is called.
 */
package com.huawei.iotplatform.security.common.crypto;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

public final class OpenSslUtil {

    private OpenSslUtil() {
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
     * Writes into the caller's sig buffer, which OpenSsl sizes at 64 bytes; OpenSsl treats a
     * return of 1 as failure.
     */
    public static native int sign(byte[] sig, byte[] message, int len, byte[] privateKey);

    /**
     * OpenSsl counts only a return of 0 as a valid signature.
     */
    public static native int verify(byte[] message, int len, byte[] sig, byte[] publicKey);

    public static native void generateEd25519Keypair(byte[] publicKey, byte[] privateKey);

    public static native void generateX25519Keypair(byte[] publicKey, byte[] privateKey);

    /**
     * Writes the result into shareKey, which OpenSsl sizes at 32 bytes, and a return of 1 means
     * failure.
     */
    public static native int generateShareKey(byte[] shareKey, byte[] selfPrivateKey, byte[] oppositePublicKey);
}
