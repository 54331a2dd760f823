/*
 * Holds one device's fields as fastjson reads them from JSON or writes them to it. Each private
 * field and both of its accessors carry the same @JSONField key, so the JSON name of a property is
 * the key written there, not the m-prefixed field name. No method reads another's state. Beyond
 * plain storage, the only behaviour is the defaults: an order of -1 and editing unsupported, which
 * an instance keeps until a setter or a parsed key replaces them.
 */
package com.huawei.smarthome.common.entity.hag.cards;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备信息实体
 */
public class DeviceEntity {
    /**
     * 默认order
     */
    public static final int DEFAULT_ORDER = -1;
    /**
     * 设备id
     */
    @JSONField(name = "deviceId")
    private String mDeviceId;

    /**
     * 设备排序
     */
    @JSONField(name = "order")
    private int mOrder = DEFAULT_ORDER;

    /**
     * 设备名称
     */
    @JSONField(name = "deviceName")
    private String mDeviceName;

    /**
     * 设备所属房间
     */
    @JSONField(name = "roomName")
    private String mRoomName;

    /**
     * 产品id
     */
    @JSONField(name = "productId")
    private String mProductId;

    /**
     * 是否支持编辑
     */
    @JSONField(name = "isSupportEdit")
    private boolean mIsSupportEdit = false;
    /**
     * 设备类型
     */
    @JSONField(name = "deviceType")
    private String mDeviceType;

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * Returns DEFAULT_ORDER (-1) when no order was ever set or parsed, which keeps "no order"
     * apart from a real position of 0.
     */
    @JSONField(name = "order")
    public int getOrder() {
        return mOrder;
    }

    @JSONField(name = "order")
    public void setOrder(int order) {
        this.mOrder = order;
    }

    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    @JSONField(name = "productId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "productId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    /**
     * The explicit key keeps the JSON name as isSupportEdit; without it the JavaBeans rules would
     * derive supportEdit from this is-prefixed getter. Reads false until set.
     */
    @JSONField(name = "isSupportEdit")
    public boolean isSupportEdit() {
        return mIsSupportEdit;
    }

    @JSONField(name = "isSupportEdit")
    public void setIsSupportEdit(boolean supportEdit) {
        this.mIsSupportEdit = supportEdit;
    }

    @JSONField(name = "deviceType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "deviceType")
    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }
}
