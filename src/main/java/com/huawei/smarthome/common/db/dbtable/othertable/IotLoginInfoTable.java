package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.ClassResolver;

/**
 * IotLoginInfo表对应的实体类
 *
 */
public class IotLoginInfoTable {
    /**
     * 首次登录
     */
    public static final int FIRST_LOGIN = 1;
    /**
     * 非首次登录
     */
    public static final int NOT_FIRST_LOGIN = 0;
    /**
     * 默认的有效期
     */
    public static final long DEFAULT_EXPIRE_TIME = -1;
    /**
     * at有效期
     */
    private long mExpireTime;
    /**
     * 行号
     */
    private int mId;
    /**
     * 用户UID
     */
    private String mUserId;
    /**
     * AT
     */
    private String mAccessToken;
    /**
     * 刷新请求token
     */
    private String mRefreshToken;
    /**
     * clientID
     */
    private String mClientId;
    /**
     * 子设备管理topic
     */
    private String mTopic;
    /**
     * 是否首次登录
     */
    private int mFirstLogin;

    /**
     * get mId
     *
     * @return mId
     */
    public int getId() {
        return mId;
    }

    /**
     * set mId
     *
     * @param id id
     */
    public void setId(int id) {
        mId = id;
    }

    /**
     * get mAccessToken
     *
     * @return mAccessToken
     */
    public String getAccessToken() {
        return mAccessToken;
    }

    /**
     * set mAccessToken
     *
     * @param accessToken accessToken
     */
    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    /**
     * get mExpireTime
     *
     * @return mExpireTime
     */
    public long getExpireTime() {
        return mExpireTime;
    }

    /**
     * set mExpireTime
     *
     * @param expireTime expireTime
     */
    public void setExpireTime(long expireTime) {
        mExpireTime = expireTime;
    }

    /**
     * get mRefreshToken
     *
     * @return mRefreshToken
     */
    public String getIotRefreshtoken() {
        return mRefreshToken;
    }

    /**
     * set mRefreshToken
     *
     * @param iotRefreshtoken iotRefreshtoken
     */
    public void setIotRefreshtoken(String iotRefreshtoken) {
        mRefreshToken = iotRefreshtoken;
    }

    /**
     * get mClientId
     *
     * @return mClientId
     */
    public String getClientId() {
        return mClientId;
    }

    /**
     * set clientId
     *
     * @param clientId clientId
     */
    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    /**
     * get topic
     *
     * @return mTopic
     */
    public String getTopic() {
        return mTopic;
    }

    /**
     * set topic
     *
     * @param topic topic
     */
    public void setTopic(String topic) {
        mTopic = topic;
    }

    /**
     * get mUserId
     *
     * @return mUserId
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * set mUserId
     *
     * @param userId userId
     */
    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * getFirstLogin
     *
     * @return mFirstLogin
     */
    public int getFirstLogin() {
        return mFirstLogin;
    }

    /**
     * setFirstLogin
     *
     * @param firstLogin firstLogin
     */
    public void setFirstLogin(int firstLogin) {
        mFirstLogin = firstLogin;
    }

    /**
     * The user ID and the access token are masked. The refresh token is not printed at all. Client
     * ID and topic are printed unmasked. If the masking helper fails, toString throws.
     */
    @Override
    public String toString() {
        String fuzzyUserId = invokeFuzzyMethod("fuzzyData", mUserId);
        String fuzzyAccessToken = invokeFuzzyMethod("fuzzyHalfData", mAccessToken);
        StringBuilder sb = new StringBuilder("IotLoginInfoTable{");
        sb.append("id=").append(mId)
            .append(", userId='").append(fuzzyUserId).append('\'')
            .append(", accessToken='").append(fuzzyAccessToken).append('\'')
            .append(", expireTime=").append(mExpireTime)
            .append(", clientId='").append(mClientId).append('\'')
            .append(", topic='").append(mTopic).append('\'')
            .append(", firstLogin=").append(mFirstLogin).append('}');
        return sb.toString();
    }

    /**
     * 通过反射调用运行时解析出的工具类中的静态脱敏方法
     *
     * @param methodName 方法名
     * @param data 待处理的数据
     * @return 处理后的数据
     */
    private static String invokeFuzzyMethod(String methodName, String data) {
        try {
            // The masking helper class is resolved at run time and both calls depend on it. Both
            // looked-up methods must be static and take one String.
            Class<?> utilClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) utilClass.getMethod(methodName, String.class).invoke(null, data);
        } catch (Throwable e) {
            // 抛出被调用方法自身的异常，而不是反射包装后的异常
            Throwable cause = e.getCause();
            // Reflection wraps the called method's exception in InvocationTargetException, so its
            // cause is rethrown. Errors with no cause, such as a missing method, are rethrown
            // unchanged.
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The generic cast is erased, so checked exceptions pass through without being declared. The
     * RuntimeException return type lets callers write throw sneakyThrow(...). The method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
