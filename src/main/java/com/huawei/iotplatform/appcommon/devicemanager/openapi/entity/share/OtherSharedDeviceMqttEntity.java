/*
 * Describes a member of another user's home together with the devices shared with that member. It
 * holds account and member ids, the home id and name, the role, a confirmation status, profile
 * details such as sex, birthday, height and weight, and a list of HiLinkDeviceEntity. Fastjson
 * maps each JSON key to a field, and the same key is repeated on every getter and setter, so
 * reading and writing use the same name. No setter validates anything; each stores its argument as
 * given. toString produces a log line in which some id and profile fields pass through
 * LogUtil2.maskSensitive.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.share;

import cafebabe.LogUtil2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.io.Serializable;
import java.util.List;

public class OtherSharedDeviceMqttEntity implements Serializable {
    /**
     * Fixed stream version for Java serialization; altering it breaks deserialization of instances
     * written with the current value.
     */
    private static final long serialVersionUID = 3489377188439938571L;

    @JSONField(name = "accountName")
    private String mAccountName;

    @JSONField(name = "birthday")
    private String mBirthday;

    @JSONField(name = "confirmStatus")
    private String mConfirmStatus;

    /**
     * The nested "devices" array is parsed into HiLinkDeviceEntity objects; without that key the
     * list stays null.
     */
    @JSONField(name = "devices")
    private List<HiLinkDeviceEntity> mDevices;

    @JSONField(name = "headPortrait")
    private String mHeadPortrait;

    /**
     * Height, weight, birthday and sort are kept as strings, so nothing here parses units or
     * numbers; a caller that compares or orders by them has to parse them itself.
     */
    @JSONField(name = "height")
    private String mHeight;

    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "homeName")
    private String mHomeName;

    @JSONField(name = "icon")
    private String mIcon;

    @JSONField(name = "memberId")
    private String mMemberId;

    @JSONField(name = "name")
    private String mName;

    /**
     * Role and confirmStatus are plain strings with no enum or check limiting their values.
     */
    @JSONField(name = "role")
    private String mRole;

    @JSONField(name = "sex")
    private String mSex;

    @JSONField(name = "sort")
    private String mSort;

    @JSONField(name = "userId")
    private String mUserId;

    @JSONField(name = "weight")
    private String mWeight;

    /**
     * Each key appears on the field, the getter and the setter, so renaming a JSON key means
     * changing all three annotations together.
     */
    @JSONField(name = "accountName")
    public String getAccountName() {
        return this.mAccountName;
    }

    @JSONField(name = "birthday")
    public String getBirthday() {
        return this.mBirthday;
    }

    @JSONField(name = "confirmStatus")
    public String getConfirmStatus() {
        return this.mConfirmStatus;
    }

    @JSONField(name = "devices")
    public List<HiLinkDeviceEntity> getDevices() {
        return this.mDevices;
    }

    @JSONField(name = "headPortrait")
    public String getHeadPortrait() {
        return this.mHeadPortrait;
    }

    @JSONField(name = "height")
    public String getHeight() {
        return this.mHeight;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return this.mHomeId;
    }

    @JSONField(name = "homeName")
    public String getHomeName() {
        return this.mHomeName;
    }

    @JSONField(name = "icon")
    public String getIcon() {
        return this.mIcon;
    }

    @JSONField(name = "memberId")
    public String getMemberId() {
        return this.mMemberId;
    }

    @JSONField(name = "name")
    public String getName() {
        return this.mName;
    }

    @JSONField(name = "role")
    public String getRole() {
        return this.mRole;
    }

    @JSONField(name = "sex")
    public String getSex() {
        return this.mSex;
    }

    @JSONField(name = "sort")
    public String getSort() {
        return this.mSort;
    }

    @JSONField(name = "userId")
    public String getUserId() {
        return this.mUserId;
    }

    @JSONField(name = "weight")
    public String getWeight() {
        return this.mWeight;
    }

    @JSONField(name = "accountName")
    public void setAccountName(String accountName) {
        this.mAccountName = accountName;
    }

    @JSONField(name = "birthday")
    public void setBirthday(String birthday) {
        this.mBirthday = birthday;
    }

    @JSONField(name = "confirmStatus")
    public void setConfirmStatus(String confirmStatus) {
        this.mConfirmStatus = confirmStatus;
    }

    @JSONField(name = "devices")
    public void setDevices(List<HiLinkDeviceEntity> devices) {
        this.mDevices = devices;
    }

    @JSONField(name = "headPortrait")
    public void setHeadPortrait(String headPortrait) {
        this.mHeadPortrait = headPortrait;
    }

    @JSONField(name = "height")
    public void setHeight(String height) {
        this.mHeight = height;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    @JSONField(name = "homeName")
    public void setHomeName(String homeName) {
        this.mHomeName = homeName;
    }

    @JSONField(name = "icon")
    public void setIcon(String icon) {
        this.mIcon = icon;
    }

    @JSONField(name = "memberId")
    public void setMemberId(String memberId) {
        this.mMemberId = memberId;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        this.mRole = role;
    }

    @JSONField(name = "sex")
    public void setSex(String sex) {
        this.mSex = sex;
    }

    @JSONField(name = "sort")
    public void setSort(String sort) {
        this.mSort = sort;
    }

    @JSONField(name = "userId")
    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    @JSONField(name = "weight")
    public void setWeight(String weight) {
        this.mWeight = weight;
    }

    /**
     * userId, sex, birthday, height and weight go through LogUtil2.maskSensitive. homeId,
     * homeName, memberId, name, role, confirmStatus, sort, headPortrait and icon are printed
     * unchanged, and accountName is left out entirely. mDevices is appended through the list's own
     * toString, so each HiLinkDeviceEntity's toString decides what of every device reaches the
     * log, and a null list prints as "null".
     */
    @Override
    public String toString() {
        return new StringBuilder("MemberInfoEntity{mHomeId='").append(this.mHomeId).append('\'').append(", mHomeName='")
                .append(this.mHomeName).append('\'').append(", mMemberId='").append(this.mMemberId).append('\'')
                .append(", mUserId='").append(LogUtil2.maskSensitive(this.mUserId)).append('\'').append(", mRole='")
                .append(this.mRole).append('\'').append(", mConfirmStatus='").append(this.mConfirmStatus).append('\'')
                .append(", mName='").append(this.mName).append('\'').append(", mSex='")
                .append(LogUtil2.maskSensitive(this.mSex)).append('\'').append(", mBirthday='")
                .append(LogUtil2.maskSensitive(this.mBirthday)).append('\'').append(", mHeight='")
                .append(LogUtil2.maskSensitive(this.mHeight)).append('\'').append(", mWeight='")
                .append(LogUtil2.maskSensitive(this.mWeight)).append('\'').append(", mSort='").append(this.mSort)
                .append('\'').append(", mHeadPortrait='").append(this.mHeadPortrait).append('\'').append(", mIcon='")
                .append(this.mIcon).append('\'').append(", mDevices='").append(this.mDevices).append('\'').append('}')
                .toString();
    }
}
