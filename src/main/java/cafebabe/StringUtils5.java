/*
 * String and byte helpers: random ids, charset conversion, null-tolerant empty and blank checks, a
 * 4194304-byte (4 MiB) size limit, and array concatenation. An unknown charset becomes an
 * IllegalStateException whose message is the charset name followed by
 * "UnsupportedEncodingException".
 */
package cafebabe;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

public final class StringUtils5 {
    private static final SecureRandom random = new SecureRandom();

    /**
     * A UUID string has 36 characters, so the result is its first 21: three groups with their
     * dashes plus two characters of the fourth group.
     */
    public static String randomId() {
        String replace = UUID.randomUUID().toString();
        if (replace.length() > 21) {
            return replace.substring(0, 21);
        }
        return replace;
    }

    /**
     * A null string or an empty charset name gives CompatUtil2.emptyByteArray().
     */
    private static byte[] getBytes(String str, String str2) {
        if (str == null || TextUtils.isEmpty(str2)) {
            return CompatUtil2.emptyByteArray();
        }
        try {
            return str.getBytes(str2);
        } catch (UnsupportedEncodingException unused) {
            StringBuilder sb = new StringBuilder();
            sb.append(str2);
            sb.append("UnsupportedEncodingException");
            throw new IllegalStateException(sb.toString());
        }
    }

    /**
     * A null array or an empty charset name gives "".
     */
    private static String newString(byte[] bArr, String str) {
        if (bArr == null || TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            return new String(bArr, str);
        } catch (UnsupportedEncodingException unused) {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append("UnsupportedEncodingException");
            throw new IllegalStateException(sb.toString());
        }
    }

    public static boolean isDigits(String str) {
        // Needs at least one ASCII digit and nothing else, so "" and "-1" give false.
        if (TextUtils.isEmpty(str) || !Pattern.compile("^[0-9]+$").matcher(str).matches()) {
            return false;
        }
        return true;
    }

    /**
     * trim drops leading and trailing characters up to U+0020, so " \t " counts as blank.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static byte[] utf8Bytes(String str) {
        return getBytes(str, "UTF-8");
    }

    public static String bytesToUtf8(byte[] bArr) {
        return newString(bArr, "UTF-8");
    }

    public static String formatNow(String str) {
        return new SimpleDateFormat(str, Locale.getDefault()).format(new Date(System.currentTimeMillis()));
    }

    /**
     * Counts UTF-8 bytes, not characters. Two million three-byte characters are six million bytes,
     * over the 4194304 limit, so the result is true.
     */
    public static boolean isTooManyChar(String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return false;
            }
            byte[] bytes = str.getBytes("UTF-8");
            if (bytes == null) {
                return false;
            }
            if (bytes.length > 4194304) {
                return true;
            }
            return false;
        } catch (UnsupportedEncodingException unused) {
            LogUtil2.error(true, "StringUtil", "isTooManyChar error");
            return false;
        }
    }

    public static String bytesToAscii(byte[] bArr) {
        return newString(bArr, StandardCharsets.US_ASCII.name());
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Same 4 MiB limit as isTooManyChar. A null array is not too large.
     */
    public static boolean isTooLarge(byte[] bArr) {
        if (bArr == null) {
            return false;
        }
        if (bArr.length > 4194304) {
            return true;
        }
        return false;
    }

    /**
     * Unlike TextUtils.equals, two nulls compare as unequal.
     */
    public static boolean equalsString(String str, String str2) {
        if (str == null) {
            return false;
        }
        return TextUtils.equals(str, str2);
    }

    /**
     * A null array gives the literal text "null". Otherwise the result is the elements joined with
     * no separator.
     */
    public static String concatStrings(String[] strArr) {
        if (strArr == null) {
            return "null";
        }
        if (TextUtils.concat(strArr) == null) {
            return "null";
        }
        return TextUtils.concat(strArr).toString();
    }

    /** DataReporter (BugTrackMessageService.logCollect's argument): no format of that service is known, so the content itself. */
    public static String toRequestContent(String content) {
        return content;
    }
}
