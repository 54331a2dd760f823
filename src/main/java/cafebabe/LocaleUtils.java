/*
 * Maps language tags to resource directory names and to report language codes, treating Chinese,
 * Tibetan and a non-overridden Uighur tag as "zh-CN".
 */
package cafebabe;

import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import com.huawei.smarthome.cust.CustCommUtil;

import java.io.File;
import java.util.Locale;

public final class LocaleUtils {
    /**
     * "zh", "bo" and non-overridden Uighur tags map to "zh-CN" plus the file separator; every
     * other non-empty tag maps to "en-UK" plus the separator. An empty tag gives "".
     */
    public static String getLanguageDir(String str) {
        String str2 = "";
        if (TextUtils.isEmpty(str)) {
            return str2;
        }
        if (str.startsWith("zh") || str.startsWith("bo") || LanguageUtils.isUighurLanguageTagNotOverridden(str)) {
            return "zh-CN" + File.separator;
        }
        return "en-UK" + File.separator;
    }

    /**
     * Applies the same rule as getLanguageDir and returns the same values.
     */
    public static String getLocalizedDir(String str) {
        String str2 = "";
        if (TextUtils.isEmpty(str)) {
            return str2;
        }
        if (str.startsWith("zh") || str.startsWith("bo") || LanguageUtils.isUighurLanguageTagNotOverridden(str)) {
            return "zh-CN" + File.separator;
        }
        return "en-UK" + File.separator;
    }

    /**
     * An empty tag gives "zh-CN". In the global region only a "zh-Hans" script tag becomes "zh-CN"
     * and any other tag is returned as is. Elsewhere, Chinese-family tags give "zh-CN", tags
     * starting "en" give "en-UK", and the rest pass through.
     */
    public static String getLanguage() {
        String languageTag = LocaleUtil.getLanguageTag();
        if (TextUtils.isEmpty(languageTag)) {
            return "zh-CN";
        }
        if (CustCommUtil.isGlobalRegion()) {
            String scriptLanguageTag = LocaleUtil.getScriptLanguageTag();
            if (TextUtils.isEmpty(scriptLanguageTag) || !scriptLanguageTag.startsWith("zh-Hans")) {
                return languageTag;
            }
            return "zh-CN";
        } else if (languageTag.startsWith("zh") || languageTag.startsWith("bo") || LanguageUtils.isUighurLanguageTagNotOverridden(languageTag)) {
            return "zh-CN";
        } else {
            if (languageTag.startsWith("en")) {
                return "en-UK";
            }
            return languageTag;
        }
    }

    /**
     * Uses the first configured locale. Chinese keeps its country, with "-Hant" added for
     * Traditional script, so zh_TW with Hant gives "zh-TW-Hant". Portuguese, Spanish and English
     * keep a region only for PT, ES and GB, and a missing locale or language gives "en".
     */
    public static String getGlobalLanguage() {
        Locale locale = ConfigurationCompat.getLocales(BaseUtil2.getAppContext().getResources().getConfiguration()).get(0);
        if (locale == null) {
            return "en";
        }
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if (TextUtils.isEmpty(language)) {
            return "en";
        }
        if (language.startsWith("zh")) {
            if ("Hant".equals(locale.getScript())) {
                return language + "-" + locale.getCountry() + "-Hant";
            }
            StringBuilder sb = new StringBuilder();
            sb.append(language);
            sb.append("-");
            sb.append(country);
            return sb.toString();
        } else if (language.contains("pt")) {
            return "PT".equals(country) ? "pt-PT" : "pt";
        } else {
            if (language.contains("es")) {
                return "ES".equals(country) ? "es-ES" : "es";
            }
            if (language.contains("en")) {
                return "GB".equals(country) ? "en-GB" : "en";
            }
            return language;
        }
    }
}
