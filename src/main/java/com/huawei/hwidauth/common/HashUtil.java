package com.huawei.hwidauth.common;

import cafebabe.DigestUtil;

/**
 * 哈希工具类
 */
public class HashUtil {
    
    /**
     * 计算字符串的SHA256哈希值
     * @param input 输入字符串
     * @return SHA256哈希值
     */
    public static String sha256(String input) {
        // All hashing is delegated; no null or empty check happens here.
        return DigestUtil.sha256(input);
    }
}
