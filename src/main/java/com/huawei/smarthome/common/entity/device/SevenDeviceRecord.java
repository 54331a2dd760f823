/*
 * Describes one device record: device name and id, product id, record text, a numeric time plus a
 * separate time string, and a flag for whether the entry shows a title. Every setter returns this
 * so an entry can be built in one chained expression. Nothing in the class keeps mTime and
 * mRecordTime in step, so callers set both.
 */
package com.huawei.smarthome.common.entity.device;

/**
 * 七天记录
 */
public class SevenDeviceRecord {
    /**
     * 设备名
     */
    private String mDeviceName;

    /**
     * 记录的内容
     */
    private String mRecordText;

    /**
     * 是否显示标题
     */
    private boolean mIsShowTitle;

    /**
     * 时间
     */
    private long mTime;

    /**
     * 记录的时间
     */
    private String mRecordTime;

    /**
     * 产品id
     */
    private String mProductId;

    /**
     * 设备id
     */
    private String mDeviceId;

    /**
     * Setter for the title flag; its getter is isShowTitle at the end of the class, not next to
     * it.
     */
    public SevenDeviceRecord setIsShowTitle(boolean isShowTitle) {
        this.mIsShowTitle = isShowTitle;
        return this;
    }

    public String getRecordText() {
        return mRecordText;
    }

    public SevenDeviceRecord setRecordText(String recordText) {
        this.mRecordText = recordText;
        return this;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public SevenDeviceRecord setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
        return this;
    }

    public String getRecordTime() {
        return mRecordTime;
    }

    public SevenDeviceRecord setRecordTime(String recordTime) {
        this.mRecordTime = recordTime;
        return this;
    }

    /**
     * Returns the raw long time; it is never derived from or checked against the recordTime
     * string.
     */
    public long getTime() {
        return mTime;
    }

    public SevenDeviceRecord setTime(long time) {
        this.mTime = time;
        return this;
    }

    /**
     * get mProductId
     *
     * @return String
     */
    public String getProductId() {
        return mProductId;
    }

    public SevenDeviceRecord setProductId(String productId) {
        this.mProductId = productId;
        return this;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public SevenDeviceRecord setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
        return this;
    }

    /**
     * Reads the flag set by setIsShowTitle; it is false until that setter runs, since a boolean
     * field starts as false.
     */
    public boolean isShowTitle() {
        return this.mIsShowTitle;
    }
}
