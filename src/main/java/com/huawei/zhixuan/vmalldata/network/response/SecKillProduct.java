/*
 * Holds one product within a timed sale as parsed from JSON: a type code, an image path, a link,
 * two prices, an abbreviation and three identifiers. Each field and its accessors share one
 * JSONField name, so a Java property name may differ from its JSON key, as mProductId does with
 * prdId.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 限时抢购对象实体
 */
public class SecKillProduct {
    /**
     * Defaults to 0 when the type key is absent; this class does not interpret the codes it may
     * hold.
     */
    @JSONField(name = "type")
    private int mType;

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        this.mType = type;
    }

    @JSONField(name = "photoPath")
    private String mPhotoPath;

    @JSONField(name = "photoPath")
    public String getPhotoPath() {
        return mPhotoPath;
    }

    @JSONField(name = "photoPath")
    public void setPhotoPath(String photoPath) {
        this.mPhotoPath = photoPath;
    }

    @JSONField(name = "hrefUrl")
    private String mHrefUrl;

    @JSONField(name = "hrefUrl")
    public String getHrefUrl() {
        return mHrefUrl;
    }

    @JSONField(name = "hrefUrl")
    public void setHrefUrl(String hrefUrl) {
        this.mHrefUrl = hrefUrl;
    }

    /**
     * Prices arrive and stay as strings, so any arithmetic or formatting must parse them first,
     * and a missing key leaves null rather than zero.
     */
    @JSONField(name = "originalPrice")
    private String mOriginalPrice;

    @JSONField(name = "originalPrice")
    public String getOriginalPrice() {
        return mOriginalPrice;
    }

    @JSONField(name = "originalPrice")
    public void setOriginalPrice(String originalPrice) {
        this.mOriginalPrice = originalPrice;
    }

    @JSONField(name = "salePrice")
    private String mSalePrice;

    @JSONField(name = "salePrice")
    public String getSalePrice() {
        return mSalePrice;
    }

    @JSONField(name = "salePrice")
    public void setSalePrice(String salePrice) {
        this.mSalePrice = salePrice;
    }

    @JSONField(name = "sbomAbbr")
    private String mSbomAbbr;

    @JSONField(name = "sbomAbbr")
    public String getSbomAbbr() {
        return mSbomAbbr;
    }

    @JSONField(name = "sbomAbbr")
    public void setSbomAbbr(String sbomAbbr) {
        this.mSbomAbbr = sbomAbbr;
    }

    /**
     * The JSON key is prdId while the Java property is productId. The same annotation on the field
     * and on both accessors is what ties them together, so changing only one annotation would
     * split the mapping.
     */
    @JSONField(name = "prdId")
    private String mProductId;

    @JSONField(name = "prdId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "prdId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    /**
     * skuId and skuCode are separate keys kept side by side; nothing here derives one from the
     * other.
     */
    @JSONField(name = "skuId")
    private String mSkuId;

    @JSONField(name = "skuId")
    public String getSkuId() {
        return mSkuId;
    }

    @JSONField(name = "skuId")
    public void setSkuId(String skuId) {
        this.mSkuId = skuId;
    }

    @JSONField(name = "skuCode")
    private String mSkuCode;

    @JSONField(name = "skuCode")
    public String getSkuCode() {
        return mSkuCode;
    }

    @JSONField(name = "skuCode")
    public void setSkuCode(String skuCode) {
        this.mSkuCode = skuCode;
    }
}
