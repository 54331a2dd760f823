/*
 * Holds one ExtendDataTable row: the autoincrement id, the device id used to find the row, and the
 * raw data text that ExtendDataManager parses as JSON.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.ClassResolver;

import lombok.SneakyThrows;

/**
 * 扩展数据表
 *
 */
public class ExtendDataTable {
    private int mId;

    private String mData;

    private String mDeviceId;

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @SneakyThrows
    @Override
    public String toString() {
        // 通过反射调用fuzzyData对设备ID做模糊处理
        String fuzzyDeviceId;
        try {
            fuzzyDeviceId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[]{mDeviceId});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        return "ExtendDataTable{"
            + "id=" + mId
            + ", deviceId='" + fuzzyDeviceId + '\''
            + '}';
    }
}
