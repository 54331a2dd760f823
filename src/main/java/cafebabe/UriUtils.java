package cafebabe;

import android.text.TextUtils;

/**
 * URL checks under the name these callers use.
 */
public final class UriUtils {
    private UriUtils() {
    }

    /**
     * Whether the text is a usable absolute URL with a host; see UrlValidator.
     */
    public static boolean checkUri(String url) {
        return UrlValidator.isValidUrl(url);
    }

    /**
     * Whether the value is one of the allowed values.
     */
    public static boolean containsValue(String value, String[] allowedValues) {
        if (TextUtils.isEmpty(value) || allowedValues == null) {
            return false;
        }
        for (String allowed : allowedValues) {
            if (TextUtils.equals(value, allowed)) {
                return true;
            }
        }
        return false;
    }
}
