/*
 * Supplies region-specific settings for agreement requests: each constant holds a host, a country
 * code, a default language and two agreement type codes. getGdprEnums returns EUROPE only for an
 * overseas build in the Europe region and CHINA otherwise, so it never returns MALAYSIA. Hosts are
 * read from DomainConfig when the enum initializes; getUrl refetches an empty host and joins
 * DomainConfig's scheme tag, the host and the user agreement path.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import android.text.TextUtils;

import cafebabe.Logger;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 *
 * GDPR 数据的ENUMS
 *
 */

public enum GdprEnums {
    /**
     * 三个区域的常量
     */
    CHINA(getTmsHostChina(), "cn", "zh_cn", "108", "10051"),

    /**
     * The MALAYSIA host is the China host with terms1 replaced by terms3; a host without terms1 is
     * used as is.
     */
    MALAYSIA(getTmsHostSingapore(), "my", "ms_my", "165", "10054"),

    /**
     * EUROPE reads the country code once at class initialization, and reuses China's language and
     * agreement type codes.
     */
    EUROPE(getTmsHostEurope(), CustCommUtil.getCountryCode(), "zh_cn", "108", "10051");

    private static final String TAG = GdprEnums.class.getSimpleName();

    private static final String USER_URL = "/agreementservice/user";

    private static final String PREFIX_CHINA = "terms1";

    private static final String PREFIX_SINGAPORE = "terms3";
    /**
     * Tms的地址
     */
    private String mHost;

    /**
     * 国家码
     */
    private final String mCountry;

    /**
     * 默认语言
     */
    private final String mDefaultLanguage;

    /**
     * 用户使用的协议签署类型
     */
    private final String mUserAgreeType;

    /**
     * 隐私协议的签署类型
     */
    private final String mPrivacyAgreeType;

    GdprEnums(String mHost, String mCountry, String mDefaultLanguage, String mUserAgreeType,String mPrivacyAgreeType) {
        this.mHost = mHost;
        this.mCountry = mCountry;
        this.mDefaultLanguage = mDefaultLanguage;
        this.mUserAgreeType = mUserAgreeType;
        this.mPrivacyAgreeType = mPrivacyAgreeType;
    }

    public static GdprEnums getGdprEnums() {
        if (CustCommUtil.isOverseaVersion() && CustCommUtil.isEuropeRegion()) {
            return EUROPE;
        }
        return CHINA;
    }

    public final String getUrl() {
        // The host is not final: if DomainConfig gave an empty host when the constants were built,
        // the first getUrl call fetches it again and caches it in this shared constant. CHINA
        // refetches the China host, and every other constant, EUROPE included, falls back to the
        // Singapore-style host.
        if (TextUtils.isEmpty(this.mHost)) {
            if (this == CHINA) {
                Object[] logParts = {"this == CHINA getTmsHostChina"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
                this.mHost = getTmsHostChina();
            } else {
                Object[] logParts = {"this == other getTmsHostSingapore"};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
                this.mHost = getTmsHostSingapore();
            }
        }
        // When the host is still empty after the refetch, the URL is built anyway with nothing
        // between :// and the path.
        return DomainConfig.getInstance().getHttpsTag() + "://" + this.mHost + USER_URL;
    }

    public final String getCountry() {
        // On an overseas Europe build this returns the current country code for every constant,
        // not only EUROPE; otherwise it returns the stored code.
        if (CustCommUtil.isOverseaVersion() && CustCommUtil.isEuropeRegion()) {
            return CustCommUtil.getCountryCode();
        }
        return mCountry;
    }

    public final String getLanguage() {
        return mDefaultLanguage;
    }

    public final String getUserAgreeType() {
        return mUserAgreeType;
    }

    public final String getPrivacyAgreeType() {
        return mPrivacyAgreeType;
    }

    private static String getTmsHostChina() {
        return DomainConfig.getInstance().getDomainHost("domain_ailife_hicloud_terms");
    }

    private static String getTmsHostSingapore() {
        String url = getTmsHostChina();
        // The emptiness check keeps contains away from a null host, and replace swaps every
        // occurrence of terms1, not only the first.
        if (!TextUtils.isEmpty(url) && (url.contains(PREFIX_CHINA))) {
            return url.replace(PREFIX_CHINA, PREFIX_SINGAPORE);
        }
        return url;
    }

    /**
     * Reads the same domain key as the China host, so EUROPE and CHINA start with the same host.
     */
    private static String getTmsHostEurope() {
        return DomainConfig.getInstance().getDomainHost("domain_ailife_hicloud_terms");
    }
}
