package com.huawei.hilink.framework.kit.entity;

import android.text.TextUtils;

import cafebabe.GlobalHolder;
import cafebabe.ValueComparator;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * member info;
 *
 */
public class MemberInfoEntity implements Serializable, Cloneable, Comparable<MemberInfoEntity> {
    private static final int DEFAULT_HASH_CODE = 0;

    /**
     * Kept fixed so that instances serialized earlier can still be read after the class changes.
     */
    private static final long serialVersionUID = 5872348064097928801L;

    private static final String TAG = "MemberInfoEntity";

    /**
     * 比较结果，相等
     */
    private static final int COMPARE_RESULT_CODE_EQUAL = 0;

    /**
     * 比较结果，小于
     */
    private static final int COMPARE_RESULT_CODE_SMALL = -1;

    /**
     * 设备号
     */
    @JSONField(name = "devicenum")
    private int mDevicenum;

    /**
     * home id
     */
    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * account name
     */
    @JSONField(name = "accountName")
    private String mAccountName;

    /**
     * member id
     */
    @JSONField(name = "memberId")
    private String mMemberId;

    /**
     * user id
     */
    @JSONField(name = "userId")
    private String mUserId;

    /**
     * role
     */
    @JSONField(name = "role")
    private String mRole;

    /**
     * the confirmation state of the member's comments
     */
    @JSONField(name = "confirmStatus")
    private String mConfirmStatus;

    /**
     * account id
     */
    @JSONField(name = "accountId")
    private String mAccountId;

    /**
     * name
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * sex
     */
    @JSONField(name = "sex")
    private String mSex;

    /**
     * birthday
     */
    @JSONField(name = "birthday")
    private String mBirthday;

    /**
     * height
     */
    @JSONField(name = "height")
    private String mHeight;

    /**
     * weight
     */
    @JSONField(name = "weight")
    private String mWeight;

    /**
     * sort
     */
    @JSONField(name = "sort")
    private String mSort;

    /**
     * headPortrait
     */
    @JSONField(name = "headPortrait")
    private String mHeadPortrait;

    /**
     * icon
     */
    @JSONField(name = "icon")
    private String mIcon;

    /**
     * Gets the account ID
     *
     * @return account ID
     */
    @JSONField(name = "accountId")
    public String getAccountId() {
        return mAccountId;
    }

    /**
     * Sets the account ID
     *
     * @param accountId Account ID
     */
    @JSONField(name = "accountId")
    public void setAccountId(String accountId) {
        this.mAccountId = accountId;
    }

    /**
     * Gets the number of devices
     *
     * @return Number of devices
     */
    @JSONField(name = "devicenum")
    public int getDeviceNum() {
        // The getter is getDeviceNum and the setter is setDevicenum. The shared annotation binds
        // both to the JSON key devicenum.
        return mDevicenum;
    }

    /**
     * Sets the number of devices
     *
     * @param devicenum Number of devices
     */
    @JSONField(name = "devicenum")
    public void setDevicenum(int devicenum) {
        this.mDevicenum = devicenum;
    }

    /**
     * Get the home ID.
     *
     * @return Home ID
     */
    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    /**
     * Setting the home ID.
     *
     * @param homeId home ID
     */
    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    /**
     * Getting the account name
     *
     * @return Account name
     */
    @JSONField(name = "accountName")
    public String getAccountName() {
        return mAccountName;
    }

    /**
     * Setting the account name
     *
     * @param accountName Account name
     */
    @JSONField(name = "accountName")
    public void setAccountName(String accountName) {
        this.mAccountName = accountName;
    }

    /**
     * Getting the member ID.
     *
     * @return Member ID
     */
    @JSONField(name = "memberId")
    public String getMemberId() {
        return mMemberId;
    }

    /**
     * Setting the member ID.
     *
     * @param memberId Member ID
     */
    @JSONField(name = "memberId")
    public void setMemberId(String memberId) {
        this.mMemberId = memberId;
    }

    /**
     * Getting the user ID.
     *
     * @return User ID
     */
    @JSONField(name = "userId")
    public String getUserId() {
        return mUserId;
    }

    /**
     * Setting the user ID.
     *
     * @param userId User ID
     */
    @JSONField(name = "userId")
    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    /**
     * Getting the role.
     *
     * @return Role
     */
    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    /**
     * Setting the role.
     *
     * @param role Role
     */
    @JSONField(name = "role")
    public void setRole(String role) {
        this.mRole = role;
    }

    /**
     * Getting the confirmation state of the member's comments.
     *
     * @return Confirmation state of member comments
     */
    @JSONField(name = "confirmStatus")
    public String getConfirmStatus() {
        return mConfirmStatus;
    }

    /**
     * Setting the confirmation state of the member's comments.
     *
     * @param confirmStatus Confirmation state of member comments
     */
    @JSONField(name = "confirmStatus")
    public void setConfirmStatus(String confirmStatus) {
        this.mConfirmStatus = confirmStatus;
    }

    /**
     * Getting the name.
     *
     * @return Name
     */
    @JSONField(name = "name")
    public String getName() {
        // Never returns null: a missing name comes back as "", so callers can test it with
        // TextUtils.isEmpty alone. compareTo and equals read mName directly and can still see
        // null. TextUtils.isEmpty treats null as empty too.
        return mName == null ? "" : mName;
    }

    /**
     * Setting the name.
     *
     * @param name Name
     */
    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    /**
     * Getting the sex.
     *
     * @return Sex
     */
    @JSONField(name = "sex")
    public String getSex() {
        return mSex;
    }

