/*
 * Produces display text either as given or with every second maskable character replaced by '*',
 * and turns null or empty input into an empty string. Both public methods check for empty input
 * and go through buildText, which picks maskText or the raw text.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本遮挡类
 *
 */
public final class TextMasker {
    /**
     * Matched against one character at a time, so it accepts a single digit, an ASCII letter, '|'
     * or a character from the given Chinese range.
     */
    private static final Pattern maskPattern = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");

    /**
     * 生成带遮挡的text
     *
     * @param text text
     */
    public static String appendMasked(String text) {
        // Null or empty text gives an empty text.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return buildText(text, true);
    }

    /**
     * 生成不带遮挡的text
     *
     * @param text text
     */
    public static String appendUnmasked(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return buildText(text, false);
    }

    private static String buildText(String text, boolean isMasked) {
        StringBuilder builder = new StringBuilder(512);
        if (!TextUtils.isEmpty(text)) {
            if (isMasked) {
                builder.append(maskText(text));
            } else {
                builder.append(text);
            }
        }
        return builder.toString();
    }

    private static String maskText(String unMaskText) {
        if (TextUtils.isEmpty(unMaskText)) {
            return unMaskText;
        }
        int textLength = unMaskText.length();
        // A single character is always fully hidden.
        if (1 == textLength) {
            return "*";
        }

        StringBuilder stringBuilder = new StringBuilder(textLength);
        // 匹配的字符中每隔一个替换为*
        for (int index = 0, position = 1; index < textLength; index++) {
            char chatPosition = unMaskText.charAt(index);
            Matcher maskMatcher = maskPattern.matcher(String.valueOf(chatPosition));
            // position计数
            if (maskMatcher.matches()) {
                if (position % 2 == 0) {
                    chatPosition = '*';
                }
                position += 1;
            }

            stringBuilder.append(chatPosition);
        }
        return stringBuilder.toString();
    }
}
