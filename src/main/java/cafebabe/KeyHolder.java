/*
 * Static holder for a public key and two byte-array keys. getKey and getAesKeyForCbc return copies
 * and never null, giving an empty array when unset. setKey stores a copy, so later changes to the
 * caller's array do not reach the stored key, while aesKeyForCbc is public and assigned directly.
 */
package cafebabe;

import java.security.PublicKey;

/**
 * 键持有
 *
 */
public final class KeyHolder {
    /**
     * 临时存放公钥
     */
    public static PublicKey publicKey = null;

    /**
     * 临时存放取到的密钥
     */
    private static byte[] sKeys = null;

    /**
     * 密钥
     */
    public static byte[] aesKeyForCbc = null;

    /**
     * 设置密钥
     *
     * @param key key
     */
    public static void setKey(byte[] key) {
        sKeys = key == null ? null : key.clone();
    }

    /**
     * 获取密钥
     *
     * @return 密钥
     */
    public static byte[] getKey() {
        if (sKeys == null) {
            return new byte[0];
        }
        return sKeys.clone();
    }

    /**
     * 获取密钥
     *
     * @return 密钥
     */
    public static byte[] getAesKeyForCbc() {
        if (aesKeyForCbc != null) {
            return aesKeyForCbc.clone();
        }
        return new byte[0];
    }
}
