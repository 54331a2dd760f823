/*
 * Holds a featured-product region parsed by fastjson on top of BaseRegion: a list of product
 * positions, a content count, a flat ad list and a map from integer keys to ad lists. It has the
 * same ad fields and accessors as the partner region, plus the product list. Each value is set on
 * its own, with no check tying the count to any list size.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

/**
 * 精品推荐入口
 */
public class EliteProductRegion extends BaseRegion {

    /**
     * Null when the response has no "prdList" key; the getter returns this same list, not a copy.
     */
    @JSONField(name = "prdList")
    private List<ProductPosition> mProductList;

    @JSONField(name = "contentNum")
    private int mContentNum;

    @JSONField(name = "adsList")
    private List<AdsContent> mAdsList;

    /**
     * Each integer key holds its own ad list; the getter returns this same map, so edits through
     * it change this region.
     */
    @JSONField(name = "adsMap")
    private Map<Integer, List<AdsContent>> mAdsMap;

    @JSONField(name = "adsMap")
    public Map<Integer, List<AdsContent>> getAdsMap() {
        return mAdsMap;
    }

    @JSONField(name = "adsMap")
    public void setAdsMap(final Map<Integer, List<AdsContent>> adsMap) {
        this.mAdsMap = adsMap;
    }

    @JSONField(name = "prdList")
    public List<ProductPosition> getProductList() {
        return this.mProductList;
    }

    @JSONField(name = "prdList")
    public void setProductList(List<ProductPosition> productList) {
        this.mProductList = productList;
    }

    @JSONField(name = "contentNum")
    public int getContentNum() {
        return this.mContentNum;
    }

    @JSONField(name = "contentNum")
    public void setContentNum(int contentNum) {
        this.mContentNum = contentNum;
    }

    @JSONField(name = "adsList")
    public List<AdsContent> getAdsList() {
        return mAdsList;
    }

    @JSONField(name = "adsList")
    public void setAdsList(List<AdsContent> adsList) {
        this.mAdsList = adsList;
    }
}
