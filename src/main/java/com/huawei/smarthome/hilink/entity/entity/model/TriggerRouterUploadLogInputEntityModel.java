package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Input of the request that makes a router upload its logs: the diagnose tag (log type) and the
 * MAC address of the device to diagnose.
 */
public class TriggerRouterUploadLogInputEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8302417734271035016L;

    private String mDiagnoseTag;

    private String mDeviceMac;

    /**
     * 构造函数
     *
     * @param diagnoseTag log type
     * @param deviceMac   MAC address of the device
     */
    public TriggerRouterUploadLogInputEntityModel(String diagnoseTag, String deviceMac) {
        mDiagnoseTag = diagnoseTag;
        mDeviceMac = deviceMac;
    }

    public String getDiagnoseTag() {
        return mDiagnoseTag;
    }

    public void setDiagnoseTag(String diagnoseTag) {
        this.mDiagnoseTag = diagnoseTag;
    }

    public String getDeviceMac() {
        return mDeviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.mDeviceMac = deviceMac;
    }
}
