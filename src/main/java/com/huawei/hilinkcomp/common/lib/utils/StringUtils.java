package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;
import android.util.Log;

import cafebabe.FileLogger;

import java.io.UnsupportedEncodingException;

/**
 * util for handling Strings.
 *
 */
public class StringUtils {
    private static final String TAG = StringUtils.class.getSimpleName();

    /**
     * 2 * 1024 * 1024 = 2,097,152. The limit counts bytes, not characters.
     */
    private static final int STRING_MAX_SIZE = 2 * 1024 * 1024;

    /**
     * 3 * 2,097,152 = 6,291,456 bytes.
     */
    private static final int LOG_MAX_SIZE = 3 * STRING_MAX_SIZE;

    private StringUtils() {
    }

    /**
     * Return <code>true</code> if String is blank;
     * false otherwise.
     *
     * @param text String.
     * @return boolean.
     */
    public static boolean isBlank(String text) {
        // trim() strips characters up to U+0020, so spaces, tabs and newlines count as blank, but
        // other Unicode whitespace does not.
        return text == null || text.trim().isEmpty();
    }

    /**
     * Return <code>true</code> if String is empty;
     * false otherwise.
     *
     * @param text String to be matched.
     * @return boolean.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * Null-safe comparison of two strings.
     *
     * @param text  String.
     * @param other String to be matched.
     * @return true if two strings are equals. false otherwise.
     */
    public static boolean isEquals(String text, String other) {
        if (text == null) {
            return other == null;
        } else {
            return text.equals(other);
        }
    }

    /**
     * Check the oversize of char count.
     *
     * @param str String.
     * @return true for over maxCharCount, false for lower.
     */
    public static boolean isTooManyChar(String str) {
        // The limit applies to the UTF-8 byte length. For example, 1,000,000 CJK characters take
        // about 3,000,000 bytes and exceed it.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            byte[] bytes = str.getBytes("UTF-8");
            return isTooManyChar(bytes);
        } catch (UnsupportedEncodingException ex) {
            // Every Java platform must support UTF-8, so this path is not expected. It reports
            // false.
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("Unsupported Encoding UTF-8"));
        }
        return false;
    }

    /**
     * Check the oversize of char count.
     *
     * @param rawData Byte[].
     * @return true for over maxCharCount, false for lower.
     */
    public static boolean isTooManyChar(byte[] rawData) {
        return rawData != null && rawData.length > STRING_MAX_SIZE;
    }

    /**
     * 检测字节长度是否超过日志最大长度.
     *
     * @param rawData Byte[]
     * @return 是否超过日志最大长度
     */
    public static boolean isTooManyCharForLog(byte[] rawData) {
        return rawData != null && rawData.length > LOG_MAX_SIZE;
    }

    /**
     * Get bytes for UTF-8 charset.
     *
     * @param rawData Raw data to be handled.
     * @return Bytes in UTF-8 charset.
     * @throws IllegalStateException if can not get UTF-8 charset.
     */
    public static byte[] getBytesUtf8(String rawData) {
        return getBytesByCharset(rawData, "UTF-8");
    }

    /**
     * Get bytes with the specific encoding.
     *
     * @param rawData Raw data to be encoded.
     * @param encode  Encoding method.
     * @return Encoded bytes.
     * @throws IllegalStateException if can not get the specific charset.
     */
    public static byte[] getBytesByCharset(String rawData, String encode) {
        // Null input gives an empty array rather than an exception. Only an unknown charset
        // throws, wrapped as an unchecked IllegalStateException.
        if (rawData == null || encode == null) {
            return new byte[0];
        }
        try {
            return rawData.getBytes(encode);
        } catch (UnsupportedEncodingException ex) {
            throw newIllegalStateException(encode, ex);
        }
    }

    /**
     * Create object of IllegalStateException.
     *
     * @param encode String
     * @param ex     UnsupportedEncodingException
     * @return IllegalStateException
     */
    private static IllegalStateException newIllegalStateException(String encode, UnsupportedEncodingException ex) {
        return new IllegalStateException(encode + ": " + ex);
    }

    /**
     * Create string with the specific encoding method.
     *
     * @param rawByte Bytes to handled.
     * @param encode  Encoding method.
     * @return String object.
     * @throws IllegalStateException if can not get the specific charset.
     */
    public static String newString(byte[] rawByte, String encode) {
        // Null input gives "". Only an unknown charset throws.
        if (rawByte == null || encode == null) {
            return "";
        }
        try {
            return new String(rawByte, encode);
        } catch (UnsupportedEncodingException ex) {
            throw newIllegalStateException(encode, ex);
        }
    }

    /**
     * Create string with the UTF-8 encoding.
     *
     * @param byt byte[]
     * @return String object.
     * @throws IllegalStateException if can not get the specific charset.
     */
    public static String newStringUtf8(byte[] byt) {
        return newString(byt, "UTF-8");
    }
}
