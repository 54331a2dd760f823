/*
 * Reformats the first ten characters of a string as a slash-separated date, e.g. "abcd-ef-gh"
 * becomes "abcd/ef/gh".
 */
package cafebabe;

import android.text.TextUtils;

public final class DateFormatter {
    public static String formatDate(String str) {
        // Characters 4 and 7 are dropped as separators whatever they are. Input under ten
        // characters gives null.
        if (TextUtils.isEmpty(str) || str.length() < 10) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer(16);
        stringBuffer.append(str.substring(0, 4));
        stringBuffer.append("/");
        stringBuffer.append(str.substring(5, 7));
        stringBuffer.append("/");
        stringBuffer.append(str.substring(8, 10));
        return stringBuffer.toString();
    }
}
