/*
 * Pairs one member's info with that member's device list under the JSON keys "memberInfo" and
 * "devInfos". Ordering, equality and hashing look only at the member info. They use the display
 * name, which is the member's name or the account name when the name is empty, with the user ID as
 * the second key; the device list plays no part. A failed null check logs through
 * GlobalHolder.logger when one is set, then returns a fixed result.
 */
package com.huawei.hilink.framework.kit.entity;

import android.text.TextUtils;

import cafebabe.GlobalHolder;
import cafebabe.ValueComparator;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 成员设备实体
 *
 */
public class MemberDeviceEntity implements Serializable, Comparable<MemberDeviceEntity> {
    /**
     * Hash returned when there is no member info, and the part used for an empty display name or a
     * null user ID.
     */
    private static final int DEFAULT_HASH_CODE = 0;

    private static final long serialVersionUID = 1247577004332801045L;

    private static final String TAG = "MemberDeviceEntity";

    /**
     * 比较结果，相等
     */
    private static final int COMPARE_RESULT_CODE_EQUAL = 0;

    /**
     * 比较结果，小于
     */
    private static final int COMPARE_RESULT_CODE_SMALL = -1;

    /**
     * 成员信息
     */
    @JSONField(name = "memberInfo")
    private MemberInfoEntity mMemberInfo;

    /**
     * 设备信息
     */
    @JSONField(name = "devInfos")
    private List<HiLinkDeviceEntity> mDeviceInfos;

    /**
     * 获取成员信息内容
     *
     * @return 成员信息内容
     */
    @JSONField(name = "memberInfo")
    public MemberInfoEntity getMemberInfo() {
        return mMemberInfo;
    }

    /**
     * 设置成员信息内容
     *
     * @param memberInfo 成员信息内容
     */
    @JSONField(name = "memberInfo")
    public void setMemberInfo(MemberInfoEntity memberInfo) {
        mMemberInfo = memberInfo;
    }

    /**
     * 获取设备信息内容
     *
     * @return 设备信息内容
     */
    @JSONField(name = "devInfos")
    public List<HiLinkDeviceEntity> getDevInfos() {
        return mDeviceInfos;
    }

    /**
     * 设置设备信息内容
     *
     * @param deviceInfos 设备信息内容
     */
    @JSONField(name = "devInfos")
    public void setDevInfos(List<HiLinkDeviceEntity> deviceInfos) {
        mDeviceInfos = deviceInfos;
    }

    @Override
    public String toString() {
        // MemberInfoEntity does not override toString, so its part prints through Object's
        // default.
        return "MemberDeviceEntity{" +
                "mMemberInfo='" + mMemberInfo + '\'' +
                ", mDevInfos='" + mDeviceInfos + '\'' +
                '}';
    }

