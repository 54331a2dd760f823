/*
 * Carries one home member record from a JSON message: account and member ids and names, the home
 * id, a role, a confirmation status and whether that home is the current one. Setters and fastjson
 * store values exactly as given, with no checks. toString builds a log line in which the
 * identifying fields go through LogUtil2.maskSensitive, while role, confirmStatus and isCurHome
 * are printed unchanged.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.share;

import cafebabe.LogUtil2;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class MemberMqttEntity implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5112656635275882481L;

    @JSONField(name = "accountName")
    private String mAccountName;

    @JSONField(name = "confirmStatus")
    private String mConfirmStatus;

    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * A primitive boolean, so a message without "isCurHome" leaves it false and a missing flag
     * cannot be told apart from an explicit false.
     */
    @JSONField(name = "isCurHome")
    private boolean mIsCurHome;

    @JSONField(name = "memberId")
    private String mMemberId;

    @JSONField(name = "memberName")
    private String mMemberName;

    @JSONField(name = "name")
    private String mName;

    /**
     * Role and confirmStatus are free strings; nothing here limits them to a fixed set of values.
     */
    @JSONField(name = "role")
    private String mRole;

    @JSONField(name = "userId")
    private String mUserId;

    public String getAccountName() {
        return this.mAccountName;
    }

    public String getConfirmStatus() {
        return this.mConfirmStatus;
    }

    public String getHomeId() {
        return this.mHomeId;
    }

    public boolean getIsCurHome() {
        return this.mIsCurHome;
    }

    public String getMemberId() {
        return this.mMemberId;
    }

    public String getMemberName() {
        return this.mMemberName;
    }

    public String getName() {
        return this.mName;
    }

    public String getRole() {
        return this.mRole;
    }

    public String getUserId() {
        return this.mUserId;
    }

    public void setAccountName(String accountName) {
        this.mAccountName = accountName;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.mConfirmStatus = confirmStatus;
    }

    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    public void setIsCurHome(boolean isCurHome) {
        this.mIsCurHome = isCurHome;
    }

    public void setMemberId(String memberId) {
        this.mMemberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.mMemberName = memberName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setRole(String role) {
        this.mRole = role;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    /**
     * homeId, userId, name, memberId, memberName and accountName are all passed to
     * LogUtil2.maskSensitive before being appended, and the other three fields are appended raw,
     * so any identifying field added later needs the same masking call to keep it out of logs in
     * readable form. The StringBuffer is local to the call, so its synchronization has no effect
     * here.
     */
    @Override
    public String toString() {
        return new StringBuffer("MemberMqttEntity{").append("homeId=").append(LogUtil2.maskSensitive(this.mHomeId))
                .append(", userId='").append(LogUtil2.maskSensitive(this.mUserId))
                .append(", name='").append(LogUtil2.maskSensitive(this.mName))
                .append("', memberId='").append(LogUtil2.maskSensitive(this.mMemberId))
                .append("', memberName='").append(LogUtil2.maskSensitive(this.mMemberName))
                .append("', accountName='").append(LogUtil2.maskSensitive(this.mAccountName))
                .append("', role='").append(this.mRole).append("', confirmStatus='").append(this.mConfirmStatus)
                .append("', isCurHome='").append(this.mIsCurHome).append("}").toString();
    }
}
