/*
 * Splits a payment result string into a key-to-value map. If parsing fails for any reason, it
 * reports the stack trace and returns a fallback map holding the canceled status, its memo and an
 * empty result.
 */
package cafebabe;

import com.alipay.sdk.app.k;

import java.util.HashMap;
import java.util.Map;

public final class PayResultParser2 {
    public static Map<String, String> formatResult(NetReporter netReporter, String str) {
        // The fallback status is looked up through the canceled code.
        k canceled = k.CANCELED;
        int canceledStatus = canceled.a();
        k resultStatus = k.b(canceledStatus);
        Map<String, String> defaultResult = new HashMap<>();
        defaultResult.put("resultStatus", Integer.toString(resultStatus.a()));
        defaultResult.put("memo", resultStatus.b());
        defaultResult.put("result", "");
        try {
            return parseResult(str);
        } catch (Throwable th) {
            if (netReporter != null) {
                netReporter.statistics.addError("biz", "FormatResultEx", ExceptionUtil.getStackTrace(th));
            }
            return defaultResult;
        }
    }

    // Parses entries of the form key={value} separated by ';'
    private static Map<String, String> parseResult(String str) {
        // Example: "a={1};b={}" maps a to 1 and b to "". For "a={1}", the key ends at index 1, the
        // value starts at 3 and ends at the last '}' at 4.
        String[] split = str.split(";");
        Map<String, String> result = new HashMap<>();
        int length = split.length;
        for (int i = 0; i < length; i++) {
            String entry = split[i];
            // An entry without "={", or a null input, throws here, and formatResult catches it; a
            // ';' inside a value splits that entry apart.
            String key = entry.substring(0, entry.indexOf("={"));
            StringBuilder sb = new StringBuilder();
            sb.append(key);
            sb.append("={");
            int indexOf = entry.indexOf(sb.toString());
            String value = entry.substring(indexOf + sb.toString().length(), entry.lastIndexOf("}"));
            result.put(key, value);
        }
        return result;
    }
}