    @Override
    public int compareTo(MemberDeviceEntity object) {
        // An entry without member info sorts after one with it, and two entries without member
        // info are equal. A null argument returns -1.
        if (mMemberInfo == null) {
            Object[] messages = {"compareTo mMemberInfo is null"};
            // Logging is skipped when no logger is set; the result is the same either way.
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.log(true, TAG, messages);
            }
            // For a non-null other entry that has member info this yields
            // -COMPARE_RESULT_CODE_SMALL, that is 1.
            return object == null ? COMPARE_RESULT_CODE_SMALL : object.mMemberInfo == null ? COMPARE_RESULT_CODE_EQUAL : -COMPARE_RESULT_CODE_SMALL;
        }
        if (object == null) {
            Object[] messages = {"compareTo object is null"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.log(true, TAG, messages);
            }
            return COMPARE_RESULT_CODE_SMALL;
        }
        MemberInfoEntity otherMemberInfoEntity = object.mMemberInfo;
        if (otherMemberInfoEntity == null) {
            Object[] messages = {"compareTo otherMemberInfoEntity is null"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.log(true, TAG, messages);
            }
            return COMPARE_RESULT_CODE_SMALL;
        }
        // MemberInfoEntity.getName never returns null, so the account name is used when the name
        // is null or empty; a null name with account name "amy" gives "amy".
        String name1 = TextUtils.isEmpty(mMemberInfo.getName()) ? mMemberInfo.getAccountName() : mMemberInfo.getName();
        String name2 = TextUtils.isEmpty(otherMemberInfoEntity.getName()) ? otherMemberInfoEntity.getAccountName() : otherMemberInfoEntity.getName();
        // Entries with a display name sort first: if only the other lacks one this returns -1, and
        // if both lack one the user IDs decide.
        if (TextUtils.isEmpty(name2)) {
            if (TextUtils.isEmpty(name1)) {
                return ValueComparator.compare(mMemberInfo.getUserId(), otherMemberInfoEntity.getUserId());
            } else {
                return COMPARE_RESULT_CODE_SMALL;
            }
        } else {
            if (TextUtils.isEmpty(name1)) {
                // Only this entry lacks a display name, so it sorts after the other with 1.
                return -COMPARE_RESULT_CODE_SMALL;
            }
            // Equal display names fall back to the user ID, so two members both shown as "Ann"
            // still get an order.
            if (ValueComparator.compare(name1, name2) == COMPARE_RESULT_CODE_EQUAL) {
                return ValueComparator.compare(mMemberInfo.getUserId(), otherMemberInfoEntity.getUserId());
            }
            return ValueComparator.compare(name1, name2);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            Object[] messages = {"equals obj is null"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.log(true, TAG, messages);
            }
            return false;
        }

        if (this == obj) {
            return true;
        }
        // Without member info this entry equals nothing but itself, and the identity check above
        // has already returned for that case.
        if (mMemberInfo == null) {
            Object[] messages = {"equals mMemberInfo is null"};
            if (GlobalHolder.logger != null) {
                GlobalHolder.logger.log(true, TAG, messages);
            }
            return false;
        }
        if (obj instanceof MemberDeviceEntity) {
            MemberInfoEntity memberInfoEntity = ((MemberDeviceEntity) obj).mMemberInfo;
            if (memberInfoEntity == null) {
                Object[] messages = {"equals memberInfoEntity is null"};
                if (GlobalHolder.logger != null) {
                    GlobalHolder.logger.log(true, TAG, messages);
                }
                return false;
            }

            String name1 = TextUtils.isEmpty(mMemberInfo.getName()) ? mMemberInfo.getAccountName() : mMemberInfo.getName();
            String name2 = TextUtils.isEmpty(memberInfoEntity.getName()) ? memberInfoEntity.getAccountName() : memberInfoEntity.getName();

            // If the other has no display name, they are equal only when this one has none either
            // and the user IDs compare equal.
            if (TextUtils.isEmpty(name2)) {
                return TextUtils.isEmpty(name1) && ValueComparator.compare(mMemberInfo.getUserId(), memberInfoEntity.getUserId()) == COMPARE_RESULT_CODE_EQUAL;
            }

            // Otherwise display name and user ID must both compare equal.
            return ValueComparator.compare(name1, name2) == COMPARE_RESULT_CODE_EQUAL
                    && ValueComparator.compare(mMemberInfo.getUserId(), memberInfoEntity.getUserId()) == 0;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // The hash covers the display name and the user ID, as equals does, with multiplier 31
        // and 0 for an empty or null field.
        if (mMemberInfo == null) {
            return DEFAULT_HASH_CODE;
        }
        String name = TextUtils.isEmpty(mMemberInfo.getName()) ? mMemberInfo.getAccountName() : mMemberInfo.getName();
        // Example: name "Ann" and a null user ID give "Ann".hashCode() = 65985, then 31 * 65985 +
        // 0 = 2045535.
        int result = TextUtils.isEmpty(name) ? DEFAULT_HASH_CODE : name.hashCode();
        Object userId = mMemberInfo.getUserId();
        result = 31 * result + (userId != null ? userId.hashCode() : DEFAULT_HASH_CODE);
        return result;
    }

}
