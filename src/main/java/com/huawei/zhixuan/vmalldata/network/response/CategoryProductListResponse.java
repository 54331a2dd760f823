/*
 * Carries one page of per-category product results parsed by fastjson: a map whose string keys
 * each lead to a list of SearchProductInfo entries, plus the page number, page size and a flag for
 * whether a further page exists. Each product entry holds display data such as name, prices,
 * rating figures, status, promotion text and image path parts, all as private fields reachable
 * only through annotated accessors. Fields and accessors carry matching keys, so the JSON key
 * decides which property a value lands in. Numeric and boolean values left out of the response
 * keep the Java defaults of 0 or false, while missing strings, lists and the map stay null.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

/**
 * 记录分类商品接口返回的数据
 *
 */
public class CategoryProductListResponse extends BaseResponse {

    /**
     * Each key leads to its own product list; the map and any list in it may be null when the
     * response omits them.
     */
    @JSONField(name = "cidPrdMap")
    private Map<String/*cid*/, List<SearchProductInfo>/*productList*/> mCidProductMap;

    /**
     * One product entry; unlike CategoryInfo its fields are private, so every read and write goes
     * through the annotated getters and setters.
     */
    public static class SearchProductInfo {
        @JSONField(name = "prdPath")
        private String mProductPath;

        @JSONField(name = "name")
        private String mName;

        /**
         * Prices are kept as strings as received, so any arithmetic on them needs the caller to
         * parse them first.
         */
        @JSONField(name = "price")
        private String mPrice;

        @JSONField(name = "priceMode")
        private int mPriceMode;

        @JSONField(name = "promPrice")
        private String mPromPrice;

        @JSONField(name = "picUrl")
        private String mPicUrl;

        /**
         * Average score as a double; 0.0 when the key is absent.
         */
        @JSONField(name = "scoreAverage")
        private double mScoreAverage;

        @JSONField(name = "skuCode")
        private String mSkuCode;

        @JSONField(name = "promotionWord")
        private String mPromotionWord;

        /**
         * Bound to the "prom" key by the annotation even though the Java name differs.
         */
        @JSONField(name = "prom")
        private boolean mIsProm;

        @JSONField(name = "prdStatus")
        private int mProductStatus;

        @JSONField(name = "goodRate")
        private String mGoodRate;

        @JSONField(name = "rateCount")
        private int mRateCount;

        @JSONField(name = "photoName")
        private String mPhotoName;

        /**
         * Image path and name are kept apart as in CategoryInfo, but this class has no method that
         * joins them with a prefix, so callers must do that themselves.
         */
        @JSONField(name = "photoPath")
        private String mPhotoPath;

        @JSONField(name = "prdPath")
        public String getProductPath() {
            return this.mProductPath;
        }

        @JSONField(name = "prdPath")
        public void setProductPath(String productPath) {
            this.mProductPath = productPath;
        }

        @JSONField(name = "name")
        public String getName() {
            return this.mName;
        }

        @JSONField(name = "name")
        public void setName(String name) {
            this.mName = name;
        }

        @JSONField(name = "price")
        public String getPrice() {
            return this.mPrice;
        }

        @JSONField(name = "price")
        public void setPrice(String price) {
            this.mPrice = price;
        }

        @JSONField(name = "promPrice")
        public String getPromPrice() {
            return this.mPromPrice;
        }

        @JSONField(name = "promPrice")
        public void setPromPrice(String promPrice) {
            this.mPromPrice = promPrice;
        }

        @JSONField(name = "picUrl")
        public String getPicUrl() {
            return this.mPicUrl;
        }

        @JSONField(name = "picUrl")
        public void setPicUrl(String picUrl) {
            this.mPicUrl = picUrl;
        }

        @JSONField(name = "scoreAverage")
        public double getScoreAverage() {
            return this.mScoreAverage;
        }

        @JSONField(name = "scoreAverage")
        public void setScoreAverage(double scoreAverage) {
            this.mScoreAverage = scoreAverage;
        }

        @JSONField(name = "priceMode")
        public int getPriceMode() {
            return this.mPriceMode;
        }

