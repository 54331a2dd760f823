/*
 * Holds the hash, iteration count and password returned for a sensitive information request, as a
 * plain bean whose setters store their values unchecked.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 获取敏感信息接口返回参数
 *
 */
public class SensitiveInfoOutputEntityModel extends BaseEntityModel {
    private static final int DEFAULT_INVALID_FLAG = -1;

    private static final long serialVersionUID = 8319040506036425540L;

    private String mHash = "";

    /**
     * Iteration starts at -1 and hash at an empty string, but the password has no initializer, so
     * a fresh instance returns null from getPassword and an empty string from getHash.
     */
    private int mIteration = DEFAULT_INVALID_FLAG;

    private String mPassword;

    public String getHash() {
        return mHash;
    }

    public void setHash(String hash) {
        mHash = hash;
    }

    public int getIteration() {
        return mIteration;
    }

    public void setIteration(int iteration) {
        mIteration = iteration;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }
}
