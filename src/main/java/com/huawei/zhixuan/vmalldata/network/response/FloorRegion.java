package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * A floor of the home page: a category with its ads and products.
 */
public class FloorRegion extends BaseRegion {
    @JSONField(name = "virtualId")
    public int mVirtualId;

    @JSONField(name = "adsList")
    public List<AdsContent> mAdsList;

    @JSONField(name = "prdList")
    public List<ProductPosition> mPrdList;

    @JSONField(name = "virtualId")
    public int getVirtualId() {
        return mVirtualId;
    }

    @JSONField(name = "virtualId")
    public void setVirtualId(int virtualId) {
        this.mVirtualId = virtualId;
    }

    @JSONField(name = "adsList")
    public List<AdsContent> getAdsList() {
        return mAdsList;
    }

    @JSONField(name = "adsList")
    public void setAdsList(List<AdsContent> adsList) {
        this.mAdsList = adsList;
    }

    @JSONField(name = "prdList")
    public List<ProductPosition> getProductList() {
        return mPrdList;
    }

    @JSONField(name = "prdList")
    public void setProductList(List<ProductPosition> prdList) {
        this.mPrdList = prdList;
    }
}
