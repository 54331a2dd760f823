/*
 * Holds one feed entry as read from and written to JSON with fastjson, each field and its
 * accessors carrying the same JSON key so both paths map alike. The nested parts (start,
 * conditions, keys, format) are other entity types from this package. clone() builds a copy whose
 * nested objects and lists are fresh, so a caller can edit the copy without touching the source.
 * toString() prints most fields and hands the nested parts to their own toString(), which for keys
 * goes through FeedKeyEntity's masking.
 */
package com.huawei.smarthome.common.entity.entity.model.feed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class FeedInfo implements Cloneable {
    /**
     * Null until set or parsed; clone() keeps a null list null and otherwise rebuilds it element
     * by element.
     */
    @JSONField(name = "conditions")
    private List<FeedConditionEntity> mConditions;

    @JSONField(name = "disappear")
    private int mDisappear;

    @JSONField(name = "duration")
    private int mDuration;

    @JSONField(name = "id")
    private int mFeedId;

    @JSONField(name = "keys")
    private List<FeedKeyEntity> mFeedKeys;

    @JSONField(name = "format")
    private FeedFormatEntity mFormat;

    @JSONField(name = "icon")
    private String mIcon;

    @JSONField(name = "ignoreTime")
    private String mIgnoreTime;

    /**
     * Left out of JSON output by serialize = false on both this field and its getter; clone()
     * still copies it through super.clone(), and toString() does not print it.
     */
    @JSONField(serialize = false)
    private boolean mIsButtonGone;

    /**
     * The key "ignore" is also fixed on isIgnore() and setIsIgnore(), since the setter's own name
     * would otherwise map to isIgnore.
     */
    @JSONField(name = "ignore")
    private boolean mIsIgnore;

    @JSONField(name = "logic")
    private String mLogic;

    @JSONField(name = "prodId")
    private String mProductId;

    @JSONField(name = "priority")
    private int mPriority;

    @JSONField(name = "serviceType")
    private String mServiceType;

    @JSONField(name = "start")
    private StartInfoEntity mStart;

    @JSONField(name = "status")
    private String mStatus;

    @JSONField(name = "version")
    private String mVersion;

    @JSONField(name = "markProdId")
    private String mMarkProductId;

    /**
     * Every accessor repeats its field's JSON key, so renaming a key means changing the field and
     * both accessors together.
     */
    @JSONField(name = "version")
    public String getVersion() {
        return this.mVersion;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        this.mVersion = version;
    }

    @JSONField(name = "serviceType")
    public String getServiceType() {
        return this.mServiceType;
    }

    @JSONField(name = "serviceType")
    public void setServiceType(String serviceType) {
        this.mServiceType = serviceType;
    }

    @JSONField(name = "id")
    public int getFeedId() {
        return this.mFeedId;
    }

    @JSONField(name = "id")
    public void setFeedId(int feedId) {
        this.mFeedId = feedId;
    }

    @JSONField(name = "icon")
    public String getIcon() {
        return this.mIcon;
    }

    @JSONField(name = "icon")
    public void setIcon(String icon) {
        this.mIcon = icon;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return this.mStatus;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        this.mStatus = status;
    }

    @JSONField(name = "logic")
    public String getLogic() {
        return this.mLogic;
    }

    @JSONField(name = "logic")
    public void setLogic(String logic) {
        this.mLogic = logic;
    }

    @JSONField(name = "start")
    public StartInfoEntity getStart() {
        return this.mStart;
    }

    /**
     * Final, like setConditions, setFeedKeys and setFormat, which clone() also calls, so a
     * subclass cannot change what the copy stores.
     */
    @JSONField(name = "start")
    public final void setStart(StartInfoEntity start) {
        this.mStart = start;
    }

    @JSONField(name = "disappear")
    public int getDisappear() {
        return this.mDisappear;
    }

    @JSONField(name = "disappear")
    public void setDisappear(int disappear) {
        this.mDisappear = disappear;
    }

    @JSONField(name = "priority")
    public int getPriority() {
        return this.mPriority;
    }

    @JSONField(name = "priority")
    public void setPriority(int priority) {
        this.mPriority = priority;
    }

    @JSONField(name = "duration")
    public int getDuration() {
        return this.mDuration;
    }

    @JSONField(name = "duration")
    public void setDuration(int duration) {
        this.mDuration = duration;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object;
     * clone() fills its new lists this way.
     */
    @JSONField(name = "conditions")
    public final List<FeedConditionEntity> getConditions() {
        return this.mConditions;
    }

    @JSONField(name = "conditions")
    public final void setConditions(List<FeedConditionEntity> conditions) {
        this.mConditions = conditions;
    }

    @JSONField(name = "keys")
    public final List<FeedKeyEntity> getFeedKeys() {
        return this.mFeedKeys;
    }

    @JSONField(name = "keys")
    public final void setFeedKeys(List<FeedKeyEntity> feedKeys) {
        this.mFeedKeys = feedKeys;
    }

    @JSONField(name = "format")
    public FeedFormatEntity getFormat() {
        return this.mFormat;
    }

    @JSONField(name = "format")
    public final void setFormat(FeedFormatEntity format) {
        this.mFormat = format;
    }

    @JSONField(name = "ignore")
    public boolean isIgnore() {
        return this.mIsIgnore;
    }

    @JSONField(name = "ignore")
    public void setIsIgnore(boolean ignore) {
        this.mIsIgnore = ignore;
    }

    @JSONField(name = "ignoreTime")
    public String getIgnoreTime() {
        return this.mIgnoreTime;
    }

    @JSONField(name = "ignoreTime")
    public void setIgnoreTime(String ignoreTime) {
        this.mIgnoreTime = ignoreTime;
    }

    @JSONField(name = "prodId")
    public String getProductId() {
        return this.mProductId;
    }

    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    @JSONField(name = "markProdId")
    public String getMarkProductId() {
        return this.mMarkProductId;
    }

    @JSONField(name = "markProdId")
    public void setMarkProductId(String markProductId) {
        this.mMarkProductId = markProductId;
    }

    /**
     * serialize = false is repeated here because fastjson also reads values through getters when
     * writing JSON.
     */
    @JSONField(serialize = false)
    public boolean isButtonGone() {
        return this.mIsButtonGone;
    }

    @JSONField(serialize = false)
    public void setIsButtonGone(boolean isButtonGone) {
        this.mIsButtonGone = isButtonGone;
    }

    @Override // java.lang.Object
    public FeedInfo clone() throws CloneNotSupportedException {
        FeedInfo feedInfo = new FeedInfo();
        // Copies every field by value or reference; the nested objects and lists are still shared
        // at this point and are replaced below.
        Object clone = super.clone();
        if (!(clone instanceof FeedInfo)) {
            return feedInfo;
        }
        FeedInfo feedInfo2 = (FeedInfo) clone;
        // Replaced only when present; a null start stays null from the shallow copy.
        if (this.mStart != null) {
            feedInfo2.setStart(this.mStart.clone());
        }
        if (this.mConditions != null) {
            // A new list, so an empty source list gives an empty copy of its own rather than a
            // shared one.
            feedInfo2.setConditions(new ArrayList<>());
            for (FeedConditionEntity feedConditionEntity : this.mConditions) {
                // Each element is cloned in order; a null element would throw NullPointerException
                // here.
                feedInfo2.getConditions().add(feedConditionEntity.clone());
            }
        }
        if (this.mFeedKeys != null) {
            feedInfo2.setFeedKeys(new ArrayList<>());
            for (FeedKeyEntity feedKeyEntity : this.mFeedKeys) {
                feedInfo2.getFeedKeys().add(feedKeyEntity.clone());
            }
        }
        // Same pattern as start: the copy gets its own format object.
        if (this.mFormat != null) {
            feedInfo2.setFormat(this.mFormat.clone());
        }
        return feedInfo2;
    }

    /**
     * Omits mServiceType and mIsButtonGone; a null string field prints as 'null' inside its
     * quotes, and the keys list prints each key masked by FeedKeyEntity.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("FeedInfo{");
        sb.append("mVersion='");
        sb.append(this.mVersion);
        sb.append('\'');
        sb.append(", mFeedId=");
        sb.append(this.mFeedId);
        sb.append(", mIcon='");
        sb.append(this.mIcon);
        sb.append('\'');
        sb.append(", mStatus='");
        sb.append(this.mStatus);
        sb.append('\'');
        sb.append(", mLogic='");
        sb.append(this.mLogic);
        sb.append('\'');
        sb.append(", mStart=");
        sb.append(this.mStart);
        sb.append(", mDisappear=");
        sb.append(this.mDisappear);
        sb.append(", mPriority=");
        sb.append(this.mPriority);
        sb.append(", mDuration=");
        sb.append(this.mDuration);
        sb.append(", mConditions=");
        sb.append(this.mConditions);
        sb.append(", mFeedKeys=");
        sb.append(this.mFeedKeys);
        sb.append(", mFormat=");
        sb.append(this.mFormat);
        sb.append(", mIsIgnore=");
        sb.append(this.mIsIgnore);
        sb.append(", mIgnoreTime='");
        sb.append(this.mIgnoreTime);
        sb.append('\'');
        sb.append(", mProductId='");
        sb.append(this.mProductId);
        sb.append('\'');
        sb.append(", mMarkProductId='");
        sb.append(this.mMarkProductId);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
