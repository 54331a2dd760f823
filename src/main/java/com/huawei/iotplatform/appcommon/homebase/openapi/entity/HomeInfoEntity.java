/*
 * Holds one home record that fastjson reads and writes, with each field and its getter and setter
 * bound to the same JSON key. Ordering, equality and hashing all work on a display name and then
 * on the home ID. The display name is the name field, or the account name when the name is null or
 * empty. Every string comparison goes through a Chinese-locale Collator.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.LogUtil2;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.text.Collator;
import java.util.Locale;

/**
 * 家庭实体类
 */
public class HomeInfoEntity implements Serializable, Comparable<HomeInfoEntity> {
    private static final long serialVersionUID = 5340831758441413791L;

    /**
     * 用户家庭ID
     */
    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * 家庭昵称
     */
    @JSONField(name = "name")
    private String mName;


    /**
     * 家庭描述
     */
    @JSONField(name = "description")
    private String mDescription;

    /**
     * 用户角色
     */
    @JSONField(name = "role")
    private String mRole;

    /**
     * 确认状态
     */
    @JSONField(name = "confirmStatus")
    private String mConfirmStatus;

    /**
     * 用户Id
     */
    @JSONField(name = "userId")
    private String mUserId;

    /**
     * The JSON key here is all lower case, unlike the camel-case keys of the other fields, and its
     * getter and setter use the same key; if the key is absent the count stays 0.
     */
    @JSONField(name = "devicenum")
    private int mDeviceNum;

    /**
     * Serves as the display name in compareTo, equals and hashCode whenever mName is null or
     * empty.
     */
    @JSONField(name = "hwAccountName")
    private String mHwAccountName;

    /**
     * Null becomes the empty string, so the collator never receives null; the result is negative,
     * zero or positive as Collator.compare returns it.
     */
    private static int compare(String str1, String str2) {
        String str1Temp = str1 == null ? "" : str1;
        String str2Temp = str2 == null ? "" : str2;
        Collator collator = Collator.getInstance(Locale.CHINA);
        return collator.compare(str1Temp, str2Temp);
    }

    /**
     * The display names are compared first, and an empty display name sorts after any non-empty
     * one. For example, "Alice" against an entity whose name and account name are both empty gives
     * -1, so the named home comes first.
     */
    @Override
    public int compareTo(@NonNull HomeInfoEntity homeInfoEntity) {
        String currentName = TextUtils.isEmpty(this.mName) ? this.mHwAccountName : this.mName;
        String compareName =
                TextUtils.isEmpty(homeInfoEntity.mName) ? homeInfoEntity.mHwAccountName : homeInfoEntity.mName;

        int result;
        if (TextUtils.isEmpty(compareName)) {
            result = TextUtils.isEmpty(currentName) ? 0 : -1;
        } else {
            // When both display names are present, the collator decides. For example, if this name
            // is empty with account "Bob" and the other name is "Alice", comparing "Bob" with
            // "Alice" gives a positive result.
            result = TextUtils.isEmpty(currentName) ? 1 : compare(currentName, compareName);
        }

        // Only a tie on the display name, including both being empty, falls through to the home ID
        // comparison.
        if (result != 0) {
            return result;
        }

        return compare(this.mHomeId, homeInfoEntity.mHomeId);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null) {
            return false;
        }

        // This uses the same display-name rule as compareTo. Two entities are equal only when both
        // display names collate equal, or both are empty, and their home IDs also collate equal,
        // so role, status, description, user ID and device count play no part.
        if (object instanceof HomeInfoEntity) {
            HomeInfoEntity homeInfo = (HomeInfoEntity) object;
            String currentName = TextUtils.isEmpty(this.mName) ? this.mHwAccountName : this.mName;
            String compareName = TextUtils.isEmpty(homeInfo.mName) ? homeInfo.mHwAccountName : homeInfo.mName;
            if (TextUtils.isEmpty(compareName)) {
                return TextUtils.isEmpty(currentName) && compare(this.mHomeId, homeInfo.mHomeId) == 0;
            } else {
                return (compare(currentName, compareName) == 0) && (compare(this.mHomeId, homeInfo.mHomeId) == 0);
            }
        }
        return false;
    }

    @JSONField(name = "confirmStatus")
    public String getConfirmStatus() {
        return this.mConfirmStatus;
    }

    @JSONField(name = "description")
    public String getDescription() {
        return this.mDescription;
    }

    @JSONField(name = "devicenum")
    public int getDeviceNum() {
        return this.mDeviceNum;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return this.mHomeId;
    }

    @JSONField(name = "hwAccountName")
    public String getHwAccountName() {
        return this.mHwAccountName;
    }

    @JSONField(name = "name")
    public String getName() {
        return this.mName;
    }

    @JSONField(name = "role")
    public String getRole() {
        return this.mRole;
    }

    @JSONField(name = "userId")
    public String getUserId() {
        return this.mUserId;
    }

    @Override
    public int hashCode() {
        // Chains the collation keys of the display name and mHomeId with the usual multiply-by-31
        // scheme, treating null as an empty string, so it matches equals.
        Collator collator = Collator.getInstance(Locale.CHINA);
        String name = TextUtils.isEmpty(this.mName) ? this.mHwAccountName : this.mName;
        int nameHash = collator.getCollationKey(name == null ? "" : name).hashCode();
        String homeId = this.mHomeId == null ? "" : this.mHomeId;
        return (nameHash * 31) + collator.getCollationKey(homeId).hashCode();
    }

    @JSONField(name = "confirmStatus")
    public void setConfirmStatus(String confirmStatus) {
        this.mConfirmStatus = confirmStatus;
    }

    @JSONField(name = "description")
    public void setDescription(String description) {
        this.mDescription = description;
    }

    @JSONField(name = "devicenum")
    public void setDeviceNum(int deviceNum) {
        this.mDeviceNum = deviceNum;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    @JSONField(name = "hwAccountName")
    public void setHwAccountName(String hwAccountName) {
        this.mHwAccountName = hwAccountName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        this.mRole = role;
    }

    @JSONField(name = "userId")
    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    @Override
    public String toString() {
        // The home ID passes through LogUtil2.maskSensitive while the other fields print as they
        // are; the user ID, account name and device count are left out.
        return "HomeInfoEntity{" + "homeId='" + LogUtil2.maskSensitive(this.mHomeId) + '\'' + ", name='" + this.mName +
                '\'' + ", description='" + this.mDescription + '\'' + ", role='" + this.mRole + '\'' +
                ", confirmStatus='" + this.mConfirmStatus + '\'' + '}';
    }
}
