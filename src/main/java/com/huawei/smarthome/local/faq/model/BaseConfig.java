/*
 * Derives the language, country, site and locale parameters sent with FAQ and knowledge requests.
 * A shared static sProductId, set by setProdId, switches getLanguage and getCountryCode between
 * two modes. When it is empty they collapse to zh/CN or en/US, judged first from the app language
 * and then from the system locale. When it is set they look up resource arrays instead.
 * getGlobalLanguage and getKnowledgeLanguage map the system locale to region-qualified tags with
 * their own decision trees. getEmuiLanguage and getSiteCode combine the language and country
 * through ProductMaps.
 */
package com.huawei.smarthome.local.faq.model;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import cafebabe.BaseUtil2;
import cafebabe.LanguageUtils;
import cafebabe.ProductMaps;
import cafebabe.StringUtils2;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;

import java.util.Locale;

/**
 * 获取各种请求所需的参数
 */
public class BaseConfig {
    /**
     * 华为语言-英语（美国）
     */
    public static final String FAQ_LANGUAGE_ENGLISH = "en-US";

    /**
     * 华为语言-英语
     */
    public static final String FAQ_LANGUAGE_EN = "en";

    /**
     * 中文的language字段
     */
    public static final String FAQ_SEARCH_LANGUAGE = "zh-cn";

    /**
     * 知识库上报渠道编码
     */
    public static final String KNOWLEDGE_CHANNEL = "10018";

    /**
     * md上报渠道编码
     */
    public static final String MD_CHANNEL = "1005";

    /**
     * 知识库上报渠道编码
     */
    public static final String OFFERING_KNOWLEDGE_CHANNEL = "10003";

    /**
     * 兼容CCPC的分类管理 国内
     */
    public static final String TYPE_CODE = "HL-10000001";

    /**
     * 兼容CCPC的分类管理 海外
     */
    public static final String OVERSEA_TYPE_CODE = "HL-10000009";

    /**
     * Knowledge tag used when the system language is empty, for English outside GB, and when the
     * support-language lookup finds no match.
     */
    private static final String KNOWLEDGE_LANGUAGE_DEFAULT = "en-us";

    private static final String KNOWLEDGE_LANGUAGE_EN_GB = "en-gb";

    private static final String KNOWLEDGE_LANGUAGE_ES_ES = "es-es";

    private static final String KNOWLEDGE_LANGUAGE_ES_US = "es-us";

    private static final String KNOWLEDGE_LANGUAGE_ZH_CN = "zh-cn";

    private static final String KNOWLEDGE_LANGUAGE_PT_PT = "pt-pt";

    private static final String KNOWLEDGE_LANGUAGE_PT_BR = "pt-br";

    private static final String KNOWLEDGE_LANGUAGE_ZH_HK = "zh-hk";

    private static final String KNOWLEDGE_LANGUAGE_MY_ZG = "my-zg";

    private static final String KNOWLEDGE_LANGUAGE_MY_MM = "my-mm";

    private static final String KNOWLEDGE_LANGUAGE_ZH_TW = "zh-tw";

    /**
     * 中文
     */
    private static final String FAQ_LANGUAGE_ZH = "zh";

    /**
     * 西班牙
     */
    private static final String FAQ_LANGUAGE_ES = "es";

    /**
     * 葡萄牙
     */
    private static final String PROTUHUESE_LANGUAGE = "pt";

    /**
     * 缅甸语
     */
    private static final String MYANMAR_LANGUAGE = "my";

    /**
     * 华为语言-藏文
     */
    private static final String FAQ_LANGUAGE_BO = "bo";

    /**
     * 中文国家-中国
     */
    private static final String FAQ_COUNTRY_CODE_CN = "CN";

    /**
     * 美国国家码
     */
    private static final String FAQ_COUNTRY_CODE_US = "US";

    /**
     * 拉丁美洲
     */
    private static final String FAQ_COUNTRY_CODE_LT = "LT";

    /**
     * 西班牙
     */
    private static final String FAQ_COUNTRY_CODE_ES = "ES";

    /**
     * 葡萄牙
     */
    private static final String PROTUHUESE_COUNTRY = "PT";

    /**
     * 巴西
     */
    private static final String BRAZIL_COUNTRY = "BR";

    /**
     * 缅甸
     */
    private static final String MYANMAR_COUNTRY = "MM";

