/*
 * Describes one device in the dual-WAN device list. Its MAC, name and Android Drawable icon are
 * public fields written directly, while the cloud icon URL is private behind a getter and setter.
 * The two int WAN fields hold the network in use and the bound network, and they default to 0 when
 * not assigned.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.graphics.drawable.Drawable;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 设备实体类，该类用于封装一个设备的信息
 *
 */

public class DoubleNetMessageModel extends BaseEntityModel {
    private static final long serialVersionUID = -6837101315430104181L;
    /**
     * 设备mac
     */
    public String mac;

    /***
     * 设备名称
     */
    public String deviceName;

    /**
     * 设备图片
     */
    public Drawable deviceImage;

    /**
     * 图片地址
     */
    private String mIconCloudUrl;

    /**
     * 当前网络
     */
    public int currentWanType;

    /**
     * 绑定的网络
     */
    public int bindWanType;

    /**
     * 获取设备图标的url地址
     *
     * @return 设备图标的url地址
     */
    public String getIconCloudUrl() {
        return mIconCloudUrl;
    }

    /**
     * 设置设备图标的url地址
     *
     * @param iconCloudUrl 图标的url地址
     */
    public void setIconCloudUrl(String iconCloudUrl) {
        this.mIconCloudUrl = iconCloudUrl;
    }
}
