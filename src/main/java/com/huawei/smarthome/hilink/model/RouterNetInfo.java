package com.huawei.smarthome.hilink.model;

import android.widget.ImageView;

/**
 * RouterNetInfo.
 *
 */
public class RouterNetInfo {
    /**
     * macAddress stays null until setMacAddress is called.
     */
    private String macAddress;
    private boolean isShowWarn;
    /**
     * Both views are fixed at construction and have no setters. Holding them keeps the views, and
     * the context they reference, reachable for as long as this object is.
     */
    private ImageView routerImg;
    private ImageView warnImg;

    public RouterNetInfo(ImageView routerImg, ImageView warnImg) {
        this.routerImg = routerImg;
        this.warnImg = warnImg;
    }

    /**
     * set mac add.
     *
     * @param macAddress String macAddress.
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * get mac add.
     *
     * @return String macAddress.
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * set show warn.
     *
     * @param isShowWarn is show warn icon.
     */
    public void setIsShowWarn(boolean isShowWarn) {
        this.isShowWarn = isShowWarn;
    }

    /**
     * is show warn.
     *
     * @return is show warn icon.
     */
    public boolean isShowWarn() {
        return isShowWarn;
    }

    /**
     * get warn image.
     *
     * @return warn image.
     */
    public ImageView getWarnImg() {
        return warnImg;
    }

    /**
     * get router image.
     *
     * @return router image.
     */
    public ImageView getRouterImg() {
        return routerImg;
    }
}
