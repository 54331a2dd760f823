/*
 * Holds one gateway login record: user id, gateway id, service token, expiry time and row id, as
 * read and written by GatewayLoginManager. Fields are stored as given with no checks. toString
 * does not print the ids and token directly. It passes them through the methods named fuzzyData
 * and fuzzyHalfData, called by reflection on the class that ClassResolver.resolve returns, and
 * prints those results instead.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.ClassResolver;

/**
 * 网关登录信息管理表
 *
 */
public class GatewayLoginTable {

    /**
     * getGatewayLoginTable never sets this, so a record read back from the table keeps 0 here.
     */
    private int mId;
    private String mUserId;
    private String mGatewayId;
    private String mServiceToken;
    /**
     * Defaults to 0 and is written to expiretime as is.
     */
    private long mExpireTime;

    /**
     * 网关登录表标识id
     *
     * @return 标识id
     */
    public int getId() {
        return mId;
    }

    /**
     * 设置网关登录表标识id
     *
     * @param id 网关登录表标识id
     */
    public void setId(int id) {
        mId = id;
    }

    /**
     * 获取网关id
     *
     * @return 网关id
     */
    public String getGatewayId() {
        return mGatewayId;
    }

    /**
     * 设置网关id
     *
     * @param mGatewayId 网关id
     */
    public void setGatewayId(String mGatewayId) {
        this.mGatewayId = mGatewayId;
    }

    /**
     * 获取serviceToken
     *
     * @return serviceToken
     */
    public String getServiceToken() {
        return mServiceToken;
    }

    /**
     * 设置serviceToken
     *
     * @param mServiceToken serviceToken
     */
    public void setServiceToken(String mServiceToken) {
        this.mServiceToken = mServiceToken;
    }

    /**
     * 获取用户id
     *
     * @return 用户id
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * 设置用户id
     *
     * @param mUserId 用户id
     */
    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    /**
     * 获取过期时间
     *
     * @return 过期时间
     */
    public long getExpireTime() {
        return mExpireTime;
    }

    /**
     * 设置过期时间
     *
     * @param mExpireTime 过期时间
     */
    public void setExpireTime(long mExpireTime) {
        this.mExpireTime = mExpireTime;
    }

    @Override
    public String toString() {
        // Any Throwable from a masking call, checked or not, escapes unchanged through rethrow,
        // even though toString declares none.
        try {
            return "GatewayLoginTable{" +
                    "mId=" + mId +
                    ", mUserId='" + invokeFuzzy("fuzzyData", mUserId) + '\'' +
                    ", mGatewayId='" + invokeFuzzy("fuzzyData", mGatewayId) + '\'' +
                    ", mServiceToken='" + invokeFuzzy("fuzzyHalfData", mServiceToken) + '\'' +
                    ", mExpireTime=" + mExpireTime +
                    '}';
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Calls the named static masking method on the class resolved by the loader.
    private static String invokeFuzzy(String methodName, String data) throws Throwable {
        // When the caught exception has a cause, as the InvocationTargetException thrown by a
        // failing invoked method does, the cause is thrown instead; otherwise the exception
        // itself.
        try {
            // The method is found by name with one String parameter and called with a null
            // receiver, so it must be static; its result is cast to String.
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod(methodName, String.class).invoke(null, new Object[] {data});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
