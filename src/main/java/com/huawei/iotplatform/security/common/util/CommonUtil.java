/*
 * Groups stateless static helpers for byte arrays: null-safe emptiness checks, wiping, bounded
 * copying and concatenation, big- and little-endian conversion between an int and four bytes,
 * UTF-8 and ISO-8859-1 string conversion, random bytes and lowercase hex encoding. The conversion
 * methods return an empty array or an empty string instead of throwing on null, empty or
 * unsupported input, so callers test results with isEmpty. bytesToInt and
 * bytesToIntForLittleEndian rely on concatenateAll to zero-pad short input to four bytes.
 */
package com.huawei.iotplatform.security.common.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Random;

/**
 * 通用工具类
 */
public final class CommonUtil {

    /**
     * Shift distances for the second, third and fourth byte of an int; ONE_BYTE is also the
     * per-index step in the little-endian loops.
     */
    private static final int ONE_BYTE = 8;

    private static final int TWO_BYTES = 16;

    private static final int THREE_BYTES = 24;

    // 字节取值最大值
    private static final int MAX_BYTE_VALUE = 0xff;

    // 字节转16进制
    private static final char[] HEX_ARRAY = "0123456789abcdef".toCharArray();

    // 无效字符位
    private static final int INVALID_CHAR = -1;

    // 十六进制基数
    private static final int HEXADECIMAL = 16;

    private static final int BYTES_PER_INT = 4;

    /**
     * Each byte becomes two hex characters of four bits each, so a hex string of length n decodes
     * to n / 2 bytes.
     */
    private static final int CHARS_PER_BYTE = 2;

    private static final int BITS_PER_CHAR = 4;

    // 低4位掩码
    private static final int MAX_FOUR_BIT_VALUE = 0xf;

    private CommonUtil() {
        super();
    }

    /**
     * 判空操作
     *
     * @param data 待判空的数据
     * @return {@code True} 为空， {@code False} 非空
     */
    public static boolean isEmpty(byte[] data) {
        return data == null || data.length == 0;
    }

    /**
     * 清除数据
     *
     * @param data 待清除的数据
     */
    public static void clearBytes(byte[] data) {
        // A null array is ignored; otherwise the caller's array is zeroed in place, so every other
        // reference to it sees zeros too.
        if (data != null) {
            Arrays.fill(data, (byte) 0);
        }
    }

    /**
     * copy字节数据
     *
     * @param src    源缓冲区
     * @param srcPos 源缓冲区的起始位置
     * @param dest   目的缓冲区
     * @param desPos 目的缓冲区的起始位置
     * @param length 需要copy的长度
     * @return {@code True} 成功， {@code False} 失败
     */
    public static boolean copyByteArray(byte[] src, int srcPos, byte[] dest, int desPos, int length) {
        // Returns false rather than throwing when either buffer is null or when fewer than length
        // bytes remain after srcPos in src or after desPos in dest; for example, a 4-byte src with
        // srcPos 2 and length 3 returns false.
        if (src == null || dest == null || (src.length - srcPos < length) || (dest.length - desPos < length)) {
            return false;
        }

        System.arraycopy(src, srcPos, dest, desPos, length);
        return true;
    }

    /**
     * 数据拼接
     *
     * @param byteArrays 待拼接的数据
     * @return 拼接后的数据
     */
    public static byte[] concatenateAll(byte[]... byteArrays) {
        // A null argument list yields an empty array; null entries inside it are skipped in both
        // passes, so {1,2}, null, {3} gives {1,2,3}.
        if (byteArrays == null) {
            return new byte[0];
        }
        byte[] result;
        int totalLength = 0;

        // The first pass sizes the result exactly, so the second pass can copy each array at its
        // running offset without bounds checks.
        for (byte[] array : byteArrays) {
            if (array != null) {
                totalLength += array.length;
            }
        }
        result = new byte[totalLength];
        int currentIndex = 0;

        for (byte[] array : byteArrays) {
            if (array == null) {
                continue;
            }
            System.arraycopy(array, 0, result, currentIndex, array.length);
            currentIndex += array.length;
        }

        return result;
    }

