/*
 * Pairs one member's info with the list of devices shared to that member, both mapped to JSON
 * through fastjson field names. Ordering, equality and hashing all go through the member info.
 * Each reads a display key, which is the name or else the account name, and then breaks ties on
 * userId. hashCode hands off to MemberInfoEntity.hashCode, which builds on that same key and
 * userId. compareTo, equals and hashCode handle a missing member info up front, and entries with a
 * display key sort ahead of those without one.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.LogUtil;
import cafebabe.ValueComparator;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 共享设备信息
 *
 */
public class MemberDeviceEntity implements Serializable, Comparable<MemberDeviceEntity> {
    private static final long serialVersionUID = 1247577004332801045L;
    private static final String TAG = "MemberDeviceEntity";
    /**
     * Fixed results for the null and missing-key cases; when keys or userIds are compared, the
     * ValueComparator result is returned as is.
     */
    private static final int COMPARE_RESULT_CODE_EQUAL = 0;
    private static final int COMPARE_RESULT_CODE_SMALL = -1;
    private static final int COMPARE_RESULT_CODE_LARGE = 1;
    /**
     * Hash used when member info is null.
     */
    private static final int DEFAULT_HASH_CODE = 0;

    /**
     * Only this field feeds compareTo, equals and hashCode. The device list shows up only in
     * toString.
     */
    @JSONField(name = "memberInfo")
    private MemberInfoEntity mMemberInfo;

    @JSONField(name = "devInfos")
    private List<HiLinkDeviceEntity> mDeviceInfos;

    /**
     * 比较身份，根据名字和userid
     *
     */
    @Override
    public int compareTo(@NonNull MemberDeviceEntity object) {
        // 先判断是否为空
        if (mMemberInfo == null) {
            LogUtil.e(true, TAG, "compareTo mMemberInfo is null");
            // A null member info sorts before a non-null one, and two null member infos compare
            // equal. A null argument returns -1.
            return object == null || object.mMemberInfo != null ? COMPARE_RESULT_CODE_SMALL
                : COMPARE_RESULT_CODE_EQUAL;
        }

        // 判断需要比较的对象是否为null
        if (object == null) {
            // Reached only when this side has member info, so a null argument also sorts this
            // entity first.
            LogUtil.e(true, TAG, "compareTo object is null");
            return COMPARE_RESULT_CODE_SMALL;
        }

        // 判断需要比较的成员是否为空
        MemberInfoEntity otherMemberInfoEntity = object.mMemberInfo;
        if (otherMemberInfoEntity == null) {
            // The other side lacks member info, so this one sorts after it, mirroring the -1 case
            // above.
            LogUtil.e(true, TAG, "compareTo otherMemberInfoEntity is null");
            return COMPARE_RESULT_CODE_LARGE;
        }

        // 根据手机号和名字判断有没有
        String namePhoneNumberA = TextUtils.isEmpty(mMemberInfo.getName()) ? mMemberInfo
            .getAccountName() : mMemberInfo.getName();
        // Display key: the name, or the account name when the name is empty; getName turns null
        // into an empty string, so null and empty names both fall back.
        String namePhoneNumberB = TextUtils.isEmpty(otherMemberInfoEntity.getName()) ? otherMemberInfoEntity
            .getAccountName() : otherMemberInfoEntity.getName();

        // 如果手机号名字都没有，比较userid
        if (TextUtils.isEmpty(namePhoneNumberB)) {
            // Only the other side lacks a key, so this side sorts first: A "Li" against B "" gives
            // -1. When neither has a key, userId decides.
            if (!TextUtils.isEmpty(namePhoneNumberA)) {
                return COMPARE_RESULT_CODE_SMALL;
            }
        } else {
            // Only this side lacks a key, so it sorts after the other.
            if (TextUtils.isEmpty(namePhoneNumberA)) {
                return COMPARE_RESULT_CODE_LARGE;
            }
            // Both keys present: a nonzero key comparison decides, and equal keys fall through to
            // userId.
            if (ValueComparator.compare(namePhoneNumberA, namePhoneNumberB)
                != COMPARE_RESULT_CODE_EQUAL) {
                return ValueComparator.compare(namePhoneNumberA, namePhoneNumberB);
            }
        }

        // 比较userid
        return ValueComparator
            .compare(mMemberInfo.getUserId(), otherMemberInfoEntity.getUserId());
    }