    /**
     * Zawgyi
     */
    private static final String ZAWGYI_COUNTRY = "ZG";

    /**
     * 华为语言-藏文（中国）
     */
    private static final String APP_LANGUAGE_BO = "bo-CN";


    /**
     * English language
     */
    private static final String APP_LANGUAGE_ENGLISH = "en-UK";

    /**
     * 西班牙
     */
    private static final String SPANISH_COUNTRY = "ES";

    private static final String FAQ_SPLIT = "-";

    private static final int INDEX_LOCAL = 0;

    private static final int INDEX_COUNTRY_CODE = 0;

    private static final int INDEX_LANGUAGE_CODE = 1;

    private static final int COUNTRY_SPLIT_MIN_LENGTH = 0;

    private static final int LANGUAGE_SPLIT_MIN_LENGTH = 1;

    /**
     * zh-TW
     */
    private static final String ZH_TW = "zh-TW";

    private static final String HANT_LANGUAGE_NAME = "Hant";

    private static final String GB_COUNTRY = "GB";

    private static final String HK_REGION_NAME = "HK";

    private static final String MO_REGION_NAME = "MO";

    /**
     * 国家码排除项，other国家配置项
     */
    private static final String OTHER_COUNTRY_CODE = CustCommUtil.getOtherCountryCode();

    /**
     * Shared by all static methods. Empty selects the default zh/en path, and any other value
     * selects the resource-array path. Only setProdId writes it.
     */
    private static String sProductId = "";

    private BaseConfig() {
    }

    /**
     * 获取国家
     *
     * @return String 国家码
     */
    public static String getCountryCode() {
        String countryCode;
        // Precedence: an app language of zh gives CN, then en gives US. Then a system locale
        // language of zh or bo gives CN. Anything else gives US. For example, app language fr with
        // a system locale of bo gives CN.
        if (TextUtils.isEmpty(sProductId)) {
            // Only the first locale in the configuration's locale list is considered.
            Locale locale = ConfigurationCompat.getLocales(
                    BaseUtil2.getAppContext().getResources().getConfiguration()).get(INDEX_LOCAL);

            if (FAQ_LANGUAGE_ZH.equals(LanguageUtils.getLanguage2())) {
                countryCode = FAQ_COUNTRY_CODE_CN;
            } else if (FAQ_LANGUAGE_EN.equals(LanguageUtils.getLanguage2())) {
                countryCode = FAQ_COUNTRY_CODE_US;
            } else if (FAQ_LANGUAGE_ZH.equals(locale.getLanguage())) {
                countryCode = FAQ_COUNTRY_CODE_CN;
            } else if (FAQ_LANGUAGE_BO.equals(locale.getLanguage())) {
                countryCode = FAQ_COUNTRY_CODE_CN;
            } else {
                countryCode = FAQ_COUNTRY_CODE_US;
            }
        } else {
            // In this branch getFreeBudsCountryCode calls getLanguage, which also sees a non-empty
            // sProductId, so the language and the country both come from the resource-array path.
            countryCode = getFreeBudsCountryCode();
        }

        return countryCode;
    }


    /**
     * 获取海外国家码
     *
     * @return String
     */
    public static String getGlobalCountryCode() {
        Context context = BaseUtil2.getAppContext();
        String countryCode = CustCommUtil.getCountryCode(context);
        // An empty code and the configured "other" placeholder code both fall back to US.
        if (TextUtils.isEmpty(countryCode) || countryCode.equals(OTHER_COUNTRY_CODE)) {
            return FAQ_COUNTRY_CODE_US;
        }

        return countryCode;
    }

    /**
     * 获取国家语言
     *
     * @return String 语言码
     */
    public static String getLanguage() {
        String language;
        // The branches mirror getCountryCode, so in default mode the pair is always zh with CN or
        // en with US.
        if (TextUtils.isEmpty(sProductId)) {
            Locale local = ConfigurationCompat.getLocales(
                    BaseUtil2.getAppContext().getResources().getConfiguration()).get(INDEX_LOCAL);
            if (FAQ_LANGUAGE_ZH.equals(LanguageUtils.getLanguage2())) {
                language = FAQ_LANGUAGE_ZH;
            } else if (FAQ_LANGUAGE_EN.equals(LanguageUtils.getLanguage2())) {
                language = FAQ_LANGUAGE_EN;
            } else if (FAQ_LANGUAGE_ZH.equals(local.getLanguage())) {
                language = FAQ_LANGUAGE_ZH;
            } else if (FAQ_LANGUAGE_BO.equals(local.getLanguage())) {
                language = FAQ_LANGUAGE_ZH;
            } else {
                language = FAQ_LANGUAGE_EN;
            }
        } else {
            language = getFreeBudsLanguage();
        }
        return language;
    }

