/*
 * Holds one action row of a scene detail list: device id, name, type and status text, product ids,
 * an image index and default URL, a checked flag and the action's UI info list. Every setter
 * simply stores its argument and every getter returns the field as stored, so callers can fill the
 * bean field by field in any order. type() takes its value from ViewHolderFactory.getSpanSize(),
 * or returns 0 when no factory is given.
 */
package com.huawei.smarthome.homeservice.entity.scene;

import cafebabe.RecommendSceneBase;
import cafebabe.ViewHolderFactory;

import com.huawei.smarthome.common.entity.entity.model.rule.ActionUiInfo;

import java.util.List;

public class DetailActionBean implements RecommendSceneBase {
    private String mActionName;
    private List<ActionUiInfo> mActionUiInfos;
    private String mDefaultImgUrl;
    private String mDeviceId;
    private String mDeviceName;
    private String mDeviceStatus;
    private String mDeviceType;
    private String mDeviceTypeName;
    private int mImgIndex;
    private boolean mIsChecked;
    /**
     * Both flags start false, so a bean whose setters were never called reports no device and not
     * last in its list.
     */
    private boolean mIsHasDevice = false;
    private boolean mIsLast = false;
    private String mNotSupportProductIds;
    private String mProId;
    private String mRecommendProducts;

    public boolean isLast() {
        return this.mIsLast;
    }

    public void setLast(boolean isLast) {
        this.mIsLast = isLast;
    }

    public String getDeviceTypeName() {
        return this.mDeviceTypeName;
    }

    public void setDeviceTypeName(String devTypeName) {
        this.mDeviceTypeName = devTypeName;
    }

    public String getDefaultImgUrl() {
        return this.mDefaultImgUrl;
    }

    public void setDefaultImgUrl(String defaultImgUrl) {
        this.mDefaultImgUrl = defaultImgUrl;
    }

    public String getProId() {
        return this.mProId;
    }

    public void setProId(String proId) {
        this.mProId = proId;
    }

    /**
     * Reads a primitive flag, so it returns false rather than null until setHasDevice is called.
     */
    public boolean getHasDevice() {
        return this.mIsHasDevice;
    }

    /**
     * Takes a boxed Boolean and unboxes it, so passing null throws NullPointerException instead of
     * clearing the flag.
     */
    public void setHasDevice(Boolean hasDevice) {
        this.mIsHasDevice = hasDevice.booleanValue();
    }

    public String getDevId() {
        return this.mDeviceId;
    }

    public void setDevId(String devId) {
        this.mDeviceId = devId;
    }

    public String getActionName() {
        return this.mActionName;
    }

    public void setActionName(String actionName) {
        this.mActionName = actionName;
    }

    public String getDeviceName() {
        return this.mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public String getDeviceStatus() {
        return this.mDeviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.mDeviceStatus = deviceStatus;
    }

    public boolean isChecked() {
        return this.mIsChecked;
    }

    public void setChecked(boolean checked) {
        this.mIsChecked = checked;
    }

    public int getImgIndex() {
        return this.mImgIndex;
    }

    public void setImgIndex(int imgIndex) {
        this.mImgIndex = imgIndex;
    }

    public String getDevType() {
        return this.mDeviceType;
    }

    public void setDevType(String devType) {
        this.mDeviceType = devType;
    }

    public String getRecommendProducts() {
        return this.mRecommendProducts;
    }

    /**
     * The parameter shares the field's name, so the this. prefix is needed; without it the
     * assignment would only touch the parameter.
     */
    public void setRecommendProducts(String mRecommendProducts) {
        this.mRecommendProducts = mRecommendProducts;
    }

    public List<ActionUiInfo> getActionUiInfos() {
        return this.mActionUiInfos;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getActionUiInfos.
     */
    public void setActionUiInfos(List<ActionUiInfo> actionUiInfos) {
        this.mActionUiInfos = actionUiInfos;
    }

    public String getNotSupportProductIds() {
        return this.mNotSupportProductIds;
    }

    public void setNotSupportProductIds(String notSupportProductIds) {
        this.mNotSupportProductIds = notSupportProductIds;
    }

    /**
     * Returns 0 for a null factory, otherwise the factory's getSpanSize() value as this bean's
     * type.
     */
    @Override // cafebabe.RecommendSceneBase
    public int type(ViewHolderFactory viewHolderFactory) {
        if (viewHolderFactory == null) {
            return 0;
        }
        return viewHolderFactory.getSpanSize();
    }

    /**
     * Defers to Object.toString, so it prints the class name and hash code rather than any field.
     */
    @Override // java.lang.Object
    public String toString() {
        return super.toString();
    }
}
