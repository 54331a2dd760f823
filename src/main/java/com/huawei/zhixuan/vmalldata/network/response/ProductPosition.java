package com.huawei.zhixuan.vmalldata.network.response;

import cafebabe.TextChecker;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 商品坑位数据.
 */
public class ProductPosition {
    /**
     * Every field is public and also has annotated accessors under the same JSON name. Renaming a
     * key means changing the field annotation and both accessor annotations together. This flag is
     * an int, while getPicUrl takes a boolean, so converting it is up to the caller.
     */
    @JSONField(name = "isCustomImage")
    public int mIsCustomImage;

    @JSONField(name = "isShowPrice")
    public int mIsShowPrice;

    /**
     * The three prices are doubles, so they carry binary rounding. Absent keys leave 0.0, which
     * looks the same as a real zero price.
     */
    @JSONField(name = "eomsDefPrice")
    public double mEomsDefPrice;

    /**
     * productId is a primitive long, so a missing key reads as 0 instead of null.
     */
    @JSONField(name = "productId")
    public long mProductId;

    @JSONField(name = "displayMicroPromWord")
    public String mDisplayMicroPromWord;

    @JSONField(name = "displayPhotoPath")
    public String mDisplayPhotoPath;

    @JSONField(name = "displayPhotoName")
    public String mDisplayPhotoName;

    @JSONField(name = "unitPrice")
    public double mUnitPrice;

    @JSONField(name = "originPrice")
    public double mOriginPrice;

    @JSONField(name = "orderNum")
    public int mOrderNum;

    @JSONField(name = "contentName")
    public String mContentName;

    @JSONField(name = "priceMode")
    public String mPriceMode;

    @JSONField(name = "tag")
    public String mTag;

    @JSONField(name = "skuName")
    public String mSkuName;

    @JSONField(name = "skuCode")
    public String mSkuCode;

    @JSONField(name = "timerPromWord")
    public String mTimerPromWord;
    /** 是否支持秒杀 */
    @JSONField(name = "isSupportTimerProm")
    public boolean mIsSupportTimerProm;

    /**
     * beginDate and endDate default to 0 when absent. Code comparing them should treat 0 as "not
     * sent".
     */
    @JSONField(name = "beginDate")
    public long mBeginDate;

    @JSONField(name = "endDate")
    public long mEndDate;

    @JSONField(name = "displayPromWord")
    public String mDisplayPromWord;

    /**
     * Get skuCode.
     *
     * @return SkuCode.
     */
    @JSONField(name = "skuCode")
    public String getSkuCode() {
        return mSkuCode;
    }

    /**
     * Set skuCode.
     *
     * @param skuCode SkuCode.
     */
    @JSONField(name = "skuCode")
    public void setSkuCode(String skuCode) {
        this.mSkuCode = skuCode;
    }

    /**
     * Get skuName.
     *
     * @return SkuName.
     */
    @JSONField(name = "skuName")
    public String getSkuName() {
        return mSkuName;
    }

    /**
     * Set skuName.
     *
     * @param skuName SkuName.
     */
    @JSONField(name = "skuName")
    public void setSkuName(String skuName) {
        this.mSkuName = skuName;
    }

    /**
     * Get isCustomImage.
     *
     * @return IsCustomImage.
     */
    @JSONField(name = "isCustomImage")
    public int getIsCustomImage() {
        return mIsCustomImage;
    }

    /**
     * Set isCustomImage.
     *
     * @param isCustomImage IsCustomImage.
     */
    @JSONField(name = "isCustomImage")
    public void setIsCustomImage(int isCustomImage) {
        this.mIsCustomImage = isCustomImage;
    }

    /**
     * Get isShowPrice.
     *
     * @return IsShowPrice.
     */
    @JSONField(name = "isShowPrice")
    public int getIsShowPrice() {
        return mIsShowPrice;
    }

    /**
     * Set isShowPrice.
     *
     * @param isShowPrice IsShowPrice.
     */
    @JSONField(name = "isShowPrice")
    public void setIsShowPrice(int isShowPrice) {
        this.mIsShowPrice = isShowPrice;
    }

    /**
     * Get eomsDefPrice.
     *
     * @return EomsDefPrice.
     */
    @JSONField(name = "eomsDefPrice")
    public double getEomsDefPrice() {
        return mEomsDefPrice;
    }

