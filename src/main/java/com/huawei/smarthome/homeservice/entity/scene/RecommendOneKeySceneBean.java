/*
 * Describes one recommended one-key scene with the same string fields as the automatic scene bean
 * except a time range. Accessors store and return fields unchanged. equals compares ids, hashCode
 * returns one constant for all instances, and toString shows only the name and hot value. type()
 * reports ViewHolderFactory.getMarginEnd(), or 0 without a factory.
 */
package com.huawei.smarthome.homeservice.entity.scene;

import android.text.TextUtils;

import cafebabe.RecommendSceneBase;
import cafebabe.ViewHolderFactory;

public class RecommendOneKeySceneBean implements RecommendSceneBase {
    private static final int HASH_CODE_NUM = 42;
    private String mActions;
    private String mConditions;
    private String mDependOn;
    private String mDescription;
    private String mExtendInfo;
    private String mHotValue;
    private String mHotValueTextColor;
    private String mId;
    private String mImgUrl;
    private String mRuleInfo;
    private String mSceneName;
    private String mSceneNameTextColor;
    private String mSceneOrder;
    private String mVideoUrl;

    public String getId() {
        return this.mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getRuleInfo() {
        return this.mRuleInfo;
    }

    /**
     * The parameter shadows the field; the this. prefix keeps the store going to mRuleInfo.
     */
    public void setRuleInfo(String mRuleInfo) {
        this.mRuleInfo = mRuleInfo;
    }

    public String getImgUrl() {
        return this.mImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.mImgUrl = imgUrl;
    }

    public String getSceneName() {
        return this.mSceneName;
    }

    public void setSceneName(String sceneName) {
        this.mSceneName = sceneName;
    }

    public String getDes() {
        return this.mDescription;
    }

    public void setDes(String des) {
        this.mDescription = des;
    }

    public String getHotValue() {
        return this.mHotValue;
    }

    public void setHotValue(String hotValue) {
        this.mHotValue = hotValue;
    }

    public String getVideoUrl() {
        return this.mVideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.mVideoUrl = videoUrl;
    }

    public String getConditions() {
        return this.mConditions;
    }

    public void setConditions(String conditions) {
        this.mConditions = conditions;
    }

    public String getActions() {
        return this.mActions;
    }

    public void setActions(String actions) {
        this.mActions = actions;
    }

    public String getSceneNameTextColor() {
        return this.mSceneNameTextColor;
    }

    public void setSceneNameTextColor(String textColor) {
        this.mSceneNameTextColor = textColor;
    }

    public String getHotValueTextColor() {
        return this.mHotValueTextColor;
    }

    public void setHotValueTextColor(String textColor) {
        this.mHotValueTextColor = textColor;
    }

    public String getExtendInfo() {
        return this.mExtendInfo;
    }

    public void setExtendInfo(String extendInfo) {
        this.mExtendInfo = extendInfo;
    }

    public String getDependOn() {
        return this.mDependOn;
    }

    public void setDependOn(String dependOn) {
        this.mDependOn = dependOn;
    }

    @Override // java.lang.Object
    public String toString() {
        // Scene name Lights and hot value 5 give RecommendOneKeySceneBean{Lights5}; a null field
        // is written as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("RecommendOneKeySceneBean{");
        builder.append(getSceneName());
        builder.append(getHotValue());
        builder.append("}");
        return builder.toString();
    }

    @Override // cafebabe.RecommendSceneBase
    public int type(ViewHolderFactory viewHolderFactory) {
        return viewHolderFactory == null ? 0 : viewHolderFactory.getMarginEnd();
    }

    /**
     * The order is kept as a string; nothing here parses or checks it.
     */
    public void setSceneOrder(String order) {
        this.mSceneOrder = order;
    }

    public String getSceneOrder() {
        return this.mSceneOrder;
    }

    /**
     * Unlike RecommendAutoSceneBean, this uses TextUtils.equals directly, so two beans whose ids
     * are both null count as equal, while an empty id matches only another empty id. Any non-bean
     * argument, null included, falls to Object.equals and yields false since it is not this
     * object.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof RecommendOneKeySceneBean)) {
            return super.equals(obj);
        }
        return TextUtils.equals(this.mId, ((RecommendOneKeySceneBean) obj).getId());
    }

    @Override // java.lang.Object
    public int hashCode() {
        return HASH_CODE_NUM;
    }
}
