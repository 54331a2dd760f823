package com.huawei.iotplatform.security.common.util;

import androidx.annotation.NonNull;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 类KeyDerivation.java的实现描述：HKDF等密钥衍生算法的工具类
 *
 */
public class KeyDerivationUtils {

    private static final String DEFAULT_INFO = "hichain_hkdf_info";

    private KeyDerivationUtils() {

    }

    /**
     * HKDF key derive 函数，用于由主秘密密钥经过KDF衍生出密钥
     *
     * @param salt   盐值
     * @param ikm    主秘密
     * @param info   附加info，如无则传空数组
     * @param length 衍生长度
     * @return 衍生密钥
     * @throws InvalidKeyException      无效异常
     * @throws NoSuchAlgorithmException 无相关算法异常
     */
    public static byte[] hkdf(@NonNull byte[] salt, @NonNull byte[] ikm, @NonNull byte[] info, int length)
            throws InvalidKeyException, NoSuchAlgorithmException {
        // Extract must run first, since expand takes the pseudorandom key it produces rather than
        // the raw ikm.
        byte[] prk = Hkdf.hkdfExtract(salt, ikm);
        return Hkdf.hkdfExpand(prk, info, length);
    }

    /**
     * HMAC算法
     *
     * @param key  消息密钥
     * @param data 待计算消息
     * @return HMAC-SHA256消息认证码
     * @throws NoSuchAlgorithmException 无相关算法异常
     * @throws InvalidKeyException      无效异常
     */
    public static byte[] hmac(@NonNull byte[] key, @NonNull byte[] data)
            throws NoSuchAlgorithmException, InvalidKeyException {
        byte[] result;

        // JCA algorithm names are case-insensitive, so "hmacSHA256" resolves to HmacSHA256, which
        // produces a 32-byte MAC.
        Mac initMac = Mac.getInstance("hmacSHA256");
        // A null or empty key makes SecretKeySpec throw IllegalArgumentException.
        Key macKey = new SecretKeySpec(key, "hmacSHA256");
        initMac.init(macKey);
        initMac.update(data);
        result = initMac.doFinal();

        return result;
    }
}
