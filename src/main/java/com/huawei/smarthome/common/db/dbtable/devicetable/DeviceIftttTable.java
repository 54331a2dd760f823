/*
 * Plain holder for one row of the DeviceIftttTable table (row id, productId and rule text);
 * toString prints all three fields unmasked.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

/**
 * 本地规则缓存实体类DeviceIftt
 *
 */
public class DeviceIftttTable {
    /**
     * Stays 0 unless set; generateDeviceIfttt sets it only when the row id comes back as a Long.
     */
    private int mId;

    private String mProductId;

    private String mDeviceIfttt;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public String getDeviceIfttt() {
        return mDeviceIfttt;
    }

    public void setDeviceIfttt(String deviceIfttt) {
        this.mDeviceIfttt = deviceIfttt;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DeviceIftttTable{");
        sb.append("id=").append(mId);
        sb.append(", productId='").append(mProductId).append('\'');
        sb.append(", deviceIfttt='").append(mDeviceIfttt).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
