package com.huawei.smarthome.hilink.social.bean;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Result of SocialTokenBuilder: the access token of the social channel.
 */
public class SocialTokenModel extends BaseEntityModel {
    private static final long serialVersionUID = -8146409311571259418L;

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
