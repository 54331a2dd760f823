/*
 * Holds the user name, first nonce and encrypt mode sent by the preLogin request. The strings
 * start empty and the mode at -1, which differs from SUPPORT_RSA_MODE, so getEncryptMode returns 1
 * only after setEncryptMode(SUPPORT_RSA_MODE) or setEncryptMode(1).
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * preLogin接口登录请求参数
 *
 */
public class UserChallengeLoginInputEntityModel extends BaseEntityModel {
    /**
     * RSA模式
     */
    public static final int SUPPORT_RSA_MODE = 1;

    /**
     * -1 is the mode a fresh instance reports before any mode is set.
     */
    private static final int INVALID_ENCRYPT_MODE = -1;

    private static final long serialVersionUID = 3470424269912659159L;

    private String mUserName = "";

    private String mFirstNonce = "";

    private int mEncryptMode = INVALID_ENCRYPT_MODE;

    public int getEncryptMode() {
        return mEncryptMode;
    }

    public void setEncryptMode(int encryptMode) {
        mEncryptMode = encryptMode;
    }

    public String getFirstNonce() {
        return mFirstNonce;
    }

    public void setFirstNonce(String firstNonce) {
        mFirstNonce = firstNonce;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }
}
