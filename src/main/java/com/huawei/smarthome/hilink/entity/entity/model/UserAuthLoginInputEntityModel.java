/*
 * Holds the client proof and final nonce of a password login request; both start empty and each
 * setter stores its argument as given.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 基于密码登录请求参数
 *
 */
public class UserAuthLoginInputEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8794795794552427005L;

    /**
     * The empty default keeps getClientProof non-null until a caller passes null to the setter.
     */
    private String mClientProof = "";

    private String mFinalNonce = "";

    public String getClientProof() {
        return mClientProof;
    }

    public void setClientProof(String clientProof) {
        mClientProof = clientProof;
    }

    public String getFinalNonce() {
        return mFinalNonce;
    }

    public void setFinalNonce(String finalNonce) {
        mFinalNonce = finalNonce;
    }
}
