/*
 * Holds the app's chosen UI language in static state and turns it into language tags, Locales and
 * Android Configurations. The selected index and language are set through the setters, or loaded
 * from SharedPrefsHelper by updateLanguageIndex and loadLanguage. isLanguageOverridden reads that
 * index; a nonzero value means the app setting wins over the system locale in getCurrentLocale,
 * wrapContext and isFollowingSystem. getLanguageTag caches a tag derived from the language or the
 * system locale, and setLanguage and loadLanguage clear that cache. The context and resource
 * wrappers apply a locale with updateConfiguration before API 25 and createConfigurationContext
 * from API 25 on, and most of them also record the language and country in LocaleUtil.
 */
package cafebabe;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.huawei.smarthome.common.lib.base.LanguageType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Utility class to system language's function.
 *
 */
public class LanguageUtils {
    /**
     * Selectable app languages.
     * "default" means to follow system
     */
    public static final List<String> SUPPORTED_LANGUAGES = Collections.unmodifiableList(Arrays.asList("default", "zh-CN", "en"));

    /**
     * Supported language codes.
     */
    public static final List<String> SUPPORTED_LANGUAGE_CODES = Arrays.asList("zh", "en", "bo", "ug", "zz");

    /**
     * Minority language codes.
     */
    public static final List<String> MINORITY_LANGUAGE_CODES = Arrays.asList("ug", "bo");

    /**
     * Position of "default" in SUPPORTED_LANGUAGES, filled in by the static block; with the list
     * as given it becomes 0, and it stays -1 only if the entry is missing.
     */
    private static int DEFAULT_INDEX = -1;

    /**
     * Position of "en" in SUPPORTED_LANGUAGES, filled in by the static block; with the list as
     * given it becomes 2.
     */
    private static int ENGLISH_INDEX = -1;

    private static final String TAG = LanguageUtils.class.getSimpleName();

    // Cached scale of font
    private static float fontScale = 0;

    // The selected language number
    private static String languageIndex = "0";

    // The selected language
    private static String language = "";

    // The cached language tag
    private static String languageTag = "";

    static {
        // Scans the list once when the class loads. Matching ignores case, so an entry such as
        // "EN" would also set the English index.
        int size = SUPPORTED_LANGUAGES.size();
        for (int index = 0; index < size; index++) {
            String language = SUPPORTED_LANGUAGES.get(index);
            if ("default".equalsIgnoreCase(language)) {
                DEFAULT_INDEX = index;
            } else if ("en".equalsIgnoreCase(language)) {
                ENGLISH_INDEX = index;
            }
        }
    }

    private LanguageUtils() {
    }

    /**
     * getLanguageIndex
     *
     * @return languageIndex
     */
    public static String getLanguageIndex() {
        return languageIndex;
    }

    /**
     * getLanguage
     *
     * @return language
     */
    public static String getLanguage() {
        return language;
    }

    /**
     * The app language under the name the activities use; empty until one is set.
     */
    public static String getLanguage2() {
        return getLanguage();
    }

    /**
     * setLanguageIndex
     *
     * @param index language index
     */
    public static void setLanguageIndex(String index) {
        // The index is stored as text and parsed later by isLanguageOverridden. Any value other
        // than a parsable nonzero integer therefore counts as following the system.
        languageIndex = index;
    }

    /**
     * setLanguage
     *
     * @param setLanguage set language
     */
    public static void setLanguage(String setLanguage) {
        language = setLanguage;
        // Clearing the cached tag makes the next getLanguageTag call derive it again from the new
        // language; without this the old tag would keep being returned.
        languageTag = "";
    }