    /**
     * Set eomsDefPrice.
     *
     * @param eomsDefPrice EomsDefPrice.
     */
    @JSONField(name = "eomsDefPrice")
    public void setEomsDefPrice(double eomsDefPrice) {
        this.mEomsDefPrice = eomsDefPrice;
    }

    /**
     * Get productId.
     *
     * @return ProductId.
     */
    @JSONField(name = "productId")
    public long getProductId() {
        return mProductId;
    }

    /**
     * Set productId.
     *
     * @param productId ProductId.
     */
    @JSONField(name = "productId")
    public void setProductId(long productId) {
        this.mProductId = productId;
    }

    /**
     * Get displayMicroPromWord.
     *
     * @return DisplayMicroPromWord.
     */
    @JSONField(name = "displayMicroPromWord")
    public String getDisplayMicroPromWord() {
        return mDisplayMicroPromWord;
    }

    /**
     * Set displayMicroPromWord.
     *
     * @param displayMicroPromWord DisplayMicroPromWord.
     */
    @JSONField(name = "displayMicroPromWord")
    public void setDisplayMicroPromWord(String displayMicroPromWord) {
        this.mDisplayMicroPromWord = displayMicroPromWord;
    }

    /**
     * Get displayPromWord.
     *
     * @return DisplayPromWord.
     */
    @JSONField(name = "displayPromWord")
    public String getDisplayPromWord() {
        return mDisplayPromWord;
    }

    /**
     * Set displayPromWord.
     *
     * @param displayPromWord DisplayPromWord.
     */
    @JSONField(name = "displayPromWord")
    public void setDisplayPromWord(String displayPromWord) {
        this.mDisplayPromWord = displayPromWord;
    }

    /**
     * Get displayPhotoPath.
     *
     * @return DisplayPhotoPath.
     */
    @JSONField(name = "displayPhotoPath")
    public String getDisplayPhotoPath() {
        return mDisplayPhotoPath;
    }

    /**
     * Set displayPhotoPath.
     *
     * @param displayPhotoPath DisplayPhotoPath
     */
    @JSONField(name = "displayPhotoPath")
    public void setDisplayPhotoPath(String displayPhotoPath) {
        this.mDisplayPhotoPath = displayPhotoPath;
    }

    /**
     * Get displayPhotoName.
     *
     * @return DisplayPhotoName.
     */
    @JSONField(name = "displayPhotoName")
    public String getDisplayPhotoName() {
        return mDisplayPhotoName;
    }

    /**
     * Set displayPhotoName.
     *
     * @param displayPhotoName DisplayPhotoName.
     */
    @JSONField(name = "displayPhotoName")
    public void setDisplayPhotoName(String displayPhotoName) {
        this.mDisplayPhotoName = displayPhotoName;
    }

    /**
     * Get unitPrice.
     *
     * @return UnitPrice.
     */
    @JSONField(name = "unitPrice")
    public double getUnitPrice() {
        return mUnitPrice;
    }

    /**
     * Set unitPrice.
     *
     * @param unitPrice UnitPrice.
     */
    @JSONField(name = "unitPrice")
    public void setUnitPrice(double unitPrice) {
        this.mUnitPrice = unitPrice;
    }

    /**
     * Get originPrice.
     *
     * @return OriginPrice.
     */
    @JSONField(name = "originPrice")
    public double getOriginPrice() {
        return mOriginPrice;
    }

    /**
     * Set originPrice.
     *
     * @param originPrice OriginPrice.
     */
    @JSONField(name = "originPrice")
    public void setOriginPrice(double originPrice) {
        this.mOriginPrice = originPrice;
    }

    /**
     * Get orderNum.
     *
     * @return OrderNum.
     */
    @JSONField(name = "orderNum")
    public int getOrderNum() {
        return mOrderNum;
    }

    /**
     * Set orderNum.
     *
     * @param orderNum OrderNum.
     */
    @JSONField(name = "orderNum")
    public void setOrderNum(int orderNum) {
        this.mOrderNum = orderNum;
    }

