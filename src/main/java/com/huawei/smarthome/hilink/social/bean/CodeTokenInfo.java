package com.huawei.smarthome.hilink.social.bean;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Result of WxCodeTokenBuilder: the social user that an authorization code stands for.
 */
public class CodeTokenInfo extends BaseEntityModel {
    private static final long serialVersionUID = 3390915712839476181L;

    private String openId;

    private String unionId;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
