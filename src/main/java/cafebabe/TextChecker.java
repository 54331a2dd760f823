/*
 * Treats text as empty when it is null, empty, the literal "null", two quote characters, or made
 * up only of spaces, tabs and one-character line separators.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * 判断字符串是否为空
 *
 */
public final class TextChecker {
    /**
     * 判断字符串是否为空
     *
     * @param value String
     * @return true or false
     */
    public static boolean isEmpty(String value) {
        if (TextUtils.isEmpty(value) || "\"\"".equals(value) || "null".equals(value)) {
            return true;
        }
        for (char item : value.toCharArray()) {
            // System.lineSeparator() is compared with a single character, so only a one-character
            // separator such as "\n" is skipped.
            if (item == ' ' || item == '\t' || System.lineSeparator().equals(String.valueOf(item)) == true) {
                continue;
            }
            return false;
        }

        return true;
    }
}
