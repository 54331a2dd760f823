/*
 * Holds one member row as mutable fields with plain accessors, and its joined flag is expected to
 * be IS_JOINED_DEAULT or IS_JOINED_TRUE. toString reports the id, home, member and flag, passes
 * the user id through a fuzzyData method resolved at runtime, and leaves the member info out.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.ClassResolver;

/**
 * 成员表
 *
 */
public class MemberInfoTable {

    /**
     * 默认状态
     */
    public static final int IS_JOINED_DEAULT = 0;

    /**
     * 已加入
     */
    public static final int IS_JOINED_TRUE = 1;

    /**
     * MemberInfoManager neither reads nor sets this field, so it stays 0 on records built from
     * query results.
     */
    private int mId;

    private String mUserId;

    private String mHomeId;

    private String mMemberId;

    private String mMemberInfo;

    /**
     * A new object starts at 0, which equals IS_JOINED_DEAULT.
     */
    private int mIsJoined;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    public String getMemberId() {
        return mMemberId;
    }

    public void setMemberId(String memberId) {
        this.mMemberId = memberId;
    }

    public String getMemberInfo() {
        return mMemberInfo;
    }

    public void setMemberInfo(String memberInfo) {
        this.mMemberInfo = memberInfo;
    }

    public int getIsJoined() {
        return mIsJoined;
    }

    public void setIsJoined(int isJoined) {
        this.mIsJoined = isJoined;
    }

    @Override
    public String toString() {
        String fuzzyUserId;
        // 用户ID脱敏后输出
        try {
            // The resolved method is invoked statically through reflection, with the user id as
            // its only argument.
            fuzzyUserId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[] {mUserId});
        } catch (Throwable e) {
            // Reflection wraps errors thrown by the target in InvocationTargetException, so its
            // cause is rethrown when present; otherwise the reflection failure itself propagates.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        return "MemberInfoTable{" + "Id=" + mId + ", userId='" + fuzzyUserId + '\'' + ", homeId='" + mHomeId
                + '\'' + ", memberId='" + mMemberId + '\'' + ", isJoined='" + mIsJoined + '\'' + '}';
    }

    /**
     * 不声明地抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
