/*
 * Decides Uyghur and Chinese language cases, letting a non-empty app channel from AppConfig2
 * override tag and region checks.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.text.TextUtils;

import cafebabe.AppConfig2;
import cafebabe.LanguageHelper;

/**
 * 判断语言工具类
 */
public class LanguageUtil {

    private static final String TAG = LanguageUtil.class.getSimpleName();
    /**
     * language type enum
     */
    public enum LanguageType {
        /**
         * These strings match the channel values that isChineseLanguage switches on.
         */
        LANGUAGE_CN("zh-CN"),
        LANGUAGE_EN("en");

        LanguageType(String language) {
            mLanguage = language;
        }

        private String mLanguage;

        /**
         * get current language type.
         *
         * @return language type.
         */
        public final String getLanguage() {
            return mLanguage == null ? "" : mLanguage;
        }
    }

    private LanguageUtil() {
    }

    /**
     * 判断是否维吾尔语
     * @return boolean
     */
    public static boolean isUgLanguageTag(String languageTag) {
        if (TextUtils.isEmpty(languageTag)) {
            return false;
        }
        boolean isUgLanguage = false;
        if (!TextUtils.isEmpty(languageTag)) {
            String str = null;
            // Splits on "-" if present, otherwise on "_". A tag matches only with exactly two
            // parts and "ug" first: "ug-CN" passes, while "ug" and "ug-Arab-CN" do not.
            if (languageTag.contains("-")) {
                str = "-";
            } else if (languageTag.contains("_")) {
                str = "_";
            }
            if (str != null) {
                String[] countries = languageTag.split(str);
                isUgLanguage = countries.length == 2 && TextUtils.equals(countries[0], "ug");
            }
        }
        // Even a Uyghur tag gives false once an app channel is set.
        return isUgLanguage && !hasLanguage();
    }

    /**
     * is has language path?
     *
     * @return boolean
     */
    public static boolean hasLanguage() {
        return !TextUtils.isEmpty(AppConfig2.getAppChannel());
    }

    /**
     * is chinese language?
     *
     * @return boolean
     */
    public static boolean isChineseLanguage() {
        // Without a channel the device region decides; with one, only "zh-CN" counts as Chinese
        // and every other value, "en" included, does not.
        if (TextUtils.isEmpty(AppConfig2.getAppChannel())) {
            return LanguageHelper.isChineseRegion();
        } else {
            switch (AppConfig2.getAppChannel()) {
                case "zh-CN":
                    return true;
                case "en":
                default:
                    return false;
            }
        }
    }
}
