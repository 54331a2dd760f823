/*
 * Carries a device's id, serial number and product id as plain mutable fields. toString masks the
 * id and serial through a static fuzzyData method reached by reflection, and leaves the product id
 * readable.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model;

import cafebabe.ClassResolver;

/**
 * 设备实体
 */
public class Cube {
    /**
     * device id
     */
    private String mDevId;

    /**
     * sn
     */
    private String mSn;

    /**
     * 产品id
     */
    private String mProdId;

    public String getDevId() {
        return mDevId;
    }

    public void setDevId(String devId) {
        mDevId = devId;
    }

    public String getSn() {
        return mSn;
    }

    public void setSn(String sn) {
        mSn = sn;
    }

    public String getProdId() {
        return mProdId;
    }

    public void setProdId(String prodId) {
        mProdId = prodId;
    }

    @Override
    public String toString() {
        // Only devId and sn go through fuzzyData; if that reflective call fails, the exception
        // escapes toString, so logging a Cube can throw.
        return "Cube{"
            + "devId='" + fuzzyData(mDevId) + '\''
            + ", sn='" + fuzzyData(mSn) + '\''
            + ", prodId='" + mProdId + '\''
            + '}';
    }

    /**
     * 通过反射调用 fuzzyData 对数据脱敏
     */
    private static String fuzzyData(String data) {
        try {
            // The resolved class must expose a static fuzzyData(String), since invoke is called
            // with a null receiver.
            Class<?> clazz = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) clazz.getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable e) {
            // The cause of an InvocationTargetException is the masking method's own exception, so
            // it is rethrown instead of the wrapper.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception pass out without a throws clause; the
     * return type exists only for "throw rethrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