    /**
     * 转int
     * 示例：{0x00,0x01,0x02,0x00}转0x00010200
     *
     * @param rawData 不足4字节时高位补0，超过4字节取前4字节拼接
     * @return int integer
     */
    public static int bytesToInt(@NonNull byte[] rawData) {
        // Shorter input is left-padded with zeros so the last byte stays least significant:
        // {0x01,0x02} becomes {0,0,1,2} and returns 0x00000102. Longer input uses only indexes 0
        // to 3.
        if (rawData.length < Integer.BYTES) {
            rawData = concatenateAll(new byte[Integer.BYTES - rawData.length], rawData);
        }

        int rst = 0x0;
        // Masking with 0xff keeps a negative byte from sign-extending into the higher bits:
        // (byte)0x80 contributes 0x80, not 0xffffff80.
        rst |= (rawData[3] & MAX_BYTE_VALUE);
        rst |= (rawData[2] & MAX_BYTE_VALUE) << ONE_BYTE;
        rst |= (rawData[1] & MAX_BYTE_VALUE) << TWO_BYTES;
        rst |= (rawData[0] & MAX_BYTE_VALUE) << THREE_BYTES;
        return rst;
    }

    /**
     * 字节小端数组转int
     *
     * @param data byte array
     * @return int for little endian
     */
    public static int bytesToIntForLittleEndian(@NonNull byte[] data) {
        // Here the padding goes at the end, because index 0 is the least significant byte:
        // {0x01,0x02} becomes {1,2,0,0} and returns 0x00000201.
        if (data.length < BYTES_PER_INT) {
            byte[] fillData = new byte[BYTES_PER_INT - data.length];
            data = concatenateAll(data, fillData);
        }

        int rst = 0;
        for (int index = 0; index < BYTES_PER_INT; ++index) {
            // The byte at index i is shifted left by 8 * i bits, after the same 0xff mask that
            // stops sign extension.
            rst |= (data[index] & MAX_BYTE_VALUE) << (ONE_BYTE * index);
        }
        return rst;
    }

    /**
     * int转字节小端数组
     *
     * @param value int
     * @return byte array for little endian
     */
    public static byte[] intToBytesForLittleEndian(int value) {
        // Inverse of bytesToIntForLittleEndian: 0x01020304 yields {0x04,0x03,0x02,0x01}.
        byte[] output = new byte[BYTES_PER_INT];
        for (int index = 0; index < BYTES_PER_INT; ++index) {
            int offset = ONE_BYTE * index;
            // 获取当前需转byte的8bit,
            // 低字节放在数组前面
            output[index] = (byte) ((value >> offset) & MAX_BYTE_VALUE);
        }
        return output;
    }

    /**
     * 转utf8编码Bytes
     *
     * @param data 待转换数据
     * @return UTF-8编码字节
     */
    public static byte[] stringToBytes(String data) {
        // Null gives an empty array, and the catch branch also returns an empty array instead of
        // propagating the exception.
        if (data == null) {
            return new byte[0];
        }
        try {
            return data.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            return new byte[0];
        }
    }

    /**
     * bytes转字符串
     *
     * @param data Bytes数组
     * @return 字符串
     */
    public static String bytesToString(byte[] data) {
        // Null or empty input gives an empty string, so a round trip of null through stringToBytes
        // and back ends as "" and not null.
        if (isEmpty(data)) {
            return "";
        }
        try {
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException uee) {
            return "";
        }
    }

    /**
     * 按ISO-8859-1编码转Bytes
     *
     * @param data 字符串
     * @return 字节数组
     */
    public static byte[] stringToBytes8859(String data) {
        // ISO-8859-1 maps each char to one byte, so only chars up to U+00FF survive; Java's
        // getBytes puts '?' in place of any other char.
        if (data == null) {
            return new byte[0];
        }
        try {
            return data.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException uee) {
            return new byte[0];
        }
    }

