/*
 * Picks the Locale the app's resources should use and builds Contexts or Resources set to it.
 * updateLanguage and updateLanguageIndex load a language string and a language-index string from
 * shared preferences into static fields, and the getters return them. Until those update calls
 * run, the fields keep their starting values "" and "0". attachBaseContext and setResources turn a
 * language string into a Locale through getLocaleByLanguage. On API 24 and above,
 * setDefaultContext uses the system locale, but swaps Uyghur for simplified Chinese when no
 * language index is set.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;

import java.util.Locale;

/**
 * 设置语言工具类
 */
public class LanguageUtil {
    private static final String LANGUAGE = "language";
    private static final String LANGUAGE_INDEX = "language_index";
    private static final String LANGUAGE_CHINESE = "zh";
    private static final String LANGUAGE_COUNTRY_CHINESE = "cn";
    private static final String LANGUAGE_MIDDLE_LINE_UG_CN = "ug-CN";
    private static final String LANGUAGE_UNDER_LINE_UG_CN = "ug_CN";

    private static final String TAG = "LanguageUtil";

    private static final int DEFAULT_INDEX = 0;

    /**
     * Starts as "0", which isSetLanguage reads as "no language chosen". After updateLanguageIndex
     * it holds whatever string the preferences return, and isSetLanguage parses that string.
     */
    private static String languageIndex = "0";

    /**
     * Stays empty until updateLanguage runs. While it is empty, setResources falls back to the
     * context's system language.
     */
    private static String settingLanguage = "";

    private LanguageUtil() {
    }

    /**
     * 获取语言索引
     *
     * @return languageIndex
     */
    public static String getLanguageIndex() {
        return languageIndex;
    }

    /**
     * 更新语言索引
     */
    public static void updateLanguageIndex() {
        languageIndex = SharedPreferencesUtil.getString(App.getAppContext(), LANGUAGE_INDEX);
    }

    /**
     * 更新语言
     */
    public static void updateLanguage() {
        settingLanguage = SharedPreferencesUtil.getString(App.getAppContext(), LANGUAGE);
    }

    /**
     * get language
     *
     * @return the language
     */
    public static String getLanguage() {
        return settingLanguage;
    }

    /**
     * 根据语种获取Locale
     *
     * @param language 语种
     * @return Locale
     */
    public static Locale getLocaleByLanguage(String language) {
    	// Only an exact "en" gives English. Every other value, including "zh-CN", "zh" or "fr",
    	// keeps the simplified Chinese default. For example, "en" gives Locale.ENGLISH and "fr"
    	// gives zh_CN.
    	Locale locale = Locale.SIMPLIFIED_CHINESE;
        if (TextUtils.isEmpty(language)) {
            return locale;
        }
        if (language.equals(LanguageType.ENGLISH.getLanguage())) {
            locale = Locale.ENGLISH;
        }
        return locale;
    }

