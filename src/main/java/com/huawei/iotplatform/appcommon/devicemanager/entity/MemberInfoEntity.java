/*
 * Holds one member's profile and account fields for fastjson mapping, and defines the identity
 * used for sorting, equality and hashing. compareTo, equals and hashCode share one rule: a display
 * key taken from the name, or from the account name when the name is null or empty, followed by
 * the userId. Members with a display key sort ahead of those without, keys are ordered through
 * ValueComparator, and userId breaks ties. The remaining fields are plain data and play no part in
 * identity, and clone gives a shallow field-by-field copy.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.LogUtil;
import cafebabe.ValueComparator;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 成员昵称信息
 *
 */
public class MemberInfoEntity implements Serializable, Cloneable, Comparable<MemberInfoEntity> {
    private static final long serialVersionUID = 5872348064097928801L;
    private static final String TAG = "MemberInfoEntity";
    /**
     * Fixed results for null and one-sided empty keys; key and userId comparisons return the
     * ValueComparator result unchanged.
     */
    private static final int COMPARE_RESULT_CODE_EQUAL = 0;
    private static final int COMPARE_RESULT_CODE_SMALL = -1;
    /**
     * Hash contribution of a null or empty key or userId.
     */
    private static final int DEFAULT_HASH_CODE = 0;

    /**
     * Not part of identity; equals, compareTo and hashCode read only name, account name and
     * userId.
     */
    @JSONField(name = "memberId")
    private String mMemberId;

    /**
     * Tie-breaker in compareTo and the second part of equals and hashCode.
     */
    @JSONField(name = "userId")
    private String mUserId;