    /**
     * 获取国家语言中文繁体，葡萄牙，西班牙
     *
     * @return String 语言码
     */
    public static String getGlobalLanguage() {
        String language;
        Locale locale = LanguageUtils.getSystemLocale();
        String localeString = locale.toString();
        String languageDefault = locale.getLanguage();
        String countryCode = locale.getCountry();
        // An empty system language yields en. Traditional Chinese is recognised by the "Hant"
        // script in the locale string: zh_HK_#Hant gives zh-HK, zh_MO_#Hant also gives zh-HK, and
        // any other Hant country such as zh_TW_#Hant gives zh-TW.
        if (TextUtils.isEmpty(languageDefault)) {
            language = FAQ_LANGUAGE_EN;
        } else if (TextUtils.equals(languageDefault, FAQ_LANGUAGE_ZH)
                && localeString.contains(HANT_LANGUAGE_NAME)) {
            if (TextUtils.equals(countryCode, HK_REGION_NAME)
                    || TextUtils.equals(countryCode, MO_REGION_NAME)) {
                language = FAQ_LANGUAGE_ZH + FAQ_SPLIT + HK_REGION_NAME;
            } else {
                language = ZH_TW;
            }
        } else if (languageDefault.contains(PROTUHUESE_LANGUAGE)) {
            if (PROTUHUESE_COUNTRY.equals(countryCode)) {
                language = PROTUHUESE_LANGUAGE + FAQ_SPLIT + PROTUHUESE_COUNTRY;
            } else {
                language = PROTUHUESE_LANGUAGE + FAQ_SPLIT + BRAZIL_COUNTRY;
            }
        } else if (languageDefault.contains(FAQ_LANGUAGE_ES)) {
            if (SPANISH_COUNTRY.equals(countryCode)) {
                language = FAQ_LANGUAGE_ES + FAQ_SPLIT + SPANISH_COUNTRY;
            } else {
                language = FAQ_LANGUAGE_ES + FAQ_SPLIT + FAQ_COUNTRY_CODE_US;
            }
        } else if (languageDefault.contains(FAQ_LANGUAGE_EN)) {
            // English in country GB gives en-GB, and in every other country gives en-US.
            if (GB_COUNTRY.equals(countryCode)) {
                language = FAQ_LANGUAGE_EN + FAQ_SPLIT + GB_COUNTRY;
            } else {
                language = FAQ_LANGUAGE_ENGLISH;
            }
        } else if (languageDefault.contains(MYANMAR_LANGUAGE)) {
            if (ZAWGYI_COUNTRY.equals(countryCode)) {
                language = MYANMAR_LANGUAGE + FAQ_SPLIT + ZAWGYI_COUNTRY;
            } else {
                language = MYANMAR_LANGUAGE + FAQ_SPLIT + MYANMAR_COUNTRY;
            }
        } else {
            // Languages in none of the families are returned bare, for example fr. Simplified
            // Chinese (no Hant script) also lands here as zh.
            language = languageDefault;
        }
        return language;
    }

