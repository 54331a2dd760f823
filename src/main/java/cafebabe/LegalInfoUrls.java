/*
 * Builds file URLs to the bundled legal HTML pages under the legalInformation asset folder,
 * choosing a folder from the locale. getLegalUrl asks hasLocalAsset whether the page exists in the
 * folder that getLocaleDirName picks, and otherwise falls back to zh-rCN for Chinese languages or
 * to en for all others.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.cust.CustCommUtil;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LegalInfoUrls {
    private static final String legalInfoDir = ("legalInformation" + File.separator);
    /**
     * In the global region, these languages use a folder named by the bare code. They are matched
     * with a case-sensitive contains against the full locale name.
     */
    private static final List<String> supportedLanguages = Arrays.asList("ar", "cs", "de", "en", "fr", "hr", "it", "ja", "ko", "pl", "ru", "vi");
    private static final String TAG = LegalInfoUrls.class.getSimpleName();

    private LegalInfoUrls() {
    }

    public static String getLegalUrl(String docName, Locale locale) {
        if (locale == null) {
            return "";
        }
        String localeDir = getLocaleDirName(locale) + File.separator;
        String filePath = "file:///android_asset/" + legalInfoDir + localeDir + docName + ".html";
        if (!hasLocalAsset(docName, locale)) {
            if (locale.getLanguage().contains("zh")) {
                filePath = "file:///android_asset/" + legalInfoDir + ("zh-rCN" + File.separator) + docName + ".html";
            } else {
                filePath = "file:///android_asset/" + legalInfoDir + ("en" + File.separator) + docName + ".html";
            }
        }
        return filePath;
    }

    /**
     * Lists the locale folder and compares exact file names; a missing context, a null listing or
     * an IOException all count as absent.
     */
    private static boolean hasLocalAsset(String docName, Locale locale) {
        String fileName = docName + ".html";
        String directory = legalInfoDir + getLocaleDirName(locale);
        try {
            Context context = AppContextHolder.getAppContext();
            if (context == null) {
                return false;
            }
            String[] assetFilename = context.getResources().getAssets().list(directory);
            if (assetFilename == null) {
                return false;
            }
            for (String file : assetFilename) {
                if (fileName.equals(file)) {
                    return true;
                }
            }
            return false;
        } catch (IOException e) {
            Logger.error(TAG, "The GPRS dir not exists");
            return false;
        }
    }

    // Maps a locale to the name of its asset folder under legalInformation
    private static String getLocaleDirName(Locale locale) {
        String countryCode = locale.getCountry();
        String languageCode = locale.getLanguage();
        String scriptCode = locale.getScript();
        String localeFullName = languageCode + "-r" + countryCode;
        // Outside the global region, only Chinese in the Hans script maps to zh-rCN; every other
        // locale uses language-r-country, for example en-rUS.
        if (!CustCommUtil.isGlobalRegion()) {
            return (TextUtils.equals(languageCode, "zh") && TextUtils.equals(scriptCode, "Hans")) ? "zh-rCN" : localeFullName;
        }
        // The first listed code found in the name wins, so "fr-rFR" gives "fr"; country codes are
        // upper case and so do not match these lower-case codes.
        for (String language : supportedLanguages) {
            if (localeFullName.contains(language)) {
                return language;
            }
        }
        if (TextUtils.equals(localeFullName, "bo-rCN")) {
            return "bo-rCN";
        }
        // Spanish other than es-rAR falls back to es-rES, and Portuguese other than pt-rBR falls
        // back to pt-rPT. The rest keep zh-rCN, zh-rHK or zh-rTW only on an exact match and
        // otherwise become en.
        if (localeFullName.contains("es")) {
            return TextUtils.equals(localeFullName, "es-rAR") ? "es-rAR" : "es-rES";
        } else if (localeFullName.contains("pt")) {
            return TextUtils.equals(localeFullName, "pt-rBR") ? "pt-rBR" : "pt-rPT";
        } else {
            if (TextUtils.equals(localeFullName, "zh-rCN")) {
                return "zh-rCN";
            }
            if (TextUtils.equals(localeFullName, "zh-rHK")) {
                return "zh-rHK";
            }
            return TextUtils.equals(localeFullName, "zh-rTW") ? "zh-rTW" : "en";
        }
    }
}
