/*
 * Serializable holder of just a language code and a country code, exposed through public fields
 * and plain accessors, with no defaults or checks.
 */
package com.huawei.perrier.ota.bean;

import java.io.Serializable;

/**
 * The type Nps url request bean.
 */
public class NpsUrlRequestBean implements Serializable {

    public String langCode;

    public String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }
}
