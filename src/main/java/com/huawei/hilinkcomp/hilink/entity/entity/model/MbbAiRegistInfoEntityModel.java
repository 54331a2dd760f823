/*
 * Holds an authorization code, a client ID and a redirect URI as public strings that default to
 * empty.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 注册授权信息
 */
public class MbbAiRegistInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -5310951244050481798L;
    public String authorizationCode = "";
    public String clientId = "";
    public String redirectUri = "";
}
