package com.huawei.smarthome.common.db.dbtable.devicetable;

/**
 * 用于管理ble数据的table
 *
 */
public class BleDataTable {
    /**
     * userId
     */
    private String mHwUserId;
    /**
     * 产品Id
     */
    private String mProductId;
    /**
     * key,根据业务进行设置
     */
    private String mKey;
    /**
     * value,ble数据
     */
    private String mValue;
    /**
     * 数据大小
     */
    private long mSize;

    /**
     * setHwUserId
     *
     * @param hwUserId hwUserId
     */
    public void setHwUserId(String hwUserId) {
        mHwUserId = hwUserId;
    }

    /**
     * setProductId
     *
     * @param productId productId
     */
    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * setKey
     *
     * @param key key
     */
    public void setKey(String key) {
        mKey = key;
    }

    /**
     * setValue
     *
     * @param value value
     */
    public void setValue(String value) {
        mValue = value;
    }

    /**
     * setSize
     *
     * @param size size
     */
    public void setSize(long size) {
        // The size is not checked against the value length. The manager stores whatever is set
        // here, and getTotalSize sums it.
        mSize = size;
    }

    /**
     * getHwUserId
     *
     * @return String
     */
    public String getHwUserId() {
        return mHwUserId;
    }

    /**
     * getProductId
     *
     * @return String
     */
    public String getProductId() {
        return mProductId;
    }

    /**
     * getKey
     *
     * @return String
     */
    public String getKey() {
        return mKey;
    }

    /**
     * getValue
     *
     * @return String
     */
    public String getValue() {
        return mValue;
    }

    /**
     * getSize
     *
     * @return long
     */
    public long getSize() {
        // For a row read back whose size column could not be parsed, this holds -1.
        return mSize;
    }
}
