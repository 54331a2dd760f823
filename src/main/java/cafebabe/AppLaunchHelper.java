/*
 * Helpers for working with other apps and with language names. One checks whether a package is
 * installed by scanning the installed-package list. One opens a store page, using the market URI
 * when the Play Store app is found and a web URL otherwise. One launches the package
 * com.amazon.dee.app. The last turns a locale code into a localized language name through a map
 * that is built lazily under a lock. Every method logs and returns early on a null context, and
 * none of them reports failures to the caller except through isAppInstalled's status code.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.smarthome.hilink.R;

import java.util.HashMap;
import java.util.List;

/**
 * 检测外部应用安装，打开外部应用
 *
 */
public final class AppLaunchHelper {
    private static final Object LOCK = new Object();
    /**
     * Built on the first getLanguageName call and only read or built while holding LOCK. It maps
     * 17 locale keys to string resource ids.
     */
    private static HashMap<String, Integer> languageResMap;

    /**
     * 检测应用是否安装
     *
     * @param packageName 外部应用包名
     * @param context 上下文
     * @return 安装状态：1已安装，0未安装，-1已安装应用数量过少，-2参数或PackageManager无效
     */
    public static int isAppInstalled(String packageName, Context context) {
        // A null context or an empty package name yields -2 without touching PackageManager.
        if (context == null || TextUtils.isEmpty(packageName)) {
            FileLogger.writeLog(6, "MbbAmazonAlexaUtils", FileLogger.joinArgs("checkInstallApp context == null"));
            return -2;
        }
        int appInstalledStatus = 0;
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        if (packageManager == null) {
            appInstalledStatus = -2;
            FileLogger.writeLog(6, "MbbAmazonAlexaUtils", FileLogger.joinArgs("checkInstallApp packageManager == null"));
        } else {
            // Flag 0 asks for basic package info only, and the whole list is then scanned
            // linearly.
            List<PackageInfo> packInfos = packageManager.getInstalledPackages(0);
            // A null list, or one with fewer than 10 packages, is treated as an unreliable listing
            // and reported as -1 instead of 0. For example, a list of 9 entries gives -1 even if
            // it contains packageName.
            if (packInfos != null && packInfos.size() >= 10) {
                for (PackageInfo packageInfo : packInfos) {
                    // A null entry stops the scan and reports 0, even if the target package
                    // appears later in the list.
                    if (packageInfo == null) {
                        appInstalledStatus = 0;
                        FileLogger.writeLog(6, "MbbAmazonAlexaUtils", FileLogger.joinArgs("checkInstallApp info == null"));
                        break;
                    }
                    // Matches on applicationInfo.packageName, and entries with no applicationInfo
                    // are skipped.
                    if (packageInfo.applicationInfo != null
                            && TextUtils.equals(packageName, packageInfo.applicationInfo.packageName)) {
                        appInstalledStatus = 1;
                        break;
                    }
                }
            } else {
                appInstalledStatus = -1;
                FileLogger.writeLog(6, "MbbAmazonAlexaUtils", FileLogger.joinArgs("checkInstallApp LESS_PACKAGE_THRESHOLD_STATUS:", -1));
            }
        }
        // The status stays 0 when the scan ends without a match.
        return appInstalledStatus;
    }

    /**
     * 打开Google Play
     *
     * @param context     上下文
     * @param packageName 外部应用包名
     */
    public static void openGooglePlay(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            FileLogger.writeLog(6, "MbbAmazonAlexaUtils", FileLogger.joinArgs("gotoGooglePlayApp context == null"));
            return;
        }

        // The detection below scans the same way as isAppInstalled, but looks for
        // com.android.vending and also requires its application class name to match.
        try {
            int appInstalledStatus = 0;
            String className = null;
            if (context == null) {
                appInstalledStatus = -2;
                FileLogger.logError("MbbAmazonAlexaUtils", "checkInstallGooglePlay context == null");
            } else {
                PackageManager packageManager = context.getApplicationContext().getPackageManager();
                if (packageManager != null) {
                    List<PackageInfo> packInfos = packageManager.getInstalledPackages(0);
                    // The same 10-package threshold applies here, and a short list counts as not
                    // found.
                    if (packInfos != null && packInfos.size() >= 10) {
                        for (PackageInfo packageInfo : packInfos) {
                            if (packageInfo == null) {
                                appInstalledStatus = 0;
                                FileLogger.logError("MbbAmazonAlexaUtils", "checkInstallApp info == null");
                                break;
                            }

                            // 检查包名和 class 名是否匹配 GooglePlay Store
                            if (packageInfo.applicationInfo != null
                                    && TextUtils.equals("com.android.vending", packageInfo.applicationInfo.packageName)
                                    && TextUtils.equals("com.google.android.finsky.application.FinskyApplication",
                                    packageInfo.applicationInfo.className)) {
                                appInstalledStatus = 1;
                                className = packageInfo.applicationInfo.className;
                                break;
                            }
                        }
                    } else {
                        appInstalledStatus = -1;
                        FileLogger.logError("MbbAmazonAlexaUtils", "checkInstallGooglePlay LESS_PACKAGE_THRESHOLD_STATUS", -1);
                    }
                } else {
                    appInstalledStatus = -2;
                    FileLogger.logError("MbbAmazonAlexaUtils", "checkInstallGooglePlay packageManager == null");
                }
            }

            // Only a confirmed Play Store install uses the market URI pinned to
            // com.android.vending. Any other status, including -1 and -2, falls back to the web
            // URL.
            if (appInstalledStatus == 1) {
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                // The web URL is a base string from resources followed by /store/apps/details?id=
                // and the package name, for example base + /store/apps/details?id=com.example.app.
                String url = CommonLibUtil.getStringResource(R.string.mbb_url_open_google_play) + "/store/apps/details?id="
                        + packageName;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Started only if some activity resolves the intent, so with no handler installed
                // nothing happens.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            }
        } catch (IllegalArgumentException | ActivityNotFoundException ex) {
            // ActivityNotFoundException from the market branch, which is not resolved beforehand,
            // and IllegalArgumentException are logged and swallowed, so callers get no failure
            // signal.
            FileLogger.logWarn("MbbAmazonAlexaUtils", "gotoGooglePlayApp exception");
        }
    }

