/*
 * Groups three device identity strings, a code challenge, a serial number and a product ID, each
 * starting empty.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 智能设备信息
 */
public class MbbAiDeviceInfoModel extends BaseEntityModel {
    private static final long serialVersionUID = -3582714364158021836L;
    public String codeChallenge = "";
    public String deviceSerialNumber = "";
    public String productId = "";
}
