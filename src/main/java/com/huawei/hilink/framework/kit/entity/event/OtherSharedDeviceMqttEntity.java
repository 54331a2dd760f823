package com.huawei.hilink.framework.kit.entity.event;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 他人共享设备实体
 *
 */
public class OtherSharedDeviceMqttEntity implements Serializable {
    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 3489377188439938571L;

    /**
     * homeId String
     */
    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * homeName String
     */
    @JSONField(name = "homeName")
    private String mHomeName;

    /**
     * accountName String
     */
    @JSONField(name = "accountName")
    private String mAccountName;

    /**
     * memberId String
     */
    @JSONField(name = "memberId")
    private String mMemberId;

    /**
     * userId String
     */
    @JSONField(name = "userId")
    private String mUserId;

    /**
     * role String
     */
    @JSONField(name = "role")
    private String mRole;

    /**
     * confirmStatus String
     */
    @JSONField(name = "confirmStatus")
    private String mConfirmStatus;

    /**
     * name String
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * sex String
     */
    @JSONField(name = "sex")
    private String mSex;

    /**
     * birthday String
     */
    @JSONField(name = "birthday")
    private String mBirthday;

    /**
     * height String
     */
    @JSONField(name = "height")
    private String mHeight;

    /**
     * weight String
     */
    @JSONField(name = "weight")
    private String mWeight;

    /**
     * sort String
     */
    @JSONField(name = "sort")
    private String mSort;

    /**
     * headPortrait String
     */
    @JSONField(name = "headPortrait")
    private String mHeadPortrait;

    /**
     * icon String
     */
    @JSONField(name = "icon")
    private String mIcon;

    /**
     * Devices are held as full HiLinkDeviceEntity objects. Java serialization of this entity needs
     * HiLinkDeviceEntity to be serializable as well. The list is null when "devices" was absent.
     */
    @JSONField(name = "devices")
    private List<HiLinkDeviceEntity> mDevices;

    /**
     * 获取家庭ID
     *
     * @return String 家庭ID
     */
    @JSONField(name = "homeId")
    public String getHomeId() {
        // Every scalar field here is a String. Absent keys leave null, and nothing in this class
        // checks the format of any value.
        return mHomeId;
    }

    /**
     * 设置家庭ID
     *
     * @param homeId homeId
     */
    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    /**
     * home name
     *
     * @return String home name
     */
    @JSONField(name = "homeName")
    public String getHomeName() {
        return mHomeName;
    }

    /**
     * home name
     *
     * @param homeName home name
     */
    @JSONField(name = "homeName")
    public void setHomeName(String homeName) {
        mHomeName = homeName;
    }

    /**
     * account name
     *
     * @return String accountName
     */
    @JSONField(name = "accountName")
    public String getAccountName() {
        return mAccountName;
    }

    /**
     * account name
     *
     * @param accountName accountName
     */
    @JSONField(name = "accountName")
    public void setAccountName(String accountName) {
        mAccountName = accountName;
    }

    /**
     * 获取成员ID
     *
     * @return String 成员ID
     */
    @JSONField(name = "memberId")
    public String getMemberId() {
        return mMemberId;
    }

    /**
     * 设置成员ID
     *
     * @param memberId memberId
     */
    @JSONField(name = "memberId")
    public void setMemberId(String memberId) {
        mMemberId = memberId;
    }

    /**
     * 获取userId
     *
     * @return String userId
     */
    @JSONField(name = "userId")
    public String getUserId() {
        return mUserId;
    }

    /**
     * 设置userId
     *
     * @param userId userId
     */
    @JSONField(name = "userId")
    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * 获取role
     *
     * @return String role
     */
    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    /**
     * 设置role
     *
     * @param role role
     */
    @JSONField(name = "role")
    public void setRole(String role) {
        mRole = role;
    }

    /**
     * 获取ConfirmStatus
     *
     * @return String ConfirmStatus
     */
    @JSONField(name = "confirmStatus")
    public String getConfirmStatus() {
        return mConfirmStatus;
    }

    /**
     * 设置ConfirmStatus
     *
     * @param confirmStatus confirmStatus
     */
    @JSONField(name = "confirmStatus")
    public void setConfirmStatus(String confirmStatus) {
        mConfirmStatus = confirmStatus;
    }

