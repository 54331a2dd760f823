package cafebabe;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The app's current locale: the language and country the app has set (the language is shared
 * with LanguageHelper), else the system default.
 */
public final class LocaleUtil {
    private static String currentCountry = "";

    private LocaleUtil() {
    }

    public static String getCurrentLanguage() {
        return LanguageHelper.getCurrentLanguage();
    }

    public static void setCurrentLanguage(String language) {
        LanguageHelper.setCurrentLanguage(language);
    }

    public static String getCountry() {
        return TextUtils.isEmpty(currentCountry) ? Locale.getDefault().getCountry() : currentCountry;
    }

    public static void setCurrentCountry(String country) {
        currentCountry = country;
    }

    /** The app follows the system language while it has set none of its own. */
    public static boolean isFollowingSystem() {
        return TextUtils.isEmpty(getCurrentLanguage());
    }

    public static Locale getDefaultLocale() {
        return Locale.getDefault();
    }

    /**
     * The locale set in the app, or the default locale while no language is set.
     */
    public static Locale getLocale() {
        String language = getCurrentLanguage();
        if (TextUtils.isEmpty(language)) {
            return Locale.getDefault();
        }
        return new Locale(language, currentCountry == null ? "" : currentCountry);
    }

    public static Locale getCurrentLocale() {
        return getLocale();
    }

    /**
     * The first locale of the given context's configuration, or the app locale without a context.
     */
    public static Locale getLocale(Context context) {
        if (context == null) {
            return getLocale();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return context.getResources().getConfiguration().locale;
    }

    public static String getLanguageCode(Context context) {
        return LocaleUtil2.getLanguageCode(context);
    }

    public static String getStringById(int id) {
        return AppContextHolder2.getStringById(id);
    }

    public static String getCurrentCountry() {
        return getCountry();
    }

    /** The app locale as a BCP 47 tag, e.g. "zh-CN" or "zh-Hans-CN". */
    public static String getLanguageTag() {
        return getLocale().toLanguageTag();
    }

    /** The BCP 47 tag of the app locale when it names a script (e.g. "zh-Hans-CN"), else "". */
    public static String getScriptLanguageTag() {
        Locale locale = getLocale();
        return TextUtils.isEmpty(locale.getScript()) ? "" : locale.toLanguageTag();
    }

    /**
     * Whether the app language is Chinese.
     */
    public static boolean isChineseLanguage() {
        return "zh".equals(getLocale().getLanguage());
    }

    /**
     * Whether the device is in a Chinese region with a Chinese language; see LanguageHelper.
     */
    public static boolean isChineseLocale() {
        return LanguageHelper.isChineseRegion();
    }
}
