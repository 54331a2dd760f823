package com.huawei.smarthome.message.bean;

import java.io.Serializable;

/**
 * Extra data of a device message: the device it comes from.
 */
public class MessageCenterExtDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String devName;
    private String prodId;
    private String icon;

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
