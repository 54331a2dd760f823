package com.huawei.smarthome.homeservice.manager.push;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 启动数据实体类
 */
public class LauncherDataEntity implements Serializable {
    /**
     * 序列化UID
     */
    private static final long serialVersionUID = -7418113838515857148L;

    /**
     * 设置menu参数
     */
    private String mMenu;

    /**
     * 设置flag参数
     */
    private String mFlag;

    /**
     * 设置mDeviceId参数
     */
    private String mDeviceId;

    /**
     * 设置mFeedId参数
     */
    private int mFeedId;

    /**
     * 设置mFeedKeys参数
     */
    private List<String> mFeedKeys;

    /**
     * 设置mBundleMap参数
     */
    private Map<String, String> mBundleMap;

    /**
     * 设置mAction参数
     */
    private String mAction;

    /**
     * 设置mType参数
     */
    private String mType;

    /**
     * 设置deviceType参数
     */
    private String mDeviceType;

    /**
     * 设置userId参数
     */
    private String mUserId;

    /**
     * 设置productId参数
     */
    private String mProductId;

    /**
     * 设置conditionId参数
     */
    private String mConditionId;

    /**
     * 首次引导页面的标志位
     */
    private boolean mIsFirstGuide;

    /**
     * mac地址
     */
    private String mMac;

    /**
     * sn
     */
    private String mSn;

    /**
     * 获取menu
     *
     * @return menu
     */
    public String getMenu() {
        // Every getter returns the stored field as is, so a String field that was never set comes
        // back null.
        return mMenu;
    }

    /**
     * 设置menu参数
     *
     * @param menu menu
     */
    public void setMenu(String menu) {
        mMenu = menu;
    }

    /**
     * 获取flag
     *
     * @return flag
     */
    public String getFlag() {
        return mFlag;
    }

    /**
     * 设置flag参数
     *
     * @param flag flag
     */
    public void setFlag(String flag) {
        mFlag = flag;
    }

    /**
     * 获取Deviceid
     *
     * @return mDeviceId
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 设置mDeviceId参数
     *
     * @param deviceId deviceId
     */
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 获取mFeedId
     *
     * @return mFeedId
     */
    public int getFeedId() {
        // Returns 0 when no feed id was set, so 0 cannot be told apart from an unset value.
        return mFeedId;
    }

    /**
     * 设置mFeedId参数
     *
     * @param feedId feedId
     */
    public void setFeedId(int feedId) {
        mFeedId = feedId;
    }

    /**
     * 获取feedKeys
     *
     * @return feedKeys
     */
    public List<String> getFeedKeys() {
        // Returns the stored list itself, not a copy, so changes the caller makes show up in this
        // entity.
        return mFeedKeys;
    }

    /**
     * 设置feedKeys参数
     *
     * @param feedKeys feedKeys
     */
    public void setFeedKeys(List<String> feedKeys) {
        // The list is kept by reference and serialized with this object, so its implementation
        // must be Serializable or writing the entity throws NotSerializableException.
        mFeedKeys = feedKeys;
    }

    /**
     * 获取bundleMap
     *
     * @return bundleMap
     */
    public Map<String, String> getBundleMap() {
        // Returns the stored map itself, so caller edits change this entity's state.
        return mBundleMap;
    }

    /**
     * 设置bundleMap参数
     *
     * @param bundleMap bundleMap
     */
    public void setBundleMap(Map<String, String> bundleMap) {
        // Kept by reference; like the feed keys, the map implementation must be Serializable for
        // this entity to serialize.
        mBundleMap = bundleMap;
    }

    /**
     * 获取action
     *
     * @return action
     */
    public String getAction() {
        return mAction;
    }

    /**
     * 设置action参数
     *
     * @param action action
     */
    public void setAction(String action) {
        mAction = action;
    }

    /**
     * 获取type
     *
     * @return type
     */
    public String getType() {
        return mType;
    }

    /**
     * 设置type参数
     *
     * @param type type
     */
    public void setType(String type) {
        mType = type;
    }

    /**
     * 获取deviceType
     *
     * @return deviceType
     */
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * 设置deviceType参数
     *
     * @param deviceType deviceType
     */
    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    /**
     * 获取userId
     *
     * @return userId
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * 设置userId参数
     *
     * @param userId userId
     */
    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * 获取productId
     *
     * @return productId
     */
    public String getProductId() {
        return mProductId;
    }

    /**
     * 设置productId参数
     *
     * @param productId productId
     */
    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * 获取conditionId
     *
     * @return conditionId
     */
    public String getConditionId() {
        return mConditionId;
    }

    /**
     * 设置conditionId参数
     *
     * @param conditionId conditionId
     */
    public void setConditionId(String conditionId) {
        mConditionId = conditionId;
    }

    /**
     * 取出首次引导页面标志位
     *
     * @return 是否首次引导到不同流程
     */
    public boolean getFirstGuide() {
        // False unless setFirstGuide(true) has been called.
        return mIsFirstGuide;
    }

    /**
     * 设置首次引导标志位
     *
     * @param firstGuide 标记首次引导的数据
     */
    public void setFirstGuide(boolean firstGuide) {
        mIsFirstGuide = firstGuide;
    }
    /**
     * 设置mac
     * @param mac mac
     */
    public void setMac(String mac) {
        mMac = mac;
    }
    /**
     * 获取mac
     */
    public String getMac() {
        return mMac;
    }

    /**
     * 设置sn
     * @param sn sn
     */
    public void setSn(String sn) {
        mSn = sn;
    }
    /**
     * 获取sn
     */
    public String getSn() {
        // Null until setSn is called; no format check is applied to the mac or sn values.
        return mSn;
    }
}
