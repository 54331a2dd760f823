package com.huawei.mw.plugin.settings.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * LanDeviceItem
 * 网页传入的局域网设备信息，用于获取设备图标
 */
public class LanDeviceItem {
    // AccseeType
    @JSONField(name = "AccseeType")
    private String mConnectType;

    // ActualManu
    @JSONField(name = "ActualManu")
    private String mActualManu;

    // ActualType
    @JSONField(name = "ActualType")
    private String mActualType;

    // DevBrands
    @JSONField(name = "DevBrands")
    private String mDevBrands;

    // IconType
    @JSONField(name = "IconType")
    private String mIconType;

    // ProdId
    @JSONField(name = "ProdId")
    private String mProductId;

    /**
     * get DevBrands
     *
     * @return String
     */
    @JSONField(name = "DevBrands")
    public String getDevBrands() {
        // Each accessor carries the same JSON key as its field, so fastjson binds the key the same
        // way whether it goes through the field or the method.
        return mDevBrands;
    }

    /**
     * set DevBrands
     *
     * @param devBrands String
     */
    @JSONField(name = "DevBrands")
    public void setDevBrands(String devBrands) {
        mDevBrands = devBrands;
    }

    /**
     * get IconType
     *
     * @return String
     */
    @JSONField(name = "IconType")
    public String getIconType() {
        return mIconType;
    }

    /**
     * set IconType
     *
     * @param iconType String
     */
    @JSONField(name = "IconType")
    public void setIconType(String iconType) {
        mIconType = iconType;
    }

    /**
     * get ProdId
     *
     * @return String
     */
    @JSONField(name = "ProdId")
    public String getProductId() {
        return mProductId;
    }

    /**
     * set ProdId
     *
     * @param productId String
     */
    @JSONField(name = "ProdId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * get ActualManu
     *
     * @return String
     */
    @JSONField(name = "ActualManu")
    public String getActualManu() {
        return mActualManu;
    }

    /**
     * set ActualManu
     *
     * @param actualManu String
     */
    @JSONField(name = "ActualManu")
    public void setActualManu(String actualManu) {
        mActualManu = actualManu;
    }

    /**
     * get ActualType
     *
     * @return String
     */
    @JSONField(name = "ActualType")
    public String getActualType() {
        return mActualType;
    }

    /**
     * set ActualType
     *
     * @param actualType String
     */
    @JSONField(name = "ActualType")
    public void setActualType(String actualType) {
        mActualType = actualType;
    }

    /**
     * get AccseeType
     *
     * @return String
     */
    @JSONField(name = "AccseeType")
    public String getConnectType() {
        // The key AccseeType must match the page's JSON exactly, or this value stays null.
        return mConnectType;
    }

    /**
     * set AccseeType
     *
     * @param connectType String
     */
    @JSONField(name = "AccseeType")
    public void setConnectType(String connectType) {
        // The bridge compares this value to "ETH" ignoring case. Any other value, including null,
        // is mapped to a wireless interface.
        mConnectType = connectType;
    }
}
