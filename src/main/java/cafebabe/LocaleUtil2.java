/*
 * Resolves language and country codes from the device. getLanguageCode starts from the default
 * locale's language but forces "zh-CN" or "zh-TW" when the context's configured language ends with
 * "zh". getCountryCode prefers the SIM's country ISO and falls back to the default locale's
 * country. getCachedCountryCode reads a stored value, keeping the SharedPreferences in a static
 * field after the first call.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.TelephonyManager;

import java.util.Locale;

public final class LocaleUtil2 {
    private static SharedPreferences sharedPreferences;

    public static String getLanguageCode(Context context) {
        Locale tempLocale;
        // Returned unchanged only when no default locale is found and the configured language does
        // not end with "zh"; a configured English locale with a default of "fr" returns "fr".
        String languageCode = "zh-CN";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tempLocale = LocaleList.getDefault().get(0);
        } else {
            tempLocale = Locale.getDefault();
        }
        if (tempLocale != null) {
            languageCode = tempLocale.getLanguage();
        }
        if (context.getResources().getConfiguration().locale.getLanguage().endsWith("zh")) {
            if (DeviceUtils4.isTraditionalChinese(context)) {
                return "zh-TW";
            }
            return "zh-CN";
        }
        return languageCode;
    }

    public static String getCountryCode(Context context) {
        String countryCode = "";
        if (context == null) {
            return countryCode;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        if (telephonyManager != null) {
            // Upper-cased so both sources return the same case; an empty SIM value falls through
            // to the locale.
            countryCode = telephonyManager.getSimCountryIso().toUpperCase();
            if (!"".equals(countryCode)) {
                Logger5.log("getCountryCodeByLocal", "sim");
                return countryCode;
            }
        }
        Locale locale = null;
        Logger5.log("getCountryCodeByLocal", "locale");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!(LocaleList.getDefault() == null || LocaleList.getDefault().size() <= 0)) {
                locale = LocaleList.getDefault().get(0);
            }
        } else {
            locale = Locale.getDefault();
        }
        // A missing locale or country leaves the result empty; a null context returns "" at once.
        if (!(locale == null || locale.getCountry() == null)) {
            countryCode = locale.getCountry().toUpperCase();
        }
        StringBuilder append = new StringBuilder("cC SABC");
        append.append(countryCode);
        append.append("AR");
        Logger5.log("getCountryCodeByLocal", append.toString());
        return countryCode;
    }

    /**
     * The first context passed loads the preferences; later contexts are ignored. A missing key
     * yields "".
     */
    public static String getCachedCountryCode(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("NewCountryCode", 0);
        }
        if (sharedPreferences == null) {
            return "";
        }
        return sharedPreferences.getString("country_code", "");
    }
}
