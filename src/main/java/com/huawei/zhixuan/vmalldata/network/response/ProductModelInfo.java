package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One product of a search result.
 */
public class ProductModelInfo {
    @JSONField(name = "productId")
    public String mProductId;

    @JSONField(name = "skuCode")
    public String mSkuCode;

    @JSONField(name = "briefName")
    public String mBriefName;

    @JSONField(name = "promotionInfo")
    public String mPromotionInfo;

    @JSONField(name = "price")
    public String mPrice;

    @JSONField(name = "promoPrice")
    public String mPromoPrice;

    @JSONField(name = "priceMode")
    public int mPriceMode;

    @JSONField(name = "photoPath")
    public String mPhotoPath;

    @JSONField(name = "photoName")
    public String mPhotoName;

    @JSONField(name = "productId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "productId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    @JSONField(name = "skuCode")
    public String getSkuCode() {
        return mSkuCode;
    }

    @JSONField(name = "skuCode")
    public void setSkuCode(String skuCode) {
        this.mSkuCode = skuCode;
    }

    @JSONField(name = "briefName")
    public String getBriefName() {
        return mBriefName;
    }

    @JSONField(name = "briefName")
    public void setBriefName(String briefName) {
        this.mBriefName = briefName;
    }

    @JSONField(name = "promotionInfo")
    public String getPromotionInfo() {
        return mPromotionInfo;
    }

    @JSONField(name = "promotionInfo")
    public void setPromotionInfo(String promotionInfo) {
        this.mPromotionInfo = promotionInfo;
    }

    @JSONField(name = "price")
    public String getPrice() {
        return mPrice;
    }

    @JSONField(name = "price")
    public void setPrice(String price) {
        this.mPrice = price;
    }

    @JSONField(name = "promoPrice")
    public String getPromoPrice() {
        return mPromoPrice;
    }

    @JSONField(name = "promoPrice")
    public void setPromoPrice(String promoPrice) {
        this.mPromoPrice = promoPrice;
    }

    @JSONField(name = "priceMode")
    public int getPriceMode() {
        return mPriceMode;
    }

    @JSONField(name = "priceMode")
    public void setPriceMode(int priceMode) {
        this.mPriceMode = priceMode;
    }

    @JSONField(name = "photoPath")
    public String getPhotoPath() {
        return mPhotoPath;
    }

    @JSONField(name = "photoPath")
    public void setPhotoPath(String photoPath) {
        this.mPhotoPath = photoPath;
    }

    @JSONField(name = "photoName")
    public String getPhotoName() {
        return mPhotoName;
    }

    @JSONField(name = "photoName")
    public void setPhotoName(String photoName) {
        this.mPhotoName = photoName;
    }
}
