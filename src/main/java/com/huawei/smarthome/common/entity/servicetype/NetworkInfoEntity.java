/*
 * Holds a device's network signal data: intensity and RSSI as ints, and BSSID, IP and SSID as
 * strings. parseJsonData merges them from upper-case JSON keys. The class has getters but no
 * setters, so parsing is the only way to fill it. toString sends the IP and SSID through
 * fuzzyData, which calls a reflectively resolved static method, and prints the other fields
 * directly.
 */
package com.huawei.smarthome.common.entity.servicetype;

import cafebabe.ClassResolver;

import org.json.JSONObject;

/**
 * 网络信号实体
 *
 */
public class NetworkInfoEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -1020939224555603556L;
    private static final String INTENSITY = "intensity";
    private static final String RSSI = "RSSI";
    private static final String BSSID = "BSSID";
    private static final String IP = "IP";
    private static final String SSID = "SSID";

    /**
     * 网络信号强度
     */
    private int mIntensity;

    /**
     * RSSI
     */
    private int mRssi;

    /**
     * BSSID
     */
    private String mBssid;

    /**
     * IP
     */
    private String mIp;

    /**
     * SSID
     */
    private String mSsid;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject value) {
        if (value == null) {
            return this;
        }
        // Keys are case-sensitive, so "rssi" would not match RSSI. Each missing key keeps its
        // previous value, and the string fields stay null until a key supplies them.
        mIntensity = value.optInt(INTENSITY, mIntensity);
        mRssi = value.optInt(RSSI, mRssi);
        // optString turns a non-string value into its text form, so a numeric entry is still
        // stored as a string.
        mBssid = value.optString(BSSID, mBssid);
        mIp = value.optString(IP,mIp);
        mSsid = value.optString(SSID, mSsid);
        return this;
    }

    @Override
    public String toString() {
        return "BaseServiceTypeEntity{" + "intensity=" + mIntensity + ", RSSI=" + mRssi + ", BSSID='" + mBssid
            + ", IP=" + fuzzyData(mIp) + ", SSID=" + fuzzyData(mSsid) + '}';
    }

    public int getIntensity() {
        return mIntensity;
    }

    public int getRssi() {
        return mRssi;
    }

    public String getBssid() {
        return mBssid;
    }

    public String getSsid() {
        return mSsid;
    }

    public String getIp() {
        return mIp;
    }

    /**
     * 通过反射调用 fuzzyData 处理敏感字段
     */
    private static String fuzzyData(String data) {
        try {
            Object[] args = {data};
            // Follows the same path as in the device property entity: a class from ClassResolver,
            // its static fuzzyData(String) invoked with a null receiver, and any failure rethrown,
            // unwrapped, out of toString.
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
