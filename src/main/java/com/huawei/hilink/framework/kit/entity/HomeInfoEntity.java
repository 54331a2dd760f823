/*
 * Holds one home record bound by fastjson, with each field and its accessor pair sharing a
 * @JSONField key. Sorting, equality and hashing are linked. compareTo orders by a display name
 * that falls back to the account name, then by home id. equals accepts any pair that compareTo
 * reports as 0, and hashCode is built only from the home id. Because every 0 result from compareTo
 * needs equal ids, equal homes always hash alike. All string comparisons go through a
 * Chinese-locale Collator that treats null as an empty string.
 */
package com.huawei.hilink.framework.kit.entity;

import android.text.TextUtils;

import cafebabe.MaskUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.text.Collator;
import java.util.Locale;

/**
 * Home information entity.
 *
 */
public class HomeInfoEntity implements Serializable, Comparable<HomeInfoEntity> {
    private static final long serialVersionUID = 5340831758441413791L;

    @JSONField(name = "homeId")
    private String mHomeId;
    @JSONField(name = "name")
    private String mName;
    @JSONField(name = "description")
    private String mDescription;
    @JSONField(name = "role")
    private String mRole;
    @JSONField(name = "hwAccountName")
    private String mHwAccountName;
    /**
     * Stays 0 when the devicenum key is absent from the input.
     */
    @JSONField(name = "devicenum")
    private int mDeviceNum;
    @JSONField(name = "confirmStatus")
    private String mConfirmStatus;
    @JSONField(name = "userId")
    private String mUserId;

    @JSONField(name = "hwAccountName")
    public String getHwAccountName() {
        return mHwAccountName;
    }

    @JSONField(name = "hwAccountName")
    public void setHwAccountName(String hwAccountName) {
        this.mHwAccountName = hwAccountName;
    }

    @JSONField(name = "devicenum")
    public int getDeviceNum() {
        return mDeviceNum;
    }

    @JSONField(name = "devicenum")
    public void setDeviceNum(int deviceNum) {
        this.mDeviceNum = deviceNum;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "description")
    public String getDescription() {
        return mDescription;
    }

    @JSONField(name = "description")
    public void setDescription(String description) {
        this.mDescription = description;
    }

    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        this.mRole = role;
    }

    @JSONField(name = "confirmStatus")
    public String getConfirmStatus() {
        return mConfirmStatus;
    }

    @JSONField(name = "confirmStatus")
    public void setConfirmStatus(String confirmStatus) {
        this.mConfirmStatus = confirmStatus;
    }

    @JSONField(name = "userId")
    public String getUserId() {
        return mUserId;
    }

    @JSONField(name = "userId")
    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    /**
     * Only the home id is masked, and the account name, user id and device count are left out of
     * the text.
     */
    @Override
    public String toString() {
        return "HomeInfoEntity{" + "homeId='" + MaskUtils.maskString(mHomeId) + '\'' +
                ", name='" + mName + '\'' +
                ", description='" + mDescription + '\'' +
                ", role='" + mRole + '\'' +
                ", confirmStatus='" + mConfirmStatus + '\'' +
                '}';
    }

    /**
     * Orders by home name (account name when the home name is empty), then by home id.
     *
     * @param input the home to compare with
     * @return comparison result
     */
    @Override
    public int compareTo(HomeInfoEntity input) {
        if (input == null) {
            return -1;
        }

        // The effective name falls back to the account name when the home name is empty; for
        // example, name "" with hwAccountName "Acct" sorts as "Acct".
        String homeName = mName;
        if (TextUtils.isEmpty(homeName)) {
            homeName = mHwAccountName;
        }

        String itemHomeName = input.mName;
        if (TextUtils.isEmpty(itemHomeName)) {
            itemHomeName = input.mHwAccountName;
        }

        // When the other home has no effective name, two unnamed homes order by id and a named one
        // sorts first (-1). The reverse case below returns 1, so unnamed homes always come after
        // named ones.
        if (TextUtils.isEmpty(itemHomeName)) {
            if (TextUtils.isEmpty(homeName)) {
                return compare(mHomeId, input.mHomeId);
            } else {
                return -1;
            }
        }
        if (TextUtils.isEmpty(homeName)) {
            return 1;
        }
        // Names are compared with the collator, and the home id breaks a tie, so two homes both
        // named "Home" order by their ids.
        if (compare(homeName, itemHomeName) != 0) {
            return compare(homeName, itemHomeName);
        } else {
            return compare(mHomeId, input.mHomeId);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Equality delegates to compareTo, so homes with the same effective name and home id are
        // equal even if their description, role or device count differ.
        if (obj instanceof HomeInfoEntity) {
            return compareTo((HomeInfoEntity) obj) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses only the home id, keyed the same way compare orders it, with null treated as "".
        return Collator.getInstance(Locale.CHINA).getCollationKey(mHomeId != null ? mHomeId : "").hashCode();
    }

    /**
     * Maps null to "" so that null and empty strings compare as equal. It then compares with a
     * Collator for Locale.CHINA, which orders by that locale's rules instead of raw char values.
     */
    private static int compare(String str1, String str2) {
        String tempStr1 = str1;
        String tempStr2 = str2;
        if (str1 == null) {
            tempStr1 = "";
        }

        if (str2 == null) {
            tempStr2 = "";
        }

        return Collator.getInstance(Locale.CHINA).compare(tempStr1, tempStr2);
    }
}
