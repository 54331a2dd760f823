/*
 * Holds the device home page URL; the constructor sets it to an empty string so getHomeUrl returns
 * non-null text until setHomeUrl stores null.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 设备URL相关实体对象类
 *
 */
public class DeviceUrlEntityModel extends BaseEntityModel {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -7665744539719117722L;
    /**
     * 设备主页URL
     */
    private String homeUrl;


    /**
     * 初始化homeUrl对象值
     */
    public DeviceUrlEntityModel() {
        homeUrl = "";
    }

    /**
     * 返回设备主页URL参数
     */
    public String getHomeUrl() {
        return homeUrl;
    }

    /**
     * 设置设备URL参数
     *
     */
    public void setHomeUrl(String url) {
        this.homeUrl = url;
    }
}
