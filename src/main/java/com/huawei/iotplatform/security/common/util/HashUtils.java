/*
 * Computes SHA-256 digests of byte arrays, or of strings encoded as UTF-8, and returns the 32-byte
 * digest. Both overloads log an error through LogUtil and return an empty array on null input or
 * when the platform lacks SHA-256, so callers check for length zero instead of catching
 * exceptions.
 */
package com.huawei.iotplatform.security.common.util;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 计算摘要的工具类
 */
public class HashUtils {
    private static final String TAG = "HashUtils";

    private HashUtils() {
    }

    /**
     * 计算摘要
     *
     * @param data 需要计算摘要的数据
     * @return 计算后的摘要
     */
    public static byte[] sha256(@NonNull byte[] data) {
        // This branch can still be reached despite @NonNull, because the annotation is not
        // enforced at run time.
        if (data == null) {
            LogUtil.error(TAG, "bytes is null");
            return new byte[0];
        }

        try {
            // MessageDigest.getInstance returns a new object on each call, so no digest state is
            // shared between calls.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return digest.digest(data);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.error(TAG, "SHA-256 is not supported");
            return new byte[0];
        }
    }

    /**
     * 计算摘要
     *
     * @param data 需要计算摘要的字符串
     * @return 计算后的摘要
     */
    public static byte[] sha256(String data) {
        if (data == null) {
            LogUtil.error(TAG, "message is null");
            return new byte[0];
        }

        // Strings are hashed as UTF-8 bytes, so sha256(s) equals sha256(s.getBytes(UTF_8)).
        byte[] message = data.getBytes(StandardCharsets.UTF_8);

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return digest.digest(message);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.error(TAG, "SHA-256 is not supported");
            return new byte[0];
        }
    }
}
