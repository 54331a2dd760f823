package com.huawei.hilink.framework.kit.entity.event;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 接收邀请结果消息实体entity
 *
 */
public class MemberMqttEntity implements Serializable {
    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 5112656635275882481L;

    /**
     * userId String
     */
    @JSONField(name = "userId")
    private String mUserId;

    /**
     * homeId String
     */
    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * name String
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * memberId String
     */
    @JSONField(name = "memberId")
    private String mMemberId;

    /**
     * member name
     */
    @JSONField(name = "memberName")
    private String mMemberName;

    /**
     *  accountName
     */
    @JSONField(name = "accountName")
    private String mAccountName;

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
     * 当前家庭boolean
     */
    @JSONField(name = "isCurHome")
    private boolean mIsCurrentHome;

    /**
     * 获取userid
     *
     * @return String userid
     */
    @JSONField(name = "userId")
    public String getUserId() {
        // Every key here is declared on both field and accessor. Renaming the Java members leaves
        // the message keys unchanged.
        return mUserId;
    }

    /**
     * 设置userid
     *
     * @param userId userid
     */
    @JSONField(name = "userId")
    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * 获取homeid
     *
     * @return String homeid
     */
    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    /**
     * 设置homeid
     *
     * @param homeId homeid
     */
    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    /**
     * 获取家庭名称
     *
     * @return String 家庭名称
     */
    @JSONField(name = "name")
    public String getName() {
        // The getter comment calls this the home name. memberName and accountName are separate
        // keys and are never filled from it.
        return mName;
    }

    /**
     * 设置家庭名称
     *
     * @param name 家庭名称
     */
    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    /**
     * 获取memberid
     *
     * @return String memberid
     */
    @JSONField(name = "memberId")
    public String getMemberId() {
        return mMemberId;
    }

    /**
     * 设置memberid
     *
     * @param memberId memberId
     */
    @JSONField(name = "memberId")
    public void setMemberId(String memberId) {
        mMemberId = memberId;
    }

    /**
     * member name
     * @return String member name
     */
    @JSONField(name = "memberName")
    public String getMemberName() {
        return mMemberName;
    }

    /**
     * member name
     * @param memberName member name
     */
    @JSONField(name = "memberName")
    public void setMemberName(String memberName) {
        mMemberName = memberName;
    }

    /**
     * account name
     * @return String accountName
     */
    @JSONField(name = "accountName")
    public String getAccountName() {
        return mAccountName;
    }

    /**
     * account name
     * @param accountName accountName
     */
    @JSONField(name = "accountName")
    public void setAccountName(String accountName) {
        mAccountName = accountName;
    }

    /**
     * 获取家庭角色
     *
     * @return String 家庭角色
     */
    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    /**
     * 设置家庭角色
     *
     * @param role 家庭角色
     */
    @JSONField(name = "role")
    public void setRole(String role) {
        mRole = role;
    }

    /**
     * 获取确认状态
     *
     * @return String 确认状态
     */
    @JSONField(name = "confirmStatus")
    public String getConfirmStatus() {
        return mConfirmStatus;
    }

    /**
     * 设置确认状态
     *
     * @param confirmStatus 确认状态
     */
    @JSONField(name = "confirmStatus")
    public void setConfirmStatus(String confirmStatus) {
        mConfirmStatus = confirmStatus;
    }

    /**
     * 获取是否属于当前家庭
     *
     * @return boolean 是否属于当前家庭
     */
    @JSONField(name = "isCurHome")
    public boolean isCurrentHome() {
        // isCurHome is a primitive boolean, so a message without that key reads as false rather
        // than unknown.
        return mIsCurrentHome;
    }

    /**
     * 设置是否属于当前家庭
     *
     * @param isCurrentHome 是否属于当前家庭
     */
    @JSONField(name = "isCurHome")
    public void setIsCurrentHome(boolean isCurrentHome) {
        // The setter is named setIsCurrentHome while the getter is isCurrentHome. The matching
        // @JSONField on each binds both to "isCurHome" despite the uneven bean names.
        mIsCurrentHome = isCurrentHome;
    }

    /**
     * 获取成员信息
     * @return MemberMqttEntity{' role='" + role + "', confirmStatus='" + confirmStatus + "', isCurHome='"
     * + isCurrentHome + "}"
     */
    @Override
    public String toString() {
        // Only role, confirmStatus and isCurHome are printed. The user, home and member ids and
        // all names never appear in this output.
        return "MemberMqttEntity{"
                + "', role='" + mRole + "', confirmStatus='" + mConfirmStatus
                + "', isCurHome='" + mIsCurrentHome + "}";
    }
}
