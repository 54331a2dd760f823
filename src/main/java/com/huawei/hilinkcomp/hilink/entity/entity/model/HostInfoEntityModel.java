package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HostInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 4210310609477282213L;

    private String time;
    private String platform;
    private String platformVer;
    private String navigator;
    private String navigatorVer;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatformVer() {
        return platformVer;
    }

    public void setPlatformVer(String platformVer) {
        this.platformVer = platformVer;
    }

    public String getNavigator() {
        return navigator;
    }

    public void setNavigator(String navigator) {
        this.navigator = navigator;
    }

    public String getNavigatorVer() {
        return navigatorVer;
    }

    public void setNavigatorVer(String navigatorVer) {
        this.navigatorVer = navigatorVer;
    }
}
