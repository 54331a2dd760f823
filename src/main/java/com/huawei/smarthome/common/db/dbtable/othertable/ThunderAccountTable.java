/*
 * Holds one linked account record: an account ID, access and refresh tokens, a uid and a user
 * name, each string field starting as an empty string rather than null. toString passes every
 * string field through fuzzyData, which calls a helper resolved at run time by reflection, so each
 * value appears in the output only as that helper returns it.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.ClassResolver;

/**
 * 迅雷会员账号信息表
 *
 */
public class ThunderAccountTable {
    /**
     * 主键 index
     */
    private int mId;

    /**
     * 账号 ID
     */
    private String mHuaweiId = "";

    /**
     * 会员accessToken
     */
    private String mAccessToken = "";

    /**
     * refreshToken
     */
    private String mRefreshToken = "";

    /**
     * 迅雷uid
     */
    private String mThunderUid = "";

    /**
     * 迅雷用户名
     */
    private String mThunderName = "";

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public String getHuaweiId() {
        return mHuaweiId;
    }

    public void setHuaweiId(String mHuaweiId) {
        this.mHuaweiId = mHuaweiId;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String mAccessToken) {
        this.mAccessToken = mAccessToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(String mRefreshToken) {
        this.mRefreshToken = mRefreshToken;
    }

    public String getThunderUid() {
        return mThunderUid;
    }

    public void setThunderUid(String mThunderUid) {
        this.mThunderUid = mThunderUid;
    }

    public String getThunderName() {
        return mThunderName;
    }

    public void setThunderName(String mThunderName) {
        this.mThunderName = mThunderName;
    }

    @Override
    public String toString() {
        // Only the numeric id is printed as is. The five string fields each go through fuzzyData,
        // so a failure in that helper propagates out of toString.
        return "ThunderAccountTable{" + "id=" + mId + ", huaweiId='" + fuzzyData(mHuaweiId) + '\''
                + ", accessToken='" + fuzzyData(mAccessToken) + '\'' + ", refreshToken='"
                + fuzzyData(mRefreshToken) + '\'' + ", thunderUid'=" + fuzzyData(mThunderUid)
                + '\'' + ", thunderName'=" + fuzzyData(mThunderName) + '\'' + '}';
    }

    /**
     * Calls the static fuzzyData(String) of the class resolved at runtime, rethrowing the callee's own exception.
     */
    private static String fuzzyData(String value) {
        try {
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[] {value});
        } catch (Throwable e) {
            // Reflection wraps the helper's own exception in an InvocationTargetException, so its
            // cause is rethrown when present. Failures in resolving or looking up the method have
            // no cause and are rethrown themselves.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, leaves here without a
     * throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
