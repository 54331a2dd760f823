/*
 * Holds one condition row of a scene detail list: condition name, mode, status and description,
 * the device's id, type, status and product ids, two image URLs, and the condition's UI info list.
 * All accessors store and return fields unchanged, so the bean enforces no rules of its own and
 * callers set what they need in any order. type() reports ViewHolderFactory.getHeaderCount() as
 * the type, or 0 without a factory.
 */
package com.huawei.smarthome.homeservice.entity.scene;

import cafebabe.RecommendSceneBase;
import cafebabe.ViewHolderFactory;

import com.huawei.smarthome.common.entity.entity.model.rule.ConditionUiInfo;

import java.util.List;

public class DetailConditionBean implements RecommendSceneBase {
    private String mConditionDes;
    private String mConditionMode;
    private String mConditionName;
    private String mConditionStatus;
    private List<ConditionUiInfo> mConditionUiInfos;
    private String mDefaultImgUrl;
    private String mDeviceId;
    private String mDeviceStatus;
    private String mDeviceType;
    private String mDeviceTypeName;
    /**
     * Both flags start false, so a bean built without calling their setters reads as having no
     * condition device and not being last.
     */
    private boolean mIsConditionDeviceExist = false;
    private boolean mIsLast = false;
    private String mNotSupportProductIds;
    /**
     * Kept apart from mDefaultImgUrl; the two image URLs have separate setters and neither falls
     * back to the other.
     */
    private String mPicUrl;
    private String mProId;
    private String mRecommendProducts;

    public boolean isConditionDeviceExist() {
        return this.mIsConditionDeviceExist;
    }

    public void setConditionDeviceExist(boolean conditionDeviceExist) {
        this.mIsConditionDeviceExist = conditionDeviceExist;
    }

    public String getProId() {
        return this.mProId;
    }

    public void setProId(String proId) {
        this.mProId = proId;
    }

    public String getDefaultImgUrl() {
        return this.mDefaultImgUrl;
    }

    public void setDefaultImgUrl(String defaultImgUrl) {
        this.mDefaultImgUrl = defaultImgUrl;
    }

    /**
     * Named getDeviceType here, while DetailActionBean exposes the same kind of field as
     * getDevType, so code handling both beans must call the matching name.
     */
    public String getDeviceType() {
        return this.mDeviceType;
    }

    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    public String getDeviceStatus() {
        return this.mDeviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.mDeviceStatus = deviceStatus;
    }

    public String getConditionMode() {
        return this.mConditionMode;
    }

    public void setConditionMode(String conditionMode) {
        this.mConditionMode = conditionMode;
    }

    public String getConditionName() {
        return this.mConditionName;
    }

    public void setConditionName(String conditionName) {
        this.mConditionName = conditionName;
    }

    public String getConditionStatus() {
        return this.mConditionStatus;
    }

    public void setConditionStatus(String conditionStatus) {
        this.mConditionStatus = conditionStatus;
    }

    public String getConditionDes() {
        return this.mConditionDes;
    }

    public void setConditionDes(String conditionDes) {
        this.mConditionDes = conditionDes;
    }

    public String getPicUrl() {
        return this.mPicUrl;
    }

    public void setPicUrl(String picUrl) {
        this.mPicUrl = picUrl;
    }

    public String getDeviceTypeName() {
        return this.mDeviceTypeName;
    }

    public void setDeviceTypeName(String devTypeName) {
        this.mDeviceTypeName = devTypeName;
    }

    public String getRecommendProducts() {
        return this.mRecommendProducts;
    }

    /**
     * The parameter has the field's own name, so the this. prefix is what makes the assignment
     * reach the field; dropping it would only reassign the parameter.
     */
    public void setRecommendProducts(String mRecommendProducts) {
        this.mRecommendProducts = mRecommendProducts;
    }

    public String getDevId() {
        return this.mDeviceId;
    }

    public void setDevId(String devId) {
        this.mDeviceId = devId;
    }

    public List<ConditionUiInfo> getConditionUiInfos() {
        return this.mConditionUiInfos;
    }

    /**
     * Keeps the given list reference without copying, so edits to the caller's list appear through
     * getConditionUiInfos.
     */
    public void setConditionUiInfos(List<ConditionUiInfo> conditionUiInfos) {
        this.mConditionUiInfos = conditionUiInfos;
    }

    public String getNotSupportProductIds() {
        return this.mNotSupportProductIds;
    }

    public void setNotSupportProductIds(String notSupportProductIds) {
        this.mNotSupportProductIds = notSupportProductIds;
    }

    public void setLast(boolean isLast) {
        this.mIsLast = isLast;
    }

    public boolean isLast() {
        return this.mIsLast;
    }

    /**
     * Returns 0 when the factory is null, otherwise its getHeaderCount() value as this bean's
     * type.
     */
    @Override // cafebabe.RecommendSceneBase
    public int type(ViewHolderFactory viewHolderFactory) {
        if (viewHolderFactory == null) {
            return 0;
        }
        return viewHolderFactory.getHeaderCount();
    }
}
