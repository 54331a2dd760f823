/*
 * Holds one new-device report as fastjson maps it: the MAC, the SSID, the signal strength, a
 * status and two int values for mpsSlave and setup. Every key is named on both the field and its
 * accessors, so parsing and writing use the same JSON names. toString masks the MAC and SSID
 * through a fuzzyData method found by reflection and prints the numbers as they are.
 */
package com.huawei.smarthome.common.entity.entity.model.remote;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 新设备上报实体
 *
 */
public class HiLinkNewDeviceEntity extends BaseEntityModel {
    /**
     * 默认值
     */
    private static final int DEFAULT_VALUE = -1;
    private static final long serialVersionUID = -5416283476651340296L;
    /**
     * 设备MAC地址
     */
    @JSONField(name = "mac")
    private String mMac;
    /**
     * 设备SSID
     */
    @JSONField(name = "ssid")
    private String mSsid;
    /**
     * 信号强度RSSI (接收信号强度指示)
     */
    @JSONField(name = "rssi")
    private int mRssi;
    /**
     * status and rssi have no initializer, so a report that lacks these keys leaves them at 0,
     * which looks the same as a reported 0.
     */
    @JSONField(name = "status")
    private int mStatus;

    /**
     * mpsSlave and setup start at -1, so a -1 after parsing means the key was absent, unless the
     * sender sent -1 itself.
     */
    @JSONField(name = "mpsSlave")
    private int mMpsSlave = DEFAULT_VALUE;

    @JSONField(name = "setup")
    private int mSetup = DEFAULT_VALUE;

    @JSONField(name = "setup")
    public int getSetup() {
        return mSetup;
    }

    @JSONField(name = "setup")
    public void setSetup(int setup) {
        mSetup = setup;
    }

    @JSONField(name = "mpsSlave")
    public int getMpsSlave() {
        return mMpsSlave;
    }

    @JSONField(name = "mpsSlave")
    public void setMpsSlave(int mpsSlave) {
        mMpsSlave = mpsSlave;
    }

    @JSONField(name = "mac")
    public String getMac() {
        return mMac;
    }

    @JSONField(name = "mac")
    public void setMac(String mac) {
        mMac = mac;
    }

    @JSONField(name = "ssid")
    public String getSsid() {
        return mSsid;
    }

    @JSONField(name = "ssid")
    public void setSsid(String ssid) {
        mSsid = ssid;
    }

    @JSONField(name = "rssi")
    public int getRssi() {
        return mRssi;
    }

    @JSONField(name = "rssi")
    public void setRssi(int rssi) {
        mRssi = rssi;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        mStatus = status;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("HiLinkNewDeviceEntity{");
        // The MAC and SSID go through fuzzyData; if the reflective lookup or call fails, toString
        // throws instead of returning.
        sb.append("mac='").append(fuzzyData(mMac)).append('\'');
        sb.append(", ssid='").append(fuzzyData(mSsid)).append('\'');
        sb.append(", rssi=").append(mRssi);
        sb.append(", status=").append(mStatus);
        sb.append(",mpsSlave = ").append(mMpsSlave);
        sb.append(",setup = ").append(mSetup);
        sb.append('}');
        return sb.toString();
    }

    /**
     * 通过运行时解析的类调用其静态方法 fuzzyData
     */
    private static String fuzzyData(String data) {
        try {
            try {
                // invoke gets null as its receiver because fuzzyData is called as a static method,
                // and the Object it returns is cast to String.
                return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {data});
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave fuzzyData without a
     * throws clause. The declared RuntimeException return is never produced; it only allows
     * callers to write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
