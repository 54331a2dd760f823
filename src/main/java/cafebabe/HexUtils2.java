/*
 * Converts hexadecimal text to bytes, two characters per byte, ignoring letter case.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.Locale;

/**
 * HexUtils
 *
 */
public abstract class HexUtils2 {
    private static final String HEX_STRING = "0123456789ABCDEF";

    /**
     * 16进制字符串转byte数组
     *
     * @param source hex字符串
     * @return byte数组
     */
    public static byte[] hexToBytes(String source) {
        if (TextUtils.isEmpty(source)) {
            return new byte[0];
        }
        source = source.toUpperCase(Locale.ENGLISH);
        int bytesLen = source.length() / 2;
        char[] sourceStrChars = source.toCharArray();
        byte[] resultBytes = new byte[bytesLen];
        for (int i = 0; i < bytesLen; i++) {
            // The even-index character gives the high nibble and the next one the low nibble. For
            // example, "a5" becomes "A5", 10<<4 | 5 = 165, stored as byte -91. An odd last
            // character is dropped.
            int high = (byte) HEX_STRING.indexOf(sourceStrChars[i * 2]) << 4;
            resultBytes[i] = (byte) ((byte) HEX_STRING.indexOf(sourceStrChars[i * 2 + 1]) | high);
        }
        return resultBytes;
    }
}
