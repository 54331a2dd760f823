package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Privacy policy notice request entity class
 */
public class PrivacyPolicyLanguageRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -8482131765579830701L;

    /**
     * Fields keep snake_case names while the accessors use camelCase, so a mapper binding by field
     * and one binding by accessor use different keys.
     */
    private String primary_lang = "";

    /**
     * @return primary_lang Primary language code of privacy policy notice
     */
    public String getPrimaryLang() {
        return primary_lang;
    }

    /**
     * @param primary_lang Primary language code of privacy policy notice
     */
    public void setPrimaryLang(String primary_lang) {
        this.primary_lang = primary_lang;
    }

    private String minor_lang = "";

    /**
     * @return minor_lang Secondary language code of privacy policy notice
     */
    public String getMinorLang() {
        return minor_lang;
    }

    /**
     * @param minor_lang Secondary language code of privacy policy notice
     */
    public void setMinorLang(String minor_lang) {
        this.minor_lang = minor_lang;
    }

    /**
     * All three codes default to empty, not null.
     */
    private String language = "";

    /**
     * @return language Language code of the policy displayed for the client
     */
    public String getLanguage() {
        return language;
    }

    /**
     * @param language Language code of the policy displayed for the client
     */
    public void setLanguage(String language) {
        this.language = language;
    }
}
