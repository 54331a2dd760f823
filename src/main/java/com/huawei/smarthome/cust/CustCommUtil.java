package com.huawei.smarthome.cust;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cafebabe.BaseUtil2;

import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Customization of the app by region and country.
 * <p>
 * The region is "ZH" (China), "OVERSEA" (global cloud) or "FOREIGNCLOUD" (the European cloud).
 * Region and country code are kept in memory and stored in the "cust_config" preferences.
 * Features listed in {@link #CHINA_ONLY_FEATURES} are only on in the China region; every other
 * feature is on. The edition flags describe this build: the standard, full edition.
 */
public final class CustCommUtil {
    /**
     * Countries served by the global clouds (upper-case ISO codes).
     */
    public static final Set<String> supportedCountries = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
        "MY", "SG", "TH", "ID", "PH", "VN", "AE", "SA", "EG", "ZA", "NG", "KE", "TR", "RU", "MX", "CL", "CO", "PE",
        "DE", "FR", "IT", "ES", "GB", "NL", "PL", "TW", "HK", "MO")));

    /**
     * Countries whose accounts live in the European cloud ("FOREIGNCLOUD").
     */
    public static final Set<String> foreignCloudCountries = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
        "DE", "FR", "IT", "ES", "GB", "NL", "PL")));

    private static final String REGION_CHINA = "ZH";
    private static final String REGION_OVERSEA = "OVERSEA";
    private static final String REGION_FOREIGN_CLOUD = "FOREIGNCLOUD";
    private static final String DOMESTIC_COUNTRY_CODE = "CN";
    private static final String OTHER_COUNTRY_CODE = "OTHER";
    private static final String OTHER_COUNTRY_NAME = "Other countries and regions";
    private static final String PREFERENCES_NAME = "cust_config";
    private static final String LANGUAGE_PREFERENCES_NAME = "SmartHome";
    private static final String KEY_REGION = "region";
    private static final String KEY_COUNTRY_CODE = "country_code";
    private static final String KEY_ACCOUNT_COUNTRY_CODE = "account_country_code";
    private static final String KEY_SELECTED_COUNTRY_CODE = "selected_country_code";
    private static final String KEY_USER_SELECTED_COUNTRY = "user_selected_country";
    private static final String KEY_INIT_MCC_TAIWAN = "init_mcc_country_code_taiwan";
    private static final String KEY_COUNTRY_FLAG = "country_flag";
    private static final String KEY_COUNTRY_SWITCH_FLAG = "country_switch_flag";
    private static final String KEY_BRANCH_ID = "custom_branch_id";
    private static final String KEY_GRS_COUNTRY_CODE = "current_hw_account_service_country_code";
    private static final String APP_ID_META_DATA = "com.huawei.hms.client.appid";
    private static final String GRS_SERVICE_NAME = "com.huawei.smarthome";
    private static final Set<String> CHINA_ONLY_FEATURES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
        "vmall", "score", "feed", "survey", "forum", "splashAdvertisement")));

    private static Context sContext;
    private static String sRegion;
    private static String sCountryCode;
    private static String sSelectedCountryCode;
    private static int sBranchId;

    private CustCommUtil() {
    }

    // ---------------------------------------------------------------- context and state

    /**
     * Keeps the application context used to read and store the settings.
     *
     * @param context any context of the app
     */
    public static synchronized void initCustomContext(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /**
     * Keeps the context and, when asked, reloads region and country from storage.
     *
     * @param context any context of the app
     * @param isReload whether the stored values replace the ones in memory
     */
    public static synchronized void ǃ(Context context, boolean isReload) {
        initCustomContext(context);
        if (isReload) {
            refreshCountry();
        }
    }

    /**
     * Starts the customization for a known country code.
     *
     * @param context any context of the app
     * @param countryCode country in effect
     */
    public static synchronized void init(Context context, String countryCode) {
        initCustomContext(context);
        if (!TextUtils.isEmpty(countryCode)) {
            sCountryCode = countryCode.toUpperCase(Locale.ROOT);
        }
        if (TextUtils.isEmpty(getStored(KEY_REGION)) && !TextUtils.isEmpty(sCountryCode)) {
            sRegion = regionOf(sCountryCode);
        }
    }

    /**
     * Reloads region and country code from storage.
     */
    public static synchronized void refreshCountry() {
        sRegion = getStored(KEY_REGION);
        sCountryCode = getStored(KEY_COUNTRY_CODE);
    }

    /**
     * Forgets region, country and account country, in memory and in storage.
     */
    public static synchronized void resetCountryInfo() {
        sRegion = null;
        sCountryCode = null;
        sSelectedCountryCode = null;
        SharedPreferences preferences = getPreferences(null);
        if (preferences != null) {
            preferences.edit().remove(KEY_REGION).remove(KEY_COUNTRY_CODE).remove(KEY_ACCOUNT_COUNTRY_CODE)
                .remove(KEY_SELECTED_COUNTRY_CODE).remove(KEY_USER_SELECTED_COUNTRY).apply();
        }
    }

    private static Context getContext(Context context) {
        if (context != null) {
            return context;
        }
        if (sContext == null) {
            sContext = BaseUtil2.getAppContext();
        }
        return sContext;
    }

    private static SharedPreferences getPreferences(Context context) {
        Context usedContext = getContext(context);
        return usedContext == null ? null : usedContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static String getStored(String key) {
        SharedPreferences preferences = getPreferences(null);
        return preferences == null ? "" : preferences.getString(key, "");
    }

    private static boolean store(Context context, String key, String value) {
        SharedPreferences preferences = getPreferences(context);
        return preferences != null && preferences.edit().putString(key, value == null ? "" : value).commit();
    }

    private static String regionOf(String countryCode) {
        if (TextUtils.isEmpty(countryCode) || DOMESTIC_COUNTRY_CODE.equalsIgnoreCase(countryCode)) {
            return REGION_CHINA;
        }
        return foreignCloudCountries.contains(countryCode.toUpperCase(Locale.ROOT)) ? REGION_FOREIGN_CLOUD
            : REGION_OVERSEA;
    }

    // ---------------------------------------------------------------- region

    /**
     * Region in effect; "ZH" while none is set.
     *
     * @return region
     */
    public static synchronized String getRegion() {
        if (TextUtils.isEmpty(sRegion)) {
            sRegion = getStored(KEY_REGION);
        }
        return TextUtils.isEmpty(sRegion) ? REGION_CHINA : sRegion;
    }

    /**
     * Region stored for the app.
     *
     * @param context any context of the app
     * @return stored region, or "ZH" while none is stored
     */
    public static String getRegion(Context context) {
        initCustomContext(context);
        return getRegion();
    }

    /**
     * Region stored for the app, as read from storage.
     *
     * @param context any context of the app
     * @return stored region, empty when none is stored
     */
    public static String getAppRegion(Context context) {
        SharedPreferences preferences = getPreferences(context);
        return preferences == null ? "" : preferences.getString(KEY_REGION, "");
    }

    public static synchronized void setRegion(String region) {
        sRegion = region;
    }

    public static boolean saveRegion(Context context, String region) {
        return store(context, KEY_REGION, region);
    }

    public static boolean isChinaRegion() {
        return REGION_CHINA.equals(getRegion());
    }

    public static boolean isDomesticRegion() {
        return isChinaRegion();
    }

    public static boolean isDomesticVersion() {
        return isChinaRegion();
    }

    public static boolean isDomesticCust() {
        return isChinaRegion();
    }

    public static boolean isDomesticMainPageEnabled() {
        return isChinaRegion();
    }

    /**
     * Whether the app runs against a cloud outside China.
     *
     * @return true outside the "ZH" region
     */
    public static boolean isGlobalRegion() {
        return !isChinaRegion();
    }

    public static boolean isOverseaRegion() {
        return isGlobalRegion();
    }

    public static boolean isOversea() {
        return isGlobalRegion();
    }

    public static boolean isOversea(Context context) {
        initCustomContext(context);
        return isGlobalRegion();
    }

    public static boolean isOverseas() {
        return isGlobalRegion();
    }

    public static boolean isOverseaVersion() {
        return isGlobalRegion();
    }

    public static boolean isGlobalVersion() {
        return isGlobalRegion();
    }

    public static boolean isOverseaCommon() {
        return isGlobalRegion();
    }

    public static boolean isOverseasCust() {
        return isGlobalRegion();
    }

    public static boolean isOverseaCloud() {
        return isGlobalRegion();
    }

    public static boolean isOverseasCloud() {
        return isGlobalRegion();
    }

    public static boolean isOverseaCloudRegion() {
        return isGlobalRegion();
    }

    public static boolean isOverseaCloudVersion() {
        return isGlobalRegion();
    }

    public static boolean isOverseaAppUpgradeEnabled() {
        return isGlobalRegion();
    }

    /**
     * Whether the European cloud is in use.
     *
     * @return true in the "FOREIGNCLOUD" region
     */
    public static boolean isForeignCloud() {
        return REGION_FOREIGN_CLOUD.equals(getRegion());
    }

    /**
     * Whether a country needs the account and the selected area to agree (European cloud).
     *
     * @return true in the "FOREIGNCLOUD" region
     */
    public static boolean Ҝ() {
        return isForeignCloud();
    }

    /**
     * Whether the global cloud hosted for the "OVERSEA" region is used.
     *
     * @return true in the "OVERSEA" region
     */
    public static boolean useMyEnvironment() {
        return REGION_OVERSEA.equals(getRegion());
    }

    public static boolean isEuropeRegion() {
        String countryCode = getCountryCode();
        return !TextUtils.isEmpty(countryCode) && foreignCloudCountries.contains(countryCode);
    }

    public static boolean isEurope() {
        return isEuropeRegion();
    }

    public static boolean isEuropeSupported() {
        return true;
    }

    /**
     * Whether a country belongs to the region in effect.
     *
     * @param countryCode country code
     * @return true when the country maps to the current region
     */
    public static boolean isSameRegion(String countryCode) {
        return TextUtils.equals(regionOf(countryCode), getRegion());
    }

    public static boolean isRegionSupported() {
        return !TextUtils.isEmpty(getCountryCode());
    }

    public static boolean isRegionEnabled() {
        return isSupportedCountry(getCountryCode());
    }

    public static boolean isRegionSwitchNeeded() {
        String accountCountryCode = getAccountCountryCode();
        return !TextUtils.isEmpty(accountCountryCode) && !isSameRegion(accountCountryCode);
    }

    public static boolean isAccountSwitchNeeded() {
        String accountCountryCode = getAccountCountryCode();
        return !TextUtils.isEmpty(accountCountryCode) && !TextUtils.equals(accountCountryCode, getCountryCode());
    }

    // Regions with a special customization; none applies to this build.

    public static boolean isSpecialRegion() {
        return false;
    }

    public static boolean isCustomRegion() {
        return false;
    }

    public static boolean isCustRegion() {
        return false;
    }

    public static boolean isCustomizedRegion() {
        return false;
    }

    public static boolean isAlRegion() {
        return false;
    }

    public static boolean isEmuiRegion() {
        return false;
    }

    public static boolean isHexSerialRegion() {
        return false;
    }

    public static boolean լլ() {
        return isHexSerialRegion();
    }

    public static boolean isAesSnRegion() {
        return false;
    }

    public static boolean Ҏǃ() {
        return isAesSnRegion();
    }

    public static boolean isLocalAssetRegion() {
        return false;
    }

    public static boolean isLocalIconRegion() {
        return false;
    }

    // ---------------------------------------------------------------- country

    /**
     * Country code in effect, upper case; empty while none is set.
     *
     * @return country code
     */
    public static synchronized String getCountryCode() {
        if (TextUtils.isEmpty(sCountryCode)) {
            sCountryCode = getStored(KEY_COUNTRY_CODE);
        }
        return sCountryCode == null ? "" : sCountryCode;
    }

    /**
     * Country code in effect.
     *
     * @param context any context of the app
     * @return country code, empty while none is set
     */
    public static String getCountryCode(Context context) {
        initCustomContext(context);
        return getCountryCode();
    }

    /**
     * Country code for a display name of {@link #getCountryNameMap()}.
     *
     * @param context any context of the app
     * @param countryName display name
     * @return country code, empty when the name is unknown
     */
    public static String getCountryCode(Context context, String countryName) {
        initCustomContext(context);
        for (Map.Entry<String, String> entry : getCountryNameMap().entrySet()) {
            if (TextUtils.equals(entry.getValue(), countryName)) {
                return entry.getKey();
            }
        }
        return "";
    }

    public static String getCurrentCountryCode() {
        return getCountryCode();
    }

    public static synchronized void setCountryCode(String countryCode) {
        sCountryCode = countryCode;
    }

    /**
     * Sets the country code in memory and stores it.
     *
     * @param context any context of the app
     * @param countryCode country code
     */
    public static void setCountryCode(Context context, String countryCode) {
        setCountryCode(countryCode);
        saveCountryCode(context, countryCode);
    }

    /**
     * Stores the country code; the GRS country key gets it too.
     *
     * @param context any context of the app
     * @param countryCode country code
     * @return whether it was stored
     */
    public static boolean saveCountryCode(Context context, String countryCode) {
        boolean isStored = store(context, KEY_COUNTRY_CODE, countryCode);
        DataBaseApi.setInternalStorage(KEY_GRS_COUNTRY_CODE, countryCode);
        return isStored;
    }

    public static synchronized void setSelectedCountryCode(String countryCode) {
        sSelectedCountryCode = countryCode;
    }

    /**
     * Stores the country the user picked.
     *
     * @param context any context of the app
     * @param countryCode picked country
     * @return whether it was stored
     */
    public static boolean saveSelectedCountryCode(Context context, String countryCode) {
        setSelectedCountryCode(countryCode);
        return store(context, KEY_SELECTED_COUNTRY_CODE, countryCode);
    }

    /**
     * Records the country in effect as the one the user chose.
     *
     * @param context any context of the app
     * @return whether it was stored
     */
    public static boolean setUserSelectedCountry(Context context) {
        return store(context, KEY_USER_SELECTED_COUNTRY, getCountryCode(context));
    }

    public static boolean setUserSelectedCountryEffectCode(Context context) {
        return setUserSelectedCountry(context);
    }

    /**
     * Takes region and country from the account's service country.
     *
     * @param context any context of the app
     * @param accountCountryCode the account's country code
     */
    public static void setCountryByAccount(Context context, String accountCountryCode) {
        if (TextUtils.isEmpty(accountCountryCode)) {
            return;
        }
        String countryCode = accountCountryCode.toUpperCase(Locale.ROOT);
        store(context, KEY_ACCOUNT_COUNTRY_CODE, countryCode);
        String region = regionOf(countryCode);
        setRegion(region);
        saveRegion(context, region);
        setCountryCode(context, countryCode);
    }

    public static boolean hasAccountCountryCode() {
        return !TextUtils.isEmpty(getAccountCountryCode());
    }

    public static String getAccountCountryCode() {
        return getStored(KEY_ACCOUNT_COUNTRY_CODE);
    }

    /**
     * Whether the account's country fits the region in effect.
     *
     * @param countryCode the account's country code
     * @return true when it maps to the current region
     */
    public static boolean checkAccountCountryCode(String countryCode) {
        return isSameRegion(countryCode);
    }

    /**
     * Country code that stands for the region: "CN" in China, else the country in effect.
     *
     * @return country code
     */
    public static String getRegionCountryCode() {
        return isChinaRegion() ? DOMESTIC_COUNTRY_CODE : getCountryCode();
    }

    public static String getDomesticCountryCode() {
        return DOMESTIC_COUNTRY_CODE;
    }

    public static String getOtherCountryCode() {
        return OTHER_COUNTRY_CODE;
    }

    /**
     * Country proposed when none is set: the locale's country when it is served, else "CN".
     *
     * @return country code
     */
    public static String getDefaultCountryCode() {
        String localeCountry = Locale.getDefault().getCountry().toUpperCase(Locale.ROOT);
        return supportedCountries.contains(localeCountry) ? localeCountry : DOMESTIC_COUNTRY_CODE;
    }

    public static String getDefaultCountryCode(Context context) {
        initCustomContext(context);
        return getDefaultCountryCode();
    }

    public static boolean useDefaultCountry() {
        return TextUtils.isEmpty(getCountryCode());
    }

    public static boolean isDomesticCountry(String countryCode) {
        return DOMESTIC_COUNTRY_CODE.equalsIgnoreCase(countryCode);
    }

    public static boolean isSupportedCountry(String countryCode) {
        return !TextUtils.isEmpty(countryCode) && (isDomesticCountry(countryCode)
            || supportedCountries.contains(countryCode.toUpperCase(Locale.ROOT)));
    }

    /**
     * Country of the SIM card, else of the mobile network, upper case.
     *
     * @param context any context of the app
     * @return country code, empty when neither is known
     */
    public static String getMccCountryCode(Context context) {
        Context usedContext = getContext(context);
        if (usedContext == null) {
            return "";
        }
        Object service = usedContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (!(service instanceof TelephonyManager)) {
            return "";
        }
        TelephonyManager telephonyManager = (TelephonyManager) service;
        String countryCode = telephonyManager.getSimCountryIso();
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = telephonyManager.getNetworkCountryIso();
        }
        return countryCode == null ? "" : countryCode.toUpperCase(Locale.ROOT);
    }

    /**
     * Whether a country read from the SIM may be taken as the home country: the phone is not
     * roaming, or the network is in that same country.
     *
     * @param context any context of the app
     * @param mccCountryCode country read from the SIM
     * @return true when the code can be used
     */
    public static boolean isRoamingState(Context context, String mccCountryCode) {
        Context usedContext = getContext(context);
        if (usedContext == null || TextUtils.isEmpty(mccCountryCode)) {
            return false;
        }
        Object service = usedContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (!(service instanceof TelephonyManager)) {
            return true;
        }
        TelephonyManager telephonyManager = (TelephonyManager) service;
        String networkCountry = telephonyManager.getNetworkCountryIso();
        return !telephonyManager.isNetworkRoaming() || mccCountryCode.equalsIgnoreCase(networkCountry);
    }

    /**
     * Stores whether the first SIM country read was Taiwan ("true"), or "" for any other.
     *
     * @param context any context of the app
     * @param value "true" or ""
     * @return whether it was stored
     */
    public static boolean setInitMccCountryCodeTaiwan(Context context, String value) {
        return store(context, KEY_INIT_MCC_TAIWAN, value);
    }

    public static boolean isInitTaiwanRegion(Context context) {
        SharedPreferences preferences = getPreferences(context);
        return preferences != null && "true".equals(preferences.getString(KEY_INIT_MCC_TAIWAN, ""));
    }

    public static boolean setCountryFlag(Context context, boolean isFlag) {
        SharedPreferences preferences = getPreferences(context);
        return preferences != null && preferences.edit().putBoolean(KEY_COUNTRY_FLAG, isFlag).commit();
    }

    public static boolean setCountrySwitchFlag(Context context, boolean isFlag) {
        SharedPreferences preferences = getPreferences(context);
        return preferences != null && preferences.edit().putBoolean(KEY_COUNTRY_SWITCH_FLAG, isFlag).commit();
    }

    /**
     * Whether the country switch is hidden: the country set at first start came from a Taiwan
     * SIM.
     *
     * @param context any context of the app
     * @return true when hidden
     */
    public static boolean isCountrySwitchHidden(Context context) {
        return isInitTaiwanRegion(context);
    }

    /**
     * Display names by country code: the served countries, sorted by name, then "other".
     *
     * @return code to name
     */
    public static Map<String, String> getCountryNameMap() {
        List<String> codes = new ArrayList<>(supportedCountries);
        Collections.sort(codes, (first, second) -> countryName(first).compareTo(countryName(second)));
        Map<String, String> names = new LinkedHashMap<>();
        for (String code : codes) {
            names.put(code, countryName(code));
        }
        names.put(OTHER_COUNTRY_CODE, OTHER_COUNTRY_NAME);
        return names;
    }

    public static Map<String, String> getCountryCodeMap() {
        return getCountryNameMap();
    }

    private static String countryName(String countryCode) {
        if (OTHER_COUNTRY_CODE.equals(countryCode)) {
            return OTHER_COUNTRY_NAME;
        }
        return new Locale("", countryCode).getDisplayCountry();
    }

    public static String getCountryName() {
        String countryCode = getCountryCode();
        return TextUtils.isEmpty(countryCode) ? "" : countryName(countryCode);
    }

    public static String getCurrentCountryName() {
        return getCountryName();
    }

    public static List<String> getCountryList(Context context) {
        initCustomContext(context);
        return new ArrayList<>(getCountryNameMap().keySet());
    }

    public static List<String> getCountryNameList(Context context) {
        initCustomContext(context);
        return new ArrayList<>(getCountryNameMap().values());
    }

    public static List<String> getNameList(Context context) {
        return getCountryNameList(context);
    }

    /**
     * Countries not offered for selection: Taiwan, Hong Kong and Macao when the first SIM read
     * was not from Taiwan, nothing otherwise.
     *
     * @param context any context of the app
     * @return hidden country codes
     */
    public static List<String> getHiddenCountryList(Context context) {
        List<String> hidden = new ArrayList<>();
        if (!isInitTaiwanRegion(context)) {
            hidden.add("TW");
            hidden.add("HK");
            hidden.add("MO");
        }
        return hidden;
    }

    public static List<String> getShowCountryList(Context context) {
        List<String> shown = getCountryList(context);
        shown.removeAll(getHiddenCountryList(context));
        return shown;
    }

    // ---------------------------------------------------------------- language and locale

    /**
     * Stores the language picked in the settings.
     *
     * @param language language tag, empty for the system language
     * @param isDefault whether the system language is followed
     */
    public static void saveLanguage(String language, boolean isDefault) {
        Context context = getContext(null);
        if (context == null) {
            return;
        }
        context.getSharedPreferences(LANGUAGE_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString("language", isDefault ? "" : language).apply();
    }

    /**
     * Makes the stored language the default locale of the process.
     */
    public static void applyLanguage() {
        Context context = getContext(null);
        if (context == null) {
            return;
        }
        String language = context.getSharedPreferences(LANGUAGE_PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getString("language", "");
        if (!TextUtils.isEmpty(language)) {
            Locale.setDefault(Locale.forLanguageTag(language.replace('_', '-')));
        }
    }

    public static String getLocale(Context context) {
        initCustomContext(context);
        return Locale.getDefault().toLanguageTag();
    }

    public static boolean isSystemLanguageSupported() {
        String language = Locale.getDefault().getLanguage();
        return "zh".equals(language) || "en".equals(language);
    }

    // ---------------------------------------------------------------- features

    /**
     * Whether a feature is on in the region in effect.
     *
     * @param feature feature name, e.g. "vmall"
     * @return true when on
     */
    public static boolean isFeatureSupported(String feature) {
        if (TextUtils.isEmpty(feature)) {
            return false;
        }
        return isChinaRegion() || !CHINA_ONLY_FEATURES.contains(feature);
    }

    public static boolean isFeatureEnabled(String feature) {
        return isFeatureSupported(feature);
    }

    public static boolean Γı(String feature) {
        return isFeatureSupported(feature);
    }

    public static boolean hasFeature(String feature) {
        return isFeatureSupported(feature);
    }

    public static boolean isSupportFeature(String feature) {
        return isFeatureSupported(feature);
    }

    public static boolean isSupported(String feature) {
        return isFeatureSupported(feature);
    }

    public static boolean isModuleEnabled(String module) {
        return isFeatureSupported(module);
    }

    public static boolean isFeatureDisabled() {
        return false;
    }

    public static boolean isFeedbackSupported() {
        return isFeatureSupported("feedback");
    }

    public static boolean isFeedbackSwitch() {
        return isFeedbackSupported();
    }

    public static boolean isThirdPartyUnsupported() {
        return !isFeatureSupported("thirdDevice");
    }

    public static boolean isThirdPartyDeviceDisabled() {
        return isThirdPartyUnsupported();
    }

    public static boolean isInterconnectSupported() {
        return isFeatureSupported("interconnect");
    }

    public static boolean isSupportInterconnect() {
        return isInterconnectSupported();
    }

    public static boolean isInterconnectRegisterOpen() {
        return isInterconnectSupported();
    }

    public static boolean isLocalDataSupported() {
        return isFeatureSupported("localControl");
    }

    public static boolean isSupportLocalPermission() {
        return isFeatureSupported("localControl");
    }

    public static boolean isAccessoryRegisterOpen() {
        return isFeatureSupported("accessory");
    }

    public static boolean isOutdoorCpeRegisterEnabled() {
        return isFeatureSupported("outdoorCpe");
    }

    public static boolean isWeixinShareDisabled() {
        return isGlobalRegion();
    }

    public static boolean isShareDisabled() {
        return false;
    }

    public static boolean isShareHidden() {
        return false;
    }

    public static boolean isBiEnabled() {
        return isChinaRegion();
    }

    public static boolean isBiReportEnabled() {
        return isBiEnabled();
    }

    public static boolean isBiReportSupported() {
        return isBiEnabled();
    }

    public static boolean isReportEnabled() {
        return isBiEnabled();
    }

    public static boolean isReportAllowed() {
        return isBiEnabled();
    }

    public static boolean isAdRestricted() {
        return isGlobalRegion();
    }

    public static boolean isOutseaAgreementNeeded() {
        return !TextUtils.isEmpty(getAccountCountryCode()) && !isDomesticCountry(getAccountCountryCode());
    }

    public static boolean isNoNetworkTipEnabled() {
        return true;
    }

    public static boolean isNetworkCheckSkipped() {
        return false;
    }

    // ---------------------------------------------------------------- accounts

    public static boolean isHuaweiAccountEnabled() {
        return true;
    }

    public static boolean isHwAccountSupported() {
        return true;
    }

    public static boolean isHmsAccountSupported() {
        return true;
    }

    public static boolean isHmsEnabled() {
        return true;
    }

    public static boolean isHmsErrorControlSupported() {
        return isGlobalRegion();
    }

    public static boolean isAutoLoginEnabled() {
        return false;
    }

    public static boolean isLoginRequired() {
        return true;
    }

    public static boolean isLoginExempt() {
        return !isLoginRequired();
    }

    public static boolean isLoginFreeVersion() {
        return false;
    }

    public static boolean isWebsocketLoginMode() {
        return false;
    }

    public static boolean isAccountSwitchEnabled() {
        return false;
    }

    public static boolean isAccountSyncEnabled() {
        return false;
    }

    /**
     * App id of the push and account services, from the manifest meta-data.
     *
     * @return app id, empty when the manifest holds none
     */
    public static String getAppId() {
        Context context = getContext(null);
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(APP_ID_META_DATA);
            String appId = value == null ? "" : String.valueOf(value);
            return appId.startsWith("appid=") ? appId.substring("appid=".length()) : appId;
        } catch (PackageManager.NameNotFoundException exception) {
            return "";
        }
    }

    public static String getGrsServiceName() {
        return GRS_SERVICE_NAME;
    }

    // ---------------------------------------------------------------- permissions and actions

    /**
     * Name of a permission or action of this app: the package name followed by the suffix.
     *
     * @param suffix e.g. ".permission.feedback"
     * @return full name
     */
    public static String getPermission(String suffix) {
        Context context = getContext(null);
        String packageName = context == null ? GRS_SERVICE_NAME : context.getPackageName();
        return suffix == null ? packageName : packageName + suffix;
    }

    public static String Ιŀ(String suffix) {
        return getPermission(suffix);
    }

    public static String getPackagePermission(String suffix) {
        return getPermission(suffix);
    }

    public static String getFullPermission(String suffix) {
        return getPermission(suffix);
    }

    public static String getPermissionName(String suffix) {
        return getPermission(suffix);
    }

    public static String getPermissionWithSuffix(String suffix) {
        return getPermission(suffix);
    }

    public static String getCustomString(String suffix) {
        return getPermission(suffix);
    }

    public static String appendToPackageName(String suffix) {
        return getPermission(suffix);
    }

    // ---------------------------------------------------------------- device and system

    /**
     * Whether Wi-Fi scans of the app are throttled by the system.
     *
     * @param context any context of the app
     * @return true when throttled
     */
    public static boolean isWifiScanBlocked(Context context) {
        Context usedContext = getContext(context);
        if (usedContext == null) {
            return false;
        }
        return Settings.Global.getInt(usedContext.getContentResolver(), "wifi_scan_throttle_enabled", 1) == 1;
    }

    public static boolean isWifiScanLimited(Context context) {
        return isWifiScanBlocked(context);
    }

    public static boolean hasScanRestriction(Context context) {
        return isWifiScanBlocked(context);
    }

    public static boolean isEmuiTen() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Whether an activity may not run in this build; none is restricted.
     *
     * @param activity activity being created
     * @return true when it must be closed
     */
    public static boolean isActivityRestricted(Activity activity) {
        return false;
    }

    // ---------------------------------------------------------------- edition of this build

    public static void loadCustomBranch() {
        SharedPreferences preferences = getPreferences(null);
        sBranchId = preferences == null ? 0 : preferences.getInt(KEY_BRANCH_ID, 0);
    }

    public static int getCustomBranchId() {
        return sBranchId;
    }

    public static boolean isBranchSupported() {
        return isChinaRegion();
    }

    public static boolean isCustomBranch() {
        return sBranchId != 0;
    }

    public static boolean isAlternateBranch() {
        return false;
    }

    public static boolean checkCustFlag() {
        return true;
    }

    public static boolean isCustEnabled() {
        return true;
    }

    public static boolean isFullVersion() {
        return true;
    }

    public static boolean isCustomVersion() {
        return false;
    }

    public static boolean isCustomBrand() {
        return false;
    }

    public static boolean isCustomEdition() {
        return false;
    }

    public static boolean isCustEdition() {
        return false;
    }

    public static boolean isCustomized() {
        return false;
    }

    public static boolean isCustomizedEdition() {
        return false;
    }

    public static boolean isCustomizedVersion() {
        return false;
    }

    public static boolean isCustomizedVersion(Context context) {
        initCustomContext(context);
        return isCustomizedVersion();
    }

    public static boolean isSpecialEdition() {
        return false;
    }

    public static boolean isRestrictedMode() {
        return false;
    }

    public static boolean isRestrictedVersion() {
        return false;
    }

    public static boolean isLiteVersion() {
        return false;
    }

    public static boolean isLiteEdition() {
        return false;
    }

    public static boolean isFmVersion() {
        return false;
    }

    public static boolean isLocalVersion() {
        return false;
    }

    public static boolean isSimplified() {
        return false;
    }

    public static boolean isSimplifiedMode() {
        return false;
    }

    public static boolean isPrimaryVersion() {
        return false;
    }

    public static boolean isPrimaryVersionCodeEnabled() {
        return false;
    }

    public static boolean isSecondaryVersionCodeEnabled() {
        return false;
    }

    public static boolean isOverseaPackage() {
        return false;
    }

    public static boolean isGpChannel() {
        return false;
    }

    public static boolean isGpVersion() {
        return false;
    }

    public static boolean isDockingTmall() {
        return false;
    }

    public static boolean isLocalIconPreferred() {
        return false;
    }

    public static boolean isPhonePermissionExempt() {
        return false;
    }

    public static boolean isPlatformDeviceMode() {
        return false;
    }

    public static boolean isSelfUpgradeEnabled() {
        return true;
    }

    public static boolean isDownloadDisabled() {
        return false;
    }

    public static boolean isPluginDownloadDisabled() {
        return false;
    }

    public static boolean isAppDownloadDisabled() {
        return false;
    }

    public static boolean isMarketDownloadDisabled() {
        return false;
    }

    /**
     * Whether the app page is opened in place of the app market.
     *
     * @return true when the market is not used
     */
    public static boolean ѥı() {
        return isMarketDownloadDisabled();
    }

    public static boolean isSkipPluginCheck() {
        return false;
    }

    public static boolean isFilterPluginDevice() {
        return false;
    }

    public static boolean isSupportPluginFilter() {
        return isFilterPluginDevice();
    }

    public static boolean isMacIdDeviceHidden() {
        return false;
    }

    public static boolean isShortDeviceSnEnabled() {
        return false;
    }

    public static boolean isSnCipherEnabled() {
        return false;
    }

    public static boolean isSnAesEncrypted() {
        return false;
    }

    public static boolean isHexCipherEnabled() {
        return false;
    }

    public static boolean isHexSerialNumber() {
        return false;
    }

    public static boolean isSecureUploadEnabled() {
        return true;
    }

    public static boolean isSecureUploadForced() {
        return false;
    }

    /**
     * The licence check is never waived.
     *
     * @return false
     */
    public static boolean licLicenseVerifyFree() {
        return false;
    }
}
