package com.huawei.iotplatform.security.common.crypto;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.util.CommonUtil;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Output is a 7-byte random nonce followed by the native ciphertext. decrypt expects the same
 * layout. AesCcmUtil.init must have loaded the native libraries first.
 */
public final class AesCcm256Cipher {
    private static final int NONCE_LENGTH = 7;

    private AesCcm256Cipher() {
    }

    /**
     * aesCcm256 encrypt
     *
     * @param content message
     * @param ad      associated data
     * @param key     key
     * @return encrypted bytes
     * @throws CipherException cipher exception
     */
    public static byte[] encrypt(@NonNull byte[] content, @NonNull byte[] ad,
        @NonNull byte[] key) throws CipherException {
        byte[] iv = new byte[NONCE_LENGTH];
        // A fresh nonce is drawn for every call, because CCM must not reuse a nonce under the same
        // key.
        new SecureRandom().nextBytes(iv);
        byte[] ciphers = AesCcmUtil.aesCcm256Encrypt(content, key, ad, iv);
        // A null or empty native result is treated as failure.
        if (CommonUtil.isEmpty(ciphers)) {
            throw new CipherException("call OpensslUtil encrypt failed");
        }
        return CommonUtil.concatenateAll(iv, ciphers);
    }

    /**
     * aesCcm256 decrypt
     *
     * @param cipher message
     * @param ad     associated data
     * @param key    key
     * @return decrypted bytes
     * @throws CipherException cipher exception
     */
    public static byte[] decrypt(@NonNull byte[] cipher, @NonNull byte[] ad,
        @NonNull byte[] key) throws CipherException {
        // Input must hold at least one byte beyond the 7-byte nonce.
        if (cipher.length <= NONCE_LENGTH) {
            throw new CipherException("decrypt cipherText length is invalid");
        }
        // The first 7 bytes are the nonce and the rest is passed to native decryption.
        byte[] iv = Arrays.copyOfRange(cipher, 0, NONCE_LENGTH);
        byte[] msg = AesCcmUtil.aesCcm256Decrypt(Arrays.copyOfRange(cipher,
            NONCE_LENGTH, cipher.length), key, ad, iv);
        // A null or empty result, such as an authentication failure, becomes a CipherException.
        if (CommonUtil.isEmpty(msg)) {
            throw new CipherException("call OpensslUtil decrypt failed");
        }
        return msg;
    }
}
