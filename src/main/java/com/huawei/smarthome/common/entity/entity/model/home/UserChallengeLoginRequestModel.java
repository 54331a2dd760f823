/*
 * Carries the user name, first nonce and mode of the challenge login request, all plain bean
 * properties with no JSONField annotations. The strings start as "" and the mode starts at -1
 * until the setters run. toString passes the user name and nonce through the reflective fuzzyData
 * helper, which rethrows any failure's cause unchecked, while the mode is printed as is.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import cafebabe.ClassResolver;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 挑战登录请求
 *
 */
public class UserChallengeLoginRequestModel extends BaseEntityModel {
    private static final long serialVersionUID = 3470424269912659159L;
    /**
     * 用户名
     */
    private String mUserName = "";
    /**
     * 初始的nonce值
     */
    private String mFirstNonce = "";
    /**
     * 登录模式
     */
    private int mMode = -1;

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String getFirstNonce() {
        return mFirstNonce;
    }

    public void setFirstNonce(String firstNonce) {
        mFirstNonce = firstNonce;
    }

    /**
     * Returns -1 until setMode is called, so an unset mode can be told apart from any value that
     * was set.
     */
    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("UserChallengeLoginRequestModel{");
        // The user name and nonce go through fuzzyData; the mode is appended directly.
        sb.append("username='").append(fuzzyData(mUserName)).append('\'');
        sb.append(", firstnonce='").append(fuzzyData(mFirstNonce)).append('\'');
        sb.append(", mode=").append(mMode);
        sb.append('}');
        return sb.toString();
    }

    /**
     * 通过反射调用脱敏方法，异常的原因原样抛出
     */
    private static String fuzzyData(String data) {
        try {
            try {
                // Looks up a static fuzzyData(String) on the class from ClassResolver.resolve and
                // invokes it with a null receiver, casting the result to String.
                return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {data});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Generic sneaky rethrow: the cast to T is unchecked, so any throwable leaves here as is,
     * including checked ones.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