    /**
     * 获取名称
     *
     * @return String 名称
     */
    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    /**
     * 设置名称
     *
     * @param name 名称
     */
    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    /**
     * 获取性别
     *
     * @return String 性别
     */
    @JSONField(name = "sex")
    public String getSex() {
        return mSex;
    }

    /**
     * 设置性别
     *
     * @param sex sex
     */
    @JSONField(name = "sex")
    public void setSex(String sex) {
        mSex = sex;
    }

    /**
     * 获取生日
     *
     * @return String 生日
     */
    @JSONField(name = "birthday")
    public String getBirthday() {
        // birthday is stored exactly as received; no date parsing happens here.
        return mBirthday;
    }

    /**
     * 设置生日
     *
     * @param birthday birthday
     */
    @JSONField(name = "birthday")
    public void setBirthday(String birthday) {
        mBirthday = birthday;
    }

    /**
     * 获取height
     *
     * @return String height
     */
    @JSONField(name = "height")
    public String getHeight() {
        // height and weight are text. Numeric use needs parsing first, and that parse fails on a
        // non-numeric value.
        return mHeight;
    }

    /**
     * 设置height
     *
     * @param height height
     */
    @JSONField(name = "height")
    public void setHeight(String height) {
        mHeight = height;
    }

    /**
     * 获取weight
     *
     * @return String weight
     */
    @JSONField(name = "weight")
    public String getWeight() {
        return mWeight;
    }

    /**
     * 设置weight
     *
     * @param weight weight
     */
    @JSONField(name = "weight")
    public void setWeight(String weight) {
        mWeight = weight;
    }

    /**
     * 获取sort
     *
     * @return String sort
     */
    @JSONField(name = "sort")
    public String getSort() {
        // sort is text, so String comparison puts "10" before "9". Parse it first when numeric
        // order is needed.
        return mSort;
    }

    /**
     * 设置 sort
     *
     * @param sort sort
     */
    @JSONField(name = "sort")
    public void setSort(String sort) {
        mSort = sort;
    }

    /**
     * 获取头像链接
     *
     * @return String head portrait
     */
    @JSONField(name = "headPortrait")
    public String getHeadPortrait() {
        return mHeadPortrait;
    }

    /**
     * 设置头像链接
     *
     * @param headPortrait headPortrait
     */
    @JSONField(name = "headPortrait")
    public void setHeadPortrait(String headPortrait) {
        mHeadPortrait = headPortrait;
    }

    /**
     * 获取icon
     *
     * @return String icon
     */
    @JSONField(name = "icon")
    public String getIcon() {
        return mIcon;
    }

    /**
     * 设置icon
     *
     * @param icon icon
     */
    @JSONField(name = "icon")
    public void setIcon(String icon) {
        mIcon = icon;
    }

    /**
     * 获取设备信息
     *
     * @return List<HiLinkDeviceEntity> 设备信息
     */
    @JSONField(name = "devices")
    public List<HiLinkDeviceEntity> getDevices() {
        // Returns the stored list itself, so edits to it change this entity.
        return mDevices;
    }

    /**
     * 设置设备信息
     *
     * @param devices 设备信息
     */
    @JSONField(name = "devices")
    public void setDevices(List<HiLinkDeviceEntity> devices) {
        // Stores the caller's list reference. Later changes the caller makes to that list show
        // here.
        mDevices = devices;
    }

    /**
     * member信息
     *
     * @return String 描述
     */
    @Override
    public String toString() {
        // Output starts with the label "MemberInfoEntity", not this class name, so search logs by
        // that label. accountName, userId, sex, birthday, height and weight are never printed.
        // mDevices prints in quotes through List.toString, one HiLinkDeviceEntity per element.
        return "MemberInfoEntity{" + "mHomeId='" + mHomeId + '\''
                + ", mHomeName='" + mHomeName + '\''
                + ", mMemberId='" + mMemberId + '\''
                + ", mRole='" + mRole + '\''
                + ", mConfirmStatus='" + mConfirmStatus + '\''
                + ", mName='" + mName + '\''
                + ", mSort='" + mSort + '\''
                + ", mHeadPortrait='" + mHeadPortrait + '\''
                + ", mIcon='" + mIcon + '\''
                + ", mDevices='" + mDevices + '\'' + '}';
    }
}