    /**
     * Primary display key; when it is null or empty, the identity methods fall back to
     * mAccountName.
     */
    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "icon")
    private String mIcon;

    @JSONField(name = "headPortrait")
    private String mHeadPortrait;

    @JSONField(name = "sex")
    private String mSex;

    @JSONField(name = "weight")
    private String mWeight;

    @JSONField(name = "height")
    private String mHeight;

    @JSONField(name = "birthday")
    private String mBirthday;

    @JSONField(name = "confirmStatus")
    private String mConfirmStatus;

    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "role")
    private String mRole;

    @JSONField(name = "sort")
    private String mSort;

    /**
     * Primitive, so it reads 0 when never set or absent from the JSON; both accessors bind to the
     * JSON name devicenum.
     */
    @JSONField(name = "devicenum")
    private int mDevicenum;

    @JSONField(name = "accountId")
    private String mAccountId;

    /**
     * Fallback display key used when mName is null or empty.
     */
    @JSONField(name = "accountName")
    private String mAccountName;

    /**
     * Relies on Cloneable for Object.clone; the copy shares field values, which are Strings and an
     * int, so later setter calls on either object do not affect the other.
     */
    @Override
    public MemberInfoEntity clone() throws CloneNotSupportedException {
        return (MemberInfoEntity) super.clone();
    }

    /**
     * 比较身份，根据名字和userid
     *
     */
    @Override
    public int compareTo(@NonNull MemberInfoEntity object) {
        // 判断需要比较的对象是否为null
        if (object == null) {
            LogUtil.e(true, TAG, "compareTo object is null");
            // A null argument sorts this entity first.
            return COMPARE_RESULT_CODE_SMALL;
        }

        // 根据手机号和名字判断有没有
        String phoneA = TextUtils.isEmpty(this.mName) ? this.mAccountName : this.mName;
        // Reads the fields directly, so a null name and an empty name both fall back to the
        // account name.
        String phoneB = TextUtils.isEmpty(object.mName) ? object.mAccountName : object.mName;

        // 如果phoneB为空，phoneA不为空，则返回COMPARE_RESULT_CODE_SMALL
        if (TextUtils.isEmpty(phoneB)) {
            // Only the other side lacks a key, so this side sorts first; when neither has one,
            // userId decides.
            if (!TextUtils.isEmpty(phoneA)) {
                return COMPARE_RESULT_CODE_SMALL;
            }
        } else {
            if (TextUtils.isEmpty(phoneA)) {
                // Negating -1 gives 1: only this side lacks a key, so it sorts after the other.
                // For example, A with name "" and account name "" against B "Wang" returns 1.
                return -COMPARE_RESULT_CODE_SMALL;
            }
            // Both keys are present; equal keys fall through to the userId comparison.
            int compareResult = ValueComparator.compare(phoneA, phoneB);
            if (compareResult != COMPARE_RESULT_CODE_EQUAL) {
                return compareResult;
            }
        }

        // phoneA和phoneB相等，则比较userID
        return ValueComparator.compare(this.mUserId, object.mUserId);
    }

    /**
     * equals 函数
     *
     * @param object 需要比较的对象
     * @return boolean 是否相等
     */
    @Override
    public boolean equals(Object object) {
        // 如果指向同一个对象，肯定相等
        if (this == object) {
            // The same reference is always equal, before any field is read.
            LogUtil.e(true, TAG, "equals this == object");
            return true;
        }

        // Null yields false; the type check below would also reject it.
        if (object == null) {
            LogUtil.e(true, TAG, "object is null");
            return false;
        }

        // Subclass instances also pass this check.
        if (object instanceof MemberInfoEntity) {
            MemberInfoEntity memberInfoEntity = (MemberInfoEntity) object;

            // 根据手机号和名字判断有没有
            String storedName = TextUtils.isEmpty(this.mName) ? this.mAccountName : this.mName;
            // Same key rule as compareTo.
            String needCompareName = TextUtils.isEmpty(memberInfoEntity.mName)
                ? memberInfoEntity.mAccountName : memberInfoEntity.mName;

            // 如果手机号名字都没有，比较userid
            if (TextUtils.isEmpty(needCompareName)) {
                // 如果手机号和姓名都为空，才比较userId
                return TextUtils.isEmpty(storedName) && (ValueComparator
                    .compare(this.mUserId, memberInfoEntity.mUserId) == COMPARE_RESULT_CODE_EQUAL);
            } else {
                // 手机号和用户名相同，且userid也相同，才认为该对象相等
                return (ValueComparator
                    .compare(storedName, needCompareName) == COMPARE_RESULT_CODE_EQUAL) && (
                    ValueComparator.compare(this.mUserId, memberInfoEntity.mUserId)
                        == COMPARE_RESULT_CODE_EQUAL);
            }
        }

        // Reached only for objects that are not MemberInfoEntity.
        return false;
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
     * 获取成员ID
     *
     * @return 成员ID
     */
    @JSONField(name = "memberId")
    public String getMemberId() {
        return mMemberId;
    }

    /**
     * 设置成员用户ID
     *
     * @param userId userId
     */
    @JSONField(name = "userId")
    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * 获取成员用户ID
     *
     * @return 成员用户ID
     */
    @JSONField(name = "userId")
    public String getUserId() {
        return mUserId;
    }

    /**
     * 设置成员名称
     *
     * @param name name
     */
    @JSONField(name = "name")
    public void setName(String name) {
        // Stored as given, null included; getName masks null, but the identity methods read this
        // field directly.
        mName = name;
    }

    /**
     * 获取成员名称
     *
     * @return 成员名称
     */
    @JSONField(name = "name")
    public String getName() {
        // Returns an empty string in place of null; every other getter returns its field as
        // stored.
        return mName == null ? "" : mName;
    }

    /**
     * 设置头像
     *
     * @param icon icon
     */
    @JSONField(name = "icon")
    public void setIcon(String icon) {
        mIcon = icon;
    }

    /**
     * 获取头像
     *
     * @return 头像
     */
    @JSONField(name = "icon")
    public String getIcon() {
        return mIcon;
    }

    /**
     * 设置头像
     *
     * @param headPortrait headPortrait
     */
    @JSONField(name = "headPortrait")
    public void setHeadPortrait(String headPortrait) {
        mHeadPortrait = headPortrait;
    }

    /**
     * 获取头像
     *
     * @return 头像
     */
    @JSONField(name = "headPortrait")
    public String getHeadPortrait() {
        return mHeadPortrait;
    }

    /**
     * 设置成员性别
     *
     * @param sex sex
     */
    @JSONField(name = "sex")
    public void setSex(String sex) {
        mSex = sex;
    }

    /**
     * 获取成员性别
     *
     * @return 成员性别
     */
    @JSONField(name = "sex")
    public String getSex() {
        return mSex;
    }

    /**
     * 设置体重
     *
     * @param weight weight
     */
    @JSONField(name = "weight")
    public void setWeight(String weight) {
        mWeight = weight;
    }

    /**
     * 获取体重
     *
     * @return 体重
     */
    @JSONField(name = "weight")
    public String getWeight() {
        return mWeight;
    }

    /**
     * 设置身高
     *
     * @param height height
     */
    @JSONField(name = "height")
    public void setHeight(String height) {
        mHeight = height;
    }

    /**
     * 获取身高
     *
     * @return 身高
     */
    @JSONField(name = "height")
    public String getHeight() {
        return mHeight;
    }

    /**
     * 设置生日时间
     *
     * @param birthday birthday
     */
    @JSONField(name = "birthday")
    public void setBirthday(String birthday) {
        mBirthday = birthday;
    }

    /**
     * 获取生日
     *
     * @return 生日
     */
    @JSONField(name = "birthday")
    public String getBirthday() {
        return mBirthday;
    }

    /**
     * 设置信任状态
     *
     * @param confirmStatus confirmStatus
     */
    @JSONField(name = "confirmStatus")
    public void setConfirmStatus(String confirmStatus) {
        mConfirmStatus = confirmStatus;
    }

    /**
     * 获取信任状态
     *
     * @return 信任状态
     */
    @JSONField(name = "confirmStatus")
    public String getConfirmStatus() {
        return mConfirmStatus;
    }

    /**
     * 设置家庭id
     *
     * @param homeId homeId
     */
    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    /**
     * 获取家庭id
     *
     * @return String
     */
    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    /**
     * 设置角色
     *
     * @param role role
     */
    @JSONField(name = "role")
    public void setRole(String role) {
        mRole = role;
    }

    /**
     * 获取角色
     *
     * @return 角色
     */
    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    /**
     * 设置排序
     *
     * @param sort sort
     */
    @JSONField(name = "sort")
    public void setSort(String sort) {
        mSort = sort;
    }

    /**
     * 获取排序
     *
     * @return 排序
     */
    @JSONField(name = "sort")
    public String getSort() {
        return mSort;
    }

    /**
     * 设置设备数量
     *
     * @param devicenum devicenum
     */
    @JSONField(name = "devicenum")
    public void setDevicenum(int devicenum) {
        mDevicenum = devicenum;
    }

    /**
     * 获取设备数量
     *
     * @return 设备数量
     */
    @JSONField(name = "devicenum")
    public int getDeviceNum() {
        return mDevicenum;
    }

    /**
     * 设置登录账号ID
     *
     * @param accountId accountId
     */
    @JSONField(name = "accountId")
    public void setAccountId(String accountId) {
        mAccountId = accountId;
    }

    /**
     * 获取登录账号ID
     *
     * @return 登录账号ID
     */
    @JSONField(name = "accountId")
    public String getAccountId() {
        return mAccountId;
    }

    /**
     * 设置登录账号名
     *
     * @param accountName accountName
     */
    @JSONField(name = "accountName")
    public void setAccountName(String accountName) {
        // Changing name, account name or userId after the object sits in a hash-based collection
        // changes its hash code.
        mAccountName = accountName;
    }

    /**
     * 获取登录账号名
     *
     * @return 登录账号名
     */
    @JSONField(name = "accountName")
    public String getAccountName() {
        return mAccountName;
    }

    @Override
    public int hashCode() {
        // Built from the same identity as equals: the name, falling back to the account name,
        // and the userId. Empty and null values both hash to DEFAULT_HASH_CODE.
        String key = TextUtils.isEmpty(mName) ? mAccountName : mName;
        int result = TextUtils.isEmpty(key) ? DEFAULT_HASH_CODE : key.hashCode();
        // Combines the parts as 31 * key hash + userId hash: a key hash of 5 and a userId hash of
        // 3 give 158, and an empty key and userId give 0.
        result = 31 * result + (TextUtils.isEmpty(mUserId) ? DEFAULT_HASH_CODE : mUserId.hashCode());
        return result;
    }
}
