package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Privacy policy's language response entity class
 */
public class PrivacyPolicyLanguageResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -5227780742160999763L;

    /**
     * The field is named privacyNotice_path and the accessors getPrivacyNoticePath; keep both in
     * step when changing the key.
     */
    private String privacyNotice_path = "";

    /**
     * @return privacyNotice_path Path of privacy policy notice
     */
    public String getPrivacyNoticePath() {
        return privacyNotice_path;
    }

    /**
     * @param privacyNotice_path Path of privacy policy notice
     */
    public void setPrivacyNoticePath(String privacyNotice_path) {
        this.privacyNotice_path = privacyNotice_path;
    }

    /**
     * -1 until set, so it differs from a reported 0.
     */
    private int isPrivacyNoticeUpdate = -1;

    /**
     * @return isPrivacyNoticeUpdate If privacy policy notice is update
     */
    public int getIsPrivacyNoticeUpdate() {
        return isPrivacyNoticeUpdate;
    }

    /**
     * @param isPrivacyNoticeUpdate If privacy policy notice is update
     */
    public void setIsPrivacyNoticeUpdate(int isPrivacyNoticeUpdate) {
        this.isPrivacyNoticeUpdate = isPrivacyNoticeUpdate;
    }
}
