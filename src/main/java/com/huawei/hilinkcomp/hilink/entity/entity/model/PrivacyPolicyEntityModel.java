package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * PrivacyPolicyEntityModel
 * Privacy policy update response entity class
 */
public class PrivacyPolicyEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 4490268074547235855L;

    /**
     * notice stauts,0:is not update;1:update
     */
    private int isPrivacyPolicyUpdate = -1;

    /**
     * @return notice stauts,0:is not update;1:update
     */
    public int getIsPrivacyPolicyUpdate() {
        // 1 means updated and 0 means not; -1 means no value was set.
        return isPrivacyPolicyUpdate;
    }

    /**
     * @param isPrivacyPolicyUpdate notice stauts,0:is not update;1:update
     */
    public void setIsPrivacyPolicyUpdate(int isPrivacyPolicyUpdate) {
        this.isPrivacyPolicyUpdate = isPrivacyPolicyUpdate;
    }

    /**
     * notice path
     */
    private String privacyPolicyUrl = "";

    /**
     * @return notice path
     */
    public String getPrivacyPolicyUrl() {
        // Defaults to empty, so check for empty before using the path.
        return privacyPolicyUrl;
    }

    /**
     * @param privacyPolicyUrl notice path
     */
    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    /**
     * eula stauts,0:is not update;1:update
     */
    private int isEulaUpdate = -1;

    /**
     * @return eula stauts,0:is not update;1:update
     */
    public int getIsEulaUpdate() {
        return isEulaUpdate;
    }

    /**
     * @param isEulaUpdate eula stauts,0:is not update;1:update
     */
    public void setIsEulaUpdate(int isEulaUpdate) {
        this.isEulaUpdate = isEulaUpdate;
    }

    /**
     * eula path
     */
    private String eulaUrl = "";

    /**
     * @return eula path
     */
    public String getEulaUrl() {
        return eulaUrl;
    }

    /**
     * @param eulaUrl eula path
     */
    public void setEulaUrl(String eulaUrl) {
        this.eulaUrl = eulaUrl;
    }

    /**
     *  The privacy policy or eula completely updated status,0:is completely
     *  updated, 1:is not completely updated
     */
    private int approve = -1;

    /**
     * @return The privacy policy or eula complete update status,0:completely updated,
     * 1:not completely updated
     */
    public int getApprove() {
        // This has the opposite sense to the update flags: 0 means completely updated and 1 means
        // not, so a check for 1 finds the incomplete case.
        return approve;
    }

    /**
     * @param approve The privacy policy or eula complete update status,0:completely updated,
     * 1:not completely updated
     */
    public void setApprove(int approve) {
        this.approve = approve;
    }

    /**
     * Whether LicenseAgreement-related features are supported in the web UI.
     * 0:not support LicenseAgreement-related features, 1:support LicenseAgreement-related features
     */
    private int liscence = -1;

    /**
     * @return Whether LicenseAgreement-related features are supported in the web UI.
     * 0:not support LicenseAgreement-related features,1:support LicenseAgreement-related features
     */
    public int getLicense() {
        // The field is spelled liscence while the accessors are getLicense and setLicense;
        // renaming either side can change which key a JSON mapper binds.
        return liscence;
    }

    /**
     * @param liscence Whether LicenseAgreement-related features are supported in the web UI.
     * 0:not support LicenseAgreement-related features,1:support LicenseAgreement-related features
     */
    public void setLicense(int liscence) {
        this.liscence = liscence;
    }

    /**
     * The privacy policy update status when the update error
     */
    private int is_privacypolicy_update = -1;

    /**
     * @return The privacy policy update status when the update error
     */
    public int getPrivacyPolicyUpdate() {
        // This is separate from isPrivacyPolicyUpdate: it holds is_privacypolicy_update, the
        // status reported when the update fails. Both default to -1.
        return is_privacypolicy_update;
    }

    /**
     * @param is_privacypolicy_update The privacy policy update status when the update error
     */
    public void setPrivacyPolicyUpdate(int is_privacypolicy_update) {
        this.is_privacypolicy_update = is_privacypolicy_update;
    }
}