    /**
     * 获取知识库language参数
     *
     * @return String 国家码
     */
    public static String getKnowledgeLanguage() {
        Locale locale = LanguageUtils.getSystemLocale();
        String localeString = locale.toString();
        String language = locale.getLanguage();
        String countryCode = locale.getCountry();

        String knowledgeLanguage;
        // Same kind of locale analysis as getGlobalLanguage, but the results are lowercase
        // knowledge tags. Simplified Chinese gives zh-cn, and Spanish is tested before Portuguese.
        // Example: es with country MX gives es-us. Unlisted languages go to the resource lookup
        // below.
        if (TextUtils.isEmpty(language)) {
            knowledgeLanguage = KNOWLEDGE_LANGUAGE_DEFAULT;
        } else if (TextUtils.equals(language, FAQ_LANGUAGE_ZH)) {
            if (localeString.contains(HANT_LANGUAGE_NAME)) {
                if (TextUtils.equals(countryCode, HK_REGION_NAME)
                        || TextUtils.equals(countryCode, MO_REGION_NAME)) {
                    knowledgeLanguage = KNOWLEDGE_LANGUAGE_ZH_HK;
                } else {
                    knowledgeLanguage = KNOWLEDGE_LANGUAGE_ZH_TW;
                }
            } else {
                knowledgeLanguage = KNOWLEDGE_LANGUAGE_ZH_CN;
            }
        } else if (language.contains(FAQ_LANGUAGE_ES)) {
            if (SPANISH_COUNTRY.equals(countryCode)) {
                knowledgeLanguage = KNOWLEDGE_LANGUAGE_ES_ES;
            } else {
                knowledgeLanguage = KNOWLEDGE_LANGUAGE_ES_US;
            }
        } else if (language.contains(FAQ_LANGUAGE_EN)) {
            if (GB_COUNTRY.equals(countryCode)) {
                knowledgeLanguage = KNOWLEDGE_LANGUAGE_EN_GB;
            } else {
                knowledgeLanguage = KNOWLEDGE_LANGUAGE_DEFAULT;
            }
        } else if (language.contains(PROTUHUESE_LANGUAGE)) {
            if (PROTUHUESE_COUNTRY.equals(countryCode)) {
                knowledgeLanguage = KNOWLEDGE_LANGUAGE_PT_PT;
            } else {
                knowledgeLanguage = KNOWLEDGE_LANGUAGE_PT_BR;
            }
        } else if (language.contains(MYANMAR_LANGUAGE)) {
            if (ZAWGYI_COUNTRY.equals(countryCode)) {
                knowledgeLanguage = KNOWLEDGE_LANGUAGE_MY_ZG;
            } else {
                knowledgeLanguage = KNOWLEDGE_LANGUAGE_MY_MM;
            }
        } else {
            knowledgeLanguage = getKnowledgeLanguage(language);
        }
        return knowledgeLanguage;
    }

    /**
     * Returns the first entry of the supported-language array whose part before the first hyphen
     * is contained in the language. For an entry such as fr-fr, a system language of fr returns
     * fr-fr. Null entries, and entries with no hyphen or a leading hyphen, are skipped. Without a
     * match the result is en-us.
     */
    private static String getKnowledgeLanguage(String language) {
        Context context = BaseUtil2.getAppContext();
        Resources resources = context.getResources();
        String[] supportLanguages = resources.getStringArray(R.array.global_knowledge_support_language);
        for (String text : supportLanguages) {
            if (text == null) {
                continue;
            }
            int splitIndex = text.indexOf(FAQ_SPLIT);
            if (splitIndex <= 0) {
                continue;
            }

            String preText = text.substring(0, splitIndex);
            if (language.contains(preText)) {
                return text;
            }
        }
        return KNOWLEDGE_LANGUAGE_DEFAULT;
    }

    /**
     * Spanish is handled first: a system country listed in the Latin American array gives LT, and
     * any other country gives ES. Other languages take the text after the first hyphen of the
     * first language_country_code entry that starts with the language. If nothing matches, the
     * default zh/CN or en/US rules apply.
     */
    private static String getFreeBudsCountryCode() {
        Context context = BaseUtil2.getAppContext();
        LocaleListCompat localeListCompat = ConfigurationCompat.getLocales(context.getResources().getConfiguration());
        Locale local = localeListCompat.get(INDEX_LOCAL);
        String language = getLanguage();
        if (FAQ_LANGUAGE_ES.equals(language)) {
            String[] countryCodes = context.getResources().getStringArray(R.array.es_latinoamericano_country);
            String countryCode = local.getCountry();
            for (String text : countryCodes) {
                if (countryCode.equals(text)) {
                    return FAQ_COUNTRY_CODE_LT;
                }
            }

            return FAQ_COUNTRY_CODE_ES;
        }

        Resources resources = context.getResources();
        String[] countryCodes = resources.getStringArray(R.array.language_country_code);
        for (String text : countryCodes) {
            // Matching is by prefix. For a hypothetical entry zh-CN, a language of zh returns CN.
            // An entry without a hyphen is passed over.
            if (text != null && text.startsWith(language)) {
                String[] countries = text.split(FAQ_SPLIT);
                if (countries.length > 1) {
                    return countries[1];
                }
            }
        }

        if (FAQ_LANGUAGE_ZH.equals(LanguageUtils.getLanguage2())) {
            return FAQ_COUNTRY_CODE_CN;
        } else if (FAQ_LANGUAGE_EN.equals(LanguageUtils.getLanguage2())) {
            return FAQ_COUNTRY_CODE_US;
        } else if (FAQ_LANGUAGE_ZH.equals(local.getLanguage())) {
            return FAQ_COUNTRY_CODE_CN;
        } else if (FAQ_LANGUAGE_BO.equals(local.getLanguage())) {
            return FAQ_COUNTRY_CODE_CN;
        } else {
            return FAQ_COUNTRY_CODE_US;
        }
    }

