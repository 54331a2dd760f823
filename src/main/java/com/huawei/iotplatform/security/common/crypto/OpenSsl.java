package com.huawei.iotplatform.security.common.crypto;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.crypto.exception.OpenSslException;

import java.util.Arrays;

/**
 * Wraps the native Ed25519 and X25519 calls. Output buffers are sized here and filled in place by
 * native code. init must run first.
 */
public final class OpenSsl {
    private static final int FAILED = 1;
    private static final int X_KEY_LEN = 32;
    private static final int SUCCESS = 0;
    private static final int ED_PRIVATE_KEY_LEN = 64;
    private static final int ED_PUBLIC_KEY_LEN = 32;
    private static final int SIGNATURE_LEN = 64;

    private OpenSsl() {
    }

    /**
     * for init openssl
     *
     * @param context context
     */
    public static void init(@NonNull Context context) {
        OpenSslUtil.init(context);
    }

    /**
     * generate EC key pair using ed25519
     *
     * @return {@link KeyPair}
     */
    public static KeyPair generateEd25519KeyPair() {
        // Key generation returns no status, so a native failure is not reported to the caller.
        KeyPair keyPair = new KeyPair();
        keyPair.publicKey = new byte[ED_PUBLIC_KEY_LEN];
        keyPair.privateKey = new byte[ED_PRIVATE_KEY_LEN];
        OpenSslUtil.generateEd25519Keypair(keyPair.publicKey, keyPair.privateKey);
        return keyPair;
    }

    /**
     * using ed25519 to sign message
     *
     * @param message    message to sign
     * @param privateKey signer's private key
     * @return signature
     * @throws OpenSslException openssl exception
     */
    public static byte[] ed25519Sign(@NonNull byte[] message,
                                     @NonNull byte[] privateKey) throws OpenSslException {
        byte[] sig = new byte[SIGNATURE_LEN];
        // Only a return equal to FAILED is treated as an error.
        if (OpenSslUtil.sign(sig, message, message.length, privateKey)
                == FAILED) {
            throw new OpenSslException("ed25519 sign exception");
        }
        return sig;
    }

    /**
     * using ed25519 to verify signature data
     *
     * @param message    message to verify
     * @param sig        signature to be verified
     * @param publicKey  signer's public key
     * @return true if the signature is valid,otherwise false
     */
    public static boolean ed25519Verify(@NonNull byte[] message,
                                        @NonNull byte[] sig, @NonNull byte[] publicKey) {
        // Any status other than SUCCESS counts as an invalid signature.
        return OpenSslUtil.verify(message, message.length, sig, publicKey)
                == SUCCESS;
    }

    /**
     * generate EC key pair using x25519
     *
     * @return {@link KeyPair}
     */
    public static KeyPair generateX25519KeyPair() {
        KeyPair keyPair = new KeyPair();
        keyPair.publicKey = new byte[X_KEY_LEN];
        keyPair.privateKey = new byte[X_KEY_LEN];
        OpenSslUtil.generateX25519Keypair(keyPair.publicKey, keyPair.privateKey);
        return keyPair;
    }

    /**
     * for generating share key
     *
     * @param privateKey self x25519 private key
     * @param publicKey  opposite x25519 public key
     * @return share key bytes
     * @throws OpenSslException openssl exception
     */
    public static byte[] computeShareKey(@NonNull byte[] privateKey,
                                         @NonNull byte[] publicKey) throws OpenSslException {
        byte[] shareKey = new byte[X_KEY_LEN];
        // Only a return equal to FAILED raises. The 32-byte buffer is filled in place.
        if (OpenSslUtil.generateShareKey(shareKey, privateKey, publicKey)
                == FAILED) {
            throw new OpenSslException("compute share key exception");
        }
        return shareKey;
    }

    /**
     * key pair class
     */
    public static class KeyPair {
        /**
         * Set directly by OpenSsl. The getters return copies, so callers cannot alter these
         * arrays.
         */
        private byte[] publicKey;
        private byte[] privateKey;

        public byte[] getPublicKey() {
            if (publicKey != null) {
                return publicKey.clone();
            }
            // After clear(), or if a key was never set, an empty array is returned.
            return new byte[0];
        }

        public byte[] getPrivateKey() {
            if (privateKey != null) {
                return privateKey.clone();
            }
            return new byte[0];
        }

        /**
         * Zeroes the key bytes before dropping the references. Copies already handed out by the
         * getters are not affected.
         */
        public void clear() {
            if (publicKey != null) {
                Arrays.fill(this.publicKey, (byte) 0);
                this.publicKey = null;
            }
            if (privateKey != null) {
                Arrays.fill(this.privateKey, (byte) 0);
                this.privateKey = null;
            }
        }
    }
}
