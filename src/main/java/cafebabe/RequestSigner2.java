/*
 * Signs a request by hashing the method name, the sorted query string of its parameters and the
 * signing key, concatenated in that order.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class RequestSigner2 {
    public static String sign(String signKey, String method, Map<String, String> params) {
        return sha(method + buildQuery(params) + signKey);
    }

    private static String buildQuery(Map<String, String> parameters) {
        StringBuilder signBuilder = new StringBuilder(300);
        // Keys are sorted and joined as key=value with &, dropping the trailing separator: method
        // GET with params {b=2, a=1} hashes "GETa=1&b=2" followed by signKey. An empty map yields
        // "", and a null value appears as the text null.
        ArrayList<String> keys = new ArrayList<>(parameters.keySet());
        Collections.sort(keys);
        for (String key : keys) {
            String value = parameters.get(key);
            signBuilder.append(key);
            signBuilder.append("=");
            signBuilder.append(value);
            signBuilder.append("&");
        }
        if (signBuilder.length() > 0) {
            return signBuilder.substring(0, signBuilder.length() - 1);
        }
        return "";
    }

    // Hashes through the "sha" method of a class resolved at runtime; a wrapped failure is rethrown as its cause.
    private static String sha(String str) {
        try {
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("sha", String.class).invoke(null, str);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