    /**
     * bytes转String
     *
     * @param data 字节数据
     * @return String
     */
    public static String bytesToString8859(byte[] data) {
        if (isEmpty(data)) {
            return "";
        }
        // Each byte maps back to the char of the same value, which makes this the inverse of
        // stringToBytes8859 for chars below U+0100.
        try {
            return new String(data, "ISO-8859-1");
        } catch (UnsupportedEncodingException uee) {
            return "";
        }
    }

    /**
     * 随机字节生成
     *
     * @param length 待随机生成字节的长度
     * @return 随机字节
     */
    public static byte[] getRandomBytes(int length) {
        // 限制使用方不填负数
        // 或0
        if (length <= 0) {
            return new byte[0];
        }
        // A new SecureRandom is created on every call, and the freshly allocated array is filled
        // completely.
        Random r = new SecureRandom();
        byte[] bytes = new byte[length];
        r.nextBytes(bytes);
        return bytes;
    }

    /**
     * 字节转16进制字符串
     *
     * @param data 字节数据
     * @return 16进制字符串
     */
    public static String toHexString(byte[] data) {
        if (isEmpty(data)) {
            return "";
        }

        // Two lowercase characters per byte, high nibble first: byte 0xAB masks to 171, 171 >>> 4
        // = 10 gives 'a', and 171 & 0xf = 11 gives 'b'.
        char[] hexChars = new char[data.length * 2];
        for (int index = 0; index < data.length; index++) {
            int tmpValue = data[index] & MAX_BYTE_VALUE;
            hexChars[index * 2] = HEX_ARRAY[tmpValue >>> 4];
            hexChars[index * 2 + 1] = HEX_ARRAY[tmpValue & MAX_FOUR_BIT_VALUE];
        }
        return String.valueOf(hexChars);
    }

    /**
     * 16进制字符串转字节
     *
     * @param hex 16进制字符串
     * @return 字节
     */
    public static byte[] toBytesFromHex(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return new byte[0];
        }

        // Odd-length input gets a leading zero so the pairs line up from the right: "abc" becomes
        // "0abc" and decodes to {0x0a, (byte)0xbc}.
        String evenHex = hex;
        int len = evenHex.length();
        if (len % CHARS_PER_BYTE != 0) {
            evenHex = "0" + evenHex;
            len = evenHex.length();
        }
        byte[] data = new byte[len / CHARS_PER_BYTE];
        for (int i = 0; i < len; i += CHARS_PER_BYTE) {
            char firstValue = evenHex.charAt(i);
            char lastValue = evenHex.charAt(i + 1);

            // Character.digit accepts upper- and lowercase digits and returns -1 for anything
            // else, so a single non-hex character anywhere aborts the whole conversion with an
            // empty array.
            int first = Character.digit(firstValue, HEXADECIMAL);
            int last = Character.digit(lastValue, HEXADECIMAL);
            // 验证是否16进制字符串, 不是返回空
            if (first == INVALID_CHAR || last == INVALID_CHAR) {
                return new byte[0];
            }

            // The high nibble is shifted left four bits and the low nibble is added: "bc" gives
            // (11 << 4) + 12 = 188, stored as (byte)0xbc.
            data[i / CHARS_PER_BYTE] = (byte) ((first << BITS_PER_CHAR) + last);
        }
        return data;
    }

    /**
     * int转16进制字符串
     *
     * @param time int值
     * @return 16进制字符串
     */
    public static String intToHex(int time) {
        // The output has no leading zeros and shows negatives in two's complement: 255 gives "ff"
        // and -1 gives "ffffffff".
        return Integer.toHexString(time);
    }

    /**
     * int转4字节（大端）
     *
     * @param time int值
     * @return 字节
     */
    public static byte[] intToBytes(int time) {
        // Big-endian, the mirror of bytesToInt: 0x01020304 yields {1,2,3,4}.
        return new byte[]{
                (byte) ((time >> THREE_BYTES) & MAX_BYTE_VALUE),
                (byte) ((time >> TWO_BYTES) & MAX_BYTE_VALUE),
                (byte) ((time >> ONE_BYTE) & MAX_BYTE_VALUE),
                (byte) (time & MAX_BYTE_VALUE)
        };
    }
}
