/*
 * Holds what the client is told about its privacy policy and EULA: an int update flag and an
 * address for each, plus a simple text form of each document. There is no logic; each field is
 * read and written through a matching getter and setter, the ints default to 0 and the strings to
 * null until set.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 应用隐私政策
 *
 */
public class AppPrivacyPolicyResponseModel extends BaseEntityModel {

    private static final long serialVersionUID = 2413222293484560664L;

    /**
     * App隐私政策是否更新标志
     */
    private int isPrivacyPolicyUpdate;

    /**
     * App隐私政策地址
     */
    private String privacyPolicyUrl;

    /**
     * App eula是否更新标志
     */
    private int isEulaUpdate;

    /**
     * App eula地址
     */
    private String eulaUrl;

    /**
     * Starts null, so callers must handle a missing value before using it as text; the same holds
     * for simpleEula.
     */
    private String simplePrivacyPolicy;

    private String simpleEula;

    /**
     * The getter keeps the is prefix in its name although it returns an int, so the property name
     * is isPrivacyPolicyUpdate rather than privacyPolicyUpdate.
     */
    public int getIsPrivacyPolicyUpdate() {
        return isPrivacyPolicyUpdate;
    }

    public void setIsPrivacyPolicyUpdate(int isPrivacyPolicyUpdate) {
        this.isPrivacyPolicyUpdate = isPrivacyPolicyUpdate;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public int getIsEulaUpdate() {
        return isEulaUpdate;
    }

    public void setIsEulaUpdate(int isEulaUpdate) {
        this.isEulaUpdate = isEulaUpdate;
    }

    public String getEulaUrl() {
        return eulaUrl;
    }

    public void setEulaUrl(String eulaUrl) {
        this.eulaUrl = eulaUrl;
    }

    public String getSimplePrivacyPolicy() {
        return simplePrivacyPolicy;
    }

    public void setSimplePrivacyPolicy(String simplePrivacyPolicy) {
        this.simplePrivacyPolicy = simplePrivacyPolicy;
    }

    public String getSimpleEula() {
        return simpleEula;
    }

    public void setSimpleEula(String simpleEula) {
        this.simpleEula = simpleEula;
    }
}
