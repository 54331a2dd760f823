/*
 * Maps each supported UI language to the tag string it is created with.
 */
package com.huawei.smarthome.common.lib.base;

/**
 * 语言枚举类
 */
public enum LanguageType {
    LANGUAGE_CN("zh-CN"),
    LANGUAGE_EN("en");

    private String mLanguage;

    LanguageType(String language) {
        this.mLanguage = language;
    }

    /**
     * get language
     *
     * @return language
     */
    public final String getLanguage() {
        // Never returns null; a null tag becomes an empty string.
        return mLanguage == null ? "" : mLanguage;
    }
}
