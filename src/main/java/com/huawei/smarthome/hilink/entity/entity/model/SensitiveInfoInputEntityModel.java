/*
 * Holds the module and nonce sent when requesting sensitive information; both start as empty
 * strings and the setters store their arguments unchecked.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 获取敏感信息接口请求参数
 *
 */
public class SensitiveInfoInputEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 3530209220892369576L;

    /**
     * Because of the empty default, getModule returns an empty string rather than null until a
     * value is set.
     */
    private String mModule = "";

    private String mNonce = "";

    public String getModule() {
        return mModule;
    }

    public void setModule(String module) {
        mModule = module;
    }

    public String getNonce() {
        return mNonce;
    }

    public void setNonce(String nonce) {
        mNonce = nonce;
    }
}