    /**
     * Uses the app language, or the system locale's language when that is empty. Returns the part
     * before the hyphen of the first language_country_code entry starting with it. If no entry
     * matches, the default zh/en rules apply.
     */
    private static String getFreeBudsLanguage() {
        Context context = BaseUtil2.getAppContext();
        Resources resources = context.getResources();
        String[] countryCodes = resources.getStringArray(R.array.language_country_code);
        String language = LanguageUtils.getLanguage2();
        Locale local = ConfigurationCompat.getLocales(
                BaseUtil2.getAppContext().getResources().getConfiguration()).get(INDEX_LOCAL);
        if (StringUtils2.isEmpty(language)) {
            language = local.getLanguage();
        }

        for (String text : countryCodes) {
            if (text == null || !text.startsWith(language)) {
                continue;
            }
            String[] countries = text.split(FAQ_SPLIT);
            if (countries.length > 0) {
                return countries[0];
            }
        }

        if (FAQ_LANGUAGE_ZH.equals(LanguageUtils.getLanguage2())) {
            return FAQ_LANGUAGE_ZH;
        } else if (FAQ_LANGUAGE_EN.equals(LanguageUtils.getLanguage2())) {
            return FAQ_LANGUAGE_EN;
        } else if (FAQ_LANGUAGE_ZH.equals(local.getLanguage())) {
            return FAQ_LANGUAGE_ZH;
        } else if (FAQ_LANGUAGE_BO.equals(local.getLanguage())) {
            return FAQ_LANGUAGE_ZH;
        } else {
            return FAQ_LANGUAGE_EN;
        }
    }

    /**
     * 获取系统语言
     *
     * @return String 国家编码-国家码 或 国家编码
     */
    public static String getEmuiLanguage() {
        // In product mode the language and country come from the resource-array path and are
        // joined by ProductMaps.toHyphenLocale. Otherwise the app language tag is used, with en-UK
        // rewritten to en-US and bo-CN reduced to bo.
        if (!TextUtils.isEmpty(sProductId)) {
            return ProductMaps.toHyphenLocale(getLanguage(), getCountryCode());
        }

        String languageTag = LanguageUtils.getLanguageTag();
        if (TextUtils.equals(languageTag, APP_LANGUAGE_ENGLISH)) {
            languageTag = FAQ_LANGUAGE_ENGLISH;
        }
        if (TextUtils.equals(languageTag, APP_LANGUAGE_BO)) {
            languageTag = "bo";
        }

        return languageTag;
    }

    /**
     * 获取站点编码
     *
     * @return String 国家编码_国家码 或 国家编码
     */
    public static String getSiteCode() {
        // Uses the same language and country pair as getEmuiLanguage's product mode, joined with
        // an underscore instead.
        return ProductMaps.toUnderscoreLocale(getLanguage(), getCountryCode());
    }

    /**
     * 获取品牌
     *
     * @return String
     */
    public static String getBrand() {
        return ProductMaps.getBrand();
    }

    /**
     * 获取机型名
     *
     * @return String
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 设置产品id
     *
     * @param productId 产品id
     */
    public static void setProdId(String productId) {
        // An unknown product id returns early and leaves sProductId unchanged. A known device of
        // type "082" outside the global region stores the id. Any other known device clears
        // sProductId, which restores the default path.
        DeviceListManager deviceListManager = new DeviceListManager();
        MainHelpEntity deviceInfoEntity = deviceListManager.getDeviceListTableByProductId(productId);
        if (deviceInfoEntity == null) {
            return;
        }

        if (TextUtils.equals("082",
                deviceInfoEntity.getDeviceTypeId()) && !CustCommUtil.isGlobalRegion()) {
            sProductId = productId;
        } else {
            sProductId = "";
        }
    }
}