    /**
     * 启动Amazon Alexa应用
     *
     * @param context 上下文
     */
    public static void startAlexaApp(Context context) {
        if (context == null) {
            FileLogger.writeLog(6, "MbbAmazonAlexaUtils", FileLogger.joinArgs("startAlexaApp context == null"));
            return;
        }
        // Unlike the other methods, this uses the context's own PackageManager rather than the
        // application context's.
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            FileLogger.writeLog(6, "MbbAmazonAlexaUtils", FileLogger.joinArgs("startAlexaApp packageManager == null"));
            return;
        }
        // getLaunchIntentForPackage returns null when the package is missing or has no launcher
        // entry, and then the method does nothing.
        Intent intent = packageManager.getLaunchIntentForPackage("com.amazon.dee.app");
        if (intent != null) {
            // setFlags replaces any flags on the launch intent with NEW_TASK alone, which also
            // lets a non-Activity context start it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 获取对应语言的名称
     *
     * @param context 上下文对象
     * @param locale 语言
     * @return string
     */
    public static String getLanguageName(Context context, String locale) {
        if (context != null && !TextUtils.isEmpty(locale)) {
            // The lock covers both the lazy build and the lookup, so concurrent first calls cannot
            // see a partly filled map.
            synchronized (LOCK) {
                if (languageResMap == null) {
                    // The initial capacity of 17 equals the number of locales put below.
                    languageResMap = new HashMap<>(17);
                    languageResMap.put("zh-cn", R.string.IDS_mbb_plugin_AICube_supportLanguage_zh_cn);
                    languageResMap.put("en-us", R.string.IDS_mbb_plugin_AICube_supportLanguage_en_us);
                    languageResMap.put("en-uk", R.string.IDS_mbb_plugin_AICube_supportLanguage_en_uk);
                    languageResMap.put("ar-sa", R.string.IDS_mbb_plugin_AICube_supportLanguage_ar_ar);
                    languageResMap.put("pl-pl", R.string.IDS_mbb_plugin_AICube_supportLanguage_pl_pl);
                    languageResMap.put("ru-ru", R.string.IDS_mbb_plugin_AICube_supportLanguage_ru_ru);
                    languageResMap.put("fr-fr", R.string.IDS_mbb_plugin_AICube_supportLanguage_fr_fr);
                    languageResMap.put("es-es", R.string.IDS_mbb_plugin_AICube_supportLanguage_es_es);
                    languageResMap.put("es-ar", R.string.IDS_mbb_plugin_AICube_supportLanguage_es_ar);
                    languageResMap.put("it-it", R.string.IDS_mbb_plugin_AICube_supportLanguage_it_it);
                    languageResMap.put("de-de", R.string.IDS_mbb_plugin_AICube_supportLanguage_de_de);
                    languageResMap.put("pt-pt", R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_pt);
                    languageResMap.put("pt-br", R.string.IDS_mbb_plugin_AICube_supportLanguage_pt_br);
                    languageResMap.put("cs-cz", R.string.IDS_mbb_plugin_AICube_supportLanguage_cs_ca);
                    languageResMap.put("ja-jp", R.string.IDS_mbb_plugin_AICube_supportLanguage_ja_ja);
                    languageResMap.put("hr-hr", R.string.IDS_mbb_plugin_AICube_supportLanguage_hr_hr);
                    languageResMap.put("ko-kr", R.string.IDS_mbb_plugin_AICube_supportLanguage_ko_ko);
                }
                // The lookup is an exact, case-sensitive key match, so inputs such as zh-CN or
                // zh_cn fall through to the empty string.
                if (languageResMap.containsKey(locale)) {
                    int res = languageResMap.get(locale);
                    return context.getResources().getString(res);
                }
            }
        }
        // The empty string covers a null context, an empty locale and an unknown locale alike.
        return "";
    }
}
