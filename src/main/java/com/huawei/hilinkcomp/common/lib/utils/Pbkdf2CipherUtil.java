/*
 * Derives key bytes from a secret and a salt using PBKDF2 with HMAC-SHA256. deriveKey keys one Mac
 * with the secret and sizes an output buffer to a whole number of MAC-length blocks. For each
 * block it calls deriveHashBlocks, which chains MAC rounds starting from the salt plus a four-byte
 * block counter and XORs every round's output into that block's slot. The buffer is shared through
 * the static field sDestKeys, and deriveKey is synchronized on the class so only one call writes
 * it at a time. Before returning a trimmed copy or a clone, the buffer is zeroed.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * <Pbkdf2Hmac SHA256密钥导出算法>
 *
 */
public class Pbkdf2CipherUtil {
    private static final int BLOCK_INDEX_ZERO = 0;

    private static final int BLOCK_INDEX_ONE = 1;

    private static final int BLOCK_INDEX_TWO = 2;

    private static final int BLOCK_INDEX_THREE = 3;

    private static final int BLOCK_INDEX_BYTES = 4;

    private static final int BIT_OPERATION_ONE_BYTE = 8;

    private static final int BIT_OPERATION_TWO_BYTE = 16;

    private static final int BIT_OPERATION_THREE_BYTE = 24;

    private static final String HMAC_SHA_256 = "HmacSHA256";

    /**
     * Output buffer shared by deriveKey and deriveHashBlocks. deriveKey sets it before any block
     * is derived and zeroes it after its contents are copied out.
     */
    private static byte[] sDestKeys;

    private Pbkdf2CipherUtil() {
    }

    /**
     * XORs the first subBufLen bytes of subBuf into mainBuf starting at mainBufOffset. Positions
     * past the end of either array are skipped rather than throwing.
     */
    private static void xor(byte[] mainBuf, int mainBufOffset, byte[] subBuf, int subBufLen) {
        for (int i = 0; i < subBufLen; ++i) {
            int index = i + mainBufOffset;
            if (index < mainBuf.length && i < subBuf.length) {
                mainBuf[index] ^= subBuf[i];
            }
        }
    }

    /**
     * Writes num as four big-endian bytes, so block counter 1 becomes 00 00 00 01 at offset
     * through offset+3.
     */
    private static void shiftToInt(byte[] bytes, int offset, int num) {
        bytes[offset + BLOCK_INDEX_ZERO] = (byte) (num >> BIT_OPERATION_THREE_BYTE);
        bytes[offset + BLOCK_INDEX_ONE] = (byte) (num >> BIT_OPERATION_TWO_BYTE);
        bytes[offset + BLOCK_INDEX_TWO] = (byte) (num >> BIT_OPERATION_ONE_BYTE);
        bytes[offset + BLOCK_INDEX_THREE] = (byte) num;
    }

    private static void deriveHashBlocks(Mac mac, int offset, byte[] salt, int iterationsCount, int i) {
        int hLen = mac.getMacLength();
        // The first MAC input is the salt followed by counter i, so each output block starts from
        // a distinct message.
        byte[] block = new byte[salt.length + BLOCK_INDEX_BYTES];
        System.arraycopy(salt, BLOCK_INDEX_ZERO, block, BLOCK_INDEX_ZERO, salt.length);

        shiftToInt(block, salt.length, i);
        // Round one MACs salt||i and later rounds MAC the previous output. The running XOR of all
        // outputs accumulates in the hLen bytes at offset.
        for (int round = BLOCK_INDEX_ZERO; round < iterationsCount; ++round) {
            block = mac.doFinal(block);
            xor(sDestKeys, offset, block, hLen);
        }
    }

    /**
     * 导出公版版本方法
     *
     * @param secretKeyOfServer 密钥
     * @param saltBuffer 随机数
     * @param loopCount 迭代数
     * @param keyLength 秘钥长度
     * @return 导出的密钥
     * @throws NoSuchAlgorithmException NoSuchAlgorithmException
     * @throws InvalidKeyException InvalidKeyException
     */
    public static synchronized byte[] deriveKey(byte[] secretKeyOfServer, byte[] saltBuffer, int loopCount, int keyLength)
            throws NoSuchAlgorithmException, InvalidKeyException {
        // Returns an empty array for a null secret or salt, or for a non-positive length or
        // iteration count.
        byte[] mnullReturnData = new byte[BLOCK_INDEX_ZERO];
        if (secretKeyOfServer == null || saltBuffer == null || keyLength <= BLOCK_INDEX_ZERO
                || loopCount <= BLOCK_INDEX_ZERO) {
            return mnullReturnData;
        }

        final SecretKeySpec keySpec = new SecretKeySpec(secretKeyOfServer, HMAC_SHA_256);
        Mac mac = Mac.getInstance(HMAC_SHA_256);
        mac.init(keySpec);
        int iTempHmacLen = mac.getMacLength();
        if (iTempHmacLen == BLOCK_INDEX_ZERO) {
            return mnullReturnData;
        }

        // Ceiling division: keyLength 20 with a 32-byte MAC gives 1 block (32 bytes), and
        // keyLength 64 gives 2 blocks.
        int iTempHlen = (keyLength + (iTempHmacLen - 1)) / iTempHmacLen;
        byte[] dk = new byte[iTempHlen * iTempHmacLen];
        int iOffset = BLOCK_INDEX_ZERO;
        sDestKeys = dk;

        // The counter starts at 1, and each block's slot begins hLen bytes after the previous one.
        for (int i = 1; i <= iTempHlen; ++i) {
            deriveHashBlocks(mac, iOffset, saltBuffer, loopCount, i);
            iOffset += iTempHmacLen;
        }

        // When keyLength isn't a multiple of the MAC length, only the first keyLength bytes are
        // returned (e.g. 20 of 32); otherwise the whole buffer is cloned. In both cases the shared
        // buffer is then zeroed so the key doesn't remain in the static field.
        if (keyLength % iTempHmacLen != 0) {
            byte[] retDk = new byte[keyLength];
            System.arraycopy(sDestKeys, 0, retDk, 0, keyLength);
            Arrays.fill(sDestKeys, (byte) 0);
            return retDk;
        } else {
            byte[] destKeys = sDestKeys.clone();
            Arrays.fill(sDestKeys, (byte) 0);
            return destKeys;
        }
    }
}
