/*
 * Holds a partner-entry region parsed by fastjson on top of BaseRegion: a content count, a flat ad
 * list and a map from integer keys to ad lists. Each value is set on its own, and nothing here
 * checks that the count matches the size of either collection.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

/**
 * 合作伙伴入口
 *
 */
public class CooperationRegion extends BaseRegion {

    @JSONField(name = "contentNum")
    private int mContentNum;

    @JSONField(name = "adsList")
    private List<AdsContent> mAdsList;

    /**
     * Each integer key, read from a JSON object key, holds its own ad list; null when the response
     * omits "adsMap".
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

    @JSONField(name = "contentNum")
    public int getContentNum() {
        return mContentNum;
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
