/*
 * Holds the list of devices waiting to be added, with one DevicesInfo per device whose status,
 * Mac, DevInfo, RSSI, MpsSlave and Setup values are bound to those JSON keys through Fastjson
 * annotations. The outer model only wraps the list. Each element carries its own fields. When the
 * whole model is turned into a string, List.toString calls DevicesInfo.toString on every element.
 * So the Mac and DevInfo of each element pass through the reflective fuzzyData helper, while the
 * numeric fields are printed as stored.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import androidx.annotation.NonNull;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 待添加设备列表的实体
 *
 */
public class InboxDeviceListEntityModel extends BaseEntityModel {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = -2938667522692610761L;

    /**
     * 设备列表
     */
    private List<DevicesInfo> mDeviceList;

    /**
     * 构造方法
     */
    public InboxDeviceListEntityModel() {
        // Starts with an empty list of capacity 1, so getDeviceList returns a non-null list until
        // a setter call replaces it.
        mDeviceList = new ArrayList<>(1);
    }

    public List<DevicesInfo> getDeviceList() {
        return mDeviceList;
    }

    /**
     * Stores the given reference as is, with no copy. A null argument makes getDeviceList return
     * null, and toString then prints "deviceList=null".
     */
    public void setDeviceList(List<DevicesInfo> deviceList) {
        mDeviceList = deviceList;
    }

    @NonNull
    @Override
    public String toString() {
        // Appending the list calls List.toString, which calls each DevicesInfo.toString, so the
        // per-device masking applies here too.
        final StringBuilder sb = new StringBuilder("InboxDeviceListEntityModel{");
        sb.append("deviceList=").append(mDeviceList);
        sb.append('}');
        return sb.toString();
    }

    /**
     * 待添加设备列表的设备信息
     * Devices信息
     */
    public static class DevicesInfo implements Serializable {
        /**
         * 序列化id
         */
        private static final long serialVersionUID = 1533092654422514511L;
        /**
         * 设备在线状态
         */
        @JSONField(name = "Status")
        private int mStatus;
        /**
         * 设备mac地址
         */
        @JSONField(name = "Mac")
        private String mMac;
        /**
         * 设备信息
         */
        @JSONField(name = "DevInfo")
        private String mDeviceInfo;

        /**
         * 信号强度
         */
        @JSONField(name = "RSSI")
        private int mRssi;

        /**
         * Starts at -1 and stays there when the parsed JSON has no MpsSlave key, because Fastjson
         * only calls setters for keys that are present.
         */
        @JSONField(name = "MpsSlave")
        private int mMpsSlave = -1;

        /**
         * Same rule as MpsSlave: -1 means the Setup key was never set.
         */
        @JSONField(name = "Setup")
        private int mSetup = -1;

        @JSONField(name = "Status")
        public int getStatus() {
            return mStatus;
        }

        /**
         * 设置mStatus
         *
         * @param status mStatus
         */
        @JSONField(name = "Status")
        public void setStatus(int status) {
            mStatus = status;
        }

        @JSONField(name = "Mac")
        public String getMac() {
            return mMac;
        }

        /**
         * 设置mMac
         *
         * @param mac mMac
         */
        @JSONField(name = "Mac")
        public void setMac(String mac) {
            mMac = mac;
        }

        @JSONField(name = "DevInfo")
        public String getDeviceInfo() {
            return mDeviceInfo;
        }

        /**
         * 设置mDeviceInfo
         *
         * @param deviceInfo mDeviceInfo
         */
        @JSONField(name = "DevInfo")
        public void setDeviceInfo(String deviceInfo) {
            mDeviceInfo = deviceInfo;
        }

        @JSONField(name = "RSSI")
        public int getRssi() {
            return mRssi;
        }

        /**
         * 设置mRssi
         *
         * @param rssi mRssi
         */
        @JSONField(name = "RSSI")
        public void setRssi(int rssi) {
            mRssi = rssi;
        }

        @JSONField(name = "MpsSlave")
        public int getMpsSlave() {
            return mMpsSlave;
        }

        @JSONField(name = "MpsSlave")
        public void setMpsSlave(int mMpsSlave) {
            this.mMpsSlave = mMpsSlave;
        }

        @JSONField(name = "Setup")
        public int getSetup() {
            return mSetup;
        }

        @JSONField(name = "Setup")
        public void setSetup(int setup) {
            mSetup = setup;
        }

        @Override
        public String toString() {
            // Only Mac and DevInfo go through fuzzyData. Status, RSSI, Setup and MpsSlave are
            // appended as plain ints.
            final StringBuffer sb = new StringBuffer("DevicesInfo{");
            sb.append("status=").append(mStatus);
            sb.append(", mac='").append(fuzzyData(mMac)).append('\'');
            sb.append(", devInfo='").append(fuzzyData(mDeviceInfo)).append('\'');
            sb.append(", rssi=").append(mRssi);
            sb.append(", Setup=").append(mSetup);
            sb.append(", MpsSlave=").append(mMpsSlave);
            sb.append('}');
            return sb.toString();
        }

        /**
         * 通过反射调用脱敏方法，异常的原因原样抛出
         */
        private static String fuzzyData(String data) {
            // Resolves a class through ClassResolver.resolve and reflectively calls its static
            // fuzzyData(String) with the given value. The returned object is cast to String.
            try {
                try {
                    return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, new Object[] {data});
                } catch (Throwable e) {
                    // A reflective call wraps the target's own exception, so the cause is thrown
                    // in its place. If there is no cause, for example when getMethod finds
                    // nothing, the caught throwable itself is thrown.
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
         * Throws the throwable through an unchecked generic cast, so checked exceptions leave
         * fuzzyData without being declared. The RuntimeException return type only lets callers
         * write "throw rethrow(...)"; the method never returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