    /**
     * 根据语言更新上下文
     *
     * @param context Context
     * @param baseContext 语言
     * @return Context
     */
    public static Context attachBaseContext(final Context context, final String baseContext) {
        Context localContext = context;
        // A null context or an empty language returns the application context, not the one passed
        // in.
        if (localContext == null || TextUtils.isEmpty(baseContext)) {
            return App.getAppContext();
        }
        // On API 24 and above, updateResources sets the single locale and the locale list. The
        // older path sets only the single locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            localContext = updateResources(context, baseContext);
        } else {
            localContext = updateResourcesUnderN(context, baseContext);
        }
        return localContext;
    }

    /**
     * 设置默认上下文
     *
     * @param curContext Context
     * @return defaultContext
     */
    public static Context setDefaultContext(Context curContext) {
        if (curContext == null) {
            return App.getAppContext();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return setDefaultContextOverN(curContext);
        }
        return curContext;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context setDefaultContextOverN(Context curContext) {
        // Reads the device-wide system locale, not the locale of curContext. getUgLocale then
        // swaps Uyghur for simplified Chinese only when no language index is set.
        Locale systemLocale = getSystemLocale();
        Configuration configuration = curContext.getResources().getConfiguration();
        Locale ugLocale = getUgLocale(systemLocale, curContext);
        configuration.setLocale(ugLocale);
        configuration.setLocales(new LocaleList(ugLocale));
        return curContext.createConfigurationContext(configuration);
    }

    /**
     * 获取维吾尔语的locale
     *
     * @param system 系统语言
     * @param context Context
     * @return Locale
     */
    public static Locale getUgLocale(final Locale system, final Context context) {
        Locale systemLocale = system;
        if (systemLocale != null && context != null) {
            // Locale.toString joins language and country with an underscore, for example "ug_CN",
            // which matches LANGUAGE_UNDER_LINE_UG_CN. A locale that also carries a script or
            // variant gives a longer string and does not match.
            String language = systemLocale.toString();
            if (language != null && isUyghurAndSetLanguage(language, context)) {
                systemLocale = Locale.SIMPLIFIED_CHINESE;
            }
        }
        return systemLocale;
    }

    /**
     * 是否为维吾尔语且未设置语言
     *
     * @param language 语言
     * @param context Context
     * @return true or false
     */
    public static boolean isUyghurAndSetLanguage(final String language, final Context context) {
        if (TextUtils.isEmpty(language)) {
            return false;
        }
        // True only when the string is Uyghur and isSetLanguage reports no chosen index. So a
        // stored index such as "2" keeps the system Uyghur locale.
        return isUyghur(language) && !isSetLanguage(context);

    }

    /**
     * 是否为维吾尔语
     *
     * @param language 语言
     * @return true or false
     */
    public static boolean isUyghur(final String language) {
        if (TextUtils.isEmpty(language)) {
            return false;
        }
        // The match is exact and case-sensitive. "ug_CN" and "ug-CN" return true, while "ug" or
        // "UG_CN" return false.
        return TextUtils.equals(language, LANGUAGE_UNDER_LINE_UG_CN) || TextUtils.equals(language,
            LANGUAGE_MIDDLE_LINE_UG_CN);
    }

    /**
     * 获取系统语言
     *
     * @return languageLocale
     */
    public static Locale getSystemLocale() {
        Locale languageLocale;
        // Resources.getSystem reflects the device configuration, not any per-app override. Below
        // API 24 the single locale field is read; from API 24 the first entry of the locale list
        // is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            languageLocale = Resources.getSystem().getConfiguration().locale;
        } else {
            languageLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        return languageLocale;
    }

    /**
     * 获取系统语言
     *
     * @param context Context
     * @return language
     */
    public static String getSystemLanguage(final Context context) {
        if (context == null) {
            return "";
        }
        Locale languageLocale = null;
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            languageLocale = configuration.getLocales().get(0);
        } else {
            languageLocale = configuration.locale;
        }
        if (languageLocale == null) {
            return "";
        }
        // Returns only the language code, such as "zh" or "en". When setResources passes "zh" to
        // getLocaleByLanguage, it maps to simplified Chinese because it is not "en".
        return languageLocale.getLanguage();
    }

    /**
     * 是否设置语言
     *
     * @param context Context
     * @return true or false
     */
    public static boolean isSetLanguage(final Context context) {
        if (context == null) {
            return false;
        }
        // An empty or unparsable index falls back to DEFAULT_INDEX, so it counts as not set. For
        // example, "2" gives true, while "0" or "abc" give false, and "abc" is logged. The context
        // is only checked for null.
        int index = DEFAULT_INDEX;
        String currentIndex = getLanguageIndex();
        if (!TextUtils.isEmpty(currentIndex)) {
            try {
                index = Integer.parseInt(currentIndex);
            } catch (NumberFormatException e) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"NumberFormatException"}));
            }
        }
        return index != DEFAULT_INDEX;
    }

    /**
     * set Resources
     *
     * @param context context
     * @param resource resource
     * @return Resources
     */
    public static Resources setResources(final Context context, final Resources resource) {
        if (context == null || resource == null) {
            return null;
        }
        // The cached preference language comes first. When it is empty, the language code of the
        // context's current configuration is used instead.
        String openlanguage = getLanguage();
        if (TextUtils.isEmpty(openlanguage)) {
            openlanguage = getSystemLanguage(context);
        }
        Locale locale = getLocaleByLanguage(openlanguage);
        Resources resources = resource;
        // The new Configuration starts from defaults, so only the locale and font scale come from
        // this method. Fixing fontScale at 1.0 ignores the user's system font size. The passed
        // Resources object is updated and then returned.
        Configuration config = new Configuration();
        config.setToDefaults();
        config.setLocale(locale);
        config.fontScale = 1.0F;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return resources;
    }

    // 针对7.0以上的方法
    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResources(final Context context, final String language) {
        Context localContext = context;
        Resources resources = localContext.getResources();
        Locale locale = getLocaleByLanguage(language);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        localContext = context.createConfigurationContext(configuration);
        return localContext;
    }

    // 针对7.0以下的方法
    private static Context updateResourcesUnderN(final Context context, final String language) {
        Context localContext = context;
        Resources resources = localContext.getResources();
        Locale locale = getLocaleByLanguage(language);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        localContext = context.createConfigurationContext(configuration);
        return localContext;
    }

    /**
     * 判断系统语言是否是中文简体
     *
     * @param context context
     * @return 是否是中文简体 true or false
     */
    public static boolean isChineseSimplified(Context context) {
        if (context == null) {
            return false;
        }
        Configuration config = context.getResources().getConfiguration();
        // Reads the primary locale field. Both checks ignore case, so zh_CN returns true while
        // zh_TW or en_CN return false.
        String country = config.locale.getCountry();
        return LANGUAGE_CHINESE.equalsIgnoreCase(config.locale.getLanguage()) && LANGUAGE_COUNTRY_CHINESE.equalsIgnoreCase(
            country);
    }

    /**
     * getLocaleByLanguage compares only against ENGLISH's "en". CHINESE's "zh-CN" reaches
     * simplified Chinese through that method's default branch.
     */
    public enum LanguageType {
        /**
         * 中文
         */
        CHINESE("zh-CN"),

        /**
         * 英语
         */
        ENGLISH("en");

        private String language;

        LanguageType(final String str) {
            this.language = str;
        }

        public final String getLanguage() {
            // Guards against a null value by returning an empty string, so callers comparing with
            // equals never receive null.
            if (language == null) {
                return "";
            }
            return language;
        }
    }
}
