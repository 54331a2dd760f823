/*
 * Static helpers that store a signature in the "TelInfo" preferences and read the locale and the
 * default UUID.
 */
package cafebabe;

import android.content.Context;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;

import java.util.Locale;

public class TelInfoUtils {
    private static final String TAG = TelInfoUtils.class.getSimpleName();

    private TelInfoUtils() {
    }

    public static void saveSignature(Context context, String str) {
        boolean z = false;
        // Null, empty and whitespace-only signatures are ignored, as is a null context; e.g. "  "
        // is not stored.
        if (str == null || str.trim().length() == 0) {
            z = true;
        }
        if (!z && context != null) {
            new PreferenceStore2(context, "TelInfo").putString("signature", str);
        }
    }

    public static String getCnOrEnLanguageCode() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"getTelephonyLanguage()"}));
        // Only the language "zh" maps to "cn"; every other language, "en" included, yields "en".
        String language = Locale.getDefault().getLanguage();
        if ("zh".equals(language)) {
            return "cn";
        }
        if ("en".equals(language)) {
        }
        return "en";
    }

    /**
     * The phone's locale as language_COUNTRY, e.g. zh_CN (the plugin market's locale parameter).
     */
    public static String getLocaleString() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    public static String getDefaultUuid() {
        String defaultUuid = DataBaseApi.getDefaultUuid();
        // A null or blank UUID becomes "0", so callers never get null.
        return (defaultUuid == null || defaultUuid.trim().length() == 0) ? "0" : defaultUuid;
    }
}
