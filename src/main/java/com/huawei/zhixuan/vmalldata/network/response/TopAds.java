/*
 * Describes one top advertising slot parsed from JSON: its codes and names, a holder type, a
 * display pattern, an order number and its list of ads. Unlike the other models here, the fields
 * are public, so code may read or set them directly or through the annotated accessors, and both
 * routes touch the same value.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Top广告列表版位元
 */
public class TopAds {

    @JSONField(name = "seCode")
    public String mSeCode;

    @JSONField(name = "seCode")
    public String getSeCode() {
        return mSeCode;
    }

    @JSONField(name = "seCode")
    public void setSeCode(String seCode) {
        this.mSeCode = seCode;
    }

    @JSONField(name = "pageHolder")
    public String mPageHolder;

    @JSONField(name = "pageHolder")
    public String getPageHolder() {
        return mPageHolder;
    }

    @JSONField(name = "pageHolder")
    public void setPageHolder(String pageHolder) {
        this.mPageHolder = pageHolder;
    }

    @JSONField(name = "holderName")
    public String mHolderName;

    @JSONField(name = "holderName")
    public String getHolderName() {
        return mHolderName;
    }

    @JSONField(name = "holderName")
    public void setHolderName(String holderName) {
        this.mHolderName = holderName;
    }

    /**
     * holderType and displayPattern are int codes that default to 0 when absent; this class does
     * not interpret their meanings.
     */
    @JSONField(name = "holderType")
    public int mHolderType;

    @JSONField(name = "holderType")
    public int getHolderType() {
        return mHolderType;
    }

    @JSONField(name = "holderType")
    public void setHolderType(int holderType) {
        this.mHolderType = holderType;
    }

    @JSONField(name = "displayPattern")
    public int mDisplayPattern;

    @JSONField(name = "displayPattern")
    public int getDisplayPattern() {
        return mDisplayPattern;
    }

    @JSONField(name = "displayPattern")
    public void setDisplayPattern(int displayPattern) {
        this.mDisplayPattern = displayPattern;
    }

    @JSONField(name = "displayName")
    public String mDisplayName;

    @JSONField(name = "displayName")
    public String getDisplayName() {
        return mDisplayName;
    }

    @JSONField(name = "displayName")
    public void setDisplayName(String displayName) {
        this.mDisplayName = displayName;
    }

    /**
     * orderNum is stored as parsed; nothing here sorts slots by it.
     */
    @JSONField(name = "orderNum")
    public int mOrderNum;

    @JSONField(name = "orderNum")
    public int getOrderNum() {
        return mOrderNum;
    }

    @JSONField(name = "orderNum")
    public void setOrderNum(int orderNum) {
        this.mOrderNum = orderNum;
    }

    /**
     * Null when adsList is missing. The getter returns the stored list itself, so changes made
     * through it change this object.
     */
    @JSONField(name = "adsList")
    public List<AdsContent> mAdsList;

    @JSONField(name = "adsList")
    public List<AdsContent> getAdsList() {
        return mAdsList;
    }

    /**
     * The parameter shadows the field, so the this qualifier is what makes the assignment reach
     * the field.
     */
    @JSONField(name = "adsList")
    public void setAdsList(List<AdsContent> mAdsList) {
        this.mAdsList = mAdsList;
    }
}
