/*
 * Turns a sensitive string into a fixed-length masked token. maskSensitive normalizes the input to
 * exactly 16 characters, hashes it with SHA-256 through sha256Hex, and hides three characters in
 * the middle of the 64-character hex digest. Equal inputs always give equal tokens.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 字符串工具类
 *
 */
public class StringMaskUtils {
    private static final String TAG = StringMaskUtils.class.getSimpleName();
    /**
     * Padding character, used both to left-fill short inputs and to pad single-digit hex bytes.
     */
    private static final String UNUSED_NUMBER = "0";
    /**
     * Length every input is cut or padded to before hashing.
     */
    private static final int MASK_LENGTH = 16;
    /**
     * Length of a SHA-256 digest in hex: 32 bytes at two characters each.
     */
    private static final int NUMBER_64 = 64;
    /**
     * Start and exclusive end of the digest range that is replaced by ***.
     */
    private static final int NUMBER_31 = 31;
    private static final int NUMBER_34 = 34;

    private StringMaskUtils() {
    }

    /**
     * 敏感信息转化为唯一脱敏字符串
     *
     * @param str 需要脱敏的敏感信息
     * @return 脱敏后的字符串
     */
    public static String maskSensitive(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int len = str.length();
        // Longer inputs keep only their last 16 characters, so two inputs that share those 16 give
        // the same token.
        if (len > MASK_LENGTH) {
            str = str.substring(len - MASK_LENGTH, len);
        } else if (len < MASK_LENGTH) {
            // Shorter inputs are left-padded with '0'. For example, "12345" (5 characters) gets 11
            // zeros and becomes "0000000000012345", so "12345" and "012345" mask identically.
            StringBuilder stringBuilder = new StringBuilder(MASK_LENGTH - len + 1);
            int prefixLen = MASK_LENGTH - len;
            for (int i = 0; i < prefixLen; i++) {
                stringBuilder.append(UNUSED_NUMBER);
            }
            stringBuilder.append(str);
            str = stringBuilder.toString();
        }
        String hashStr = sha256Hex(str);
        if (TextUtils.isEmpty(hashStr)) {
            return "";
        }
        // sha256Hex returns null on failure. A valid digest is always 64 characters, which the
        // replace below relies on.
        if (hashStr.isEmpty() || hashStr.length() != NUMBER_64) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder(hashStr);
        // Characters at indices 31 to 33 become ***, so the result is still 64 characters long.
        stringBuilder.replace(NUMBER_31, NUMBER_34, "***");
        return stringBuilder.toString();
    }

    /**
     * 字符串转化成SHA-256 16进制的字符串
     *
     * @param str 需要转化的字符串
     * @return 转化后的16进制字符串
     */
    private static String sha256Hex(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            // Hashes the UTF-8 bytes. Null is returned for empty input or when the encoding or
            // algorithm is unavailable.
            byte[] content = str.getBytes("UTF-8");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(content);
            byte[] digest = messageDigest.digest();
            int digestByteLen = digest.length;
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < digestByteLen; i++) {
                // The & 0xFF keeps negative bytes from sign-extending into eight hex digits. A
                // byte below 0x10 gives one digit and is padded, so 0x0a becomes "0a" and 32 bytes
                // always yield 64 characters.
                String hexStr = Integer.toHexString(digest[i] & 0xFF);
                if (hexStr.length() == 1) {
                    stringBuilder.append(UNUSED_NUMBER);
                }
                stringBuilder.append(hexStr);
            }
            return stringBuilder.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException ignore) {
            return null;
        }
    }
}