    /**
     * Get picUrl.
     *
     * @param prefix prefix
     * @param isCustomImage isCustomImage
     * @return PicUrl.
     */
    public String getPicUrl(String prefix, boolean isCustomImage) {
        // If either part is null the prefix comes back unchanged, since concatenating would put
        // the text "null" into the URL. The prefix itself is never checked and may be returned as
        // null.
        if (mDisplayPhotoPath == null || mDisplayPhotoName == null) {
            return prefix;
        } else {
            // The caller decides custom versus standard here, because mIsCustomImage is never read
            // by this method.
            if (isCustomImage) {
                return prefix + mDisplayPhotoPath + mDisplayPhotoName;
            } else {
                // For a non-custom image, "428_428_" goes between path and name. For example,
                // prefix "p/", path "a/" and name "b.jpg" give "p/a/428_428_b.jpg", while the
                // custom branch gives "p/a/b.jpg".
                return prefix + mDisplayPhotoPath + "428_428_" + mDisplayPhotoName;
            }
        }
    }

    /**
     * Get contentName.
     *
     * @return ContentName.
     */
    @JSONField(name = "contentName")
    public String getContentName() {
        return mContentName;
    }

    /**
     * Set contentName.
     *
     * @param contentName ContentName.
     */
    @JSONField(name = "contentName")
    public void setContentName(String contentName) {
        this.mContentName = contentName;
    }

    /**
     * Get priceMode, "0" when empty.
     *
     * @return PriceMode
     */
    @JSONField(name = "priceMode")
    public String getPriceMode() {
        // Callers of the getter get "0" instead of an empty mode. The setter and the public field
        // still hold the raw value, so read through getPriceMode rather than mPriceMode.
        if (TextChecker.isEmpty(mPriceMode)) {
            return "0";
        }

        return mPriceMode;
    }

    /**
     * Set priceMode.
     *
     * @param priceMode PriceMode
     */
    @JSONField(name = "priceMode")
    public void setPriceMode(String priceMode) {
        this.mPriceMode = priceMode;
    }

    /**
     * 商品标签
     *
     * @return tag
     */
    @JSONField(name = "tag")
    public String getTag() {
        return mTag;
    }

    /**
     * 设置标签
     *
     * @param tag 标签
     */
    @JSONField(name = "tag")
    public void setTag(String tag) {
        mTag = tag;
    }

    /**
     * Get Timer prom word
     *
     * @return TimerPromWord
     */
    @JSONField(name = "timerPromWord")
    public String getTimerPromWord() {
        return mTimerPromWord;
    }

    /**
     * Set Timer prom word
     *
     * @param timerPromWord TimerPromWord
     */
    @JSONField(name = "timerPromWord")
    public void setTimerPromWord(String timerPromWord) {
        this.mTimerPromWord = timerPromWord;
    }

    /**
     * Get Supporttimer prom
     * Support timer prom
     *
     * @return isSupportTimerProm
     */
    @JSONField(name = "isSupportTimerProm")
    public boolean getSupportTimerProm() {
        // The accessor name drops the "Is" prefix, but the annotation keeps the JSON key as
        // "isSupportTimerProm". Renaming the methods alone does not change the wire format.
        return mIsSupportTimerProm;
    }

    /**
     * Set Supporttimer prom
     * Support timer prom
     *
     * @param isSupportTimerProm isSupportTimerProm
     */
    @JSONField(name = "isSupportTimerProm")
    public void setSupportTimerProm(boolean isSupportTimerProm) {
        this.mIsSupportTimerProm = isSupportTimerProm;
    }

    /**
     * Get Begin time
     * 开始时间
     *
     * @return BeginDate
     */
    @JSONField(name = "beginDate")
    public long getBeginDate() {
        return mBeginDate;
    }

    /**
     * Set Begin time
     * 开始时间
     *
     * @param beginDate BeginDate
     */
    @JSONField(name = "beginDate")
    public void setBeginDate(long beginDate) {
        this.mBeginDate = beginDate;
    }

    /**
     * Get EndDate
     * 结束时间
     *
     * @return EndDate
     */
    @JSONField(name = "endDate")
    public long getEndDate() {
        return mEndDate;
    }

    /**
     * Set EndDate
     * 结束时间
     *
     * @param endDate endDate
     */
    @JSONField(name = "endDate")
    public void setEndDate(long endDate) {
        this.mEndDate = endDate;
    }
}
