/*
 * Describes one recommended automatic scene as plain strings: id, name, description, media URLs,
 * hot value, text colours, conditions, actions, time range, order and extra info. Accessors store
 * and return fields unchanged. Identity rests on the id: equals compares ids, hashCode is a
 * constant, and toString shows only the name and hot value. type() reports
 * ViewHolderFactory.getIconRes(), or 0 without a factory.
 */
package com.huawei.smarthome.homeservice.entity.scene;

import android.text.TextUtils;

import cafebabe.RecommendSceneBase;
import cafebabe.ViewHolderFactory;

public class RecommendAutoSceneBean implements RecommendSceneBase {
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
    private String mTimeRange;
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
     * The parameter has the field's name, so the this. prefix is what sends the value to the
     * field.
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

    public String getTimeRange() {
        return this.mTimeRange;
    }

    public void setTimeRange(String timeRange) {
        this.mTimeRange = timeRange;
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
        // Appends the name and hot value with no separator, and a null field appears as "null";
        // for name Home and hot value 12 the result is RecommendAutoSceneBean{Home12}.
        StringBuilder builder = new StringBuilder();
        builder.append("RecommendAutoSceneBean{");
        builder.append(getSceneName());
        builder.append(getHotValue());
        builder.append("}");
        return builder.toString();
    }

    @Override // cafebabe.RecommendSceneBase
    public int type(ViewHolderFactory viewHolderFactory) {
        return viewHolderFactory == null ? 0 : viewHolderFactory.getIconRes();
    }

    public void setSceneOrder(String order) {
        this.mSceneOrder = order;
    }

    public String getSceneOrder() {
        return this.mSceneOrder;
    }

    /**
     * A non-bean argument, including null, goes to Object.equals, an identity test that returns
     * false here. For two beans the result is true only when this id is non-empty and
     * TextUtils.equals matches it to the other id, so a bean whose id is null or empty matches
     * none.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof RecommendAutoSceneBean)) {
            return super.equals(obj);
        }
        String str = this.mId;
        return !TextUtils.isEmpty(str)
            && TextUtils.equals(str, ((RecommendAutoSceneBean) obj).getId());
    }

    @Override // java.lang.Object
    public int hashCode() {
        return HASH_CODE_NUM;
    }
}
