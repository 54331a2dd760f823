/*
 * Converts between hex strings and byte arrays and produces random bytes from SecureRandom, either
 * raw or hex-encoded. randomHexString feeds its bytes to bytesToHex, which writes lowercase, while
 * hexToBytes accepts either case.
 */
package cafebabe;

import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;

/**
 * 16进制工具
 */
public abstract class HexUtils4
{
    private static final char[] HEX_DIGITS;

    static {
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    }

    /**
     * 16进制字符串转byte数组
     *
     * @param hex 16进制字符串
     * @return byte[]
     */
    public static byte[] hexToBytes(String hex) {
        if (TextUtils.isEmpty(hex)) {
            return new byte[0];
        }
        // Uppercasing lets lowercase input match the uppercase lookup string; the length halves
        // with truncation, so "1aF" gives the single byte 0x1A and the last char is dropped.
        String hex1 = hex.toUpperCase(Locale.ENGLISH);
        int length = hex1.length() / 2;
        char[] hexChars = hex1.toCharArray();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int l = i * 2;
            // A non-hex char makes indexOf return -1, whose sign bits spill into the byte instead
            // of throwing.
            bytes[i] = (byte) (("0123456789ABCDEF".indexOf(hexChars[l]) << 4) | ("0123456789ABCDEF".indexOf(hexChars[l + 1])));
        }
        return bytes;
    }

    /**
     * 随机生成指定字节数的16进制字符串
     *
     * @param length 随机字节数
     * @return String 16进制字符串
     */
    public static String randomHexString(int length) {
        Random random = new SecureRandom();
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytesToHex(bytes);
    }

    static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            // Null or empty input reports through StubUtils.onFailure, so randomHexString(0)
            // returns an empty string.
            StubUtils.onFailure();
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte takes two chars: 0xA7 masks to high nibble 10 and low nibble 7, giving
            // "a7".
            sb.append(HEX_DIGITS[(b & 240) >> 4]);
            sb.append(HEX_DIGITS[b & 15]);
        }
        return sb.toString();
    }

    static byte[] randomBytes() {
        Random random = new SecureRandom();
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return bytes;
    }
}
