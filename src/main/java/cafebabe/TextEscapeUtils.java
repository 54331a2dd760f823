/*
 * String helpers: concat joins the string forms of its non-null arguments, and escapeControlChars
 * rewrites tab, newline, carriage return and backslash as two-character escapes.
 */
package cafebabe;

import android.text.TextUtils;

public final class TextEscapeUtils {
    public static String concat(Object... objs) {
        StringBuilder result = new StringBuilder(16);
        for (Object obj : objs) {
            if (obj != null) {
                result.append(obj);
            }
        }
        return result.toString();
    }

    public static String escapeControlChars(String text) {
        // Null and empty input are returned unchanged.
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        StringBuilder result = new StringBuilder(32);
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            // Example: a tab, the letter x and one backslash come out as \tx\\, five characters in
            // all.
            if (c == '\t') {
                result.append('\\').append("t");
            } else if (c == '\n') {
                result.append('\\').append("n");
            } else if (c == '\r') {
                result.append('\\').append("r");
            } else if (c != '\\') {
                result.append(text.charAt(i));
            } else {
                result.append("\\\\");
            }
        }
        return result.toString();
    }
}
