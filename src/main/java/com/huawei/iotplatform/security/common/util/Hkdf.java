package com.huawei.iotplatform.security.common.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HKDF with HMAC-SHA256 (RFC 5869): extract a pseudorandom key from input key material and a salt,
 * then expand it to the wanted length.
 */
public final class Hkdf {
    private static final String HMAC_SHA256 = "HmacSHA256";

    private static final int HASH_LEN = 32;

    private static final int MAX_BLOCKS = 255;

    private Hkdf() {
    }

    /**
     * @param salt the salt; none means a salt of zeros
     * @return the pseudorandom key
     */
    public static byte[] hkdfExtract(byte[] salt, byte[] ikm)
        throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] key = (salt == null || salt.length == 0) ? new byte[HASH_LEN] : salt;
        return newMac(key).doFinal(ikm == null ? new byte[0] : ikm);
    }

    /**
     * @return the output key material of the given length, or an empty array when the length is
     *     out of range
     */
    public static byte[] hkdfExpand(byte[] prk, byte[] info, int length)
        throws InvalidKeyException, NoSuchAlgorithmException {
        if (prk == null || prk.length == 0 || length <= 0 || length > MAX_BLOCKS * HASH_LEN) {
            return new byte[0];
        }
        Mac mac = newMac(prk);
        byte[] result = new byte[length];
        byte[] block = new byte[0];
        int offset = 0;
        for (int counter = 1; offset < length; counter++) {
            mac.update(block);
            if (info != null) {
                mac.update(info);
            }
            mac.update((byte) counter);
            block = mac.doFinal();
            int count = Math.min(block.length, length - offset);
            System.arraycopy(block, 0, result, offset, count);
            offset += count;
        }
        return result;
    }

    private static Mac newMac(byte[] key) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance(HMAC_SHA256);
        mac.init(new SecretKeySpec(key, HMAC_SHA256));
        return mac;
    }
}
