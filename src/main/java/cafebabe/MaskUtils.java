/*
 * Masks strings for display by replacing their middle characters with asterisks while keeping a
 * few characters at each end.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * 字符串脱敏工具类
 */
public final class MaskUtils {
    /**
     * Mask the string.
     *
     * @param content 待脱敏的字符串
     * @return String
     */
    public static String maskString(String content) {
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        int count = content.length();
        int maskBegin;
        int maskEnd;
        // Lengths up to 2 become "**". Lengths 3 to 8 keep the first character and count / 3 - 1
        // characters from the end, so "abcdef" (6) becomes "a****f" and "abc" becomes "a**". Nine
        // or more keep three at each end, so "abcdefghij" becomes "abc****hij".
        if (count <= 2) {
            return "**";
        } else if (count <= 8) {
            maskBegin = 1;
            maskEnd = (count / 3) - 1;
        } else {
            maskBegin = 3;
            maskEnd = 3;
        }
        return fuzzy(content, maskBegin, maskEnd);
    }

    /**
     * Replaces the characters between the kept prefix and suffix with one asterisk each, so the
     * length is unchanged. Negative counts, or counts that leave nothing to mask, give "***", and
     * empty input gives an empty string.
     */
    private static String fuzzy(String content, int maskBegin, int maskEnd) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        int length = content.length();
        if (maskBegin >= 0 && maskEnd >= 0 && length > maskBegin + maskEnd) {
            StringBuilder stringBuilder = new StringBuilder(content);
            StringBuilder replaceStr = new StringBuilder(16);
            for (int index = 0, size = length - maskBegin - maskEnd; index < size; index++) {
                replaceStr.append("*");
            }
            stringBuilder.replace(maskBegin, length - maskEnd, replaceStr.toString());
            return stringBuilder.toString();
        }
        return "***";
    }
}
