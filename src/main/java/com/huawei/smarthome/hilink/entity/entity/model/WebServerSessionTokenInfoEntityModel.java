/*
 * Holds the session and token information strings for the web server; both start empty and are set
 * and read through plain accessors with no checks.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 功能描述: JavaBean for get session token webServer.
 */
public class WebServerSessionTokenInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 7935784933990052982L;

    /**
     * These fields lack the m prefix used by the other models, so the setters need this. to tell
     * each field from its same-named parameter.
     */
    private String sesInfo = "";

    private String tokInfo = "";

    public String getSesInfo() {
        return sesInfo;
    }

    public void setSesInfo(String sesInfo) {
        this.sesInfo = sesInfo;
    }

    public String getTokInfo() {
        return tokInfo;
    }

    public void setTokInfo(String tokInfo) {
        this.tokInfo = tokInfo;
    }
}
