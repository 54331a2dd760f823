/*
 * Plain holder for one DevicePinTable row (a hash index, a PIN value and an upload flag) that
 * DevicePinTableManager converts to ContentValues for writes and rebuilds from query result maps.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

/**
 * 设备PIN表对象
 */
public class DevicePinTable {
    /**
     * 哈希索引。
     */
    private String mHashIndex;

    /**
     * PIN值。
     */
    private String mPinValue;

    /**
     * 数据库上传标识。
     */
    private int mUploadFlag;

    public String getHashIndex() {
        return mHashIndex;
    }

    public void setHashIndex(String hashIndex) {
        mHashIndex = hashIndex;
    }

    public String getPinValue() {
        return mPinValue;
    }

    public void setPinValue(String pinValue) {
        mPinValue = pinValue;
    }

    public int getUploadFlag() {
        return mUploadFlag;
    }

    public void setUploadFlag(int uploadFlag) {
        mUploadFlag = uploadFlag;
    }
}
