/*
 * Decides whether the app should treat the user as being in a Chinese region, and holds the
 * current and default language strings in static fields. An explicit language from LanguageUtil
 * takes precedence over the system locale. The setters and getter do plain unsynchronised reads
 * and writes.
 */
package cafebabe;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.LanguageUtil;

import java.util.Locale;

public class LanguageHelper {
    private static final String TAG = LanguageHelper.class.getSimpleName();
    private static String currentLanguage = "";
    private static String defaultLanguage = Locale.ENGLISH.getLanguage();

    private LanguageHelper() {
    }

    public static boolean isChineseRegion() {
        Locale locale;
        // When LanguageUtil already has a language set, its answer is used and the system locale
        // is never consulted.
        if (LanguageUtil.hasLanguage()) {
            return LanguageUtil.isChineseLanguage();
        }
        // Configuration.getLocales exists only from API 24 (N), so older releases read the single
        // locale field instead; getSystemLocale below uses the same split.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            locale = Resources.getSystem().getConfiguration().locale;
        } else {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        if (locale == null) {
            return false;
        }
        String country = locale.getCountry();
        String language = locale.getLanguage();
        boolean isChineseCountry = TextUtils.equals(country, "CN") || TextUtils.equals(country, "TW")
                || TextUtils.equals(country, "HK");
        boolean isChineseLanguage = TextUtils.equals(language, "bo") || TextUtils.equals(language, "zh");
        // A locale needs both a matching country and a matching language. For example zh_CN and
        // bo_CN give true, while en_CN and zh_SG give false. Independently, any locale whose
        // string LanguageUtil.isUgLanguageTag accepts gives true.
        return (isChineseCountry && isChineseLanguage) || LanguageUtil.isUgLanguageTag(locale.toString());
    }

    public static String getCurrentLanguage() {
        return currentLanguage;
    }

    public static void setCurrentLanguage(String str) {
        currentLanguage = str;
    }

    public static void setDefaultLanguage(String str) {
        defaultLanguage = str;
    }

    public static Locale getSystemLocale() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Resources.getSystem().getConfiguration().locale;
        }
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }
}
