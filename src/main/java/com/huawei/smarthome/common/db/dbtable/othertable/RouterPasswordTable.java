/*
 * Holds a serial number and password pair. RouterPasswordManager stores the serial as its derived
 * key and returns the password decrypted. toString shows only a masked serial, obtained through a
 * reflective fuzzyData call, and never the password.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.ClassResolver;

/**
 * 路由用户名和密码对应表类
 *
 */
public class RouterPasswordTable {
    /**
     * 数据库保存字段对象名
     */
    private String mSn;

    /**
     * 数据库保存字段对象名
     */
    private String mPassword;

    /**
     * 获取sn
     */
    public String getSn() {
        // For objects read by RouterPasswordManager, this is the stored derived key, not the raw
        // serial.
        return mSn;
    }

    /**
     * 设置sn
     */
    public void setSn(String sn) {
        mSn = sn;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    @Override
    public String toString() {
        String fuzzySn;
        try {
            try {
                // Exceptions from the masking call escape toString, with the cause unwrapped when
                // there is one.
                fuzzySn = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[] {mSn});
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
        return "RouterPasswordTable{" + "mSn=" + fuzzySn + '}';
    }

    /**
     * Throws the given throwable unchanged through generic erasure and never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