    /**
     * getLanguageTag
     *
     * @return language tag
     */
    public static String getLanguageTag() {
        // The tag is computed only when the cache is empty. Every branch leaves a nonempty value,
        // so the result is reused until setLanguage or loadLanguage clears it, and a later change
        // of the system locale is not seen before then.
        String string = "";
        if (TextUtils.isEmpty(languageTag)) {
            // The app's default language is used as a priority.
            if (TextUtils.equals(language, "zh-CN")) {
                string = "zh-CN";
            } else {
                if (TextUtils.equals(language, "en")) {
                    string = "en-UK";
                } else {
                    // Starting value for the branch driven by the system locale. An empty locale,
                    // or a system language other than bo, ug, en and zh, ends as zh-CN.
                    string = "zh-CN";
                    String systemLocale;
                    // Before Android N the configuration exposes a single locale; from N on, the
                    // first entry of its locale list is the primary one.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        systemLocale = Resources.getSystem().getConfiguration().locale.toString();
                    } else {
                        systemLocale = Resources.getSystem().getConfiguration().getLocales().get(0).toString();
                    }
                    // Each value is written both to the log and to the log file.
                    Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"systemLocaleString is ", systemLocale}, "|"));
                    Logger.writeLogFile(TAG, new Object[]{"systemLocaleString is ", systemLocale});
                    String systemLanguage;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        systemLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
                    } else {
                        systemLanguage = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
                    }
                    Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"systemLanguage is ", systemLanguage}, "|"));
                    Logger.writeLogFile(TAG, new Object[]{"systemLanguage is ", systemLanguage});
                    // Both strings must be present, otherwise the zh-CN set above stays.
                    if (!TextUtils.isEmpty(systemLocale) && !TextUtils.isEmpty(systemLanguage)) {
                        if (TextUtils.equals(systemLanguage, "bo")) {
                            string = "bo-CN";
                        } else {
                            if (TextUtils.equals(systemLanguage, "ug")) {
                                string = "ug-CN";
                            } else {
                                if (TextUtils.equals(systemLanguage, "en")) {
                                    string = "en-UK";
                                } else {
                                    if (TextUtils.equals(systemLanguage, "zh")) {

                                        // Traditional script is detected from the locale's string
                                        // form. For example, zh_TW_#Hant contains Hant and gives
                                        // zh-TW, while zh_CN does not and keeps zh-CN.
                                        if (systemLocale.contains("Hant")) {
                                            string = "zh-TW";
                                            String country = "";
                                            Locale locale = null;
                                            // The region comes from the process default locale
                                            // rather than from Resources.getSystem. It is
                                            // upper-cased with a fixed English locale so the case
                                            // mapping does not depend on the device language.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                locale = LocaleList.getDefault().get(0);
                                            } else {
                                                locale = Locale.getDefault();
                                            }
                                            if (locale != null && locale.getCountry() != null) {
                                                country = locale.getCountry().toUpperCase(Locale.ENGLISH);
                                            }
                                            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"countryCode is ", country}, "|"));
                                            Logger.writeLogFile(TAG, new Object[]{"countryCode is ", country});
                                            // The Hong Kong and Macau regions turn zh-TW into
                                            // zh-HK; for example, system zh_HK_#Hant with default
                                            // country HK gives zh-HK.
                                            if (TextUtils.equals(country, "HK") || TextUtils.equals(country, "MO")) {
                                                string = "zh-HK";
                                            }
                                        }
                                    } else {
                                        // Only reached for a nonempty system language outside bo,
                                        // ug, en and zh, for example fr, which maps to zh-CN.
                                        string = "zh-CN";
                                    }
                                }
                            }
                        }
                    }
                }
            }
            languageTag = string;
        }
        return languageTag;
    }

    /**
     * getDefaultIndex
     *
     * @return default index
     */
    public static int getDefaultIndex() {
        return DEFAULT_INDEX;
    }

    /**
     * getEnglishIndex
     *
     * @return english index
     */
    public static int getEnglishIndex() {
        return ENGLISH_INDEX;
    }

    /**
     * updateLanguageIndex
     */
    public static void updateLanguageIndex() {
        // Reads the saved index; isLanguageOverridden and everything built on it use the new value
        // from then on.
        languageIndex = SharedPrefsHelper.getString("language_index");
    }

    /**
     * loadLanguage
     */
    public static void loadLanguage() {
        // Reloads the saved language and clears the cached tag, so getLanguageTag derives it
        // again.
        language = SharedPrefsHelper.getString("language");
        languageTag = "";
    }

    /**
     * Apply language.
     *
     * @param context  context
     * @param language language
     */
    public static void applyLanguage(Context context, String language) {
        // A null context or an empty language changes nothing, and LocaleUtil keeps its previous
        // values.
        if (context == null || TextUtils.isEmpty(language)) {
            return;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return;
        }

        // The configuration object is taken from the resources and changed in place by setLocale
        // below.
        Configuration configuration = resources.getConfiguration();
        Locale newLocale = getLocaleByLanguage(language);
        // Apply locale
        configuration.setLocale(newLocale);
        // LocaleUtil receives the language and country of the resolved locale; for example,
        // Locale.ENGLISH gives en and an empty country.
        LocaleUtil.setCurrentLanguage(newLocale.getLanguage());
        LocaleUtil.setCurrentCountry(newLocale.getCountry());

        // Update configuration.
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            resources.updateConfiguration(configuration, displayMetrics);
        } else {
            context.createConfigurationContext(configuration);
        }
    }

    /**
     * get Locale By Language
     *
     * @param language System supported language.
     * @return current language locale object.
     */
    public static Locale getLocaleByLanguage(String language) {
        // Simplified Chinese is the fallback. An empty language, or one equal to neither
        // LanguageType value, returns it, so a system language passed in by other methods ends
        // here unless it matches one of them.
        Locale returnLocale = Locale.SIMPLIFIED_CHINESE;
        if (TextUtils.isEmpty(language)) {
            return returnLocale;
        }
        if (TextUtils.equals(language, LanguageType.LANGUAGE_CN.getLanguage())) {
            returnLocale = Locale.SIMPLIFIED_CHINESE;
        }
        if (TextUtils.equals(language, LanguageType.LANGUAGE_EN.getLanguage())) {
            returnLocale = Locale.ENGLISH;
        }
        return returnLocale;
    }

    /**
     * Get ui display system language.
     *
     * @return System language.
     */
    public static String getSystemLanguage() {
        // Reads the device-wide configuration through Resources.getSystem, so the app's own locale
        // overrides do not affect the result.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Resources.getSystem().getConfiguration().locale.getLanguage();
        } else {
            return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        }
    }

    /**
     * Get current locale.
     *
     * @return current locale
     */
    public static Locale getCurrentLocale() {
        Locale systemLocale = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            systemLocale = Resources.getSystem().getConfiguration().locale;
        } else {
            systemLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        Locale currentLocale = systemLocale;
        // The app language replaces the system locale only while the stored index is nonzero.
        // zh-CN maps to Locale.CHINA and en to Locale.ENGLISH; any other value, including empty,
        // keeps the system locale.
        if (isLanguageOverridden()) {
            switch(language) {
                case "zh-CN":
                    currentLocale = Locale.CHINA;
                    break;
                case "en":
                    currentLocale = Locale.ENGLISH;
                    break;
                default:
                    currentLocale = systemLocale;
                    break;
            }
        }
        return currentLocale;
    }

    /**
     * Get system locale.
     *
     * @return system locale
     */
    public static Locale getSystemLocale() {
        Locale systemLocale = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            systemLocale = Resources.getSystem().getConfiguration().locale;
        } else {
            systemLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        return systemLocale;
    }

    /**
     * Check language is Chinese or not, based on the current locale.
     *
     * @return If Chinese return true.
     */
    public static boolean isChinaLanguage() {
        // Uses the current locale rather than the system one, so with the app set to en this
        // returns false even on a Chinese system.
        Locale locale = getCurrentLocale();
        if (locale == null) {
            Logger.printLog(true, TAG, "isChinaLanguage locale is null");
            return false;
        }
        // Get language
        String language = locale.getLanguage();
        if (TextUtils.isEmpty(language)) {
            Logger.printLog(true, TAG, "isChinaLanguage language is empty");
            return false;
        }
        return TextUtils.equals(language, "zh");
    }

    /**
     * Is Bo Language.
     *
     * @return boolean
     */
    public static boolean isBoLanguage() {
        // Because the override maps only to Chinese or English, this is true only when no zh-CN or
        // en override is active and the system language is bo.
        Locale locale = getCurrentLocale();
        if (locale == null) {
            Logger.printLog(true, TAG, "isBoLanguage locale is null");
            return false;
        }
        // Get language
        String language = locale.getLanguage();
        if (TextUtils.isEmpty(language)) {
            Logger.printLog(true, TAG, "isBoLanguage language is empty");
            return false;
        }
        return TextUtils.equals(language, "bo");
    }

    /**
     * Accepts only two-part tags whose first part is ug. ug-CN and ug_CN give true; ug alone gives
     * false for lack of a separator, and ug-Arab-CN gives false because the split yields three
     * parts. Empty input is false.
     */
    public static boolean isUighurLanguageTag(String languageTag) {
        boolean isUighur = false;
        String[] tag = new String[0];
        if (TextUtils.isEmpty(languageTag)) {
            return false;
        }
        // Expect exactly two parts separated by '-' or '_', such as ug-CN or ug_CN
        if (languageTag.contains("-")) {
            tag = languageTag.split("-");
        } else if (languageTag.contains("_")) {
            tag = languageTag.split("_");
        } else {
            return false;
        }
        if (tag.length == 2 && TextUtils.equals(tag[0], "ug")) {
            isUighur = true;
        }
        return isUighur;
    }

    /**
     * Is Uighur or not.
     *
     * @return boolean
     */
    public static boolean isUighur() {
        // Unlike isBoLanguage, this ignores the app override. The system locale's string form,
        // such as ug_CN, is handed to isUighurLanguageTag.
        Locale locale;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            locale = Resources.getSystem().getConfiguration().locale;
        } else {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        if (locale == null) {
            Logger.printLog(true, TAG, "isUighur locale is null");
            return false;
        }
        // Get language
        String language = locale.toString();
        if (TextUtils.isEmpty(language)) {
            Logger.printLog(true, TAG, "isUighur language is empty");
            return false;
        }
        if (isUighurLanguageTag(language)) {
            return true;
        }
        return false;
    }

    /**
     * is Uighur Language And Not Overridden
     *
     * @param languageTag language Tag
     * @return boolean
     */
    public static boolean isUighurLanguageTagNotOverridden(String languageTag) {
        if (TextUtils.isEmpty(languageTag)) {
            return false;
        }
        // True only when the tag is Uighur and no app language is selected, meaning the index is
        // empty, zero or not a number.
        if (isUighurLanguageTag(languageTag)) {
            if (!isLanguageOverridden()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get the given locale, or English if it is null.
     *
     * @param locale locale
     * @return the locale, or English if null
     */
    public static Locale defaultLocale(Locale locale) {
        if (locale == null) {
            return Locale.ENGLISH;
        } else {
            return locale;
        }
    }

    /**
     * check that is the language displayed in the page overridden by the app setting
     *
     * @return true if language is overridden, otherwise false
     */
    public static boolean isLanguageOverridden() {
        // Index 0 is the "default" entry of SUPPORTED_LANGUAGES, meaning follow the system. For
        // example, "2" parses to 2 and returns true, while "" or "x" leave 0 and return false, and
        // "x" also logs the parse failure.
        int index = 0;
        String string = languageIndex;
        if (!TextUtils.isEmpty(string)) {
            try {
                index = Integer.parseInt(string);
            } catch (NumberFormatException e) {
                index = 0;
                Logger.printError(true, TAG, "NumberFormatException");
            }
        }
        return index != 0;
    }

    /**
     * Apply the system locale to the context's configuration.
     *
     * @param context context, or null to use the app context
     * @return Context
     */
    public static Context setDefaultContext(Context context) {
        // Before API 24 the context is returned unchanged, so the system locale is not applied
        // there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return context;
        }
        // A null argument falls back to the app context; if that is also null, null is returned.
        if (context == null) {
            context = AppContextHolder.getAppContext();
        }
        if (context == null) {
            return null;
        }
        Resources systemResources = context.getResources();
        if (systemResources == null) {
            return context;
        }
        Configuration configuration = systemResources.getConfiguration();
        Locale newLocale;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            newLocale = Resources.getSystem().getConfiguration().locale;
        } else {
            newLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        // English replaces a missing system locale. The locale list is set as well, so that locale
        // becomes its only entry.
        configuration.setLocale(newLocale == null ? Locale.ENGLISH : newLocale);
        configuration.setLocales(new LocaleList(newLocale == null ? Locale.ENGLISH : newLocale));
        // Before API 25 the resources are updated in place and the same context is returned. From
        // API 25 a new configuration context is returned, so callers must use the return value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            systemResources.updateConfiguration(configuration, systemResources.getDisplayMetrics());
        } else {
            context = context.createConfigurationContext(configuration);
        }
        return context;
    }

    /**
     * Apply the selected or system language to the context.
     *
     * @param context context
     * @return Context
     */
    public static Context wrapContext(Context context) {
        // Reads the language from SharedPrefsHelper rather than from the cached field, so a saved
        // value that has not been loaded still takes effect. An empty saved value falls back to
        // the system language, which then passes through getLocaleByLanguage.
        if (isLanguageOverridden()) {
            String language = SharedPrefsHelper.getString("language");
            Context newContext = null;
            if (TextUtils.isEmpty(language)) {
                newContext = attachBaseContext(context, getSystemLanguage());
            } else {
                newContext = attachBaseContext(context, language);
            }
            return newContext;
        } else {
            // Without an override, the system locale is applied to the context instead.
            return setDefaultContext(context);
        }
    }

    public static Resources wrapResources(Resources resources) {
        // Uses the cached field, unlike wrapContext; if it is empty, the system language is mapped
        // instead.
        String language = LanguageUtils.language;
        if (TextUtils.isEmpty(language)) {
            language = getSystemLanguage();
        }

        Locale localeByLanguage = getLocaleByLanguage(language);
        // LocaleUtil is updated even when resources is null and nothing else changes.
        LocaleUtil.setCurrentLanguage(localeByLanguage.getLanguage());
        LocaleUtil.setCurrentCountry(localeByLanguage.getCountry());

        // A fresh default configuration is used, so every field except the locale and the font
        // scale starts from defaults rather than from the current resources.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        configuration.setLocale(localeByLanguage);

        if (resources != null) {
            // The cached font scale is copied in; otherwise the default left by setToDefaults
            // would be used.
            configuration.fontScale = getFontScale();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                resources.updateConfiguration(configuration, displayMetrics);
            } else {
                // From API 25 the returned Resources come from a configuration context of the app
                // context, so the object passed in is replaced rather than changed. This needs
                // AppContextHolder to hold a context.
                Context newContext = AppContextHolder.getAppContext().createConfigurationContext(configuration);
                resources = newContext.getResources();
            }
        }

        return resources;
    }

    public static Resources wrapResourcesWithLocale(Resources resources, Locale newLocale) {
        // A null locale returns the resources untouched and leaves LocaleUtil as it was.
        if (newLocale != null) {
            LocaleUtil.setCurrentLanguage(newLocale.getLanguage());
            LocaleUtil.setCurrentCountry(newLocale.getCountry());

            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            configuration.setLocale(newLocale);

            if (resources != null) {
                configuration.fontScale = getFontScale();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    resources.updateConfiguration(configuration, displayMetrics);
                } else {
                    Context newContext = AppContextHolder.getAppContext().createConfigurationContext(configuration);
                    resources = newContext.getResources();
                }
            }
        }

        return resources;
    }

    /**
     * Get system font scale.
     *
     * @return system font scale.
     */
    public static float getFontScale() {
        // Use the cached value if already loaded
        if (fontScale - 0 > 0.1f) {
            return fontScale;
        }
        // The cache counts as loaded only above 0.1, so the initial 0 forces a lookup. Every path
        // below stores a value, including the 1.0 fallback, so a failed lookup is not tried again.
        if (!AppContextHolder.isActivityManagerAvailable()) {
            fontScale = 1.0f;
            return fontScale;
        }
        try {
            Configuration configuration = new Configuration();
            final String actManager = "android.app.ActivityManagerNative";
            // Reaches the system configuration by reflection. getDefault is static, so the object
            // passed to invoke is not used as the receiver, and getConfiguration is then called on
            // the object it returns.
            Class clz = Class.forName(actManager);
            Method methodGetDefault = clz.getMethod("getDefault");
            Object object = methodGetDefault.invoke(clz);
            Method methodGetConfig = object.getClass().getMethod("getConfiguration");
            // Copies the system values into a fresh Configuration, and only its font scale is
            // kept.
            configuration.updateFrom((Configuration) methodGetConfig.invoke(object));
            fontScale = configuration.fontScale;
            return fontScale;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Logger.printError(true, TAG, "Get font size failed");
        }
        // Reached only after one of the caught reflection failures; other runtime exceptions
        // propagate to the caller.
        fontScale = 1.0f;
        return fontScale;
    }

    public static Context attachBaseContext(Context context, String language) {
        // A null context or an empty language returns the app context instead of the argument.
        if (context == null || TextUtils.isEmpty(language)) {
            return AppContextHolder.getAppContext();
        }
        // From API 24 the locale list is set as well; below it, only the single locale is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context, language);
        } else {
            return updateResourcesUnderN(context, language);
        }
    }

    /**
     * Attach language
     *
     * @param context     context
     * @param savedLocale saved Locale
     * @return Context
     */
    public static Context attachLocale(Context context, Locale savedLocale) {
        // A null context or locale returns the app context, not the argument.
        if (context == null || savedLocale == null) {
            return AppContextHolder.getAppContext();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the locale list is replaced too, leaving savedLocale as its only entry.
            Resources resources = context.getResources();
            if (resources == null) {
                return context;
            }
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(savedLocale == null ? Locale.ENGLISH : savedLocale);
            configuration.setLocales(new LocaleList(savedLocale == null ? Locale.ENGLISH : savedLocale));
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            } else {
                context = context.createConfigurationContext(configuration);
            }
        } else {
            Resources resources = context.getResources();
            if (resources == null) {
                return context;
            }
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(savedLocale == null ? Locale.ENGLISH : savedLocale);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            } else {
                context.createConfigurationContext(configuration);
            }
        }
        return context;
    }

    /**
     * Is following system language setting or not.
     *
     * @return true if following system language setting.
     */
    public static boolean isFollowingSystem() {
        // Without an app override, the answer comes from LocaleUtil. With one, only en counts as
        // not following the system, while zh-CN and any other value count as following it.
        if (!isLanguageOverridden()) {
            return LocaleUtil.isFollowingSystem();
        }
        boolean isFollowingSystem = true;
        if (isLanguageOverridden()) {
            switch(language) {
                case "zh-CN":
                    isFollowingSystem = true;
                    break;
                case "en":
                    isFollowingSystem = false;
                    break;
                default:
                    isFollowingSystem = true;
                    break;
            }
        }
        return isFollowingSystem;
    }

    /**
     * Is Rtl Language or not.
     *
     * @return true if Rtl Language.
     */
    public static boolean isRtlLanguage() {
        // Uses only the system language and ignores the app override; ar, ug, iw and ur give true.
        String language = getSystemLanguage();
        boolean isRtlLanguage = TextUtils.equals(language, "ar") || TextUtils.equals(language, "ug") || TextUtils.equals(language, "iw") || TextUtils.equals(language, "ur");
        return isRtlLanguage;
    }

    /**
     * Called from attachBaseContext on API 24 and above. It sets both the single locale and a
     * one-entry locale list, both mapped through getLocaleByLanguage.
     */
    @TargetApi(24)
    private static Context updateResources(Context context, String language) {
        Resources resources = context.getResources();
        if (resources == null) {
            return context;
        }
        Locale locale = getLocaleByLanguage(language);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            resources.updateConfiguration(configuration, displayMetrics);
        } else {
            context = context.createConfigurationContext(configuration);
        }
        return context;
    }

    /**
     * Used below API 24, where only the single locale is set. The resources are updated in place
     * and the same context is returned.
     */
    private static Context updateResourcesUnderN(Context context, String language) {
        Resources resources = context.getResources();
        if (resources == null) {
            return context;
        }
        Locale locale = getLocaleByLanguage(language);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            resources.updateConfiguration(configuration, displayMetrics);
        } else {
            context.createConfigurationContext(configuration);
        }
        return context;
    }
}
