/*
 * Models a discovery reply that carries a devId string and an sts number. fastjson fills both
 * through the annotated fields and accessors.
 */
package com.huawei.smarthome.coap.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 设备发现响应实体
 *
 */
public class CoapDiscoverSoftApDeviceEntityModel extends BaseEntityModel {
    /**
     * Fixed serialization id for this model.
     */
    private static final long serialVersionUID = -4858437403707441563L;

    /**
     * sha256之后的设备Id
     */
    @JSONField(name = "devId")
    private String mSha256DeviceId = "";

    /**
     * 设备的联网状态
     */
    @JSONField(name = "sts")
    private int mSts = 0;

    /**
     * 获取 sha256之后的设备Id
     *
     * @return 返回sha256之后的设备Id
     */
    @JSONField(name = "devId")
    public String getSha256DeviceId() {
        // Returns "" rather than null when the reply had no devId.
        return mSha256DeviceId;
    }

    /**
     * 设置 sha256之后的设备Id
     *
     * @param devId sha256之后的设备Id
     */
    @JSONField(name = "devId")
    public void setSha512DeviceId(String devId) {
        // Writes the same field that getSha256DeviceId reads, and both carry the devId annotation.
        // So fastjson uses this setter for that key whatever the method is named.
        this.mSha256DeviceId = devId;
    }

    /**
     * 获取 设备的联网状态
     *
     * @return 返回设备的联网状态
     */
    @JSONField(name = "sts")
    public int getSts() {
        // Gives 0 when the sts key is absent, so a missing sts reads the same as an sts of 0.
        return mSts;
    }

    /**
     * 设置 设备的联网状态
     *
     * @param sts 设备的联网状态
     */
    @JSONField(name = "sts")
    public void setSts(int sts) {
        this.mSts = sts;
    }
}