        /**
         * Takes a boxed Integer but stores into an int field, so the argument is unboxed here and
         * must not be null, or a NullPointerException is thrown.
         */
        @JSONField(name = "priceMode")
        public void setPriceMode(final Integer priceMode) {
            this.mPriceMode = priceMode;
        }

        @JSONField(name = "skuCode")
        public String getSkuCode() {
            return this.mSkuCode;
        }

        @JSONField(name = "skuCode")
        public void setSkuCode(String skuCode) {
            this.mSkuCode = skuCode;
        }

        @JSONField(name = "promotionWord")
        public String getPromotionWord() {
            return this.mPromotionWord;
        }

        @JSONField(name = "promotionWord")
        public void setPromotionWord(String promotionWord) {
            this.mPromotionWord = promotionWord;
        }

        /**
         * Getter and setter names differ, but both carry the "prom" key, so they bind to one
         * property.
         */
        @JSONField(name = "prom")
        public boolean getIsProm() {
            return this.mIsProm;
        }

        @JSONField(name = "prom")
        public void setProm(final boolean prom) {
            this.mIsProm = prom;
        }

        @JSONField(name = "prdStatus")
        public int getProductStatus() {
            return this.mProductStatus;
        }

        @JSONField(name = "prdStatus")
        public void setProductStatus(final int productStatus) {
            this.mProductStatus = productStatus;
        }

        @JSONField(name = "goodRate")
        public String getGoodRate() {
            return this.mGoodRate;
        }

        @JSONField(name = "goodRate")
        public void setGoodRate(final String goodRate) {
            this.mGoodRate = goodRate;
        }

        @JSONField(name = "rateCount")
        public int getRateCount() {
            return this.mRateCount;
        }

        @JSONField(name = "rateCount")
        public void setRateCount(final int rateCount) {
            this.mRateCount = rateCount;
        }

        @JSONField(name = "photoPath")
        public String getPhotoPath() {
            return mPhotoPath;
        }

        @JSONField(name = "photoPath")
        public void setPhotoPath(final String photoPath) {
            this.mPhotoPath = photoPath;
        }

        @JSONField(name = "photoName")
        public String getPhotoName() {
            return mPhotoName;
        }

        @JSONField(name = "photoName")
        public void setPhotoName(final String photoName) {
            this.mPhotoName = photoName;
        }
    }

    /**
     * Whether the response reports a further page; together with currentPage and pageSize it
     * places this page within the full result.
     */
    @JSONField(name = "hasNextPage")
    private boolean mIsHasNextPage;

    @JSONField(name = "currentPage")
    private int mCurrentPage;

    @JSONField(name = "pageSize")
    private int mPageSize;

    /**
     * Getter and setter names differ, but both carry the "hasNextPage" key, so they bind to one
     * property.
     */
    @JSONField(name = "hasNextPage")
    public boolean getIsHasNextPage() {
        return this.mIsHasNextPage;
    }

    @JSONField(name = "hasNextPage")
    public void setHasNextPage(final boolean hasNextPage) {
        this.mIsHasNextPage = hasNextPage;
    }

    @JSONField(name = "currentPage")
    public int getCurrentPage() {
        return this.mCurrentPage;
    }

    @JSONField(name = "currentPage")
    public void setCurrentPage(int currentPage) {
        this.mCurrentPage = currentPage;
    }

    @JSONField(name = "pageSize")
    public int getPageSize() {
        return this.mPageSize;
    }

    @JSONField(name = "pageSize")
    public void setPageSize(int pageSize) {
        this.mPageSize = pageSize;
    }

    /**
     * Returns the stored map itself, so changes made through it are seen by every other holder of
     * this response.
     */
    @JSONField(name = "cidPrdMap")
    public Map<String, List<SearchProductInfo>> getCidProductMap() {
        return mCidProductMap;
    }

    @JSONField(name = "cidPrdMap")
    public void setCidProductMap(Map<String, List<SearchProductInfo>> cidProductMap) {
        this.mCidProductMap = cidProductMap;
    }
}