    /**
     * 设置设备列表
     *
     * @param devInfos devInfos
     */
    @JSONField(name = "devInfos")
    public void setDevInfos(List<HiLinkDeviceEntity> devInfos) {
        mDeviceInfos = devInfos;
    }

    /**
     * 获取设备列表
     */
    @JSONField(name = "devInfos")
    public List<HiLinkDeviceEntity> getDevInfos() {
        return mDeviceInfos;
    }

    /**
     * 设置成员昵称信息
     *
     * @param memberInfo memberInfo
     */
    @JSONField(name = "memberInfo")
    public void setMemberInfo(MemberInfoEntity memberInfo) {
        mMemberInfo = memberInfo;
    }

    /**
     * 获取成员昵称信息
     */
    @JSONField(name = "memberInfo")
    public MemberInfoEntity getMemberInfo() {
        return mMemberInfo;
    }

    /**
     * toString函数
     */
    @Override
    public String toString() {
        // Appends member info and device list through their own toString; a null field prints as
        // null.
        StringBuilder builder = new StringBuilder();
        builder.append("MemberDeviceEntity");
        builder.append("{");
        builder.append("mMemberInfo='").append(mMemberInfo).append('\'');
        builder.append(", mDevInfos='").append(mDeviceInfos).append('\'');
        builder.append('}');

        return builder.toString();
    }

    /**
     * equals 函数
     */
    @Override
    public boolean equals(Object obj) {
        // 如果指向同一个对象，肯定相等
        if (this == obj) {
            // The same reference is equal even when member info is null, because this check runs
            // before the null check below.
            LogUtil.d(true, TAG, "this == obj");
            return true;
        }

        if (obj == null) {
            LogUtil.e(true, TAG, "equals obj is null");
            return false;
        }

        // Without member info, an entity equals only itself.
        if (mMemberInfo == null) {
            LogUtil.e(true, TAG, "equals mMemberInfo is null");
            return false;
        }

        // Any other type falls through to false.
        if (obj instanceof MemberDeviceEntity) {
            MemberDeviceEntity memberDeviceEntity = (MemberDeviceEntity) obj;
            MemberInfoEntity memberInfoEntity = memberDeviceEntity.mMemberInfo;

            if (memberInfoEntity == null) {
                LogUtil.e(true, TAG, "equals memberInfoEntity is null");
                return false;
            }

            // 根据手机号和名字判断有没有
            String namePhoneNumberA = TextUtils.isEmpty(mMemberInfo.getName()) ? mMemberInfo
                .getAccountName() : mMemberInfo.getName();
            // Same key rule as compareTo: name, else account name.
            String namePhoneNumberB = TextUtils.isEmpty(memberInfoEntity.getName())
                ? memberInfoEntity.getAccountName() : memberInfoEntity.getName();

            // 如果手机号名字都没有，比较userid
            if (TextUtils.isEmpty(namePhoneNumberB)) {
                // Other side has no key: equal only if this side has none either and the userIds
                // compare equal.
                return TextUtils.isEmpty(namePhoneNumberA) && (ValueComparator
                    .compare(mMemberInfo.getUserId(), memberInfoEntity.getUserId()) == COMPARE_RESULT_CODE_EQUAL);
            } else {
                // 手机号和用户名相同，且userid也相同，才认为该对象相等
                return (ValueComparator
                    .compare(namePhoneNumberA, namePhoneNumberB) == COMPARE_RESULT_CODE_EQUAL) && (
                    ValueComparator.compare(mMemberInfo.getUserId(),
                        memberInfoEntity.getUserId()) == COMPARE_RESULT_CODE_EQUAL);
            }
        }

        return false;
    }

    /**
     * Delegates to MemberInfoEntity.hashCode, which hashes the same key and userId that equals
     * compares.
     */
    @Override
    public int hashCode() {
        // For example, member info hash 7 gives 7; the device list is left out, as equals ignores it.
        int result = mMemberInfo != null ? mMemberInfo.hashCode() : DEFAULT_HASH_CODE;
        return result;
    }
}
