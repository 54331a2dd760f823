/*
 * Holds one advertisement entry: its link, name, image URL and order number, mapped to JSON keys
 * through fastjson @JSONField on both the fields and the accessors. Entries sort by orderNum
 * through compareTo, while equals and hashCode use all four values.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;

public class AdsContent implements Comparable<AdsContent> {
    private static final int COMPARE_RESULT_LESS = -1;
    private static final int COMPARE_RESULT_MORE_OR_EQUAL = 1;
    @JSONField(name = "contentLink")
    public String mContentLink;
    @JSONField(name = "contentName")
    public String mContentName;
    @JSONField(name = "imageUrl")
    public String mImageUrl;
    /**
     * Sort key: an entry with 3 sorts before one with 5, because compareTo returns -1 for the
     * smaller number.
     */
    @JSONField(name = "orderNum")
    public int mOrderNum;

    @JSONField(name = "imageUrl")
    public String getImageUrl() {
        return this.mImageUrl;
    }

    @JSONField(name = "imageUrl")
    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    @JSONField(name = "contentLink")
    public String getContentLink() {
        return this.mContentLink;
    }

    @JSONField(name = "contentLink")
    public void setContentLink(String contentLink) {
        this.mContentLink = contentLink;
    }

    @JSONField(name = "contentName")
    public String getContentName() {
        return this.mContentName;
    }

    @JSONField(name = "contentName")
    public void setContentName(String contentName) {
        this.mContentName = contentName;
    }

    @JSONField(name = "orderNum")
    public int getOrderNum() {
        return this.mOrderNum;
    }

    @JSONField(name = "orderNum")
    public void setOrderNum(int orderNum) {
        this.mOrderNum = orderNum;
    }

    /**
     * Lower orderNum sorts first. Equal orderNum gives 0, and a null argument gives 1.
     */
    @Override
    public int compareTo(@NonNull AdsContent adsContent) {
        return adsContent == null ? COMPARE_RESULT_MORE_OR_EQUAL : this.mOrderNum < adsContent.mOrderNum ? COMPARE_RESULT_LESS : this.mOrderNum == adsContent.mOrderNum ? 0 : COMPARE_RESULT_MORE_OR_EQUAL;
    }

    /**
     * Two entries with the same orderNum but different links compare as 0 yet are not equal, so a
     * sorted set such as TreeSet keeps only one of them.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AdsContent)) {
            return false;
        }
        AdsContent adsContent = (AdsContent) object;
        return this.mOrderNum == adsContent.mOrderNum && Objects.equals(this.mImageUrl, adsContent.mImageUrl) && Objects.equals(this.mContentLink, adsContent.mContentLink) && Objects.equals(this.mContentName, adsContent.mContentName);
    }

    @Override
    public int hashCode() {
        // Uses the same four values as equals, so equal entries always hash alike; a null string
        // adds 0 through Objects.hash.
        return Objects.hash(new Object[]{this.mImageUrl, this.mContentLink, this.mContentName, Integer.valueOf(this.mOrderNum)});
    }
}
