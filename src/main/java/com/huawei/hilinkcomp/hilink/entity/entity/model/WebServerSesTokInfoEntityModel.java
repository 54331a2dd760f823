/*
 * Holds a session value and a token value as two strings that start empty and are stored and
 * returned as given by plain accessors.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 站点安全管控的实体类
 *
 */
public class WebServerSesTokInfoEntityModel extends BaseEntityModel {
    /**
     * 序列
     */
    private static final long serialVersionUID = 7935784933990052982L;

    /**
     * 绑定sessionId值
     */
    private String sesInfo = "";

    /**
     * 绑定tokenId值
     */
    private String tokInfo = "";

    /**
     * 获取绑定sessionId值
     *
     * @return 绑定sessionId值
     */
    public String getSesInfo() {
        return sesInfo;
    }

    /**
     * 设置绑定sessionId值
     *
     * @param sesInfo 绑定sessionId值
     */
    public void setSesInfo(String sesInfo) {
        // Stores the argument without checks; null replaces the empty default, after which
        // getSesInfo returns null.
        this.sesInfo = sesInfo;
    }

    /**
     * 获取绑定tokenId值
     *
     * @return 绑定tokenId值
     */
    public String getTokInfo() {
        return tokInfo;
    }
    /**
     * 设置绑定tokenId值
     *
     * @param tokInfo 绑定tokenId值
     */
    public void setTokInfo(String tokInfo) {
        // As with setSesInfo, the token is kept unchecked.
        this.tokInfo = tokInfo;
    }
}