    /**
     * Sets the gender
     *
     * @param sex Sex
     */
    @JSONField(name = "sex")
    public void setSex(String sex) {
        this.mSex = sex;
    }

    /**
     * Getting the birthday.
     *
     * @return Birthday
     */
    @JSONField(name = "birthday")
    public String getBirthday() {
        return mBirthday;
    }

    /**
     * Sets the birthday
     *
     * @param birthday Birthday
     */
    @JSONField(name = "birthday")
    public void setBirthday(String birthday) {
        this.mBirthday = birthday;
    }

    /**
     * Getting the height.
     *
     * @return Height
     */
    @JSONField(name = "height")
    public String getHeight() {
        return mHeight;
    }

    /**
     * Setting the height.
     *
     * @param height Height
     */
    @JSONField(name = "height")
    public void setHeight(String height) {
        this.mHeight = height;
    }

    /**
     * Getting the weight.
     *
     * @return Weight
     */
    @JSONField(name = "weight")
    public String getWeight() {
        return mWeight;
    }

    /**
     * Setting the weight.
     *
     * @param weight Weight
     */
    @JSONField(name = "weight")
    public void setWeight(String weight) {
        this.mWeight = weight;
    }

    /**
     * Getting the sort.
     *
     * @return Sort
     */
    @JSONField(name = "sort")
    public String getSort() {
        return mSort;
    }

    /**
     * Setting the sort.
     *
     * @param sort Sort
     */
    @JSONField(name = "sort")
    public void setSort(String sort) {
        this.mSort = sort;
    }

    /**
     * Getting the headPortrait.
     *
     * @return headPortrait
     */
    @JSONField(name = "headPortrait")
    public String getHeadPortrait() {
        return mHeadPortrait;
    }

    /**
     * Setting the headPortrait.
     *
     * @param headPortrait The headPortrait of the member
     */
    @JSONField(name = "headPortrait")
    public void setHeadPortrait(String headPortrait) {
        this.mHeadPortrait = headPortrait;
    }

    /**
     * Getting the icon.
     *
     * @return icon
     */
    @JSONField(name = "icon")
    public String getIcon() {
        return mIcon;
    }

    /**
     * Setting the icon.
     *
     * @param icon The icon of the member
     */
    @JSONField(name = "icon")
    public void setIcon(String icon) {
        this.mIcon = icon;
    }

    @Override
    public MemberInfoEntity clone() throws CloneNotSupportedException {
        // Shallow copy through Object.clone. Every field is an int or an immutable String, so the
        // copy shares no mutable state with the original.
        return (MemberInfoEntity) super.clone();
    }

    @Override
    public int compareTo(MemberInfoEntity object) {
        // A null argument returns -1 and is logged when a logger is set.
        if (object == null) {
            Object[] messages = {"compareTo object is null"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.log(true, TAG, messages);
            }
            return COMPARE_RESULT_CODE_SMALL;
        }

        // The display name is mName when it is non-empty, otherwise mAccountName. For example,
        // mName null and mAccountName "Lee" gives "Lee".
        String name1 = TextUtils.isEmpty(mName) ? mAccountName : mName;
        String name2 = TextUtils.isEmpty(object.mName) ? object.mAccountName : object.mName;

        // Named members sort before nameless ones. Two nameless members fall back to user ID
        // order.
        if (TextUtils.isEmpty(name2)) {
            if (TextUtils.isEmpty(name1)) {
                return ValueComparator.compare(mUserId, object.mUserId);
            }
            return COMPARE_RESULT_CODE_SMALL;
        } else {
            if (TextUtils.isEmpty(name1)) {
                return -COMPARE_RESULT_CODE_SMALL;
            }
            // When display names match, the user ID decides the order.
            if (ValueComparator.compare(name1, name2) == COMPARE_RESULT_CODE_EQUAL) {
                return ValueComparator.compare(mUserId, object.mUserId);
            }
            return ValueComparator.compare(name1, name2);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true before any field is read; this case is logged too.
        if (this == other) {
            Object[] messages = {"equals this == object"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.log(true, TAG, messages);
            }
            return true;
        }
        if (other == null) {
            Object[] messages = {"object is null"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.log(true, TAG, messages);
            }
            return false;
        }

        if (other instanceof MemberInfoEntity) {
            MemberInfoEntity n = ((MemberInfoEntity) other);
            String name1 = TextUtils.isEmpty(mName) ? mAccountName : mName;
            String name2 = TextUtils.isEmpty(n.mName) ? n.mAccountName : n.mName;
            // Equal only when display names and user IDs both match, mirroring compareTo. A
            // nameless member can equal only another nameless member with the same user ID.
            if (TextUtils.isEmpty(name2)) {
                return TextUtils.isEmpty(name1) && ValueComparator.compare(mUserId, n.mUserId) == COMPARE_RESULT_CODE_EQUAL;
            }

            return ValueComparator.compare(name1, name2) == COMPARE_RESULT_CODE_EQUAL
                    && ValueComparator.compare(mUserId, n.mUserId) == COMPARE_RESULT_CODE_EQUAL;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash combines display name and user ID in that order, with multiplier 31, matching
        // equals. An empty display name or a null user ID adds 0.
        String displayName = TextUtils.isEmpty(mName) ? mAccountName : mName;
        int result = TextUtils.isEmpty(displayName) ? DEFAULT_HASH_CODE : displayName.hashCode();
        result = 31 * result + (mUserId != null ? mUserId.hashCode() : DEFAULT_HASH_CODE);
        return result;
    }
}
