package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * One tab page of the vmall home screen and its regions.
 */
public class PageInfo {
    @JSONField(name = "tabTypeId")
    public long mTabTypeId;

    @JSONField(name = "tabName")
    public String mTabName;

    @JSONField(name = "contentType")
    public int mContentType;

    @JSONField(name = "salePortal")
    public int mSalePortal;

    @JSONField(name = "outerLink")
    public String mOuterLink;

    @JSONField(name = "isDefault")
    public int mIsDefault;

    @JSONField(name = "orderNum")
    public int mOrderNum;

    @JSONField(name = "topAdsRegion")
    public TopAds mTopAdsRegion;

    @JSONField(name = "eliteProductRegion")
    public EliteProductRegion mEliteProductRegion;

    @JSONField(name = "recommendRegion")
    public RecommendRegion mRecommendRegion;

    @JSONField(name = "cooperationRegion")
    public CooperationRegion mCooperationRegion;

    @JSONField(name = "virtualId")
    public String mVirtualId;

    @JSONField(name = "floorList")
    public List<FloorRegion> mFloorList;

    @JSONField(name = "tabTypeId")
    public long getTabTypeId() {
        return mTabTypeId;
    }

    @JSONField(name = "tabTypeId")
    public void setTabTypeId(long tabTypeId) {
        this.mTabTypeId = tabTypeId;
    }

    @JSONField(name = "tabName")
    public String getTabName() {
        return mTabName;
    }

    @JSONField(name = "tabName")
    public void setTabName(String tabName) {
        this.mTabName = tabName;
    }

    @JSONField(name = "contentType")
    public int getContentType() {
        return mContentType;
    }

    @JSONField(name = "contentType")
    public void setContentType(int contentType) {
        this.mContentType = contentType;
    }

    @JSONField(name = "salePortal")
    public int getSalePortal() {
        return mSalePortal;
    }

    @JSONField(name = "salePortal")
    public void setSalePortal(int salePortal) {
        this.mSalePortal = salePortal;
    }

    @JSONField(name = "outerLink")
    public String getOuterLink() {
        return mOuterLink;
    }

    @JSONField(name = "outerLink")
    public void setOuterLink(String outerLink) {
        this.mOuterLink = outerLink;
    }

    @JSONField(name = "isDefault")
    public int getIsDefault() {
        return mIsDefault;
    }

    @JSONField(name = "isDefault")
    public void setIsDefault(int isDefault) {
        this.mIsDefault = isDefault;
    }

    @JSONField(name = "orderNum")
    public int getOrderNum() {
        return mOrderNum;
    }

    @JSONField(name = "orderNum")
    public void setOrderNum(int orderNum) {
        this.mOrderNum = orderNum;
    }

    @JSONField(name = "topAdsRegion")
    public TopAds getTopAdsRegion() {
        return mTopAdsRegion;
    }

    @JSONField(name = "topAdsRegion")
    public void setTopAdsRegion(TopAds topAdsRegion) {
        this.mTopAdsRegion = topAdsRegion;
    }

    @JSONField(name = "eliteProductRegion")
    public EliteProductRegion getEliteProductRegion() {
        return mEliteProductRegion;
    }

    @JSONField(name = "eliteProductRegion")
    public void setEliteProductRegion(EliteProductRegion eliteProductRegion) {
        this.mEliteProductRegion = eliteProductRegion;
    }

    @JSONField(name = "recommendRegion")
    public RecommendRegion getRecommendRegion() {
        return mRecommendRegion;
    }

    @JSONField(name = "recommendRegion")
    public void setRecommendRegion(RecommendRegion recommendRegion) {
        this.mRecommendRegion = recommendRegion;
    }

    @JSONField(name = "cooperationRegion")
    public CooperationRegion getCooperationRegion() {
        return mCooperationRegion;
    }

    @JSONField(name = "cooperationRegion")
    public void setCooperationRegion(CooperationRegion cooperationRegion) {
        this.mCooperationRegion = cooperationRegion;
    }

    @JSONField(name = "virtualId")
    public String getVirtualId() {
        return mVirtualId;
    }

    @JSONField(name = "virtualId")
    public void setVirtualId(String virtualId) {
        this.mVirtualId = virtualId;
    }

    @JSONField(name = "floorList")
    public List<FloorRegion> getFloorList() {
        return mFloorList;
    }

    @JSONField(name = "floorList")
    public void setFloorList(List<FloorRegion> floorList) {
        this.mFloorList = floorList;
    }
}
