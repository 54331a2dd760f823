/*
 * Holds one rule row as plain fields that RuleInfoManager fills and writes. It sets userId,
 * homeId, ruleId, name, sceneType and ruleInfo, but not id or sn. toString masks the user id
 * through fuzzyData, which reaches a masking method by reflection and rethrows any failure
 * unchecked through rethrow.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.ClassResolver;

/**
 * RuleInfo-table
 */
public class RuleInfoTable {
    private int mId;

    private String mUserId;

    private String mHomeId;

    private String mRuleId;

    private String mName;

    private int mSceneType;

    private String mRuleInfo;

    /**
     * Sequence number kept only in memory; RuleInfoManager has no column for it.
     */
    private int mSn;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getRuleId() {
        return mRuleId;
    }

    public void setRuleId(String ruleId) {
        mRuleId = ruleId;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public int getSceneType() {
        return mSceneType;
    }

    public void setSceneType(int sceneType) {
        mSceneType = sceneType;
    }

    public String getRuleInfo() {
        return mRuleInfo;
    }

    public void setRuleInfo(String ruleInfo) {
        mRuleInfo = ruleInfo;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    /**
     * 获取SN(序号）
     *
     * @return SN
     */
    public int getSn() {
        return mSn;
    }

    /**
     * 设置SN(序号）
     *
     * @param sn SN
     */
    public void setSn(int sn) {
        mSn = sn;
    }

    /**
     * Only mUserId passes through fuzzyData; the other fields, including the decrypted ruleInfo,
     * are printed as held.
     */
    @Override
    public String toString() {
        return "RuleInfoTable{" +
            "id=" + mId +
            ", userId='" + fuzzyData(mUserId) + '\'' +
            ", homeId='" + mHomeId + '\'' +
            ", ruleId='" + mRuleId + '\'' +
            ", name=" + mName + '\'' +
            ", sceneType=" + mSceneType +
            ", ruleInfo=" + mRuleInfo +
            '}';
    }

    // Masks the value through the static fuzzyData method of a class resolved at runtime.
    private static String fuzzyData(String data) {
        try {
            // The reflective lookup is repeated on every call, and invoke with a null receiver
            // requires the target method to be static.
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable e) {
            // invoke wraps an exception thrown by the target in InvocationTargetException, so its
            // cause is rethrown to surface the original; lookup errors without a cause are
            // rethrown as they are.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * The generic cast is erased at runtime, letting a checked Throwable escape without a throws
     * clause. The RuntimeException return type only allows callers to write throw rethrow(...) and
     * is never actually returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
