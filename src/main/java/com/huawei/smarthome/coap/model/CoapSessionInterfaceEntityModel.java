/*
 * Holds the fields of a LAN request that asks a device for its ID and type, as a fastjson bean.
 * Each private field and its getter and setter carry the same JSONField name, so writing and
 * parsing use the same keys: destIp, type, modeSupport, sn1, uuid and seq. errorCode comes from
 * BaseEntityModel and only shows up in toString.
 */
package com.huawei.smarthome.coap.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 局域网：请求设备ID、设备类型接口上报的bean类
 *
 */
public class CoapSessionInterfaceEntityModel extends BaseEntityModel {
    /**
     * Defaults for modeSupport and type. Nothing in this class applies them, so mModeSupport and
     * mType stay 0 until a caller sets them.
     */
    public static final int DEFAULT_MODE_SUPPORT = 3;
    public static final int DEFAULT_TYPE = 1;
    private static final long serialVersionUID = 8809056063570514076L;

    /**
     * 目标ip
     */
    @JSONField(name = "destIp")
    private String mDestIp = "";

    /**
     * 设备类型
     */
    @JSONField(name = "type")
    private int mType;

    /**
     * 能力集
     */
    @JSONField(name = "modeSupport")
    private int mModeSupport;

    /**
     * SN-Number1
     */
    @JSONField(name = "sn1")
    private String mSerialNumber1;

    /**
     * uuid
     */
    @JSONField(name = "uuid")
    private String mUuid;

    /**
     * 请求序号
     */
    @JSONField(name = "seq")
    private int mSeq;

    /**
     * The annotation repeats the field's key so the getter serializes under destIp. mDestIp starts
     * as an empty string rather than null.
     */
    @JSONField(name = "destIp")
    public String getDestIp() {
        return mDestIp;
    }

    @JSONField(name = "destIp")
    public void setDestIp(String destIp) {
        mDestIp = destIp;
    }

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        mType = type;
    }

    @JSONField(name = "modeSupport")
    public int getModeSupport() {
        return mModeSupport;
    }

    @JSONField(name = "modeSupport")
    public void setModeSupport(int modeSupport) {
        mModeSupport = modeSupport;
    }

    /**
     * Serialized under the key sn1. The field has no initializer, so it is null until set.
     */
    @JSONField(name = "sn1")
    public String getSerialNumber1() {
        return mSerialNumber1;
    }

    @JSONField(name = "sn1")
    public void setSerialNumber1(String serialNumber1) {
        mSerialNumber1 = serialNumber1;
    }

    @JSONField(name = "uuid")
    public String getUuid() {
        return mUuid;
    }

    @JSONField(name = "uuid")
    public void setUuid(String uuid) {
        this.mUuid = uuid;
    }

    @Override
    public String toString() {
        // Only errorCode, type and modeSupport are printed. destIp, sn1, uuid and seq never appear
        // in this string.
        return "CoapSessionInterfaceEntityModel{"
            + "errorCode=" + this.errorCode
            + ", type=" + mType
            + ", modeSupport=" + mModeSupport
            + '}';
    }

    /**
     * seq is an int here, while the response model holds seq as a long.
     */
    @JSONField(name = "seq")
    public int getSeq() {
        return mSeq;
    }

    @JSONField(name = "seq")
    public void setSeq(int seq) {
        this.mSeq = seq;
    }
}
