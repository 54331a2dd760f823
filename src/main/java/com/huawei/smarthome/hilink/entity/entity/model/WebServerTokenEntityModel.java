package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Token answered by /api/webserver/token. It starts as "" so the getter never returns null
 * unless a setter is given null.
 */
public class WebServerTokenEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 4667513093164510052L;

    private String mToken = "";

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        this.mToken = token;
    }
}
