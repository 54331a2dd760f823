/*
 * A temporary holder for one entry that goes before a fixed slot. The entry carries its insertion
 * order, a type code, and either a fixed-slot product or an ad as its content. The class only
 * stores these values; it does not check that the type matches whichever content object is set.
 */
package com.huawei.zhixuan.sapplibrary.core.model;

import com.huawei.zhixuan.vmalldata.network.response.AdsContent;
import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;

/**
 * 用来存储固定坑位前位置的临时产品，可能是商品，也可能是广告
 *
 */
public class TempEliteProduction {
    /**
     * 该产品插入的顺序
     */
    private int mOrderNum;
    /**
     * 当插入的是固定坑位商品时，这个对象就是这个商品信息
     */
    private ProductPosition mProductPosition;
    /**
     * 当插入的是广告位商品时，这个对象就是这个商品信息
     */
    private AdsContent mAdsContent;
    /**
     * 类型
     */
    private int mType;
    
    public int getOrderNum() {
        return mOrderNum;
    }
    
    public void setOrderNum(int orderNum) {
        mOrderNum = orderNum;
    }
    
    public int getType() {
        return mType;
    }
    
    /**
     * Nothing here keeps the type consistent with which of mProductPosition or mAdsContent is
     * filled in, so callers must set both to match.
     */
    public void setType(int type) {
        mType = type;
    }
    
    public ProductPosition getProductPosition() {
        return mProductPosition;
    }
    
    public void setProductPosition(ProductPosition productPosition) {
        mProductPosition = productPosition;
    }
    
    public AdsContent getAdsContent() {
        return mAdsContent;
    }
    
    public void setAdsContent(AdsContent adsContent) {
        mAdsContent = adsContent;
    }
}
