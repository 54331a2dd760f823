/*
 * Holds two int values, approve and licence, both zero until set; the accessors drop the fields' m
 * prefix, so the property names are approve and licence.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class AppPrivacyPolicyRequestModel extends BaseEntityModel {

    private static final long serialVersionUID = -3395317095807781020L;

    private int mApprove;// 1同意，0否则

    private int mLicence;

    public int getApprove() {
        return mApprove;
    }

    public void setApprove(int mApprove) {
        this.mApprove = mApprove;
    }

    public int getLicence() {
        return mLicence;
    }

    public void setLicence(int mLicence) {
        this.mLicence = mLicence;
    }
}
